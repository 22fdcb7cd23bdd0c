/*
 * Wraps a DatePickerCombo as a ClubLeadControl that limits which date a user may keep. The
 * constructor sets the locale, a strict date format and the first day of week from the client
 * configuration. It then hooks verifyDate to focus loss and to selection. Two optional constraints
 * are shared state: an earliest/latest interval and a list of allowed dates. setDate rejects dates
 * outside the interval with an exception and snaps to the list, while verifyDate corrects what the
 * user entered and opens a warning dialog.
 */
package com.dorviren.clublead.client.base.comp.date;

import com.tiff.common.ui.datepicker.DatePickerCombo;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.localization.DateStyle;
import dk.talnotia.eclub.time.CalendarLocales;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.SimpleDateList;
import dk.talnotia.eclub.util.appframework.controls.ClientConfigurationInfo;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadControl;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Optional;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DateComboBox extends ClubLeadControl {

    private static final Logger log = LoggerFactory.getLogger(DateComboBox.class);

    private final DatePickerCombo datePickerCombo;

    /**
     * Lower bound, or null for none; setDate and verifyDate check the combo's date against it.
     */
    private SimpleDate earliestDate;

    private SimpleDate latestDate;

    /**
     * Dates the combo may hold; null or an empty list means any date inside the interval is
     * accepted.
     */
    private SimpleDateList allowedDateList;

    /**
     * When true, the warning from verifyDate lists every allowed date instead of only naming the
     * rejected one.
     */
    private boolean enableFullExplainAllowedDates = false;

    /**
     * Defaults chain through the constructors: no style gives SWT.BORDER, no width gives 150
     * pixels scaled by ScalingTools, and no date style gives DateStyle.SHORT.
     */
    public DateComboBox(final Composite parent) {
        this(parent, SWT.BORDER);
    }

    public DateComboBox(final Composite parent, final int style) {
        this(parent, style, ScalingTools.scalePixel(150));
    }

    public DateComboBox(final Composite parent, final int style, final int overrideWidth, final DateStyle dateStyle) {
        // The locale comes from the client configuration when one is present, otherwise from the
        // current client center.
        Optional<ClientConfigurationInfo> configurationInfo = FrontControl.getApplicationResources().getClientCurrentConfigurationInfo();
        Locale displayLocale = configurationInfo.isPresent() ? configurationInfo.get().getLocaleFromClientConfigOrLocalCenter() :
            FrontControl.getApplicationResources().getCurrentClientCenter().getLocale();
        final DateFormat dateFormat = DateTools.getDateFormat(displayLocale, dateStyle);
        // Non-lenient parsing makes the DateFormat refuse out-of-range fields, such as a 13th
        // month, instead of rolling them into the next year.
        dateFormat.setLenient(false);
        this.datePickerCombo = new DatePickerCombo(parent, style, overrideWidth, displayLocale);
        this.datePickerCombo.setDateRolling(false);
        this.datePickerCombo.setDateFormat(dateFormat);
        // European locales take the first day of week from a calendar built for the local center's
        // time zone and the country's default locale; other locales use the date format's own
        // calendar.
        if (CalendarLocales.isEuropeanCountry(displayLocale)) {
            CenterInfo localCenter = configurationInfo.isPresent() ? configurationInfo.get().getLocalCenter() :
                FrontControl.getApplicationResources().getLocalCenter();
            Locale calendarLocale = CalendarLocales.defaultForCountry(displayLocale);
            Calendar centerCalendar = Calendar.getInstance(localCenter.getTimeZone(), calendarLocale);
            this.datePickerCombo.setFirstDayOfWeek(centerCalendar.getFirstDayOfWeek());
        } else {
            this.datePickerCombo.setFirstDayOfWeek(dateFormat.getCalendar().getFirstDayOfWeek());
        }
        this.datePickerCombo.setClosePopupWithSingleMouseClick(true);
        // Applies the enabled or disabled colours once, so a new control starts with the right
        // look.
        enablementUpdated();
        // Focus loss and selection both run verifyDate, so typed and picked dates are corrected
        // the same way.
        datePickerCombo.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                verifyDate();
            }
        });
        datePickerCombo.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                verifyDate();
            }
        });
        initMonitors();
    }

    public DateComboBox(final Composite parent, final int style, final int overrideWidth) {
        this(parent, style, overrideWidth, DateStyle.SHORT);
    }

    @Override
    public final Control getControl() {
        return datePickerCombo;
    }

    public final DatePickerCombo getCombo() {
        return datePickerCombo;
    }

    public final void addSelectionListener(final SelectionListener listener) {
        datePickerCombo.addSelectionListener(listener);
    }

    public final void removeSelectionListener(final SelectionListener listener) {
        datePickerCombo.removeSelectionListener(listener);
    }

    /**
     * Returns null when the combo is empty; otherwise converts the widget's Date through
     * SimpleDate.fromDisplay, the counterpart of the getDateForDisplay call in setDate.
     */
    public SimpleDate getDate() {
        Date date = datePickerCombo.getDate();
        if (date == null) {
            return null;
        }
        return SimpleDate.fromDisplay(date);
    }

    /**
     * Sets (programmatically) the value, returning the closest date allowed.
     *
     * @param date
     *
     * @return Closest date in the allowed date list, if no list is set then date is returned.
     * @throws IllegalArgumentException if date is outside the earliest/latest date interval.
     */
    public SimpleDate setDate(SimpleDate date) {
        if (date == null) {
            datePickerCombo.setDate(null);
        } else {

            // The bounds are checked against the requested date, before it is snapped to the
            // allowed list.
            if (earliestDate != null && date.before(earliestDate)) {
                throw new IllegalArgumentException("Date (" + date + ") may not be before earliest date (" + earliestDate + ")");
            }

            if (latestDate != null && date.after(latestDate)) {
                throw new IllegalArgumentException("Date (" + date + ") may not be after latest date (" + latestDate + ")");
            }

            // A non-empty allowed list replaces the date with its closest entry, and that
            // replacement is both shown and returned.
            if (allowedDateList != null && !allowedDateList.isEmpty()) {
                date = allowedDateList.getClosest(date);
            }

            datePickerCombo.setDate(date.getDateForDisplay());
        }
        return date;
    }

    public SimpleDate getEarliestDate() {
        return earliestDate;
    }

    public void setEarliestDate(SimpleDate earliestDate) {

        // A null argument clears the bound; the order check runs only when both bounds are set.
        if (earliestDate != null && latestDate != null && earliestDate.after(latestDate)) {
            throw new IllegalArgumentException("Earliest date (" + earliestDate + ") may not be after latest date (" + latestDate + ")!");
        }

        this.earliestDate = earliestDate;
    }

    public SimpleDate getLatestDate() {
        return latestDate;
    }

    public void setEnableFullExplainAllowedDates(boolean enableFullExplainAllowedDates) {
        this.enableFullExplainAllowedDates = enableFullExplainAllowedDates;
    }

    public boolean isEnableFullExplainAllowedDates() {
        return enableFullExplainAllowedDates;
    }

    public void setLatestDate(SimpleDate latestDate) {

        if (earliestDate != null && latestDate != null && latestDate.before(earliestDate)) {
            throw new IllegalArgumentException("Latest date (" + latestDate + ") may not be before earliest date (" + earliestDate + ")!");
        }

        this.latestDate = latestDate;
    }

    /**
     * Assigns both bounds directly, so the ordering checks made by setEarliestDate and
     * setLatestDate do not run here.
     */
    public void setAllowedDateInterval(SimpleDateInterval allowedDateInterval) {
        this.earliestDate = allowedDateInterval.getFromDate();
        this.latestDate = allowedDateInterval.getToDate();
    }

    /**
     * The list is only stored; the current value is not re-checked until verifyDate or setDate
     * runs.
     */
    public void setAllowedDateList(SimpleDateList allowedDateList) {
        this.allowedDateList = allowedDateList;
    }

    /**
     * Makes at most one correction per call, in this order: an empty combo is reset, the allowed
     * list is checked before the interval, and the lower bound before the upper. Each correction
     * shows the corrected value and then warns with the date the user entered. Example: earliest 5
     * March, latest 20 March, user enters 2 March; the combo is set to 5 March and
     * DateOutsideAllowedInterval opens with 2 March, 5 March and 20 March.
     */
    private void verifyDate() {
        SimpleDate date = getDate();

        if (date == null) {
            // A null date means the combo holds nothing that converts to a date, so the combo is
            // reset.
            getCombo().reset();
        } else if (allowedDateList != null && !allowedDateList.isEmpty() && !allowedDateList.contains(date)) {
            setDate(allowedDateList.getClosest(date));
            // The full message adds the whole allowed list, each date formatted with
            // DateTools.dateToString.
            if (enableFullExplainAllowedDates ) {
                SimpleDialogFactory.openWarningDialog("DateOutsideAllowedListFull", DateTools.dateToString(date),
                        allowedDateList.toPrettyString(new SimpleDateList.DateFormatter() {
                            @Override
                            public String format(SimpleDate date) {
                                return DateTools.dateToString(date);
                            }
                        }));
            } else {
                SimpleDialogFactory.openWarningDialog("DateOutsideAllowedList", DateTools.dateToString(date));
            }
        } else if (earliestDate != null && date.before(earliestDate)) {
            setDate(earliestDate);
            openDateOutsideAllowedIntervalException(date, earliestDate, latestDate);
        } else if (latestDate != null && date.after(latestDate)) {
            setDate(latestDate);
            openDateOutsideAllowedIntervalException(date, earliestDate, latestDate);
        }

    }

    /**
     * Chooses the message key by which bounds are set: both give the interval message with three
     * dates, and only an earliest bound gives the before-earliest message. The last branch relies
     * on latestDate being set. verifyDate calls here only after a non-null bound is crossed, so
     * when there is no earliest date the latest one is present.
     */
    public static void openDateOutsideAllowedIntervalException(SimpleDate date, SimpleDate earliestDate, SimpleDate latestDate) {
        if (earliestDate != null) {
            if (latestDate != null) {
                SimpleDialogFactory.openWarningDialog("DateOutsideAllowedInterval", DateTools.dateToString(date), DateTools.dateToString(earliestDate), DateTools.dateToString(latestDate));
            } else {
                SimpleDialogFactory.openWarningDialog("DateBeforeEarliestDate", DateTools.dateToString(date), DateTools.dateToString(earliestDate));
            }
        } else {
            SimpleDialogFactory.openWarningDialog("DateAfterLatestDate", DateTools.dateToString(date), DateTools.dateToString(latestDate));
        }
    }

    /**
     * Reads the enabled state from the combo itself, so it must run after the combo's enablement
     * has changed.
     */
    @Override
    protected void enablementUpdated() {
        if (datePickerCombo.getEnabled()) {
            datePickerCombo.setBackground(Colors.dialogBackground());
            datePickerCombo.setForeground(Colors.defaultLabelForeground());
        } else {
            datePickerCombo.setBackground(Colors.widgetBackground());
            datePickerCombo.setForeground(Colors.disabled());
        }
    }

}
