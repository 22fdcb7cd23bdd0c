/*
 * Asks the user to confirm and, on confirmation, tells the seat configuration service to ready the
 * given seat; any ClientException goes to the shared exception handler.
 */
package com.dorviren.clublead.client.booking.resource;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.server.booking.resource.SeatConfigurationFacade;
import com.dorviren.clublead.server.booking.resource.SeatDTO;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import org.eclipse.swt.widgets.Shell;

public class SeatReadyAction extends ClubLeadAction {
    private final Shell parent;
    private final SeatDTO seat;

    public SeatReadyAction(Shell parent, SeatDTO seat) {
        this.parent = parent;
        this.seat = seat;
    }

    @Override
    public void run() {
        boolean confirmed = DialogFactory.openConfirmDialog(this.parent, "ChangeSeatCapacity");

        // Declining the prompt returns before the service call, so nothing is changed.
        if (confirmed == false) {
            return;
        }

        try {
            FacadeClient.blocking(SeatConfigurationFacade.class).readySeat(this.seat);
        } catch (ClientException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        }
    }
}
