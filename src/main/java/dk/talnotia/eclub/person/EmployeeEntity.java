/*
 * Stores an employee record linked to a person, and enforces its login rules: blocking, password
 * checks, password changes and role links. Each database column is reached through protected
 * getCmp/setCmp accessors over the private fields at the end of the class, and the public Employee
 * methods build their rules on top of those. Passwords are stored according to the hash method set
 * for the center: an unversioned MD5 value in PASSWD, a versioned hash in PASSWORD_HASH, or both
 * while migrating. Validation reads the same setting to choose which column to check. setPassword
 * runs the policy check, reuse check, hashing, history, expiry and journal note in a fixed order,
 * and setBlocked wipes both stored credentials.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.person.password.policy.EmployeePasswordPolicyType;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlag;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlags;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerKeyBaseEntity;
import dk.talnotia.eclub.federation.FederatedIntegerSequenceType;
import dk.talnotia.eclub.person.messaging.MessageService;
import dk.talnotia.eclub.security.EmployeePasswordHashMethod;
import dk.talnotia.eclub.security.PasswordHasherType;
import dk.talnotia.eclub.security.PasswordVersionHasher;
import dk.talnotia.eclub.security.PasswordVersionHasherFactory;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.time.Clocks;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateProviderImpl;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.MD5Util;
import dk.talnotia.eclub.util.general.ServerBundleHandleFactory;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * findKeyBySubject builds only a FederatedIntegerKey from center and id, so no entity is loaded.
 * findSalesPin selects just the matching pin values, which lets a caller test whether a pin is
 * already taken without loading the employee.
 */
@NamedQueries({
        @NamedQuery(name = "Employee.findByPerson",
            query = "SELECT OBJECT(e) FROM Employee AS e WHERE e.cmrPerson = :person"),
        @NamedQuery(name = "Employee.findByPersonAndBlocked",
                query = "SELECT OBJECT(e) FROM Employee AS e " +
                        "WHERE e.cmpPersonCenter = :personCenter AND e.cmpPersonId = :personId" +
                        " AND e.cmpBlocked = :blocked"),
        @NamedQuery(name = "Employee.findByPersonId",
        query = "SELECT OBJECT(e) FROM Employee AS e " +
                "WHERE e.cmpPersonCenter = :personCenter AND e.cmpPersonId = :personId"),
        @NamedQuery(name = "Employee.findByCenter",
        query = "SELECT OBJECT(e) FROM Employee AS e " +
                "WHERE e.cmpCenter = :center"),
        @NamedQuery(
                name = "Employee.findKeyBySubject",
                query = "SELECT NEW dk.talnotia.eclub.federation.FederatedIntegerKey(e.cmpCenter, e.cmpId)"
                    + " FROM Employee AS e WHERE e.enterpriseSubject = :enterpriseSubject"
        ),
        @NamedQuery(
                name = "Employee.findSalesPin",
                query = "SELECT e.salesPin FROM Employee AS e WHERE e.salesPin = :salesPin"
        ),
        @NamedQuery(
                name = "Employee.findBySalesPin",
                query = "SELECT OBJECT(e) FROM Employee AS e WHERE e.salesPin = :salesPin"
        )
})
@Entity(name = "Employee")
@Table(name = "EMPLOYEES")
public class EmployeeEntity extends FederatedIntegerKeyBaseEntity implements Employee {


    private static final Logger log = LoggerFactory.getLogger(EmployeeEntity.class);
    
    // PERSONCENTER and PERSONID are also the join columns of cmrPerson. The JPA rule allows only
    // one writable mapping per column, so this copy is read-only and the person relation is what
    // writes it.
    @Column(name = "PERSONCENTER", updatable = false, insertable = false)
	protected int getCmpPersonCenter() {
		return personCenter;
	}

	private void setCmpPersonCenter(int pPersonCenter) {
		personCenter = pPersonCenter;
	}

    @Column(name = "PERSONID", updatable = false, insertable = false)
	protected int getCmpPersonId() {
		return personId;
	}

