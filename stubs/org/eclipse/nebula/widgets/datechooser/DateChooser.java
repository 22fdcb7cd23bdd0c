/*
 * Stand-in for the Eclipse Nebula DateChooser widget, which no registry serves: a month calendar
 * built from SWT labels, with month navigation, weekday headers, optional week numbers and single
 * or (with SWT.MULTI) multiple day selection. Selection changes are sent as SWT.Selection events.
 */
package org.eclipse.nebula.widgets.datechooser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.TreeSet;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;

/**
 * A month calendar for choosing one date, or several with SWT.MULTI (Ctrl-click toggles a day,
 * Shift-click selects the days between the last click and this one).
 */
public class DateChooser extends Composite {

	private static final int WEEKS = 6;

	/** Formats the month shown in the navigation row; its symbols name the weekdays. */
	protected SimpleDateFormat df1;
	/** First day of the week, as a Calendar day constant (Calendar.SUNDAY..Calendar.SATURDAY). */
	protected int firstDayOfWeek;
	/** Header labels: index 0 heads the week numbers, 1..7 the weekdays in display order. */
	protected Label[] headers;
	protected Locale locale;

	private final boolean multi;
	private int minimalDaysInFirstWeek;
	private boolean weeksVisible;
	private DateChooserTheme theme = new DateChooserTheme();

	private final Label monthLabel;
	private final Label[] weekLabels = new Label[WEEKS];
	private final Label[] dayLabels = new Label[WEEKS * 7];
	private final Date[] dayDates = new Date[WEEKS * 7];

	/** First day of the month shown. */
	private final Calendar currentMonth;
	private final TreeSet<Date> selection = new TreeSet<>();
	private Date lastClicked;

