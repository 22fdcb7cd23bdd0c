package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.security.EmployeePasswordHashMethod;
import dk.talnotia.eclub.time.SimpleDate;

/**
 * The PasswordHistory is used to store the employee's password history. Passwords are stored as hashes.
 */
public interface PasswordHistory extends KeyedEntity<Integer> {
	
	SimpleDate getEndDate();
	void setEndDate(SimpleDate endDate);
		
	String getUnsecurePasswordHash();
	void setUnsecurePasswordHash(String unsecurePasswordHash);
	
	String getPasswordHash();
	void setPasswordHash(String passwordHash);
	
	/**
	 * Set per entry, so entries in one history may carry different hash methods.
	 */
	EmployeePasswordHashMethod getPasswordHashMethod();
	void setPasswordHashMethod(EmployeePasswordHashMethod passwordHashMethod);
}
