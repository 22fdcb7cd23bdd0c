/*
 * Shows the participations of one booking in a dialog, lets the user edit class and waiting-list
 * capacity, and offers per-participant actions such as booking, removing, show-up, reordering,
 * seat changes and moving someone off the waiting list. Each action's run method only forwards to
 * the controller. Whether an action is enabled or visible is decided by condition objects built on
 * the shared model fields booking, selectedParticipation, participations, center and the capacity
 * fields. Widgets are created in fillMainComposite, and bindConditions, initListeners and
 * bindModel then attach those controls to conditions, listeners and model fields. The dialog also
 * listens to the ID-reading device so that a scanned member card can start a booking.
 */
package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.ComparisonOperator;
import com.dorviren.clublead.client.base.cond.field.FieldCollectionNotEmptyCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldLicenseCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldsComparisonCondition;
import com.dorviren.clublead.client.base.cond.field.ModelStatusChangedCondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.booking.calendar.AdjustHeadcountAction;
import com.dorviren.clublead.client.booking.calendar.MoveParticipantDownAction;
import com.dorviren.clublead.client.booking.calendar.MoveParticipantUpAction;
import com.dorviren.clublead.client.booking.calendar.ParticipationLegendComposite;
import com.dorviren.clublead.client.booking.calendar.ParticipationTableFactory;
import com.dorviren.clublead.client.hardware.device.IDReadEventUtil;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.hardware.device.idreader.IDReadEvent;
import com.dorviren.clublead.hardware.device.idreader.IDReadEventResult;
import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.activity.SeatBookingSupportType;
import com.dorviren.clublead.server.booking.participation.ParticipationCancelationReason;
import com.dorviren.clublead.server.booking.participation.ParticipationDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationState;
import com.dorviren.clublead.server.booking.rules.BookingPersonToSingleCourseSessionRule;
import com.dorviren.clublead.server.booking.rules.BookingRuleFactory;
import com.dorviren.clublead.server.booking.rules.BookingRules;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlag;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlags;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.general.devices.DirectVirtualDevice;
import dk.talnotia.eclub.util.general.devices.UIControlIDDeviceListener;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * View half of a model/controller pair, and also a device listener so that card reads reach the
 * dialog. All fields below are initialised from getModel(), so the model has to exist before these
 * field initialisers run.
 */
@SuppressWarnings({"unused", "WeakerAccess", "ConstantConditions", "Convert2Diamond",
        "SameReturnValue", "Guava", "Anonymous2MethodRef", "UnnecessaryInterfaceModifier"})
public final class ParticipationDetailsDialog extends BaseDialogView<ParticipationDetailsModel, ParticipationDetailsController> implements UIControlIDDeviceListener {

    private static final Logger log = LoggerFactory.getLogger(ParticipationDetailsDialog.class);

    /* CONDITIONS */
    private final ICondition condParticipationSelected = new FieldNotNullCondition(getModel().selectedParticipation, getCustomText("condNoParticipationSelected"));
    // A null value passes, so an empty capacity field is not flagged by this check. For example, 0
    // fails and 1 passes.
    private final ICondition condClassCapacityMinOne = new FieldCondition<Integer>(getModel().classCapacity, getCustomText("condClassCapacityLessThanOne")) {
        @Override
        public boolean isValid(Integer value) {
            return value == null || value >= 1;
        }
    };
    // Compares the typed class capacity with the model's maxResourceCapacity. For example, a
    // capacity of 12 against a maximum of 10 fails, and 10 against 10 passes.
    private final ICondition condClassCapacityLimit = new FieldsComparisonCondition(getCustomText("condQuantityLessOrEqualToMax"),
            getModel().classCapacity, ComparisonOperator.LESS_THAN_OR_EQUAL, getModel().maxResourceCapacity, true);
    // Zero is allowed here, while class capacity must be at least one. For example, -1 fails and 0
    // passes. A null value passes.
    private final ICondition condWaitingListCapacityMinZero = new FieldCondition<Integer>(getModel().waitingListCapacity, getCustomText("condWaitingListCapacityLessThanZero")) {
        @Override
        public boolean isValid(Integer value) {
            return value == null || value >= 0;
        }
    };
    // A null booking passes. Besides controlling the visibility of the waiting-list fields, this
    // condition is evaluated once in fillMainComposite to configure the legend.
    private final ICondition condIsNotCampOrCourse = new FieldCondition<BookingDTO>(getModel().booking, getCustomText("condIsNotCampOrCourse")) {
        @Override
        public boolean isValid(BookingDTO value) {
            return value == null || (!value.getActivity().getType().isCampProgram() && !value.getActivity().getType().isCourse());
        }
    };
    // Runs the client-side show-up rule set against the currently selected participation. It backs
    // actionShowup.
    private final ICondition condRulesShowup = new BookingRulesFieldCondition<ParticipationDTO>(getModel().selectedParticipation) {
        @Override
        protected BookingRules getRuleList() {
            return BookingRuleFactory.getParticipationShowupRules(UserInterfaceType.CLIENT);
        }
    };
    // Runs the client-side new-participation rules against the booking itself, since a new booking
    // has no participation yet.
    private final ICondition condRulesBook = new BookingRulesFieldCondition<BookingDTO>(getModel().booking) {
        @Override
        protected BookingRules getRuleList() {
            return BookingRuleFactory.getParticipationNewRules(UserInterfaceType.CLIENT);
        }
    };