	private void setCmpPersonId(int pPersonId) {
		personId = pPersonId;
	}

    @Column(name = "BLOCKED")
	protected boolean getCmpBlocked() {
		return blocked;
	}

    protected void setCmpBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    @Column(name = "USE_API")
	protected boolean getCmpUseAPI() {
		return useAPI;
	}

    protected void setCmpUseAPI(boolean useAPI) {
		this.useAPI = useAPI;
	}

    @Column(name = "PASSWD")
	protected String getCmpPassword() {
		return password;
	}

	protected void setCmpPassword(String cmpPassword) {
		password = cmpPassword;
	}

    @Column(name = "PASSWD_EXPIRATION")
    protected java.sql.Date getCmpPasswordExpiration() {
        return passwordExpiration;
    }

	protected void setCmpPasswordExpiration(java.sql.Date passwordExpiration) {
		this.passwordExpiration = passwordExpiration;
	}

    // This is a nullable Boolean. Rows where the column is null are read as false by
    // isSkipSetPasswordBeforeExpiring.
    protected void setCmpSkipSetPasswordBeforeExpiring(Boolean skipSetPasswordBeforeExpiring) {
        this.skipSetPasswordBeforeExpiring = skipSetPasswordBeforeExpiring;
    }

    @Column(name = "SKIP_SET_PWD_BEFORE_EXPIRING")
    protected Boolean getCmpSkipSetPasswordBeforeExpiring() {
        return skipSetPasswordBeforeExpiring;
    }

    @Column(name = "PASSWD_NEVER_EXPIRES")
    protected boolean getCmpPasswordNeverExpires() {
        return passwordNeverExpires;
    }

	protected void setCmpPasswordNeverExpires(boolean passwordNeverExpires) {
		this.passwordNeverExpires = passwordNeverExpires;
	}

    @Override
    public void setEmployeeSetPasswordKey(FederatedIntegerKey employeeKey) {
        employeeSetPasswordKey = employeeKey;
    }

    // The key of the employee who last set this password is embedded under its own column names.
    // Both columns are null when the change had no calling employee, as setPassword records.
    @Embedded
    @AttributeOverrides( {
            @AttributeOverride(name="cmpCenter", column = @Column(name = "EMPLOYEE_SET_PASSWORD_CENTER")),
            @AttributeOverride(name="cmpId", column = @Column(name = "EMPLOYEE_SET_PASSWORD_ID")) }
    )
    protected FederatedIntegerKey getEmployeeSetPasswordKey() {
        return employeeSetPasswordKey;
    }

    @OneToMany(mappedBy = "cmrEmployee", fetch = FetchType.LAZY)
    protected Collection<PasswordHistoryEntity> getCmrPasswordHistory() {
		return passwordHistory;
	}

	protected void setCmrPasswordHistory(Collection<PasswordHistoryEntity> cmrPasswordHistory) {
		passwordHistory = cmrPasswordHistory;
	}

	// The role rows are joined on this employee's own CENTER and ID. The join is read-only, so
	// adding roles goes through EmployeeRoleEntityService instead of this collection.
	@OneToMany(fetch = FetchType.LAZY)
    @JoinColumns( {
            @JoinColumn(name="CENTER", referencedColumnName="CENTER", updatable = false, insertable = false),
            @JoinColumn(name="ID", referencedColumnName="ID", updatable = false, insertable = false)
    } )
	protected Collection<EmployeeRoleEntity> getCmrEmployeesRoles() {
		return employeesRoles;
	}

	protected void setCmrEmployeesRoles(Collection<EmployeeRoleEntity> employeesRoles) {
		this.employeesRoles = employeesRoles;
	}

	@ManyToOne(fetch = FetchType.LAZY, targetEntity = PersonEntity.class)
	@JoinColumns( {
	    @JoinColumn(name = "PERSONCENTER", referencedColumnName = "CENTER"),
	    @JoinColumn(name = "PERSONID", referencedColumnName = "ID")
	} )
	protected Person getCmrPerson() {
		return person;
	}

	protected void setCmrPerson(Person cmrPerson) {
		person = cmrPerson;
	}

