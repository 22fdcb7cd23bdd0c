/*
 * Odin payment handler variant that GenericOdinPlugin builds from a client config and an agreement
 * cancellation checker, both passed straight to OdinPaymentHandler; everything not overridden here
 * comes from that base.
 */
package com.dorviren.clublead.gl.payment.generic.odin;

import com.dorviren.clublead.gl.payment.AgreementCancellationChecker;
import com.dorviren.clublead.gl.payment.generic.odin.client.OdinClientConfig;
import com.dorviren.clublead.gl.payment.generic.odin.client.OdinPayContractRequest;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ShopCheckoutRequestDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentRequestNotSentException;
import dk.talnotia.eclub.gl.payment.eft.messages.BaseMessageDO;

/**
 * Odin payment handler for the generic clearinghouse type; payment requests and shop checkout requests are not supported.
 */
public class OdinGenericPaymentHandler extends OdinPaymentHandler {

  /**
   * Protected, and created by GenericOdinPlugin, which sits in the same package.
   */
  protected OdinGenericPaymentHandler(OdinClientConfig config, AgreementCancellationChecker agreementCancellationChecker) {
    super(config, agreementCancellationChecker);
  }

  @Override
  protected OdinPayContractRequest buildPaymentRequest(PaymentAgreementDO agreement, PaymentRequestDO payment) {
    throw new UnsupportedOperationException("Payment request not supported for odin generic payment handler");
  }

  /**
   * Declares PaymentRequestNotSentException but always throws the unchecked
   * UnsupportedOperationException, so callers that catch only the declared exception will not
   * intercept it.
   */
  public Optional<BaseMessageDO> sendShopCheckoutRequest(PaymentAgreementDO agreement, ShopCheckoutRequestDO request, PersonDO person) throws PaymentRequestNotSentException {
    throw new UnsupportedOperationException("Shop checkout request not supported for odin generic payment handler");
  }

}
