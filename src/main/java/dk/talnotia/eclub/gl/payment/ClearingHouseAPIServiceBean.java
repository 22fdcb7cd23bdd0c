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
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.Stateless;

/**
 * Session bean of {@link ClearingHouseAPIService}, so that the beans that inject it deploy. Not written yet: every
 * member that a caller in the tree uses refuses; the rules are not in the tree (the entities and rules behind them
 * could not be worked out this session). The members nothing calls return the plainest value of their type.
 */
@Stateless
public class ClearingHouseAPIServiceBean implements ClearingHouseAPIService {

	@Override
	public List<ClearingOutGenerationResult> performOutgoingDelivery(int scopeID, OutgoingAPIType type, long paymentCycleId) {
		throw new EJBException("ClearingHouseAPIService.performOutgoingDelivery is not written yet");
	}

	@Override
	public List<ClearingOutGenerationResult> performOutgoingDelivery(int scopeID, OutgoingAPIType type, long paymentCycleId, HashMap<ClearingHouseCreditorDTO,Collection<PaymentRequest>> requestsMap) {
		throw new EJBException("ClearingHouseAPIService.performOutgoingDelivery is not written yet");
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
		throw new EJBException("ClearingHouseAPIService.sendPaymentWithEncryptedCardDetails is not written yet");
	}

	@Override
	public PaymentResponseDO sendPayment(CenterKey centerKey, ExternalPaymentRequest externalPaymentRequest) throws PaymentRequestNotSentException {
		throw new EJBException("ClearingHouseAPIService.sendPayment is not written yet");
	}

	@Override
	public PaymentRequestResponseDTO sendCheckoutPayment(CenterKey centerKey, ExternalPaymentRequest extPayRequest) throws NoClearingHouseFor3DSecureException, UnknownPaymentMethodException, ClearingHouseCommunicationException {
		throw new EJBException("ClearingHouseAPIService.sendCheckoutPayment is not written yet");
	}

	@Override
	public boolean performOutgoingDelivery(PaymentRequest request) {
		throw new EJBException("ClearingHouseAPIService.performOutgoingDelivery is not written yet");
	}
}