    @OneToMany(fetch = FetchType.LAZY)
    @JoinColumns( {
            @JoinColumn(name="ASSIGNEDTOCENTER", referencedColumnName="CENTER"),
            @JoinColumn(name="ASSIGNEDTOID", referencedColumnName="ID")}
    )    
    protected Collection<ToDoEntity> getCmrAssignedToDos() {
        return assignedToDos;
    }
    
    protected void setCmrAssignedToDos(Collection<ToDoEntity> cmrToDos) {
        this.assignedToDos = cmrToDos;
    }

    @Column(name = "LAST_LOGIN")
	protected java.sql.Date getCmpLastLogin() {
		return lastLogin;
	}

	protected void setCmpLastLogin(java.sql.Date lastLogin) {
		this.lastLogin = lastLogin;
	}

    @Column(name = "PASSWD_EXPIRATION_WARNED")
    protected boolean getCmpPasswordExpirationWarned() {
        return passwordExpirationWarned;
    }

    protected void setCmpPasswordExpirationWarned(boolean passwordExpirationWarned) {
        this.passwordExpirationWarned = passwordExpirationWarned;
    }

    @Override
    @Column(name = "PAUSE_MESSAGES")
    public boolean isPauseMessages() {
        return pauseMessages;
    }

    @Override
    public void setPauseMessages(boolean pauseMessages) {
        this.pauseMessages = pauseMessages;
    }

    @Override
    @Column(name = "SALES_PIN")
    public String getSalesPin() {
        return this.salesPin;
    }

    @Override
    public void setSalesPin(String salesPin) {
        this.salesPin = salesPin;
    }

	// Sets up the base entity for the center and then links the person. The key is returned as
	// null, following the EJB create convention for container-managed keys.
	public FederatedIntegerKey ejbCreate(CenterInfo center, Person person) {
		commonCreate(center);
        this.setCmrPerson(person);
		
		return null;
	}

	// Runs the EDIT_STAFF check after creation. The personId argument is not read here.
	public void ejbPostCreate(CenterInfo center, FederatedIntegerKey personId) {
        authorize();
	}

	@Override
	@Transient
	protected FederatedIntegerSequenceType getSequenceType() {
		return FederatedIntegerSequenceType.EMPLOYEE_ID;
	}
	
	// Replaces the linked person with the one loaded by key. A missing person is logged and
	// rethrown as an EJBException, so the caller gets an unchecked failure rather than
	// ObjectNotFoundException.
	@Override
	public void setNewPerson(FederatedIntegerKey newPersonKey) {
	    
	    authorize();
	    
	    log.debug( "Updating employee " + getPK() + " to reference person with key: " + newPersonKey );
	    try {
            setCmrPerson( PersonUtil.getLocalHome().findByPrimaryKey( newPersonKey ) );
        } catch ( ObjectNotFoundException fx ) {
            log.error( "Got ObjectNotFoundException in setNewPerson()", fx );
            throw new EJBException( fx );
        }
	}

	@Transient
	protected EmployeeRoleEntityService getEmployeeRoleEntityService() {
	    return EmployeeRoleUtil.getLocalHome();
	}
	
	// PRIVATE
	
	private void authorize() {
        // Runs the local-scope role check for Actions.EDIT_STAFF. setNewPerson, setBlocked and
        // ejbPostCreate call this before they change anything.
        getLocalScopeSecurityChecker().isCallerInLocalScopedRole(Actions.EDIT_STAFF);
	}
	
	@Override
	@Transient
	public Person getPerson() {
		return getCmrPerson();
	}

    @Override
    @Transient
    public boolean isBlocked() {
        return getCmpBlocked(); 
    }

    // True if either the legacy MD5 column or the versioned hash holds a value. During migration a
    // row may have only one of them.
    @Override
    @Transient
    public boolean isPasswordSet() {
        return getCmpPassword() != null || getPasswordHash() != null;
    }

