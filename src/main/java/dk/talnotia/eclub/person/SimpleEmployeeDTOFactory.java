/*
 * Static helpers that build a SimpleEmployeeDTO from an employee key. They resolve the person
 * through EmployeePersonCache, then SimplePersonDTOFactory. A null key yields null, or absent.
 */
package dk.talnotia.eclub.person;

import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

public final class SimpleEmployeeDTOFactory {

	/**
	 * Private so that the class holds only static helpers.
	 */
	private SimpleEmployeeDTOFactory() {
	}

	public static SimpleEmployeeDTO get(FederatedIntegerKey employeeKey) {
		if (employeeKey == null) {
			return null;
		}

		return new SimpleEmployeeDTO(employeeKey, SimplePersonDTOFactory.get(EmployeePersonCache.getInstance().getPersonId(employeeKey)));
	}

	public static SimpleEmployeeDTO get(EmployeeKey employeeKey) {
		if (employeeKey == null) {
			return null;
		}

		return new SimpleEmployeeDTO(employeeKey, SimplePersonDTOFactory.get(EmployeePersonCache.getInstance().getPersonKey(employeeKey)));
	}

	public static Optional<SimpleEmployeeDTO> getOptional(EmployeeKey employeeKey) {
		if (employeeKey == null) {
			return Optional.absent();
		}

		// get returns null only for a null key, which is handled above, so Optional.of never
		// receives null here.
		return Optional.of(SimpleEmployeeDTOFactory.get(employeeKey));
	}

}
