package com.dorviren.server.subscription;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.person.privilege.PersonPrivilegeCacheService;
import com.dorviren.clublead.server.product.addon.AddOnProductService;
import com.dorviren.clublead.server.product.addon.AddonTerminationDTO;
import com.dorviren.clublead.server.product.addon.SubscriptionAddon;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonEntityService;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonTerminationResultDTO;

import dk.talnotia.eclub.gl.cr.CashRegisterKey;
import dk.talnotia.eclub.person.JournalEntryType;
import dk.talnotia.eclub.person.JournalService;
import dk.talnotia.eclub.person.SignableReceiptDTO;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionAddOnKey;
import dk.talnotia.eclub.subscription.policy.TerminationDate;
import dk.talnotia.eclub.subscription.policy.termination.TerminationDateFactory;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Session bean for {@link SubscriptionAddOnService}. The stop dates of an add-on are those its subscription's
 * termination policy gives for it. A stop ends the add-on on the stop date (not before its start, not after the end of
 * its subscription); a cancel marks it cancelled. An add-on is billed with its subscription, so a stop before the
 * subscription's billed-until date, or a cancel of an add-on whose days are billed already, would need a credit note:
 * that is not written yet (refused). The receipt of a stop or cancel is the owner's journal receipt of the add-on
 * termination.
 */
@Stateless
public class SubscriptionAddOnServiceBean implements SubscriptionAddOnService {

	@EJB
	private SubscriptionAddonEntityService subscriptionAddonEntityService;

	@EJB
	private PersonPrivilegeCacheService personPrivilegeCacheService;

	@EJB
	private AddOnProductService addOnProductService;

	@EJB
	private JournalService journalService;

	@Override
	public void changeSubscriptionAddonCenter(@NonNull SubscriptionAddOnKey subscriptionAddOnKey, @NonNull CenterKey centerKey) throws ClientException {
		subscriptionAddonEntityService.get(subscriptionAddOnKey).setCenter(centerKey.toInt());
	}

	@Override
	public List<TerminationDate> getPossibleSubscriptionAddOnStopDates(@NonNull SubscriptionAddOnKey subscriptionAddOnKey, boolean includeBindingPeriod, boolean fromMainSubscriptionBindingEndDate) {
		return TerminationDateFactory.getStandard(subscriptionAddonEntityService.get(subscriptionAddOnKey), includeBindingPeriod, fromMainSubscriptionBindingEndDate);
	}

	@Override
	public SubscriptionAddonTerminationResultDTO stopSubscriptionAddOn(@NonNull SubscriptionAddOnKey subscriptionAddOnKey, @NonNull SimpleDate stopDate, @Nullable CashRegisterKey cashRegisterKey) throws ClientException {
		SubscriptionAddon addOn = subscriptionAddonEntityService.get(subscriptionAddOnKey);
		Subscription subscription = addOn.getSubscription();
		if (addOn.isCancelledOrExpired()) {
			throw new IllegalArgumentException("The add-on is cancelled or has ended");
		}
		if (stopDate.before(addOn.getStartDate())) {
			throw new IllegalArgumentException("The stop date " + stopDate + " is before the add-on starts (" + addOn.getStartDate() + ")");
		}
		if (subscription.getEndDate() != null && stopDate.after(subscription.getEndDate())) {
			throw new IllegalArgumentException("The stop date " + stopDate + " is after the subscription ends (" + subscription.getEndDate() + ")");
		}
		SimpleDate billedUntil = subscription.getBilledUntilDate();
		if (billedUntil != null && stopDate.before(billedUntil)) {
			throw new EJBException("SubscriptionAddOnService.stopSubscriptionAddOn is not written yet for a stop inside the period already billed");
		}
		addOn.setEndDate(stopDate);
		return result(addOn);
	}

	@Override
	public SubscriptionAddonTerminationResultDTO cancelSubscriptionAddOn(@NonNull SubscriptionAddOnKey subscriptionAddOnKey, @Nullable CashRegisterKey cashRegisterKey) throws ClientException {
		SubscriptionAddon addOn = subscriptionAddonEntityService.get(subscriptionAddOnKey);
		if (addOn.isCancelled()) {
			throw new IllegalArgumentException("The add-on is cancelled already");
		}
		SimpleDate billedUntil = addOn.getSubscription().getBilledUntilDate();
		if (billedUntil != null && !billedUntil.before(addOn.getStartDate())) {
			throw new EJBException("SubscriptionAddOnService.cancelSubscriptionAddOn is not written yet for an add-on with days already billed");
		}
		addOn.setCancelled(true);
		return result(addOn);
	}

	/**
	 * The owner's privileges change with the add-on; the receipt of the termination goes into the owner's journal with
	 * the add-on's name as its note.
	 */
	private SubscriptionAddonTerminationResultDTO result(SubscriptionAddon addOn) {
		Subscription subscription = addOn.getSubscription();
		personPrivilegeCacheService.invalidateCache(subscription.getOwnerKey());
		AddonTerminationDTO termination = new AddonTerminationDTO(addOnProductService.getSubscriptionAddOn(addOn),
				subscription.getOwner().getDTO().toPersonTO());
		SignableReceiptDTO receipt = journalService.createPersonReceipt(subscription.getOwnerKey(), TemplateLayout.RECEIPT, termination,
				addOn.getAddOnProductDefinition().getProductDefinition().getCachedProductName(), JournalEntryType.ADDON_TERMINATION, addOn.getId());
		return new SubscriptionAddonTerminationResultDTO(receipt, new ArrayList<>(), null);
	}
}
