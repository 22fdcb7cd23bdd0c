/*
 * Supplies the EFT part of OdinPaymentHandler: what an outgoing payment request to the OdinClient
 * carries, and a refusal of shop checkout. The parent keeps the client and the
 * AgreementCancellationChecker, so this class only builds the request body.
 */
package com.dorviren.clublead.gl.payment.eft.odin;

import com.dorviren.clublead.gl.payment.AgreementCancellationChecker;
import com.dorviren.clublead.gl.payment.generic.odin.OdinPaymentHandler;
import com.dorviren.clublead.gl.payment.generic.odin.client.Metadata;
import com.dorviren.clublead.gl.payment.generic.odin.client.OdinClient;
import com.dorviren.clublead.gl.payment.generic.odin.client.OdinClientConfig;
import com.dorviren.clublead.gl.payment.generic.odin.client.OdinPayContractRequest;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ShopCheckoutRequestDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentRequestNotSentException;
import dk.talnotia.eclub.gl.payment.eft.messages.BaseMessageDO;

class OdinEftPaymentHandler extends OdinPaymentHandler {

  /**
   * Builds the parent from client configuration; OdinEftPlugin uses this form.
   */
  protected OdinEftPaymentHandler(final OdinClientConfig odinClientConfig,
      final AgreementCancellationChecker agreementCancellationChecker) {
    super(odinClientConfig, agreementCancellationChecker);
  }

  /**
   * Alternative form that hands a ready OdinClient to the parent instead of a configuration.
   */
  protected OdinEftPaymentHandler(final OdinClient odinClient,
      final AgreementCancellationChecker agreementCancellationChecker) {
    super(odinClient, agreementCancellationChecker);
  }

  @Override
  protected OdinPayContractRequest buildPaymentRequest(PaymentAgreementDO agreement, final PaymentRequestDO payment) {
    return new OdinPayContractRequest(payment.getClearinghousePaymentReference(),
        new Metadata(payment.getPaymentRequestFullReference()));
  }

  public Optional<BaseMessageDO> sendShopCheckoutRequest(PaymentAgreementDO paymentAgreement,
      ShopCheckoutRequestDO shopCheckoutRequest, PersonDO personDO) throws PaymentRequestNotSentException {
    // Every call throws UnsupportedOperationException, whatever the arguments, so the declared
    // PaymentRequestNotSentException is never raised here.
    throw new UnsupportedOperationException("Shop checkout is not supported for OdinPay EFT");
  }

}
