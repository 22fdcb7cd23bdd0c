/*
 * Moves a live subscription, its unended child subscriptions and its add-ons to a new owner by
 * creating new subscriptions and add-ons and ending or cancelling the old ones. Both public
 * methods run check first, which reads the type's reassign configuration and throws on any broken
 * rule, so the fee list and the move itself apply the same conditions. reassign does the work for
 * one subscription and is called once for the main one and once for each live child. Each child is
 * then tied to the new main one. The contract document is created last, once every new
 * subscription exists.
 */
package dk.talnotia.eclub.subscription.reassign;

import com.dorviren.clublead.common.base.Quantity;
import com.dorviren.clublead.server.person.DualFormattable;
import com.dorviren.clublead.server.privilege.restriction.FrequencyRestriction;
import com.dorviren.clublead.server.privilege.restriction.FrequencyRestrictionCalculatorFactory;
import com.dorviren.clublead.server.product.addon.SubscriptionAddon;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonCreateDTO;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonEntityService;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.gl.cr.CashRegisterKey;
import dk.talnotia.eclub.gl.ic.ProductDTO;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.JournalEntryType;
import dk.talnotia.eclub.person.JournalService;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.SignableDocumentDTO;
import dk.talnotia.eclub.subscription.AddOnProductDefinitionKey;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionEntity;
import dk.talnotia.eclub.subscription.SubscriptionEntityService;
import dk.talnotia.eclub.subscription.SubscriptionPriceService;
import dk.talnotia.eclub.subscription.SubscriptionPriceType;
import dk.talnotia.eclub.subscription.SubscriptionState;
import dk.talnotia.eclub.subscription.SubscriptionSubState;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeUtil;
import dk.talnotia.eclub.util.ClientException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

import javax.ejb.EJB;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Session bean for {@link ReassignSubscriptionService}. A subscription can go to another member when its type has a
 * reassign configuration ({@link SubscriptionTypeNotReassignableException} otherwise), it has not ended, the member
 * is not its owner already, and its earlier reassignments leave room in the configuration's frequency restriction
 * (counted like privilege usages, at the times the earlier owners gave it up). The fee product of the configuration is
 * what the reassignment sells. The new owner gets a new subscription of the same type from the reassign day (today
 * when none; the start when it starts later) at the same price, with the same binding, end and billed-until date (the
 * period already paid goes along); the old one ends the day before (it is cancelled when it had not started) and
 * points to the new one. Its add-ons that have not ended end the day before too (are cancelled when they had not
 * started) and start again on the new subscription with their center, quantity, binding, end and individual price; a
 * subscription whose add-ons have secondary members is not reassignable
 * ({@link SecondaryMembershipsNotReassignableException}). Its child subscriptions go along the same way, under the
 * new one. A configuration with a contract template gives the new owner's reassignment contract to sign (the
 * journal's document of the reassignment). Planned privilege usages of the old subscription after its end are left as
 * they are.
 */
@Stateless
public class ReassignSubscriptionServiceBean implements ReassignSubscriptionService {

	@EJB
	private SubscriptionEntityService subscriptionEntityService;

	@EJB
	private SubscriptionPriceService subscriptionPriceService;

	@EJB
	private SubscriptionAddonEntityService subscriptionAddonEntityService;

	@EJB
	private JournalService journalService;

	@Override
	public ReassignSubscriptionResult reassignSubscriptionToOtherMember(@Nullable CashRegisterKey cashRegisterKey, Subscription subscription, Person newOwner, @Nullable SimpleDate reassignDate, List<ProductDTO> products) throws ClientException {
		// Throws before anything is changed when the reassignment is not allowed.
		ReassignConfigurationDTO configuration = check(subscription, newOwner);
		// Captured as a DTO before the move, for the result and the contract.
		PersonDTO oldOwner = subscription.getOwner().getDTO();
		Subscription reassigned = reassign(subscription, newOwner, reassignDate);
		if (subscription.hasChildSubscriptions()) {
			for (Subscription child : subscription.getChildSubscriptions()) {
				// Children that have already ended stay with the old subscription.
				if (child.getState().isEnded()) {
					continue;
				}
				Subscription reassignedChild = reassign(child, newOwner, reassignDate);
				// The link to the new main subscription is set only when create returned a
				// SubscriptionEntity.
				if (reassignedChild instanceof SubscriptionEntity) {
					((SubscriptionEntity) reassignedChild).setMainSubscription(reassigned);
				}
			}
		}
		List<SignableDocumentDTO> contracts = new ArrayList<>();
		// A contract is made only when the configuration names a template; otherwise the result
		// carries an empty list.
		if (configuration.getTemplateKey().isPresent()) {
			// The document goes to the new owner in the subscription's center and is linked to the
			// new subscription's key.
			contracts.add(journalService.createDocument(subscription.getCenterKey(), newOwner.getPersonKey(), false, false, TemplateLayout.PRINTOUT,
					new ContractData(new ReassignSubscriptionContractDTO(newOwner.getDTO().toPersonTO(), oldOwner, newOwner.getDTO(), reassigned.getSubscriptionDTO())),
					null, JournalEntryType.REASSIGN_SUBSCRIPTION_CONTRACT, reassigned.getKey()));
		}
		return new ReassignSubscriptionResult(oldOwner, newOwner.getDTO(), reassigned.getSubscriptionDTO(), contracts);
	}

