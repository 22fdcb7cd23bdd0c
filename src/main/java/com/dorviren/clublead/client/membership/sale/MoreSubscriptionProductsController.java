/*
 * Controls the dialog that offers further main subscription products. It stores the offered list
 * in the model, builds the dialog, and acts as the parent that the product buttons call when a
 * product is picked or dropped. At most one product is held in mainSubscriptionProductToPurchase,
 * which the caller reads after ok closes the dialog. The main sale controller is kept so the
 * dialog can ask it which products are discounted.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.server.subscription.AvailableSubscriptionProductDTO;

import java.util.List;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;

class MoreSubscriptionProductsController extends BaseDialogController<MoreSubscriptionProductsModel> implements IMainSubscriptionProductButtonParentController {

	private static final int DIALOG_HEIGHT_HINT = 800;

	private final MoreSubscriptionProductsDialog dialog;

	private final @NonNull MembershipSaleSelectProductController mainController;

	MoreSubscriptionProductsController(Shell parentShell,
			@NonNull MembershipSaleSelectProductController mainController,
			List<AvailableSubscriptionProductDTO> mainSubscriptionProducts) {
		super(new MoreSubscriptionProductsModel());

		this.mainController = mainController;

		getModel().mainSubscriptionProducts.set(mainSubscriptionProducts);

		dialog = new MoreSubscriptionProductsDialog(parentShell ,this);

		initController();
	}

	@Override
	public MoreSubscriptionProductsDialog getDialog() {
		return dialog;
	}

	/**
	 * Width -1 leaves the width to the default, while the height is fixed at 800, so a long list
	 * scrolls inside the dialog instead of growing it.
	 */
	@Override
	protected Point getSizeHint() {
		return new Point(-1,DIALOG_HEIGHT_HINT);
	}

	void ok() {
		close();
	}

	@Override
	public void selectMainSubscriptionProduct(SelectedSubscriptionProduct mainSubscriptionProduct) {
		getModel().mainSubscriptionProductToPurchase.set(mainSubscriptionProduct);
	}

	/**
	 * Clears the choice whatever product is passed, since only one product is held at a time.
	 */
	@Override
	public void deselectMainSubscriptionProduct(
			AvailableSubscriptionProductDTO availableSubscriptionProduct) {
		getModel().mainSubscriptionProductToPurchase.set(null);
	}

	SelectedSubscriptionProduct getSelectedMainSubscriptionProductToPurchase() {
		return getModel().mainSubscriptionProductToPurchase.get();
	}

	@NonNull MembershipSaleSelectProductController getMainController() {
		return mainController;
	}
}
