/*
 * Fills a ConfigureAddOnProductModel for one add-on product and a list of candidate subscriptions,
 * then opens the dialog. The model holds parallel lists (centers, quantities, isChecked) in which
 * index i matches possibleSubscriptions index i. After the dialog closes, the caller can read
 * which subscriptions gain the add-on and which lose it, both found by comparing the check boxes
 * with the starting selection.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.server.product.addon.AvailableAddOnProduct;
import com.dorviren.clublead.server.product.addon.SimpleAddOnProductDTO;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;

import java.util.List;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.swt.widgets.Shell;

public class ConfigureAddOnProductController extends BaseDialogController<ConfigureAddOnProductModel>
{
	private final ConfigureAddOnProductDialog dialog;

	public ConfigureAddOnProductController(Shell parent, List<SelectedSubscriptionProduct> selectedForSubscriptions,
			List<SelectedSubscriptionProduct> possibleSubscriptions, @NonNull AvailableAddOnProduct addOnProduct) {
		super(new ConfigureAddOnProductModel());
		SimpleAddOnProductDTO addOnDefinition = addOnProduct.getAddonProductDTO();

		getModel().mustSelectQuantity.set(addOnDefinition.mustSelectQuantity());
		getModel().mustSelectCenter.set(addOnDefinition.mustSelectCenter());

		getModel().addOnProduct.set(addOnProduct);

		// One row per candidate subscription: that subscription's center, the add-on's default
		// quantity, and unchecked. The order must match possibleSubscriptions, because the later
		// lookups use index i.
		for (SelectedSubscriptionProduct possibleSubscription : possibleSubscriptions)
		{
			CenterInfo center = ScopeProvider.getGlobal().getCenter(possibleSubscription.getKey().getCenterKey());
			getModel().centers.add(new CenterField(center));
			getModel().quantities.add(new IntegerField(addOnDefinition.getDefaultQuantity()));
			getModel().isChecked.add(new BooleanField(false));
		}

		getModel().minQuantity.set(addOnDefinition.getMinimumQuantity());
		getModel().maxQuantity.set(addOnDefinition.getMaximumQuantity());

		getModel().possibleSubscriptions.set(possibleSubscriptions);
		getModel().selectedForSubscriptions.set(selectedForSubscriptions);

		// A sole candidate is pre-checked so the user does not have to tick the only choice.
		if (possibleSubscriptions.size() == 1)
		{
			getModel().isChecked.get(0).set(true);
		}
		// Subscriptions that already carry the add-on start checked, so unchecking one later shows
		// up in getRemovedFromSubscriptions.
		for (int i = 0; i < possibleSubscriptions.size(); i++)
		{
			if (selectedForSubscriptions.contains(possibleSubscriptions.get(i)))
			{
				getModel().isChecked.get(i).set(true);
			}
		}

		// The dialog is created only after the model is fully filled, and initController runs
		// last, once the dialog exists.
		dialog = new ConfigureAddOnProductDialog(parent, this);
		initController();
	}

	@Override
	public ConfigureAddOnProductDialog getDialog()
	{
		return dialog;
	}

	void ok()
	{
		close();
	}

	/**
	 * Returns only rows that are checked now and were not selected before. For example, with
	 * candidates A, B and C, B already selected, and A and B checked, the result pairs only A with
	 * a new add-on built from A's row center and quantity.
	 */
	@NonNull List<SelectedAddonProductAndSubscription> getAddOnProducts()
	{
		List<SelectedAddonProductAndSubscription> selectedProducts = Lists.newArrayList();
		// centers.size() equals possibleSubscriptions' size because the constructor adds one
		// center per candidate.
		for (int i = 0; i < getModel().centers.size(); i++)
		{
			SelectedSubscriptionProduct subscription = getModel().possibleSubscriptions.get().get(i);
			if (getModel().isChecked.get(i).get() && !getModel().selectedForSubscriptions.contains(subscription))
			{
				SelectedAddOnProduct selectedAddOnProduct = new SelectedAddOnProduct(getModel().addOnProduct.get(),
						getModel().centers.get(i).get(), getModel().quantities.get(i).get());
				selectedProducts.add(new SelectedAddonProductAndSubscription(subscription, selectedAddOnProduct));
			}
		}
		return selectedProducts;
	}

	/**
	 * Returns the reverse of getAddOnProducts: subscriptions selected at the start whose box is
	 * now unchecked. With B selected at the start and then unchecked, the result is [B].
	 */
	List<SelectedSubscriptionProduct> getRemovedFromSubscriptions()
	{
		List<SelectedSubscriptionProduct> removed = Lists.newArrayList();

		List<SelectedSubscriptionProduct> possibleSubscriptions = getModel().possibleSubscriptions.get();
		for (int i = 0; i < possibleSubscriptions.size(); i++)
		{
			SelectedSubscriptionProduct subscription = possibleSubscriptions.get(i);
			if (getModel().selectedForSubscriptions.contains(subscription) && !getModel().isChecked.get(i).get())
			{
				removed.add(subscription);
			}
		}
		return removed;
	}

	/**
	 * Immutable pair linking a subscription to the add-on configured for it.
	 */
	@SuppressWarnings("hiding")
	public static final class SelectedAddonProductAndSubscription
	{
		public final SelectedSubscriptionProduct subscription;
		public final SelectedAddOnProduct addon;

		public SelectedAddonProductAndSubscription(SelectedSubscriptionProduct subscription, SelectedAddOnProduct addon)
		{
			this.subscription = subscription;
			this.addon = addon;
		}
	}
}
