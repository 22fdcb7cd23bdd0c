/*
 * Builds a read-only, vertically scrolling details dialog for one booking from the model's
 * booking, activity group, calendar mode and participations. The dialog is a stack of separator
 * sections (basics, custom attributes, age restriction, time, recurrence, program, cancellation,
 * owner, resources, staff, participation). Each edit link is a ClubLeadAction whose run delegates
 * to the controller and whose visibility and enablement come from security and field conditions on
 * the current booking. The field scBookingProgram is set in fillMainComposite and then used by
 * insertBookingProgramInfo and bindConditions, so building the main composite must come before
 * both.
 */
package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.client.attributes.CustomAttributeAction;
import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.components.SeparatorComponent;
import com.dorviren.clublead.client.base.cond.Condition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.IScopeExtractor;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldSecurityCondition;
import com.dorviren.clublead.server.base.ScopeStructureCreateDTO;
import com.dorviren.clublead.server.booking.BookingActionResolver;
import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.booking.BookingState;
import com.dorviren.clublead.server.booking.BookingViewDTO;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.course.BookingProgramDTO;
import com.dorviren.clublead.server.booking.group.ActivityGroupDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationDTO;
import com.dorviren.clublead.server.booking.recurrence.Recurrence;
import com.dorviren.clublead.server.booking.resource.ResourceUsageViewDTO;
import com.dorviren.clublead.server.booking.staff.StaffUsagePersonViewDTO;
import com.dorviren.clublead.server.booking.staff.StaffUsageViewDTO;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.CenterTimeFormatter;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLink;
import dk.talnotia.eclub.util.swt.widget.RoleSecurityCondition;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ViewDetailsDialog extends BaseDialogView<ViewDetailsModel, ViewDetailsController> {

    /**
     * Class logger; no statement in this class writes to it.
     */
    private static final Logger log = LoggerFactory.getLogger(ViewDetailsDialog.class);
    /**
     * Upper bound on participant names listed in the participations section; any further names are
     * folded into a single "more" label.
     */
    private static final int PARTICIPANTS_VISIBLE = 6;

    /**
     * Holds when the bound booking is set and its BookingDTO has a booking program; bindConditions
     * uses it to hide the program section when there is none.
     */
    private final ICondition condCourse = new FieldCondition<BookingViewDTO>(getModel().booking, "") {
        @Override
        protected boolean isValid(BookingViewDTO value) {
            return value != null && value.getBookingDTO().getBookingProgram().isPresent();
        }
    };

    /**
     * Despite its name, this holds when the booking is set and its activity type is NOT resource
     * maintenance, so the actions that list it are hidden for maintenance bookings.
     */
    private final ICondition condResourceMaintenance = new FieldCondition<BookingViewDTO>(getModel().booking, "") {
        @Override
        protected boolean isValid(BookingViewDTO value) {
            return value != null && !value.getBookingDTO().getActivity().getType().isResourceMaintenance();
        }
    };

    /**
     * Wraps the model's ageRestrictionSetOnBookings field; fillMainComposite checks it once, while
     * building, to decide whether the age-restriction edit link is created at all.
     */
    private final Condition condAgeRestrictionSetOnBookings = Conditions.condition(getModel().ageRestrictionSetOnBookings);

    /**
     * Supplies the scope for every FieldSecurityCondition here: a one-element set holding the
     * booking's center, so rights are checked against that center only.
     */
    private static final IScopeExtractor<BookingViewDTO> BOOKING_SCOPE_EXTRACTOR = new IScopeExtractor<BookingViewDTO>() {
        @Override
        public Set<Scope> getScopes(BookingViewDTO value) {
            return Collections.singleton(value.getBookingDTO().getCenter());
        }
    };

    /**
     * Edit link for the basics section; run delegates to the controller.
     */
    private final ClubLeadAction actionEditBasics = new ClubLeadAction(getGeneralText("_eClub_EDIT"), ShockIconsImageDescriptor.GEAR_16) {
        @Override
        public void run() {
            getController().actionEditBasics();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            // Builds a fresh ChangeBasicsAction from the current booking and activity group each
            // time it is asked, so enablement follows the model's values at that moment.
            return new ChangeBasicsAction(getModel().booking.get(), getModel().activityGroup.get()).getEnablementConditions();
        }

        @Override
        public Collection<ICondition> getVisibilityConditions() {
            // Visible if the user has any one of three rights on the booking's center: edit
            // basics, edit comment or edit additional info; the three are OR-ed into one condition
            // below.
            FieldSecurityCondition<BookingViewDTO> editBookingBasicAction = new FieldSecurityCondition<>(getModel().booking, Actions.EDIT_BOOKING_BASIC, BOOKING_SCOPE_EXTRACTOR);
            FieldSecurityCondition<BookingViewDTO> editBookingCommentAction = new FieldSecurityCondition<>(getModel().booking, Actions.EDIT_BOOKING_COMMENT, BOOKING_SCOPE_EXTRACTOR);
            FieldSecurityCondition<BookingViewDTO> editBookingAdditionalInfoAction = new FieldSecurityCondition<>(getModel().booking, Actions.EDIT_BOOKING_ADDITIONAL_INFO, BOOKING_SCOPE_EXTRACTOR);
            Condition editBookingAction = Conditions.condition(editBookingBasicAction)
                    .or(editBookingCommentAction)
                    .or(editBookingAdditionalInfoAction);
            return Collections.singletonList((ICondition)editBookingAction);
        }
    };
    
    /**
     * Edit link for the age-restriction section; it shares the ChangeBasicsAction enablement with
     * actionEditBasics.
     */
    private final ClubLeadAction actionEditAgeRestriction = new ClubLeadAction(getGeneralText("_eClub_EDIT"), ShockIconsImageDescriptor.GEAR_16) {
        @Override
        public void run() {
            getController().actionEditAgeRestriction();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return new ChangeBasicsAction(getModel().booking.get(), getModel().activityGroup.get()).getEnablementConditions();
        }

        @Override
        public Collection<ICondition> getVisibilityConditions() {
            // Unlike actionEditBasics, only the edit-basics right makes this link visible; the
            // comment and additional-info rights do not.
            FieldSecurityCondition<BookingViewDTO> editBookingBasicAction = new FieldSecurityCondition<>(getModel().booking, Actions.EDIT_BOOKING_BASIC, BOOKING_SCOPE_EXTRACTOR);
            return Collections.singletonList((ICondition)editBookingBasicAction);
        }
    };

    /**
     * Link added under the basics section that asks the controller to show the booking's change
     * history; it sets no conditions of its own.
     */
    private final ClubLeadAction actionViewChanges = new ClubLeadAction(getGeneralText("_eClub_VIEW_CHANGES"), ShockIconsImageDescriptor.INFO_16) {
        @Override
        public void run() {
            getController().actionViewChanges();
        }
    };

    /**
     * Edit link for the time section.
     */
    private final ClubLeadAction actionChangeTime = new ClubLeadAction(getGeneralText("_eClub_EDIT"), ShockIconsImageDescriptor.GEAR_16) {
        @Override
        public void run() {
            getController().actionChangeTime();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            // Enablement reuses the visibility conditions of a ChangeTimeAction built from the
            // current booking and activity group.
            return new ChangeTimeAction(getModel().booking.get(), getModel().activityGroup.get()).getVisibilityConditions();
        }

        @Override
        public Collection<ICondition> getVisibilityConditions() {
            // The required right depends on the activity type, resolved per booking through
            // BookingActionResolver; condResourceMaintenance also hides the link for
            // resource-maintenance bookings.
            return Arrays.asList(
                    new FieldSecurityCondition<BookingViewDTO>(getModel().booking, (Function<BookingViewDTO, Actions>) b -> BookingActionResolver.getEditBookingTimeAction(b.getBookingDTO().getActivity().getType()), BOOKING_SCOPE_EXTRACTOR),
                    condResourceMaintenance);
        }
    };

    /**
     * Edit link for the recurrence section.
     */
    private final ClubLeadAction actionChangeRecurrence = new ClubLeadAction(getGeneralText("_eClub_EDIT"), ShockIconsImageDescriptor.GEAR_16) {
        @Override
        public void run() {
            getController().actionChangeRecurrence();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            // The calendar mode is passed in along with booking and activity group; both the
            // visibility and enablement conditions of ChangeRecurrenceAction are merged into one
            // list, so every one of them gates enablement of this link.
            ChangeRecurrenceAction changeRecurrenceAction = new ChangeRecurrenceAction(getModel().booking.get(), getModel().activityGroup.get(), getModel().calendarMode.get());
            Collection<ICondition> conditions = new ArrayList<>();
            conditions.addAll(changeRecurrenceAction.getVisibilityConditions());
            conditions.addAll(changeRecurrenceAction.getEnablementConditions());
            return conditions;
        }

        @Override
        public Collection<ICondition> getVisibilityConditions() {
            return Collections.singletonList((ICondition)new FieldSecurityCondition<>(getModel().booking, Actions.EDIT_BOOKING_RECURRENCE, BOOKING_SCOPE_EXTRACTOR));
        }
    };

    /**
     * Edit link for the resources section, visible with the edit-resources right and only for
     * bookings that are not resource maintenance.
     */
    private final ClubLeadAction actionChangeResources = new ClubLeadAction(getGeneralText("_eClub_EDIT"), ShockIconsImageDescriptor.GEAR_16) {
        @Override
        public void run() {
            getController().actionChangeResources();
        }

        @Override
        public Collection<ICondition> getVisibilityConditions() {
            return Arrays.asList(
                    new FieldSecurityCondition<>(getModel().booking, Actions.EDIT_BOOKING_RESOURCES, BOOKING_SCOPE_EXTRACTOR),
                    condResourceMaintenance);
        }
    };

    /**
     * Edit link placed under each staff section.
     */
    private final ClubLeadAction actionChangeStaffs = new ClubLeadAction(getGeneralText("_eClub_EDIT"), ShockIconsImageDescriptor.GEAR_16) {
        @Override
        public void run() {
            getController().actionChangeStaffs();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            // A role condition is added only when the activity group names an edit-booking role,
            // checked against the booking's center; with an empty or null role name the list stays
            // empty and adds no condition.
            Collection<ICondition> conditions = Lists.newArrayList();
            ActivityGroupDTO activityGroup = getModel().activityGroup.get();
            if (StringUtils.isNotEmpty(activityGroup.getEditBookingRoleName())) {
                conditions.add(new RoleSecurityCondition(activityGroup.getEditBookingRoleName(), getModel().booking.get().getBookingDTO().getCenter()));
            }
            return conditions;
        }

        @Override
        public Collection<ICondition> getVisibilityConditions() {
            return Collections.singletonList((ICondition) new FieldSecurityCondition<>(getModel().booking, Actions.EDIT_BOOKING_INSTRUCTOR, BOOKING_SCOPE_EXTRACTOR));
        }
    };

    /**
     * Edit link next to the participation status, visible with the edit-participants right and
     * only for non-maintenance bookings.
     */
    private final ClubLeadAction actionChangeParticipants = new ClubLeadAction(getGeneralText("_eClub_EDIT"), ShockIconsImageDescriptor.GEAR_16) {
        @Override
        public void run() {
            getController().actionChangeParticipants();
        }

        @Override
        public Collection<ICondition> getVisibilityConditions() {
            return Arrays.asList(
                    new FieldSecurityCondition<>(getModel().booking, Actions.EDIT_BOOKING_PARTICIPANTS, BOOKING_SCOPE_EXTRACTOR),
                    condResourceMaintenance);
        }
    };

    /**
     * Edit link for the program section; fillMainComposite creates it only when
     * isBookingProgramEditable approves the activity.
     */
    private final ClubLeadAction actionProgramDetails = new ClubLeadAction(getGeneralText("_eClub_EDIT"), ShockIconsImageDescriptor.GEAR_16) {
        @Override
        public void run() {
            getController().actionProgramDetails();
        }

        @Override
        public Collection<ICondition> getVisibilityConditions() {
            return Collections.singletonList((ICondition)new FieldSecurityCondition<>(getModel().booking, Actions.EDIT_BOOKING_BASIC, BOOKING_SCOPE_EXTRACTOR));
        }
    };

    /**
     * Close button action placed on the right of the button bar.
     */
    private final ClubLeadAction actionClose = new ClubLeadAction(getGeneralText("_eClub_CLOSE"), ShockIconsImageDescriptor.CROSS_16) {
        @Override
        public void run() {
            getController().close();
        }
    };

    /**
     * Assigned in fillMainComposite and read by insertBookingProgramInfo and bindConditions, so it
     * is null until the main composite is built.
     */
    private SeparatorComponent scBookingProgram;

    public ViewDetailsDialog(Shell parent, ViewDetailsController controller) {
        super(parent, controller);
    }

    @Override
    protected String getTitle() {
        // The dialog title is the booking's name.
        return getModel().booking.get().getBookingDTO().getName();
    }

    @Override
    protected void fillMainComposite(Composite mainComposite) {
        // Only vertical scrolling; the content composite below is set as the scroller's content,
        // and every section is created inside it in top-to-bottom order.
        ScrolledComposite scroller = ComponentFactory.getScrolledComposite(mainComposite, SWT.V_SCROLL);
        scroller.setLayoutData(UITools.getFormData());
        // INHERIT_FORCE makes child widgets take the scroller's default background.
        scroller.setBackgroundMode(SWT.INHERIT_FORCE);
        scroller.setBackground(Colors.defaultBackground());

        Composite content = new Composite(scroller, SWT.NONE);
        scroller.setContent(content);
        content.setLayout(GridLayoutFactory.fillDefaults().create());

        BookingViewDTO booking = getModel().booking.get();
        final BookingDTO bookingDTO = booking.getBookingDTO();

        // Two-column grid: each row is a caption label on the left and a value on the right that
        // grabs spare width so values line up on the right edge.
        SeparatorComponent scBasics = new SeparatorComponent(content,
                GridLayoutFactory.swtDefaults().numColumns(2).create(),
                getCustomText("scBasics"));

        new ClubLeadLabel(scBasics.getInnerComposite(), getGeneralText("_eClub_NAME"));
        ClubLeadLabel lbName = new ClubLeadLabel(scBasics.getInnerComposite(), bookingDTO.getName(), SWT.RIGHT);
        lbName.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        new ClubLeadLabel(scBasics.getInnerComposite(), getGeneralText("_eClub_ACTIVITY"));
        ClubLeadLabel lbActivity = new ClubLeadLabel(scBasics.getInnerComposite(), bookingDTO.getActivity().getName(), SWT.RIGHT);
        lbActivity.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        new ClubLeadLabel(scBasics.getInnerComposite(), getGeneralText("_eClub_ID"));
        ClubLeadLabel lbId = new ClubLeadLabel(scBasics.getInnerComposite(), bookingDTO.getKey().toLoginName(LoginNameType.BOOKING), SWT.RIGHT);
        lbId.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        // External id row appears only when an id exists; ids longer than 20 characters are cut,
        // e.g. a 25-character id shows its first 20 characters followed by "...".
        String externalId = bookingDTO.getExternalId();
        if (externalId != null) {
            new ClubLeadLabel(scBasics.getInnerComposite(), getGeneralText("_eClub_EXTERNAL_ID"));
            if (externalId.length() > 20) {
                externalId = externalId.substring(0, 20) + "...";
            }
            ClubLeadLabel lbExternalId = new ClubLeadLabel(scBasics.getInnerComposite(), externalId);
            lbExternalId.setLayoutData(GridDataFactory.swtDefaults().align(SWT.RIGHT, SWT.CENTER).create());
        }

        // Descriptions over 20 characters become a link showing the first 20 characters plus "..."
        // that opens an information dialog with the full text; shorter ones are a plain
        // right-aligned label.
        if (bookingDTO.getDescription() != null) {
            new ClubLeadLabel(scBasics.getInnerComposite(), getGeneralText("_eClub_DESCRIPTION"));
            if (bookingDTO.getDescription().length() > 20) {
                String linkText = bookingDTO.getDescription().substring(0, 20) + "...";
                ClubLeadAction actionViewDescription = new ClubLeadAction(linkText){
                    @Override
                    public void run() {
                        DialogFactory.openInformationDialog("dialogBookingDescription", bookingDTO.getDescription());
                    }
                };
                // Span 1 puts the link in the value column beside the description caption.
                createEditLink(scBasics, actionViewDescription, 1);
            } else {
                ClubLeadLabel lbDescription = new ClubLeadLabel(scBasics.getInnerComposite(), bookingDTO.getDescription());
                lbDescription.setLayoutData(GridDataFactory.swtDefaults().align(SWT.RIGHT, SWT.CENTER).create());
            }

        }

        if (bookingDTO.getAdditionalInfo() != null) {
            new ClubLeadLabel(scBasics.getInnerComposite(), getGeneralText("_eClub_ADDITIONAL_INFO"));
            ClubLeadLabel lbAdditionalInfo = new ClubLeadLabel(scBasics.getInnerComposite(), bookingDTO.getAdditionalInfo(), SWT.RIGHT);
            lbAdditionalInfo.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        }
        if (bookingDTO.getComment() != null) {
            new ClubLeadLabel(scBasics.getInnerComposite(), getGeneralText("_eClub_COMMENT"));
            // WRAP lets a long comment break over several lines instead of widening the dialog.
            ClubLeadLabel lbComment = new ClubLeadLabel(scBasics.getInnerComposite(), bookingDTO.getComment(), SWT.RIGHT | SWT.WRAP);
            lbComment.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        }

        if (bookingDTO.getStreamingId() != null) {
            new ClubLeadLabel(scBasics.getInnerComposite(), getGeneralText("_eClub_STREAMING_ID"));
            ClubLeadLabel lbStreamingId = new ClubLeadLabel(scBasics.getInnerComposite(), bookingDTO.getStreamingId(), SWT.RIGHT | SWT.WRAP);
            lbStreamingId.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        }
        
        if (bookingDTO.getCreationTime() != null) {
            new ClubLeadLabel(scBasics.getInnerComposite(), getGeneralText("_eClub_CREATION_DATE"));
            ClubLeadLabel lbCreationTime = new ClubLeadLabel(scBasics.getInnerComposite(), DateTools.dateAndTimeToString(bookingDTO.getCreationTime()), SWT.RIGHT);
            lbCreationTime.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        }

        if (bookingDTO.getCreator() != null) {
            new ClubLeadLabel(scBasics.getInnerComposite(), getGeneralText("_eClub_CREATED_BY"));
            ClubLeadLabel lbBy = new ClubLeadLabel(scBasics.getInnerComposite(), bookingDTO.getCreator().getName().getFull(), SWT.RIGHT);
            lbBy.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        }

        // The sub-staff limit row is shown only for staff-availability activities; a null limit is
        // displayed as the unlimited text, otherwise the number itself.
        if (bookingDTO.getActivity().getType() == ActivityType.STAFF_AVAILABILITY) {
            new ClubLeadLabel(scBasics.getInnerComposite(), getCustomText("lbMaximumSubStaffUsages"));
            ClubLeadLabel lbMaximumSubStaffUsages;
            if (bookingDTO.getMaximumSubStaffUsages() == null) {
                lbMaximumSubStaffUsages = new ClubLeadLabel(scBasics.getInnerComposite(), getCustomText("lbMaximumSubStaffUsagesUnlimited"), SWT.RIGHT);
            } else {
                lbMaximumSubStaffUsages = new ClubLeadLabel(scBasics.getInnerComposite(), "" + bookingDTO.getMaximumSubStaffUsages(), SWT.RIGHT);
            }
            lbMaximumSubStaffUsages.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        }

        // Custom attributes get their own section between basics and age restriction; see
        // fillCustomAttributes for when it is skipped.
        fillCustomAttributes(content, bookingDTO);
        
        // The age restriction section exists only when the booking has one; its edit link depends
        // on condAgeRestrictionSetOnBookings as evaluated now, and is not rebound if that field
        // changes later.
        if (bookingDTO.getAgeRestriction().isPresent()) {
            SeparatorComponent scAgeRestriction = new SeparatorComponent(content,
                    GridLayoutFactory.swtDefaults().numColumns(2).create(),
                    getCustomText("scAgeRestriction"));
            
            new ClubLeadLabel(scAgeRestriction.getInnerComposite(), getGeneralText("_eClub_AGE_RESTRICTION"));
            ClubLeadLabel lbAge = new ClubLeadLabel(scAgeRestriction.getInnerComposite(), bookingDTO.getAgeRestriction().get().format(), SWT.RIGHT);
            lbAge.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
            
            if (condAgeRestrictionSetOnBookings.validate().isOK()) {
                createEditLink(scAgeRestriction, actionEditAgeRestriction, 2);
            }
        }
        
        // These links go into the basics inner composite, so they still appear at the end of the
        // basics section although other sections were created after it; span 2 gives each link its
        // own full row.
        createEditLink(scBasics, actionEditBasics, 2);
        createEditLink(scBasics, actionViewChanges, 2);

        // One layout object with no margins and 40 pixels between columns is handed to the time,
        // recurrence and program sections.
        GridLayout innerLayout = new GridLayout(2, false);
        innerLayout.marginHeight = 0;
        innerLayout.marginWidth = 0;
        innerLayout.horizontalSpacing = 40;

        SeparatorComponent scTime = new SeparatorComponent(content,
                innerLayout,
                getGeneralText("_eClub_TIME"));

        // Start and end times are formatted for the booking's center through this formatter, while
        // the duration is rendered from the interval's minutes.
        CenterTimeFormatter centerTimeStrategy = new CenterTimeFormatter(bookingDTO.getCenter());

        new ClubLeadLabel(scTime.getInnerComposite(), getGeneralText("_eClub_START_TIME"));
        ClubLeadLabel lbStart = new ClubLeadLabel(scTime.getInnerComposite(),
                centerTimeStrategy.timeToString(bookingDTO.getTimeInterval().getStart(),
                        CenterTimeFormatter.getDefaultDateTimeFormatter()), SWT.RIGHT);
        lbStart.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        new ClubLeadLabel(scTime.getInnerComposite(), getGeneralText("_eClub_DURATION"));
        ClubLeadLabel lbDuration = new ClubLeadLabel(scTime.getInnerComposite(),
                DateTools.minutesToString(bookingDTO.getTimeInterval().getMinutes()), SWT.RIGHT);
        lbDuration.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        new ClubLeadLabel(scTime.getInnerComposite(), getGeneralText("_eClub_END_TIME"));
        ClubLeadLabel lbEnd = new ClubLeadLabel(scTime.getInnerComposite(),
                centerTimeStrategy.timeToString(bookingDTO.getTimeInterval().getStop(),
                        CenterTimeFormatter.getDefaultDateTimeFormatter()), SWT.RIGHT);
        lbEnd.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        createEditLink(scTime, actionChangeTime, 2);

        SeparatorComponent scRecurrence = new SeparatorComponent(content,
                innerLayout,
                getCustomText("scRecurrence"));

        Recurrence bookingRecurrence = bookingDTO.getBookingRecurrence();

        // With a recurrence, three label pairs show its type, data and end date; without one, a
        // single "no recurrence" text fills the section, but the edit link is still added in both
        // cases.
        if (bookingRecurrence != null) {
            new ClubLeadLabel(scRecurrence.getInnerComposite(), getCustomText("lbRecurrenceType"));
            new ClubLeadLabel(scRecurrence.getInnerComposite(), getGeneralText(bookingRecurrence.getType()));

            new ClubLeadLabel(scRecurrence.getInnerComposite(), getCustomText("lbRecurrenceData"));
            new ClubLeadLabel(scRecurrence.getInnerComposite(), bookingRecurrence.getData().toDisplayString(ClientBundleHandleFactory.getGeneral()));

            new ClubLeadLabel(scRecurrence.getInnerComposite(), getCustomText("lbRecurrenceEnd"));
            new ClubLeadLabel(scRecurrence.getInnerComposite(), DateTools.dateToString(bookingRecurrence.getEndDate()));
        } else {
            new ClubLeadLabel(scRecurrence.getInnerComposite(), getCustomText("lbNoRecurrence"));
        }

        createEditLink(scRecurrence, actionChangeRecurrence, 2);

        // Kept in a field so insertBookingProgramInfo can fill it and bindConditions can hide it
        // when condCourse fails.
        scBookingProgram = new SeparatorComponent(content,
                innerLayout,
                getGeneralText("_eClub_BOOKING_PROGRAM"));

        insertBookingProgramInfo(bookingDTO);

        // The program edit link is added only for activities that isBookingProgramEditable
        // accepts, independently of whether a program is currently set.
        if (isBookingProgramEditable(bookingDTO)) {
            createEditLink(scBookingProgram, actionProgramDetails, 2);
        }

        // Cancellation details appear only for cancelled bookings; the reason is always shown,
        // while time and author rows appear only when known.
        if (bookingDTO.getBookingState() == BookingState.CANCELLED) {
            SeparatorComponent scCancellation = new SeparatorComponent(content,
                    GridLayoutFactory.swtDefaults().margins(0, 0).numColumns(2).spacing(40, 0).create(),
                    getCustomText("scCancellation"));

            new ClubLeadLabel(scCancellation.getInnerComposite(), getGeneralText("_eClub_REASON"));
            ClubLeadLabel lbReason = new ClubLeadLabel(scCancellation.getInnerComposite(), bookingDTO.getCancellationReason(), SWT.RIGHT | SWT.WRAP);
            lbReason.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

            if (bookingDTO.getCancelationTime() != null) {
                new ClubLeadLabel(scCancellation.getInnerComposite(), getGeneralText("_eClub_TIME"));
                ClubLeadLabel lbTime = new ClubLeadLabel(scCancellation.getInnerComposite(), DateTools.dateAndTimeToString(bookingDTO.getCancelationTime()), SWT.RIGHT);
                lbTime.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
            }

            if (bookingDTO.getCancelationBy() != null) {
                new ClubLeadLabel(scCancellation.getInnerComposite(), getGeneralText("_eClub_BY"));
                ClubLeadLabel lbBy = new ClubLeadLabel(scCancellation.getInnerComposite(), bookingDTO.getCancelationBy().getName().getFull(), SWT.RIGHT);
                lbBy.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
            }
        }

        // Owner
        if (bookingDTO.getOwner() != null) {
            SeparatorComponent scOwner = new SeparatorComponent(content,
                    GridLayoutFactory.swtDefaults().margins(0, 0).create(),
                    getCustomText("lbOwner"));

            new ClubLeadLabel(scOwner.getInnerComposite(), bookingDTO.getOwner().getName().getFull());
        }

        // Resource section is omitted when the booking uses no resources; each usage shows its
        // configuration name and either the resource name or the "none" text when no resource key
        // is set.
        if (!booking.getResources().isEmpty()) {
            SeparatorComponent scResources = new SeparatorComponent(content,
                    GridLayoutFactory.swtDefaults().margins(0, 0).numColumns(2).create(),
                    getCustomText("lbResources"));

            for (ResourceUsageViewDTO resourceUsageViewDTO : booking.getResources()) {
                new ClubLeadLabel(scResources.getInnerComposite(), resourceUsageViewDTO.getConfigurationName());
                ClubLeadLabel lbResourceName = new ClubLeadLabel(scResources.getInnerComposite(), resourceUsageViewDTO.getResourceKey() != null ? resourceUsageViewDTO.getResourceName() : getGeneralText("_eClub_NONE"));
                lbResourceName.setLayoutData(GridDataFactory.swtDefaults().align(SWT.RIGHT, SWT.TOP).create());
            }

            createEditLink(scResources, actionChangeResources, 2);
        }

        // One separate section per staff usage, titled with the usage's configuration name, each
        // with its own edit link.
        for (StaffUsageViewDTO staffUsageViewDTO : booking.getStaffs()) {
            SeparatorComponent scStaff = new SeparatorComponent(content,
                    GridLayoutFactory.swtDefaults().margins(0, 0).numColumns(2).create(),
                    staffUsageViewDTO.getConfigurationName());

            for (StaffUsagePersonViewDTO person : staffUsageViewDTO.getPersons()) {
                new ClubLeadLabel(scStaff.getInnerComposite(), person.getPersonName().getFull());
                // An empty string is still placed as a label when the person is not available for
                // substitution, so every name keeps a partner cell and the two-column rows stay
                // paired.
                String text = "";
                if (person.isAvailableForSubstitution()){
                    text = getCustomText("lbAvailableForSubstitution");
                }
                
                ClubLeadLabel lbSubstitution = new ClubLeadLabel(scStaff.getInnerComposite(), text, SWT.RIGHT);
                lbSubstitution.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
            }

            createEditLink(scStaff, actionChangeStaffs, 2);
        }

        // A capacity of exactly 0 hides both the status and the participations sections; null
        // shows the plain status text, and any other value shows the expanded text with status,
        // total count and capacity.
        Integer normalCapacity = bookingDTO.getParticipationStatus().getNormalCapacity();
        if (!Integer.valueOf(0).equals(normalCapacity)) {
            SeparatorComponent scStatus = new SeparatorComponent(content,
                    GridLayoutFactory.swtDefaults().margins(0, 0).create(),
                    getCustomText("lbParticipationStatus"));

            String status = getGeneralText(bookingDTO.getParticipationStatus().getStatus());

            new ClubLeadLabel(scStatus.getInnerComposite(), normalCapacity == null ? status :
                    getCustomText("lbExpandedParticipationStatus", status, bookingDTO.getParticipationStatus().getTotalCount(), normalCapacity));

            // Span 1 fits the single-column grid of the status section.
            createEditLink(scStatus, actionChangeParticipants, 1);

            List<ParticipationDTO> participations = getModel().participations.get();
            // A null participation list skips the participations section, while an empty list
            // gives an empty section.
            if (participations != null) {
                SeparatorComponent scParticipations = new SeparatorComponent(content,
                        GridLayoutFactory.swtDefaults().margins(0, 0).create(),
                        getCustomText("lbParticipations"));

                // Lists at most PARTICIPANTS_VISIBLE names; a participation without a customer
                // shows "Anonymous".
                for (int i = 0; i < Math.min(participations.size(), PARTICIPANTS_VISIBLE); i++) {
                    new ClubLeadLabel(scParticipations.getInnerComposite(), participations.get(i).getCustomer() != null ?
                            participations.get(i).getCustomer().getName().getFull() : "Anonymous");
                }

                // Counts the hidden rest, e.g. 9 participations show 6 names and "3" with the
                // plural text, 7 give the single "one more" text, and 4 give a negative count and
                // no label.
                int more = participations.size() - PARTICIPANTS_VISIBLE;
                if (more > 0) {
                    new ClubLeadLabel(scParticipations.getInnerComposite(),
                            getCustomText(more == 1 ? "oneMoreParticipant" : "moreParticipants", "" + more));
                }
            }

        }
    }

    /**
     * Adds the custom-attribute section only if the custom-attributes license is enabled for the
     * booking's center and the controller's action reports itself visible; either check failing
     * returns before any widget is made.
     */
    private void fillCustomAttributes(Composite content, final BookingDTO booking) {
        if (!FrontControl.getApplicationResources().getLicenseResolver().isLicenseEnabled(LicenseType.CUSTOM_ATTRIBUTES, booking.getCenter())) {
            return;
        }
        CustomAttributeAction action = getController().createCustomAttributeAction(booking);

        if (!action.isVisible()) {
            return;
        }

        SeparatorComponent scCustomAttributes = new SeparatorComponent(content,
                GridLayoutFactory.swtDefaults().numColumns(2).create(),
                getGeneralText("_eClub_CUSTOM_ATTRIBUTES"));

        // Attribute names fill and grab the spare width, values sit right-aligned, giving one
        // name/value row per attribute in the two-column grid.
        GridDataFactory fill = GridDataFactory.fillDefaults().grab(true, false);
        GridDataFactory rightAligned = GridDataFactory.fillDefaults().align(SWT.RIGHT, SWT.CENTER);

        // An empty attribute set shows a "no attributes" text, but the edit link is still added so
        // attributes can be set.
        if (booking.getCustomAttributes().isEmpty()) {
            new ClubLeadLabel(scCustomAttributes.getInnerComposite(), getCustomText("lbNoAttributes"));
        } else {
            booking.getCustomAttributes().forEach(a -> {
                fill.applyTo(new ClubLeadLabel(scCustomAttributes.getInnerComposite(), a.getConfig().getName()).getControl());
                rightAligned.applyTo(new ClubLeadLabel(scCustomAttributes.getInnerComposite(), a.getDisplayValue()).getControl());
            });
        }

        createEditLink(scCustomAttributes, action, 2);
    }

    /**
     * For a camp-elective activity the program is editable only when multiple camps are not
     * allowed; any other activity qualifies only if it is a camp or a course.
     */
    private static boolean isBookingProgramEditable(BookingDTO booking) {
        if (booking.getActivity().isCampElective()) {
            return !booking.getActivity().isAllowMultipleCamps();
        } else {
            return booking.getActivity().isCamp() || booking.getActivity().isCourse();
        }
    }

    /**
     * Shows the booking program's name, or the "none" text when the booking
     * has no program, followed by the program's id, semester, end date and
     * default price where present.
     *
     * @param bookingDTO the booking whose program is shown
     */
    void insertBookingProgramInfo(final BookingDTO bookingDTO) {
        // orNull turns an absent program into null, which selects the "none" text below and skips
        // the detail rows.
        BookingProgramDTO bookingProgram = bookingDTO.getBookingProgram().orNull();

        // The "none" text is looked up with the resource key of DummyValueFactory's none value,
        // the same text used elsewhere for empty choices.
        String none = getGeneralText(DummyValueFactory.getNone().getResourceKeyName());

        ClubLeadLabel lbProgram = new ClubLeadLabel(scBookingProgram.getInnerComposite(),
                                                    bookingProgram == null ? none : bookingProgram.getName());
        lbProgram.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        if (bookingProgram != null) {
            // The id row is added without span, so it takes the next cell of the section's
            // two-column grid after the program name.
            String id = String.format("%s: %s", getGeneralText("_eClub_ID"), bookingProgram.getKey().format());
            new ClubLeadLabel(scBookingProgram.getInnerComposite(), id);

            // The semester row appears only when the program has a semester; its name is taken
            // from the ScopeStructureCreateDTO.
            String semester = bookingProgram.getSemester().map(ScopeStructureCreateDTO::getName).orElse(null);
            if (semester != null) {
                String label = String.format("%s: %s", getGeneralText("_eClub_SEMESTER"), semester);
                // Span 2 with right alignment gives the semester, end date and price rows each a
                // full row of their own.
                new ClubLeadLabel(scBookingProgram.getInnerComposite(), label).setLayoutData(GridDataFactory.fillDefaults().span(2, 1).align(SWT.RIGHT, SWT.CENTER).create());
            }

            if (bookingProgram.getStopDate() != null) {
                String endDate = String.format("%s: %s", getGeneralText("_eClub_ENDS"), DateTools.dateToString(bookingProgram.getStopDate()));
                new ClubLeadLabel(scBookingProgram.getInnerComposite(), endDate).setLayoutData(GridDataFactory.fillDefaults().span(2, 1).align(SWT.RIGHT, SWT.CENTER).create());
            }

            // The default price row is shown only when a price is present, formatted through
            // CurrencyTools.
            if (bookingProgram.getDefaultPrice().isPresent()) {
                String defaultPrice = String.format("%s: %s", getGeneralText("_eClub_DEFAULT_PRICE"), CurrencyTools.amountToString(bookingProgram.getDefaultPrice().get()));
                new ClubLeadLabel(scBookingProgram.getInnerComposite(), defaultPrice).setLayoutData(GridDataFactory.fillDefaults().span(2, 1).align(SWT.RIGHT, SWT.CENTER).create());
            }
        }
    }

    /**
     * Despite the parameter name, this serves every section; the link is right/top aligned, grabs
     * spare width and spans hSpan columns, so 2 puts it on its own row in a two-column grid and 1
     * fills a single cell.
     */
    private void createEditLink(SeparatorComponent scBasics, ClubLeadAction action, int hSpan) {
        ClubLeadLink link = new ClubLeadLink(scBasics.getInnerComposite(), action);
        link.setLayoutData(GridDataFactory.swtDefaults().align(SWT.RIGHT, SWT.TOP).grab(true, false).span(hSpan, 1).create());
    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        // Close is the only button in the dialog's button bar.
        buttonComposite.addRight(actionClose);
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        // The superclass bindings are kept; this only adds the program section's visibility.
        super.bindConditions(binder);

        // Hides the program section whenever the booking has no program; scBookingProgram is
        // assigned only in fillMainComposite, so this binding needs the main composite to have
        // been built first.
        binder.bindVisibility(scBookingProgram, condCourse);
    }
}
