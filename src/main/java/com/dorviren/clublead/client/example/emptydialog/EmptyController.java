/*
 * Builds an EmptyModel and its EmptyDialog, then initializes; the dialog's OK action calls ok,
 * which closes the dialog.
 */
package com.dorviren.clublead.client.example.emptydialog;

import com.dorviren.clublead.client.base.BaseDialogController;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class EmptyController extends BaseDialogController<EmptyModel> {

	private static final Logger log = LoggerFactory.getLogger(EmptyController.class);

	private final EmptyDialog dialog;

	public EmptyController(Shell parent) {
		super(new EmptyModel());

		dialog = new EmptyDialog(parent, this);

		// Runs after the dialog field is assigned, so getDialog no longer returns null once
		// initialization starts.
		initController();
	}

	@Override
	public EmptyDialog getDialog() {
		return dialog;
	}

	/**
	 * Called from {@link EmptyDialog#actionOk}.
	 */
	public void ok() {
		close();
	}

}
