/*
 * Edits where the instructor sits on a resource: existing coordinates are loaded into the model
 * after initialisation, and ok() sends the entered x and y to ResourceFacade.setInstructorPosition
 * before closing.
 */
package com.dorviren.clublead.client.booking.resource;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.server.booking.resource.InstructorAndSeatOverlapException;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;
import com.dorviren.clublead.server.booking.resource.ResourceFacade;

import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.math.BigDecimal;

import org.eclipse.swt.widgets.Shell;

public class PlaceInstructorController extends BaseDialogController<PlaceInstructorModel> {

    private final PlaceInstructorDialog dialog;

    public PlaceInstructorController(Shell parent, ResourceDTO resource) {
	super(new PlaceInstructorModel());
	getModel().resource.set(resource);
	dialog = new PlaceInstructorDialog(parent, this);
	initController();
    }

    @Override
    protected void postInitController() {
	super.postInitController();
	if(getModel().resource.get().getInstructorX() != null) {
	    // BigDecimal(double) keeps the exact binary value of the float, so 2.5 stays 2.5 while
	    // 0.1f becomes a long fraction near 0.1; a null coordinate leaves its field empty, which
	    // keeps OK disabled.
	    getModel().x.set(new BigDecimal(getModel().resource.get().getInstructorX().floatValue()));
	}
	if(getModel().resource.get().getInstructorY() != null) {
	    getModel().y.set(new BigDecimal(getModel().resource.get().getInstructorY().floatValue()));
	}
	
    }
    
    @Override
    public PlaceInstructorDialog getDialog() {
	return dialog;
    }

    void ok() {
	try {
	    FacadeClient.blocking(ResourceFacade.class).setInstructorPosition(getModel().resource.get(), getModel().x.get().floatValue(), getModel().y.get().floatValue());
	} catch(InstructorAndSeatOverlapException e) {
	    SystemExceptionHandler.getSingleton().handle(e);
	}
	close();
    }
    
}
