/*
 * Drives the choice of which bookings a change applies to: the single booking, or more of a
 * recurring series. The state lives in EffectModel, and EffectView shows it. The constructor
 * creates the model, sets its starting values, builds the view and then calls initController(). An
 * init method must then be called with the booking, to work out from the user's roles and the
 * center's default whether series options apply. Callers read the chosen type and dates back
 * through the getters and can listen for changes.
 */
package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.booking.BookingViewDTO;
import com.dorviren.clublead.server.booking.BookingsToChange;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;

import org.eclipse.swt.widgets.Composite;

import static com.dorviren.clublead.server.booking.BookingsToChange.SINGLE;
import static dk.talnotia.eclub.base.Actions.ALLOW_TO_EDIT_ALL_BOOKINGS;
import static dk.talnotia.eclub.base.Actions.EDIT_BOOKING_AFFECT_RECURRING_BOOKINGS;
import static dk.talnotia.eclub.base.props.SystemPropertyKey.DEFAULT_EDIT_BOOKING_EFFECT;

public final class EffectController extends BaseController<EffectModel> {
    private final EffectView view;

    public EffectController(Composite parent) {
        this(parent, false);
    }

    public EffectController(Composite parent, boolean withBetweenEffect) {
        super(new EffectModel());
        // Set before the view is built, so the view starts with SINGLE rather than an empty
        // selection.
        getModel().bookingsToChange.set(BookingsToChange.SINGLE);
        getModel().withBetweenEffect.set(withBetweenEffect);
        this.view = new EffectView(parent, this);
        initController();
    }

    public void init(BookingDTO booking) {
        init(booking, false);
    }

    /**
     * A booking counts as recursive only if it is not a single booking and the user holds
     * EDIT_BOOKING_AFFECT_RECURRING_BOOKINGS at its center. The default comes from the center's
     * DEFAULT_EDIT_BOOKING_EFFECT property, unless the flag forces SINGLE.
     */
    public void init(BookingDTO booking, boolean setRecursiveDefaultToChangeEffectSingle) {
        boolean canEditRecurring = SecurityHandlerManager.getInstance().getCurrent()
                .hasRoleInScope(Actions.EDIT_BOOKING_AFFECT_RECURRING_BOOKINGS, booking.getCenter());
        boolean recursive = canEditRecurring && !booking.isSingleBooking();
        boolean allowToEditAllBookings = SecurityHandlerManager.getInstance().getCurrent()
                .hasRoleInScope(Actions.ALLOW_TO_EDIT_ALL_BOOKINGS, booking.getCenter());
        BookingsToChange recursiveDefault = setRecursiveDefaultToChangeEffectSingle ?
                SINGLE : DataCache.getSystemPropertyValue(DEFAULT_EDIT_BOOKING_EFFECT, booking.getCenter());
        // Lowers an all-bookings default for users without ALLOW_TO_EDIT_ALL_BOOKINGS. For
        // example, a center default that is an all change becomes FOLLOWING for such a user.
        if (recursiveDefault.isAllChange() && !allowToEditAllBookings) {
            recursiveDefault = BookingsToChange.FOLLOWING;
        }
        getModel().recursive.set(recursive);

        if (recursive) {
            getModel().bookingsToChange.set(recursiveDefault);
            getModel().allowToEditAllBookings.set(allowToEditAllBookings);
        } else {
            // For a non-recursive booking the effect is always SINGLE. allowToEditAllBookings is
            // left at its current value in this branch.
            getModel().bookingsToChange.set(BookingsToChange.SINGLE);
        }

        getModel().bookingsToChangeFromDate.set(booking.getStartDate());
    }

    public void init(BookingViewDTO booking, boolean setRecursiveDefaultToChangeEffectSingle) {
        final boolean flaggedForSubstitution = booking.isSomeStaffFlaggedAvailableForSubstitution();
        // When any staff member is flagged for substitution, the effect is forced to SINGLE,
        // ignoring the center default and the flag. The from-date is the booking's start date here too.
        if (flaggedForSubstitution) {
            boolean canEditRecurring = SecurityHandlerManager.getInstance().getCurrent()
                    .hasRoleInScope(EDIT_BOOKING_AFFECT_RECURRING_BOOKINGS, booking.getBookingDTO().getCenter());
            // Unlike the other init, this branch also sets allowToEditAllBookings when the booking
            // is not recursive.
            boolean recursive = canEditRecurring && !booking.getBookingDTO().isSingleBooking();
            boolean canEditAllBookings = SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(ALLOW_TO_EDIT_ALL_BOOKINGS, booking.getBookingDTO().getCenter());
            getModel().bookingsToChange.set(BookingsToChange.SINGLE);
            getModel().recursive.set(recursive);
            getModel().allowToEditAllBookings.set(canEditAllBookings);
            getModel().bookingsToChangeFromDate.set(booking.getBookingDTO().getStartDate());

        } else {
            init(booking.getBookingDTO(), setRecursiveDefaultToChangeEffectSingle);
        }
    }

    public void setChangeType(BookingsToChange changeType) {
        getModel().bookingsToChange.set(changeType);

    }

    @Override
    public EffectView getView() {
        return view;
    }

    public BookingsToChange getChangeType() {
        return getModel().bookingsToChange.get();
    }

    public void setBookingsToChangeListener(IFieldListener<BookingsToChange> listener) {
        getModel().bookingsToChange.addListener(listener);
    }


    /**
     * Also resets the choice to SINGLE, so a series effect picked earlier does not stay in effect
     * while the options are disabled.
     */
    public void disableRecursive() {
        getModel().enableRecursiveOptions.set(false);
        getModel().bookingsToChange.set(SINGLE);
    }

    /**
     * Only re-enables the options; the selection that disableRecursive reset to SINGLE is not
     * restored.
     */
    public void enableRecursive() {
        getModel().enableRecursiveOptions.set(true);
    }


    public SimpleDate getBookingsToChangeFromDate() {
        return getModel().bookingsToChangeFromDate.get();
    }

    /**
     * This controller never writes the to-date, so the value read here comes from elsewhere
     * through the model field.
     */
    public SimpleDate getBookingsToChangeToDate() {
        return getModel().bookingsToChangeToDate.get();
    }

    public void setBookingsToChangeToDateListener(IFieldListener<? super SimpleDate> listener) {
        getModel().bookingsToChangeToDate.addListener(listener);
    }

    public void setBookingsToChangeInfoLabel(String label) {
        getModel().bookingsToChangeInformation.set(label);
    }
}
