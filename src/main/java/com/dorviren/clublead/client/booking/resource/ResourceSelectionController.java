/*
 * Controller for a small dialog that picks one resource from a list the caller supplies. The
 * caller sets the resources before opening and reads getSelectedResource afterwards, checking
 * wasCancelled first as the perspective controller does.
 */
package com.dorviren.clublead.client.booking.resource;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;

import java.util.List;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;

public class ResourceSelectionController
	extends BaseDialogController<ResourceSelectionModel> {

	//##########################################################################
	// INSTANCE VARIABLES
	//##########################################################################

	private final ResourceSelectionDialog	dialog;

	//##########################################################################
	// CONSTRUCTOR
	//##########################################################################

	public ResourceSelectionController( Shell parent ) {
		super(new ResourceSelectionModel());

		dialog = new ResourceSelectionDialog(parent, this);
		initController();
	}

	/**
	 * Must be called before the dialog is opened, since this list is what the dialog offers.
	 */
	public void setResources( List<ResourceDTO> resources ) {
		getModel().resources.set(resources);
	}

	//##########################################################################
	// ABSTRACT METHODS
	//##########################################################################

	@Override
	public ResourceSelectionDialog getDialog() {
		return dialog;
	}

	@Override
	protected Point getSizeHint() {
		// Asks for a dialog 300 pixels wide and 500 high.
		return new Point(300, 500);
	}

	void ok() {
		// Only closes; the choice is whatever selectedResource holds in the model at that moment.
		close();
	}

	public ResourceDTO getSelectedResource() {
		return getModel().selectedResource.get();
	}
}