	/**
	 * The new owner's subscription of the same type, from the reassign day (today when none; the start when it starts
	 * later), which the old one and its add-ons hand over to (see the class).
	 */
	private Subscription reassign(Subscription subscription, Person newOwner, @Nullable SimpleDate reassignDate) throws ClientException {
		CenterInfo center = ScopeProvider.getGlobal().getCenter(subscription.getCenterKey());
		SimpleDate today = SimpleDate.getToday(subscription.getCenterKey());
		SimpleDate day = reassignDate == null ? today : reassignDate;
		// The later of the reassign day and the old start. Example: reassign day the 10th and
		// start the 20th gives the 20th; a start on the 1st gives the 10th.
		SimpleDate start = subscription.getStartDate().after(day) ? subscription.getStartDate() : day;

		// create receives no binding or end; binding end, binding price, the individual price flag
		// and the end date are copied right after.
		Subscription reassigned = subscriptionEntityService.create(SubscriptionSubState.NONE, subscription.getSubscriptionType(), newOwner, start,
				subscription.getSubscriptionPrice(), false, null, null, subscription.getBilledUntilDate(), null, 0,
				subscription.getRecurringClipcardClips().orNull(), null, null, null, null, center, false, subscription.getRenewalPolicyOverride(),
				Optional.absent(), subscription.getInstallmentPlanKey().orNull(), null);
		reassigned.setBindingEndDate(subscription.getBindingEndDate());
		reassigned.setBindingPrice(subscription.getBindingPrice());
		reassigned.setIndividualPrice(subscription.isIndividualPrice());
		reassigned.setEndDate(subscription.getEndDate());
		// The same price is also registered from the new start, typed individual or normal
		// according to the old subscription's flag.
		subscriptionPriceService.setFuturePrice(reassigned, start, subscription.getSubscriptionPrice(), false,
				subscription.isIndividualPrice() ? SubscriptionPriceType.INDIVIDUAL : SubscriptionPriceType.NORMAL, null, null, null, Optional.absent());

		// The old subscription started before the new one, so it runs until the day before. It is
		// marked ended now only when that day is yesterday or earlier. Otherwise only its end date
		// is set and its state stays as it is.
		if (start.after(subscription.getStartDate())) {
			subscription.setEndDate(start.getPreviousDay());
			if (!start.after(today)) {
				subscription.setCheckedState(SubscriptionState.ENDED, subscription.getSubState(), false);
			}
		} else {
			// Here start equals the old start, because start is never earlier, so the old
			// subscription never ran and is cancelled.
			subscription.setCheckedState(SubscriptionState.ENDED, SubscriptionSubState.CANCELLED, false);
		}
		subscription.setReassignedTo(reassigned);
		// The same add-on list that check scanned for secondary members.
		for (SubscriptionAddon addOn : subscription.getAssignedAddons(true)) {
			SimpleDate end = addOn.getEndDate();
			// Add-ons ending before the new start stay behind. One that ends on the start day
			// itself is still moved, for that one day.
			if (end != null && end.before(start)) {
				continue;
			}
			// The new add-on begins at the later of its own start and the new subscription's
			// start, and keeps the old end date.
			SimpleDate addOnStart = addOn.getStartDate().after(start) ? addOn.getStartDate() : start;
			// An add-on that started earlier is cut off the day before. One starting on or after
			// the new start never ran on the old subscription, so it is cancelled.
			if (addOn.getStartDate().before(start)) {
				addOn.setEndDate(start.getPreviousDay());
			} else {
				addOn.setCancelled(true);
			}
			// The individual price per unit is passed only when the add-on used one, otherwise
			// null; the add-on's own center goes along as the last value.
			subscriptionAddonEntityService.create(reassigned.getSubscriptionKey(), addOnStart, end, new SubscriptionAddonCreateDTO(subscription.getCenterKey(),
					new AddOnProductDefinitionKey(addOn.getAddOnProductDefinition().getKey().intValue()), null, Quantity.valueOf(addOn.getQuantity()),
					new ArrayList<>(), addOn.getUseIndividualPrice() ? addOn.getIndividualPricePerUnit() : null, addOnStart, addOn.getBindingEndDate(),
					Integer.valueOf(subscription.getCenterKey().toInt()), UserInterfaceType.CLIENT, Optional.of(addOn.getCenterKey())), null);
		}
		return reassigned;
	}

