/*
 * Reports an individual deduction day that is not among the allowed ones. It keeps the rejected
 * day and the allowed list so they can be given back as localization arguments. When no message is
 * supplied, the default message is built from the day and the comma-separated ids of the allowed
 * days.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.time.IndividualDeductionDay;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.util.List;

public class DeductionDayInvalidException extends ClientRuntimeException {
	private static final long serialVersionUID = 1L;

	private IndividualDeductionDay individualDeductionDay;

	private List<IndividualDeductionDay> deductionDaysAllowed;

	public DeductionDayInvalidException(final IndividualDeductionDay individualDeductionDay, final List<IndividualDeductionDay> deductionDaysAllowed) {
		// The helper must be static because it runs before the fields are set. With allowed days
		// whose ids are 1 and 15, the text reads "... not in allowed values [1, 15]". A null list
		// throws NullPointerException inside the loop.
		super(individualDeductionDay + " not in allowed values [" + getDeductionDaysAllowedStr(deductionDaysAllowed) + "]");
		this.individualDeductionDay = individualDeductionDay;
		this.deductionDaysAllowed = deductionDaysAllowed;
	}

	public DeductionDayInvalidException(String message, final IndividualDeductionDay individualDeductionDay, final List<IndividualDeductionDay> deductionDaysAllowed) {
		super(message);
		this.individualDeductionDay = individualDeductionDay;
		this.deductionDaysAllowed = deductionDaysAllowed;
	}

	public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter) {
		// Gives the rejected day first and the joined list of ids second, in that order.
		return new Object[] { this.individualDeductionDay, getDeductionDaysAllowedStr() };
	}

	private static final String getDeductionDaysAllowedStr(final List<IndividualDeductionDay> deductionDaysAllowed) {
		StringBuffer sb = new StringBuffer();
		for (IndividualDeductionDay d : deductionDaysAllowed) {
			// The separator goes in only once text already exists, so there is no leading comma;
			// an empty list gives "".
			if (sb.length() > 0) {
				sb.append(", ");
			}
			sb.append(String.valueOf(d.getId()));
		}
		return sb.toString();
	}

	public String getDeductionDaysAllowedStr() {
		return getDeductionDaysAllowedStr(deductionDaysAllowed);
	}
}
