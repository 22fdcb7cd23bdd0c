/*
 * Opens the send-message dialog for a booking, and is enabled only when the booking has some
 * participation.
 */
package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.StaticCondition;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.server.booking.BookingViewDTO;
import com.dorviren.clublead.server.booking.participation.BookingParticipationStatus;

import java.util.Arrays;
import java.util.Collection;

public class SendMessageAction extends ClubLeadAction {

	private final BookingViewDTO bookingViewDTO;

	public SendMessageAction(BookingViewDTO bookingViewDTO) {
		this.bookingViewDTO = bookingViewDTO;
	}

	@Override
	public Collection<ICondition> getEnablementConditions() {
		// The status NONE_BOOKED disables the action. Any other participation status leaves it
		// enabled.
		StaticCondition condNotEmpty = new StaticCondition(bookingViewDTO.getBookingDTO().getParticipationStatus().getStatus() != BookingParticipationStatus.NONE_BOOKED);
		return Arrays.asList(new ICondition[] { condNotEmpty });
	}

	@Override
	public void run() {
		// The dialog is parented to the main window's shell, and initData fills the model before
		// open shows the dialog.
		SendMessageController controller = new SendMessageController(Main.getInstance().getMainWindow().getShell());
		controller.initData(bookingViewDTO);
		controller.open();
	}

}
