/*
 * The public method reads the subscription and works out the first day at the new center. For the
 * terminate choice it hands over to terminate, which stops the subscription. Otherwise newType
 * picks the product, and a new subscription is created with its price steps set. The old one is
 * then ended and linked to it, its add-ons are re-created under the new key, and the method
 * recurses once per child subscription using a DTO from childTransfer. The new subscription must
 * exist before the link, the add-ons and the children's main-subscription pointer are set. Lookups
 * that find nothing are rethrown as EJBException by cashRegister, master and newType.
 */
package dk.talnotia.eclub.subscription.transfer;

import com.dorviren.clublead.common.base.Quantity;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.product.ProductService;
import com.dorviren.clublead.server.product.addon.AddOnProductDTO;
import com.dorviren.clublead.server.product.addon.AddOnProductService;
import com.dorviren.clublead.server.product.addon.SubscriptionAddon;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonCreateDTO;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonDTO;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonEntityService;
import com.dorviren.clublead.server.subscription.SubscriptionBindingEndDateCalculator;
import com.dorviren.clublead.server.subscription.SubscriptionService;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.cr.CashRegisterEntityService;
import dk.talnotia.eclub.gl.ic.MasterProductRegister;
import dk.talnotia.eclub.gl.ic.MasterProductRegisterEntityService;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.gl.ic.SubscriptionTypeEntityService;
import dk.talnotia.eclub.gl.payment.SubscriptionChangeType;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.TransferInternalResult;
import dk.talnotia.eclub.subscription.AddOnProductDefinitionKey;
import dk.talnotia.eclub.subscription.ModifySubscriptionAddOnChoice;
import dk.talnotia.eclub.subscription.ModifySubscriptionChoice;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionEntity;
import dk.talnotia.eclub.subscription.SubscriptionEntityService;
import dk.talnotia.eclub.subscription.SubscriptionPriceService;
import dk.talnotia.eclub.subscription.SubscriptionPriceType;
import dk.talnotia.eclub.subscription.SubscriptionState;
import dk.talnotia.eclub.subscription.SubscriptionStopService;
import dk.talnotia.eclub.subscription.SubscriptionSubState;
import dk.talnotia.eclub.subscription.SubscriptionTransferDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateIntervalList;
import dk.talnotia.eclub.util.ClientException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

