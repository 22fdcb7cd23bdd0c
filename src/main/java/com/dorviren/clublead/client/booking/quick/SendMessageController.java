/*
 * Backs the send-message dialog with a model holding the booking key, name, participant count and
 * the message fields. initData fills the booking values, and ok sends the message through the
 * booking facade and then closes the dialog.
 */
package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.booking.BookingFacade;
import com.dorviren.clublead.server.booking.BookingViewDTO;

import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SendMessageController extends BaseDialogController<SendMessageModel> {

	private static final Logger log = LoggerFactory.getLogger(SendMessageController.class);
	private final SendMessageDialog dialog;

	public SendMessageController(Shell parent) {
		super(new SendMessageModel());
		dialog = new SendMessageDialog(parent, this);
		// Runs after the dialog field is set, since getDialog returns that field.
		initController();
	}

	public void initData(BookingViewDTO dto) {
		getModel().bookingKey.set(dto.getBookingDTO().getKey());
		getModel().name.set(dto.getBookingDTO().getName());
		// Counts both the normal list and the waiting list, so 12 booked plus 3 waiting gives 15.
		getModel().participations.set(dto.getBookingDTO().getParticipationStatus().getNormalListCount() + dto.getBookingDTO().getParticipationStatus().getWaitingListCount());
	}

	@Override
	public SendMessageDialog getDialog() {
		return dialog;
	}

	/**
	 * Sends the staff and owner flags, subject and content from the model. An EJBException goes to
	 * the system handler, and the dialog still closes. Any other runtime exception propagates
	 * after the facade is released, and close is skipped.
	 */
	public void ok() {
		BookingFacade facade = FacadeFactory.getFacade(BookingFacade.class);
		try {
			facade.sendMessage(getModel().bookingKey.get(), getModel().staff.get(), getModel().owner.get(), getModel().subject.get(),
					getModel().content.get());
		} catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
		close();
	}
}
