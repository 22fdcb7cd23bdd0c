/*
 * Shows each offered main subscription product as a SubscriptionProductButton in a four-column
 * grid inside a scrollable area. Buttons report their selection to the controller, which stores it
 * in the model. Products that the main sale controller reports as discounted get a star image and
 * a tooltip describing the discount.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ToggleGroup;
import com.dorviren.clublead.server.subscription.AvailableSubscriptionProductDTO;

import dk.talnotia.eclub.util.appframework.resources.images.CustomImageDescriptor;
import dk.talnotia.eclub.util.general.UITools;

import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

class MoreSubscriptionProductsDialog extends BaseDialogView<MoreSubscriptionProductsModel, MoreSubscriptionProductsController>{

	private final ClubLeadAction okAction = new ClubLeadAction(getGeneralText("_eClub_OK")) {
		@Override
		public void run() {
			getController().ok();
		}
	};
	
	private final ClubLeadAction cancelAction = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			getController().cancel();
		}
	};
	
	MoreSubscriptionProductsDialog(Shell parentShell,
			MoreSubscriptionProductsController controller) {
		super(parentShell, controller);
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		mainComposite.setLayout(UITools.getGridLayout(4, 0,0,5,5));

		// The toggle group links the buttons to one another, with the product as each one's value.
		// It stays local and is not bound to the model, because selection reaches the model
		// through the controller callbacks.
		ToggleGroup tgMainSubscriptionProducts = new ToggleGroup(true);

		for(AvailableSubscriptionProductDTO mainSubscriptionProduct : getModel().mainSubscriptionProducts.get())
		{
			SubscriptionProductButton mainSubscriptionProductButton = new SubscriptionProductButton(mainComposite,	
					getController(), mainSubscriptionProduct, false);
			
			// Discount status and tooltip text come from the main sale controller, not from this
			// dialog's model.
			if(getController().getMainController().isDiscounted(mainSubscriptionProduct)) {
				mainSubscriptionProductButton.setImageDescriptor(CustomImageDescriptor.BUTTON_IMAGE_STAR);
				mainSubscriptionProductButton.getDorvirenButton().setToolTipText(getController().getMainController().getDiscountToolTip(mainSubscriptionProduct));
			}
			
			// Uses the same button size as the main selection view.
			mainSubscriptionProductButton.setLayoutData(new GridData(MembershipSaleSelectProductView.MAIN_SUBSCRIPTION_PRODUCT_BUTTON_WIDTH, MembershipSaleSelectProductView.MAIN_SUBSCRIPTION_PRODUCT_BUTTON_HEIGHT));

			tgMainSubscriptionProducts.add(mainSubscriptionProductButton, mainSubscriptionProduct);
		}
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		buttonComposite.addRight(okAction);
		buttonComposite.addRight(cancelAction);
	}
	
	/**
	 * Scrolling is on because the controller caps the dialog height at 800.
	 */
	@Override
	protected boolean useScrollbar() {
		return true;
	}

}
