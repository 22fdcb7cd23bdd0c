/*
 * Serializable, cloneable snapshot of an employee for display and templates: the key, a person
 * summary, blocked and API flags, password state, last login, roles, message pausing and
 * enterprise account data. Only blocked and pauseMessages have setters; the rest come from the
 * constructor. equals and hashCode use just the key, person, blocked flag and roles.
 * toTemplateData gives templates the password expiry, the expanded center and the login name, and
 * static helpers supply a sample instance for test data.
 */
package dk.talnotia.eclub.person;

import com.dorviren.security.enterprise.EnterpriseAccountState;

import dk.talnotia.eclub.base.CenterAttributesProvider;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.util.Collection;

import org.eclipse.jdt.annotation.Nullable;

public class EmployeeDTO implements Serializable, Formattable, Cloneable {

	/**
	 * Not final so that clone can give the copy its own key.
	 */
	private FederatedIntegerKey employeeId;
	private final SimplePersonDTO person;
	private boolean blocked;
	private final boolean useAPI;
	private boolean isPasswordSet;
	private SimpleDate passwordExpirationDate;
	private boolean passwordNeverExpires;
	private SimpleDate lastLogin;
	/**
	 * Holds the collection passed to the constructor without copying it; the test instance passes
	 * null.
	 */
	private final Collection<EmployeeRoleDTO> employeeRoles;
	private boolean pauseMessages;
	private EnterpriseAccountState enterpriseAccountState;
	private String enterpriseSubject;

	public EmployeeDTO(FederatedIntegerKey employeeId, SimplePersonDTO person, boolean blocked, boolean useAPI, boolean isPasswordSet, SimpleDate passwordExpirationDate,
			boolean passwordNeverExpires, SimpleDate lastLogin, Collection<EmployeeRoleDTO> employeeRoles, boolean pauseMessages,
			EnterpriseAccountState enterpriseAccountState, @Nullable String enterpriseSubject) {
		this.employeeId = employeeId;
		this.person = person;
		this.blocked = blocked;
		this.useAPI = useAPI;
		this.isPasswordSet = isPasswordSet;
		this.employeeRoles = employeeRoles;
		this.passwordExpirationDate = passwordExpirationDate;
		this.passwordNeverExpires = passwordNeverExpires;
		this.lastLogin = lastLogin;
		this.pauseMessages = pauseMessages;
		this.enterpriseAccountState = enterpriseAccountState;
		this.enterpriseSubject = enterpriseSubject;
	}

	public SimpleDate getLastLogin() {
		return lastLogin;
	}

	public SimpleDate getPasswordExpirationDate() {
		return passwordExpirationDate;
	}

	public boolean isPasswordNeverExpires() {
		return passwordNeverExpires;
	}

	public boolean isBlocked() {
		return blocked;
	}

	public boolean isPasswordSet() {
		return isPasswordSet;
	}

	public void setBlocked(boolean blocked) {
		this.blocked = blocked;
	}

	/**
	 * Both getKey and getEmployeeKey build a new EmployeeKey from employeeId on each call.
	 */
	public EmployeeKey getKey() {
		return EmployeeKey.fromFederatedIntegerKey(employeeId);
	}

	public FederatedIntegerKey getEmployeeId() {
		return employeeId;
	}

	public EmployeeKey getEmployeeKey() {
		return EmployeeKey.fromFederatedIntegerKey(employeeId);
	}

	public Collection<EmployeeRoleDTO> getEmployeeRoles() {
		return employeeRoles;
	}

	public FederatedIntegerKey getPersonId() {
		return person.getKey();
	}

	public PersonKey getPersonKey() {
		return person.getPersonKey();
	}

	public SimplePersonDTO getPerson() {
		return person;
	}

	public boolean canUseAPI() {
		return useAPI;
	}

	public EnterpriseAccountState getEnterpriseAccountState() {
		return enterpriseAccountState;
	}

	public String getEnterpriseSubject() {
		return enterpriseSubject;
	}

	/**
	 * Only four fields are compared, so DTOs that differ in password, login or enterprise data
	 * still count as equal. Null fields are equal only to null.
	 */
	@Override
	public boolean equals(Object o) {
		if (o instanceof EmployeeDTO) {
			EmployeeDTO lTest = (EmployeeDTO) o;
			boolean lEquals = true;
			if (employeeId == null) {
				lEquals = lEquals && (lTest.employeeId == null);
			} else {
				lEquals = lEquals && employeeId.equals(lTest.employeeId);
			}
			if (person == null) {
				lEquals = lEquals && (lTest.person == null);
			} else {
				lEquals = lEquals && person.equals(lTest.person);
			}
			lEquals = lEquals && (blocked == lTest.blocked);
			if (employeeRoles == null) {
				lEquals = lEquals && (lTest.employeeRoles == null);
			} else {
				lEquals = lEquals && employeeRoles.equals(lTest.employeeRoles);
			}

			return lEquals;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Uses the same four fields as equals, with 17/37 mixing; 1231 and 1237 are the values
		// Boolean.hashCode uses.
		int result = 17;
		result = 37 * result + (employeeId != null ? employeeId.hashCode() : 0);
		result = 37 * result + (person != null ? person.hashCode() : 0);
		result = 37 * result + (blocked ? 1231 : 1237);
		result = 37 * result + (employeeRoles != null ? employeeRoles.hashCode() : 0);
		return result;
	}

	/**
	 * The copy still shares person, roles and the other references with the original; only
	 * employeeId is rebuilt.
	 */
	@Override
	public EmployeeDTO clone() {
		try {
			// Shallow copy
			EmployeeDTO cloned = (EmployeeDTO) super.clone();

			// Give the clone its own key instance
			cloned.employeeId = new FederatedIntegerKey(employeeId.cmpCenter, employeeId.cmpId);

			return cloned;
		} catch (CloneNotSupportedException e) {
			// The class implements Cloneable, so this is wrapped as an unchecked exception rather
			// than declared.
			throw new RuntimeException("EmployeeDTO caught CloneNotSupportedException: ", e);
		}
	}

	@Override
	public Data toTemplateData() {
		Data res = new Data();
		res.addNode("passwordExpirationDate", passwordExpirationDate);
		// The center is looked up in the global scope by the employee key, then expanded into
		// template attributes.
		res.addNode("center", CenterAttributesProvider.expand(ScopeProvider.getGlobal().getCenter(employeeId)));
		// The login name comes from the key formatted as the EMPLOYEE type.
		res.addNode("login", employeeId.toLoginName(LoginNameType.EMPLOYEE));
		return res;
	}

	public SimpleEmployeeDTO toSimple() {
		return new SimpleEmployeeDTO(employeeId, person);
	}

	/**
	 * Uses PERSON_ID as both the employee and person key, with null roles, enterprise state and
	 * subject.
	 */
	public static EmployeeDTO getDefaultTestInstance() {
		return new EmployeeDTO(TestDataConstants.PERSON_ID, new SimplePersonDTO(TestDataConstants.PERSON_ID, TestDataConstants.PERSON_NAME, null), false, false, true,
				TestDataConstants.SIMPLE_DATE, false, TestDataConstants.SIMPLE_DATE, null, false, null, null);
	}

	/**
	 * Returns a single entry wrapping the default instance.
	 */
	public static TestData[] getTestDataInstances() {
		return new TestData[] { new TestData(getDefaultTestInstance(), "Default test instance", "") };
	}

	public boolean isPauseMessages() {
		return pauseMessages;
	}

	public void setPauseMessages(boolean pauseMessages) {
		this.pauseMessages = pauseMessages;
	}
}
