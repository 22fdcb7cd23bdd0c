package com.dorviren.clublead.gl.payment.creditcard.skipcash;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.gl.payment.CheckoutChannel;
import com.dorviren.clublead.gl.payment.PaymentMethodsResponseDTO;
import com.dorviren.clublead.gl.payment.PaymentRequestResponseDTO;
import com.dorviren.clublead.gl.payment.PaymentsDetailsRequestDTO;
import com.dorviren.clublead.gl.payment.PspRequestDTO;
import com.dorviren.clublead.gl.payment.creditcard.skipcash.callback.SkipCashNotificationService;
import com.dorviren.clublead.gl.payment.creditcard.skipcash.payment.SkipCashPaymentService;
import com.dorviren.clublead.gl.payment.creditcard.skipcash.refund.SkipCashRefundService;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.CardOnFileRefundRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.CardOnFileRefundResponseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.EncryptedCardDataDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentResponseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.RefundDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ShopCheckoutRequestDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.ClearingHouseCommunicationException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentRequestNotSentException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.RefundNotAddedException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutAPIHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IRefundOutAPIHandler;
import dk.talnotia.eclub.gl.payment.eft.messages.BaseMessageDO;
import dk.talnotia.eclub.time.ServerTimeSource;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * Adapts the SkipCash payment, refund and notification services to the platform's outgoing
 * payment, outgoing refund and incoming file interfaces. Each constructor sets exactly one service
 * and leaves the others null, so an instance serves only the role it was built for; calling
 * another role's method throws NullPointerException from Objects.requireNonNull. Shop checkout
 * returns an absent Optional, and the card-data, checkout, payment-method and card-on-file refund
 * calls return null.
 */
public class SkipCashCreditCardHandler implements IPaymentRequestOutAPIHandler, IRefundOutAPIHandler, IClearingHouseIncomingFileHandler {
	private static final String REFERENCE = "SkipCash-API";

	private SkipCashPaymentService paymentService;
	private SkipCashRefundService refundService;
	private SkipCashNotificationService notificationService;
	/**
	 * Passed with each incoming file to the notification service; it stays null unless setFilename
	 * is called before handleIncomingFile.
	 */
	private String filename;

	public SkipCashCreditCardHandler(SkipCashPaymentService paymentService) {
		this.paymentService = paymentService;
	}

	public SkipCashCreditCardHandler(SkipCashRefundService refundService) {
		this.refundService = refundService;
	}

	/**
	 * Notification-only handler, the kind the plugin returns for incoming files.
	 */
	public SkipCashCreditCardHandler(SkipCashNotificationService notificationService) {
		this.notificationService = notificationService;
	}

	@Override
	public String getReference() {
		// Appends the server time in milliseconds, so time 12345 gives "SkipCash-API-12345"; two
		// calls in the same millisecond return the same string.
		return REFERENCE + "-" + ServerTimeSource.getMillis();
	}

	@Override
	public Optional<BaseMessageDO> sendPaymentRequest(PaymentAgreementDO agreement, PaymentRequestDO request,  PersonDO person) throws PaymentRequestNotSentException {
		// The service result may be null; fromNullable turns that into Optional.absent() instead
		// of throwing.
		return Optional.fromNullable(Objects.requireNonNull(paymentService).sendPaymentRequest(agreement, request, person));
	}

	@Override
	public BaseMessageDO sendRefundRequest(PaymentAgreementDO paymentAgreementDO, RefundDO refundDO, PersonDO personDO) throws PaymentRequestNotSentException {
		// Returns the refund service's result unchanged, null included.
		return Objects.requireNonNull(refundService).sendRefundRequest(paymentAgreementDO, refundDO, personDO);
	}

	@Override
	public ParsedIncomingFileDO handleIncomingFile(byte[] file) throws IllegalFormatException {
		// Hands over the stored filename with the bytes, so set it with setFilename before each
		// file.
		return Objects.requireNonNull(notificationService).handleIncomingFile(file, filename);
	}

	@Override
	public Optional<BaseMessageDO> sendShopCheckoutRequest(PaymentAgreementDO agreement, ShopCheckoutRequestDO request, PersonDO person) throws PaymentRequestNotSentException {
		// Answers with an empty Optional whatever the arguments.
		return Optional.absent();
	}

	@Override
	public PaymentResponseDO sendPayment(final int centerId, final BigDecimal requestedAmount, final String internalPaymentReference, EncryptedCardDataDO encryptedCardData) throws PaymentRequestNotSentException {
		// Not used by this plugin
		return null;
	}

	@Override
	public PaymentRequestResponseDTO sendCheckoutPaymentRequest(PspRequestDTO pspRequestDTO) throws ClearingHouseCommunicationException {
		//Not used by this plugin
		return null;
	}

	@Override
	public PaymentRequestResponseDTO sendCheckoutPaymentsDetails(PaymentsDetailsRequestDTO paymentsDetailsRequestDTO) throws ClearingHouseCommunicationException {
		//Not used by this plugin
		return null;
	}

	@Override
	public PaymentMethodsResponseDTO getPaymentMethods(CenterKey centerKey, BigDecimal amount, CheckoutChannel channel, String shopperReference) throws ClearingHouseCommunicationException {
		//Not used by this plugin
		return null;
	}

	@Override
	public CardOnFileRefundResponseDO sendCardOnFileRefundRequest(CardOnFileRefundRequestDO cancelPaymentRequestDO, PersonDO personDO) throws RefundNotAddedException {
		//Not used by this plugin
		return null;
	}

	/**
	 * Not reset after a file is handled, so the same name is reused until it is set again.
	 */
	public void setFilename(String filename) {
		this.filename = filename;
	}

}
