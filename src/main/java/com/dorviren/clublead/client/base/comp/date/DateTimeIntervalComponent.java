package com.dorviren.clublead.client.base.comp.date;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.DateTime;

/**
 * Places six controls directly in the given composite: the 'from' label, date and time, then the
 * 'to' label, date and time. Each user selection is followed by adjusting the other side so that
 * start stays before end.
 */
public class DateTimeIntervalComponent {

	private final Composite composite;
	private ClubLeadLabel lbFrom;
	private DateTime timeFrom;
	private DateComboBox dateFrom;
	private ClubLeadLabel lbTo;
	private DateComboBox dateTo;
	private DateTime timeTo;
	private final List<IDateIntervalComponentListener> listeners = new ArrayList<IDateIntervalComponentListener>();
	private boolean enabled = true;
	private SimpleDateTime latestDateTime;
	private SimpleDateTime earliestDateTime;
	/**
	 * Read only by createUI, which runs in the constructor, so setInitialTime has no effect on an
	 * already built component.
	 */
	private TimeUnit inittialTimeType = TimeUnit.MONTH;
	private int initialUnitSpan = 1;
	private boolean visible;

	/**
	 * Create controls using the given composite as parent and using the default
	 * layout:<br>
	 * <code>"From" DayCombo TimeControl<br>
	 * "To" DayCombo TimeControl</code><br>
	 * The 'from' date is set to today, and the 'to' date/time is set using the
	 * initial time span.
	 */
	public DateTimeIntervalComponent(Composite composite) {
		this.composite = composite;
		createUI();
	}

	/**
	 * Use this enum to choose the units that the span of the interval should
	 * have
	 * 
	 */
	public static enum TimeUnit {
		/**
		 * Each constant holds the Calendar field constant that createUI passes to Calendar.add.
		 */
		YEAR(Calendar.YEAR), MONTH(Calendar.MONTH), DATE(Calendar.DATE), HOUR(Calendar.HOUR), MINUTE(Calendar.MINUTE);
		private int type;

		TimeUnit(int type) {
			this.type = type;
		}

		public int getType() {
			return this.type;
		}
	};

	/**
	 * Use this method to set the initial time interval. If this is never called
	 * the default interval will be used, which is from right now and one month
	 * ahead. <strong>Note that this has no effect if done after
	 * {@link #createUI} is called.<strong>
	 * 
	 * @param timeUnit
	 *            the time unit to use for the interval span
	 * @param unitSpan
	 *            the number of timeUnits the span should have. For example if
	 *            the unitSpan is 1 and the timeUnit is YEAR then when the
	 *            components are first displayed the fromDate will be today and
	 *            the toDate will be exactly one year ahead.
	 */
	public void setInitialTime(TimeUnit timeUnit, int unitSpan) {
		this.inittialTimeType = timeUnit;
		this.initialUnitSpan = unitSpan;
	}

	public Control[] getAllControls() {
		return new Control[] { lbFrom.getControl(), dateFrom.getControl(), timeFrom, lbTo.getControl(),
				dateTo.getControl(), timeTo };
	}

	protected void createUI() {
		// from label
		lbFrom = new ClubLeadLabel(composite, CommonBundleHandleFactory.getGeneral().getText("_eClub_FROM"));

		// from date
		dateFrom = new DateComboBox(composite, SWT.BORDER);

		// from time
		timeFrom = new DateTime(composite, SWT.TIME | SWT.SHORT);

		// set the from date first, to ensure the correct
		// datetime.
		dateFrom.setDate(SimpleDate.getToday(FrontControl.getApplicationResources().getLocalCenter()));

		// time from label
		lbTo = new ClubLeadLabel(composite, CommonBundleHandleFactory.getGeneral().getText("_eClub_TO"));

		// time to combo
		dateTo = new DateComboBox(composite, SWT.BORDER);

		// to datetime
		timeTo = new DateTime(composite, SWT.TIME | SWT.SHORT);

		// init with initial time intervals
		SimpleDateTime startTime = getStartOfInterval();
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(startTime.getLong(FrontControl.getApplicationResources().getLocalCenter()));

		// The end is the start plus the span. Calendar clamps the day, so with MONTH and 1, 31 Jan
		// 10:30 becomes the last day of February at 10:30.
		c.add(inittialTimeType.getType(), initialUnitSpan);
		setTo(new SimpleDateTime(c.getTimeInMillis(), FrontControl.getApplicationResources().getLocalCenter()));
		initListeners();
	}

