package dk.talnotia.eclub.person;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Thrown when an employment is blocked and operations which require it to be unblocked are executed.
 * 
 */
public class EmploymentBlockedException extends PersonException {

	/** Key of the relevant employment */
	private final EmployeeKey employmentKey;

	/**
	 * Converts the federated key first, so both constructors store an EmployeeKey.
	 */
	public EmploymentBlockedException(SimplePersonDTO person, FederatedIntegerKey employmentKey) {
		this(person, EmployeeKey.fromFederatedIntegerKey(employmentKey));
	}

	public EmploymentBlockedException(SimplePersonDTO person, EmployeeKey employeeKey) {
		super(person);
		this.employmentKey = employeeKey;
	}

	/**
	 * The order is fixed for the localized message: person login name, full person name, then the
	 * formatted employee key.
	 */
	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		// personDTO (personLoginName, name), employmentKey
		return new Object[] { getPersonKey().toLoginName(LoginNameType.PERSON), getPersonName().getFull(),
				employmentKey.getFormatted() };
	}
}
