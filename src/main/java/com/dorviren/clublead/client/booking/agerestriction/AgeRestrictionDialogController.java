/*
 * Drives the age-restriction dialog for one booking. The booking is either given directly or taken
 * as the first non-null booking of a booking program. Its stored restriction is copied into a
 * fresh model, which the dialog and its embedded editor share, so the loaded values are what the
 * editor starts from. On OK, the edited restriction is sent to the server through BookingFacade
 * before the dialog closes.
 */
package com.dorviren.clublead.client.booking.agerestriction;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.booking.BookingFacade;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.course.BookingProgramFacade;

import dk.talnotia.eclub.util.AgeLimit;
import dk.talnotia.eclub.util.AgeRestrictionDTO;
import dk.talnotia.eclub.util.ClientException;

import java.util.List;
import java.util.Objects;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;

public class AgeRestrictionDialogController extends BaseDialogController<AgeRestrictionModel> {

    private AgeRestrictionDialog dialog;
    private BookingDTO booking;

    public AgeRestrictionDialogController(Shell parent, BookingDTO booking) {
        super(new AgeRestrictionModel());
        init(parent ,booking);
    }

    public AgeRestrictionDialogController(Shell parent, BookingProgramKey bookingProgramKey) {
        super(new AgeRestrictionModel());
        // The program's bookings are fetched with a blocking server call before the dialog exists;
        // if none is found, the booking stays null.
        init(parent, getFirstBooking(bookingProgramKey));
    }

    private void init(Shell parent, BookingDTO bookingTmp) {
        dialog = new AgeRestrictionDialog(parent, this);

        booking = bookingTmp;

        // Bounds absent from the stored restriction leave the model's defaults: empty ages, year
        // units and an unchecked strict flag. isMinStrict may set the flag to null.
        AgeRestrictionDTO ageRestriction = booking == null ? null : booking.getAgeRestriction().orNull();

        if (ageRestriction != null) {
            if (ageRestriction.getMax().isPresent()) {
                getModel().maxAge.set(ageRestriction.getMax().get().getValue());
                getModel().maxAgeTimeUnit.set(ageRestriction.getMax().get().getUnit());
            }
            if (ageRestriction.getMin().isPresent()) {
                getModel().minAge.set(ageRestriction.getMin().get().getValue());
                getModel().minAgeTimeUnit.set(ageRestriction.getMin().get().getUnit());
            }
            getModel().minAgeStrict.set(ageRestriction.isMinStrict().orNull());
        }

        // initController runs only after the model holds the booking's values.
        initController();
    }

    @Override
    public AgeRestrictionDialog getDialog() {
        return dialog;
    }

    public void ok(AgeRestrictionController ageRestrictionComponent) {

        // Without a booking there is nothing to save the restriction to.
        if (booking == null) {
            close();
            return;
        }

        FacadeCaller.callFacade(BookingFacade.class, "", new IFacadeCaller<BookingFacade>() {

            @Override
            public void callFacade(BookingFacade facade) throws EJBException, ClientException {
                // The restriction is recomputed from the editor's model at save time and stored
                // under the booking's key.
                facade.updateAgeRestriction(booking.getBookingKeyUseMe(), ageRestrictionComponent.getAgeRestrictedByBooking().get());
            }
        });

        close();
    }

    public BookingDTO getFirstBooking(BookingProgramKey bookingProgramKey) {
        List<BookingDTO> bookings = FacadeClient.blocking(BookingProgramFacade.class).getBookings(bookingProgramKey, false, false);
        // Returns null when the program has no non-null booking, in which case ok closes without
        // saving.
        return bookings.stream().filter(Objects::nonNull).findFirst().orElse(null);
    }
}
