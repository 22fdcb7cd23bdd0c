/*
 * Sends work to a clearing house over its API along several separate paths. Agreement-based
 * requests give back an optional message, while direct card charges give back a PaymentResponseDO
 * at once. The checkout DTO calls and the payment methods lookup give back response DTOs, and they
 * report failures to reach the clearing house as ClearingHouseCommunicationException. Shop
 * checkouts and write-offs are optional: their defaults throw IllegalStateException until a
 * clearing house's handler overrides them.
 */
package dk.talnotia.eclub.gl.payment.eft.interfaces;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.gl.payment.CheckoutChannel;
import com.dorviren.clublead.gl.payment.PaymentMethodsResponseDTO;
import com.dorviren.clublead.gl.payment.PaymentRequestResponseDTO;
import com.dorviren.clublead.gl.payment.PaymentsDetailsRequestDTO;
import com.dorviren.clublead.gl.payment.PspRequestDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.EncryptedCardDataDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ExternalPaymentAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentResponseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ShopCheckoutRequestDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.ClearingHouseCommunicationException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentRequestNotSentException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.WriteOffPaymentRequestException;
import dk.talnotia.eclub.gl.payment.eft.messages.BaseMessageDO;

import java.math.BigDecimal;

/**
 * Sends payment requests to a clearing house through its API. A request the clearing house answers
 * at once gives that answer as a message; otherwise the answer comes later in an incoming file.
 */
public interface IPaymentRequestOutAPIHandler {

	/**
	 * The reference of this sending, as the requests are registered under it.
	 */
	String getReference();

	/**
	 * The result is Guava's Optional, not java.util.Optional, so an implementer returns
	 * Optional.absent() when the answer is to come later in a file. A failure to send is reported
	 * as PaymentRequestNotSentException, which the caller must handle.
	 */
	Optional<BaseMessageDO> sendPaymentRequest(PaymentAgreementDO agreement, PaymentRequestDO payment, PersonDO person)
			throws PaymentRequestNotSentException;

	/**
	 * Charges the given amount at once, on card data encrypted by the terminal or payment page.
	 */
	PaymentResponseDO sendPayment(int centerId, BigDecimal requestedAmount, String internalPaymentReference,
			EncryptedCardDataDO encryptedCardData) throws PaymentRequestNotSentException;

	/**
	 * Charges a shop checkout on the debtor's payment agreement.
	 */
	default Optional<BaseMessageDO> sendShopCheckoutRequest(PaymentAgreementDO agreement, ShopCheckoutRequestDO request, PersonDO person)
			throws PaymentRequestNotSentException {
		// The default throws an unchecked IllegalStateException, not the declared
		// PaymentRequestNotSentException. A caller that catches only the checked exception will
		// therefore not catch this refusal.
		throw new IllegalStateException("send shop checkout request is not supported with current clearing house");
	}

	/**
	 * Charges a shop checkout on a payment account held outside any payment agreement.
	 */
	default Optional<BaseMessageDO> sendShopCheckoutRequest(ExternalPaymentAccountDO externalPaymentAccount, ShopCheckoutRequestDO request)
			throws PaymentRequestNotSentException {
		// Has the same unchecked refusal as the agreement overload. The two overloads differ by
		// their first parameter type, so passing null as the first argument is ambiguous at
		// compile time.
		throw new IllegalStateException("send shop checkout request is not supported with current clearing house");
	}

	/**
	 * Sends a checkout payment built as a PspRequestDTO. A failure to reach the clearing house is
	 * reported as a checked ClearingHouseCommunicationException rather than
	 * PaymentRequestNotSentException.
	 */
	PaymentRequestResponseDTO sendCheckoutPaymentRequest(PspRequestDTO pspRequestDTO) throws ClearingHouseCommunicationException;

	/**
	 * Sends further details for a checkout payment and gives back the same kind of response DTO as
	 * sendCheckoutPaymentRequest.
	 */
	PaymentRequestResponseDTO sendCheckoutPaymentsDetails(PaymentsDetailsRequestDTO paymentsDetailsRequestDTO)
			throws ClearingHouseCommunicationException;

	/**
	 * Asks which payment methods the clearing house offers for the given center, amount, channel
	 * and shopper reference.
	 */
	PaymentMethodsResponseDTO getPaymentMethods(CenterKey centerKey, BigDecimal amount, CheckoutChannel channel, String shopperReference)
			throws ClearingHouseCommunicationException;

	/**
	 * Tells the clearing house to stop collecting the payment with the given reference.
	 */
	default void writeOffPaymentRequest(String clearinghousePaymentReference) throws WriteOffPaymentRequestException {
		// By default this is an unchecked refusal, so a caller sees it as an IllegalStateException
		// rather than as the declared WriteOffPaymentRequestException.
		throw new IllegalStateException("write off of payment requests is not supported with current clearing house");
	}
}
