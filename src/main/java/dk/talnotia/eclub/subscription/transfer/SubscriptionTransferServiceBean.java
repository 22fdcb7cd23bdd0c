package dk.talnotia.eclub.subscription.transfer;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.subscription.SubscriptionService;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.gl.ic.SubscriptionTypeEntityService;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.TransferInternalResult;
import dk.talnotia.eclub.subscription.ModifySubscriptionChoice;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionEntityService;
import dk.talnotia.eclub.subscription.SubscriptionPriceService;
import dk.talnotia.eclub.subscription.SubscriptionPriceType;
import dk.talnotia.eclub.subscription.SubscriptionState;
import dk.talnotia.eclub.subscription.SubscriptionSubState;
import dk.talnotia.eclub.subscription.SubscriptionTransferDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Map;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

/**
 * Session bean for {@link SubscriptionTransferService}. The subscription moves to the new center as a new subscription
 * there for the same owner, from today (from its start when it starts later), of the product the transfer names, else
 * of the new center's product with the same global id ({@link SubscriptionService#verifyTransferable}, whose refusals
 * reach the caller), or of its own type when the choice is to move it although the new center does not sell it. It
 * keeps its price, binding, end and billed-until date, except that the choice to modify the price gives it the new
 * product's price. The old subscription ends the day before as transferred (it is cancelled as transferred when it had
 * not started) and points to the new one; the owner stays who it is. Not written yet (refused): changing the
 * subscription or ending it on transfer, renewing the binding, a new price over days already billed, and moving
 * add-ons or child subscriptions along. Planned privilege usages of the old subscription after its end are left as
 * they are (the check of PrivilegeUsageService is not written yet).
 */
@Stateless
public class SubscriptionTransferServiceBean implements SubscriptionTransferService {

	@EJB
	private SubscriptionEntityService subscriptionEntityService;

	@EJB
	private SubscriptionTypeEntityService subscriptionTypeEntityService;

	@EJB
	private SubscriptionService subscriptionService;

	@EJB
	private SubscriptionPriceService subscriptionPriceService;

	@Override
	public TransferInternalResult transferSubscription(FederatedIntegerKey cashRegisterKey, Person person, int newCenterId, SubscriptionTransferDTO subscriptionTransfer, Map<String, Object> transferParameters) throws ClientException {
		Subscription subscription = subscriptionEntityService.get(subscriptionTransfer.getSubscriptionDTO().getSubscriptionKey());
		ModifySubscriptionChoice choice = subscriptionTransfer.getModifyPriceOrPeriod();
		if (choice == ModifySubscriptionChoice.CHANGE_SUBSCRIPTION || choice == ModifySubscriptionChoice.TERMINATE_SUBSCRIPTION) {
			throw new EJBException("SubscriptionTransferService.transferSubscription is not written yet for the choice " + choice);
		}
		if (subscriptionTransfer.isRenewBindingPeriod()) {
			throw new EJBException("SubscriptionTransferService.transferSubscription is not written yet for a renewed binding");
		}
		if (subscription.hasChildSubscriptions()) {
			throw new EJBException("SubscriptionTransferService.transferSubscription is not written yet for a subscription with child subscriptions");
		}
		SimpleDate today = SimpleDate.getToday(subscription.getCenterKey());
		if (!subscription.getAssignedAddons(today).isEmpty()) {
			throw new EJBException("SubscriptionTransferService.transferSubscription is not written yet for a subscription with add-ons");
		}

		CenterKey newCenter = CenterKey.of(newCenterId);
		SubscriptionType newType = newType(subscription, newCenter, subscriptionTransfer, choice);
		SimpleDate start = subscription.getStartDate().after(today) ? subscription.getStartDate() : today;
		BigDecimal price = subscription.getSubscriptionPrice();
		boolean individual = subscription.isIndividualPrice();
		if (choice == ModifySubscriptionChoice.MODIFY_PRICE) {
			price = newType.getProduct().getPrice();
			individual = false;
			SimpleDate billedUntil = subscription.getBilledUntilDate();
			if (billedUntil != null && !start.after(billedUntil) && price.compareTo(subscription.getSubscriptionPrice()) != 0) {
				throw new EJBException("SubscriptionTransferService.transferSubscription is not written yet for a new price over days already billed");
			}
		}

		CenterInfo center = ScopeProvider.getGlobal().getCenter(newCenter);
		Subscription transferred = subscriptionEntityService.create(SubscriptionSubState.NONE, newType, person, start, price, false, null, null,
				subscription.getBilledUntilDate(), null, 0, subscription.getRecurringClipcardClips().orNull(), null, null, null, null, center, false,
				subscription.getRenewalPolicyOverride(), Optional.absent(), subscription.getInstallmentPlanKey().orNull(), subscription.getFamilyKey());
		transferred.setBindingEndDate(subscription.getBindingEndDate());
		transferred.setBindingPrice(subscription.getBindingPrice());
		transferred.setIndividualPrice(individual);
		transferred.setEndDate(subscription.getEndDate());
		transferred.setPaymentAgreement(subscription.getPaymentAgreementToUse());
		subscriptionPriceService.setFuturePrice(transferred, start, price, false,
				individual ? SubscriptionPriceType.INDIVIDUAL : SubscriptionPriceType.TRANSFER, null, null, null, Optional.absent());

		if (start.after(subscription.getStartDate())) {
			subscription.setEndDate(start.getPreviousDay());
			subscription.setCheckedState(start.after(today) ? subscription.getState() : SubscriptionState.ENDED, SubscriptionSubState.TRANSFERRED, false);
		} else {
			subscription.setCheckedState(SubscriptionState.ENDED, SubscriptionSubState.TRANSFERRED, false);
		}
		subscription.setTransferredTo(transferred);
		return new TransferInternalResult(person.getPersonKey(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList());
	}

	private SubscriptionType newType(Subscription subscription, CenterKey newCenter, SubscriptionTransferDTO transfer, ModifySubscriptionChoice choice)
			throws ClientException {
		FederatedIntegerKey productKey = transfer.getProductKey();
		if (productKey == null && choice == ModifySubscriptionChoice.TRANSFER_TO_NEW_CENTER_WHEN_UNAVAILABLE) {
			return subscription.getSubscriptionType();
		}
		if (productKey == null) {
			Optional<ProductKey> verified = subscriptionService.verifyTransferable(subscription.getCenterKey(), newCenter, subscription, Optional.absent());
			productKey = verified.get().toFederatedIntegerKey();
		}
		try {
			return subscriptionTypeEntityService.findByPrimaryKey(productKey);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}
}
