/*
 * Serializable result of creating a login: the created employee paired with the password generated
 * for it, both fixed at construction.
 */
package dk.talnotia.eclub.person;

import java.io.Serializable;

public class CreatedLoginDTO implements Serializable {

	private final EmployeeDTO employeeDTO;
	private final String generatedPassword;

	public CreatedLoginDTO(EmployeeDTO employeeDTO, String generatedPassword) {
		this.employeeDTO = employeeDTO;
		this.generatedPassword = generatedPassword;
	}

	public EmployeeDTO getEmployeeDTO() {
		return employeeDTO;
	}

	public String getGeneratedPassword() {
		return generatedPassword;
	}
}