    // Checks the courses-and-levels license for the booking's center. Together with
    // condIsCourseBooking it decides whether the skills button is shown.
    private final ICondition condHasCourseFeature = new FieldLicenseCondition<>(getModel().booking, value -> value.getCenter(), LicenseType.COURSES_AND_LEVELS);

    // Unlike most conditions here, a null booking fails. Only ActivityType.COURSE_PROGRAM counts
    // as a course in this check, whereas condIsNotCampOrCourse uses the type's isCourse().
    private final ICondition condNotCourse = new BaseFieldCondition<BookingDTO>(getModel().booking, getCustomText("condNotCourse")) {
        @Override
        protected boolean isValid(BookingDTO value) {
            return value != null && value.getActivity().getType() != ActivityType.COURSE_PROGRAM;
        }
    };
    // Enables the skills action only when the participation list has entries.
    private final ICondition condHasParticipants =
            new FieldCollectionNotEmptyCondition(getModel().participations, getCustomText("condHasNoParticipants"));

    // Inverts condNotCourse. It is used for the skills button visibility.
    private final ICondition condIsCourseBooking = new NegateCondition(condNotCourse, null);


    // When the backwards-compatibility flag is set, this condition always passes, so camp
    // participants can be removed. Otherwise a participation whose activity is a camp fails. A
    // null participation or activity passes.
    private final FieldCondition<ParticipationDTO> condIsNotCamp = new FieldCondition<ParticipationDTO>(getModel().selectedParticipation, getCustomText("condNotCamp")) {
        @Override
        protected boolean isValid(ParticipationDTO dto) {

            boolean disableRemoveButtonForCampBookingWhenCancellingMembers =
                BackwardsCompatibilityFlags.instance().isSet(
                    BackwardsCompatibilityFlag.DISABLE_REMOVE_BUTTON_FOR_CAMP_BOOKING_WHEN_CANCELLING_MEMBERS);

            if (disableRemoveButtonForCampBookingWhenCancellingMembers)
                return true;

            if (dto != null &&dto.getActivity() != null && dto.getActivity().isCamp())
                return false;

            return true;
        }
    };
    // Cancellation rules evaluated with the CENTER reason, meaning the removal is made by the
    // center. They apply to the selected participation.
    private final ICondition condRulesCancel = new BookingRulesFieldCondition<ParticipationDTO>(getModel().selectedParticipation) {
        @Override
        protected BookingRules getRuleList() {
            return BookingRuleFactory.getParticipationCancelRules(ParticipationCancelationReason.CENTER);
        }
    };
    // Built from the selected participation and the center. It is the third of actionCancel's
    // enablement checks.
    private final ICondition condBlockCancelParticipation = ParticipationIsShowedUpCondition.getSingleParticipationIsShowedUpCondition(getModel().selectedParticipation, getModel().center, getCustomText("condSelectedParticipantIsShowedUp"));
    // Program-level cancellation rules, also with the CENTER reason. They gate actionCancelSignup
    // rather than single-participant removal.
    private final ICondition condRulesProgramCancel = new BookingRulesFieldCondition<ParticipationDTO>(getModel().selectedParticipation) {
        @Override
        protected BookingRules getRuleList() {
            return BookingRuleFactory.getProgramParticipationCancelRules(ParticipationCancelationReason.CENTER);
        }
    };
    // A null selection passes. Only the CANCELLED state fails.
    private final ICondition condNotCancelled = new FieldCondition<ParticipationDTO>(getModel().selectedParticipation, getCustomText("condCancelled")) {
        @Override
        public boolean isValid(ParticipationDTO value) {
            return value == null || value.getParticipationState() != ParticipationState.CANCELLED;
        }
    };
    // Rejects a selection whose state is PARTICIPATION. This stops seat changes for that
    // participant.
    private final ICondition condNotShownUp = new FieldCondition<ParticipationDTO>(getModel().selectedParticipation, getCustomText("condShownUp")) {
        @Override
        public boolean isValid(ParticipationDTO value) {
            return value == null || value.getParticipationState() != ParticipationState.PARTICIPATION;
        }
    };
    // Has no message of its own. It is only used wrapped in a NegateCondition as the visibility
    // condition of the two seat actions.
    private final ICondition condSeatBookingNotSupported = new FieldCondition<BookingDTO>(getModel().booking, null) {
        @Override
        public boolean isValid(BookingDTO value) {
            return value == null || value.getActivity().getSeatBookingSupport() == SeatBookingSupportType.NOT_SUPPORTED;
        }
    };
    // A null selection passes. A participant on the waiting list fails, so seat changes are
    // blocked for them.
    private final ICondition condNotOnWaitingList = new FieldCondition<ParticipationDTO>(getModel().selectedParticipation, getCustomText("condNotOnWaitingList")) {
        @Override
        public boolean isValid(ParticipationDTO value) {
            return value == null || !value.isOnWaitingList();
        }
    };