    // Clears the expiry, both stored password forms and the never-expires flag, whether blocking
    // or unblocking, and stamps the change time. Afterwards isPasswordSet is false and
    // validatePassword returns false until setPassword is called again. The linked person's friend
    // relations are then refreshed.
    @Override
    public void setBlocked(boolean blocked) {
        authorize();
        setCmpPasswordExpiration(null);
        setCmpBlocked(blocked);
        setBlockStatusChangedAt(Clocks.defaultClock().timeMillis());
        setCmpPasswordNeverExpires(false);

        setCmpPassword(null);
        setPasswordHash(null);

        getPerson().refreshStatusOfFriendRelations();
    }

    @Override
    public boolean canUseAPI() {
        return getCmpUseAPI();
    }

    @Override
    public void setUseAPI(boolean useAPI) {
        setCmpUseAPI(useAPI);
    }

	// Returns a copy, so callers can iterate over it while removeRole changes the underlying
	// collection.
	@Override
	@Transient
	public Collection<EmployeeRoleEntity> getCmrEmployeeRoles() {
	    return new ArrayList<>(getCmrEmployeesRoles());
	}

    @Override
    public void addScopedEmployeeRole(Role role, Scope scope) {
        getEmployeeRoleEntityService().createScopedRole(this, role, scope);
    }

    // Removes the role from the in-memory collection first, so this entity stops listing it at
    // once, and then deletes it through the given service. A null role raises an EJBException
    // instead of being ignored.
    @Override
    public void removeRole(EmployeeRole roleLocal, EmployeeRoleEntityService roleService) {
        if(roleLocal != null) {
            getCmrEmployeesRoles().remove( roleLocal );
            roleService.remove(roleLocal);
        } else {
            throw new EJBException("Null role.");
        }
    }

    @Override
    public void updateLastLogin() {
        // Only the date is stored, taken as today in this employee's center, so several logins on
        // one day leave the same value.
        setCmpLastLogin(SimpleDate.getToday(getCmpCenter()).getDateForSQL());
    }

    // The checks run in a set order. A blocked employee throws EmploymentBlockedException, and an
    // expiry date strictly before today throws PasswordExpiredException. An expiry equal to today
    // still passes. A null input, or an employee with neither stored form, returns false. Only
    // then is the configured hash method resolved.
    @Override
    public boolean validatePassword(String password) throws PasswordExpiredException, EmploymentBlockedException, EJBException {
        if (isBlocked()) {
            Person p = getCmrPerson();
            throw new EmploymentBlockedException(SimplePersonDTOFactory.get(p.getPrimaryKey()), getPK());
        }

        SimpleDate exp = getPasswordExpiration();
        if (exp != null) {
            if (exp.before(SimpleDate.getToday(getPK().getCenter()))) {
                throw new PasswordExpiredException(exp);
            }
        }

        if (password != null && (getCmpPassword() != null || getPasswordHash() != null)) {

            // The hash method is read through SystemPropertyProviderUtil by CenterKey and then
            // mapped through the legacy compatibility flag. hashAndSetPassword reads the same key
            // through SystemPropertyCache.
            CenterKey center = getEmployeeKey().getCenterKey();
            EmployeePasswordHashMethod hashMethod = SystemPropertyProviderUtil.getValue(SystemPropertyKey.EMPLOYEE_PASSWORD_HASH, center);

            boolean isBackwardsCompatibilityFlagOnLegacyFeatureEnabled = BackwardsCompatibilityFlags.instance().isSet(BackwardsCompatibilityFlag.USE_LEGACY_PASSWORD_HASHING_AS_ORIGINAL_FEATURE);
            hashMethod = hashMethod.resolveToMappedMethod(isBackwardsCompatibilityFlagOnLegacyFeatureEnabled);

            // LEGACY compares the MD5 of the input directly with PASSWD. Every other method goes
            // to isPasswordValid, which checks the versioned hash and may fall back to PASSWD.
            if (hashMethod == EmployeePasswordHashMethod.LEGACY)
                return validatePasswordLegacyPath(password);
            else {
                return isPasswordValid(password);
            }
        } else {
            return false;
        }
    }

