/*
 * Asks the user to confirm, then has the seat configuration facade put the given seat into
 * maintenance. If the call returns booking names, they are shown in an information dialog. A
 * ClientException from the facade goes to the shared exception handler, so run() does not pass it
 * on.
 */
package com.dorviren.clublead.client.booking.resource;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.server.booking.resource.SeatConfigurationFacade;
import com.dorviren.clublead.server.booking.resource.SeatDTO;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.util.List;

import org.eclipse.swt.widgets.Shell;

public class SeatToMaintenanceAction extends ClubLeadAction {
	private final Shell parent;
	private final SeatDTO seat;

	public SeatToMaintenanceAction(Shell parent, SeatDTO seat) {
		this.parent = parent;
		this.seat = seat;
	}

	@Override
	public void run() {
		boolean confirmed = DialogFactory.openConfirmDialog(parent, "ChangeSeatCapacity"); //$NON-NLS-1$
		if (!confirmed) {
			return;
		}
		try {
			List<String> bookingNames = FacadeClient.blocking(SeatConfigurationFacade.class).maintenanceSeat(seat);
			if (!bookingNames.isEmpty()) {
				// Each name gets a leading newline, so [A, B] becomes "\nA\nB". An empty list
				// shows no dialog at all.
				StringBuffer param = new StringBuffer();
				for (String bookingName : bookingNames) {
					param.append("\n"); //$NON-NLS-1$
					param.append(bookingName);
				}
				DialogFactory.openInformationDialog(parent, "SeatToMaintenance", param.toString()); //$NON-NLS-1$
			}
		} catch (ClientException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		}
	}
}
