/*
 * Builds an SWT form for entering whether a booking recurs and how: a yes/no radio pair, a
 * frequency type combo, an "every N" interval row with duration fields, an until-date picker with
 * a booking-count label, weekday checks and monthly repeat-by radios. The conditions declared as
 * fields read the model, and bindConditions uses them to drive enablement, visibility, tooltips
 * and decorations. bindModel ties each widget to its model field. Both binding methods dereference
 * the widgets that create builds, so they only work after create has run.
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
import com.dorviren.clublead.client.base.cond.field.FieldNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldsComparisonCondition;
import com.dorviren.clublead.client.base.cond.field.MessageProvider;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.ObservableField;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.recurrence.MonthlyRecurrenceData;
import com.dorviren.clublead.server.booking.recurrence.RecurrenceType;
import com.dorviren.clublead.util.BigDecimals;

import dk.talnotia.eclub.time.Weekday;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;

import org.eclipse.core.internal.databinding.conversion.ObjectToStringConverter;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * View for recurrences.
 * 
 */
public final class RecurrenceViewDeprecated extends AbstractRecurrenceView {

    private static final Logger log = LoggerFactory.getLogger(RecurrenceViewDeprecated.class);

    /**
     * Left offset in pixels shared by cmDurationSettings and lbUntil, which puts the interval row
     * and the until row 40 pixels in from the composite's left edge.
     */
    private static final int INDENT = 40;

    private ClubLeadLabel lbRecurrence;
    private ClubLeadRadioGroup rdgRecurrence;
    private ClubLeadButton rdNo;
    private ClubLeadButton rdYes;
    private ComboViewer cvRecurrenceTypes;
    private ClubLeadLabel lbEvery;
    private ClubLeadNumberText txEvery;
    private ClubLeadNumberText txDuration;
    private ComboViewer cvDurationTypes;
    private ClubLeadLabel lbEveryType;
    private ClubLeadButton[] chWeekday;
    private ClubLeadRadioGroup rdgRepeatBy;
    private ClubLeadButton rdRepeatByDayOfMonth;
    private ClubLeadButton rdRepeatByDayOfWeek;
    private ClubLeadLabel lbUntil;
    private DateComboBox dcUntil;
    private ClubLeadLabel lbNumberBookings;
    private Composite cmDurationSettings;

    /**
     * Holds only when the recur field equals Boolean.TRUE. Several other conditions are gated on
     * it, and it enables most recurrence controls.
     */
    private final ICondition condRecurring = new FieldEqualsCondition((ObservableField) getModel().recur, "", Boolean.TRUE);
    /**
     * The non-null check on every is wrapped in condRecurring, so the interval requirement is tied
     * to recurrence being switched on.
     */
    private ICondition condRecurrenceInterval = new GateCondition(condRecurring, new FieldNotNullCondition((AbstractField) getModel().every,
            getCustomText("condRecurrenceInterval")));
    /**
     * Compares the selected frequency type with WEEKLY; the weekday checks are visible only while
     * this holds.
     */
    private ICondition condRepeatWeekly = new FieldEqualsCondition(getModel().selectedRecurrenceFrequencyType, "", RecurrenceType.WEEKLY);
    /**
     * Compares the selected frequency type with MONTHLY; the repeat-by radios are visible only
     * while this holds.
     */
    private ICondition condRepeatMonthly = new FieldEqualsCondition(getModel().selectedRecurrenceFrequencyType, "", RecurrenceType.MONTHLY);
    private ICondition condToDateNotNull = new GateCondition(condRecurring, new FieldNotNullCondition((AbstractField) getModel().recurrenceEndDate,
            getCustomText("condToDateNotNull")));
    /**
     * Holds while duration is null. It is bound to dcUntil's enablement and tooltip, so the until
     * date and the duration field interact through it.
     */
    private ICondition condDurationNotEntered = new FieldNullCondition((AbstractField) getModel().duration, getCustomText("condDurationEntered"));

    /**
     * A null activity counts as not a course, so isValid is true only for a present activity whose
     * isCourse returns true.
     */
    private ICondition condIsCourse = new FieldCondition<SimpleActivityDTO>(getModel().activity, "") {
        @Override
        protected boolean isValid(SimpleActivityDTO value) {
            return value != null && value.isCourse();
        }
    };