	/**
	 * Get the very beginning of the interval.
	 * 
	 * @return a SimpleDateTime with the date and clock component set to the
	 *         selected date and clock part
	 */
	public SimpleDateTime getStartOfInterval() {
		Calendar c = Calendar.getInstance();
		// SimpleDate months are one based here while Calendar months are zero based, hence the
		// minus one. The fields are read in the JVM default time zone. Milliseconds are not reset
		// by set, so they keep those of the current instant.
		c.set(dateFrom.getDate().getYear(), dateFrom.getDate().getMonth() - 1, dateFrom.getDate().getDay(),
				timeFrom.getHours(), timeFrom.getMinutes(), timeFrom.getSeconds());
		long timeInMs = c.getTimeInMillis();
		return new SimpleDateTime(timeInMs, FrontControl.getApplicationResources().getLocalCenter());
	}

	public SimpleDateTime getEndOfInterval() {
		Calendar c = Calendar.getInstance();
		c.set(dateTo.getDate().getYear(), dateTo.getDate().getMonth() - 1, dateTo.getDate().getDay(),
				timeTo.getHours(), timeTo.getMinutes(), timeTo.getSeconds());
		long timeInMs = c.getTimeInMillis();
		return new SimpleDateTime(timeInMs, FrontControl.getApplicationResources().getLocalCenter());
	}

	/**
	 * Set the end time of the interval.
	 * 
	 * @param toDateTime
	 *            must not be null
	 */
	public void setEndOfInterval(SimpleDateTime toDateTime) {
		if (toDateTime == null) {
			throw new IllegalArgumentException("You cannot set the end date to null");
		}
		// Passing false gives the new end priority, and only the latest bound is checked.
		adjustInterval(getStartOfInterval(), toDateTime, false);
	}

	/**
	 * Set the start date of the interval.
	 * 
	 * @param fromDateTime
	 *            must not be null
	 */
	public void setStartOfInterval(SimpleDateTime fromDateTime) {
		if (fromDateTime == null) {
			throw new IllegalArgumentException("You cannot set the start date to null");
		}
		// Passing true gives the new start priority, and only the earliest bound is checked.
		adjustInterval(fromDateTime, getEndOfInterval(), true);
	}

	/**
	 * Only hours and minutes are written; the seconds of the time control stay as they were.
	 */
	private void setFrom(SimpleDateTime dateTime) {
		dateFrom.setDate(dateTime.getDate());
		timeFrom.setHours(dateTime.getHour());
		timeFrom.setMinutes(dateTime.getMinute());
	}

	private void setTo(SimpleDateTime dateTime) {
		dateTo.setDate(dateTime.getDate());
		timeTo.setHours(dateTime.getHour());
		timeTo.setMinutes(dateTime.getMinute());
	}

	/**
	 * @return the time interval set in the component.
	 */
	public TimeInterval getInterval() {
		return new TimeInterval(getStartOfInterval(), getEndOfInterval(), 
				FrontControl.getApplicationResources().getLocalCenter());
	}

	/**
	 * The bounds are checked only on the side that changed: earliest for 'from', latest for 'to'.
	 * A clamp returns at once and leaves the other side untouched.
	 */
	private void adjustInterval(SimpleDateTime fromDateTime, SimpleDateTime toDateTime, boolean fromChanged) {

		if (earliestDateTime != null && fromChanged && fromDateTime.before(earliestDateTime)) {
			setFrom(earliestDateTime);
			fromDateTime = earliestDateTime;
			return;
		}
		if (latestDateTime != null && !fromChanged && toDateTime.after(latestDateTime)) {
			setTo(latestDateTime);
			toDateTime = latestDateTime;
			return;
		}

		// The comparison is strict, so equal start and end take the else branch.
		if (fromDateTime.before(toDateTime)) {
			setFrom(fromDateTime);
			setTo(toDateTime);
		} else {
			if (fromChanged) {
				setFrom(fromDateTime);
				// The end moves onto the start's date and keeps its own clock time. For example,
				// from 12 May 09:00 with to 10 May 17:00 gives to 12 May 17:00.
				SimpleDateTime newToDateTime = new SimpleDateTime(fromDateTime.getDate(), toDateTime.getTime());
				if (fromDateTime.before(newToDateTime)) {
					setTo(newToDateTime);
				} else {
					Calendar calendar = Calendar.getInstance();
					// from changed, the entire 'to' is invalid, set 'to' one
					// minute after from
					calendar.setTimeInMillis(fromDateTime.getLong(FrontControl.getApplicationResources().getLocalCenter()));
					// If the clock time alone is not after the start, the end is one minute later.
					// For example, from 12 May 18:00 with to 17:00 gives to 12 May 18:01.
					calendar.add(Calendar.MINUTE, 1);
					setTo(new SimpleDateTime(calendar.getTimeInMillis(), FrontControl.getApplicationResources().getLocalCenter()));
				}
			} else {
				setTo(toDateTime);
				// Mirror of the branch above. The start moves onto the end's date, or else to one
				// minute before the end.
				SimpleDateTime newFromDateTime = new SimpleDateTime(toDateTime.getDate(), fromDateTime.getTime());
				if (toDateTime.after(newFromDateTime)) {
					setFrom(newFromDateTime);
				} else {
					Calendar calendar = Calendar.getInstance();
					// to changed, the entire 'from' is invalid, set 'from' one
					// minute before to
					calendar.setTimeInMillis(toDateTime.getLong(FrontControl.getApplicationResources().getLocalCenter()));
					calendar.add(Calendar.MINUTE, -1);
					setFrom(new SimpleDateTime(calendar.getTimeInMillis(), FrontControl.getApplicationResources().getLocalCenter()));
				}
			}
		}
	}

