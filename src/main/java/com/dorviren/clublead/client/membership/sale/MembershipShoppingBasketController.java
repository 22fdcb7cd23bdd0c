/*
 * Drives the basket panel of a membership sale from a shared map of selected main subscription
 * products and their add-ons. The map is turned into four price totals on the model and into one
 * item row controller per main product inside the view. Any change to that map, whether made here
 * on removal or by code holding the same field, runs the listener that recomputes the totals and
 * then rebuilds every row. The add and cancel buttons only flip the shared addition flag, which
 * the view's button conditions also watch.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.server.subscription.AvailableSubscriptionProductDTO;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.subscription.SubscriptionTypeType;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.widgets.Composite;

final class MembershipShoppingBasketController extends BaseController<MembershipShoppingBasketModel>
{
	private final MembershipShoppingBasketView					view;
	/**
	 * Kept in the map's main-product order; the last entry is the row the view scrolls to, and
	 * removing it also sets the addition flag.
	 */
	private final List<SingleMembershipItemController>	mainSubscriptionProductItemControllers	= Lists.newArrayList();
	
	
	
	MembershipShoppingBasketController(final Composite parentComposite,
																				final boolean isMainSubscriptionProductsPage,
																				final Field<SelectedSubscriptionsAndAddonsMap> mainSubscriptionProductsAndAddOnsToPurchase,
																				final BooleanField nextMainSubscriptionProductToPurchaseIsAddition)
	{
		super(new MembershipShoppingBasketModel(isMainSubscriptionProductsPage,
																						mainSubscriptionProductsAndAddOnsToPurchase,
																						nextMainSubscriptionProductToPurchaseIsAddition));
		// The view's field initializers read the model and call back into this controller, so the
		// view can only be built after super has created the model.
		this.view = new MembershipShoppingBasketView(parentComposite, this);
		initController();
		// Builds rows for whatever the passed-in map already holds; the listener only reacts to
		// later changes of the field.
		recreateMainSubscriptionProductItems();
	}
	
	
	
	@Override
	protected void postInitController()
	{
		super.postInitController();
		
		// Computes the totals from the map as it stands at this hook, so the price labels have
		// values before any change arrives.
		refreshPrices();
	}
	
	
	
	@Override
	protected void initListeners()
	{
		super.initListeners();
		
		// Totals are recomputed before the rows are rebuilt, and both read the new map value
		// rather than the listener arguments.
		getModel().mainSubscriptionProductsAndAddOnsToPurchase.addListener((oldValue, newValue) -> {
			refreshPrices();
			recreateMainSubscriptionProductItems();
		});
	}
	
	
	
	/**
	 * Sums over every main product: the joining fee always, the admin fee when present, and the
	 * period price plus add-ons either into the recurring total or into the cash total, depending
	 * on the product type. Example: a recurring product with a resolved period price of 300 and
	 * one add-on priced 50 with quantity 2 adds 300 + 50 × 2 = 400 to the recurring total.
	 */
	private void refreshPrices()
	{
		BigDecimal joiningFeeTotal = BigDecimal.ZERO;
		BigDecimal adminFeeTotal = BigDecimal.ZERO;
		BigDecimal recurringPriceTotal = BigDecimal.ZERO;
		BigDecimal cashPriceTotal = BigDecimal.ZERO;
		for (Map.Entry<SelectedSubscriptionProduct, List<SelectedAddOnProduct>> mainSubscriptionProductAndAddOnsEntry : getModel().mainSubscriptionProductsAndAddOnsToPurchase.get().getEntrySet())
		{
			AvailableSubscriptionProductDTO mainSubscriptionProduct = mainSubscriptionProductAndAddOnsEntry.getKey().getSubscriptionProduct();
			List<SelectedAddOnProduct> addOnSubscriptionProducts = mainSubscriptionProductAndAddOnsEntry.getValue();
			
			joiningFeeTotal = joiningFeeTotal.add(mainSubscriptionProduct.getCreationPrice().getCustomerPrice());
			
			// The admin fee price may be absent, in which case that product adds nothing to the
			// admin total.
			if (mainSubscriptionProduct.getAdminFeePrice() != null)
			{
				adminFeeTotal = adminFeeTotal.add(mainSubscriptionProduct.getAdminFeePrice().getCustomerPrice());
			}
			
			if (mainSubscriptionProduct.getSubscriptionProductType().isRecurring())
			{
				// Recurring products use the selection's resolved period price, not the product's
				// own period price, which the cash branch uses.
				recurringPriceTotal = recurringPriceTotal.add(mainSubscriptionProductAndAddOnsEntry.getKey().getResolvedPeriodPrice().getCustomerPrice());
				for (SelectedAddOnProduct addOnSubscriptionProduct : addOnSubscriptionProducts)
				{
					recurringPriceTotal = recurringPriceTotal.add(addOnSubscriptionProduct.getAddOnProduct().getProductPrice().getCustomerPrice().multiply(new BigDecimal(addOnSubscriptionProduct.getQuantity())));
				}
			}
			else if (mainSubscriptionProduct.getSubscriptionProductType() == SubscriptionTypeType.CASH)
			{
				// Types that are neither recurring nor CASH add only their fees, and their add-ons
				// are ignored.
				cashPriceTotal = cashPriceTotal.add(mainSubscriptionProduct.getPeriodPrice().getCustomerPrice());
				for (SelectedAddOnProduct addOnSubscriptionProduct : addOnSubscriptionProducts)
				{
					cashPriceTotal = cashPriceTotal.add(addOnSubscriptionProduct.getAddOnProduct().getProductPrice().getCustomerPrice().multiply(new BigDecimal(addOnSubscriptionProduct.getQuantity())));
				}
			}
		}
		
		// Each field is set once after the loop, so bound labels and conditions see only final
		// sums.
		getModel().joiningFeeTotal.set(joiningFeeTotal);
		getModel().adminFeeTotal.set(adminFeeTotal);
		getModel().recurringPriceTotal.set(recurringPriceTotal);
		getModel().cashPriceTotal.set(cashPriceTotal);
	}
	
	
	
	@Override
	public MembershipShoppingBasketView getView()
	{
		return this.view;
	}
	
	
	
	boolean mainSubscriptionProductToPurchase()
	{
		// Backs the view condition that shows the buttons, separator and price area only when at
		// least one main product is selected.
		return !getModel().mainSubscriptionProductsAndAddOnsToPurchase.get().isEmpty();
	}
	
	
	
	void layoutSubscriptionProductItems(final @Nullable SingleMembershipItemController subscriptionProductItemController)
	{
		this.getView().layoutSubscriptionProductItems(subscriptionProductItemController);
	}
	
	
	
	
	void btAddClicked()
	{
		// Only flips the shared flag; the view's conditions then enable cancel and disable add.
		getModel().nextMainSubscriptionProductToPurchaseIsAddition.set(true);
	}
	
	
	void btCancelClicked()
	{
		getModel().nextMainSubscriptionProductToPurchaseIsAddition.set(false);
	}
	
	
	
	void removeMainSubscriptionProduct(final SingleMembershipItemController mainSubscriptionProductItemController)
	{
		// Removing the last row in the list puts the panel back into adding mode.
		if (this.mainSubscriptionProductItemControllers.indexOf(mainSubscriptionProductItemController) == this.mainSubscriptionProductItemControllers.size() - 1)
		{
			getModel().nextMainSubscriptionProductToPurchaseIsAddition.set(true);
		}
		// Works on a copy and sets it back, so the shared field receives a new map instance
		// instead of having its current value changed in place; the set triggers the listener that
		// rebuilds rows and totals.
		final SelectedSubscriptionsAndAddonsMap mainSubscriptionProductsAndAddOnsToPurchase = new SelectedSubscriptionsAndAddonsMap(getModel().mainSubscriptionProductsAndAddOnsToPurchase.get());
		mainSubscriptionProductsAndAddOnsToPurchase.removeMainSubscriptionProduct(mainSubscriptionProductItemController.getMainSubscriptionProduct());
		getModel().mainSubscriptionProductsAndAddOnsToPurchase.set(mainSubscriptionProductsAndAddOnsToPurchase);
	}
	
	
	
	/**
	 * Disposes every old row view before creating new ones, so no widget from a previous map stays
	 * inside the items composite.
	 */
	private void recreateMainSubscriptionProductItems()
	{
		for (final SingleMembershipItemController mainSubscriptionProductItemController : this.mainSubscriptionProductItemControllers)
		{
			mainSubscriptionProductItemController.getView().dispose();
		}
		this.mainSubscriptionProductItemControllers.clear();
		for (final SelectedSubscriptionProduct mainSubscriptionProductToPurchase : getModel().mainSubscriptionProductsAndAddOnsToPurchase.get().getAllMainSubscriptionProducts())
		{
			final SingleMembershipItemController mainSubscriptionProductItemController = new SingleMembershipItemController(getView().getSubscriptionProductItemsComposite(),
																																																																			this,
																																																																			mainSubscriptionProductToPurchase,
																																																																			getModel().mainSubscriptionProductsAndAddOnsToPurchase);
			this.mainSubscriptionProductItemControllers.add(mainSubscriptionProductItemController);
		}
		// Passes null when the map is empty, so the view lays out without scrolling to any row.
		final SingleMembershipItemController lastMainSubscriptionProductItemController = this.mainSubscriptionProductItemControllers.isEmpty() ? null : this.mainSubscriptionProductItemControllers.get(this.mainSubscriptionProductItemControllers.size() - 1);
		layoutSubscriptionProductItems(lastMainSubscriptionProductItemController);
	}
	
}
