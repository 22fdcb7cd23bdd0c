/*
 * Builds the dialog that puts a chosen person on a course's standby list and forwards every button
 * press to the controller. The participant is picked from a family-member combo or from a person
 * search with a check-in button, depending on the flag given to the constructor. Conditions over
 * the model's fields decide when Add is enabled, when the existing-subscription button shows, and
 * how the message label is decorated. Changes to the privilege status or to the subscription to
 * move recompute the message text in the model, which is bound back to its label.
 */
package com.dorviren.clublead.client.booking.common;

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
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.CountryScopeProvider;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.booking.agegroup.AgeRestrictionChecker;
import com.dorviren.clublead.server.booking.course.CourseBookingDTO;
import com.dorviren.clublead.server.booking.course.SubscriptionCourseWrapper;
import com.dorviren.clublead.server.booking.participation.CourseParticipationPrivilegeStatusDTO;
import com.dorviren.clublead.server.person.LeadCreationSource;

import dk.talnotia.eclub.person.PersonDTO;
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

public class AddPersonToStandbyDialog extends BaseDialogView<AddPersonToStandbyModel, AddPersonToStandbyController> {

    private ClubLeadLabel lbCourse;
    private ClubLeadLabel lbMessage;
    private ClubLeadLabel lbErrorMessage;
    private ClubLeadButton btSelectExistingSubscription;

    private final ClubLeadAction actionCheckInPCList = new ClubLeadAction(getCustomText("btCheckInPCList")) {
        @Override
        public void run() {
            getController().actionCheckInPCList();
        }
    };

    /**
     * Both conditions fail while their field holds null; the first gates Add and suppresses any
     * message, the second selects the move-subscription message.
     */
    private final ICondition condPersonSelected = new FieldNotNullCondition(getModel().selectedPerson, getCustomText("condPersonNotSelected"));
    private final ICondition condMoveSubscriptionSelected = new FieldNotNullCondition(getModel().moveFromSubscription, getCustomText("condMoveSubscriptionNotSelected"));

    /**
     * Valid only when a privilege status is present and lists at least one subscription course; it
     * drives the existing-subscription button's visibility and the select-product message.
     */
    private final ICondition condExistingSubscriptionsAvailable = new BaseFieldCondition<CourseParticipationPrivilegeStatusDTO>(
            getModel().privilegeStatus,
            getCustomText("condExistingSubscriptionsAvailable")) {
        @Override
        protected boolean isValid(CourseParticipationPrivilegeStatusDTO privilegeStatus) {
            return privilegeStatus != null
                    && !privilegeStatus.getSubscriptionCourses().isEmpty();
        }
    };

    /**
     * Valid when the status says a privilege is required; a null status counts as invalid, which
     * makes getDisplayMessage return no message.
     */
    final ICondition condBookingRequiresPrivilege = new BaseFieldCondition<CourseParticipationPrivilegeStatusDTO>(
            getModel().privilegeStatus,
            getCustomText("condBookingRequiresNoPrivilege")) {
        @Override
        protected boolean isValid(CourseParticipationPrivilegeStatusDTO privilegeStatus) {
            if (privilegeStatus != null) {
                return privilegeStatus.isRequired();
            }
            return false;
        }
    };

    /**
     * The condition is tied to the courseBooking field but also reads selectedPerson from the
     * model. Its message is built lazily, and it fails only when a restriction is present, so the
     * restriction read in the message can be formatted.
     */
    private final Condition condPersonIsWithinRequiredAge = Conditions.condition(getModel().courseBooking, (courseBooking) -> isPersonIsWithinRequiredAge(courseBooking))
            .withMessage(() -> getCustomText("condPersonNotWithinRequiredAge", getModel().courseBooking.get().getAgeRestriction().get().format()));

    /**
     * Returns true when no person is selected or the course has no age restriction. Only when both
     * exist does AgeRestrictionChecker judge the birth date against the restriction over the
     * course interval.
     */
    private boolean isPersonIsWithinRequiredAge(CourseBookingDTO course) {
        if (!getModel().selectedPerson.isPresent()) {
            return true;
        }
        if (!course.getAgeRestriction().isPresent()) {
            return true;
        }
        PersonDTO participant = getModel().selectedPerson.get();
        return new AgeRestrictionChecker().isAgeAllowedForBooking(
                participant.getBirthDate(),
                course.getAgeRestriction().get(),
                course.getCourseInterval());
    }

