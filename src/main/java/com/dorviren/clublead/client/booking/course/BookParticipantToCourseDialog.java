/*
 * Builds a dialog for booking one participant onto a course. The participant comes from either a
 * family-member combo or a person search, selected by a constructor flag. The fields are chained
 * conditions over model fields: participant, privilege status, chosen product, existing privilege,
 * subscription to move, and end date. These conditions decide when Book, product selection and
 * end-date selection are enabled, and which labels show. Listeners on the privilege-related fields
 * rebuild a single status message, and every button action hands off to the controller. Field
 * initializers read getModel().courseBooking, so the model must hold a course booking before this
 * dialog is constructed.
 */
package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.bind.conv.AbstractConverter;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.Condition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.CountryScopeProvider;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.booking.agegroup.AgeRestrictionChecker;
import com.dorviren.clublead.server.booking.course.CourseBookingDTO;
import com.dorviren.clublead.server.booking.course.CourseProductWrapper;
import com.dorviren.clublead.server.booking.course.ExistingCoursePrivilegeWrapper;
import com.dorviren.clublead.server.booking.course.SubscriptionCourseWrapper;
import com.dorviren.clublead.server.booking.participation.CourseParticipationPrivilegeStatusDTO;
import com.dorviren.clublead.server.person.LeadCreationSource;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.AgeRestrictionDTO;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.core.internal.databinding.conversion.ObjectToStringConverter;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * The generic arguments tie the dialog to its model and controller, and getModel() and
 * getController() return those. The field initializers below already call getModel(), so the model
 * must be available once the base constructor returns.
 */
public class BookParticipantToCourseDialog extends BaseDialogView<BookParticipantToCourseModel, BookParticipantToCourseController> {
    private ClubLeadLabel lbCourse;
    private ClubLeadLabel lbMessage;
    private ClubLeadLabel lbErrorMessage;
    private ClubLeadButton btSelectExistingSubscription;
    private ClubLeadLabel lbEndDate;
    private ClubLeadButton btSelectEndDate;

    /**
     * Delegates to the controller. Its button is created only in person-search mode, not when the
     * family dropdown replaces the search.
     */
    private final ClubLeadAction actionCheckInPCList = new ClubLeadAction(getCustomText("btCheckInPCList")) {
        @Override
        public void run() {
            getController().actionCheckInPCList();
        }
    };

    // Participant selection, the model.selectedParticipant field is the key
    private final ICondition condParticipantSelected = new FieldNotNullCondition(getModel().selectedParticipant, getCustomText("condParticipantNotSelected"));
    // Move an existing subscription class to this course
    private final ICondition condMoveSubscriptionSelected = new FieldNotNullCondition(getModel().moveFromSubscription, getCustomText("condMoveSubscriptionNotSelected"));

    // Product, clipcard selection, the model.selectedProduct field is the key.
    private final ICondition condProductSelected = new FieldNotNullCondition(getModel().selectedProduct, getCustomText("condProductNotSelected"));