    /* ACTIONS */
    private final ClubLeadAction actionAdjustHeadcount = new AdjustHeadcountAction<>(getModel().booking, () -> getController().initParticipations());
    // Closing delegates to the controller's cancel. The action is placed as the default button in
    // fillButtonComposite.
    private final ClubLeadAction actionClose = new ClubLeadAction(getGeneralText("_eClub_CLOSE")) {
        @Override
        public void run() {
            getController().cancel();
        }
    };
    // Needs a selected participation. The same action also runs on a table double-click, which is
    // wired in initListeners.
    private final ClubLeadAction actionViewParticipant = new ClubLeadAction(getGeneralText("_eClub_VIEW"), ShockIconsImageDescriptor.INFO_16) {
        @Override
        public void run() {
            getController().actionViewParticipant();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condParticipationSelected);
        }
    };

    // Enablement only requires participants. Whether the button is shown is bound separately in
    // bindConditions.
    private final ClubLeadAction actionEditSkills = new ClubLeadAction(getGeneralText("_eClub_SKILLS"), ShockIconsImageDescriptor.WHITE_LIST_16) {
        @Override
        public void run() {
            getController().actionAssignSkills();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condHasParticipants);
        }
    };

    // Builds a fresh rule list on each call, holding only BookingPersonToSingleCourseSessionRule,
    // and checks it against the booking.
    private final ICondition condNotSingleCourseBooking = new BookingRulesFieldCondition<BookingDTO>(getModel().booking) {
        @Override
        protected BookingRules getRuleList() {
            BookingRules bookingRules = new BookingRules();
            bookingRules.add(new BookingPersonToSingleCourseSessionRule());
            return bookingRules;
        }
    };

    // The two rule conditions are combined with and() into a single entry. eventOccurred checks
    // this same enablement before adding a participant from a card read.
    private final ClubLeadAction actionBook = new ClubLeadAction(getGeneralText("_eClub_BOOK"), ShockIconsImageDescriptor.ADD_16) {
        @Override
        public void run() {
            getController().actionAdd();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condRulesBook.and(condNotSingleCourseBooking));
        }
    };
    // Passes an absent program key, which is what separates a plain removal from
    // actionCancelSignup. That action passes the booking's program key instead.
    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_REMOVE_PARTICIPANT"), ShockIconsImageDescriptor.BLOCK_16) {
        @Override
        public void run() {
            getController().actionRemove(Optional.absent());
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condParticipationSelected, condRulesCancel, condBlockCancelParticipation, condIsNotCamp);
        }
    };
    // Reads the program key from the current booking, so a booking must be loaded. The action is
    // only visible when condNotCourse fails, that is, for course-program bookings.
    private final ClubLeadAction actionCancelSignup = new ClubLeadAction(getGeneralText("_eClub_CANCEL_SIGNUP"), ShockIconsImageDescriptor.CROSS_16) {
        @Override
        public void run() {
            getController().actionRemove(getModel().booking.get().getBookingProgramKey());
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condParticipationSelected, condRulesProgramCancel);
        }

        @Override
        public Collection<ICondition> getVisibilityConditions() {
            return Arrays.asList(Conditions.negate(condNotCourse));
        }
    };
    // Needs a selection and the client show-up rules to pass.
    private final ClubLeadAction actionShowup = new ClubLeadAction(getCustomText("actionShowup")) {
        @Override
        public void run() {
            getController().actionShowup();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condParticipationSelected, condRulesShowup);
        }
    };
    // Repeats the three capacity checks from getHeaderConditions and adds a check that the model
    // has changed. A new ModelStatusChangedCondition is created on every call.
    private final ClubLeadAction actionSave = new ClubLeadAction(getGeneralText("_eClub_SAVE"), ShockIconsImageDescriptor.DISKETTE_16) {
        @Override
        public void run() {
            getController().actionSave();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condClassCapacityMinOne, condWaitingListCapacityMinZero,
                    condClassCapacityLimit,
                    new ModelStatusChangedCondition(getModel(), getCustomText("condNoChanges")));
        }
    };
    // Forwards to the controller. No enablement or visibility conditions are overridden here.
    private final ClubLeadAction actionWorkingList = new ClubLeadAction(getCustomText("actionWorkingList")) {
        @Override
        public void run() {
            getController().actionWorkingList();
        }
    };

    // Passes when at least one non-cancelled participation has a higher participation number than
    // the selection. For example, with numbers 1, 2 and 3 where 3 is cancelled, selecting 2 fails
    // and moving down is disabled. value is dereferenced directly, and this condition is only used
    // inside a GateCondition alongside condParticipationSelected.
    private ICondition condSelectedParticipantNotLast = new FieldCondition<ParticipationDTO>(getModel().selectedParticipation, getCustomText("condSelectedParticipantNotLast")) {
        @Override
        public boolean isValid(ParticipationDTO value) {
            List<ParticipationDTO> participations = getModel().participations.get();

            if (participations != null) {
                for (ParticipationDTO participation : participations) {
                    if (participation.getState() != ParticipationState.CANCELLED
                            && value.getParticipationNumber() < participation.getParticipationNumber()) {
                        return true;
                    }
                }
            }

            return false;
        }
    };

    // Applies only to a waiting-list participant. It fails when the normal list is full or when
    // the center has no WAITING_LIST_LOCK_INTERVAL value. Otherwise it passes while now lies
    // between the start minus the interval and the start, both ends included. For example, with a
    // start of 18:00 and a 2-hour interval, it passes from 16:00 through 18:00.
    private final ICondition condSelectedParticipantCanMoveToNormalList = Conditions.condition(getModel().selectedParticipation, p -> {
        if (p != null && p.isOnWaitingList()) {

            if (getModel().booking.get().getParticipationStatus().isNormalListFull())
                return false;

            CenterInfo center = getModel().center.get();
            TimeSpan lockInterval = DataCache.getSystemPropertyValue(SystemPropertyKey.WAITING_LIST_LOCK_INTERVAL, center);

            if (lockInterval == null)
                return false;

            SimpleDateTime now = SimpleDateTime.getNow(center);
            SimpleDateTime bookingStart = new SimpleDateTime(p.getTimeInterval().getStart(), center);
            SimpleDateTime intervalStart = bookingStart.remove(center, lockInterval);

            return !now.after(bookingStart) && !now.before(intervalStart);
        }
        return false;
    });

    // Mirror of condSelectedParticipantNotLast. It passes when some non-cancelled participation
    // has a lower number, so the first active participant cannot be moved up.
    private ICondition condSelectedParticipantNotFirst = new FieldCondition<ParticipationDTO>(getModel().selectedParticipation, getCustomText("condSelectedParticipantNotFirst")) {
        @Override
        public boolean isValid(ParticipationDTO value) {
            List<ParticipationDTO> participations = getModel().participations.get();

            if (participations != null) {
                for (ParticipationDTO participation : participations) {
                    if (participation.getState() != ParticipationState.CANCELLED
                            && value.getParticipationNumber() > participation.getParticipationNumber()) {
                        return true;
                    }
                }
            }

            return false;
        }
    };

    // After the superclass performs the move, the participation id is read from the still-selected
    // object, the list is reloaded, and the matching reloaded DTO is found. The selection is
    // cleared and then set again so that the selection field ends up holding the reloaded object.
    private ClubLeadAction actionMoveDown = new MoveParticipantDownAction() {
        @Override
        public void run() {
            super.run();

            FederatedIntegerKey participationId = getModel().selectedParticipation.get().getParticipationId();
            getController().initParticipations();
            ParticipationDTO selectedParticipation = getController().getParticipationDTOWithKey(participationId);
            getModel().selectedParticipation.set(null);
            getModel().selectedParticipation.set(selectedParticipation);
        }

        // Requires a current selection, which is guaranteed only while condParticipationSelected
        // holds.
        @Override
        public FederatedIntegerKey getParticipationKey() {
            return getModel().selectedParticipation.get().getParticipationId();
        }

        @Override
        public String getText() {
            return getCustomText("btMoveDown");
        }

        @Override
        public ImageDescriptor getImageDescriptor() {
            return ShockIconsImageDescriptor.ARROW_DOWN_16;
        }

        // The selection condition appears both on its own and as the first argument of the
        // GateCondition, together with the ordering check and the check that the waiting queue has
        // not been run.
        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condParticipationSelected,
                new GateCondition(condParticipationSelected, condSelectedParticipantNotLast, condWaitingListNotAlreadyRun),
                condNotCancelled);
        }
    };

    // Only visibility conditions are given, so the button appears only when the selected
    // waiting-list participant can be moved into the normal list at this time.
    private final ClubLeadAction actionTransferFromWaitingListToNormalList = new ClubLeadAction(getCustomText("moveToBooked"), ShockIconsImageDescriptor.ARROW_UP_16) {
        @Override
        public void run() {
            getController().transferFromWaitingListToNormalList();
        }

        @Override
        public Collection<ICondition> getVisibilityConditions() {
            return Arrays.asList(condParticipationSelected, condSelectedParticipantCanMoveToNormalList);
        }
    };
    // Same reload-and-reselect sequence as actionMoveDown, but moving the participant up.
    private ClubLeadAction actionMoveUp = new MoveParticipantUpAction() {
        @Override
        public void run() {
            super.run();

            FederatedIntegerKey participationId = getModel().selectedParticipation.get().getParticipationId();
            getController().initParticipations();
            ParticipationDTO selectedParticipation = getController().getParticipationDTOWithKey(participationId);
            getModel().selectedParticipation.set(null);
            getModel().selectedParticipation.set(selectedParticipation);
        }

        @Override
        public FederatedIntegerKey getParticipationKey() {
            return getModel().selectedParticipation.get().getParticipationId();
        }

        @Override
        public String getText() {
            return getCustomText("btMoveUp");
        }

        @Override
        public ImageDescriptor getImageDescriptor() {
            return ShockIconsImageDescriptor.ARROW_UP_16;
        }

        // Uses condSelectedParticipantNotFirst where move-down uses the not-last check. Otherwise
        // the conditions are the same.
        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condParticipationSelected,
                new GateCondition(condParticipationSelected, condSelectedParticipantNotFirst, condWaitingListNotAlreadyRun),
                condNotCancelled);
        }
    };

    // Enabled only for a selected, non-waiting-list, non-cancelled participant who is not in the
    // PARTICIPATION state. It is visible only when the activity's seat-booking support is not
    // NOT_SUPPORTED.
    private final ClubLeadAction actionChangeSeat = new ClubLeadAction(getCustomText("btChangeSeat")) {
        @Override
        public void run() {
            getController().actionChangeSeat();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condParticipationSelected, condNotOnWaitingList, condNotCancelled, condNotShownUp);
        }

        @SuppressWarnings("all")
        @Override
        public List getVisibilityConditions() {
            return Arrays.asList(new NegateCondition(condSeatBookingNotSupported, ""));
        }
    };

    // Needs no selection. It shares the seat-support visibility rule with actionChangeSeat.
    private final ClubLeadAction actionViewSeatsLayout = new ClubLeadAction(getCustomText("btViewSeatsLayout")) {
        @Override
        public void run() {
            getController().actionViewSeatsLayout();
        }

        @SuppressWarnings("all")
        @Override
        public List getVisibilityConditions() {
            return Arrays.asList(new NegateCondition(condSeatBookingNotSupported, ""));
        }
    };

    /* LOCAL CONDITIONS */
    private final ICondition condWaitingListNotAlreadyRun = new FieldEqualsCondition(getModel().hasQueueBeenRun, getCustomText("condWaitingListAlreadyRun"), false);

    /* CONTROLS */
    private TableComposite<ParticipationDTO> tcParticipations;
    // Bound to the capacity model fields in bindModel and decorated with the capacity conditions
    // in bindConditions.
    private ClubLeadNumberText txClassCapacity;
    private ClubLeadNumberText txWaitingListCapacity;

    // Kept as a field because bindConditions binds its visibility to the license and course
    // checks.
    private ClubLeadButton btEditSkills;

    // Kept so that it can be hidden together with txWaitingListCapacity for camp or course
    // bookings.
    private ClubLeadLabel lbWaitingListCapacity;

    ParticipationDetailsDialog(Shell parent, ParticipationDetailsController controller) {
        super(parent, controller);
    }

    // The capacities group is attached to the top of the main composite, and the participations
    // group fills the space below it down to the bottom. Inside the participations group, the
    // table, legend and up/down buttons are attached relative to one another.
    @Override
    protected void fillMainComposite(Composite mainComposite) {

        Group grCapacities = new Group(mainComposite, SWT.NONE);
        grCapacities.setText(getCustomText("grCapacities"));
        grCapacities.setLayoutData(UITools.getFormData(new FormAttachment(0), null));
        // Two columns, one for the label and one for its number field, so the button row below
        // spans both columns.
        Layouts.applyGridLayout(grCapacities).margins(10, 10).numColumns(2);

        new ClubLeadLabel(grCapacities, getCustomText("lbClassCapacity"));
        txClassCapacity = new ClubLeadNumberText(grCapacities);
        GridData gridData = new GridData();
        txClassCapacity.setLayoutData(gridData);

        lbWaitingListCapacity = new ClubLeadLabel(grCapacities, getCustomText("lbWaitingListCapacity"));
        txWaitingListCapacity = new ClubLeadNumberText(grCapacities);
        gridData = new GridData();
        txWaitingListCapacity.setLayoutData(gridData);

        ButtonComposite bcCapacities = new ButtonComposite(grCapacities);
        gridData = new GridData(GridData.FILL_HORIZONTAL);
        gridData.horizontalSpan = 2;
        bcCapacities.setLayoutData(gridData);

        // Capacity changes are saved from this group's own button rather than from the dialog's
        // bottom row.
        bcCapacities.addRight(actionSave);

        Group grParticipations = new Group(mainComposite, SWT.NONE);
        grParticipations.setText(getCustomText("grParticipations"));
        grParticipations.setLayout(UITools.getFormLayout(10));
        grParticipations.setLayoutData(UITools.getFormData(new FormAttachment(grCapacities, 10), new FormAttachment(100)));

        // The table factory gets a supplier rather than a value, so the queue-run flag is read
        // from the model whenever the supplier is called.
        ParticipationTableFactory factory = new ParticipationTableFactory(() -> getModel().hasQueueBeenRun.get());
        tcParticipations = factory.createTable(grParticipations);

        ButtonComposite bcUpDown = new ButtonComposite(grParticipations);
        bcUpDown.addLeft(actionMoveDown);
        bcUpDown.addLeft(actionMoveUp);

        // only visible when the selected participant may be moved off the waiting list
        bcUpDown.addLeft(actionTransferFromWaitingListToNormalList);

        bcUpDown.addLeft(actionChangeSeat);

        bcUpDown.addRight(actionViewSeatsLayout);

        // The flag is computed once here from condIsNotCampOrCourse, so the legend reflects the
        // booking present when the dialog is built.
        ParticipationLegendComposite legendComposite = new ParticipationLegendComposite(grParticipations, SWT.NONE,
                condIsNotCampOrCourse.validate().isOK());
        // The table runs from the group's top down to the legend's top edge.
        tcParticipations.setLayoutData(UITools.getFormData(new FormAttachment(0), new FormAttachment(legendComposite, 0)));

        ButtonComposite bcParticipations = new ButtonComposite(grParticipations);
        bcParticipations.addLeft(actionBook);
        bcParticipations.addLeft(actionCancel);

        bcParticipations.addLeft(actionCancelSignup);
        bcParticipations.addLeft(actionShowup);
        bcParticipations.addLeft(actionViewParticipant);
        // The returned button is stored because bindConditions needs its control.
        btEditSkills = bcParticipations.addLeft(actionEditSkills);

        bcParticipations.addRight(actionWorkingList);
        bcParticipations.addRight(actionAdjustHeadcount);

        // Places the up/down row just above the participation buttons, with a 5-pixel offset.
        bcUpDown.setLayoutData(UITools.getFormData(null, new FormAttachment(bcParticipations, -5)));
        // Places the legend's bottom 5 pixels above the top of the up/down row, which completes
        // the stack of table, legend, up/down row and participation buttons.
        legendComposite.setLayoutData(UITools.getFormData(null, new FormAttachment(bcUpDown, -5, SWT.TOP)));
    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        // Close is the only button in the dialog's bottom row and is the default button.
        buttonComposite.addRightAsDefault(actionClose);
    }

    @Override
    protected Collection<ICondition> getHeaderConditions() {
        // The same three capacity checks that actionSave uses, minus the changed-model check.
        return Arrays.asList(condClassCapacityMinOne, condWaitingListCapacityMinZero,
                condClassCapacityLimit);
    }

    // Must run after fillMainComposite, because it dereferences the controls created there.
    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);
        // Hides both the waiting-list label and its field for camp or course bookings.
        binder.bindVisibility(condIsNotCampOrCourse, lbWaitingListCapacity.getControl(), txWaitingListCapacity.getControl());
        binder.bindDecoration(txClassCapacity.getControl(), condClassCapacityMinOne, condClassCapacityLimit);
        binder.bindDecoration(txWaitingListCapacity.getControl(), condWaitingListCapacityMinZero);
        // The skills button is shown only when both the license condition and the course-booking
        // condition pass.
        binder.bindVisibility(btEditSkills.getControl(), condHasCourseFeature, condIsCourseBooking);
    }

    // Registers with the DirectVirtualDevice instance and removes itself on dispose, so card reads
    // stop reaching this dialog once it is closed.
    @Override
    protected void initListeners() {
        super.initListeners();

        DirectVirtualDevice.getInstance().addUIControlIDDeviceListener(this);
        addDisposeListener(e -> DirectVirtualDevice.getInstance().removeUIControlIDDeviceListener(this));

        // A double-click runs actionViewParticipant through its adapter.
        tcParticipations.addDoubleClickListener(new ActionDoubleClickAdapter(actionViewParticipant));
    }

    // Two-way links between the widgets and the model fields. The table's single selection drives
    // selectedParticipation, and almost every condition above reads that field.
    @Override
    protected void bindModel(ModelBinder binder) {
        binder.bindInteger(txClassCapacity, getModel().classCapacity);
        binder.bindInteger(txWaitingListCapacity, getModel().waitingListCapacity);
        binder.bindInput(tcParticipations.getTableViewer(), getModel().participations);
        binder.bindSingleSelection(tcParticipations.getTableViewer(), getModel().selectedParticipation);
    }

    // Returns NOT_HANDLED for anything that is not a member card. For a member card it returns
    // HANDLED at once and schedules the work on the UI thread with asyncExec. There the book
    // action's enablement is checked at run time, and if it is not OK the card read is dropped
    // while still counted as handled.
    @Override
    public IDReadEventResult eventOccurred(final IDReadEvent event) {
        if (!IDReadEventUtil.isMemberCard(event))
            return IDReadEventResult.NOT_HANDLED;

        Display.getDefault().asyncExec(() -> {
            if (actionBook.getEnablementStatus().isOK()) {
                getController().actionAdd(event);
            }
        });
        return IDReadEventResult.HANDLED;
    }
}
