/*
 * Adapts PPSACHPaymentService to IPaymentRequestOutAPIHandler. Payment requests go straight to the
 * service, and its reply, which may be null, is wrapped in an Optional. Shop checkout never
 * reaches the service. getReference builds a reference from a fixed prefix and the server clock.
 * The caller supplies the service, and the handler keeps it for its whole lifetime.
 */
package com.dorviren.clublead.gl.payment.eft.pps;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.gl.payment.CheckoutChannel;
import com.dorviren.clublead.gl.payment.PaymentMethodsResponseDTO;
import com.dorviren.clublead.gl.payment.PaymentRequestResponseDTO;
import com.dorviren.clublead.gl.payment.PaymentsDetailsRequestDTO;
import com.dorviren.clublead.gl.payment.PspRequestDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.EncryptedCardDataDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentResponseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ShopCheckoutRequestDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.ClearingHouseCommunicationException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentRequestNotSentException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutAPIHandler;
import dk.talnotia.eclub.gl.payment.eft.messages.BaseMessageDO;
import dk.talnotia.eclub.time.ServerTimeSource;

import java.math.BigDecimal;

public class PPSACHPaymentAPIHandler implements IPaymentRequestOutAPIHandler {

  private static final String REFERENCE = "PPS-ACH";
  /**
   * The only collaborator; every payment request is passed to it, so a null service fails at the
   * first sendPaymentRequest.
   */
  private final PPSACHPaymentService service;

  public PPSACHPaymentAPIHandler(final PPSACHPaymentService service) {
    this.service = service;
  }

  public Optional<BaseMessageDO> sendPaymentRequest(final PaymentAgreementDO paymentAgreement,
      final PaymentRequestDO paymentRequest, PersonDO personDO) throws PaymentRequestNotSentException {

    // fromNullable turns a null reply into absent, so callers always get an Optional and never a
    // null.
    return Optional.fromNullable(service.sendPaymentRequest(paymentAgreement, paymentRequest, personDO));
  }

  public Optional<BaseMessageDO> sendShopCheckoutRequest(final PaymentAgreementDO paymentAgreement,
      final ShopCheckoutRequestDO shopCheckoutRequest, PersonDO personDO) throws PaymentRequestNotSentException {

    // Always absent, without calling the service, whatever the arguments are.
    return Optional.absent();
  }

  public String getReference() {
    // Example: at server time 12345 ms the reference is "PPS-ACH-12345", and two calls in the same
    // millisecond return the same string.
    return REFERENCE + "-" + ServerTimeSource.getMillis();
  }

  public PaymentResponseDO sendPayment(final int centerId, final BigDecimal requestedAmount,
      final String internalPaymentReference, final EncryptedCardDataDO encryptedCardData)
      throws PaymentRequestNotSentException {
    return null;
  }

  public PaymentRequestResponseDTO sendCheckoutPaymentRequest(PspRequestDTO pspRequestDTO)
      throws ClearingHouseCommunicationException {
    return null;
  }

  public PaymentRequestResponseDTO sendCheckoutPaymentsDetails(PaymentsDetailsRequestDTO paymentsDetailsRequestDTO)
      throws ClearingHouseCommunicationException {
    return null;
  }

  public PaymentMethodsResponseDTO getPaymentMethods(CenterKey centerKey, BigDecimal amount, CheckoutChannel channel,
      String shopperReference) throws ClearingHouseCommunicationException {
    return null;
  }
}
