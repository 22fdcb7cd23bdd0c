/*
 * Carries out the SubscriptionAddOnService operations on the loaded SubscriptionAddon entity. Stop
 * and cancel follow one path. They first validate the add-on, then credit billed days through
 * creditDaysAfter while the add-on still has its previous end date and cancelled flag, then change
 * the entity. Finally result refreshes the owner's privileges and writes the journal receipt.
 * Invoice lines are matched by the add-on's local product, and each matching line gets its own
 * credit note.
 */
package com.dorviren.server.subscription;

import com.dorviren.clublead.common.base.Fraction;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.person.privilege.PersonPrivilegeCacheService;
import com.dorviren.clublead.server.product.ProductService;
import com.dorviren.clublead.server.product.addon.AddOnProductService;
import com.dorviren.clublead.server.product.addon.AddonTerminationDTO;
import com.dorviren.clublead.server.product.addon.SubscriptionAddon;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonEntityService;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonTerminationResultDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.ARTransactionDAO;
import dk.talnotia.eclub.gl.ar.CancelSalesPerformerService;
import dk.talnotia.eclub.gl.ar.CreditNoteDTO;
import dk.talnotia.eclub.gl.ar.CreditNoteResult;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.cr.CashRegisterEntityService;
import dk.talnotia.eclub.gl.cr.CashRegisterKey;
import dk.talnotia.eclub.gl.cr.CreateCreditLineDTO;
import dk.talnotia.eclub.gl.cr.CreateCreditNoteDTO;
import dk.talnotia.eclub.gl.cr.CreditNoteReasonType;
import dk.talnotia.eclub.gl.cr.PayoutInstructions;
import dk.talnotia.eclub.gl.cr.PayoutTarget;
import dk.talnotia.eclub.gl.cr.builders.SalesDTOBuilderService;
import dk.talnotia.eclub.gl.payment.ARLineReasonType;
import dk.talnotia.eclub.gl.payment.CreditType;
import dk.talnotia.eclub.person.JournalEntryType;
import dk.talnotia.eclub.person.JournalService;
import dk.talnotia.eclub.person.SignableReceiptDTO;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionAddOnKey;
import dk.talnotia.eclub.subscription.SubscriptionPeriodPart;
import dk.talnotia.eclub.subscription.SubscriptionPeriodPartEntityService;
import dk.talnotia.eclub.subscription.policy.TerminationDate;
import dk.talnotia.eclub.subscription.policy.termination.TerminationDateFactory;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.ClientException;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Session bean for {@link SubscriptionAddOnService}. The stop dates of an add-on are those its subscription's
 * termination policy gives for it. A stop ends the add-on on the stop date (not before its start, not after the end of
 * its subscription); a cancel marks it cancelled. An add-on is billed with its subscription, so its days billed
 * already after a stop (all of them up to its end date for a cancel) are credited from the subscription's period invoices (see
 * {@link #creditDaysAfter}). The receipt of a stop or cancel is the owner's journal receipt of the add-on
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

	@EJB
	private ProductService productService;

	@EJB
	private SubscriptionPeriodPartEntityService subscriptionPeriodPartEntityService;

	@EJB
	private ARTransactionDAO arTransactionDAO;

	@EJB
	private CancelSalesPerformerService cancelSalesPerformerService;

	@EJB
	private SalesDTOBuilderService salesDTOBuilderService;

	@EJB
	private CashRegisterEntityService cashRegisterEntityService;

	@Override
	public void changeSubscriptionAddonCenter(@NonNull SubscriptionAddOnKey subscriptionAddOnKey, @NonNull CenterKey centerKey) throws ClientException {
		// creditDaysAfter looks up the local product in the add-on's current center, so a later
		// stop or cancel matches only invoice lines of the new center's product.
		subscriptionAddonEntityService.get(subscriptionAddOnKey).setCenter(centerKey.toInt());
	}

	@Override
	public List<TerminationDate> getPossibleSubscriptionAddOnStopDates(@NonNull SubscriptionAddOnKey subscriptionAddOnKey, boolean includeBindingPeriod, boolean fromMainSubscriptionBindingEndDate) {
		// The dates come from the standard termination date factory applied to the add-on entity,
		// with both flags passed through unchanged.
		return TerminationDateFactory.getStandard(subscriptionAddonEntityService.get(subscriptionAddOnKey), includeBindingPeriod, fromMainSubscriptionBindingEndDate);
	}

	@Override
	public SubscriptionAddonTerminationResultDTO stopSubscriptionAddOn(@NonNull SubscriptionAddOnKey subscriptionAddOnKey, @NonNull SimpleDate stopDate, @Nullable CashRegisterKey cashRegisterKey) throws ClientException {
		SubscriptionAddon addOn = subscriptionAddonEntityService.get(subscriptionAddOnKey);
		Subscription subscription = addOn.getSubscription();
		// Both cancelled and expired add-ons are refused here, whereas cancel refuses only an
		// add-on that is already cancelled.
		if (addOn.isCancelledOrExpired()) {
			throw new IllegalArgumentException("The add-on is cancelled or has ended");
		}
		// A stop on the start date itself is accepted and leaves an add-on that ends on the day it
		// starts.
		if (stopDate.before(addOn.getStartDate())) {
			throw new IllegalArgumentException("The stop date " + stopDate + " is before the add-on starts (" + addOn.getStartDate() + ")");
		}
		// A null subscription end date means there is no upper bound; a stop on the end date
		// itself is accepted.
		if (subscription.getEndDate() != null && stopDate.after(subscription.getEndDate())) {
			throw new IllegalArgumentException("The stop date " + stopDate + " is after the subscription ends (" + subscription.getEndDate() + ")");
		}
		SimpleDate billedUntil = subscription.getBilledUntilDate();
		// Credit is due only when days after the stop date are already billed. For example, billed
		// until 31 March with a stop on 15 March credits 16–31 March. A stop on 31 March, or a
		// subscription with nothing billed, yields an empty list.
		List<CreditNoteDTO> creditNotes = billedUntil != null && stopDate.before(billedUntil) ? creditDaysAfter(addOn, stopDate, cashRegisterKey)
				: new ArrayList<>();
		// The end date must be set after crediting, because creditDaysAfter reads the current end
		// date as its upper bound. If it were set first, the end date would equal lastDay and
		// every period would be skipped.
		addOn.setEndDate(stopDate);
		return result(addOn, creditNotes);
	}

	@Override
	public SubscriptionAddonTerminationResultDTO cancelSubscriptionAddOn(@NonNull SubscriptionAddOnKey subscriptionAddOnKey, @Nullable CashRegisterKey cashRegisterKey) throws ClientException {
		SubscriptionAddon addOn = subscriptionAddonEntityService.get(subscriptionAddOnKey);
		if (addOn.isCancelled()) {
			throw new IllegalArgumentException("The add-on is cancelled already");
		}
		// lastDay is the day before the start, so every billed day from the start onward is
		// credited, up to any end date. Nothing is credited when billing stops before the start.
		SimpleDate billedUntil = addOn.getSubscription().getBilledUntilDate();
		List<CreditNoteDTO> creditNotes = billedUntil != null && !billedUntil.before(addOn.getStartDate())
				? creditDaysAfter(addOn, addOn.getStartDate().getPreviousDay(), cashRegisterKey)
				: new ArrayList<>();
		// Set only after crediting, as in stop; the end date is left unchanged.
		addOn.setCancelled(true);
		return result(addOn, creditNotes);
	}

	/**
	 * The add-on's days after the last day (and not after its end date, if it has one) that are billed already are
	 * credited: its lines (of its product in its
	 * center) on the invoices of the subscription's billed periods, in full for a period after the day, for the share of
	 * the period's days after it for the period that holds it; each credit note stays on the owner's account.
	 */
	private List<CreditNoteDTO> creditDaysAfter(SubscriptionAddon addOn, SimpleDate lastDay, @Nullable CashRegisterKey cashRegisterKey) throws ClientException {
		Subscription subscription = addOn.getSubscription();
		// Lines are matched by this local product, resolved from the add-on's definition in the
		// add-on's own center. That center can differ from the subscription's center, which is
		// used for the credit note.
		FederatedIntegerKey product = productService.getLocalAddOnProduct(addOn.getAddOnProductDefinition(), addOn.getCenterKey()).getKey();
		// Without a key, the credit notes are created with a null cash register.
		CashRegister cashRegister = cashRegisterKey == null ? null : cashRegisterEntityService.get(cashRegisterKey);
		// Read before the caller changes the add-on, so for a stop this is the previous end date,
		// or null for an open-ended add-on.
		SimpleDate end = addOn.getEndDate();
		List<CreditNoteDTO> creditNotes = new ArrayList<>();
		for (SubscriptionPeriodPart part : subscriptionPeriodPartEntityService.findActiveBySubscription(subscription.getSubscriptionKey())) {
			SimpleDateInterval period = part.getInterval();
			// A period is skipped when it ends on or before lastDay, when the end date is on or
			// before lastDay, or when the period starts after the end date; in each case it has no
			// days to credit.
			if (!period.getToDate().after(lastDay) || end != null && (!end.after(lastDay) || period.getFromDate().after(end))) {
				continue;
			}
			for (FederatedIntegerSubKey lineKey : part.getInvoiceLines()) {
				// Only lines of the add-on's product are credited; other lines on the same
				// subscription invoice are left as they are.
				if (!product.equals(getProduct(lineKey))) {
					continue;
				}
				// A period lying wholly after lastDay and not past the end date is credited in
				// full, shown by a null share. Otherwise the share is the days from the later of
				// its start and the day after lastDay, to the earlier of its end and the end date,
				// over all its days. For example, period 1–30 April with lastDay 10 April and no
				// end date gives 11–30 April over 1–30 April.
				CreateCreditLineDTO credit = period.getFromDate().after(lastDay) && (end == null || !period.getToDate().after(end))
						? new CreateCreditLineDTO(lineKey, CreditNoteReasonType.PRODUCT_RETURNED, ARLineReasonType.PRODUCT_RETURNED, CreditType.REFUND, (String) null)
						: new CreateCreditLineDTO(lineKey, CreditNoteReasonType.PRODUCT_RETURNED, ARLineReasonType.PRODUCT_RETURNED, CreditType.REFUND,
								new Fraction(new SimpleDateInterval(period.getFromDate().after(lastDay) ? period.getFromDate() : lastDay.getNextDay(),
										end != null && period.getToDate().after(end) ? end : period.getToDate()).getDays(), period.getDays()));
				// Each matching line gets its own credit note, created in the subscription's
				// center with the amount paid out to the customer account.
				CreditNoteResult result = cancelSalesPerformerService.createCreditNote(subscription.getCenterKey().toInt(), cashRegister, null,
						new CreateCreditNoteDTO(null, null, new CreateCreditLineDTO[] { credit }, false, null,
								PayoutInstructions.singlePaymentMethod(PayoutTarget.CUSTOMER_ACCOUNT), Optional.<FederatedIntegerSubKey> absent()));
				creditNotes.add(salesDTOBuilderService.buildCreditNoteDTO(result.getCreditNote()));
			}
		}
		return creditNotes;
	}

	/** The product sold on the invoice line. */
	FederatedIntegerKey getProduct(FederatedIntegerSubKey lineKey) {
		// The invoice key is built from the line's sub key, the whole invoice is loaded, and the
		// line's product is read from it; this runs once for every line of each credited period.
		return arTransactionDAO.getInvoice(new FederatedIntegerKey(lineKey)).getInvoiceLine(lineKey).getProduct();
	}

	/**
	 * The owner's privileges change with the add-on; the receipt of the termination goes into the owner's journal with
	 * the add-on's name as its note.
	 */
	private SubscriptionAddonTerminationResultDTO result(SubscriptionAddon addOn, List<CreditNoteDTO> creditNotes) {
		Subscription subscription = addOn.getSubscription();
		// The owner's cached privileges are dropped, so the changed add-on is taken into account
		// on the next lookup.
		personPrivilegeCacheService.invalidateCache(subscription.getOwnerKey());
		AddonTerminationDTO termination = new AddonTerminationDTO(addOnProductService.getSubscriptionAddOn(addOn),
				subscription.getOwner().getDTO().toPersonTO());
		// The receipt carries the product definition's cached name as its note and refers to the
		// add-on by its id, under the add-on termination entry type.
		SignableReceiptDTO receipt = journalService.createPersonReceipt(subscription.getOwnerKey(), TemplateLayout.RECEIPT, termination,
				addOn.getAddOnProductDefinition().getProductDefinition().getCachedProductName(), JournalEntryType.ADDON_TERMINATION, addOn.getId());
		return new SubscriptionAddonTerminationResultDTO(receipt, creditNotes, null);
	}
}
