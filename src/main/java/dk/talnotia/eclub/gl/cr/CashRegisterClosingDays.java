/*
 * Parses and holds the days of the month on which a cash register closes: either "*" for all days
 * or a list of day numbers. isValid guards the constructor, which splits the text on every run of
 * non-digits. For example, "1, 15;31" gives 1, 15 and 31 in that order. format turns the value
 * back into text, and equals compares the flag and the ordered list.
 */
package dk.talnotia.eclub.gl.cr;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.util.general.BundleHandle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class CashRegisterClosingDays implements Serializable {

	private static final long serialVersionUID = 1029845920238582384L;
	/**
	 * Shared all-days instance; its day list is empty.
	 */
	public static final CashRegisterClosingDays ALL = new CashRegisterClosingDays("*");
	private final boolean allDays;

	private final Collection<Integer> daysOfMonth;


	public CashRegisterClosingDays(String commaSeparatedDays) {
		// Throws IllegalArgumentException before any field is set if the text is blank, contains a
		// non-number, or has a day above 31.
		Preconditions.checkArgument(isValid(commaSeparatedDays), "Closing days are not valid: " + commaSeparatedDays);
		this.allDays = commaSeparatedDays.equals("*");
		this.daysOfMonth = allDays ? new ArrayList<>() : transformDays(commaSeparatedDays);
	}

	private Collection<Integer> transformDays(String commaSeparatedDays) {
		List<Integer> list = Lists.transform(Arrays.asList(commaSeparatedDays.split("\\D+")), new Function<String, Integer>() {
			@Override
			public Integer apply(String input) {
				return Integer.parseInt(input);
			}
		});

		// Lists.transform returns a lazy view, so it is copied here to parse each day once and
		// keep a list independent of the split array.
		return new ArrayList<Integer>(list);
	}

	public boolean isAllDays() {
		return allDays;
	}

	public Collection<Integer> getDaysOfMonth() {
		return daysOfMonth;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (allDays ? 1231 : 1237);
		result = prime * result + ((daysOfMonth == null) ? 0 : daysOfMonth.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		CashRegisterClosingDays other = (CashRegisterClosingDays) obj;
		if (allDays != other.allDays) {
			return false;
		}
		if (daysOfMonth == null) {
			if (other.daysOfMonth != null) {
				return false;
			}
		} else if (!daysOfMonth.equals(other.daysOfMonth)) {
			// Order and duplicates count, so "1,15" and "15,1" are not equal.
			return false;
		}
		return true;
	}

	public String format() {
		return allDays ? "*" : formatDaysOfMonth();
	}

	public String formatDaysOfMonth() {
		return Joiner.on(",").join(daysOfMonth);
	}

	public static CashRegisterClosingDays parse(String from) {
		return new CashRegisterClosingDays(from);
	}

	public String toDisplayString(BundleHandle bundle) {
		return allDays ? bundle.getText("CashRegisterClosingDays.allDays", new Object[0]) : bundle.getText("CashRegisterClosingDays.daysOfMonth", new Object[]{format()});
	}

	/**
	 * Looks only at the day list, so it returns false for the all-days instance; check isAllDays
	 * separately.
	 */
	public boolean includes(int currentDayOfMonth) {
		return daysOfMonth.contains(currentDayOfMonth);
	}

	/**
	 * Each token must parse as an int no greater than 31. So "1,32" fails, and ",5" fails because
	 * its first token is empty.
	 */
	public static boolean isValid(String commaSeparatedDays) {
		if(StringUtils.isBlank(commaSeparatedDays)) return false;

		if(commaSeparatedDays.equals("*")) return true;

		try {
			for (String day : commaSeparatedDays.split("\\D+")) {
				int result = Integer.parseInt(day);
				if (result > 31) {
					return false;
				}
			}

			return true;
		}
		catch (NumberFormatException e) {
			return false;
		}
	}


	@Override
	public String toString() {
		return format();
	}
}
