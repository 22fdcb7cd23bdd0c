/*
 * Backs a small chooser for a resource that offers either creating a seat configuration from
 * scratch or copying one; each choice opens the matching controller for the same resource and then
 * closes this one.
 */
package com.dorviren.clublead.client.booking.resource;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;

import org.eclipse.swt.widgets.Shell;

public class NewSeatConfigurationController extends BaseDialogController<NewSeatConfigurationModel> {

    private final NewSeatConfigurationDialog dialog;

    public NewSeatConfigurationController(Shell parent, ResourceDTO resource) {
	super(new NewSeatConfigurationModel());
	dialog = new NewSeatConfigurationDialog(parent, this);
	getModel().resource.set(resource);
	initController();
    }

    @Override
    public NewSeatConfigurationDialog getDialog() {
	return dialog;
    }
    
    void createSeatConfiguration() {
	// The chooser's shell becomes the parent of the new dialog, and the resource is handed on
	// unchanged.
	CreateSeatConfigurationController controller = new CreateSeatConfigurationController(getDialog().getShell(), getModel().resource.get());
	controller.open();
	close();
    }

    void copySeatConfiguration() {
	CopySeatConfigurationController controller = new CopySeatConfigurationController(getDialog().getShell(), getModel().resource.get());
	controller.open();
	close();
    }
}
