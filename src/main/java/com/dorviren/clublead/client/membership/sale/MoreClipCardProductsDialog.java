/*
 * Lays out one ClipCardProductButton per offered clip-card product in a near-square grid, with OK
 * and cancel passed to the controller. Each button is given the model's selectedClipCardProducts
 * field, so selecting and deselecting is recorded there rather than in this view.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.comp.ButtonComposite;

import dk.talnotia.eclub.subscription.ClipcardPrivilegePriceDTO;
import dk.talnotia.eclub.util.general.UITools;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class MoreClipCardProductsDialog extends
		BaseDialogView<MoreClipCardProductsModel, MoreClipCardProductsController> {

	private final ClubLeadAction okAction = new ClubLeadAction(
			getGeneralText("_eClub_OK")) {
		@Override
		public void run() {
			getController().ok();
		}
	};

	private final ClubLeadAction cancelAction = new ClubLeadAction(
			getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			getController().cancel();
		}
	};

	MoreClipCardProductsDialog(final Shell parent,
			final MoreClipCardProductsController controller) {
		super(parent, controller);
	}

	@Override
	protected void fillMainComposite(final Composite mainComposite) {

		// Picks a near-square grid; e.g. 5 products give rows = 2 and columns = (5 + 2 - 1) / 2 =
		// 3.
		int buttons = getModel().clipCardProducts.get().size();
		int rows = (int) Math.sqrt(buttons);
		int columns = (buttons + rows - 1) / rows;

		mainComposite.setLayout(UITools
				.getGridLayout(columns, 5, 5, 10, 10));

		for (ClipcardPrivilegePriceDTO clipCardProduct : getModel().clipCardProducts
				.get()) {
			ClipCardProductButton clipCardProductButton = new ClipCardProductButton(
					mainComposite, clipCardProduct,
					getModel().selectedClipCardProducts);
			// Every clip-card button gets the same fixed 180 by 50 size.
			clipCardProductButton.setLayoutData(UITools.getGridData(
					180, 50));
		}
	}

	@Override
	protected void fillButtonComposite(final ButtonComposite buttonComposite) {
		buttonComposite.addRight(okAction);
		buttonComposite.addRight(cancelAction);
	}

}
