/*
 * Deletes one given seat on the server with a blocking SeatConfigurationFacade call, passing any
 * ClientException to the shared system exception handler.
 */
package com.dorviren.clublead.client.booking.resource;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.server.booking.resource.SeatConfigurationFacade;
import com.dorviren.clublead.server.booking.resource.SeatDTO;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

public class DeleteSeatAction extends ClubLeadAction {

    private SeatDTO seat;

    public DeleteSeatAction(SeatDTO seat) {
	// No label text is passed, unlike the dialog actions that use the text-taking constructor.
	super();
	this.seat = seat;
    }
    
    @Override
    public void run() {
	try {
	    FacadeClient.blocking(SeatConfigurationFacade.class).deleteSeat(seat);
	} catch (ClientException e) {
	    SystemExceptionHandler.getSingleton().handle(e);
	}
    }
    
}
