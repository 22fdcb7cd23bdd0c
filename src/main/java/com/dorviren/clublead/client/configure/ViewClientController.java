/*
 * Drives a dialog that shows one client in a tab folder. The constructor builds the dialog,
 * initialises the base controller and then creates the tab controller, which reads the client and
 * the folder back through this controller. init loads the client into the model and refreshes the
 * tabs; reload repeats init for the client already shown.
 */
package com.dorviren.clublead.client.configure;

import com.dorviren.clublead.client.base.BaseDialogController;

import dk.talnotia.eclub.base.BaseClientTabCTR;
import dk.talnotia.eclub.base.client.ClientDTO;
import dk.talnotia.eclub.util.client.ClientRef;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ViewClientController extends BaseDialogController<ViewClientModel> {

	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(ViewClientController.class);

	private final ViewClientDialog dialog;

	private final ViewClientTabCTR subController;
	
	public ViewClientController(Shell parent) {
		super(new ViewClientModel());
		dialog = new ViewClientDialog(parent, this);
		initController();
		// Created after the dialog, since the tab controller finds its folder through getDialog().
		subController = new ViewClientTabCTR(this);
		subController.create(null);
	}

	
	@Override
	protected Point getSizeHint() {
		// Only the height is fixed, at 500.
		return new Point(SWT.DEFAULT, 500);
	}


	/**
	 * Loads the client for the given reference and reinitialises the tabs.
	 * @param clientRef reference of the client to show
	 */
	public void init(ClientRef clientRef) {
		getModel().client.set(BaseClientTabCTR.getClientDTO(clientRef));
		subController.init();
	}
	
	@Override
	public ViewClientDialog getDialog() {
		return dialog;
	}
	
	public void ok() {
		close();
	}
	
	public ClientDTO getClient() {
		return getModel().client.get();
	}


	public void actionReload() {
		// Needs init to have run first, because the reference is taken from the client already in
		// the model.
		init(getModel().client.get().getClientRef());
	}
	
}