    private boolean validatePasswordLegacyPath(String password) {
        return MD5Util.toMd5(password).equals(getCmpPassword());
    }

    // Resolves the hash method again and picks hashers from PasswordVersionHasherFactory. LEGACY
    // checks only PASSWD and MODERN checks only PASSWORD_HASH. Any other method, such as
    // MIGRATING_TO_MODERN, accepts a match in either column, so rows written before migration
    // still log in.
    protected boolean isPasswordValid(String plainTextPassword) {
        CenterKey center = getEmployeeKey().getCenterKey();
        EmployeePasswordHashMethod hashMethod = SystemPropertyProviderUtil.getValue(SystemPropertyKey.EMPLOYEE_PASSWORD_HASH, center);

        boolean isBackwardsCompatibilityFlagOnLegacyFeatureEnabled = BackwardsCompatibilityFlags.instance().isSet(BackwardsCompatibilityFlag.USE_LEGACY_PASSWORD_HASHING_AS_ORIGINAL_FEATURE);
        hashMethod = hashMethod.resolveToMappedMethod(isBackwardsCompatibilityFlagOnLegacyFeatureEnabled);

        PasswordVersionHasherFactory hasherFactory = new PasswordVersionHasherFactory();

        PasswordVersionHasher unsecure = hasherFactory.getPasswordHasher(PasswordHasherType.MD5_UNVERSIONED);
        PasswordVersionHasher secure = hasherFactory.getPasswordHasher(PasswordHasherType.MD5_AND_BCRYPTED_VERSIONED);

        switch (hashMethod) {
            case LEGACY:
                return unsecure.isValidPlainText(plainTextPassword, getCmpPassword());
            case MODERN:
                return secure.isValidPlainText(plainTextPassword, getPasswordHash());
            default:
                return secure.isValidPlainText(plainTextPassword, getPasswordHash()) ||
                        unsecure.isValidPlainText(plainTextPassword, getCmpPassword());
        }
    }