    // Booking privilege, the model.existingPrivilege field is the key.
    final ICondition condHasRequiredPrivilege = new BaseFieldCondition<ExistingCoursePrivilegeWrapper>(getModel().existingPrivilege, getCustomText("condParticipantHasNoRequiredPrivilege")) {
        @Override
        protected boolean isValid(ExistingCoursePrivilegeWrapper existingPrivilege) {
            // Without a selected participant, a leftover existingPrivilege value must not count as
            // having the privilege. So this check comes before the null test.
            if (!condParticipantSelected.validate().isOK()) {
                return false;
            } else {
                return existingPrivilege != null;
            }
        }
    };
    /**
     * True when there is no participant or the participant has no privilege. For example, with no
     * participant the inner condition fails, so this one passes.
     */
    private final ICondition condHasNoRequiredPrivilege = new NegateCondition(condHasRequiredPrivilege, getCustomText("condParticipantHasRequiredPrivilege"));
    // Access product combo contains items
    private final ICondition condAccessProductsAvailable = new BaseFieldCondition<CourseParticipationPrivilegeStatusDTO>(getModel().privilegeStatus, getCustomText("condNoAccessProductsAvailable")) {
        @Override
        protected boolean isValid(CourseParticipationPrivilegeStatusDTO privilegeStatus) {
            // Counts as unavailable while privilege status is not yet loaded (null), as well as
            // when the loaded list is empty.
            return privilegeStatus != null && !privilegeStatus.getAccessProducts().isEmpty();
        }
    };
    // Select existing contains items
    private final ICondition condExistingSubscriptionsAvailable = new BaseFieldCondition<CourseParticipationPrivilegeStatusDTO>(getModel().privilegeStatus, getCustomText("condExistingSubscriptionsAvailable")) {
        @Override
        protected boolean isValid(CourseParticipationPrivilegeStatusDTO privilegeStatus) {
            return privilegeStatus != null && !privilegeStatus.getSubscriptionCourses().isEmpty();
        }
    };
    // Select product contains at least 2 items
    private final ICondition condMultipleAccessProductAvailable = new BaseFieldCondition<CourseParticipationPrivilegeStatusDTO>(getModel().privilegeStatus, getCustomText("condNoAccessProductsAvailable")) {
        @Override
        protected boolean isValid(CourseParticipationPrivilegeStatusDTO privilegeStatus) {
            // A single access product is not enough to enable product selection for a
            // non-continuous course; see actionSelectProduct.
            return privilegeStatus != null && privilegeStatus.getAccessProducts().size() > 1;
        }
    };
    final ICondition condBookingRequiresPrivilege = new BaseFieldCondition<CourseParticipationPrivilegeStatusDTO>(getModel().privilegeStatus, getCustomText("condBookingRequiresNoPrivilege")) {
        @Override
        protected boolean isValid(CourseParticipationPrivilegeStatusDTO privilegeStatus) {
            // A null status, for example before the privilege lookup finishes, is treated as "no
            // privilege required".
            if (privilegeStatus != null) {
                return privilegeStatus.isRequired();
            } else {
                return false;
            }
        }
    };
    /**
     * The gate is "participant lacks the privilege". The gated part passes when either a product
     * to buy or an existing subscription to move has been chosen.
     */
    final ICondition condHasPrivilegeOrAccessIsSelected = new GateCondition(condHasNoRequiredPrivilege, Conditions.condition(condProductSelected).or(condMoveSubscriptionSelected));
    // Book, check that we have a product if a product is required.
    final ICondition condCanBookIfPrivilegeRequired = new GateCondition(condBookingRequiresPrivilege, condHasPrivilegeOrAccessIsSelected);

    // The participant's age is within the course's age restriction.
    private final Condition condParticipantIsWithinRequiredAge = Conditions.condition(getModel().courseBooking, value -> isParticipantIsWithinRequiredAge(value))
            .withMessage(() -> getCustomText("condParticipantNotWithinRequiredAge", getModel().courseBooking.get().getAgeRestriction().get().format()));

    /**
     * The parameter is ignored; both the course and the participant are read from the model. It
     * returns true whenever no participant is selected or the course has no age restriction. That
     * keeps the age check from blocking Book before a participant is picked;
     * condParticipantSelected covers that case instead.
     */
    private boolean isParticipantIsWithinRequiredAge(CourseBookingDTO value) {
        CourseBookingDTO course = getModel().courseBooking.get();
        if (getModel().selectedParticipant.isPresent() && course.getAgeRestriction().isPresent()) {
            PersonDTO participant = getModel().selectedParticipant.get();
            // The course interval is passed along, so the check is made against the course period
            // and not only against today's age.
            return new AgeRestrictionChecker().isAgeAllowedForBooking(participant.getBirthDate(), course.getAgeRestriction().get(), course.getCourseInterval());
        }
        return true;
    }

    // There is an error message to display
    private final Condition condHasErrorMessage = Conditions.condition(getModel().displayErrorMessage, displayErrorMessage -> hasErrorMessage(displayErrorMessage)).withMessage(() -> getCustomText("condIsOwnerBelowMinimumAge"));

    /**
     * Both null and an empty string count as no message. This keeps lbErrorMessage hidden through
     * the visibility binding in bindConditions.
     */
    private boolean hasErrorMessage(String errorMessage) {
        return errorMessage != null && !errorMessage.isEmpty();
    }

    // check if the setEndDateAction is enabled.
    final ICondition condHasEndDateAction = new ActionSecurityCondition(Actions.SET_END_DATE_AT_COURSE_SIGNUP, getModel().courseBooking.get().getBookingKey().getCenterKey());

    // Continuous course?
    final ICondition condContinuousCourse = new BaseFieldCondition<CourseBookingDTO>(getModel().courseBooking, getCustomText("condContinuousCourse")) {
        @Override
        protected boolean isValid(CourseBookingDTO value) {
            // Assumes courseBooking is set, as the rest of the dialog does.
            return value.isContinuous();
        }
    };

