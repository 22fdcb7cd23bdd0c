/*
 * Assigns add-on products to a subscription in one of two ways, chosen by how far the subscription
 * is already billed. run packs the subscription key, period, add-ons and campaign code into one
 * create request. When billing has not reached the start date, the subscription facade assigns the
 * add-ons at once and a receipt is printed for each returned sale. Otherwise the sales facade
 * returns basket items, which are opened in the shopping basket for payment. The outcome is always
 * reported through setActionResult.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.action.ActionResult;
import com.dorviren.clublead.client.base.action.ClubLeadListenerAction;
import com.dorviren.clublead.server.product.addon.AddonSalesInfoDTO;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonCreateDTO;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonInfoCreateDTO;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketPaymentCompletionTask;
import dk.talnotia.eclub.gl.ic.ShoppingBasketPaymentCompletionTaskType;
import dk.talnotia.eclub.gl.ic.ShowPersonSubscriptionTaskData;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ReceiptUtil;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;

/**
 * Action for assigning add-ons to a subscription
 */
public class AssignAddOnsAction extends ClubLeadListenerAction<ActionResult> {
	private final FederatedIntegerKey personKey;
	private final FederatedIntegerKey subscriptionKey;
	private final SimpleDate startDate;
	private final SimpleDate endDate;
	/**
	 * Copied into an ImmutableList, so later changes to the caller's list do not reach the action;
	 * a null list or element makes the copy throw.
	 */
	private final ImmutableList<SubscriptionAddonCreateDTO> addOns;
	private final SimpleDate billedUntilDate;
	private final String campaignCode;
	private Optional<FederatedIntegerSubKey> subscriptionPaymentAgreementKeyToUse;

	public AssignAddOnsAction(
			FederatedIntegerKey personKey,
			FederatedIntegerKey subscriptionKey,
			SimpleDate startDate,
			SimpleDate endDate,
			List<SubscriptionAddonCreateDTO> addOns,
			SimpleDate billedUntilDate,
			Optional<FederatedIntegerSubKey> subscriptionPaymentAgreementKeyToUse) {
		// Delegates with a null campaign code.
		this(personKey, subscriptionKey, startDate, endDate, addOns, billedUntilDate, subscriptionPaymentAgreementKeyToUse, null);

	}
	public AssignAddOnsAction(
			FederatedIntegerKey personKey,
			FederatedIntegerKey subscriptionKey,
			SimpleDate startDate,
			SimpleDate endDate,
			List<SubscriptionAddonCreateDTO> addOns,
			SimpleDate billedUntilDate,
			Optional<FederatedIntegerSubKey> subscriptionPaymentAgreementKeyToUse,
			final String campaignCode) {

		this.personKey = personKey;
		this.subscriptionKey = subscriptionKey;
		this.startDate = startDate;
		this.endDate = endDate;
		this.subscriptionPaymentAgreementKeyToUse = subscriptionPaymentAgreementKeyToUse;
		this.addOns = ImmutableList.copyOf(addOns);
		this.billedUntilDate = billedUntilDate;
		this.campaignCode = campaignCode;
	}

	@Override
	public void run() {
		final SubscriptionAddonInfoCreateDTO addOnInfo = new SubscriptionAddonInfoCreateDTO(
				SubscriptionKey.of(subscriptionKey),
				startDate,
				endDate,
				addOns, campaignCode);
		
		ActionResult result;

		// With a start on the 10th, a billed-until date of the 5th, or no date at all, takes the
		// direct branch. A billed-until date of the 31st means the period is already billed
		// forward, so the add-ons go through a basket instead.
		if (billedUntilDate == null || billedUntilDate.before(startDate)) {
			// Not billed up to the start date, assign the add-ons directly

			Collection<AddonSalesInfoDTO> receipts = FacadeCaller.callFacade(
					SubscriptionFacade.class,
					"Assigning addons to subscription",
					new IFacadeCallerProvider<SubscriptionFacade, Collection<AddonSalesInfoDTO>>() {

						@Override
						public Collection<AddonSalesInfoDTO> callFacade(SubscriptionFacade facade) throws EJBException {
							return facade.assignAddonProductsToSubscription(addOnInfo);
						}
					});

			// A null result counts as failure, while an empty collection still succeeds but prints
			// nothing. Each receipt is printed with the add-on sale template for the center it
			// came from.
			if (receipts != null) {
				for (AddonSalesInfoDTO receipt : receipts) {
					ReceiptUtil.print(receipt.getCenter().getId(), TemplateType.ADDON_SALE, receipt);
				}

				result = ActionResult.SUCCESS;
			} else {
				result = ActionResult.FAILURE;
			}
		} else {
			// We are billing forward, open a shopping basket

			List<ShoppingBasketItemDTO> items = FacadeCaller.callFacade(
					SubscriptionSalesFacade.class,
					"Assigning addons to subscription",
					new IFacadeCallerProvider<SubscriptionSalesFacade, List<ShoppingBasketItemDTO>>() {
						@Override
						public List<ShoppingBasketItemDTO> callFacade(SubscriptionSalesFacade facade) throws EJBException {
							return facade.getAddOnBasketItems(addOnInfo);							
						}
					});

			// With no basket items there is nothing to pay for, so the action fails and returns
			// before the basket is touched.
			if (items == null || items.isEmpty()) {
				this.setActionResult(ActionResult.FAILURE);
				return;
			}

			ShoppingBasketPaymentCompletionTask task = new ShoppingBasketPaymentCompletionTask(
					ShoppingBasketPaymentCompletionTaskType.SHOW_PERSON_SUBSCRIPTION,
					new ShowPersonSubscriptionTaskData(PersonKey.orNull(personKey)));

			// Add task to first item
			items.get(0).setPaymentCompletionTasks(Arrays.asList(task));

			// The configuration flag lets the basket auto-commit a subscription sale that needs no
			// payment; a false return shows an error dialog and fails the action.
			boolean wasOpened = BaseSubscriptionCTR.gotoShoppingBasketWithItems(
					personKey,
					items,
					DataCache.getSubscriptionConfiguration().isAutoCommitSubscriptionSaleNoPayment());

			if (!wasOpened) {
				DialogFactory.openErrorDialog("errorCouldNotOpenShoppingBasket");
				result = ActionResult.FAILURE;
			} else {
				result = ActionResult.SUCCESS;
			}
		}
		this.setActionResult(result);
	}
}
