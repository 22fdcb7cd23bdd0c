/*
 * Builds the SWT panel for choosing whether and how a booking recurs, and ties it to
 * RecurrenceModel through model bindings, listeners and validation conditions. create lays out the
 * widgets, bindModel connects each widget to a model field, and bindConditions makes conditions
 * drive enablement, visibility and error decorations. Most conditions are gated on the recur
 * field, so they only matter once recurrence is switched on. Listeners forward end-date picks to
 * recurrenceEndDate, ask the controller for a new end date when the mode changes, and relayout the
 * panel when the frequency type changes.
 */
package com.dorviren.clublead.client.booking.common;

import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldObserverCondition;
import com.dorviren.clublead.client.base.cond.field.ComparisonOperator;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldsComparisonCondition;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.recurrence.MonthlyRecurrenceData;
import com.dorviren.clublead.server.booking.recurrence.RecurrenceType;
import com.dorviren.clublead.util.BigDecimals;

import dk.talnotia.eclub.time.Weekday;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;

import org.eclipse.core.internal.databinding.conversion.ObjectToStringConverter;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class RecurrenceView extends AbstractRecurrenceView {

    private final static Logger log = LoggerFactory.getLogger(RecurrenceView.class);

    /**
     * Pixel sizes pass through ScalingTools so the spacing scales with the display.
     */
    private static final int INDENT = ScalingTools.scalePixel(40);
    private static final GridDataFactory LABEL_SPACING = GridDataFactory.fillDefaults()
            .indent(0, ScalingTools.scalePixel(10));
    private static final GridDataFactory NUMBER_FIELD_WIDTH = GridDataFactory.fillDefaults()
            .hint(ScalingTools.scalePixel(30), SWT.DEFAULT);
    private static final GridDataFactory SUB_INDENT = GridDataFactory.fillDefaults().grab(true, false)
            .indent(ScalingTools.scalePixel(20), SWT.DEFAULT);

    private ClubLeadRadioGroup rdgRecurrence = new ClubLeadRadioGroup();
    private ClubLeadButton rdYes;
    private ComboViewer cvRecurrenceFrequencyTypes;

    private ClubLeadNumberText txEvery;
    private ClubLeadNumberText txDuration;
    private ComboViewer cvDurationTypes;
    private ClubLeadLabel lbEveryType;
    private ClubLeadButton[] chWeekday;

    private ClubLeadRadioGroup rdgRepeatBy = new ClubLeadRadioGroup();
    private DateComboBox dcUntil;

    private ClubLeadLabel lbNumberBookings;

    /**
     * TRUE only when the recur field holds Boolean.TRUE, so a null field counts as not recurring.
     * Several gates below build on it.
     */
    private final ICondition condRecurring = new FieldEqualsCondition<Boolean>(
            getModel().recur, "", Boolean.TRUE);
    /**
     * Requires a repeat interval, but only behind the recurring gate, so a blank interval is not
     * flagged while recurrence is off.
     */
    private ICondition condRecurrenceInterval = new GateCondition(condRecurring,
            new FieldNotNullCondition(getModel().every, getCustomText("condRecurrenceInterval")));

    private ICondition condRepeatWeekly = new FieldEqualsCondition<RecurrenceType>(
            getModel().selectedRecurrenceFrequencyType, "", RecurrenceType.WEEKLY);

    private ICondition condRepeatMonthly = new FieldEqualsCondition<RecurrenceType>(
            getModel().selectedRecurrenceFrequencyType, "", RecurrenceType.MONTHLY);

    private ICondition condToDateNotNull = new GateCondition(condRecurring,
            new FieldNotNullCondition(getModel().recurrenceEndDate,
                    getCustomText("condToDateNotNull")));

    /**
     * Valid only for a non-null activity that reports itself as a course. A null activity makes it
     * false.
     */
    private ICondition condIsCourse = new FieldCondition<SimpleActivityDTO>(
            getModel().activity, "") {
        @Override
        protected boolean isValid(SimpleActivityDTO s) {
            return s != null && s.isCourse();
        }
    };

    /**
     * The message is supplied as a lambda, so it is built when needed and includes the
     * latestAllowedDate value current at that moment. The check holds when latestAllowedDate is
     * greater than or equal to recurrenceEndDate.
     */
    private ICondition condBeforeLatestDate = new FieldsComparisonCondition(
            () -> getCustomText("condBeforeLatestAllowedDate",
                    getModel().latestAllowedDate.get()), getModel().latestAllowedDate,
            ComparisonOperator.GREATER_THAN_OR_EQUAL, getModel().recurrenceEndDate, true);

    /**
     * Nested gates apply the day check only when recurring and when the frequency is WEEKLY.
     * Listing all seven day fields makes the condition re-evaluate whenever any checkbox changes;
     * the answer itself comes from the controller's isDaySelected.
     */
    private ICondition condRecurringDaySelected = new GateCondition(condRecurring,
            new GateCondition(condRepeatWeekly,
                    new BaseFieldObserverCondition(
                            getCustomText("condReacurringDaySelected"), getModel().monday,
                            getModel().tuesday, getModel().wednesday, getModel().thursday,
                            getModel().friday, getModel().saturday, getModel().sunday) {

                        @Override
                        protected boolean isValid() {
                            return getController().isDaySelected();
                        }

                    }));

    /**
     * Holds only while accessProductTypeUsed equals false. It drives enablement and is not among
     * the validation conditions this view returns.
     */
    private final ICondition condAccessProdutTypeNotSelected = new FieldEqualsCondition<>(
            getModel().accessProductTypeUsed, getCustomText("condAccessProdutTypeSelected"), false);

    private final ICondition condByNumberOfRepetitionsSelected = Conditions.condition(
            getModel().selectedRecurrenceMode,
            m -> m == RecurrenceMode.BY_NUMBER_OF_REPETITIONS);

    /**
     * The duration amount is required only when recurrence is on and the mode is by number of
     * repetitions. In end-date mode a blank duration is allowed.
     */
    private final ICondition condDurationAmountEntered = Conditions.then(
            Conditions.and(condRecurring, condByNumberOfRepetitionsSelected),
            Conditions.fieldNotNull(getModel().duration, getCustomText("condDurationAmountNotEntered")));

    private ClubLeadRadioGroup rdgRecurrenceMode = new ClubLeadRadioGroup();
    private Composite cmWeeklyRecurrence;
    private Composite cmMonthlyRecurrence;

    public RecurrenceView(Composite parent, RecurrenceController controller) {
        super(parent, controller);
    }

    /**
     * Returns the five validation conditions. condAccessProdutTypeNotSelected, condIsCourse and
     * the weekly/monthly type checks are left out because they only control enablement and
     * visibility.
     */
    @Override
    public Collection<ICondition> getConditions() {
        return Arrays.asList(condRecurrenceInterval, condToDateNotNull, condRecurringDaySelected,
                condBeforeLatestDate, condDurationAmountEntered);
    }

    /**
     * Stacks everything in one column. The inner composite c has two columns: rdNo spans both, and
     * rdYes plus the repeat-every row share the next row. The indented block below adds weekly,
     * monthly, duration and summary parts in that order, which is their on-screen order.
     */
    @Override
    protected void create() {
        GridLayoutFactory.fillDefaults().numColumns(1).applyTo(this);

        new ClubLeadLabel(this, getCustomText("lbRecurrence"));

        Composite c = new Composite(this, SWT.NONE);
        GridDataFactory.fillDefaults().grab(true, true).applyTo(c);
        GridLayoutFactory.fillDefaults().numColumns(2).applyTo(c);

        ClubLeadButton rdNo = new ClubLeadButton(c, SWT.RADIO);
        rdNo.setText(getCustomText("rdNo"));
        GridDataFactory.fillDefaults().span(2, 1).applyTo(rdNo.getControl());
        rdgRecurrence.add(rdNo, false);

        rdYes = new ClubLeadButton(c, SWT.RADIO);
        rdYes.setText(getCustomText("rdYes"));
        rdgRecurrence.add(rdYes, true);

        createRepeatEvery(c);

        Composite cmRecurrence = new Composite(c, SWT.NONE);
        GridDataFactory.fillDefaults().span(2, 1).indent(INDENT, 0).applyTo(cmRecurrence);
        GridLayoutFactory.fillDefaults().numColumns(1).applyTo(cmRecurrence);
        createWeeklyRecurrence(cmRecurrence);
        createMonthlyRecurrence(cmRecurrence);
        createDuration(cmRecurrence);
        createSummary(cmRecurrence);
    }

    private void createRepeatEvery(Composite c) {
        Composite t = new Composite(c, SWT.NONE);
        GridLayoutFactory.fillDefaults().numColumns(5).applyTo(t);

        GridDataFactory grab = GridDataFactory.fillDefaults()
                .align(SWT.FILL, SWT.CENTER).grab(true, false);

        grab.applyTo(t);

        // The combo lists every recurrence type; bindModel ties its selection to
        // selectedRecurrenceFrequencyType.
        cvRecurrenceFrequencyTypes = ComponentFactory.getTypeCombo(t);
        cvRecurrenceFrequencyTypes.setInput(RecurrenceType.getAll());

        new ClubLeadLabel(t, getCustomText("lbEvery"));

        // Takes ONE, null and 0 as bounds and scale arguments; txDuration uses the same form but
        // passes THOUSAND instead of null.
        txEvery = new ClubLeadNumberText(t, BigDecimal.ONE, null, 0);
        NUMBER_FIELD_WIDTH.applyTo(txEvery.getControl());

        // Starts with no text. The bindLabel call in bindModel fills it from the chosen frequency
        // type's time unit.
        lbEveryType = new ClubLeadLabel(t, "");
        grab.applyTo(lbEveryType.getControl());
    }

    private void createDuration(Composite parent) {
        LABEL_SPACING.applyTo(
                new ClubLeadLabel(parent, getCustomText("lbHowLongShouldRecurrenceLast"))
                        .getControl());

        Composite t = new Composite(parent, SWT.NONE);
        GridLayoutFactory.fillDefaults().numColumns(4).applyTo(t);

        // The count row and the date row are separate composites, yet both radios join
        // rdgRecurrenceMode, so they act as one choice bound to selectedRecurrenceMode.
        ClubLeadButton rdByNumberOfRepetition = new ClubLeadButton(t, SWT.RADIO);
        rdgRecurrenceMode.add(rdByNumberOfRepetition, RecurrenceMode.BY_NUMBER_OF_REPETITIONS);
        new ClubLeadLabel(t, getCustomText("lbFor"));

        txDuration = new ClubLeadNumberText(t, BigDecimal.ONE, BigDecimals.THOUSAND, 0);
        txDuration.setLayoutData(GridDataFactory.fillDefaults().indent(ScalingTools.scalePixel(10), 0).create());
        cvDurationTypes = ComponentFactory.getTypeCombo(t);

        NUMBER_FIELD_WIDTH.applyTo(txDuration.getControl());
        SUB_INDENT.applyTo(t);

        // Reuses t for the second row so the end-date radio gets its own four-column layout.
        t = new Composite(parent, SWT.NONE);
        GridLayoutFactory.fillDefaults().numColumns(4).applyTo(t);

        ClubLeadButton rdByEndDate = new ClubLeadButton(t, SWT.RADIO);
        rdgRecurrenceMode.add(rdByEndDate, RecurrenceMode.BY_END_DATE);
        new ClubLeadLabel(t, getCustomText("lbUntil"));
        dcUntil = new DateComboBox(t);
        SUB_INDENT.applyTo(t);
    }

    private void createWeeklyRecurrence(Composite parent) {

        cmWeeklyRecurrence = new Composite(parent, SWT.NONE);
        // Eight columns: the heading spans all eight, and the seven checkboxes then fill one row.
        cmWeeklyRecurrence.setLayout(GridLayoutFactory.fillDefaults().numColumns(8).create());

        LABEL_SPACING.span(8, 1).applyTo(
                new ClubLeadLabel(cmWeeklyRecurrence, getCustomText("lbOnWhichDays"))
                        .getControl());

        Weekday weekday = Weekday.MONDAY;
        chWeekday = new ClubLeadButton[7];
        // With s = weekday.getId() - 1, j runs s, s+1, … wrapping modulo 7, so each index from 0
        // to 6 is filled once. For example s = 2 creates indices 2,3,4,5,6,0,1 in that screen
        // order. The index j matches Weekday.getWeekdays()[j], which bindModel relies on.
        for (int i = 0; i < 7; i++) {
            int j = ((weekday.getId() - 1) + i) % 7;
            chWeekday[j] = new ClubLeadButton(cmWeeklyRecurrence,
                    getGeneralText(Weekday.getWeekdays()[j].getShortResourceKeyName()), SWT.CHECK);
        }

        // Indents the first checkbox created, at index s, so the whole row shifts right.
        SUB_INDENT.applyTo(chWeekday[(weekday.getId() - 1) % 7].getControl());
    }

    private void createMonthlyRecurrence(Composite parent) {
        cmMonthlyRecurrence = new Composite(parent, SWT.NONE);

        cmMonthlyRecurrence.setLayout(GridLayoutFactory.fillDefaults().numColumns(1).create());

        LABEL_SPACING.applyTo(
                new ClubLeadLabel(cmMonthlyRecurrence, getCustomText("lbWhichDayForRepetition"))
                        .getControl());

        ClubLeadButton rdRepeatByDayOfMonth = new ClubLeadButton(cmMonthlyRecurrence, SWT.RADIO);
        rdRepeatByDayOfMonth.setText(getCustomText("rdRepeatByDayOfMonth"));
        rdgRepeatBy.add(rdRepeatByDayOfMonth, MonthlyRecurrenceData.RepeatBy.DAY_OF_MONTH);
        SUB_INDENT.applyTo(rdRepeatByDayOfMonth.getControl());

        ClubLeadButton rdRepeatByDayOfWeek = new ClubLeadButton(cmMonthlyRecurrence, SWT.RADIO);
        rdRepeatByDayOfWeek.setText(getCustomText("rdRepeatByDayOfWeek"));
        rdgRepeatBy.add(rdRepeatByDayOfWeek, MonthlyRecurrenceData.RepeatBy.DAY_OF_WEEK);
        SUB_INDENT.applyTo(rdRepeatByDayOfWeek.getControl());
    }

    private void createSummary(Composite parent) {
        Composite cmSummary = new Composite(parent, SWT.NONE);
        GridDataFactory.fillDefaults().grab(true, false).applyTo(cmSummary);
        GridLayoutFactory.fillDefaults().numColumns(1).applyTo(cmSummary);

        LABEL_SPACING.applyTo(
                new ClubLeadLabel(cmSummary, getGeneralText("_eClub_SUMMARY")).getControl());
        lbNumberBookings = new ClubLeadLabel(cmSummary);

        SUB_INDENT.applyTo(lbNumberBookings.getControl());

    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // Relayouts all descendants after the frequency type changes. That change also toggles the
        // weekly and monthly composites' visibility, and their space must be recalculated.
        getModel().selectedRecurrenceFrequencyType
                .addListener((oldRecurrenceType, newRecurrenceType) -> {
                    layout(true, true);
                });

        // The date picker writes to selectedEndDate, and this copy moves the value into
        // recurrenceEndDate, the field the end-date conditions test.
        getModel().selectedEndDate.addListener((old, newEndDate) -> {
            getModel().recurrenceEndDate.set(newEndDate);
        });

        // Each change between count mode and end-date mode makes the controller recompute the end
        // date.
        getModel().selectedRecurrenceMode.addListener((old, newMode) -> {
            getController().calculateNewEndDate();
        });

    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        // When accessProductTypeUsed is not false, both the yes radio and the frequency combo are
        // disabled with this condition's tooltip.
        binder.bindEnablementAndTooltip(condAccessProdutTypeNotSelected, rdYes.getControl(),
                cvRecurrenceFrequencyTypes.getControl());
        // A second enablement binding on the same combo disables it when the activity is a course.
        binder.bindEnablement(cvRecurrenceFrequencyTypes.getControl(),
                Conditions.negate(condIsCourse).withMessage(getCustomText("condIsCourse")));

        binder.bindVisibility(condRepeatWeekly, cmWeeklyRecurrence);

        binder.bindDecoration(txEvery, condRecurrenceInterval);
        // The missing-day decoration is attached to the checkbox at array index 0, which need not
        // be the first one on screen.
        binder.bindDecoration(chWeekday[0], condRecurringDaySelected);
        binder.bindDecoration(dcUntil, condBeforeLatestDate);

        binder.bindVisibility(condRepeatMonthly, cmMonthlyRecurrence);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        binder.bindRadio(rdgRecurrence, getModel().recur);
        binder.bindSingleSelection(cvRecurrenceFrequencyTypes,
                getModel().selectedRecurrenceFrequencyType);

        binder.bindInteger(txEvery, getModel().every);

        // The label text is built from the selected type's time unit through getGeneralText and
        // then inserted into the lbEveryType text.
        binder.bindLabel(lbEveryType, getModel().selectedRecurrenceFrequencyType,
                new ObjectToStringConverter() {
                    @Override
                    public Object convert(Object fromObject) {
                        RecurrenceType recurrenceType = (RecurrenceType) fromObject;
                        return getCustomText("lbEveryType",
                                getGeneralText(recurrenceType.getTimeUnit()));
                    }
                });

        binder.bindLabel(lbNumberBookings, getModel().summary);

        // Binds to selectedEndDate, not recurrenceEndDate. The listener in initListeners copies
        // the value across.
        binder.bindDate(dcUntil, getModel().selectedEndDate);

        // Pairs chWeekday[i] with the model flag for weekdays[i]. This matches because
        // createWeeklyRecurrence stored each checkbox at the index of its Weekday in the same
        // array.
        Weekday weekdays[] = Weekday.getWeekdays();
        for (int i = 0; i < weekdays.length; i++) {
            Weekday weekday = weekdays[i];
            if (weekday == Weekday.MONDAY) {
                binder.bindCheck(chWeekday[i], getModel().monday);
            } else if (weekday == Weekday.TUESDAY) {
                binder.bindCheck(chWeekday[i], getModel().tuesday);
            } else if (weekday == Weekday.WEDNESDAY) {
                binder.bindCheck(chWeekday[i], getModel().wednesday);
            } else if (weekday == Weekday.THURSDAY) {
                binder.bindCheck(chWeekday[i], getModel().thursday);
            } else if (weekday == Weekday.FRIDAY) {
                binder.bindCheck(chWeekday[i], getModel().friday);
            } else if (weekday == Weekday.SATURDAY) {
                binder.bindCheck(chWeekday[i], getModel().saturday);
            } else if (weekday == Weekday.SUNDAY) {
                binder.bindCheck(chWeekday[i], getModel().sunday);
            }
        }

        binder.bindRadio(rdgRepeatBy, getModel().repeatBy);

        binder.bindInteger(txDuration, getModel().duration);
        // durationTypes supplies the combo's options, and durationType holds the selected one.
        binder.bindInputAndSingleSelection(cvDurationTypes, getModel().durationTypes,
                getModel().durationType);

        // Changes here fire the selectedRecurrenceMode listener, which recalculates the end date.
        binder.bindRadio(rdgRecurrenceMode, getModel().selectedRecurrenceMode);

    }
}