    final ICondition condClipcardSelected = new BaseFieldCondition<CourseProductWrapper>(getModel().selectedProduct, "condClipcardSelected") {
        @Override
        protected boolean isValid(CourseProductWrapper value) {
            // A product counts as a clipcard when it has no subscription product. A null selection
            // never counts.
            return value != null && !value.getSubscriptionProduct().isPresent();
        }
    };
    private final ICondition condEndDateSelected = new FieldNotNullCondition(getModel().endDate,  getCustomText("condEndDateSelected"));
    /**
     * An end date is required only for a clipcard purchase on a continuous course. Any other
     * combination leaves the gate closed and does not demand a date.
     */
    final ICondition condEndDateForClipcardSelected = new GateCondition(Conditions.condition(condClipcardSelected).and(condContinuousCourse), condEndDateSelected);

    /**
     * Visibility of end-date selection depends only on the user being allowed the set-end-date
     * action.
     */
    final ICondition condCanSelectEndDate = Conditions.condition(condHasEndDateAction);

    /**
     * Triggers the controller's booking.
     */
    private final ClubLeadAction actionBook = new ClubLeadAction(getGeneralText("_eClub_BOOK")) {
        @Override
        public void run() {
            getController().book();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            // All four conditions must hold for Book to be enabled: a participant is chosen, the
            // privilege or access requirement is met, the age fits, and an end date is set when a
            // clipcard is bought for a continuous course.
            return Arrays.asList(
                    condParticipantSelected
                    , condCanBookIfPrivilegeRequired
                    , condParticipantIsWithinRequiredAge
                    , condEndDateForClipcardSelected
            );
        }
    };