	public DateChooser(Composite parent, int style) {
		super(parent, style & SWT.BORDER);
		multi = (style & SWT.MULTI) != 0;
		locale = Locale.getDefault();
		Calendar calendar = Calendar.getInstance(locale);
		firstDayOfWeek = calendar.getFirstDayOfWeek();
		minimalDaysInFirstWeek = calendar.getMinimalDaysInFirstWeek();
		df1 = new SimpleDateFormat("MMMM yyyy", locale);
		currentMonth = newCalendar();
		currentMonth.setTime(stripTime(new Date()));
		currentMonth.set(Calendar.DAY_OF_MONTH, 1);

		setLayout(new GridLayout(8, true));

		Composite navigation = new Composite(this, SWT.NONE);
		navigation.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 8, 1));
		GridLayout navigationLayout = new GridLayout(3, false);
		navigationLayout.marginWidth = navigationLayout.marginHeight = 0;
		navigation.setLayout(navigationLayout);
		Button previous = new Button(navigation, SWT.ARROW | SWT.LEFT);
		previous.addListener(SWT.Selection, e -> moveMonth(-1));
		monthLabel = new Label(navigation, SWT.CENTER);
		monthLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		Button next = new Button(navigation, SWT.ARROW | SWT.RIGHT);
		next.addListener(SWT.Selection, e -> moveMonth(1));

		headers = new Label[8];
		for (int i = 0; i < headers.length; i++) {
			headers[i] = new Label(this, SWT.CENTER);
			headers[i].setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		}
		for (int week = 0; week < WEEKS; week++) {
			weekLabels[week] = new Label(this, SWT.CENTER);
			weekLabels[week].setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
			weekLabels[week].setForeground(getDisplay().getSystemColor(SWT.COLOR_DARK_GRAY));
			for (int day = 0; day < 7; day++) {
				int index = week * 7 + day;
				Label label = new Label(this, SWT.CENTER);
				label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
				// Days respond only to mouse clicks here; the Nebula DateChooser also lets the
				// keyboard move the focused day and select it.
				label.addListener(SWT.MouseDown, e -> dayClicked(index, e));
				dayLabels[index] = label;
			}
		}
		setWeeksVisible(false);
		refresh();
	}

	private Calendar newCalendar() {
		Calendar calendar = Calendar.getInstance(locale);
		calendar.setFirstDayOfWeek(firstDayOfWeek);
		calendar.setMinimalDaysInFirstWeek(minimalDaysInFirstWeek);
		return calendar;
	}

	private static Date stripTime(Date date) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar.getTime();
	}

	/**
	 * Sets the locale of the month name and weekday headers.
	 */
	public void setLocale(Locale locale) {
		checkWidget();
		this.locale = locale;
		df1 = new SimpleDateFormat("MMMM yyyy", locale);
		refresh();
	}

	public void setTheme(DateChooserTheme theme) {
		checkWidget();
		this.theme = theme == null ? new DateChooserTheme() : theme;
		GridLayout layout = (GridLayout) getLayout();
		layout.horizontalSpacing = layout.verticalSpacing = this.theme.getCellPadding();
		refresh();
	}

	public void setWeeksVisible(boolean weeksVisible) {
		checkWidget();
		this.weeksVisible = weeksVisible;
		headers[0].setVisible(weeksVisible);
		((GridData) headers[0].getLayoutData()).exclude = !weeksVisible;
		for (Label label : weekLabels) {
			label.setVisible(weeksVisible);
			((GridData) label.getLayoutData()).exclude = !weeksVisible;
		}
		((GridLayout) getLayout()).numColumns = weeksVisible ? 8 : 7;
		((GridData) getChildren()[0].getLayoutData()).horizontalSpan = weeksVisible ? 8 : 7;
		layout(true);
	}

	public void setFirstDayOfWeek(int firstDayOfWeek) {
		checkWidget();
		this.firstDayOfWeek = firstDayOfWeek;
		refresh();
	}

	public void setMinimalDaysInFirstWeek(int minimalDaysInFirstWeek) {
		checkWidget();
		this.minimalDaysInFirstWeek = minimalDaysInFirstWeek;
		refresh();
	}

	/**
	 * @return the first day of the month shown
	 */
	public Date getCurrentMonth() {
		checkWidget();
		return currentMonth.getTime();
	}

	/**
	 * Shows the month of the given date.
	 */
	public void setCurrentMonth(Date month) {
		checkWidget();
		currentMonth.setTime(stripTime(month));
		currentMonth.set(Calendar.DAY_OF_MONTH, 1);
		refresh();
	}

	/**
	 * @return the selected days, earliest first, each at midnight
	 */
	public Collection<Date> getSelectedDates() {
		checkWidget();
		return new ArrayList<>(selection);
	}

	/**
	 * Adds the day of the given date to the selection (replaces it without SWT.MULTI) and shows
	 * its month. No selection event is sent.
	 */
	public void setSelectedDate(Date date) {
		checkWidget();
		if (!multi) {
			selection.clear();
		}
		Date day = stripTime(date);
		selection.add(day);
		lastClicked = day;
		setCurrentMonth(day);
	}

	public void clearSelection() {
		checkWidget();
		selection.clear();
		refresh();
	}

	public void addSelectionListener(SelectionListener listener) {
		checkWidget();
		addTypedListener(listener, SWT.Selection, SWT.DefaultSelection);
	}

	public void removeSelectionListener(SelectionListener listener) {
		checkWidget();
		removeTypedListener(SWT.Selection, listener);
		removeTypedListener(SWT.DefaultSelection, listener);
	}

	private void moveMonth(int months) {
		currentMonth.add(Calendar.MONTH, months);
		refresh();
	}

	private void dayClicked(int index, Event e) {
		if (e.button != 1 || dayDates[index] == null) {
			return;
		}
		Date day = dayDates[index];
		if (multi && (e.stateMask & SWT.SHIFT) != 0 && lastClicked != null) {
			Calendar calendar = newCalendar();
			Date from = day.before(lastClicked) ? day : lastClicked;
			Date to = day.before(lastClicked) ? lastClicked : day;
			calendar.setTime(from);
			while (!calendar.getTime().after(to)) {
				selection.add(calendar.getTime());
				calendar.add(Calendar.DAY_OF_MONTH, 1);
			}
		} else if (multi && (e.stateMask & SWT.MOD1) != 0) {
			if (!selection.remove(day)) {
				selection.add(day);
			}
		} else {
			selection.clear();
			selection.add(day);
		}
		lastClicked = day;
		refresh();
		notifyListeners(SWT.Selection, new Event());
	}

	private void refresh() {
		monthLabel.setText(df1.format(currentMonth.getTime()));
		String[] shortWeekdays = df1.getDateFormatSymbols().getShortWeekdays();
		String[] weekdays = df1.getDateFormatSymbols().getWeekdays();
		headers[0].setText("#");
		int dayOfWeek = firstDayOfWeek;
		for (int i = 1; i < headers.length; i++) {
			headers[i].setText(shortWeekdays[dayOfWeek].substring(0, 1).toUpperCase(locale));
			headers[i].setToolTipText(weekdays[dayOfWeek]);
			dayOfWeek = dayOfWeek % 7 + 1;
		}

		Calendar calendar = newCalendar();
		calendar.setTime(currentMonth.getTime());
		int offset = (calendar.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7;
		calendar.add(Calendar.DAY_OF_MONTH, -offset);
		int month = currentMonth.get(Calendar.MONTH);
		Date today = stripTime(new Date());
		Color normalForeground = getForeground();
		Color otherMonthForeground = getDisplay().getSystemColor(SWT.COLOR_GRAY);
		for (int week = 0; week < WEEKS; week++) {
			weekLabels[week].setText(Integer.toString(calendar.get(Calendar.WEEK_OF_YEAR)));
			for (int day = 0; day < 7; day++) {
				int index = week * 7 + day;
				Date date = calendar.getTime();
				dayDates[index] = date;
				Label label = dayLabels[index];
				label.setText(Integer.toString(calendar.get(Calendar.DAY_OF_MONTH)));
				boolean selected = selection.contains(date);
				label.setBackground(selected ? theme.getSelectedBackground() != null ? theme.getSelectedBackground()
						: getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION) : null);
				Color foreground = calendar.get(Calendar.MONTH) == month ? normalForeground : otherMonthForeground;
				if (selected) {
					foreground = theme.getSelectedForeground() != null ? theme.getSelectedForeground()
							: getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT);
				} else if (date.equals(today) && theme.getFocusColor() != null) {
					foreground = theme.getFocusColor();
				}
				label.setForeground(foreground);
				calendar.add(Calendar.DAY_OF_MONTH, 1);
			}
		}
		layout(true, true);
	}
}
