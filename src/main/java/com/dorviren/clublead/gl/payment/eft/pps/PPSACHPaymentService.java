/*
 * Adapts the shared AbstractPPSPaymentService to ACH payments. This class receives the parent's
 * default request builder and adds the bank account token. It also picks the ACH response handler.
 * The first constructor passes the environment and consumer credentials to the parent, and the
 * second passes a ready PPSClient.
 */
package com.dorviren.clublead.gl.payment.eft.pps;

import com.dorviren.clublead.gl.payment.creditcard.pps.PPSEnvironment;
import com.dorviren.clublead.gl.payment.creditcard.pps.client.PPSClient;
import com.dorviren.clublead.gl.payment.creditcard.pps.client.model.PPSPaymentRequest;
import com.dorviren.clublead.gl.payment.generic.pps.AbstractPPSPaymentService;
import com.dorviren.clublead.gl.payment.generic.pps.PPSResponseMessageHandler;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.time.Clock;

import java.math.BigDecimal;

public final class PPSACHPaymentService extends AbstractPPSPaymentService {

  public PPSACHPaymentService(final PPSEnvironment environmentType, final String consumerKey,
      final String consumerSecret, final String merchantAccount, final Clock clock) {
    super(environmentType, consumerKey, consumerSecret, merchantAccount, clock);
  }

  public PPSACHPaymentService(final String merchantAccount, final Clock clock, final PPSClient client) {
    super(merchantAccount, clock, client);
  }

  @Override
  protected PPSPaymentRequest buildPaymentRequest(final PaymentAgreementDO paymentAgreement,
      final PPSPaymentRequest.PPSPaymentRequestBuilder defaultBuilder) {

    // The agreement's clearing house identifier becomes the bank account token, and
    // buildACHTypeRequest turns the default builder into an ACH request.
    return defaultBuilder.bankAccountToken(paymentAgreement.getClearingHouseIdentifier()).buildACHTypeRequest();
  }

  @Override
  protected PPSResponseMessageHandler getResponseMessageHandler(int paymentRequestCenterId,
      int paymentAgreementCenterId, BigDecimal requestedAmount, FullPaymentReference fullPaymentReference) {
    // A new handler is made on each call, carrying the inherited clock, both center IDs, the
    // requested amount and the full payment reference.
    return new PPSACHResponseMessageHandler(clock, paymentRequestCenterId, paymentAgreementCenterId, requestedAmount,
        fullPaymentReference);
  }


}
