package dk.talnotia.eclub.person;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Maps an employee key to the person key it represents; callers must handle a null result.
 */
public interface EmployeePersonKeyProvider {

	/**
	 * For a given employee returns the key of the person the employee represents.
	 *
	 * @return the employee's person key, or null if there is none
	 */
	public @Nullable PersonKey getPersonKey(final @NonNull EmployeeKey employeeKey);
	
}
