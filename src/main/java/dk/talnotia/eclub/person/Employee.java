/*
 * Declares the operations on one employee entity keyed by a FederatedIntegerKey. These cover
 * linking to a person, blocking and API access, role assignment and removal, and login tracking.
 * Password handling covers validation, expiry settings, set-password keys and stored hash values
 * with their hash method. getDTO gives an EmployeeDTO view of the entity.
 */
package dk.talnotia.eclub.person;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.security.EmployeePasswordHashMethod;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.Collection;

import javax.ejb.EJBException;

/**
 * Interface representing one employee.
 */
public interface Employee extends KeyedEntity<FederatedIntegerKey> {

	void setNewPerson(FederatedIntegerKey newPersonId);

	Person getPerson();

	public boolean isBlocked();

	public boolean isPasswordSet();

	public void setBlocked(boolean blocked);

	public boolean canUseAPI();

	public void setUseAPI(boolean useAPI);

	Collection<? extends EmployeeRole> getCmrEmployeeRoles();

	void addScopedEmployeeRole(Role role, Scope scope);

	/**
	 * Removal takes the role entity service as an argument.
	 */
	void removeRole(EmployeeRole employeeRole, EmployeeRoleEntityService employeeRoleTransaction);

	void updateLastLogin();

	/**
	 * Besides returning a result, this can throw PasswordExpiredException or
	 * EmploymentBlockedException as declared.
	 */
	boolean validatePassword(String password) throws PasswordExpiredException, EmploymentBlockedException, EJBException;

	/**
	 * Takes the password twice; a PasswordException is declared for rejected input.
	 */
	void setPassword(String password, String repeatedPassword) throws PasswordException;

	void setPasswordNeverExpires(boolean passwordNeverExpires);

	void setPasswordExpiration(SimpleDate passwordExpiration);

	String getPasswordMD5();

	void setPasswordMD5(String passwordMD5);

	SimpleDate getPasswordExpiration();

	SimpleDate getLastLogin();

	boolean getPasswordNeverExpires();

	void setPasswordExpirationWarned(boolean passwordExpirationWarned);

	EmployeeDTO getDTO();

	boolean isPauseMessages();

	void setPauseMessages(boolean pauseMessages);

	/**
	 * A Guava Optional, so callers must check for presence before use.
	 */
	Optional<EmployeeKey> getOptionalEmployeeSetPasswordKey();

	void setEmployeeSetPasswordKey(FederatedIntegerKey key);

	EmployeeKey getEmployeeKey();

	String getPasswordHash();

	void setPasswordHash(String passwordHash);

	EmployeePasswordHashMethod getPasswordHashMethod();

	void setPasswordHashMethod(EmployeePasswordHashMethod hashMethod);

	void setSkipPasswordSettingBeforeExpiring(boolean skipPasswordSettingBeforeExpiring);

	boolean isSkipSetPasswordBeforeExpiring();

	String getEnterpriseSubject();

	void setEnterpriseSubject(String enterpriseSubject);
	
	String getSalesPin();
	
	void setSalesPin(String salesPin);
}
