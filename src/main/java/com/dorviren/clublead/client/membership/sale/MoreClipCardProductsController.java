/*
 * Opens a dialog for picking clip-card products. The constructor puts the offered list and the
 * current selection into the model and builds the dialog. The clip-card buttons edit the selection
 * list in the model, and after ok closes the dialog the caller reads it back through
 * getSelectedClipCardProducts.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseDialogController;

import dk.talnotia.eclub.subscription.ClipcardPrivilegePriceDTO;

import java.util.List;

import org.eclipse.swt.widgets.Shell;

public class MoreClipCardProductsController extends
		BaseDialogController<MoreClipCardProductsModel> {

	private final MoreClipCardProductsDialog dialog;

	MoreClipCardProductsController(Shell parent,
			List<ClipcardPrivilegePriceDTO> clipCardProducts,
			List<ClipcardPrivilegePriceDTO> selectedClipCardProducts) {
		super(new MoreClipCardProductsModel());

		getModel().clipCardProducts.set(clipCardProducts);
		getModel().selectedClipCardProducts.set(selectedClipCardProducts);

		dialog = new MoreClipCardProductsDialog(parent, this);

		initController();
	}

	@Override
	public MoreClipCardProductsDialog getDialog() {
		return dialog;
	}

	void ok() {
		close();
	}

	List<ClipcardPrivilegePriceDTO> getSelectedClipCardProducts() {
		return getModel().selectedClipCardProducts.get();
	}
}
