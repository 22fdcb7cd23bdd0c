/*
 * Two flows share the bean. Batch delivery takes a clearing house's creditors from the
 * ClearingHouseCache singleton, gathers each one's new payment requests and feeds them one at a
 * time to send. send resolves the house's plugin and API handler, sends, marks the request sent
 * and gives any payment answer to a PaymentMessageHandler. The card methods instead find the
 * center's house through the injected ClearingHouseService in cardHandler and return the handler's
 * answer to the caller. Apart from that injected service the bean keeps no state between calls.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.gl.payment.ClearingOutGenerationResult;
import com.dorviren.clublead.gl.payment.EncryptedCardPaymentRequest;
import com.dorviren.clublead.gl.payment.ExternalPaymentRequest;
import com.dorviren.clublead.gl.payment.PaymentRequestResponseDTO;
import com.dorviren.clublead.gl.payment.PspRequestDTO;
import com.dorviren.clublead.server.gl.PaymentAgreementService;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.eft.PaymentMessageHandler;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.EncryptedCardDataDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentResponseDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.ClearingHouseCommunicationException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentRequestNotSentException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.UnknownPaymentMethodException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutAPIHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentRequestDeliveryType;
import dk.talnotia.eclub.gl.payment.eft.messages.BaseMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageDO;

import java.math.BigDecimal;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.Stateless;

/**
 * Card payments through the outgoing payment API of a center's card clearing house (the active credit card house
 * usable at the center, {@link ClearingHouseService#getClearingHouseFor3DSecure}), as its plugin's API handler makes
 * them: a charge on encrypted card data and a 3-D Secure checkout. A center without such a house (or whose plugin has
 * no API) or a house that gives no answer does not take the payment. Only encrypted card payments are sent without a
 * checkout. A payment request is sent through its clearing house's payment API in an API delivery (ClearingOut), the
 * new requests of a house's creditors in one delivery until the batch's end time; a payment answer is handled as a
 * bank file's record. The members nothing calls return the plainest value of their type.
 */
@Stateless
public class ClearingHouseAPIServiceBean implements ClearingHouseAPIService {

	/**
	 * Injected by the container; it finds a center's card house and turns clearing house DTOs into
	 * the data objects the plugins take.
	 */
	@EJB
	private ClearingHouseService clearingHouseService;

	@Override
	public List<ClearingOutGenerationResult> performOutgoingDelivery(int scopeID, OutgoingAPIType type, long paymentCycleId) {
		// As PaymentAPIFacadeBean calls it: the clearing house and the time the batch must end by. Its creditors' new requests.
		HashMap<ClearingHouseCreditorDTO, Collection<PaymentRequest>> requests = new HashMap<>();
		// The scope id is the key the cache is asked with, the same method send uses with a
		// request's clearing house id; every creditor of that house gets an entry, even one with
		// no new requests.
		for (ClearingHouseCreditorDTO creditor : ClearingHouseCache.getInstance().getClearingHouse(scopeID).getCreditors()) {
			requests.put(creditor, new ArrayList<>(ServiceLookup.byType(PaymentRequestEntityService.class)
					.findNewByCreditorOptionalDateAndScope(creditor.getKey(), null, null)));
		}
		return performOutgoingDelivery(scopeID, type, paymentCycleId, requests);
	}

