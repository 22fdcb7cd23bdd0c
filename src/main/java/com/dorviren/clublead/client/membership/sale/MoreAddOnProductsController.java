/*
 * Drives the dialog that lists extra add-on products. The constructor fills a
 * MoreAddOnProductsModel and builds the MoreAddOnProductsDialog on it. The add-on buttons in that
 * dialog write their choices into the shared SelectedSubscriptionsAndAddonsMap, which the caller
 * reads back through getSelectedSubscriptionAndAddOnProducts after ok closes the dialog. Requests
 * to reload a selected add-on are passed up to the parent controller unchanged.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.cond.monitor.VisibilityLayoutChangeHandler;
import com.dorviren.clublead.server.product.addon.AvailableAddOnProduct;
import com.dorviren.clublead.server.subscription.AvailableSubscriptionProductDTO;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;

import dk.talnotia.eclub.base.scope.CenterInfo;

import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

public class MoreAddOnProductsController extends
		BaseDialogController<MoreAddOnProductsModel> implements
		VisibilityLayoutChangeHandler, IAddOnProductButtonController {

	private final MoreAddOnProductsDialog dialog;

	private IAddOnProductButtonController parentController;

	MoreAddOnProductsController(Shell parent,
			IAddOnProductButtonController parentCont,
			Multimap<AvailableAddOnProduct, AvailableSubscriptionProductDTO> addOnProducts,
			SelectedSubscriptionsAndAddonsMap selectedSubscriptionAndAddOnProducts,
			CenterInfo center) {
		super(new MoreAddOnProductsModel());

		this.parentController = parentCont;
		getModel().selectedSubscriptionAndAddOnProducts.set(selectedSubscriptionAndAddOnProducts);

		getModel().addOnProductsToSubscriptions.set(addOnProducts);
		// Regroups the add-ons by their primary product group key so the dialog can show one
		// filter button per group; e.g. add-ons X and Y in group 7 and Z in group 9 give 7→[X, Y]
		// and 9→[Z].
		ArrayListMultimap<Integer, AvailableAddOnProduct> addonsMap = ArrayListMultimap.create();
		for (AvailableAddOnProduct addon : addOnProducts.keySet()) {
			addonsMap.put(addon.getAddonProductDTO().getPrimaryProductGroupKey(), addon);
		}

		
		getModel().addOnProducts.set(addonsMap);
		getModel().homeCenter.set(center);

		// The model is filled before the dialog is created and initController runs, since the
		// dialog reads addOnProducts and the selection map from the model when it fills its
		// controls.
		dialog = new MoreAddOnProductsDialog(parent, this);

		initController();
	}

	@Override
	public MoreAddOnProductsDialog getDialog() {
		return dialog;
	}

	void ok() {
		close();
	}

	SelectedSubscriptionsAndAddonsMap getSelectedSubscriptionAndAddOnProducts() {
		return getModel().selectedSubscriptionAndAddOnProducts.get();
	}

	/**
	 * Called when a control's visibility changes, so the grid is recomputed after add-on buttons
	 * are shown or hidden by the product-group filter.
	 */
	@Override
	public void layoutChanged(Control control) {
		getView().layout(true, true);
	}

	@Override
	public SelectedAddOnProduct reloadSelectedAddOnProduct(String subscriptionGlobalId,
			SelectedAddOnProduct selectedAddonProduct) {
		return parentController.reloadSelectedAddOnProduct(subscriptionGlobalId, selectedAddonProduct);
	}
}