    /**
     * Requires latestAllowedDate to be greater than or equal to recurrenceEndDate. The message is
     * built through a MessageProvider, so it reads latestAllowedDate when the message is requested
     * rather than when the field is initialised.
     */
    private ICondition condBeforeLatestDate = new FieldsComparisonCondition(new MessageProvider() {
        @Override
        public final String getMessage() {
            return getCustomText("condBeforeLatestAllowedDate", getModel().latestAllowedDate.get());
        }
    }, (AbstractField) getModel().latestAllowedDate, ComparisonOperator.GREATER_THAN_OR_EQUAL, (AbstractField) getModel().recurrenceEndDate, true);

    /**
     * Nested gates make this check depend on both recurrence and a weekly frequency. It observes
     * all seven weekday fields so that it is re-evaluated whenever any of them changes.
     */
    private ICondition condRecurringDaySelected = new GateCondition(condRecurring, new GateCondition(condRepeatWeekly,
            new BaseFieldObserverCondition(getCustomText("condReacurringDaySelected"), (AbstractField) getModel().monday, (AbstractField) getModel().tuesday,
                    (AbstractField) getModel().wednesday, (AbstractField) getModel().thursday, (AbstractField) getModel().friday,
                    (AbstractField) getModel().saturday, (AbstractField) getModel().sunday) {
                protected boolean isValid() {
                    // Validity comes from the controller rather than from the observed field
                    // values themselves.
                    return getController().isDaySelected();
                }
            }));

    /**
     * Holds while accessProductTypeUsed equals false. It gates the "yes" radio and the type combo.
     */
    private final ICondition condAccessProdutTypeNotSelected = new FieldEqualsCondition(getModel().accessProductTypeUsed, getCustomText("condAccessProdutTypeSelected"), Boolean.valueOf(false));

    public RecurrenceViewDeprecated(Composite parent, RecurrenceController controller) {
        super(parent, controller);
    }

    @Override
    public Collection<ICondition> getConditions() {
        // Only these four conditions are returned. condRecurring, the weekly/monthly checks,
        // condIsCourse, condDurationNotEntered and condAccessProdutTypeNotSelected serve only the
        // UI bindings in bindConditions, apart from their use inside the gates.
        return Arrays.asList(condRecurrenceInterval, condToDateNotNull, condRecurringDaySelected, condBeforeLatestDate);
    }

    protected void create() {
        lbRecurrence = new ClubLeadLabel(this, getCustomText("lbRecurrence")); 

        Composite composite = new Composite(this, SWT.NONE);
        // The outer composite is attached 10 pixels below lbRecurrence and hosts every other
        // control in this view.
        composite.setLayoutData(UITools.getFormData(UITools.FIVE, null, new FormAttachment(lbRecurrence.getControl(), 10), UITools.HUNDRED));
        composite.setLayout(UITools.getFormLayout());

        rdgRecurrence = new ClubLeadRadioGroup();

        rdNo = new ClubLeadButton(composite, SWT.RADIO);
        rdNo.setText(getCustomText("rdNo"));
        // The radio group maps each button to a value: rdNo to false and rdYes to true. bindModel
        // binds these values to the recur field.
        rdgRecurrence.add(rdNo, false);

        rdYes = new ClubLeadButton(composite, SWT.RADIO);
        rdYes.setText(getCustomText("rdYes")); 
        // rdYes sits 10 pixels below rdNo.
        rdYes.setLayoutData(UITools.getFormDataLeftTop(UITools.ZERO, new FormAttachment(rdNo.getControl(), 10)));
        rdgRecurrence.add(rdYes, true);

        cvRecurrenceTypes = ComponentFactory.getTypeCombo(composite);
        cvRecurrenceTypes.setInput(RecurrenceType.getAll());
        // The type combo sits 10 pixels to the right of rdYes and is top-aligned with it.
        cvRecurrenceTypes.getControl().setLayoutData(
            UITools.getFormData(new FormAttachment(rdYes.getControl(), 10), null, new FormAttachment(rdYes.getControl(), 0, SWT.TOP), null));

        cmDurationSettings = new Composite(composite, SWT.NONE);
        // This composite is placed below the type combo at the INDENT offset.
        cmDurationSettings.setLayoutData(UITools.getFormDataLeftTop(new FormAttachment(0, INDENT), new FormAttachment(cvRecurrenceTypes.getControl(), 10)));
        // Five columns are used, so the five controls created next (lbEvery, txEvery, lbEveryType,
        // txDuration, cvDurationTypes) fill a single row, left to right in creation order.
        Layouts.applyGridLayout(cmDurationSettings).noMargins().verticalSpacing(0).numColumns(5);

        lbEvery = new ClubLeadLabel(cmDurationSettings, getCustomText("lbEvery")); 
        Layouts.applyGridData(lbEvery).verticalAlignment(SWT.RIGHT).grab(false, false);

        txEvery = new ClubLeadNumberText(cmDurationSettings, BigDecimal.ONE, null, 0);
        Layouts.applyGridData(txEvery).widthHint(50).grab(false, false);

        // Starts empty; bindModel fills its text from the selected frequency type.
        lbEveryType = new ClubLeadLabel(cmDurationSettings, ""); 
        Layouts.applyGridData(lbEveryType).widthHint(80).grab(false, false);

        txDuration = new ClubLeadNumberText(cmDurationSettings, BigDecimal.ONE, BigDecimals.THOUSAND, 0);
        Layouts.applyGridData(txDuration).widthHint(50).grab(false, false);

        cvDurationTypes = ComponentFactory.getTypeCombo(cmDurationSettings);
        Layouts.applyGridData(cvDurationTypes.getControl()).grab(false, false);

        lbUntil = new ClubLeadLabel(composite, getCustomText("lbUntil")); 
        // Indented INDENT pixels, so the label lines up with cmDurationSettings.
        lbUntil.setLayoutData(UITools.getFormDataLeftTop(new FormAttachment(0, INDENT), new FormAttachment(cmDurationSettings, 5)));

        dcUntil = new DateComboBox(composite);
        // The date picker sits 15 pixels right of lbUntil, top-aligned with it, and
        // lbNumberBookings follows 5 pixels to its right.
        dcUntil.setLayoutData(UITools.getFormDataLeftTop(new FormAttachment(lbUntil.getControl(), 15), new FormAttachment(lbUntil.getControl(), 0, SWT.TOP)));

        lbNumberBookings = new ClubLeadLabel(composite);
        lbNumberBookings.setLayoutData(UITools.getFormDataLeftTop(new FormAttachment(dcUntil.getControl(), 5), new FormAttachment(lbUntil.getControl(), 0,
                SWT.TOP)));

        Composite cmRecurrence = createRecurrenceComposite(composite);
        // The weekday/repeat-by block starts 40 pixels to the right of lbEvery's left edge and 5
        // pixels below the booking count.
        cmRecurrence.setLayoutData(UITools.getFormData(new FormAttachment(lbEvery.getControl(), 40, SWT.LEFT), UITools.HUNDRED, new FormAttachment(
                lbNumberBookings.getControl(), 5), null));
    }

