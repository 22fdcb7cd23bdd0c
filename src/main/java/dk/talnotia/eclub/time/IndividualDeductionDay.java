package dk.talnotia.eclub.time;

import java.io.Serializable;

import dk.talnotia.eclub.base.Localizable;

/**
 * A day on which an individual deduction may be made: a weekday, or a day of a longer cycle.
 */
public interface IndividualDeductionDay extends Serializable, Localizable {

	/**
	 * @return the id of the day within its cycle, starting at 1
	 */
	int getId();

	/**
	 * @return the resource key of the day's display name
	 */
	@Override
	String getResourceKeyName();

	/**
	 * @return the day following this one in its cycle (the first one after the last)
	 */
	IndividualDeductionDay getNext();
}