    // Rejects the password against the center's policy type and minimum length before anything is
    // stored. The reuse check runs before the new history row is created, so the new password is
    // never found as its own earlier use.
    @Override
    public void setPassword(String newPassword, String commentBundleKey) throws PasswordException {

        EmployeePasswordPolicyType type = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.EMPLOYEE_PASSWORD_POLICY, getCmpCenter());
        int minimumLength = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.EMPLOYEE_PASSWORD_MINIMUM_LENGTH, getCmpCenter());

        if (!type.getPasswordPolicy().isValid(newPassword, minimumLength)) {
            throw new PasswordPolicyException(type.getPasswordPolicy());
        }

        if (newPassword != null) {
            checkPasswordForReuse(newPassword);
        }

        hashAndSetPassword(newPassword);

        // A new password resets the expiry warning. The warned flag is cleared and any queued
        // PASSWORD_EXPIRATION_WARNING message for this employee is cancelled.
        setCmpPasswordExpirationWarned(false);
        cancelPasswordExpirationWarningMessage();

        if (newPassword != null) {
            PasswordHistoryUtil.getLocalHome().create(this, newPassword);
        }

        // The expiry is recomputed from the changed date onward. The caller's employee key, or
        // null when no employee is calling, is recorded as the setter.
        setPasswordExpiration();

        Employee employee = getPersonSecurityChecker().getCallerEmployee();
        FederatedIntegerKey employeeSetPasswordKey = employee != null ? employee.getKey() : null;
        setEmployeeSetPasswordKey(employeeSetPasswordKey);

        // A journal note is written on the person only when a comment bundle key is given. Its
        // title and body are both looked up in this class's bundle for the employee's center.
        if(commentBundleKey != null) {
            JournalEntryCreateDTO journalDTO = JournalEntryCreateDTO.getNoteSimple(
                    getPerson().getPrimaryKey(),
                    ServerBundleHandleFactory.getCustom(this.getClass(), getPk().getCenter()).getText("passwordUpdated"),
                    ServerBundleHandleFactory.getCustom(this.getClass(), getPk().getCenter()).getText(commentBundleKey) );
            JournalEntryUtil.getLocalHome().create(journalDTO);
        }
    }

    // LEGACY writes only PASSWD, MODERN writes only PASSWORD_HASH, and MIGRATING_TO_MODERN writes
    // both. A column that is not written keeps its earlier value. The method used is then stored,
    // so getPasswordHashMethod shows how the current password was written.
    protected void hashAndSetPassword(String plainTextPassword) {
        EmployeePasswordHashMethod hashMethod = configuredHashMethod();

        if (hashMethod == EmployeePasswordHashMethod.LEGACY || hashMethod == EmployeePasswordHashMethod.MIGRATING_TO_MODERN) {
            PasswordVersionHasher passwordHasher = new PasswordVersionHasherFactory().getPasswordHasher(PasswordHasherType.MD5_UNVERSIONED);
            setCmpPassword(passwordHasher.hashPlainText(plainTextPassword));
        }

        if (hashMethod == EmployeePasswordHashMethod.MODERN || hashMethod == EmployeePasswordHashMethod.MIGRATING_TO_MODERN) {
            PasswordVersionHasher passwordHasher = new PasswordVersionHasherFactory().getPasswordHasher(PasswordHasherType.MD5_AND_BCRYPTED_VERSIONED);
            setPasswordHash(passwordHasher.hashPlainText(plainTextPassword));
        }

        setPasswordHashMethod(hashMethod);
    }

    // Reads the per-center hash setting from SystemPropertyCache and maps it through the
    // USE_LEGACY_PASSWORD_HASHING_AS_ORIGINAL_FEATURE flag. hashAndSetPassword and
    // checkPasswordForReuse both use this, so storage and reuse checks agree.
    private EmployeePasswordHashMethod configuredHashMethod() {
        EmployeePasswordHashMethod method = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.EMPLOYEE_PASSWORD_HASH, getCmpCenter());
        boolean isBackwardsCompatibilityFlagOnLegacyFeatureEnabled = BackwardsCompatibilityFlags.instance().isSet(BackwardsCompatibilityFlag.USE_LEGACY_PASSWORD_HASHING_AS_ORIGINAL_FEATURE);
        method = method.resolveToMappedMethod(isBackwardsCompatibilityFlagOnLegacyFeatureEnabled);
        return method;
    }

    private void cancelPasswordExpirationWarningMessage() {
        MessageService messageService = ServiceLookup.byType(MessageService.class);
        messageService.cancelMessage(EventType.PASSWORD_EXPIRATION_WARNING, getPk());
    }

    // Sets the expiry to today plus the PASSWORD_EXPIRATION span, for example today plus 90 days
    // when that span is configured. With no span the expiry is cleared. Either way it goes through
    // setPasswordExpiration(SimpleDate), which also clears it when the password never expires.
    private void setPasswordExpiration() {

        TimeSpan span = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.PASSWORD_EXPIRATION, getPk().getCenter());

        if (span != null) {
            setPasswordExpiration(this.getToday().add(span));
        } else {
            setPasswordExpiration(null);
        }

    }

    // The flag is written first because setPasswordExpiration(SimpleDate) reads it. Turning the
    // flag on clears the expiry, and turning it off recomputes the expiry from today.
    @Override
    public void setPasswordNeverExpires(boolean neverExpires) {
        setCmpPasswordNeverExpires(neverExpires);

        if (neverExpires) {
            setCmpPasswordExpiration(null);
        } else {
            setPasswordExpiration();
        }
    }

    @Override
    public void setPasswordExpiration(SimpleDate date) {
        // Stores null whenever the password never expires or the date is null, so the column never
        // holds an expiry next to the never-expires flag.
        setCmpPasswordExpiration(!getCmpPasswordNeverExpires() && date != null ? date.getDateForSQL() : null);
    }

	@Override
    public void setSkipPasswordSettingBeforeExpiring(boolean skipPasswordSettingBeforeExpiring) {
        setCmpSkipSetPasswordBeforeExpiring(skipPasswordSettingBeforeExpiring);
    }

    // LEGACY uses the history lookup below. Other methods delegate to
    // EmployeePasswordReuseChecker, which is built here with the history home, property cache,
    // date provider, clock and hasher factory.
    private void checkPasswordForReuse(String newPassword) throws PasswordException {
        EmployeePasswordHashMethod hashMethod = configuredHashMethod();

        if (hashMethod == EmployeePasswordHashMethod.LEGACY)
            checkPasswordForReuseLegacyPath(newPassword);
        else {
            EmployeePasswordReuseChecker reuseChecker = new EmployeePasswordReuseChecker(PasswordHistoryUtil.getLocalHome(), SystemPropertyCache.getInstance(), new SimpleDateProviderImpl(), Clocks.defaultClock(), new PasswordVersionHasherFactory());
            reuseChecker.checkPasswordForReuse(this, newPassword);
        }
    }

    // Finds the last history entry for this password. With no entry, or with no
    // EMPLOYEE_PASSWORD_REUSE_LIMIT configured, the password is accepted, even if it is the
    // current one.
    private void checkPasswordForReuseLegacyPath(String newPassword) throws PasswordException {
        int centerId = getPk().getCenter();

        try {
            PasswordHistory passwordHistory = PasswordHistoryUtil.getLocalHome().getLastUsedPassword(this, newPassword);
            if (passwordHistory == null) {
                return;
            }

            TimeSpan reuseLimit = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.EMPLOYEE_PASSWORD_REUSE_LIMIT, centerId);
            if (reuseLimit == null) {
                return;
            }

            SimpleDate ealiestReuseDate = passwordHistory.getEndDate();

            // An entry with no end date is still in use, so PasswordInUseException is thrown.
            if (ealiestReuseDate == null) {
                throw new PasswordInUseException();
            }

            // The earliest allowed reuse is the end date plus the limit. For example, a password
            // that ended 10 days ago with a 30-day limit gives a date 20 days ahead, which is
            // after today, so PasswordReuseException carries that date.
            ealiestReuseDate = ealiestReuseDate.add(reuseLimit);
            if (ealiestReuseDate.after(SimpleDate.getToday(centerId))) {
                throw new PasswordReuseException(ealiestReuseDate);
            }
        } catch (IllegalStateException e) {
            throw new EJBException(e);
        }
    }

    @Override
    @Transient
    public String getPasswordMD5() {
        return getCmpPassword();
    }

    // Stores a ready-made MD5 value directly, skipping policy, history and expiry handling. The
    // security checker call runs before the write.
    @Override
    public void setPasswordMD5(String passwordMD5) {
        getSecurityChecker().isDorviren();
        setCmpPassword(passwordMD5);
    }

    @Override
    @Column(name = "PASSWORD_HASH")
    public String getPasswordHash() {
        return this.passwordHash;
    }

    @Override
    public void setPasswordHash(String hash) {
        this.passwordHash = hash;
    }

    @Override
    @Transient
    public SimpleDate getPasswordExpiration() {
        return SimpleDate.fromSQLDate(getCmpPasswordExpiration());
    }

    // Null in the column counts as false.
    @Override
    @Transient
    public boolean isSkipSetPasswordBeforeExpiring() {
        return Optional.fromNullable(getCmpSkipSetPasswordBeforeExpiring()).or(false);
    }

    @Override
    @Transient
    public SimpleDate getLastLogin() {
        return SimpleDate.fromSQLDate(getCmpLastLogin());
    }

    @Override
    @Transient
    public boolean getPasswordNeverExpires() {
        return getCmpPasswordNeverExpires();
    }

    @Override
    public void setPasswordExpirationWarned(boolean passwordExpirationWarned) {
        setCmpPasswordExpirationWarned(passwordExpirationWarned);
    }

    @Override
    @Transient
	public EmployeeKey getEmployeeKey() {
    	return EmployeeKey.of(getKey());
    }

	// Roles whose Role is blocked are left out of the DTO. The set is built from a copy of the
	// role collection, and the person is reduced to a SimplePersonDTO.
	@Override
	@Transient
    public EmployeeDTO getDTO() {

		HashSet<EmployeeRoleDTO> empRoles = new HashSet<EmployeeRoleDTO>();

        Collection<EmployeeRoleEntity> employeeRoles = getCmrEmployeeRoles();
        for(EmployeeRoleEntity er : employeeRoles) {
            if (!er.getCmrRole().isBlocked()) {
	            empRoles.add(er.getEmployeeRoleDTO());
            }
        }

        SimplePersonDTO person = SimplePersonDTOFactory.get(getPerson().getPersonKey());

		return new EmployeeDTO(getPk(), person, isBlocked(), canUseAPI(), isPasswordSet(), getPasswordExpiration(), getPasswordNeverExpires(), getLastLogin(), empRoles, isPauseMessages(), null, getEnterpriseSubject());
	}

    // Wraps the embedded setter key and yields absent when EmployeeKey.orNull gives null for it.
    @Override
    @Transient
    public Optional<EmployeeKey> getOptionalEmployeeSetPasswordKey() {
        return Optional.fromNullable(EmployeeKey.orNull(getEmployeeSetPasswordKey()));
    }

    // Despite the name, this column holds the value from EmployeePasswordHashMethod.getExternalId,
    // and it is read back through fromExternalId, not as an enum ordinal.
    @Column(name = "PASSWORD_HASH_METHOD")
    int getPasswordHashMethodOrdinal() {
        return this.passwordHashMethodOrdinal;
    }

    void setPasswordHashMethodOrdinal(int ordinal) {
        this.passwordHashMethodOrdinal = ordinal;
    }

    @Override
    @Transient
    public EmployeePasswordHashMethod getPasswordHashMethod() {
        return EmployeePasswordHashMethod.fromExternalId(this.passwordHashMethodOrdinal);
    }

    @Override
    @Transient
    public void setPasswordHashMethod(EmployeePasswordHashMethod hashMethod) {
        setPasswordHashMethodOrdinal(hashMethod.getExternalId());
    }

    @Override
    @Column(name = "ENTERPRISE_SUBJECT")
    public String getEnterpriseSubject() {
        return enterpriseSubject;
    }

    @Override
    public void setEnterpriseSubject(String enterpriseSubject) {

        this.enterpriseSubject = enterpriseSubject;
    }

    @Column(name = "CREATED_AT", updatable = false)
    public Long getCreatedAt() {
        return this.createdAt;
    }

    public void setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
    }

    // Holds clock milliseconds written only by setBlocked, on every block or unblock.
    @Column(name = "BLOCK_STATUS_CHANGED_AT")
    private Long getBlockStatusChangedAt() {
        return blockStatusChangedAt;
    }

    private void setBlockStatusChangedAt(Long blockStatusChangedAt) {
        this.blockStatusChangedAt = blockStatusChangedAt;
    }

    private boolean passwordExpirationWarned;
    private java.sql.Date lastLogin;
    private boolean passwordNeverExpires;
    private java.sql.Date passwordExpiration;
    // The unversioned MD5 value, written by the LEGACY and MIGRATING_TO_MODERN methods and by
    // setPasswordMD5.
    private String password; // MD5
    private boolean useAPI;
    private boolean blocked;
    private int personId;
    private int personCenter;
    private Collection<ToDoEntity> assignedToDos;
    private Person person;
    private Collection<EmployeeRoleEntity> employeesRoles;
    private Collection<PasswordHistoryEntity> passwordHistory;
    private Boolean skipSetPasswordBeforeExpiring;
    private boolean pauseMessages;
    private FederatedIntegerKey employeeSetPasswordKey;
    // The versioned hash, written by the MODERN and MIGRATING_TO_MODERN methods.
    private String passwordHash;
    private String enterpriseSubject;
    // Defaults to LEGACY's external id, so an entity whose password was never set through
    // hashAndSetPassword reports LEGACY.
    private int passwordHashMethodOrdinal = EmployeePasswordHashMethod.LEGACY.getExternalId();
    private Long createdAt;
    private Long blockStatusChangedAt;
    private String salesPin;
}