/**
 * Session bean for {@link SubscriptionTransferService}. The subscription moves to the new center as a new subscription
 * there for the same owner, from today (from its start when it starts later), of the product the transfer names, else
 * of the new center's product with the same global id ({@link SubscriptionService#verifyTransferable}, whose refusals
 * reach the caller), or of its own type when the choice is to move it although the new center does not sell it. It
 * keeps its price, binding, end and billed-until date, except that the choice to modify the price (or to change it to
 * the product chosen) gives it the new product's price, from the first day not billed yet (the days billed keep their
 * price), and a renewed binding runs from the new start as the new type binds
 * ({@link SubscriptionBindingEndDateCalculator}) at the new price. The old subscription ends the day before as
 * transferred (it is cancelled as transferred when it had not started) and points to the new one; the owner stays who
 * it is. Its add-ons that have not ended end the day before too (are cancelled when they had not started); those the
 * new center sells with the new type start again on the new subscription with their quantity, binding, end and
 * secondary members, at their old price per unit when the add-on choice keeps it, else at the new center's price (the
 * result lists those whose price so changes); the others are listed as not available. Its child subscriptions move
 * along under the new one. The choice to end it on transfer stops it (and its add-ons and children) the day before
 * instead. Planned privilege usages of the old subscription after its end are left as they are.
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

	@EJB
	private SubscriptionAddonEntityService subscriptionAddonEntityService;

	@EJB
	private AddOnProductService addOnProductService;

	@EJB
	private ProductService productService;

	@EJB
	private MasterProductRegisterEntityService masterProductRegisterEntityService;

	@EJB
	private SubscriptionStopService subscriptionStopService;

	@EJB
	private CashRegisterEntityService cashRegisterEntityService;

	@Override
	public TransferInternalResult transferSubscription(FederatedIntegerKey cashRegisterKey, Person person, int newCenterId, SubscriptionTransferDTO subscriptionTransfer, Map<String, Object> transferParameters) throws ClientException {
		// Everything else is derived from the stored subscription; of the DTO, only its key is
		// read here.
		Subscription subscription = subscriptionEntityService.get(subscriptionTransfer.getSubscriptionDTO().getSubscriptionKey());
		ModifySubscriptionChoice choice = subscriptionTransfer.getModifyPriceOrPeriod();
		// Today is taken at the old subscription's center, so both the cut-over day and the
		// started/not-started test follow that center's calendar.
		SimpleDate today = SimpleDate.getToday(subscription.getCenterKey());
		// The later of its start and today: if it started 1 Mar and today is 10 Mar, the move
		// starts 10 Mar; if it starts 1 Apr, the move starts 1 Apr.
		SimpleDate start = subscription.getStartDate().after(today) ? subscription.getStartDate() : today;
		// Checked before the new center or product is looked up, so newCenterId is never read on
		// this path.
		if (choice == ModifySubscriptionChoice.TERMINATE_SUBSCRIPTION) {
			return terminate(cashRegisterKey, person, subscription, start, today, subscriptionTransfer, transferParameters);
		}

		CenterKey newCenter = CenterKey.of(newCenterId);
		// Resolved before any entity is changed here, so a ClientException from verifyTransferable
		// leaves the old subscription as it was.
		SubscriptionType newType = newType(subscription, newCenter, subscriptionTransfer, choice);
		BigDecimal price = subscription.getSubscriptionPrice();
		boolean individual = subscription.isIndividualPrice();
		// By default the opening price and the later price are both the old one, and both apply
		// from start, which gives a single price step.
		BigDecimal startPrice = price;
		SimpleDate priceFrom = start;
		if (choice == ModifySubscriptionChoice.MODIFY_PRICE || choice == ModifySubscriptionChoice.CHANGE_SUBSCRIPTION) {
			price = newType.getProduct().getPrice();
			individual = false;
			SimpleDate billedUntil = subscription.getBilledUntilDate();
			// Example: the old price is 300, the new is 350, start is 10 Mar and it is billed
			// until 31 Mar, so it keeps 300 from 10 Mar and gets 350 from 1 Apr. With no billed
			// date, billing ending before start or equal prices, the new price applies from start.
			if (billedUntil == null || start.after(billedUntil) || price.compareTo(startPrice) == 0) {
				startPrice = price;
			} else {
				// the days billed already keep the price they are billed at
				priceFrom = billedUntil.getNextDay();
			}
		}

		CenterInfo center = ScopeProvider.getGlobal().getCenter(newCenter);
		// The new subscription is created at the opening price, which is not always the final
		// price, and takes over the old billed-until date, recurring clipcard clips, renewal
		// override, installment plan and family.
		Subscription transferred = subscriptionEntityService.create(SubscriptionSubState.NONE, newType, person, start, startPrice, false, null, null,
				subscription.getBilledUntilDate(), null, 0, subscription.getRecurringClipcardClips().orNull(), null, null, null, null, center, false,
				subscription.getRenewalPolicyOverride(), Optional.absent(), subscription.getInstallmentPlanKey().orNull(), subscription.getFamilyKey());
		// A renewed binding is computed from start for the new type with no interval exceptions,
		// given the old end date. Its binding price is the final price (350 in the example), not
		// the opening price.
		if (subscriptionTransfer.isRenewBindingPeriod()) {
			transferred.setBindingEndDate(new SubscriptionBindingEndDateCalculator(newType).calculateBindingEndDate(start, new SimpleDateIntervalList(),
					Optional.absent(), Optional.absent(), Optional.fromNullable(subscription.getEndDate())).orNull());
			transferred.setBindingPrice(price);
		} else {
			// Without renewal, the old binding end and binding price are copied unchanged.
			transferred.setBindingEndDate(subscription.getBindingEndDate());
			transferred.setBindingPrice(subscription.getBindingPrice());
		}
		transferred.setIndividualPrice(individual);
		transferred.setEndDate(subscription.getEndDate());
		transferred.setPaymentAgreement(subscription.getPaymentAgreementToUse());
		// The opening step is INDIVIDUAL only when the old subscription had an individual price
		// and the choice did not replace it; every other case is recorded as TRANSFER.
		subscriptionPriceService.setFuturePrice(transferred, start, startPrice, false,
				individual ? SubscriptionPriceType.INDIVIDUAL : SubscriptionPriceType.TRANSFER, null, null, null, Optional.absent());
		// A second step exists only when billed days pushed the new price past start, as in the
		// example: 350 from 1 Apr.
		if (priceFrom.after(start)) {
			subscriptionPriceService.setFuturePrice(transferred, priceFrom, price, false, SubscriptionPriceType.TRANSFER, null, null, null, Optional.absent());
		}

		// In this branch it began before start, so it gets an end date the day before start. In
		// the else branch start equals its own start date, and it is only marked ended with
		// sub-state transferred.
		if (start.after(subscription.getStartDate())) {
			subscription.setEndDate(start.getPreviousDay());
			subscription.setCheckedState(start.after(today) ? subscription.getState() : SubscriptionState.ENDED, SubscriptionSubState.TRANSFERRED, false);
		} else {
			subscription.setCheckedState(SubscriptionState.ENDED, SubscriptionSubState.TRANSFERRED, false);
		}
		// Set only after the new subscription exists, so the old one always points to a created
		// subscription.
		subscription.setTransferredTo(transferred);

		List<SubscriptionAddonDTO> priceChanged = new ArrayList<>();
		List<SubscriptionAddonDTO> notAvailable = new ArrayList<>();
		Collection<? extends SubscriptionAddon> addOns = subscription.getAssignedAddons(true);
		Set<AddOnProductDefinitionKey> sold = new HashSet<>();
		// The offered add-on definitions are fetched only when there are add-ons to match. master
		// throws EJBException when the new type's global id has no master register.
		if (!addOns.isEmpty()) {
			for (AddOnProductDTO product : addOnProductService.getAddOnProductsForSubscriptionProductDefinition(master(newType), center)) {
				sold.add(product.getDefinitionKey());
			}
		}
		for (SubscriptionAddon addOn : addOns) {
			SimpleDate end = addOn.getEndDate();
			// Add-ons that ended before start are left alone: they are not ended again, not listed
			// and not re-created.
			if (end != null && end.before(start)) {
				continue;
			}
			// The DTO is read before the add-on is ended or cancelled, so the lists report it as
			// it was.
			SubscriptionAddonDTO dto = addOnProductService.getSubscriptionAddOn(addOn);
			AddOnProductDefinitionKey definition = new AddOnProductDefinitionKey(addOn.getAddOnProductDefinition().getKey().intValue());
			// The old price per unit is the individual price when one is set, else the product
			// price at the add-on's own center.
			BigDecimal oldPrice = addOn.getUseIndividualPrice() ? addOn.getIndividualPricePerUnit()
					: productService.getLocalAddOnProduct(addOn.getAddOnProductDefinition(), addOn.getCenterKey()).getPrice();
			// Same rule as the subscription: the later of the add-on's start and the transfer
			// start.
			SimpleDate addOnStart = addOn.getStartDate().after(start) ? addOn.getStartDate() : start;
			// One that started before start ends the day before; one starting on or after start is
			// cancelled.
			if (addOn.getStartDate().before(start)) {
				addOn.setEndDate(start.getPreviousDay());
			} else {
				addOn.setCancelled(true);
			}
			// An add-on not offered is still ended or cancelled above, and only appears in the
			// not-available list.
			if (!sold.contains(definition)) {
				notAvailable.add(dto);
				continue;
			}
			// Compares the new center's price for the same definition with the old per-unit price.
			boolean samePrice = productService.getLocalAddOnProduct(addOn.getAddOnProductDefinition(), newCenter).getPrice().compareTo(oldPrice) == 0;
			boolean keepPrice = subscriptionTransfer.getModifyAddOn() == ModifySubscriptionAddOnChoice.KEEP_PRICE;
			// Keep-price with a differing price passes the old price as individual. Otherwise it
			// passes null, so the add-on takes the center price, and is listed as changed only
			// when that price differs.
			if (!keepPrice && !samePrice) {
				priceChanged.add(dto);
			}
			List<PersonDTO> secondaryMembers = new ArrayList<>();
			for (Person member : addOn.getSecondaryMembershipPersons()) {
				secondaryMembers.add(member.getDTO());
			}
			SubscriptionAddonCreateDTO create = new SubscriptionAddonCreateDTO(newCenter, definition, null, Quantity.valueOf(addOn.getQuantity()),
					secondaryMembers, keepPrice && !samePrice ? oldPrice : null, addOnStart, addOn.getBindingEndDate(), Integer.valueOf(newCenterId),
					UserInterfaceType.CLIENT, Optional.of(newCenter));
			// Created under the new subscription's key from addOnStart to the add-on's old end
			// date, so an open-ended add-on stays open.
			subscriptionAddonEntityService.create(transferred.getSubscriptionKey(), addOnStart, end, create, null);
		}
		// Children are moved only after the parent's new subscription exists, so their new
		// subscriptions can be attached to it. Their add-on lists are merged into the parent's
		// result.
		if (subscription.hasChildSubscriptions()) {
			for (Subscription child : subscription.getChildSubscriptions()) {
				TransferInternalResult moved = transferSubscription(cashRegisterKey, person, newCenterId, childTransfer(child, subscriptionTransfer),
						transferParameters);
				priceChanged.addAll(moved.getPriceChangedAssignedAddons());
				notAvailable.addAll(moved.getNotAvailableAssignedAddons());
				// Only a SubscriptionEntity can be reattached; any other kind keeps whatever main
				// subscription it was created with.
				if (child.getTransferredTo() instanceof SubscriptionEntity) {
					((SubscriptionEntity) child.getTransferredTo()).setMainSubscription(transferred);
				}
			}
		}
		return new TransferInternalResult(person.getPersonKey(), Collections.emptyList(), priceChanged, notAvailable);
	}

	/**
	 * A child subscription goes along as its main one does: ended with it, else moved to the new center's product of
	 * the same global id at its price as the main one's choice says (a change of the main subscription keeps the
	 * child's product at its price).
	 */
	private static SubscriptionTransferDTO childTransfer(Subscription child, SubscriptionTransferDTO main) {
		// A terminate choice passes through unchanged, so children of a terminated subscription
		// are terminated too.
		ModifySubscriptionChoice choice = main.getModifyPriceOrPeriod() == ModifySubscriptionChoice.CHANGE_SUBSCRIPTION ? ModifySubscriptionChoice.KEEP_PRICE
				: main.getModifyPriceOrPeriod();
		// The product key is null, so the child's type is resolved by newType through
		// verifyTransferable, or kept under the transfer-when-unavailable choice.
		return new SubscriptionTransferDTO(child.getSubscriptionDTO(), choice, main.getModifyAddOn(), null, main.isRenewBindingPeriod(), main.isAvailableInNewCenter());
	}

	/**
	 * The subscription is not moved but ends the day before the transfer (is cancelled when it had not started): it is
	 * stopped then (the days billed after it are credited, see {@link SubscriptionStopService#stopSubscription}), and
	 * its add-ons and child subscriptions end with it.
	 */
	private TransferInternalResult terminate(FederatedIntegerKey cashRegisterKey, Person person, Subscription subscription, SimpleDate start, SimpleDate today,
			SubscriptionTransferDTO subscriptionTransfer, Map<String, Object> transferParameters) throws ClientException {
		// Example: today is 10 Mar and it started 1 Feb, so it stops 9 Mar. If it starts 1 Apr,
		// the stop date is 31 Mar, before its start.
		SimpleDate stopDate = start.getPreviousDay();
		// Stopped at the old subscription's own center. A null cash register key passes a null
		// register.
		subscriptionStopService.stopSubscription(ScopeProvider.getGlobal().getCenter(subscription.getCenterKey()), cashRegister(cashRegisterKey), subscription,
				stopDate, false, SubscriptionChangeType.STOP, UserInterfaceType.CLIENT);
		// Cancelled when start is its own start date; ended with its sub-state kept when it had
		// started and start is today.
		if (!start.after(subscription.getStartDate())) {
			subscription.setCheckedState(SubscriptionState.ENDED, SubscriptionSubState.CANCELLED, false);
		} else if (!start.after(today)) {
			subscription.setCheckedState(SubscriptionState.ENDED, subscription.getSubState(), false);
		}
		// The add-on rule of the transfer applies, but nothing is re-created.
		for (SubscriptionAddon addOn : subscription.getAssignedAddons(true)) {
			if (addOn.getEndDate() != null && addOn.getEndDate().before(start)) {
				continue;
			}
			if (addOn.getStartDate().before(start)) {
				addOn.setEndDate(stopDate);
			} else {
				addOn.setCancelled(true);
			}
		}
		if (subscription.hasChildSubscriptions()) {
			for (Subscription child : subscription.getChildSubscriptions()) {
				// The center id 0 is never read, because the child's choice is still the terminate
				// choice and it returns through this method.
				transferSubscription(cashRegisterKey, person, 0, childTransfer(child, subscriptionTransfer), transferParameters);
			}
		}
		// Nothing moves, so both add-on lists are always empty.
		return new TransferInternalResult(person.getPersonKey(), Collections.emptyList(), new ArrayList<>(), new ArrayList<>());
	}

	/**
	 * A missing register surfaces as the unchecked EJBException rather than a ClientException.
	 */
	private CashRegister cashRegister(FederatedIntegerKey cashRegisterKey) {
		if (cashRegisterKey == null) {
			return null;
		}
		try {
			return cashRegisterEntityService.findByPrimaryKey(cashRegisterKey);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	private MasterProductRegister master(SubscriptionType type) {
		try {
			// Matches by the global id of the type's product.
			return masterProductRegisterEntityService.findMasterByGlobalId(type.getProduct().getGlobalId());
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	private SubscriptionType newType(Subscription subscription, CenterKey newCenter, SubscriptionTransferDTO transfer, ModifySubscriptionChoice choice)
			throws ClientException {
		FederatedIntegerKey productKey = transfer.getProductKey();
		// The old type is kept only when no product is named and the choice is to transfer
		// although the product is unavailable.
		if (productKey == null && choice == ModifySubscriptionChoice.TRANSFER_TO_NEW_CENTER_WHEN_UNAVAILABLE) {
			return subscription.getSubscriptionType();
		}
		if (productKey == null) {
			// A ClientException thrown here reaches the caller unchanged.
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