    /**
     * Delegates to the controller with no enablement conditions of its own.
     */
    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        @Override
        public void run() {
            getController().cancel();
        }
    };

    private final ClubLeadAction actionSelectProduct = new ClubLeadAction(getCustomText("actionSelectProduct")) {
        @Override
        public void run() {
            getController().actionSelectAccessProduct();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            // Enabled only when a privilege is required and the course is continuous or offers at
            // least two access products. For example, a non-continuous course with exactly one
            // product leaves this disabled.
            return Arrays.asList(
                    new OrCondition(condContinuousCourse, condMultipleAccessProductAvailable)
                    , condBookingRequiresPrivilege
            );
        }
    };

    /**
     * Has no enablement override. Its button's visibility is bound in bindConditions to continuous
     * courses that have existing subscriptions.
     */
    private final ClubLeadAction actionSelectExistingSubscription = new ClubLeadAction(getCustomText("actionSelectExistingSubscription")) {
        @Override
        public void run() {
            getController().actionSelectExistingSubscription();
        }
    };

    private final ClubLeadAction actionSelectEndDate = new ClubLeadAction(getCustomText("actionSelectEndDate")) {
        @Override
        public void run() {
            getController().actionSelectEndDate();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            // Requires the same participant and access conditions as Book, so an end date can only
            // be picked once access is settled.
            return Arrays.asList(
                    condParticipantSelected
                    , condCanBookIfPrivilegeRequired
            );
        }

        @Override
        public Collection<ICondition> getVisibilityConditions() {
            // Shown only for continuous courses when the user holds the set-end-date permission;
            // lbEndDate uses the same pair in bindConditions.
            return Arrays.asList(
                    condCanSelectEndDate
                    , condContinuousCourse
            );
        }
    };

    /**
     * Exactly one of pscParticipation and cvFamilyMembers is created, depending on
     * replacePersonSearchWithFamilyDropdown; the other stays null.
     */
    private SearchComponent<PersonDTO> pscParticipation;
    private ComboViewer cvFamilyMembers;
    private final boolean replacePersonSearchWithFamilyDropdown;


    protected BookParticipantToCourseDialog(Shell parent, BookParticipantToCourseController controller, boolean replacePersonSearchWithFamilyDropdown) {
        // The style value is passed to the base dialog unchanged.
        super(parent, controller, 524288);
        this.replacePersonSearchWithFamilyDropdown = replacePersonSearchWithFamilyDropdown;
    }

    @Override
    protected void fillMainComposite(Composite mainComposite) {
        // Two-column grid: full-width rows span both columns, and the message and end-date rows
        // pair a label with a control.
        Layouts.applyGridLayout(mainComposite)
                .numColumns(2);

        lbCourse = new ClubLeadLabel(mainComposite, SWT.NONE);
        lbCourse.setLayoutData(GridDataFactory.swtDefaults()
                .span(2, 1)
                .create());
        new ClubLeadLabel(mainComposite, getCustomText("lbParticipant"))
                .setLayoutData(GridDataFactory.swtDefaults()
                        .span(2, 1)
                        .create());

        if(replacePersonSearchWithFamilyDropdown){
            // The placeholder from DummyValueFactory.getNone() serves as the "nothing selected"
            // entry and is bound again in bindModel.
            cvFamilyMembers = ComponentFactory.getCombo(mainComposite, DummyValueFactory.getNone());
            cvFamilyMembers.setLabelProvider(new LabelProvider(){
                @Override
                public String getText(Object element) {
                    // Compares by identity against the same placeholder instance, so it shows a
                    // prompt instead of casting the placeholder to PersonDTO.
                    if (element == DummyValueFactory.getNone()) {
                        return getGeneralText("_eClub_SELECT_PARTICIPANT");
                    } else {
                        return ((PersonDTO) element).getFullName();
                    }
                }
            });
            Layouts.applyGridData(cvFamilyMembers.getControl())
                    .horizontalSpan(2);
        } else {
            // In search mode the search component and the check-in list button fill the row
            // together.
            pscParticipation = ExtendedComponentFactory.getPersonSearchComponent(mainComposite, new CountryScopeProvider(), true, true, true, LeadCreationSource.BOOKING);
            new ClubLeadButton(mainComposite, actionCheckInPCList);
        }

        // Wrapping label in warning colour, spanning the full row. Its text comes from
        // displayErrorMessage.
        lbErrorMessage = new ClubLeadLabel(mainComposite, SWT.WRAP);
        Layouts.applyGridData(lbErrorMessage)
                .horizontalIndent(ScalingTools.scalePixel(2))
                .widthHint(ScalingTools.scalePixel(600));
        lbErrorMessage.setForeground(Colors.warning());
        Layouts.applyGridData(lbErrorMessage.getControl()).horizontalSpan(2);

        // Takes the first column of its row; the access-button composite created next takes the
        // second.
        lbMessage = new ClubLeadLabel(mainComposite, SWT.WRAP);
        Layouts.applyGridData(lbMessage)
                .horizontalIndent(ScalingTools.scalePixel(10))
                .widthHint(ScalingTools.scalePixel(400));

        // Groups the two access-selection buttons into one grid cell.
        Composite cmSelectAccessButtons = new Composite(mainComposite, SWT.NONE);
        Layouts.applyGridLayout(cmSelectAccessButtons).noMargins();
        btSelectExistingSubscription = new ClubLeadButton(cmSelectAccessButtons, actionSelectExistingSubscription);
        new ClubLeadButton(cmSelectAccessButtons, actionSelectProduct);

        // Shares a row with btSelectEndDate. Both are shown or hidden by the same conditions.
        lbEndDate = new ClubLeadLabel(mainComposite);
        Layouts.applyGridData(lbEndDate)
                .horizontalIndent(ScalingTools.scalePixel(10))
                .widthHint(ScalingTools.scalePixel(400));
        btSelectEndDate = new ClubLeadButton(mainComposite, actionSelectEndDate);
    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        // Book is the default button, so it follows the Book action's enablement.
        buttonComposite.addRightAsDefault(actionBook);
        buttonComposite.addRight(actionCancel);
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // Each of these fields feeds getDisplayMessage, so a change to any of them rebuilds the
        // status text.
        getModel().privilegeStatus.addListener(getMessageListener());
        getModel().selectedProduct.addListener(getMessageListener());
        getModel().existingPrivilege.addListener(getMessageListener());
        getModel().moveFromSubscription.addListener(getMessageListener());
        getModel().loadingPrivilege.addListener(getMessageListener());
    }

    /**
     * Returns a fresh listener on each call. The cast lets one lambda serve fields of different
     * value types.
     */
    private <T extends Object> IFieldListener<T> getMessageListener(){
        return (IFieldListener<T>) (oldValue, newValue) -> {
            getModel().displayMessage.set(getDisplayMessage());
            // Relayout is needed because the wrapped message can change height when its text
            // changes.
            layout(true, true);
        };
    }

    /**
     * Picks one message by priority: age restriction, then no privilege required, then existing
     * privilege, then a subscription to move, then a product to buy, then what can still be
     * chosen. It returns null while no participant is selected or the privilege is still loading,
     * which clears lbMessage.
     */
    private String getDisplayMessage() {
        // Make sure there is a participant and the privilege status is loaded before evaluating it
        if (condParticipantSelected.validate().isOK() && !getModel().loadingPrivilege.get()) {

            // First report if there are requirements to the taking part of the course due to an age restriction
            if (!condParticipantIsWithinRequiredAge.validate().isOK()) {
                // The age condition fails only when a restriction is present, so get() here has a
                // value.
                AgeRestrictionDTO ageRestriction = getModel().courseBooking.get().getAgeRestriction().get();
                return getCustomText("lbNotWithinRequiredAge", ageRestriction.format());
            }

            // Report no subscription required for the user to participate in a course
            if (!condBookingRequiresPrivilege.validate().isOK()) {
                // This also covers a null privilege status, because condBookingRequiresPrivilege
                // treats null as not required.
                return getCustomText("Status.ok.notrequired");
            }

            // Then report if there is an existing subscription that will allow the user to participate in the course
            if (getModel().existingPrivilege.isPresent()) {
                // A privilege exist for the user to participate
                return getCustomText("lbCurrentProduct", getModel().existingPrivilege.get().getName());
            }

            // Then report if the user has selected an existing subscription to move to this course.
            if (condMoveSubscriptionSelected.validate().isOK()) {
                // Names both the classes and the subscription the participant is being moved away
                // from.
                String cancelClasses = getModel().moveFromSubscription.get().getCourseNamesString();
                String cancelSubscription = getModel().moveFromSubscription.get().getSubscriptionName();
                return getCustomText("lbMoveSubscription", cancelClasses, cancelSubscription);
            }

            // The user had selected to buy a product to access this course.
            if (condProductSelected.validate().isOK()) {
                // The user has selected to buy a new product to access this course.
                return getCustomText("lbNeedsToBuy", getModel().selectedProduct.get().getName());
            }

            // If existing subscriptions are available, the message offers both options; otherwise
            // it offers only a product purchase.
            if (condAccessProductsAvailable.validate().isOK() || condExistingSubscriptionsAvailable.validate().isOK()) {
                if (condExistingSubscriptionsAvailable.validate().isOK()) {
                    return getCustomText("lbSelectProductOrExisting");
                } else {
                    return getCustomText("lbSelectProduct");
                }
            }
            // Reached when a privilege is required but there is no existing privilege, no choice
            // made, and nothing to choose from.
            return getCustomText("lbNoProductsAvailable");
        }
        return null;
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);
        // Decoration and colour of the message reflect whether the age and access requirements
        // that Book also checks are met.
        binder.bindDecoration(lbMessage, condParticipantIsWithinRequiredAge.and(condCanBookIfPrivilegeRequired));
        binder.bindColor(lbMessage.getControl(), condParticipantIsWithinRequiredAge.and(condCanBookIfPrivilegeRequired));
        binder.bindVisibility(lbEndDate, this, condCanSelectEndDate, condContinuousCourse);
        // Both conditions must hold, matching the select-existing-subscription action's purpose.
        binder.bindVisibility(btSelectExistingSubscription, this, condContinuousCourse, condExistingSubscriptionsAvailable);
        binder.bindVisibility(lbErrorMessage, this, condHasErrorMessage);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        // The course label shows the general "course" text, a colon, and the course name.
        binder.bindLabel(lbCourse, getModel().courseBooking, new ObjectToStringConverter(CourseBookingDTO.class){
            @Override
            public Object convert(Object source) {
                return getGeneralText("_eClub_COURSE") + ": " + ((CourseBookingDTO)source).getName();
            }
        });
        if(replacePersonSearchWithFamilyDropdown){
            // Fills the combo from familyMembers and writes the choice to selectedParticipant,
            // using the placeholder as the empty choice.
            binder.bindInputAndSingleSelection(cvFamilyMembers, getModel().familyMembers, getModel().selectedParticipant, DummyValueFactory.getNone());
        }else {
            binder.bindSearchSelection(pscParticipation, getModel().selectedParticipant);
        }
        binder.bindLabel(lbMessage, getModel().displayMessage);
        binder.bindLabel(lbErrorMessage, getModel().displayErrorMessage);
        // Shows the formatted end-date text only when a date is set, and an empty label otherwise.
        binder.bindLabel(lbEndDate, getModel().endDate, new AbstractConverter<SimpleDate, String>(SimpleDate.class, String.class) {
            @Override
            public String convertObject(SimpleDate o) {
                return o != null ? getCustomText("lbEndDate", o) : "";
            }
        });
    }
}
