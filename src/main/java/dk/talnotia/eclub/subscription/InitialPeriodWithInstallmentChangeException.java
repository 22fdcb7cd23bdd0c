package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.time.SimpleDate;

/**
 * Exception thrown when making change with installment
 */
public class InitialPeriodWithInstallmentChangeException extends ChangeException {

	private static final long serialVersionUID = 6675693677750562858L;

	/**
	 * Contructor for this exception
	 * 
	 * @param startDate
	 */
	public InitialPeriodWithInstallmentChangeException(SimpleDate startDate) {
		// The message is fixed English text built from the toString form of startDate. No
		// localized arguments are supplied.
		super(String.format("Change at %s not allowed. Subscription has installment plan and is within upfront payment period", startDate));
	}

}
