/*
 * Drives a dialog that changes the recurrence of one existing booking. The constructor builds the
 * model, the dialog, a RecurrenceController that draws into the dialog's recurrence composite, and
 * an EffectController for the effect composite. initData must then be called with the booking to
 * fill the model and both sub-controllers. ok() sends the booking key, the edited recurrence and
 * the chosen change type to BookingFacade.updateRecurrence, and closes the dialog only when that
 * call returns without an exception.
 */
package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.booking.common.IRecurrenceSelectionController;
import com.dorviren.clublead.client.booking.common.RecurrenceController;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.booking.BookingFacade;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ChangeRecurrenceController extends BaseDialogController<ChangeRecurrenceModel>
        implements IRecurrenceSelectionController {

    private static final Logger log = LoggerFactory.getLogger(ChangeRecurrenceController.class);

    private final ChangeRecurrenceDialog dialog;

    private final RecurrenceController recurrenceController;

    private final EffectController effectController;

    public ChangeRecurrenceController(final Shell parent) {
        super(new ChangeRecurrenceModel());

        // The start time gets a number before the dialog and its label bindings exist; initData
        // later replaces it with the booking's real start.
        getModel().bookingStartTime.set(0l);

        // The dialog is created first because both sub-controllers below take their composites
        // from it.
        dialog = new ChangeRecurrenceDialog(parent, this);
        initController();

        // The recurrence editor gets a fresh activity field, a BooleanField set to false and a
        // default non-persisted center field. Its conditions are then added to the dialog's merge
        // condition, which is the one condition that gates the OK action.
        recurrenceController =
                new RecurrenceController(dialog.getRecurrenceComposite(), this, Field
                        .create(SimpleActivityDTO.class), new BooleanField(false), CenterField
                        .createDefaultNotPersisted());
        dialog.getRecurrenceMergeCondition().addAll(recurrenceController.getConditions());

        effectController = new EffectController(dialog.getEffectComposite());
    }

    /**
     * Copies the key, name and start time of the booking into the model. It then gives the
     * recurrence editor the time interval with the center, then the activity, then a recurrence.
     * Last, it lets the effect controller read the booking.
     */
    public void initData(final BookingDTO booking) {
        getModel().bookingKey.set(booking.getKey());
        getModel().bookingName.set(booking.getBookingName());
        getModel().bookingStartTime.set(booking.getTimeInterval().getStart());

        // The center is looked up from the booking key through the global scope provider.
        recurrenceController.init(booking.getTimeInterval(), ScopeProvider.getGlobal().getCenter(
                booking.getKey()));
        recurrenceController.init(booking.getActivity());
        if (booking.isSubBooking()) { // Sub-bookings use the recurrence of their main booking
            recurrenceController.init(booking.getMainBooking().getRecurrence());
        } else {
            recurrenceController.init(booking.getRecurrence());
        }

        effectController.init(booking);
    }

    @Override
    public ChangeRecurrenceDialog getDialog() {
        return dialog;
    }

    @Override
    public void recurrenceChanged() {

    }

    /**
     * Reads the recurrence and the change type at confirm time and sends them with the model's
     * booking key; false and CLIENT are passed as fixed values. If an EJBException or
     * ClientException is thrown, the system handler reports it and the dialog stays open. The
     * finally block releases the facade on every path.
     */
    public void ok() {
        final BookingFacade facade =
                FacadeFactory.getFacade(BookingFacade.class);
        try {
            facade.updateRecurrence(getModel().bookingKey.get(), recurrenceController.getRecurrence(),
                    effectController.getChangeType(), false,
                    UserInterfaceType.CLIENT);
            // Reached only when updateRecurrence returns normally.
            close();
        } catch (final EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
            return;
        } catch (final ClientException e) {
            SystemExceptionHandler.getSingleton().handle(e);
            return;
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }

}
