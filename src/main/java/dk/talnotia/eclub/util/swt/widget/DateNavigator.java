/*
 * A date stepper composite. In reduced mode it shows three push buttons: one day back, today, and
 * one day forward. Otherwise it adds a row of seven weekday toggle buttons, ordered from the
 * locale's first day of week, and buttons for one week back and forward. Every date change passes
 * through setDate, which checks the earliest and latest bounds, syncs the toggle selection,
 * recomputes which buttons are enabled and then notifies listeners. The date starts out null, so
 * setDate must be called before the buttons or step methods are used.
 */
package dk.talnotia.eclub.util.swt.widget;

import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.time.CalendarLocales;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.Weekday;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.UITools;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Widget for selecting a date relative to the current date or moving to a date in a calendar.
 */
public class DateNavigator extends Composite {

    private static final Logger log = LoggerFactory.getLogger(DateNavigator.class);

    /**
     * When true, the weekday row and the week buttons are never created, so weekdayButtons,
     * btOneWeekBack and btOneWeekForward stay null; every use of them is guarded by !reduced.
     */
    private final boolean reduced;
    /**
     * Selects alternative resource keys by appending ".compact" to each text key.
     */
    private final boolean compact;

    private WeekdayButton[] weekdayButtons;
    private ClubLeadButton btOneWeekBack;
    private ClubLeadButton btOneDayBack;
    private ClubLeadButton btToday;
    private ClubLeadButton btOneDayForward;
    private ClubLeadButton btOneWeekForward;

    /**
     * Null until the first setDate call; updateEnablements returns early while it is null.
     */
    private SimpleDate date;
    private SimpleDate earliestDate;
    private SimpleDate latestDate;

    /**
     * Listeners are notified in registration order; adding the same listener twice makes it
     * notified twice, and removeListener removes only one occurrence.
     */
    private final ArrayList<DateNavigatorListener> listeners = new ArrayList<>();

    private final TimeZone timeZone;

    public DateNavigator(Composite parent, int style, boolean reduced, boolean compact, TimeZone timeZone) {
        super(parent, style);
        this.reduced = reduced;
        this.compact = compact;
        this.timeZone = Preconditions.checkNotNull(timeZone);
        create();
    }

    private void create() {
        setLayout(UITools.getFormLayout(reduced ? 0 : 0));

        BundleHandle bundleHandle = ClientBundleHandleFactory.getCustom(DateNavigator.class);

        String bundleExtension = compact ? ".compact" : "";

        // Holds the step buttons for the second row: three when reduced, five otherwise.
        ClubLeadButton[] otherButtons = new ClubLeadButton[reduced ? 3 : 5];
        btOneDayBack = new ClubLeadButton(this, SWT.PUSH);
        btOneDayBack.setText(bundleHandle.getText("btOneDayBack" + bundleExtension));
        btToday = new ClubLeadButton(this, SWT.PUSH);
        btToday.setText(bundleHandle.getText("btToday" + bundleExtension));
        btOneDayForward = new ClubLeadButton(this, SWT.PUSH);
        btOneDayForward.setText(bundleHandle.getText("btOneDayForward" + bundleExtension));

        if (reduced) {
            otherButtons[0] = btOneDayBack;
            otherButtons[1] = btToday;
            otherButtons[2] = btOneDayForward;

            for (int i = 0; i < otherButtons.length; i++) {
                // Percent positions give each button 32% of the width with a 2% gap, e.g. i=0
                // spans 0..32, i=1 spans 34..66 and i=2 spans 68..100.
                otherButtons[i].setLayoutData(UITools.getFormData(
                        new FormAttachment(34 * i),
                        new FormAttachment(34 * (i+1) - 2), null, null));
            }
        } else {
            Locale defaultLocale =  Locale.getDefault();
            Calendar c;

            // Compute offset of weekdays
            if (CalendarLocales.isEuropeanCountry(defaultLocale)) {
                Locale countryLocale = CalendarLocales.defaultForCountry(defaultLocale);
                c = Calendar.getInstance(timeZone, countryLocale);
            } else {
                c = Calendar.getInstance(timeZone, defaultLocale);
            }
            Weekday[] weekdays = Weekday.getWeekdays();
            int offset = 0;
            // Finds the index in getWeekdays() whose calendar id matches the calendar's first day
            // of week; if none matches, offset stays 0 and the row starts at weekdays[0].
            for (int i = 0; i < weekdays.length; i++) {
                if (weekdays[i].getCalendarId() == c.getFirstDayOfWeek())
                    offset = i;
            }

            weekdayButtons = new WeekdayButton[weekdays.length];
            for (int i = 0; i < weekdayButtons.length; i++) {
                // Rotates the weekday array so the first button is the locale's first day; with
                // offset 1, button 0 gets weekdays[1] and button 6 wraps around to weekdays[0].
                weekdayButtons[i] = new WeekdayButton(weekdays[(offset + i)%7], new ClubLeadButton(this, SWT.TOGGLE | SWT.CENTER));
                weekdayButtons[i].button.setText(bundleHandle.getText(weekdayButtons[i].weekday.getExternalName() + bundleExtension));
                // The weekday is stored on the button so the selection listener can read it back
                // from the event source.
                weekdayButtons[i].button.setData(weekdayButtons[i].weekday);

                // Seven columns of 14% each starting at 1%: i=0 spans 1..15 and i=6 spans 85..99.
                // The bottom edge is at 7% of the height.
                weekdayButtons[i].button.setLayoutData(UITools.getFormData(
                        new FormAttachment(1 + i * 14, 0),
                        new FormAttachment(1 + (i+1) * 14, 0), new FormAttachment(7), null));
            }

            btOneWeekBack = new ClubLeadButton(this, SWT.PUSH);
            btOneWeekBack.setText(bundleHandle.getText("btOneWeekBack" + bundleExtension));

            otherButtons[0] = btOneWeekBack;
            otherButtons[1] = btOneDayBack;
            otherButtons[2] = btToday;
            otherButtons[3] = btOneDayForward;

            btOneWeekForward = new ClubLeadButton(this, SWT.PUSH);
            btOneWeekForward.setText(bundleHandle.getText("btOneWeekForward" + bundleExtension));
            otherButtons[4] = btOneWeekForward;

            for (int i = 0; i < otherButtons.length; i++) {
                // The step row is placed 5 px below the weekday row, in 14% columns from 15% to
                // 85%, e.g. i=0 spans 15..29 and i=4 spans 71..85.
                otherButtons[i].setLayoutData(UITools.getFormData(
                        new FormAttachment(15 + i * 14, 0),
                        new FormAttachment(15 + (i+1) * 14, 0), new FormAttachment(weekdayButtons[0].button.getButton(), 5), null));
            }
        }

        // Listeners are attached only after every button exists, since initListeners references
        // all of them.
        initListeners();
    }

