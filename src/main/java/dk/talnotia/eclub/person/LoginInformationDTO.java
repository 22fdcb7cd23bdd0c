package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.ScopedRole;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.Keys;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Serializable snapshot of one login's identity, roles and password state, returned across the
 * remote LoginFacade. Every field except passwordExpirationDate is final and set once in the
 * constructor. The roles map is stored and handed out exactly as given, so changes made by the
 * caller or by users of getRoles show up in this object.
 */
public final class LoginInformationDTO implements Serializable
{
    /**
     * Client and server must agree on this value, or deserialization fails with
     * InvalidClassException. Keep it unchanged while the serialized form stays compatible.
     */
    private static final long serialVersionUID = -2894297647073986998L;

    private final String userName;
	private final FederatedIntegerKey pk;
	private final PersonDTO person;
	private final HashMap<String, ScopedRole> roles;
	private final boolean isKeyAccountManager;
	private final boolean isPasswordAboutToExpire;
	/**
	 * Not final, unlike the other fields, because setPasswordExpirationDate replaces it after
	 * construction.
	 */
	private SimpleDate passwordExpirationDate;
	private final boolean isPauseMessages;
	private final boolean isPasswordSetByDifferentEmployee;
	
	/**
	 * @param userName The name of the employee who have the roles.
	 * @param pk The PK of the employee, may be an DorvirenCustomer PK or an Employment PK
	 * @param roles The roles that the employee has
	 * @param isPasswordAboutToExpire Whether the user is about to expire its password
	 * @param isPasswordSetByDifferentEmployee
	 */
	public LoginInformationDTO(String userName, FederatedIntegerKey pk, PersonDTO person, HashMap<String, ScopedRole> roles,
			boolean isPasswordAboutToExpire, SimpleDate passwordExpirationDate, boolean isPasswordSetByDifferentEmployee) {
		// This shorter form sets both isKeyAccountManager and pause messages to false.
		this(userName, pk, person, roles, false, isPasswordAboutToExpire, passwordExpirationDate, false, isPasswordSetByDifferentEmployee);
	}
	
	/**
	 * @param userName The name of the employee who have the roles.
	 * @param pk The PK of the employee, may be an DorvirenCustomer PK or an Employment PK
	 * @param roles The roles that the employee has
	 * @param isPasswordAboutToExpire Whether the user is about to expire its password
	 * @param isPauseMessagesEnabled if messages should be paused as a result of login info
	 * @param isPasswordSetByDifferentEmployee
	 */
	public LoginInformationDTO(String userName, FederatedIntegerKey pk, PersonDTO person, HashMap<String, ScopedRole> roles,
			boolean isPasswordAboutToExpire, SimpleDate passwordExpirationDate, boolean isPauseMessagesEnabled, boolean isPasswordSetByDifferentEmployee) {
		// This form sets isKeyAccountManager to false and passes every other value through
		// unchanged.
		this(userName, pk, person, roles, false, isPasswordAboutToExpire, passwordExpirationDate, isPauseMessagesEnabled, isPasswordSetByDifferentEmployee);
	}
	
	/**
	 * @param userName The name of the employee who have the roles.
	 * @param pk The PK of the employee, may be an DorvirenCustomer PK or an Employment PK
	 * @param roles The roles that the employee has
	 * @param isKeyAccountManager Whether this employee is a key account manager
	 * @param isPasswordAboutToExpire Whether the user is about to expire its password
	 * @param isPauseMessagesEnabled if messages should be paused as a result of login info
	 * @param isPasswordSetByDifferentEmployee
	 */
	public LoginInformationDTO(String userName, FederatedIntegerKey pk, 
			PersonDTO person, HashMap<String, ScopedRole> roles,
			boolean isKeyAccountManager, boolean isPasswordAboutToExpire, SimpleDate passwordExpirationDate, boolean isPauseMessagesEnabled, boolean isPasswordSetByDifferentEmployee) {
		// No argument is checked here. Nulls are stored as given and only fail later when a
		// getter's caller uses them.
		this.userName	= userName;
		this.pk			= pk;
		this.person     = person;
		this.roles		= roles;
		this.isKeyAccountManager	= isKeyAccountManager;
		this.isPasswordAboutToExpire = isPasswordAboutToExpire;
		this.passwordExpirationDate  = passwordExpirationDate;
		this.isPauseMessages = isPauseMessagesEnabled;
		this.isPasswordSetByDifferentEmployee = isPasswordSetByDifferentEmployee;
	}
	
	/**
	 * @return the roles for this employee
	 */
	public HashMap<String, ScopedRole> getRoles() {
		return roles;
	}
	
	/**
	 * @return the user name of the employee this instance is for.
	 */
	public String getUserName() {
		return userName;
	}
	
	/**
	 * @return the primary key instance that handles this information.
	 */
	public FederatedIntegerKey getPk() {
		return pk;
	}

	public PersonKey getPersonKey()
	{
		// Derived from pk on every call, not stored, so it always follows the current pk.
		return Keys.toPersonKey(pk);
	}
	
	/**
	 * @return the person DTO
	 */
	public PersonDTO getPerson() {
	    return person;
	}
	
	/**
	 * @return true if this employee is a key account manager, else false
	 */
	public boolean isKeyAccountManager()
	{
		return isKeyAccountManager;
	}
	
	/**
	 * @return whether the person is about to be forced to change its password
	 */
	public boolean isPasswordAboutToExpire()
	{
		return isPasswordAboutToExpire;
	}
	
	/**
	 * @return whether the password was last set by a different person.
	 */
	public boolean isPasswordSetByDifferentEmployee()
	{
		return isPasswordSetByDifferentEmployee;
	}
	
	@Override
	public String toString() {
		// Covers user name, key, roles and the flags. Person, passwordExpirationDate and
		// isPauseMessages are not included.
		StringBuffer s = new StringBuffer();
		s.append("UserName="); s.append(userName); s.append("; ");
		s.append("PK="); s.append(pk); s.append("; ");
		s.append("isKeyAccountManager=" + isKeyAccountManager + "; ");
		s.append("roles=" + roles + "; ");
		s.append("isPasswordAboutToExpire=" + isPasswordAboutToExpire + "; ");
		s.append("isPasswordSetByDifferentEmployee=" + isPasswordSetByDifferentEmployee);
		return s.toString();
	}
	
	/**
	 * @return the passwordExpirationDate
	 */
	public SimpleDate getPasswordExpirationDate() {
		return passwordExpirationDate;
	}

	/**
	 * @param passwordExpirationDate the passwordExpirationDate to set
	 */
	public void setPasswordExpirationDate(SimpleDate passwordExpirationDate) {
		this.passwordExpirationDate = passwordExpirationDate;
	}

	public boolean isPauseMessages() {
		return isPauseMessages;
	}
	
}