    /**
     * Creates one check button per weekday, stacked vertically 8 pixels apart, then the two
     * monthly repeat-by radios, and returns the composite for the caller to lay out.
     */
    private Composite createRecurrenceComposite(Composite parent) {
        Composite cmRecurrence = new Composite(parent, SWT.NONE);
        cmRecurrence.setLayout(UITools.getFormLayout());

        Weekday[] weekdays = Weekday.getWeekdays();
        chWeekday = new ClubLeadButton[weekdays.length];
        for (int i = 0; i < weekdays.length; i++) {
            chWeekday[i] = new ClubLeadButton(cmRecurrence, SWT.CHECK);
            chWeekday[i].setText(getGeneralText(weekdays[i])); 
            // The first check is attached to the top of the composite; each later one is attached
            // to the check before it.
            chWeekday[i].setLayoutData(UITools.getFormDataLeftTop(UITools.ZERO, i == 0 ? UITools.ZERO : new FormAttachment(chWeekday[i - 1].getControl(), 8)));
        }

        rdgRepeatBy = new ClubLeadRadioGroup();
        // rdRepeatByDayOfMonth gets no layout data, so it sits at the composite's top-left, where
        // the first weekday check also sits. The two sets are shown for different frequency types.
        rdRepeatByDayOfMonth = new ClubLeadButton(cmRecurrence, SWT.RADIO);
        rdRepeatByDayOfMonth.setText(getCustomText("rdRepeatByDayOfMonth")); 
        // The radio values are RepeatBy constants, which bindModel binds to the repeatBy field.
        rdgRepeatBy.add(rdRepeatByDayOfMonth, MonthlyRecurrenceData.RepeatBy.DAY_OF_MONTH);

        rdRepeatByDayOfWeek = new ClubLeadButton(cmRecurrence, SWT.RADIO);
        rdRepeatByDayOfWeek.setText(getCustomText("rdRepeatByDayOfWeek")); 
        rdRepeatByDayOfWeek.setLayoutData(UITools.getFormDataLeftTop(UITools.ZERO, new FormAttachment(rdRepeatByDayOfMonth.getControl(), 10)));
        rdgRepeatBy.add(rdRepeatByDayOfWeek, MonthlyRecurrenceData.RepeatBy.DAY_OF_WEEK);
        return cmRecurrence;
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        // The interval, until date, repeat-by radios and duration controls are enabled only while
        // recurrence is on.
        binder.bindEnablement(condRecurring, txEvery.getControl(), dcUntil.getControl(), rdRepeatByDayOfWeek.getControl(), rdRepeatByDayOfMonth.getControl(),
                txDuration.getControl(), cvDurationTypes.getControl());

        // The "yes" radio and the type combo follow the access-product condition for both
        // enablement and tooltip.
        binder.bindEnablementAndTooltip(condAccessProdutTypeNotSelected, new Control[] { rdYes.getControl(), cvRecurrenceTypes.getControl()});
        // The type combo is additionally disabled for course activities, and the condIsCourse text
        // explains why.
        binder.bindEnablement(cvRecurrenceTypes.getControl(), Conditions.negate(condIsCourse).withMessage(getCustomText("condIsCourse")));

        Weekday[] weekdays = Weekday.getWeekdays();
        for (int i = 0; i < weekdays.length; i++) {
            // Each weekday check is enabled only while recurring and visible only for a weekly
            // frequency.
            binder.bindEnablement(condRecurring, chWeekday[i].getControl());
            binder.bindVisibility(chWeekday[i].getControl(), condRepeatWeekly);
        }

        binder.bindDecoration(txEvery, condRecurrenceInterval);
        // Only the first weekday check carries the "a day must be selected" decoration, and it
        // stands for all seven.
        binder.bindDecoration(chWeekday[0], condRecurringDaySelected);
        binder.bindDecoration(dcUntil, condBeforeLatestDate);

        // dcUntil's enablement and tooltip follow condDurationNotEntered.
        binder.bindEnablementAndTooltip(dcUntil.getControl(), condDurationNotEntered);
        binder.bindVisibility(condRepeatMonthly, rdRepeatByDayOfMonth.getControl(), rdRepeatByDayOfWeek.getControl());
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void bindModel(ModelBinder binder) {
        // The radio group's false/true values map onto the recur field.
        binder.bindRadio(rdgRecurrence, (AbstractField) getModel().recur);

        binder.bindSingleSelection(cvRecurrenceTypes, getModel().selectedRecurrenceFrequencyType);
        binder.bindInteger(txEvery, getModel().every);
        binder.bindLabel(lbEveryType, getModel().selectedRecurrenceFrequencyType, new ObjectToStringConverter() {
            @Override
            public Object convert(Object value) {
                // The label text is built from the time unit of the selected RecurrenceType,
                // inserted into the lbEveryType text.
                return getCustomText("lbEveryType", getGeneralText(((RecurrenceType) value).getTimeUnit()));
            }
        });

        binder.bindLabel(lbNumberBookings, (AbstractField) getModel().recurrenceQuantity, new ObjectToStringConverter() {
            @Override
            public Object convert(Object source) {
                // A null quantity is shown as 0 bookings.
                int numberBookings = source == null ? 0 : ((Integer) source).intValue();
                return getCustomText("lbNumberBookings", numberBookings);
            }
        });

        binder.bindDate(dcUntil, getModel().recurrenceEndDate);

        Weekday[] weekdays = Weekday.getWeekdays();
        for (int i = 0; i < weekdays.length; i++) {
            // Each weekday is matched to its model field by identity rather than by index, so the
            // check at position i is bound to the correct day in whatever order getWeekdays
            // returns them.
            Weekday day = weekdays[i];
            if (day == Weekday.MONDAY) {
                binder.bindCheck(chWeekday[i], getModel().monday);
            } else if (day == Weekday.TUESDAY) {
                binder.bindCheck(chWeekday[i], getModel().tuesday);
            } else if (day == Weekday.WEDNESDAY) {
                binder.bindCheck(chWeekday[i], getModel().wednesday);
            } else if (day == Weekday.THURSDAY) {
                binder.bindCheck(chWeekday[i], getModel().thursday);
            } else if (day == Weekday.FRIDAY) {
                binder.bindCheck(chWeekday[i], getModel().friday);
            } else if (day == Weekday.SATURDAY) {
                binder.bindCheck(chWeekday[i], getModel().saturday);
            } else if (day == Weekday.SUNDAY) {
                binder.bindCheck(chWeekday[i], getModel().sunday);
            }
        }

        binder.bindRadio(rdgRepeatBy, getModel().repeatBy);
        binder.bindInteger(txDuration, getModel().duration);
        // The duration type combo takes both its list of choices and its selection from the model.
        binder.bindInputAndSingleSelection(cvDurationTypes, getModel().durationTypes, getModel().durationType);
    }

}
