/*
 * Collects seat count, row count and layout variant for a resource and asks the server's
 * SeatConfigurationFacade to create that resource's seat configuration. The constructor seeds the
 * model before building the dialog and calling initController, and ok() makes one blocking facade
 * call and then closes.
 */
package com.dorviren.clublead.client.booking.resource;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;
import com.dorviren.clublead.server.booking.resource.SeatConfigurationFacade;
import com.dorviren.clublead.server.booking.resource.SeatConfigurationVariant;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.Arrays;

import org.eclipse.swt.widgets.Shell;

public class CreateSeatConfigurationController extends BaseDialogController<CreateSeatConfigurationModel> {

    private final CreateSeatConfigurationDialog dialog;

    public CreateSeatConfigurationController(Shell parent, ResourceDTO resource) {
	super(new CreateSeatConfigurationModel());
	getModel().resource.set(resource);
	// Every SeatConfigurationVariant is offered, with GRID preselected.
	getModel().availableVariants.set(Arrays.asList(SeatConfigurationVariant.values()));
	getModel().variant.set(SeatConfigurationVariant.GRID);
	dialog = new CreateSeatConfigurationDialog(parent, this);
	initController();
    }

    @Override
    public CreateSeatConfigurationDialog getDialog() {
	return dialog;
    }

    void ok() {
	try {
	    FacadeClient.blocking(SeatConfigurationFacade.class).createSeatConfiguration(
		    getModel().nbSeats.get(), 
		    getModel().nbRows.get(),
		    getModel().variant.get(),
		    getModel().resource.get().getKey());
	} catch (ClientException e) {
	    SystemExceptionHandler.getSingleton().handle(e);
	}
	// Reached whether the call succeeded or a ClientException was passed to the handler, so the
	// dialog closes in both cases.
	close();
    }
    
}
