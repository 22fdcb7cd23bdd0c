/*
 * Opens a participant booking dialog for one booking, pre-filled with a person and optionally a
 * seat. While the dialog is open, the action listens for ID reads on DirectVirtualDevice. A member
 * card read sets the participant later on the UI thread, and only while a controller exists and
 * was not cancelled. After the dialog closes, the action records whether it was cancelled and
 * whether a product was sent to the basket. Enablement and visibility share one set of conditions:
 * participation rules for the CLIENT interface plus a check that rules out courses and resource
 * maintenance.
 */
package com.dorviren.clublead.client.booking.calendar;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.client.booking.quick.BookingRuleListConditionFactory;
import com.dorviren.clublead.client.gl.card.sell.SellCardListener;
import com.dorviren.clublead.client.hardware.device.IDReadEventUtil;
import com.dorviren.clublead.hardware.device.idreader.IDReadEvent;
import com.dorviren.clublead.hardware.device.idreader.IDReadEventResult;
import com.dorviren.clublead.server.booking.IBookingData;
import com.dorviren.clublead.server.booking.resource.SeatDTO;
import com.dorviren.clublead.server.booking.rules.BookingRuleFactory;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.devices.DirectVirtualDevice;
import dk.talnotia.eclub.util.general.devices.UIControlIDDeviceListener;
import dk.talnotia.eclub.util.swt.central.PCList;
import dk.talnotia.eclub.util.swt.central.PCListEntry;

import java.util.Collection;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class BookParticipantAction extends ClubLeadAction implements UIControlIDDeviceListener {

    private final Shell shell;
    private final IBookingData bookingData;
    private final PersonDTO person;
    /**
     * Null when built through the four-argument constructor, unless setSeat is called before run.
     */
    private SeatDTO seat;
    /**
     * Both flags are set only at the end of run and stay false before then.
     */
    private boolean cancelled;
    private boolean isSentProductToBasket;

    /**
     * Null until run first executes; eventOccurred checks for that.
     */
    private BookParticipantController controller;
    private final SellCardListener sellCardListener;

    public BookParticipantAction(Shell shell, IBookingData bookingData, PersonDTO person, SeatDTO seat,
            @Nullable SellCardListener sellCardListener) {
        this.bookingData = bookingData;
        this.shell = shell;
        this.person = person;
        this.seat = seat;
        this.sellCardListener = sellCardListener;
    }

    public BookParticipantAction(Shell shell, IBookingData bookingData, PersonDTO person,
            SellCardListener sellCardListener) {
        this(shell, bookingData, person, null, sellCardListener);
    }

    public void setSeat(SeatDTO seat) {
        this.seat = seat;
    }

    /**
     * Tries, in order, the person given to the constructor, the latest PCList entry if it holds a
     * PersonDTO, and then the person selected in the active session's central controller, looked
     * up in PersonDataCache; it returns null when none applies.
     */
    PersonDTO getPerson() {
        if (person != null) {
            return person;
        }
        PCListEntry latest = PCList.getInstance().getLatest();
        if (latest != null && latest.getContent() instanceof PersonDTO) {
            return (PersonDTO) latest.getContent();
        }
        FederatedIntegerKey personKey = SessionHandler.getInstance().getActiveSession().getCentralController()
                .getSelectedPersonKey();

        if (personKey != null) {
            return PersonDataCache.getInstance().getPersonDTO(personKey);
        }
        return null;
    }

    @Override
    public void run() {
        // Registers before the controller exists, so a card read in between finds controller null
        // (or a previous run's controller) in the async check.
        DirectVirtualDevice.getInstance().addUIControlIDDeviceListener(this);
        PersonDTO personDTO = getPerson();

        controller = new BookParticipantController(shell, bookingData, sellCardListener);

        if (personDTO != null) {
            // Passes false here, while card reads pass true.
            controller.setParticipant(personDTO, false);
        }

        if (seat != null) {
            controller.setSeat(seat);
        }
        controller.open();

        // Read once open returns, so wasCancelled and isSentProductToBasket reflect the latest
        // run.
        this.cancelled = controller.wasCancelled();
        this.isSentProductToBasket = controller.isSentProductToBasket();

        // Stops receiving card reads once the dialog has closed.
        DirectVirtualDevice.getInstance().removeUIControlIDDeviceListener(this);
    }

    @Override
    public Collection<ICondition> getEnablementConditions() {
        return getValidityConditions();
    }
    @Override
    public Collection<ICondition> getVisibilityConditions() {
        return getValidityConditions();
    }

    private Collection<ICondition> getValidityConditions() {
        // Builds a fresh collection on every call and appends to the one the factory returns.
        Collection<ICondition> conditions = BookingRuleListConditionFactory.toConditions(
                BookingRuleFactory.getParticipationNewRules(UserInterfaceType.CLIENT), bookingData);

        // never book in courses
        conditions.add(new SimpleCondition() {
            // A booking without an activity fails, as does a course or resource-maintenance
            // activity.
            protected boolean isValid() {
                return (bookingData.getActivity() != null && !bookingData.getActivity().isCourse() &&
                        !bookingData.getActivity().isResourceMaintenance());
            }
        });

        return conditions;
    }

    public boolean wasCancelled() {
        return cancelled;
    }

    public boolean isSentProductToBasket() {
        return isSentProductToBasket;
    }

    /**
     * No control is tied to this listener, so it returns null.
     */
    public Control getControl() {
        return null;
    }

    /**
     * Only member-card reads are claimed; every other event returns NOT_HANDLED.
     */
    public IDReadEventResult eventOccurred(final IDReadEvent event) {
        if (!IDReadEventUtil.isMemberCard(event)) {
            return IDReadEventResult.NOT_HANDLED;
        }

        // The person lookup and participant update run later on the UI thread, after HANDLED has
        // already been returned.
        Display.getDefault().asyncExec(() -> {
            PersonDTO personFromCache = PersonDataCache.getInstance().getPersonByEntityIdentifierKey(event);

            // Skips the update when no controller has been created yet or the current dialog was
            // cancelled.
            if (controller != null && !controller.wasCancelled()) {
                controller.setParticipant(personFromCache, true);
            }
        });

        return IDReadEventResult.HANDLED;
    }
}
