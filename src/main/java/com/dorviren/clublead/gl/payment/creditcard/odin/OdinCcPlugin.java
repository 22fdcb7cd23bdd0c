/*
 * Credit-card variant of the Odin plugin. It supplies the credit-card configuration and the
 * generic Odin API agreement handler, and a single handler class, OdinCcPaymentHandler, serves
 * outgoing payments, refunds and transaction fees.
 */
package com.dorviren.clublead.gl.payment.creditcard.odin;

import com.dorviren.clublead.gl.payment.generic.odin.OdinAPIAgreementHandler;
import com.dorviren.clublead.gl.payment.generic.odin.OdinPlugin;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.ClearingHouseAPIAgreementHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutAPIHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IRefundOutAPIHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.ITransactionFeeHandler;

public class OdinCcPlugin extends OdinPlugin {
    @Override
    public IClearingHouseConfiguration getClearingHouseConfiguration() {
        return new OdinCcConfiguration();
    }

    @Override
    public ClearingHouseAPIAgreementHandler getAPIAgreementHandler(ClearingHouseDO clearinghouse) {
        // The clearing house argument is not used, and each call returns a new handler.
        return new OdinAPIAgreementHandler();
    }

    @Override
    public IPaymentRequestOutAPIHandler getOutgoingPaymentAPIHandler(ClearingHouseDO ch) {
        // Each call builds a new handler from this clearing house's client config and cancellation
        // checker; the refund and fee methods below do the same.
        return new OdinCcPaymentHandler(getClientConfig(ch), getAgreementCancellationChecker(ch));
    }

    @Override
    public IRefundOutAPIHandler getOutgoingRefundAPIHandler(ClearingHouseDO ch) {
        return new OdinCcPaymentHandler(getClientConfig(ch), getAgreementCancellationChecker(ch));
    }

    @Override
    public ITransactionFeeHandler getTransactionFeeAPIHandler(ClearingHouseDO ch) {
        return new OdinCcPaymentHandler(getClientConfig(ch), getAgreementCancellationChecker(ch));
    }
}
