/*
 * Opens a dialog that lists the per-slide outcome of a slide replacement. The constructor copies
 * the result list from the server DTO into the model, then builds ReplaceSlideResultDialog and
 * initialises itself.
 */
package com.dorviren.clublead.client.inventory.vendingmachine;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.server.inventory.vendingmachine.VendingMachineReplaceSlidesResultDTO;

import org.eclipse.swt.widgets.Shell;

public class ReplaceSlideResultController extends BaseDialogController<ReplaceSlideResultModel> {

	private ReplaceSlideResultDialog dialog;

	public ReplaceSlideResultController(Shell parent, VendingMachineReplaceSlidesResultDTO result) {
		super(null);
		// The results are in the model before the dialog is built and before initController runs.
		getModel().results.set(result.getResults());
		dialog = new ReplaceSlideResultDialog(parent, this);
		initController();
	}

	@Override
	protected ReplaceSlideResultModel createNewModel() {
		return new ReplaceSlideResultModel();
	}

	@Override
	public ReplaceSlideResultDialog getDialog() {
		return dialog;
	}
}
