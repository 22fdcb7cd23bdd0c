/*
 * Builds a booking wizard summary page that shows the collected booking data read-only and lets
 * the user add a comment and choose two finishing options. create lays out a vertically scrolled,
 * two-column area: an empty details column on the left and, on the right, a comment box and two
 * checkboxes. createDetails must run after create, and may run again: it empties the left column
 * and rebuilds it from the current model values. bindModel ties the comment and checkboxes to
 * model fields, and bindConditions ties checkbox enablement to the condition fields.
 * updateScrollSize fits the scroll range to the content's current height.
 */
package com.dorviren.clublead.client.booking.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.HorizontalAlignment;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.components.SeparatorComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNullCondition;
import com.dorviren.clublead.server.booking.BookingCalendarMode;
import com.dorviren.clublead.server.booking.BookingCreateParticipation;
import com.dorviren.clublead.server.booking.SimpleActivityStaffConfiguration;
import com.dorviren.clublead.server.booking.StaffBookingsDTO;
import com.dorviren.clublead.server.booking.activity.ActivityResourceConfigurationDTO;
import com.dorviren.clublead.server.booking.activity.GeneralActivityDTO;
import com.dorviren.clublead.server.booking.activity.ParticipationConfigurationDTO;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.recurrence.BaseRecurrenceData;
import com.dorviren.clublead.server.booking.recurrence.MonthlyRecurrenceData;
import com.dorviren.clublead.server.booking.recurrence.Recurrence;
import com.dorviren.clublead.server.booking.recurrence.RecurrenceType;
import com.dorviren.clublead.server.booking.recurrence.WeeklyRecurrenceData;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.time.Weekday;
import dk.talnotia.eclub.util.AttributeStringConstants;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.List;
import java.util.Map;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class SummaryWizardPageView extends BaseWizardPageView<BookingWizardModel, SummaryWizardPageController> implements AttributeStringConstants {

    /**
     * Left column. It stays empty after create and is cleared and refilled by each createDetails
     * call.
     */
    private Composite cmDetails;
    private ClubLeadButton chActivateAfterFinish;
    private ClubLeadButton chSendMessage;
    private ClubLeadText txComment;
    /**
     * Only scrolls vertically; its minimum height comes from content's preferred height in
     * updateScrollSize.
     */
    private ScrolledComposite scrolledComposite;
    private Composite content;

    /**
     * Holds only while the model has no recurrence set; it is one of the four conditions on the
     * activate-after-finish checkbox.
     */
    private final ICondition condNoRecurrence = new FieldNullCondition(getModel().recurrence, getCustomText("condCannotActivateBookingWithRecurrence"));
    private final ICondition condPlanning = new FieldEqualsCondition(getModel().calendarMode, getCustomText("condNotPlanning"), BookingCalendarMode.PLANNING);
    /**
     * A null activity counts as valid, so only a selected activity whose getRequiresPlanning is
     * false makes this condition fail.
     */
    private final ICondition condPlanningRequired = new FieldCondition<SimpleActivityDTO>(getModel().selectedSimpleActivity, getCustomText("condPlanningNotRequired")) {
        @Override
        protected boolean isValid(SimpleActivityDTO value) {
            return value == null || value.getRequiresPlanning();
        }
    };
    private final ICondition condMessageDeliverable = new FieldEqualsCondition(getModel().canSendMessageToParticipants,
            getCustomText("condMessageNotDeliverable"), true);
    /**
     * The field value passed in is ignored; the count is recomputed from the model, so a map
     * holding only empty lists fails just like a null map.
     */
    private final ICondition condAnyParticipants = new FieldCondition<Map<ParticipationConfigurationDTO, List<BookingCreateParticipation>>>(getModel().selectedParticipants,
            getCustomText("condNoParticipants")) {
        @Override
        protected boolean isValid(Map<ParticipationConfigurationDTO, List<BookingCreateParticipation>> value) {
            return getNumberOfParticipants() > 0;
        }
    };
    /**
     * Holds only when this page's parent controller is a CreateBookingWizardController, so booking
     * activation is offered only within that wizard.
     */
    private final ICondition condCreate = new SimpleCondition("") {
        @Override
        protected boolean isValid() {
            return getController().getParentController() instanceof CreateBookingWizardController;
        }
    };

    protected SummaryWizardPageView(Composite parent, SummaryWizardPageController controller) {
        super(parent, controller);
    }

    @Override
    protected void create() {
        // The page itself just hosts the scrolled composite, which fills it.
        setLayout(UITools.getFillLayout());

        scrolledComposite = ComponentFactory.getScrolledComposite(this, SWT.V_SCROLL);
        content = new Composite(scrolledComposite, SWT.NONE);
        content.setBackground(Colors.defaultBackground());
        content.setBackgroundMode(SWT.INHERIT_FORCE);
        // Two equal-width columns with 30 px between them and 30 px side margins; INHERIT_FORCE
        // makes every child draw the default background.
        content.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).spacing(30, 5).margins(30, 0).equalWidth(true).create());
        // Set as content only after its layout is configured; the scroll height is adjusted
        // separately in updateScrollSize.
        scrolledComposite.setContent(content);

        // Left
        cmDetails = new Composite(content, SWT.NONE);
        cmDetails.setLayout(GridLayoutFactory.swtDefaults().create());
        cmDetails.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
        // Right
        Composite cmRight = new Composite(content, SWT.NONE);
        cmRight.setLayout(GridLayoutFactory.swtDefaults().create());
        // The right column keeps at least 300 px width while still sharing extra space equally
        // with the left one.
        cmRight.setLayoutData(GridDataFactory.fillDefaults().minSize(300, SWT.DEFAULT).grab(true, true).create());
        {
            SeparatorComponent scComment = new SeparatorComponent(cmRight, new FillLayout(), getGeneralText("_eClub_COMMENT"));
            // The comment section gets a fixed height of 120 and fills the column horizontally.
            scComment.setLayoutData(UITools.getGridData(null, 120, true, false, HorizontalAlignment.FILL, null));
            txComment = new ClubLeadText(scComment.getInnerComposite());

            SeparatorComponent scOptions = new SeparatorComponent(cmRight, GridLayoutFactory.swtDefaults().numColumns(1).create(), getCustomText("scOptions"));
            chActivateAfterFinish = new ClubLeadButton(scOptions.getInnerComposite(), getCustomText("chActivateAfterFinish"), SWT.CHECK);
            chSendMessage = new ClubLeadButton(scOptions.getInnerComposite(), getCustomText("chSendMessage"), SWT.CHECK);
        }
    }

    /**
     * Disposes every existing child first, so repeated calls replace the sections instead of
     * stacking duplicates. Sections are added in a fixed order: basic data, resources,
     * participants, the three staff groups, then time. center, selectedGeneralActivity,
     * timeInterval and the setup/dismantle flags are dereferenced without null checks, so they
     * must be set before this runs. Since the content height changes, updateScrollSize is what
     * refits the scroll range afterwards.
     */
    void createDetails() {
        for (Control control : cmDetails.getChildren()) {
            control.dispose();
        }

        SeparatorComponent scBasic = new SeparatorComponent(cmDetails, GridLayoutFactory.swtDefaults().numColumns(2).create(), getCustomText("scBasic"));
        {
            // Each section uses a two-column grid, so labels are added in pairs: caption, then
            // value.
            new ClubLeadLabel(scBasic.getInnerComposite(), getGeneralText("_eClub_CENTER"));
            new ClubLeadLabel(scBasic.getInnerComposite(), getModel().center.get().getName());

            new ClubLeadLabel(scBasic.getInnerComposite(), getGeneralText("_eClub_ACTIVITY"));
            new ClubLeadLabel(scBasic.getInnerComposite(), getModel().selectedGeneralActivity.get().getName());

            new ClubLeadLabel(scBasic.getInnerComposite(), getGeneralText("_eClub_NAME"));
            new ClubLeadLabel(scBasic.getInnerComposite(), getModel().name.get());

            ClubLeadLabel lbDescription = new ClubLeadLabel(scBasic.getInnerComposite(), getGeneralText("_eClub_DESCRIPTION"));
            lbDescription.setLayoutData(GridDataFactory.swtDefaults().align(SWT.LEFT, SWT.TOP).create());
            // The description is shown in a disabled, wrapping text field capped at 2000
            // characters, sized by scaled 200 x 100 hints.
            ClubLeadText txDescription = new ClubLeadText(scBasic.getInnerComposite(), 2000, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
            txDescription.setText(getModel().description.get());
            txDescription.setEnabled(false);
            txDescription.setLayoutData(UITools.getGridData(
                    ScalingTools.scalePixel(200), ScalingTools.scalePixel(100), true, false, HorizontalAlignment.FILL, null));

            new ClubLeadLabel(scBasic.getInnerComposite(), getGeneralText("_eClub_ADDITIONAL_INFO"));
            new ClubLeadLabel(scBasic.getInnerComposite(), getModel().selectedGeneralActivity.get().getAdditionalInfo());
        }

        Map<ActivityResourceConfigurationDTO, List<ResourceDTO>> resources = getModel().selectedResources.get();
        // The resources section is left out entirely when the map is null or empty.
        if (resources != null && !resources.isEmpty()) {
            SeparatorComponent scResources = new SeparatorComponent(cmDetails, GridLayoutFactory.swtDefaults().numColumns(2).create(), getCustomText("scResources"));
            for (Map.Entry<ActivityResourceConfigurationDTO, List<ResourceDTO>> entry : resources.entrySet()) {
                new ClubLeadLabel(scResources.getInnerComposite(), entry.getKey().getName());
                List<ResourceDTO> selectedResources = entry.getValue();
                // A configuration with a null or empty list still gets a row, showing the general
                // "none" text.
                if (selectedResources == null || selectedResources.isEmpty()) {
                    new ClubLeadLabel(scResources.getInnerComposite(), getGeneralText("_eClub_NONE"));
                } else {
                    // Only the first resource is named; for example three resources A, B, C give
                    // "A ( + 2 more )".
                    String text = selectedResources.get(0).getName();
                    if (selectedResources.size() > 1) {
                        text += " ( + " + (selectedResources.size() - 1) + " more )";
                    }
                    new ClubLeadLabel(scResources.getInnerComposite(), text);
                }
            }
        }

        // Counted across all configurations; when the total is 0 the participants section is left
        // out.
        int numberOfParticipants = getNumberOfParticipants();
        if (numberOfParticipants > 0) {
            SeparatorComponent scParticipants = new SeparatorComponent(cmDetails, GridLayoutFactory.swtDefaults().numColumns(2).create(), getCustomText("lbParticipants"));
            Map<ParticipationConfigurationDTO, List<BookingCreateParticipation>> participants = getModel().selectedParticipants.get();
            for (Map.Entry<ParticipationConfigurationDTO, List<BookingCreateParticipation>> entry : participants.entrySet()) {
                List<BookingCreateParticipation> list = entry.getValue();
                // Configurations with no participations get no row at all.
                if (!list.isEmpty()) {
                    new ClubLeadLabel(scParticipants.getInnerComposite(), entry.getKey().getName());
                    StringBuilder text = new StringBuilder();
                    for (BookingCreateParticipation participation : list) {
                        // Names are joined by the platform line separator inside a single label; a
                        // participation with a null participant contributes no name.
                        if (text.length() > 0) {
                            text.append(System.lineSeparator());
                        }
                        if (participation.getParticipant() != null) {
                            text.append(participation.getParticipant().getName().getFull());
                        }
                    }
                    new ClubLeadLabel(scParticipants.getInnerComposite(), text.toString());
                }
            }
        }

        // Each of the three staff groups gets its own section, and addStaff skips any group that
        // is null or empty.
        addStaff(getModel().staffBookings.get(), getGeneralText("_eClub_STAFF"));
        addStaff(getModel().staffBookingsForSetup.get(), getCustomText("lbSetUpActivityStaff"));
        addStaff(getModel().staffBookingsForDismantle.get(), getCustomText("lbDismantlingActivityStaff"));

        SeparatorComponent scTime = new SeparatorComponent(cmDetails, GridLayoutFactory.fillDefaults().numColumns(2).create(), getGeneralText("_eClub_TIME"));
        TimeInterval timeInterval = getModel().timeInterval.get();

        // With setup enabled, the setup window ends at the booking start; for example a 10:00
        // start and 30 setup minutes give 9:30 to 10:00.
        if (getModel().useSetupDuration.get()) {
            new ClubLeadLabel(scTime.getInnerComposite(), getCustomText("lbSetupStart"));
            int durationMinutes = getModel().selectedResourceSetupDuration.get();
            new ClubLeadLabel(scTime.getInnerComposite(), toPrettyTime(timeInterval.getStart() - toMillis(durationMinutes)));
            new ClubLeadLabel(scTime.getInnerComposite(), getCustomText("lbSetupFinish"));
            new ClubLeadLabel(scTime.getInnerComposite(), toPrettyTime(timeInterval.getStart()));
        }

        new ClubLeadLabel(scTime.getInnerComposite(), getGeneralText("_eClub_START"));
        new ClubLeadLabel(scTime.getInnerComposite(), toPrettyTime(timeInterval.getStart()));

        new ClubLeadLabel(scTime.getInnerComposite(), getGeneralText("_eClub_STOP"));
        new ClubLeadLabel(scTime.getInnerComposite(), toPrettyTime(timeInterval.getStop()));

        // With dismantling enabled, it starts at the booking stop; for example an 11:00 stop and
        // 15 dismantle minutes give 11:00 to 11:15.
        if (getModel().useDismantleDuration.get()) {
            new ClubLeadLabel(scTime.getInnerComposite(), getCustomText("lbDismantleStart"));
            new ClubLeadLabel(scTime.getInnerComposite(), toPrettyTime(timeInterval.getStop()));
            new ClubLeadLabel(scTime.getInnerComposite(), getCustomText("lbDismantleFinish"));
            int durationMinutes = getModel().selectedResourceDismantleDuration.get();
            new ClubLeadLabel(scTime.getInnerComposite(), toPrettyTime(timeInterval.getStop() + toMillis(durationMinutes)));
        }

        new ClubLeadLabel(scTime.getInnerComposite(), getGeneralText("_eClub_DURATION"));
        // Shows the interval's minutes as a bare number, excluding setup and dismantle time.
        new ClubLeadLabel(scTime.getInnerComposite(), Integer.toString(timeInterval.getMinutes()));

        ClubLeadLabel clubLeadLabel = new ClubLeadLabel(scTime.getInnerComposite(), getCustomText("lbRecurrence"));
        clubLeadLabel.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).minSize(70, SWT.DEFAULT).align(SWT.FILL, SWT.BEGINNING).create());
        // The recurrence text wraps and gets a height hint of 50 so longer weekly descriptions
        // fit.
        ClubLeadLabel lbRecurrenceValue = new ClubLeadLabel(scTime.getInnerComposite(), toPrettyString(getModel().recurrence.get()), SWT.WRAP);
        lbRecurrenceValue.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).hint(-1, 50).create());
    }

    /**
     * The cast to long happens before multiplying, so the product is computed in long arithmetic;
     * for example 45 minutes give 2,700,000 ms.
     */
    private long toMillis(int minutes) {
        return ((long)minutes) * 60 * 1000;
    }

    /**
     * Produces one row per configuration key with a non-empty person list, with names joined by
     * line separators. The section is skipped when the bookings object is null or reports a count
     * of 0.
     */
    private void addStaff(StaffBookingsDTO staffBookings, String label) {
        if (staffBookings == null || staffBookings.getCount() == 0) {
            return;
        }

        SeparatorComponent scStaffs = new SeparatorComponent(cmDetails, GridLayoutFactory.swtDefaults().numColumns(2).create(), label);
        for (SimpleActivityStaffConfiguration key : staffBookings.getConfigurationKeys()) {
            List<SimplePersonDTO> persons = staffBookings.getStaffKeys(key);
            if (!persons.isEmpty()) {
                new ClubLeadLabel(scStaffs.getInnerComposite(), key.getName());
                StringBuilder text = new StringBuilder();
                for (SimplePersonDTO person : persons) {
                    if (text.length() > 0) {
                        text.append(System.lineSeparator());
                    }
                    text.append(person.getName().getFull());
                }
                new ClubLeadLabel(scStaffs.getInnerComposite(), text.toString());
            }
        }
    }

    /**
     * A null map yields 0; otherwise it sums the sizes of all participation lists, for example
     * lists of 2 and 3 give 5.
     */
    private int getNumberOfParticipants() {
        Map<ParticipationConfigurationDTO, List<BookingCreateParticipation>> participants = getModel().selectedParticipants.get();
        if (participants == null) {
            return 0;
        }

        int noOfParticipants = 0;
        for(List<BookingCreateParticipation> personMap : participants.values()) {
            noOfParticipants += personMap.size();
        }

        return noOfParticipants;
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        // The activation checkbox depends on four conditions (no recurrence, planning calendar
        // mode, an activity needing planning or none, the create wizard). The message checkbox
        // depends on deliverability and at least one participant.
        binder.bindEnablementAndTooltip(chActivateAfterFinish.getControl(), condNoRecurrence, condPlanning, condPlanningRequired, condCreate);
        binder.bindEnablementAndTooltip(chSendMessage.getControl(), condMessageDeliverable, condAnyParticipants);
    }

    @Override
    protected void bindModel(ModelBinder binder){
        // The comment text and both checkboxes map onto model fields, so the wizard reads the
        // user's choices from the model.
        binder.bindText(txComment, getModel().comment);
        binder.bindCheck(chActivateAfterFinish, getModel().activateAfterFinish);
        binder.bindCheck(chSendMessage, getModel().sendMessageToParticipants);
    }

    /**
     * The date part is formatted from the raw millis, while the time part is converted into the
     * selected center's time zone via SimpleTime; both are joined with " - ". The center must be
     * set.
     */
    private String toPrettyTime(long time) {
        String startDate = DateTools.dateToString(time);
        String startTime = DateTools.timeToString(new SimpleTime(time, getModel().center.get().getTimeZone()));

        return startDate + " - " + startTime;
    }

    /**
     * A null recurrence gives the general "none" text. Otherwise it builds "lbEvery N unit
     * [details] lbUntil endDate", with the end date appended through its string form. The data is
     * cast to BaseRecurrenceData for the repeat count. A type other than DAILY, MONTHLY or WEEKLY
     * gets no unit word. For example, weekly every 2 on two days gives lbEvery, "2", the lowercase
     * week text, lbOnEach with both day names, then lbUntil and the date.
     */
    private String toPrettyString(Recurrence recurrence) {
        if (recurrence == null) {
            return getGeneralText("_eClub_NONE");
        }

        StringBuffer result = new StringBuffer();
        result.append(getCustomText("lbEvery"));

        int every = ((BaseRecurrenceData) recurrence.getData()).getRepeatEvery();
        result.append(" " + every + " ");

        if (recurrence.getType() == RecurrenceType.DAILY) {
            result.append(getGeneralText("_eClub_DAY").toLowerCase());
        }

        if (recurrence.getType() == RecurrenceType.MONTHLY) {
            result.append(getGeneralText("_eClub_MONTH").toLowerCase());
            appendRepeatsInMonth(result, recurrence);
        }

        if (recurrence.getType() == RecurrenceType.WEEKLY) {
            result.append(getGeneralText("_eClub_WEEK").toLowerCase());
            appendRepeatsInWeek(result, recurrence);
        }

        result.append(" " + getCustomText("lbUntil") + " " + recurrence.getEndDate());

        return result.toString();
    }

    /**
     * Days are listed in the order of Weekday.getWeekdays(), not the order of the selected set,
     * separated by ", ". If no listed day is selected, nothing is appended.
     */
    private void appendRepeatsInWeek(StringBuffer result, Recurrence recurrence) {
        WeeklyRecurrenceData data = (WeeklyRecurrenceData) recurrence.getData();
        StringBuffer days = new StringBuffer();
        for (Weekday weekday : Weekday.getWeekdays()) {
            if (data.getRepeatOn().contains(weekday)) {
                if (days.length() > 0) {
                    days.append(", ");
                }
                days.append(getGeneralText(weekday).toLowerCase());
            }
        }

        if (days.length() > 0) {
            result.append(" " + getCustomText("lbOnEach") + " " + days.toString());
        }
    }

    /**
     * Names only the repeat mode (day of month or day of week) and not which day. A repeat mode
     * other than these two appends nothing.
     */
    private void appendRepeatsInMonth(StringBuffer result, Recurrence recurrence) {
        MonthlyRecurrenceData data = (MonthlyRecurrenceData) recurrence.getData();
        if (data.getRepeatBy() == MonthlyRecurrenceData.RepeatBy.DAY_OF_MONTH) {
            result.append(" " + getCustomText("lbOnEach") + " " + getCustomText("lbDayOfMonth"));
        }

        if (data.getRepeatBy() == MonthlyRecurrenceData.RepeatBy.DAY_OF_WEEK) {
            result.append(" " + getCustomText("lbOnEach") + " " + getCustomText("lbDayOfWeek"));
        }
    }

    /**
     * Passing -1 (SWT.DEFAULT) for both sizes asks for the content's preferred size. Only the
     * height is used, since the composite scrolls vertically only.
     */
    public void updateScrollSize() {
        scrolledComposite.setMinHeight(content.computeSize(-1, -1).y);
    }
}