	@Override
	public List<ClearingOutGenerationResult> performOutgoingDelivery(int scopeID, OutgoingAPIType type, long paymentCycleId, HashMap<ClearingHouseCreditorDTO,Collection<PaymentRequest>> requestsMap) {
		// One API delivery of the house for the requests sent; those left when the end time is reached make it partial.
		ClearingOut delivery = null;
		boolean partial = false;
		// HashMap gives no fixed creditor order, so which creditor's requests go first when time
		// runs out is not defined.
		for (Collection<PaymentRequest> requests : requestsMap.values()) {
			for (PaymentRequest request : requests) {
				// The clock in milliseconds is compared with paymentCycleId as an end time; once
				// past it, break leaves only this creditor's loop, and each later creditor breaks
				// again at its first request, so the rest stay unsent and the result is partial.
				if (System.currentTimeMillis() > paymentCycleId) {
					partial = true;
					break;
				}
				// The delivery is created lazily on the first request that is sent, so an empty
				// map, or one already past the end time, creates no ClearingOut and yields an
				// empty list.
				if (delivery == null) {
					delivery = ServiceLookup.byType(ClearingOutEntityService.class).create(ClearingHouseCache.getInstance().getClearingHouse(scopeID).getClearingHouse(),
							PaymentRequestDeliveryType.API);
				}
				// A request that send refuses makes the delivery partial but does not stop the
				// loop; e.g. three requests with the second refused give one result, partial true,
				// with the first and third sent.
				partial |= !send(request, delivery);
			}
		}
		return delivery == null ? new ArrayList<>() : Collections.singletonList(new ClearingOutGenerationResult(delivery, partial));
	}

	@Override
	public HashMap<ClearingHouseCreditorDTO,Collection<PaymentRequest>> getPaymentRequestsForClearingHouse(int scopeId, Optional<Integer> productGroupId) {
		return new HashMap<>();
	}

	@Override
	public List<FederatedIntegerSubKey> getMatchingPaymentRequestIdsForClearingHousesAndCenter(List<Integer> clearingHouseIds, int centerId, Instant validAsOf, boolean includeUnverifiable, boolean includePaymentInCollection) {
		return new ArrayList<>();
	}

	@Override
	public PaymentResponseDO sendPaymentWithEncryptedCardDetails(CenterKey centerKey, BigDecimal amount, EncryptedCardDetailsDTO encryptedCardDetailsDTO) throws PaymentRequestNotSentException {
		IPaymentRequestOutAPIHandler handler = cardHandler(centerKey);
		// Null means the center has no card house or its plugin offers no payment API; both reach
		// the caller as PaymentRequestNotSentException.
		if (handler == null) {
			throw new PaymentRequestNotSentException("Center " + centerKey + " has no card clearing house that takes payments");
		}
		// Each call passes a fresh random UUID string and the center key as an int; the encrypted
		// details go to the plugin wrapped in an EncryptedCardDataDO without being read here.
		PaymentResponseDO response = handler.sendPayment(centerKey.toInt(), amount, UUID.randomUUID().toString(),
				new EncryptedCardDataDO(encryptedCardDetailsDTO.getEncryptedCardDetails()));
		if (response == null) {
			throw new PaymentRequestNotSentException("The card clearing house of center " + centerKey + " gave no answer");
		}
		return response;
	}

	@Override
	public PaymentResponseDO sendPayment(CenterKey centerKey, ExternalPaymentRequest externalPaymentRequest) throws PaymentRequestNotSentException {
		if (!(externalPaymentRequest instanceof EncryptedCardPaymentRequest)) {
			throw new PaymentRequestNotSentException("Only a payment on encrypted card details is sent without a checkout");
		}
		// The user-agreed price becomes the amount, and the encrypted details are wrapped again as
		// a DTO so the one encrypted-card method does the sending.
		return sendPaymentWithEncryptedCardDetails(centerKey, externalPaymentRequest.getUserAgreedPrice().toBigDecimal(),
				EncryptedCardDetailsDTO.of(((EncryptedCardPaymentRequest) externalPaymentRequest).getEncryptedCardDetails()));
	}

	@Override
	public PaymentRequestResponseDTO sendCheckoutPayment(CenterKey centerKey, ExternalPaymentRequest extPayRequest) throws NoClearingHouseFor3DSecureException, UnknownPaymentMethodException, ClearingHouseCommunicationException {
		IPaymentRequestOutAPIHandler handler = cardHandler(centerKey);
		// Unlike the encrypted path, a missing handler and a missing answer raise different
		// checked exceptions, so callers can tell no house from no answer.
		if (handler == null) {
			throw new NoClearingHouseFor3DSecureException();
		}
		PaymentRequestResponseDTO response = handler.sendCheckoutPaymentRequest(new PspRequestDTO());
		if (response == null) {
			throw new ClearingHouseCommunicationException("The card clearing house of center " + centerKey + " gave no answer");
		}
		return response;
	}

