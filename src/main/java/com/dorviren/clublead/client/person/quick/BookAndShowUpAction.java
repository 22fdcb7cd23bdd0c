/*
 * Lets the front desk book a person onto an activity and register their show-up in one step. When
 * an activity is supplied and it is a staff booking whose only staff configuration needs fewer
 * than two staff, run() opens the dedicated book-and-show-up dialog. Otherwise it opens the
 * general booking wizard with this action as its listener. When the wizard reports a created
 * booking, bookingCreated() runs a show-up for each participation on it. It then publishes the
 * participations that succeeded as the action result.
 */
package com.dorviren.clublead.client.person.quick;

import com.dorviren.clublead.booking.activity.ActivityStaffConfigurationDTO;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.action.ClubLeadListenerAction;
import com.dorviren.clublead.client.booking.quick.ParticipationShowUpAction;
import com.dorviren.clublead.client.booking.wizard.ActivityBookAndShowupController;
import com.dorviren.clublead.client.booking.wizard.BookingCreatedListener;
import com.dorviren.clublead.client.booking.wizard.CreateBookingWizardController;
import com.dorviren.clublead.client.gl.card.sell.SellCardListener;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.booking.BookAndShowUpDTO;
import com.dorviren.clublead.server.booking.BookingCalendarMode;
import com.dorviren.clublead.server.booking.BookingCreateResultDTO;
import com.dorviren.clublead.server.booking.activity.ActivityFacade;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.activity.FullGeneralActivityDTO;
import com.dorviren.clublead.server.booking.activity.GeneralActivityDTO;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationFacade;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.ar.SalesInfoTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class BookAndShowUpAction extends ClubLeadListenerAction<List<ParticipationDTO>> implements BookingCreatedListener, SellCardListener {
    private static final Logger log = LoggerFactory.getLogger(BookAndShowUpAction.class);

    private final Shell parentShell;
    private final BookAndShowUpDTO bookAndShowUp;
    private final PersonDTO person;
    /**
     * May be null (the three-argument constructor passes null). When set, it is handed to the
     * booking wizard and can select the staff-booking dialog in run().
     */
    private final SimpleActivityDTO activity;

    public BookAndShowUpAction(Shell parentShell, BookAndShowUpDTO bookAndShowUp, PersonDTO person, SimpleActivityDTO activity) {
        // The cast selects the superclass constructor that takes a String. Text and description
        // are then set explicitly from the activity type and the "now" key.
        super((String) null);
        this.parentShell = parentShell;
        this.bookAndShowUp = bookAndShowUp;
        this.person = person;
        this.activity = activity;
        setText(getGeneralText(bookAndShowUp.getActivityType()));
        setDescription(getCustomText("now"));
    }

    public BookAndShowUpAction(Shell parentShell, BookAndShowUpDTO bookAndShowUp, PersonDTO person) {
        this(parentShell, bookAndShowUp, person, null);
    }

    public void run() {
        // Stays null unless the staff-booking dialog path is taken. The check after this block
        // uses that to decide whether to fall back to the general wizard.
        ActivityBookAndShowupController activityBookAndShowupController = null;
        // Override booking dialog if possible
        if (activity != null && ActivityType.STAFF_BOOKING == activity.getType()) {
            // Resolves the activity's definition for the activity's own scope. An EJBException
            // from the lookup propagates out of run().
            GeneralActivityDTO generalActivity = getGeneralActivity(activity.getKey(), activity.getScope());
            if (generalActivity != null) {
                List<ActivityStaffConfigurationDTO> activityStaffConfigurationDTOs = generalActivity.getActivityStaffConfigurations();
                // Only an activity with exactly one staff configuration qualifies. For example,
                // two configurations, or one with a minimum of 2 staff, fall through to the wizard
                // below.
                if (activityStaffConfigurationDTOs.size() == 1) {
                    if (activityStaffConfigurationDTOs.get(0).getMinimumStaffs() < 2) {
                        activityBookAndShowupController = new ActivityBookAndShowupController(parentShell, person, generalActivity, activity,
                                this);
                        activityBookAndShowupController.open();
                        // The result is set to null right after open(). This action is also passed
                        // to the controller as its callback.
                        setActionResult(null);
                    }
                }
            }
        }
        if (activityBookAndShowupController == null) {
            // The wizard is limited to the single activity type from bookAndShowUp, in daily
            // calendar mode. It opens on today's date, with the current server time at the cached
            // center.
            CreateBookingWizardController bookingWizardController = new CreateBookingWizardController(parentShell, null,
                    Collections.singleton(bookAndShowUp.getActivityType()), bookAndShowUp.getStaffAvailabilityActivityKeys(), person, true,
                    null, false, null, BookingCalendarMode.DAILY, DateTools.today(),
                    new SimpleTime(ServerTimeSource.getMillis(), DataCache.getCenter().getId()), DataCache.getCenter(), activity, false);
            // Registering this action routes a created booking to bookingCreated() below.
            bookingWizardController.setListener(this);
            bookingWizardController.open();
        }
    }

    /**
     * Fetches the full activity and returns the node resolved for the given scope. The facade is
     * released in the finally block whether or not the call fails. Any EJBException is wrapped in
     * a new one and rethrown.
     */
    private GeneralActivityDTO getGeneralActivity(final Integer activityKey, Scope scope) {
        final ActivityFacade facade = FacadeFactory.getFacade(ActivityFacade.class, false);
        GeneralActivityDTO centerActivity;
        try {
            FullGeneralActivityDTO generalActivity = facade.getFullGeneralActivity(activityKey);
            centerActivity = generalActivity.getResolvedNode(scope);
        } catch (EJBException rx) {
            throw new EJBException(rx);
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
        return centerActivity;
    }

    /**
     * Loads every participation on the newly created booking and tries a show-up for each one,
     * skipping none.
     */
    public void bookingCreated(final BookingCreateResultDTO result) {
        if (log.isDebugEnabled()) {
            log.debug("BookAndShowUpAction:bookingCreated(" + result + ")");
        }
        final List<ParticipationDTO> participations = FacadeCaller.callFacade(ParticipationFacade.class, "Getting participations",
                new IFacadeCallerProvider<ParticipationFacade, List<ParticipationDTO>>() {
                    public List<ParticipationDTO> callFacade(ParticipationFacade facade) throws EJBException {
                        return facade.getParticipationsOnBooking(result.getBooking().getBookingKey());
                    }
                });

        final List<ParticipationDTO> validParticipations = new ArrayList<ParticipationDTO>();
        for (ParticipationDTO participation : participations) {
            // A participation counts as valid only when its show-up action's runIfValid() returns
            // true. A failure shows a warning, keyed by the activity type's external name, with
            // the participant's first name.
            if (new ParticipationShowUpAction(parentShell, participation, null).runIfValid()) {
                validParticipations.add(participation);
            } else {
                DialogFactory.openWarningDialog("BookAndShowUpFailed." + bookAndShowUp.getActivityType().getExternalName(),
                                                participation.getParticipant().getName().getFirst());
            }
        }

        // Published even when empty, for example when every show-up failed.
        setActionResult(validParticipations);
    }

    /**
     * The result is null whether or not a card was sold.
     */
    public void sellCardFinished(boolean sold, Collection<SalesInfoTO> activities) {
        setActionResult(null);
    }
}
