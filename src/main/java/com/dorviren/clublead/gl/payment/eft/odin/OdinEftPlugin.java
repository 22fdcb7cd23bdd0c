/*
 * Wires the EFT variant of OdinPlugin. It reports OdinEftConfiguration, uses a no-action handler
 * for API agreements, and answers outgoing payment, refund and transaction fee requests with
 * OdinEftPaymentHandler. Each getter builds a new object on every call. The handlers take their
 * client configuration and cancellation checker from the parent, for the given clearing house.
 */
package com.dorviren.clublead.gl.payment.eft.odin;

import com.dorviren.clublead.gl.payment.NoActionRequiredAPIAgreementHandler;
import com.dorviren.clublead.gl.payment.generic.odin.OdinPlugin;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.ClearingHouseAPIAgreementHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutAPIHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IRefundOutAPIHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.ITransactionFeeHandler;

public class OdinEftPlugin extends OdinPlugin {

  @Override
  public IClearingHouseConfiguration getClearingHouseConfiguration() {
    return new OdinEftConfiguration();
  }

  @Override
  public ClearingHouseAPIAgreementHandler getAPIAgreementHandler(final ClearingHouseDO clearinghouse) {
    // The clearing house argument is not used, and every call returns a new
    // NoActionRequiredAPIAgreementHandler.
    return new NoActionRequiredAPIAgreementHandler();
  }

  @Override
  public IPaymentRequestOutAPIHandler getOutgoingPaymentAPIHandler(final ClearingHouseDO ch) {
    return new OdinEftPaymentHandler(getClientConfig(ch), getAgreementCancellationChecker(ch));
  }

  @Override
  public IRefundOutAPIHandler getOutgoingRefundAPIHandler(final ClearingHouseDO ch) {
    // The same class serves refunds, so the return type shows that OdinEftPaymentHandler also
    // implements IRefundOutAPIHandler, as it does ITransactionFeeHandler below.
    return new OdinEftPaymentHandler(getClientConfig(ch), getAgreementCancellationChecker(ch));
  }

  @Override
  public ITransactionFeeHandler getTransactionFeeAPIHandler(final ClearingHouseDO ch) {
    return new OdinEftPaymentHandler(getClientConfig(ch), getAgreementCancellationChecker(ch));
  }

}
