/*
 * Extends the Nebula DateChooser so its week rules can be changed after creation. setCalendarRules
 * applies the first weekday and the minimal days in the first week. It then relabels the weekday
 * headers from the new first day and re-sets the current month to refresh the grid.
 */
package com.dorviren.clublead.client.booking.calendar;

import java.text.DateFormatSymbols;

import org.eclipse.nebula.widgets.datechooser.DateChooser;
import org.eclipse.swt.widgets.Composite;

public final class CalendarRulesDateChooser extends DateChooser {

	public CalendarRulesDateChooser(Composite parent, int style) {
		super(parent, style);
	}

	void setCalendarRules(int firstDayOfWeek, int minimalDaysInFirstWeek) {
		setFirstDayOfWeek(firstDayOfWeek);
		setMinimalDaysInFirstWeek(minimalDaysInFirstWeek);
		updateWeekdayHeaders();
		setCurrentMonth(getCurrentMonth());
	}

	private void updateWeekdayHeaders() {
		DateFormatSymbols dateFormatSymbols = df1.getDateFormatSymbols();
		String[] shortWeekdays = dateFormatSymbols.getShortWeekdays();
		String[] weekdays = dateFormatSymbols.getWeekdays();
		int dayOfWeek = firstDayOfWeek;
		// Header 0 is skipped. With a first day of 2 (Monday) the later headers take days 2
		// through 7 and then 1, each shown as an upper-cased initial with the full name as its
		// tooltip.
		for (int headerIndex = 1; headerIndex < headers.length; headerIndex++) {
			headers[headerIndex].setText(shortWeekdays[dayOfWeek].substring(0, 1).toUpperCase(locale));
			headers[headerIndex].setToolTipText(weekdays[dayOfWeek]);
			// Advance to the next weekday, wrapping Saturday (7) back to Sunday (1)
			dayOfWeek = (dayOfWeek % 7) + 1;
		}
	}

}