	/** The payment API handler of the center's card clearing house, none without one. */
	private IPaymentRequestOutAPIHandler cardHandler(CenterKey centerKey) {
		ClearingHouseDTO house = clearingHouseService.getClearingHouseFor3DSecure(centerKey);
		return house == null ? null
				: ClearingHousePluginFactory.getInstance().getPlugin(house.getType()).getOutgoingPaymentAPIHandler(clearingHouseService.getClearingHouseDO(house));
	}

	@Override
	public boolean performOutgoingDelivery(PaymentRequest request) {
		// A new API delivery is created for this one request before sending, so it exists even
		// when send refuses the request, and then holds that error.
		return send(request, ServiceLookup.byType(ClearingOutEntityService.class).create(
				ClearingHouseCache.getInstance().getClearingHouse(request.getClearingHouseCreditorKey().getClearingHouseId()).getClearingHouse(),
				PaymentRequestDeliveryType.API));
	}

	/**
	 * Sends the request through its clearing house's payment API (with its agreement and payer as the plugins see them):
	 * it is sent in the delivery, and a payment answer is handled as a bank file's record of it would be. A house without
	 * a payment API, or one that does not take the request, leaves it new (the reason is the delivery's error).
	 */
	private boolean send(PaymentRequest request, ClearingOut delivery) {
		// The house comes from the request's own creditor key, not from a caller argument, so each
		// request goes through its own house even within one delivery.
		ClearingHouseDTO house = ClearingHouseCache.getInstance().getClearingHouse(request.getClearingHouseCreditorKey().getClearingHouseId()).getClearingHouse();
		ClearingHouseDO houseData = clearingHouseService.getClearingHouseDO(house);
		IClearingHousePlugin plugin = ClearingHousePluginFactory.getInstance().getPlugin(house.getType());
		IPaymentRequestOutAPIHandler handler = plugin.getOutgoingPaymentAPIHandler(houseData);
		if (handler == null) {
			delivery.addError("Clearing house " + house.getName() + " has no payment API");
			return false;
		}
		Optional<BaseMessageDO> answer;
		try {
			// Agreement, request and payer are first converted to the plugin's data objects; the
			// request data is built with the house's configuration.
			answer = handler.sendPaymentRequest(ServiceLookup.byType(PaymentAgreementService.class).getPaymentAgreementDO(request.getPaymentAgreement()),
					clearingHouseService.getPaymentRequestDO(request, house.getConfiguration(), false),
					clearingHouseService.getPersonDO(request.getPaymentAccount().getAccountReceivable().getCustomerLocal()));
		} catch (PaymentRequestNotSentException e) {
			// Only PaymentRequestNotSentException is caught and recorded on the delivery; any
			// other exception from the handler propagates and ends the caller's loop.
			delivery.addError(request.getKey() + ": " + e.getMessage());
			return false;
		}
		// Marking happens only after the handler returned and before the answer is handled, so the
		// answer is applied to a request already sent in this delivery.
		request.markAsSent(Optional.of(delivery));
		// An absent answer, or one that is not a PaymentMessageDO, leaves the request sent with
		// nothing further done; true is still returned.
		if (answer.isPresent() && answer.get() instanceof PaymentMessageDO) {
			new PaymentMessageHandler(true, false, ServiceLookup.byType(PaymentRequestService.class)).handle(plugin, Optional.absent(),
					request.getPaymentAgreement().getClearingHouseCreditorDTO(), 0, (PaymentMessageDO) answer.get(), new IncomingDeliveryHandlingProgressDTO(1, 0, 0),
					false, houseData);
		}
		return true;
	}
}