	/** The reassignment's data as the contract template reads it (one copy serves the center and the member). */
	private static final class ContractData implements DualFormattable {

		private final ReassignSubscriptionContractDTO data;

		ContractData(ReassignSubscriptionContractDTO data) {
			this.data = data;
		}

		@Override
		public Data toTemplateData() {
			return data.toTemplateData();
		}

		/**
		 * Ignores the flag, because the data do not differ between the center's copy and the
		 * member's copy.
		 */
		@Override
		public void setCenterCopy(boolean isCopy) {
		}
	}

	@Override
	public List<ProductDTO> getProductsForCheckedSubscriptionReassign(Subscription subscription, Person newOwner) throws ClientException {
		ReassignConfigurationDTO configuration = check(subscription, newOwner);
		// Zero or one product: the configuration's fee, when it has one.
		return configuration.getProduct().isPresent() ? Collections.singletonList(configuration.getProduct().get()) : Collections.emptyList();
	}

	/** The type's reassign configuration, once the reassignment is found allowed. */
	private static ReassignConfigurationDTO check(Subscription subscription, Person newOwner) throws ClientException {
		SubscriptionType type = subscription.getSubscriptionType();
		Optional<ReassignConfigurationDTO> configuration = type.getReassignConfiguration();
		if (!configuration.isPresent()) {
			throw new SubscriptionTypeNotReassignableException(type.getProduct().getName(), subscription.getCenterKey());
		}
		// A subscription that has not started yet passes here, and reassign then cancels it.
		if (subscription.getState().isEnded()) {
			throw new ReassignSubscriptionRequirementException("The subscription has ended");
		}
		if (newOwner.getPersonKey().equals(subscription.getOwnerKey())) {
			throw new ReassignSubscriptionRequirementException("The subscription belongs to the new owner already");
		}
		// Any add-on with secondary members blocks the whole move before the frequency is looked
		// at.
		for (SubscriptionAddon addOn : subscription.getAssignedAddons(true)) {
			if (!addOn.getSecondaryMembershipPersons().isEmpty()) {
				throw new SecondaryMembershipsNotReassignableException();
			}
		}
		FrequencyRestriction restriction = configuration.get().getReassignFrequencyRestriction();
		// Without a restriction, the subscription may change hands any number of times.
		if (restriction != null) {
			List<Long> times = new ArrayList<>();
			// Walks back through the predecessors and collects the time each one was handed over,
			// skipping any without a time. Example: for A handed to B and then to C, checking C
			// collects B's and A's times.
			for (Optional<Subscription> from = subscription.getReassignedFrom(); from.isPresent(); from = from.get().getReassignedFrom()) {
				if (from.get().getReassignedTime() != null) {
					times.add(from.get().getReassignedTime());
				}
			}
			TimeZone timeZone = TimeUtil.getTimeZone(subscription.getCenterKey());
			// The lambda stands in for a usage history: for each interval the calculator asks
			// about, it returns the collected times from start inclusive to stop exclusive.
			boolean allowed = FrequencyRestrictionCalculatorFactory.getCalculator(timeZone, interval -> {
				List<Long> inside = new ArrayList<>();
				for (Long time : times) {
					if (time.longValue() >= interval.getStart() && time.longValue() < interval.getStop()) {
						inside.add(time);
					}
				}
				return inside;
			}, restriction).isUsageAllowed(ServerTimeSource.getMillis(), 1).isUsageAllowed();
			if (!allowed) {
				// The restriction's count goes into the exception so the limit can be reported.
				throw new ReassignSubscriptionReachedMaxTimesException(restriction.getCount());
			}
		}
		return configuration.get();
	}
}
