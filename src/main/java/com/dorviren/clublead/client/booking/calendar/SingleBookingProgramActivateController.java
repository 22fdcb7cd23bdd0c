/*
 * Confirms activation of the bookings in one booking program. The constructor stores the program
 * and the bookings count in the model for the dialog's message, creates the view and then
 * initialises the controller. ok activates the bookings with a blocking facade call and closes the
 * dialog.
 */
package com.dorviren.clublead.client.booking.calendar;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.server.booking.BookingFacade;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.course.BookingProgramDTO;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.Arrays;

import org.eclipse.swt.widgets.Shell;

public class SingleBookingProgramActivateController extends BaseDialogController<SingleBookingProgramActivateModel> {
    private final SingleBookingProgramActivateDialog dialog;

    public SingleBookingProgramActivateController(Shell parent, BookingProgramDTO program, int bookingsCount) {
        super(new SingleBookingProgramActivateModel());
        getModel().program.set(program);
        getModel().bookingsCount.set(bookingsCount);
        dialog = new SingleBookingProgramActivateDialog(parent, this);
        initController();
    }

    @Override
    public SingleBookingProgramActivateDialog getDialog() {
        return dialog;
    }

    void ok() {
        try {
            // The facade takes a list of program keys; a one-element list restricts activation to
            // this program.
            FacadeClient.blocking(BookingFacade.class).activateBookingsForCourse(
                    Arrays.<BookingProgramKey>asList(getModel().program.get().getKey()));
        } catch (ClientException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        }
        // close also runs after a ClientException has been reported, so the dialog does not stay
        // open after OK in that case.
        close();
    }

}