    private void initListeners() {
        if (!reduced) {
            for (WeekdayButton weekdayButton : weekdayButtons) {
                weekdayButton.button.addSelectionListener(new SelectionAdapter() {
                    @Override
                    public void widgetSelected(SelectionEvent e) {
                        // Moves within the displayed week by the difference of display positions.
                        // With a row Mon..Sun, date on Wednesday (index 2) and Monday clicked
                        // (index 0), the date moves by -2 days.
                        Weekday newWeekday = (Weekday) ((DorvirenButton) e.getSource()).getData();
                        int oldIdx = -1;
                        int newIdx = -1;
                        for (int i = 0; i < weekdayButtons.length; i++) {
                            if (weekdayButtons[i].weekday == newWeekday)
                                newIdx = i;
                            if (weekdayButtons[i].weekday == date.getWeekday())
                                oldIdx = i;
                        }
                        // setDate throws IllegalArgumentException if the target is out of bounds;
                        // updateEnablements normally disables such buttons first.
                        setDate(date.add(TimeUnit.DAY, newIdx - oldIdx));
                    }
                });
            }

            btOneWeekBack.addSelectionListener(new SelectionAdapter() {
                @Override
                public void widgetSelected(SelectionEvent e) {
                    oneWeekBack();
                }
            });

            btOneWeekForward.addSelectionListener(new SelectionAdapter() {
                @Override
                public void widgetSelected(SelectionEvent e) {
                    oneWeekForward();
                }
            });
        }

        btOneDayBack.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                oneDayBack();
            }
        });

        btToday.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                today();
            }
        });

        btOneDayForward.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                oneDayForward();
            }
        });
    }

    public SimpleDate getDate() {
        return date;
    }

    public void setDate(SimpleDate date) {
        // Setting an equal date returns before any notification. A null argument fails here on the
        // equals call.
        if (date.equals(this.date))
            return;

        // Both bounds are inclusive: a date equal to earliestDate or latestDate is accepted.
        if (earliestDate != null) {
            if (date.before(earliestDate))
                throw new IllegalArgumentException("Date (" + date + ") may not be before earliest date (" + earliestDate +")");
        }
        if (latestDate != null) {
            if (date.after(latestDate))
                throw new IllegalArgumentException("Date (" + date + ") may not be after latest date (" + latestDate + ")");
        }

        this.date = date;
        if (!reduced) {
            for (WeekdayButton weekdayButton : weekdayButtons) {
                // Selects only the toggle for the new date's weekday and clears the others. SWT
                // toggle buttons do not deselect each other, so this also undoes a user's click on
                // another toggle.
                weekdayButton.button.setSelection(weekdayButton.weekday == date.getWeekday());
            }
        }
        updateEnablements();
        // Listeners run after the date and enablement are updated, so they see a consistent
        // widget.
        notifyListeners();
    }

    public SimpleDate getEarliestDate() {
        return earliestDate;
    }

    public void setEarliestDate(SimpleDate earliestDate) {
        // A null argument clears this bound. Only the other bound is checked; the current date is
        // not re-validated against the new limit.
        if (earliestDate != null && latestDate != null) {
            if (earliestDate.after(latestDate))
                throw new IllegalArgumentException("Earliest date (" + earliestDate + ") may not be after latest date (" + latestDate + ")!");
        }
        this.earliestDate = earliestDate;
        updateEnablements();
    }

    public SimpleDate getLatestDate() {
        return latestDate;
    }

    public void setLatestDate(SimpleDate latestDate) {
        if (earliestDate != null && latestDate != null) {
            if (latestDate.before(earliestDate))
                throw new IllegalArgumentException("Latest date (" + latestDate + ") may not be before earliest date (" + earliestDate + ")!");
        }
        this.latestDate = latestDate;
        updateEnablements();
    }

    public void setAllowedDateInterval(SimpleDateInterval allowedDateInterval) {
        // Unlike the single setters, this sets both bounds without checking their order against
        // each other.
        this.earliestDate = allowedDateInterval.getFromDate();
        this.latestDate = allowedDateInterval.getToDate();
        updateEnablements();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // After the composite's own state changes, the buttons are recomputed so each one combines
        // that state with the date bounds.
        super.setEnabled(enabled);
        updateEnablements();
    }

    private void updateEnablements() {
        if (date == null)
            return;

        boolean enabled = getEnabled();
        if (!reduced) {
            int currentWeekdayIdx = -1;
            for (int i = 0; i < weekdayButtons.length; i++) {
                if (weekdayButtons[i].weekday == date.getWeekday())
                    currentWeekdayIdx = i;
            }

            // Each weekday button is enabled only if the date it would jump to lies within the
            // bounds. With the current index at 3, button 0 targets the date minus 3 days.
            for (int i = 0; i < weekdayButtons.length; i++) {
                weekdayButtons[i].button.setEnabled(
                        enabled && (earliestDate == null || !date.add(TimeUnit.DAY, i - currentWeekdayIdx).before(earliestDate)) &&
                                (latestDate == null || !date.add(TimeUnit.DAY, i - currentWeekdayIdx).after(latestDate)));
            }

            btOneWeekBack.setEnabled(
                    enabled && (earliestDate == null || !date.getPrevious(TimeUnit.WEEK).before(earliestDate)));

            btOneWeekForward.setEnabled(
                    enabled && (latestDate == null || !date.getNext(TimeUnit.WEEK).after(latestDate)));
        }

        btOneDayBack.setEnabled(enabled &&
                (earliestDate == null || !date.getPrevious(TimeUnit.DAY).before(earliestDate)));

        // The today button is enabled whenever the composite is; today is not checked against the
        // bounds here.
        btToday.setEnabled(enabled);

        btOneDayForward.setEnabled(enabled &&
                (latestDate == null || !date.getNext(TimeUnit.DAY).after(latestDate)));
    }

    public void oneWeekBack() {
        // The step methods share the enablement computed above. When the target is out of range or
        // the widget is disabled, a call does nothing, even when made from code.
        if (btOneWeekBack.getEnabled())
            setDate(date.getPrevious(TimeUnit.WEEK));
    }

    public void oneDayBack() {
        if (btOneDayBack.getEnabled())
            setDate(date.getPrevious(TimeUnit.DAY));
    }

    public void today() {
        if (btToday.getEnabled())
            setDate(SimpleDate.getToday(TimeZone.getDefault()));
    }

    public void oneDayForward() {
        if (btOneDayForward.getEnabled())
            setDate(date.getNext(TimeUnit.DAY));
    }

    public void oneWeekForward() {
        if (btOneWeekForward.getEnabled())
            setDate(date.getNext(TimeUnit.WEEK));
    }

    public void addListener(DateNavigatorListener dateNavigatorListener) {
        listeners.add(dateNavigatorListener);
    }

    public void removeListener(DateNavigatorListener dateNavigatorListener) {
        listeners.remove(dateNavigatorListener);
    }

    private void notifyListeners() {
        // Iterates the live list, so adding or removing a listener from inside dateChanged throws
        // ConcurrentModificationException.
        for (DateNavigatorListener listener : listeners)
            listener.dateChanged(date);
    }

    /**
     * Pairs a toggle button with the weekday it selects, so the selection and enablement loops can
     * look up positions by weekday.
     */
    private class WeekdayButton {
        private final Weekday weekday;
        private final ClubLeadButton button;

        public WeekdayButton(Weekday weekday, ClubLeadButton button) {
            this.weekday = weekday;
            this.button = button;
        }
    }
}