    final ICondition condContinuousCourse = new BaseFieldCondition<CourseBookingDTO>(
            getModel().courseBooking,
            getCustomText("condContinuousCourse")) {
        @Override
        protected boolean isValid(CourseBookingDTO value) {
            return value.isContinuous();
        }
    };

    /**
     * Passes exactly when the course is not continuous.
     */
    final ICondition condFixedCourse = new NegateCondition(condContinuousCourse, getCustomText("condFixedCourse"));

    /**
     * Enabled only when all three conditions pass: a continuous course, no selected person, or a
     * person outside the age range each disables Add.
     */
    private final ClubLeadAction actionAddStandbyEntry = new ClubLeadAction(getGeneralText("_eClub_ADD")) {
        @Override
        public void run() {
            getController().addStandbyEntry();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condFixedCourse,
                    condPersonSelected,
                    condPersonIsWithinRequiredAge);
        }
    };

    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        @Override
        public void run() {
            getController().cancel();
        }
    };

    private final ClubLeadAction actionSelectExistingSubscription = new ClubLeadAction(getCustomText("actionSelectExistingSubscription")) {
        @Override
        public void run() {
            getController().actionSelectExistingSubscription();
        }
    };

    private SearchComponent<PersonDTO> pscParticipation;
    private ComboViewer cvFamilyMembers;

    /**
     * Set once in the constructor; fillMainComposite and bindModel both branch on it, so only one
     * of pscParticipation and cvFamilyMembers is created, and the other stays null.
     */
    private final boolean replacePersonSearchWithFamilyDropdown;

    protected AddPersonToStandbyDialog(Shell parent, AddPersonToStandbyController controller, boolean replacePersonSearchWithFamilyDropdown) {
        super(parent, controller, 524288);
        this.replacePersonSearchWithFamilyDropdown = replacePersonSearchWithFamilyDropdown;
    }

    protected void fillMainComposite(Composite mainComposite) {
        Layouts.applyGridLayout(mainComposite).numColumns(2);

        lbCourse = new ClubLeadLabel(mainComposite, SWT.NONE);
        lbCourse.setLayoutData(GridDataFactory.swtDefaults().span(2, 1).create());

        final ClubLeadLabel lbParticipation = new ClubLeadLabel(mainComposite, getCustomText("lbPerson"));
        lbParticipation.setLayoutData(GridDataFactory.swtDefaults().span(2, 1).create());
        if (replacePersonSearchWithFamilyDropdown) {
            // The combo gets the none placeholder from DummyValueFactory, so "no participant"
            // shows as a row rather than an empty selection.
            cvFamilyMembers = ComponentFactory.getCombo(mainComposite, DummyValueFactory.getNone());
            cvFamilyMembers.setLabelProvider(new LabelProvider() {

                @Override
                public String getText(final Object element) {
                    // Compared by identity with the same placeholder given to the combo and to
                    // bindInputAndSingleSelection; any other element is cast to PersonDTO.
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
            // The search component may create a person, recorded with the booking source.
            pscParticipation = ExtendedComponentFactory.getPersonSearchComponent(mainComposite, new CountryScopeProvider(), true, true, true, LeadCreationSource.BOOKING);
            new ClubLeadButton(mainComposite, actionCheckInPCList);
        }

        // Shows the model's displayErrorMessage across both columns in the warning colour, with
        // wrapping bounded by the scaled width hint.
        lbErrorMessage = new ClubLeadLabel(mainComposite, SWT.WRAP);
        Layouts.applyGridData(lbErrorMessage)
                .horizontalIndent(ScalingTools.scalePixel(2))
                // TODO: Find a better way to handle the wrapping text!!
                .widthHint(ScalingTools.scalePixel(600));
        lbErrorMessage.setForeground(Colors.warning());
        Layouts.applyGridData(lbErrorMessage.getControl()).horizontalSpan(2);

        lbMessage = new ClubLeadLabel(mainComposite, SWT.WRAP);
        Layouts.applyGridData(lbMessage)
                .horizontalIndent(ScalingTools.scalePixel(10))
                // TODO: Find a better way to handle the wrapping text!!
                .widthHint(ScalingTools.scalePixel(400));

        // A separate composite holds the existing-subscription button, whose visibility is bound
        // in bindConditions.
        Composite cmSelectAccessButtons = new Composite(mainComposite, SWT.NONE);
        Layouts.applyGridLayout(cmSelectAccessButtons).noMargins();
        btSelectExistingSubscription = new ClubLeadButton(cmSelectAccessButtons, actionSelectExistingSubscription);
    }

    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        // Add is the default button, so it is the one triggered by default.
        buttonComposite.addRightAsDefault(actionAddStandbyEntry);
        buttonComposite.addRight(actionCancel);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Only these two fields trigger a recompute; a relayout follows so wrapped text of a new
        // length is resized.
        getModel().privilegeStatus.addListener(getMessageListener());
        getModel().moveFromSubscription.addListener(getMessageListener());
    }

    private <T> IFieldListener<T> getMessageListener() {
        return (oldValue, newValue) -> {
            getModel().displayMessage.set(getDisplayMessage());
            layout(true, true);
        };
    }

    /**
     * Checks run in a fixed order and the first match wins. No person gives null; a person outside
     * the age range gives the age text; a status that needs no privilege gives null; a
     * subscription to move gives a message with its course names and subscription name; available
     * existing subscriptions give the select-product text; otherwise null.
     */
    private String getDisplayMessage() {
        if (!condPersonSelected.validate().isOK()) {
            return null;
        }

        // This check runs before the privilege check, so the age warning shows even when no
        // privilege is needed.
        if (!condPersonIsWithinRequiredAge.validate().isOK()) {
            AgeRestrictionDTO ageRestriction = getModel().courseBooking.get().getAgeRestriction().get();
            return getCustomText("lbNotWithinRequiredAge", ageRestriction.format());
        }

        if (!condBookingRequiresPrivilege.validate().isOK()) {
            return null;
        }

        if (condMoveSubscriptionSelected.validate().isOK()) {
            return getCustomText("lbMoveSubscription", getModel().moveFromSubscription.get().getCourseNamesString(),
                    getModel().moveFromSubscription.get().getSubscriptionName());
        }

        if (condExistingSubscriptionsAvailable.validate().isOK()) {
            return getCustomText("lbSelectProductOrExisting");
        }

        return null;
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);
        binder.bindDecoration(lbMessage, condPersonIsWithinRequiredAge);
        binder.bindColor(lbMessage.getControl(), condPersonIsWithinRequiredAge);
        // The button's visibility is tied to both the continuous-course and existing-subscriptions
        // conditions.
        binder.bindVisibility(btSelectExistingSubscription, this, condContinuousCourse, condExistingSubscriptionsAvailable);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        // Renders the course as the localized course word, a colon and the course name, updating
        // whenever courseBooking changes.
        binder.bindLabel(lbCourse, getModel().courseBooking, new ObjectToStringConverter(CourseBookingDTO.class) {
            @Override
            public Object convert(Object source) {
                return getGeneralText("_eClub_COURSE") + ": " + ((CourseBookingDTO) source).getName();
            }
        });
        // The combo's items come from familyMembers and its selection writes to selectedPerson;
        // the search writes its selection to the same field, so the conditions work the same in
        // either mode.
        if (replacePersonSearchWithFamilyDropdown) {
            binder.bindInputAndSingleSelection(cvFamilyMembers, getModel().familyMembers, getModel().selectedPerson, DummyValueFactory.getNone());
        } else {
            binder.bindSearchSelection(pscParticipation, getModel().selectedPerson);
        }

        binder.bindLabel(lbMessage, getModel().displayMessage);
        binder.bindLabel(lbErrorMessage, getModel().displayErrorMessage);
    }
}