	private void initListeners() {
		SelectionAdapter selectionListener = new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Any other source counts as a change of 'to'.
				boolean fromChanged = e.getSource().equals(dateFrom) || e.getSource().equals(timeFrom);
				// Listeners are notified last, so they read the already reconciled interval.
				adjustInterval(getStartOfInterval(), getEndOfInterval(), fromChanged);
				updateEnablements();
				notifyListeners();
			}
		};
		dateFrom.addSelectionListener(selectionListener);
		timeFrom.addSelectionListener(selectionListener);
		dateTo.addSelectionListener(selectionListener);
		timeTo.addSelectionListener(selectionListener);
	}

	public ClubLeadLabel getFromLabel() {
		return lbFrom;
	}

	public Control getFromDatePartComponent() {
		return dateFrom.getControl();
	}

	public DateTime getFromTimePartComponent() {
		return timeFrom;
	}

	public ClubLeadLabel getToLabel() {
		return lbTo;
	}

	/**
	 * Return a reference to the underlying date component
	 */
	public Control getToDatePartComponent() {
		return dateTo.getControl();
	}

	/**
	 * Return a reference to the underlying time component
	 */
	public DateTime getToTimePartComponent() {
		return timeTo;
	}

	public TimeInterval getTimeInterval() {
		return new TimeInterval(getStartOfInterval().getLong(FrontControl.getApplicationResources().getLocalCenter()), getEndOfInterval()
				.getLong(FrontControl.getApplicationResources().getLocalCenter()));
	}

	/**
	 * Passes true, so the start wins when the two conflict. Only the earliest bound is checked.
	 */
	public void setTimeInterval(TimeInterval timeInterval) {
		adjustInterval(new SimpleDateTime(timeInterval.getStart(), FrontControl.getApplicationResources()
				.getLocalCenter()), new SimpleDateTime(timeInterval.getStop(), FrontControl.getApplicationResources().getLocalCenter()), true);
	}

	public void addListener(IDateIntervalComponentListener dateIntervalComponentListener) {
		listeners.add(dateIntervalComponentListener);
	}

	public void removeListener(IDateIntervalComponentListener dateIntervalComponentListener) {
		listeners.remove(dateIntervalComponentListener);
	}

	/**
	 * The list size is read again on each pass, so a listener added during notification is also
	 * called.
	 */
	private void notifyListeners() {
		for (int i = 0; i < listeners.size(); i++) {
			listeners.get(i).dateIntervalChanged();
		}
	}

	/**
	 * Only the four inputs are affected; the labels stay enabled.
	 */
	protected void updateEnablements() {
		dateFrom.setEnabled(enabled);
		timeFrom.setEnabled(enabled);
		dateTo.setEnabled(enabled);
		timeTo.setEnabled(enabled);
	}

	public boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
		updateEnablements();
	}

	public boolean getVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
		updateVisibility();
	}

	protected void updateVisibility() {
		lbFrom.setVisible(visible);
		dateFrom.setVisible(visible);
		timeFrom.setVisible(visible);
		lbTo.setVisible(visible);
		dateTo.setVisible(visible);
		timeTo.setVisible(visible);
	}

	/**
	 * A new bound is checked only at the next adjustment; the values already shown are not moved.
	 */
	public void setEarliestDateTime(SimpleDateTime earliestDateTime) {
		this.earliestDateTime = earliestDateTime;
	}

	public SimpleDateTime getEarliestDateTime() {
		return earliestDateTime;
	}

	public SimpleDateTime getLatestDateTime() {
		return latestDateTime;
	}

	public void setLatestDateTime(SimpleDateTime latestDateTime) {
		// Same as the earliest bound: the current end is not moved until the next adjustment.
		this.latestDateTime = latestDateTime;
	}
}
