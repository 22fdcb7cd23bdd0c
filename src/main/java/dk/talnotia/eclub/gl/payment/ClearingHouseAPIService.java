/*
 * Defines a local EJB contract for working with clearing houses through their APIs. It builds and
 * sends outgoing deliveries per scope and payment cycle, collects pending payment requests grouped
 * by creditor, and finds matching payment request ids. It also sends single card or checkout
 * payments. The map returned by getPaymentRequestsForClearingHouse has the same type that the
 * second delivery overload accepts, so requests can be fetched first and then delivered.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.gl.payment.ClearingOutGenerationResult;
import com.dorviren.clublead.gl.payment.ExternalPaymentRequest;
import com.dorviren.clublead.gl.payment.PaymentRequestResponseDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentResponseDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.ClearingHouseCommunicationException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentRequestNotSentException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.UnknownPaymentMethodException;

import java.math.BigDecimal;
import java.time.Instant;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import javax.ejb.Local;

@Local
public interface ClearingHouseAPIService {
	
	public List<ClearingOutGenerationResult> performOutgoingDelivery(final int scopeID, final OutgoingAPIType type, final long paymentCycleId);
	
	/**
	 * Same as the overload above, but the caller hands in the requests already grouped by
	 * creditor, for example the map from getPaymentRequestsForClearingHouse.
	 */
	public List<ClearingOutGenerationResult> performOutgoingDelivery(final int scopeID, final OutgoingAPIType type, final long paymentCycleId,
																	 final HashMap<ClearingHouseCreditorDTO, Collection<PaymentRequest>> requestsMap);
	
	
	/**
	 * The product group id is a Guava Optional, so callers pass an absent Optional rather than
	 * null when there is no group.
	 */
	public HashMap<ClearingHouseCreditorDTO, Collection<PaymentRequest>> getPaymentRequestsForClearingHouse(final int scopeId, final Optional<Integer> productGroupId);
	
	/**
	 * Searches across several clearing houses for one center at a given instant. Two flags decide
	 * whether unverifiable requests and requests already in collection are included.
	 */
	public List<FederatedIntegerSubKey> getMatchingPaymentRequestIdsForClearingHousesAndCenter(List<Integer> clearingHouseIds, int centerId, Instant validAsOf, boolean includeUnverifiable, boolean includePaymentInCollection);

	/**
	 * Sends a payment using encrypted card details. sendPayment below takes an external payment
	 * request instead. Both declare PaymentRequestNotSentException.
	 */
	public PaymentResponseDO sendPaymentWithEncryptedCardDetails(CenterKey centerKey, BigDecimal amount, EncryptedCardDetailsDTO encryptedCardDetailsDTO) throws PaymentRequestNotSentException;

	public PaymentResponseDO sendPayment(CenterKey centerKey, ExternalPaymentRequest externalPaymentRequest) throws PaymentRequestNotSentException;

	/**
	 * Checkout payments can fail in three ways: no clearing house for 3-D Secure, an unknown
	 * payment method, or a communication error.
	 */
	public PaymentRequestResponseDTO sendCheckoutPayment(CenterKey centerKey, ExternalPaymentRequest extPayRequest) throws NoClearingHouseFor3DSecureException, UnknownPaymentMethodException, ClearingHouseCommunicationException;
	
	/**
	 * Single-request form of delivery. It reports its outcome as a boolean instead of a list of
	 * results.
	 */
	public boolean performOutgoingDelivery(PaymentRequest request);
}
