/*
 * Builds the dialog for booking one participant onto a class: a two-column form with the class
 * name, the seat choice, a participant search, check boxes and an embedded friends list, plus
 * Book, Book and show up, and Cancel buttons. Widgets are bound to fields of the shared model.
 * Conditions over those same fields decide which widgets are visible or enabled and whether the
 * booking actions can run. Each action's run method only forwards to the controller. The model's
 * booking data must be set before construction, because field initializers read it.
 * fillMainComposite must run before bindConditions, which reads back the friends controller that
 * fillMainComposite registers.
 */
package com.dorviren.clublead.client.booking.calendar;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.Condition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.LicenseCondition;
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNullCondition;
import com.dorviren.clublead.client.base.field.ObservableField;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.CountryScopeProvider;
import com.dorviren.clublead.client.booking.quick.BookingRuleListConditionFactory;
import com.dorviren.clublead.client.messaging.IMultiOptionParentController;
import com.dorviren.clublead.server.booking.IBookingData;
import com.dorviren.clublead.server.booking.agegroup.AgeRestrictionChecker;
import com.dorviren.clublead.server.booking.participation.BookingParticipationStatus;
import com.dorviren.clublead.server.booking.rules.BookingRuleFactory;
import com.dorviren.clublead.server.booking.rules.BookingRulesData;
import com.dorviren.clublead.server.person.LeadCreationSource;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.util.AgeRestrictionDTO;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.core.databinding.conversion.Converter;
import org.eclipse.core.internal.databinding.conversion.ObjectToStringConverter;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BookParticipantDialog extends BaseDialogView<BookParticipantModel, BookParticipantController> {

    private static final Logger log = LoggerFactory.getLogger(BookParticipantDialog.class);

    private Label lbClass;
    private ClubLeadButton btCheckInPCList;
    /**
     * Fails while no participant is selected, which blocks both booking actions. This initializer
     * relies on getModel() already returning the model once the superclass constructor has
     * finished.
     */
    private final ICondition condNoParticipantSelected = new FieldNotNullCondition(getModel().selectedParticipant, getCustomText("condNoParticipantSelected"));
    /**
     * Reads the center from the booking key at construction time, so bookingData must already hold
     * a value. The condition checks the SOCIAL license for that center, and it controls whether
     * the friends list and the owner-participates check box are visible.
     */
    private final ICondition condLicenseBookAFriend = new LicenseCondition(
            ScopeProvider.getGlobal().getCenter(getModel().bookingData.get().getBookingKey().getCenter()), LicenseType.SOCIAL);
    /**
     * Holds only while the owner-participates check box is ticked; it is used with
     * condSeatSelectionSupported for the seat widgets' visibility.
     */
    private final ICondition condOwnerParticipates = new FieldEqualsCondition<Boolean>(getModel().ownerParticipates, "", true);

    /**
     * The message is supplied lazily, so the restriction text is formatted only when the message
     * is asked for. The predicate can fail only when a restriction is present, so reading the
     * restriction here does not run on a booking without one.
     */
    private final Condition condParticipantIsWithinRequiredAge = Conditions.condition(getModel().bookingData, bookingData -> isParticipantIsWithinRequiredAge(bookingData)).withMessage(
                () -> getCustomText("condParticipantNotWithinRequiredAge", new Object[]{getModel().bookingData.get().getAgeRestriction().get().format()}));

    /**
     * Returns true when no participant is selected, leaving an empty selection to
     * condNoParticipantSelected. Otherwise the booking's start and stop times become dates at the
     * booking's center, and the checker decides whether the birth date fits the restriction over
     * that date span. The birth date is null if the selected value is null.
     */
    private boolean isParticipantIsWithinRequiredAge(IBookingData booking) {
        // Returning true as default allows bookings when booking.getAgeRestriction().isPresent() is false
        if (getModel().selectedParticipant.isPresent()) {
            PersonDTO participant = getModel().selectedParticipant.get();
            SimpleDate birthDate = participant == null ? null : participant.getBirthDate();
            if (booking.getAgeRestriction().isPresent()) {
                SimpleDate start = new SimpleDate(booking.getTimeInterval().getStart(), booking.getBookingKey().getCenter());
                SimpleDate stop = new SimpleDate(booking.getTimeInterval().getStop(), booking.getBookingKey().getCenter());
                SimpleDateInterval bookingInterval = new SimpleDateInterval(start, stop);
                return new AgeRestrictionChecker().isAgeAllowedForBooking(birthDate, booking.getAgeRestriction().get(), bookingInterval);
            }
        }
        return true;
    }


    /**
     * Valid only while nextAvailableTime is null. A set time disables both booking actions, and
     * through the negated condition in bindConditions it shows the next-available label.
     */
    private final ICondition condAccessGroupAvailable = new FieldNullCondition(getModel().nextAvailableTime, getCustomText("condAccessGroupAvailable"));
    private final ClubLeadAction actionCheckInPCList = new ClubLeadAction(getCustomText("btCheckInPCList")) {

        @Override
        public void run() {
            getController().actionCheckInPCList();
        }
    };

    /**
     * Rejects both camp and camp-elective activities, so neither booking action is enabled for
     * them in this dialog.
     */
    private final ICondition condIsNotCamp = new FieldCondition<IBookingData>(getModel().bookingData, getCustomText("condIsCamp")){
        @Override
        protected boolean isValid(IBookingData value) {
            return !value.getActivity().isCamp() && !value.getActivity().isCampElective();
        }
    };

    private final ICondition condHasFriendsBooked = new FieldEqualsCondition<Boolean>(getModel().hasFriendsBooked, getCustomText("condHasFriendsBooked"), true);

    private final ClubLeadAction actionBook = new ClubLeadAction(getCustomText("btBook")) {

        @Override
        public Collection<ICondition> getEnablementConditions() {
            // Starts from the client-side rules for a new participation, applied to this booking,
            // which requires bookingData to be a BookingRulesData. The returned collection must
            // accept additions, because the dialog's own conditions are appended to it.
            Collection<ICondition> conditions = BookingRuleListConditionFactory.toConditions(BookingRuleFactory.getParticipationNewRules(UserInterfaceType.CLIENT), (BookingRulesData) getModel().bookingData.get());
            conditions.add(condNoParticipantSelected);
            conditions.add(condAccessGroupAvailable);
            conditions.add(condParticipantIsWithinRequiredAge);
            conditions.add(condNoParticipantSelected);
            conditions.add(condIsNotCamp);
            return conditions;
        }
        
        @Override
        public void run() {
            getController().actionBook();
        }
        
    };
    
    private final ClubLeadAction actionBookAndShowUp = new ClubLeadAction(getCustomText("btBookAndShowUp")) {

        @Override
        public Collection<ICondition> getEnablementConditions() {
            // Uses the same conditions as plain booking plus the show-up rules, so both rule sets
            // apply to this action.
            Collection<ICondition> conditions = BookingRuleListConditionFactory.toConditions(BookingRuleFactory.getParticipationNewRules(UserInterfaceType.CLIENT), (BookingRulesData) getModel().bookingData.get());
            conditions.addAll(BookingRuleListConditionFactory.toConditions(BookingRuleFactory.getParticipationShowupRules(UserInterfaceType.CLIENT), (BookingRulesData) getModel().bookingData.get()));
            conditions.add(condNoParticipantSelected);
            conditions.add(condAccessGroupAvailable);
            conditions.add(condParticipantIsWithinRequiredAge);
            conditions.add(condNoParticipantSelected);
            conditions.add(condIsNotCamp);
            return conditions;    
        }
        
        @Override
        public void run() {
            getController().actionBookAndShowUp();
        }
        
    };
    
    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {

        @Override
        public void run() {
            getController().actionCancel();            
        }
    };
    private final ClubLeadAction actionViewSeatsLayout = new ClubLeadAction(getCustomText("btViewSeatsLayout")) {
        @Override
        public void run() {
            getController().actionViewSeatsLayout();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            // Returns no enablement conditions, so nothing disables this button; whether it is
            // shown is set by the seat visibility conditions in bindConditions.
            return Arrays.asList();
        }
    };
    private SearchComponent<PersonDTO> pscParticipation;
    private ClubLeadLabel lbSeat;
    private ComboViewer cvSeats;
    private ClubLeadButton chSendMessage;
    private ClubLeadButton btViewSeatsLayout;

    protected BookParticipantDialog(Shell parent, BookParticipantController controller) {
        super(parent, controller, 524288);
    }

    private ClubLeadButton btOwnerParticipates;
    private ClubLeadLabel lbNextAvailable;

    @Override
    protected void fillMainComposite(Composite mainComposite) {

        // Two columns, with labels on the left and their widgets on the right; rows that fill both
        // columns use span(2, 1).
        mainComposite.setLayout(new GridLayout(2, false));
        new ClubLeadLabel(mainComposite, getCustomText("lbClass"));
        lbClass = new Label(mainComposite, SWT.NONE);
        // The class name takes one cell, so the seat label and seat row take the next cell pairs.
        lbClass.setLayoutData(GridDataFactory.fillDefaults().span(1, 1).create());
        lbSeat = new ClubLeadLabel(mainComposite, getCustomText("lbSeat"));
        Composite seatComposite = new Composite(mainComposite, SWT.NONE );
        // A nested two-column grid lets the seat combo stretch while the layout button stays at
        // the right edge.
        seatComposite.setLayout(new GridLayout(2, false));
        seatComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        // The combo gets a 'none' entry only when noSeatOption is set. bindModel makes the same
        // check and passes the same dummy value, and the two must agree so the bound values match
        // the combo's entries.
        if (getModel().noSeatOption.get()) {
            cvSeats = ComponentFactory.getNameCombo(seatComposite, DummyValueFactory.getNone());
        } else {
            cvSeats = ComponentFactory.getNameCombo(seatComposite);
        }
        cvSeats.getControl().setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        btViewSeatsLayout = new ClubLeadButton(seatComposite, actionViewSeatsLayout);
        btViewSeatsLayout.setLayoutData(GridDataFactory.swtDefaults().align(SWT.END, SWT.TOP).grab(false, false).create());
        new ClubLeadLabel(mainComposite, getCustomText("lbParticipant"));
        // Person search over the country scope, with BOOKING passed as the lead creation source.
        pscParticipation = ExtendedComponentFactory.getPersonSearchComponent(mainComposite, new CountryScopeProvider(), 
                true, false, true, LeadCreationSource.BOOKING);
        pscParticipation.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        // Takes the left cell of its row, with the check-in button in the right cell. It is
        // coloured like a blocked table item and shown only while a next available time is set.
        lbNextAvailable = new ClubLeadLabel(mainComposite);
        lbNextAvailable.setForeground(Colors.tableItemBlocked());
        
        btCheckInPCList = new ClubLeadButton(mainComposite, actionCheckInPCList);
        btCheckInPCList.setLayoutData(GridDataFactory.swtDefaults().align(SWT.END, SWT.TOP).grab(true, false).create());
        
        btOwnerParticipates = new ClubLeadButton(mainComposite, SWT.CHECK);
        btOwnerParticipates.setText(getCustomText("lbOwnerParticipates"));
        btOwnerParticipates.setLayoutData(GridDataFactory.fillDefaults().span(2, 1).grab(true, false).create());
        
        chSendMessage = new ClubLeadButton(mainComposite, SWT.CHECK);
        chSendMessage.setText(getCustomText("chSendMessage"));
        chSendMessage.setLayoutData(GridDataFactory.fillDefaults().span(2, 1).grab(true, false).create());
        
        // The friends list lives inside this form and takes the dialog's controller as its parent,
        // so that controller must implement IMultiOptionParentController. Registering the list
        // here lets bindConditions reach its view later.
        MultiParticipantsWithSeatsController controller = new MultiParticipantsWithSeatsController(mainComposite, (IMultiOptionParentController) getController());
        controller.setLayoutData(GridDataFactory.fillDefaults().span(2, 1).grab(true, false).create());
        getController().setFriendsController(controller);
    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        // Book is the default button, and all three actions sit on the right.
        buttonComposite.addRightAsDefault(actionBook);
        buttonComposite.addRight(actionBookAndShowUp);
        buttonComposite.addRight(actionCancel);
    }

    @Override
    protected void postOpen() {
        super.postOpen();
        // Puts the focus in the participant search after the base open handling has run.
        pscParticipation.setFocus();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        
        // The seat combo, the seat label and the layout button share the same two visibility
        // conditions, so they appear and hide together. The combo is also disabled when the class
        // is fully booked.
        binder.bindVisibility(cvSeats.getControl(), condSeatSelectionSupported, condOwnerParticipates);
        binder.bindEnablement(cvSeats.getControl(), condClassNotFull);
        // The owner-participates check box is enabled only once friends are booked. Like the
        // friends list, it is visible only with the SOCIAL license.
        binder.bindEnablement(btOwnerParticipates, condHasFriendsBooked);
        binder.bindVisibility(lbSeat, condSeatSelectionSupported, condOwnerParticipates);
        binder.bindVisibility(btViewSeatsLayout, condSeatSelectionSupported, condOwnerParticipates);
        binder.bindVisibility(getController().getFriendsController().getView().getControl(), condLicenseBookAFriend);
        binder.bindVisibility(btOwnerParticipates, condLicenseBookAFriend);
        // Negating condAccessGroupAvailable shows the label exactly when nextAvailableTime is set;
        // the empty message is enough because this condition only drives visibility.
        binder.bindVisibility(lbNextAvailable, new NegateCondition(condAccessGroupAvailable, ""));
    }


    @Override
    protected void bindModel(ModelBinder binder) {
        // Shows the booking's name instead of its default string form.
        binder.bindLabel(lbClass, getModel().bookingData, new ObjectToStringConverter(IBookingData.class){

            @Override
            public Object convert(Object source) {
                return ((IBookingData) source).getName();
            }
            
        });
        binder.bindSearchSelection(pscParticipation, getModel().selectedParticipant);
        binder.bindCheck(chSendMessage, getModel().sendMessage);
        // Mirrors the check in fillMainComposite so the binding and the combo use the same dummy
        // 'none' value.
        if (getModel().noSeatOption.get()) {
            binder.bindInputAndSingleSelection(cvSeats, getModel().availableSeats, getModel().selectedSeat, DummyValueFactory.getNone());
        } else {
            binder.bindInputAndSingleSelection(cvSeats, getModel().availableSeats, getModel().selectedSeat);
        }
        binder.bindCheck(btOwnerParticipates, getModel().ownerParticipates);
        // A null time gives an empty label. A set time is rendered by DateTools and placed into
        // the general next-available text.
        binder.bindLabel(lbNextAvailable, getModel().nextAvailableTime, new Converter(SimpleDateTime.class, String.class) {

            @Override
            public Object convert(Object value) {
                SimpleDateTime nextAvailableTime = (SimpleDateTime) value;
                if (nextAvailableTime != null) {
                    return getGeneralText("_eClub_NEXT_AVAILABLE_TIME", new Object[] { DateTools.dateToPrettyString(nextAvailableTime) });
                }
                return "";
            }
        });
    }
    
    /**
     * True only while the model reports that seats can be chosen.
     */
    private ICondition condSeatSelectionSupported = new FieldEqualsCondition<Boolean>(getModel().isSeatSelectionSupported, "", true);
    
    /**
     * Fails when the booking's participation status is FULLY_BOOKED, which disables the seat combo
     * through bindConditions.
     */
    private ICondition condClassNotFull = new BaseFieldCondition<IBookingData>(getModel().bookingData, getCustomText("condClassFull")) {

        @Override
        protected boolean isValid(IBookingData value) {
            
            return value.getParticipationStatus().getStatus() != BookingParticipationStatus.FULLY_BOOKED;
        }
    };

}
