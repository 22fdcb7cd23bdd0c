/*
 * Persists one company agreement as a JPA entity and drives its life cycle from draft through
 * activation, stopping new members, retirement and logical deletion. Raw columns sit behind
 * protected getCmp/setCmp pairs, and the public methods convert them to and from SimpleDate,
 * ScopeList, TimeSpan, key and DTO types. Creation takes two steps: ejbCreate validates the DTO
 * and fills the columns, then ejbPostCreate checks the caller's EDIT_COMPANY right and stores
 * privilege grants once the key exists. Later edits go through update, activate, stopNew,
 * reactivate and delete. activate, stopNew, reactivate, relatePerson and unrelatePerson all end in
 * updateState, which moves the state by member count, target count and emptiness.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.person.CorporateRelationTypesAllowed;
import com.dorviren.clublead.server.person.privilege.PersonPrivilegeUtil;
import com.dorviren.clublead.server.privilege.grant.CompanyAgreementPrivilegeGranterService;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantDTO;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantService;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.DocumentationIntervalDTO;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.company.CompanyAgreementKey;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubSequenceType;
import dk.talnotia.eclub.federation.LastModifiedTimestampedFederatedIntegerSubKeyEntity;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.ClientException;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.PreRemove;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jdt.annotation.NonNull;

/**
 * Every named query except findByRole and findStopNewDateByCompany leaves out rows whose state
 * column is 6. findStopNewDateByCompany matches center, id and sub id, the full three-part key,
 * while findByCompany matches only center and id and can return several agreements of one company.
 */
@Entity(name = "CompanyAgreement")
@Table(name = "COMPANYAGREEMENTS")
@NamedQueries({ @NamedQuery(name = "CompanyAgreement.findByCompany", query = "SELECT OBJECT(c) FROM CompanyAgreement AS c WHERE c.cmpCenter = :center AND c.cmpId = :id AND NOT c.cmpState = 6"),
        @NamedQuery(name = "CompanyAgreement.findByContactPerson", query = "SELECT OBJECT(c) FROM CompanyAgreement AS c WHERE c.cmpContactCenter = :contactCenter AND c.cmpContactId = :contactId AND NOT c.cmpState = 6"),
        @NamedQuery(name = "CompanyAgreement.findByRef", query = "SELECT OBJECT(c) FROM CompanyAgreement AS c WHERE c.cmpRef= :ref AND c.cmpState <> 6"),
        @NamedQuery(name = "CompanyAgreement.findByRole", query = "SELECT OBJECT(c) FROM CompanyAgreement AS c WHERE c.cmpRole= :role"),
        @NamedQuery(name = "CompanyAgreement.findStopNewDateByCompany", query = "SELECT c.cmpStopNewDate FROM CompanyAgreement AS c WHERE c.cmpCenter = :center AND c.cmpId = :id AND c.cmpSubId = :subId") })
public class CompanyAgreementEntity extends LastModifiedTimestampedFederatedIntegerSubKeyEntity implements
        CompanyAgreement {
    // The mapping annotations sit on the getCmp accessors below, not on these fields; the fields
    // only back those accessors.
    private String externalId;
    private boolean cashSubscriptionStopDate;
    private String availability;
    private Date stopNewDate;
    private String terms;
    private Integer role;
    private Integer contactId;
    private Integer contactCenter;
    // Holds the start of the target day as a long from SimpleDate.getStartOfDay, not a date; null
    // when no target date is set.
    private Long targetTime;
    private Integer targetCount;
    private boolean employeeNumberRequired;
    private Integer documentationInterval;
    // This unit id pairs with documentationInterval and is only read when that interval is
    // non-null.
    private int documentationIntervalUnit;
    private boolean documentationRequired;
    private boolean blocked;
    // Holds the id of a CompanyAgreementState; getState and setState convert between the id and
    // the enum.
    private int state;
    private String ref;
    private String name;
    private String webText;
    // Stores the id of a CorporateRelationTypesAllowed value, converted by
    // getCorporateRelationTypesAllowed and setCorporateRelationTypesAllowed.
    private Integer corporateRelationTypesAllowed;
    private Integer maxFamilyCorporate;
    private boolean requireOtherPayer;
    // Primitive, so the Long returned by its column getter is never null; the value is a
    // start-of-day stamp written by updateMemberChangeStamp.
    private long lastMemberUpdate;
    private Date creationDate;
    private Date startDate;
    private Date activationDate;

    /**
     * Name of the company agreement
     */
    @Column(name = "NAME")
    protected String getCmpName() {
        return this.name;
    }

    /**
     * Name of the company agreement
     */
    protected void setCmpName(final String name) {
        this.name = name;
    }

    /**
     * Reference. Generated on creation and used to look up the
     * CompanyAgreement
     */
    @Column(name = "REF")
    protected String getCmpRef() {
        return this.ref;
    }

    /**
     * Reference. Generated on creation and used to look up the
     * CompanyAgreement
     */
    protected void setCmpRef(final String ref) {
        this.ref = ref;
    }

    /**
     * State. This is the state of the entry
     */
    @Column(name = "STATE")
    protected int getCmpState() {
        return this.state;
    }

    /**
     * State. This is the state of the entry
     */
    protected void setCmpState(final int state) {
        this.state = state;
    }

    /**
     * Blocked. This is a sub-state of the entry
     */
    @Column(name = "BLOCKED")
    protected boolean getCmpBlocked() {
        return this.blocked;
    }

    /**
     * Blocked. This is a sub-state of the entry
     */
    protected void setCmpBlocked(final boolean blocked) {
        this.blocked = blocked;
    }

    /**
     * Documentation required. Specifies if employees must provide
     * documentation
     */
    @Column(name = "DOCUMENTATION_REQUIRED")
    protected boolean getCmpDocumentationRequired() {
        return this.documentationRequired;
    }

    /**
     * Documentation required. Specifies if employees must provide
     * documentation
     */
    protected void setCmpDocumentationRequired(final boolean documentationRequired) {
        this.documentationRequired = documentationRequired;
    }

    /**
     * Documentation interval unit. Represents the unit of the interval after
     * which documentation for employees should be renewed. -1 = No interval
     */
    @Column(name = "DOCUMENTATION_INTERVAL_UNIT")
    protected int getCmpDocumentationIntervalUnit() {
        return this.documentationIntervalUnit;
    }

    protected void setCmpDocumentationIntervalUnit(final int documentationIntervalUnit) {
        this.documentationIntervalUnit = documentationIntervalUnit;
    }

    /**
     * Documentation interval value. Represents the interval after which
     * documentation for employees should be renewed. If null, there is no
     * interval.
     */
    @Column(name = "DOCUMENTATION_INTERVAL")
    protected Integer getCmpDocumentationInterval() {
        return this.documentationInterval;
    }

    /**
     * Documentation interval value. Represents the interval after which
     * documentation for employees should be renewed. If null, there is no
     * interval
     */
    protected void setCmpDocumentationInterval(final Integer documentationInterval) {
        this.documentationInterval = documentationInterval;
    }

    /**
     * Employee number required. Specifies if employees in this company
     * agreement need to have an employee number
     */
    @Column(name = "EMPLOYEE_NUMBER_REQUIRED")
    protected boolean getCmpEmployeeNumberRequired() {
        return this.employeeNumberRequired;
    }

    /**
     * Employee number required. Specifies if employees in this company
     * agreement need to have an employee number
     */
    protected void setCmpEmployeeNumberRequired(final boolean employeeNumberRequired) {
        this.employeeNumberRequired = employeeNumberRequired;
    }

    /**
     * Target Employee Count.
     */
    @Column(name = "TARGET_EMPLOYEE_COUNT")
    protected Integer getCmpTargetCount() {
        return this.targetCount;
    }

    /**
     * Target Employee Count.
     */
    protected void setCmpTargetCount(final Integer targetEmployeeCount) {
        this.targetCount = targetEmployeeCount;
    }

    /**
     * Target date
     */
    @Column(name = "TARGET_TIME")
    protected Long getCmpTargetTime() {
        return this.targetTime;
    }

    /**
     * Target date
     */
    protected void setCmpTargetTime(final Long targetTime) {
        this.targetTime = targetTime;
    }

    /**
     * Time stamp of the last member change
     */
    @Column(name = "LAST_MEMBER_UPDATE")
    protected Long getCmpLastMemberUpdate() {
        // Boxes the primitive field, so a new entity reports 0 rather than null until
        // updateMemberChangeStamp runs.
        return this.lastMemberUpdate;
    }

    /**
     * Time stamp of the last member change
     */
    protected void setCmpLastMemberUpdate(final long lastMemberUpdate) {
        this.lastMemberUpdate = lastMemberUpdate;
    }

    /**
     * Contact Center of Contact Person
     */
    @Column(name = "CONTACTCENTER")
    protected Integer getCmpContactCenter() {
        return this.contactCenter;
    }

    /**
     * Contact Center of Contact Person
     */
    protected void setCmpContactCenter(final Integer contactCenter) {
        this.contactCenter = contactCenter;
    }

    /**
     * Contact Id of Contact Person
     */
    @Column(name = "CONTACTID")
    protected Integer getCmpContactId() {
        return this.contactId;
    }

    /**
     * Contact Id of Contact Person
     */
    protected void setCmpContactId(final Integer contactId) {
        this.contactId = contactId;
    }

    /**
     * roleId. Role the caller is required to have
     */
    @Column(name = "ROLEID")
    protected Integer getCmpRole() {
        return this.role;
    }

    /**
     * roleId. Role the caller is required to have
     */
    protected void setCmpRole(final Integer role) {
        this.role = role;
    }

    /**
     * Terms. Full contract
     */
    @Column(name = "TERMS")
    protected String getCmpTerms() {
        return this.terms;
    }

    /**
     * Terms. Full contract
     */
    protected void setCmpTerms(final String terms) {
        this.terms = terms;
    }

    /**
     * After this date no new people should become member through this
     * agreement.
     */
    @Column(name = "STOP_NEW_DATE")
    protected Date getCmpStopNewDate() {
        return stopNewDate;
    }

    protected void setCmpStopNewDate(final Date stopNewDate) {
        this.stopNewDate = stopNewDate;
    }

    @Column(name = "AVAILABILITY")
    protected String getCmpAvailability() {
        return availability;
    }

    protected void setCmpAvailability(String availability) {
        this.availability = availability;
    }

    /**
     * Whether this CompanyAgreement has a cash subscription stop date.
     */
    @Column(name = "CASH_SUBSCRIPTION_STOP_DATE")
    protected boolean getCmpCashSubscriptionStopDate() {
        return cashSubscriptionStopDate;
    }

    protected void setCmpCashSubscriptionStopDate(final boolean cashSubscriptionStopDate) {
        this.cashSubscriptionStopDate = cashSubscriptionStopDate;
    }

    /**
     * Identification of this CompanyAgreement in an external system.
     */
    @Column(name = "EXTERNAL_ID")
    protected String getCmpExternalId() {
        return externalId;
    }

    protected void setCmpExternalId(final String externalId) {
        this.externalId = externalId;
    }

    @Column(name = "WEB_TEXT")
    protected String getCmpWebText() {
        return webText;
    }

    protected void setCmpWebText(final String webText) {
        this.webText = webText;
    }

    /**
     * Flags for member persons' allowed family/corporate statues
     * 
     * @see CorporateRelationTypesAllowed
     */
    @Column(name = "FAMILY_CORPORATE_STATUS")
    public Integer getCmpFamilyCorporateStatus() {
        return this.corporateRelationTypesAllowed;
    }

    public void setCmpFamilyCorporateStatus(final Integer corporateRelationTypesAllowed) {
        this.corporateRelationTypesAllowed = corporateRelationTypesAllowed;
    }

    /**
     * Maximum number of persons allowed to be related to this company agreement
     * with a family/corporate role.
     */
    @Column(name = "MAX_FAMILY_CORPORATE")
    public Integer getCmpMaxFamilyCorporate() {
        return this.maxFamilyCorporate;
    }

    public void setCmpMaxFamilyCorporate(final Integer maxFamilyCorporate) {
        this.maxFamilyCorporate = maxFamilyCorporate;
    }

    /**
     * Whether members under this company agreement must have other payers
     * assigned.
     */
    @Column(name = "REQUIRE_OTHER_PAYER")
    public boolean getCmpRequireOtherPayer() {
        return this.requireOtherPayer;
    }

    public void setCmpRequireOtherPayer(final boolean requireOtherPayer) {
        this.requireOtherPayer = requireOtherPayer;
    }

    // Reports COMPANY_AGREEMENT_ID as this entity's sub-sequence type to the base class;
    // @Transient keeps it out of the column mapping.
    @Override
    protected @Transient
    FederatedIntegerSubSequenceType getSubSequenceType() {
        return FederatedIntegerSubSequenceType.COMPANY_AGREEMENT_ID;
    }

    /**
     * Returns the creation date, that is, the date the entity was created
     */
    @Transient
    public SimpleDate getCreationDate() {
        return SimpleDate.fromSQLDate(getCmpCreationDate());
    }

    /**
     * Sets the creation date, that is, the date the entity was created
     */
    public void setCreationDate(final SimpleDate creationDate) {
        // A null SimpleDate clears the column instead of being converted; setStartDate and
        // setActivationDate follow the same pattern.
        setCmpCreationDate(creationDate != null ? creationDate.getDateForSQL() : null);
    }

    /**
     * Creation date field getter
     */
    @Column(name = "CREATION_DATE")
    protected Date getCmpCreationDate() {
        return creationDate;
    }

    /**
     * Creation date field setter
     */
    protected void setCmpCreationDate(final Date creationDate) {
        this.creationDate = creationDate;
    }

    /**
     * Start date for agreement. This can be null indicating that company
     * agreement has not yet been activated. The date can be the same or before
     * activation date. Start date can be changed.
     */
    @Transient
    public SimpleDate getStartDate() {
        return SimpleDate.fromSQLDate(getCmpStartDate());
    }

    /**
     * Start date for agreement. This can be null indicating that company
     * agreement has not yet been activated. The date can be the same or before
     * activation date. Start date can be changed.
     */
    public void setStartDate(final SimpleDate startDate) {
        setCmpStartDate(startDate != null ? startDate.getDateForSQL() : null);
    }

    /**
     * Start date field getter.
     */
    @Column(name = "START_DATE")
    protected Date getCmpStartDate() {
        return startDate;
    }

    /**
     * Start date field setter.
     */
    protected void setCmpStartDate(final Date startDate) {
        this.startDate = startDate;
    }

    /**
     * Activation date for agreement. This is the date when agreement was
     * activated. The date can be the same or after start date. Can only be
     * changed in state Created.
     */
    @Transient
    public SimpleDate getActivationDate() {
        return SimpleDate.fromSQLDate(getCmpActivationDate());
    }

    /**
     * Activation date for agreement. This is the date when agreement was
     * activated. The date can be the same or after start date. Can only be
     * changed in state Created.
     */
    public void setActivationDate(final SimpleDate activationDate) {
        setCmpActivationDate(activationDate != null ? activationDate.getDateForSQL() : null);
    }

    /**
     * Activation date field getter.
     */
    @Column(name = "ACTIVATION_DATE")
    protected Date getCmpActivationDate() {
        return activationDate;
    }

    /**
     * Activation date field setter.
     */
    protected void setCmpActivationDate(final Date activationDate) {
        this.activationDate = activationDate;
    }

    // Builds a new agreement in state CREATED from the DTO, with today as creation date and the
    // DTO's start and activation dates stored as given once validation passes.
    public FederatedIntegerSubKey ejbCreate(final CompanyAgreementCreateDTO dto,
            SimpleDate today) {
        // Validation runs before any setter, so an invalid DTO throws and leaves the entity
        // untouched.
        validateCreation(dto, today);
        commonCreate(dto.getCompanyKey());

        setCmpRole(dto.getRequiredRoleId());
        setCmpName(dto.getName());
        // setState also stamps the modification time; the next line throws NullPointerException
        // when the DTO carries no documentation interval object.
        setState(CompanyAgreementState.CREATED);
        setDocumentationInterval(dto.getDocumentationInterval());
        setCmpTargetCount(dto.getTargetCount());
        setTargetDate(dto.getTargetDate());
        // The caller's EDIT_COMPANY right is checked in ejbPostCreate, once the key exists.
        setContactPersonInternal(dto.getContactPersonKey());
        setCmpTerms(dto.getTerms());
        setStopNewDate(dto.getStopNewDate());
        // setAvailability consolidates the scope list, so a null availability in the DTO throws.
        setAvailability(dto.getAvailability());
        setCmpEmployeeNumberRequired(dto.getEmployeeNumberRequired());
        setCmpCashSubscriptionStopDate(dto.hasCashSubscriptionStopDate());
        setCmpExternalId(dto.getExternalId());
        setCmpWebText(dto.getWebText());
        setCmpMaxFamilyCorporate(dto.getMaxFamilyCorporate());
        // The id of the given value is read, so a null CorporateRelationTypesAllowed in the DTO
        // throws NullPointerException.
        setCorporateRelationTypesAllowed(dto.getCorporateRelationTypesAllowed());
        setCmpRequireOtherPayer(dto.isRequireOtherPayer());
        setCreationDate(today);
        setStartDate(dto.getStartDate());
        setActivationDate(dto.getActivationDate());

        // generateRef reads the center, id and sub id, so it must run after the key fields are
        // set.
        generateRef();

        lastModifiedNow();
        return null;
    }

    // On a fresh entity no activation date is stored yet, so any activation date in the DTO that
    // lies before today is rejected, and the state check always uses CREATED.
    void validateCreation(final CompanyAgreementCreateDTO dto, final @NonNull SimpleDate today) {
        if (dto.getCompanyKey() == null) {
            throw new IllegalArgumentException("The company key must be specified.");
        }
        validateNameAndTargetCount(dto.getName(), dto.getTargetCount());
        SimpleDate updatedStartDate = dto.getStartDate();
        SimpleDate updatedActivationDate = dto.getActivationDate();
        validateStartAndActivationDates(updatedStartDate, updatedActivationDate, today,
                CompanyAgreementState.CREATED);
    }

    // Runs once the key exists: the authorization reaches the company through getCompany, which
    // reads the primary key, and the grants are stored against a granter built from that key.
    public void ejbPostCreate(final CompanyAgreementCreateDTO companyAgreementDTO) {
        authorizeCaller();

        setPrivilegeGrants(companyAgreementDTO.getPrivilegeGrants());
        // Gives a new agreement a start-of-today member stamp instead of the initial 0.
        updateMemberChangeStamp();
    }

    // A null date clears the column; otherwise the date is stored as an SQL date.
    private void setStopNewDate(final SimpleDate stopNewDate) {
        if (stopNewDate != null) {
            setCmpStopNewDate(stopNewDate.getDateForSQL());
        } else {
            setCmpStopNewDate(null);
        }
    }

    // The public path checks the caller's EDIT_COMPANY right and stamps the modification;
    // ejbCreate and setContactPersonFromTransfer call setContactPersonInternal directly without
    // that check.
    @Override
    public void setContactPerson(final FederatedIntegerKey contactPersonKey) {
        authorizeCaller();
        setContactPersonInternal(contactPersonKey);
        lastModifiedNow();
    }

    // Writes center and id as a pair, a null key clearing both, so getContactPersonKey never sees
    // one column set without the other through this method.
    private void setContactPersonInternal(final FederatedIntegerKey contactPersonKey) {
        if (contactPersonKey != null) {
            setCmpContactCenter(contactPersonKey.getCenter());
            setCmpContactId(contactPersonKey.getId());
        } else {
            setCmpContactCenter(null);
            setCmpContactId(null);
        }
    }

    // A null interval object is rejected outright. The required flag is always stored; a TimeSpan
    // of value 3 stores its unit's id and 3, while no TimeSpan stores unit -1 and a null value.
    private void setDocumentationInterval(final DocumentationIntervalDTO documentationInterval) {
        if (documentationInterval == null) {
            throw new NullPointerException("The documentation interval cannot be null");
        }

        setCmpDocumentationRequired(documentationInterval.isRequired());

        if (documentationInterval.getInterval() != null) {
            setCmpDocumentationIntervalUnit(documentationInterval.getInterval().getUnit().getId());
            setCmpDocumentationInterval(documentationInterval.getInterval().getValue());
        } else {
            setCmpDocumentationIntervalUnit(-1);
            setCmpDocumentationInterval(null);
        }
    }

    // Rebuilds the DTO from the columns; when the value column is null the unit column is ignored,
    // so the stored -1 never reaches TimeUnit.get.
    @Override
    public @Transient
    DocumentationIntervalDTO getDocumentationInterval() {
        TimeSpan interval = null;
        Integer intervalValue = getCmpDocumentationInterval();
        if (intervalValue != null) {
            interval = new TimeSpan(intervalValue.intValue(), TimeUnit.get(getCmpDocumentationIntervalUnit()));
        }
        return new DocumentationIntervalDTO(getCmpDocumentationRequired(), interval);
    }

    // Joins the hex center, a letter for the sub id, the hex id and a random hex suffix; (char)
    // (97 + subId) maps sub id 0 to 'a' and 1 to 'b'. The suffix is an int from 10000 to 109999,
    // so center 100, sub id 0, id 26 and a draw of 20000 give "64" + "a" + "1a" + "4e20" =
    // "64a1a4e20".
    private void generateRef() {
        final String ref = Integer.toHexString(getCmpCenter()) + (char) (97 + getCmpSubId())
                + Integer.toHexString(getCmpId()) + Integer.toHexString((int) (10000 + Math.random() * 100000));
        setCmpRef(ref);
    }

    // Stores the start of the target day computed for this entity's center key; null clears the
    // column.
    private void setTargetDate(final SimpleDate targetDate) {
        if (targetDate != null) {
            setCmpTargetTime(targetDate.getStartOfDay(this.getCenterKey()));
        } else {
            setCmpTargetTime(null);
        }
    }

    // Rebuilds the date from the stored long using getCmpCenter as the center; null when no target
    // is stored.
    private @Transient
    SimpleDate getTargetDate() {
        final Long targetTime = getCmpTargetTime();
        if (targetTime == null) {
            return null;
        }

        return new SimpleDate(targetTime.longValue(), getCmpCenter());
    }

    // Returns null when either the center or the id column is null.
    private @Transient
    FederatedIntegerKey getContactPersonKey() {
        if (getCmpContactCenter() == null || getCmpContactId() == null) {
            return null;
        }

        return new FederatedIntegerKey(getCmpContactCenter().intValue(), getCmpContactId().intValue());
    }

    // Asks PersonFullNameCache for the full name stored under this entity's primary key and
    // bundles it with the agreement's name, state, availability and web text.
    @Override
    public @Transient
    CompanyAgreementPrivilegeGranter getGranter() {
        final String companyName = PersonFullNameCache.getInstance().getFullName(getPK());
        return new CompanyAgreementPrivilegeGranter(getPK(), companyName, getName(), getState(), getAvailability(),
                getState(), getCmpWebText());
    }

    // Looks up PrivilegeGrantService by type on each call and passes the given grants to it for
    // this agreement's granter; the granter needs the primary key, so this runs from ejbPostCreate
    // onward.
    private void setPrivilegeGrants(final Collection<PrivilegeGrantDTO> privilegeGrants) {
        final PrivilegeGrantService grantService = ServiceLookup
                .byType(PrivilegeGrantService.class);
        grantService.updateGrants(getGranter(), privilegeGrants);
    }

    // Reads the current grants for this primary key through a fresh
    // CompanyAgreementPrivilegeGranterService on each call.
    private @Transient
    Collection<PrivilegeGrantDTO> getPrivilegeGrants() {
        final PrivilegeGrantService grantService = ServiceLookup
                .byType(PrivilegeGrantService.class);
        return grantService.getCurrentGrants(new CompanyAgreementPrivilegeGranterService(), getPK());
    }

    // The contact person's external id is looked up only when a contact is stored, and the role is
    // converted only when a role id is stored; each call reaches the caches, the role home and the
    // grant service.
    @Override
    public @Transient
    CompanyAgreementDTO getDTO() {
        final FederatedIntegerKey contactPersonKey = getContactPersonKey();
        final String contactPersonExternalId = contactPersonKey == null ? null : PersonExternalIdCache.getInstance()
                .get(contactPersonKey);
        final Role role = getRole();

        return new CompanyAgreementDTO(getPK(), getCmpName(), getState(), getCmpBlocked(),
                getDocumentationInterval(), getCmpTargetCount(), getTargetDate(), contactPersonKey,
                contactPersonExternalId, getCmpRef(), role != null ? role.getIdAndNameInRoleDTO() : null, getCmpTerms(),
                getStopNewDate(), getAvailability(), getPrivilegeGrants(), getCmpEmployeeNumberRequired(),
                hasCashSubscriptionStopDate(), getExternalId(), getCmpWebText(), getCorporateRelationTypesAllowed(),
                getMaxFamilyCorporate(), getRequireOtherPayer(), getCreationDate(), getStartDate(), getActivationDate());
    }

    // Returns null when no role id is stored; a stored id with no matching Role throws
    // EJBException wrapping ObjectNotFoundException instead of returning null.
    private @Transient
    Role getRole() {
        if (getCmpRole() == null) {
            return null;
        } else {
            try {
                return RoleROUtil.getLocalHome().findByPrimaryKey(getCmpRole());
            } catch (final ObjectNotFoundException e) {
                throw new EJBException(e);
            }
        }
    }

    // With no required role any caller passes; otherwise the caller must hold the role, by name,
    // in the scope of the given center.
    @Override
    public boolean hasRequiredRole(final CenterInfo center) {
        final Role role = getRole();
        if (role == null) {
            return true;
        }

        return getSecurityChecker().isCallerInScopedRole(role.getRoleName(), center);
    }

    // Authorizes, validates, then overwrites every editable field from the DTO, null values
    // included, so the DTO must carry the complete desired state. The stop-new date is written
    // before the state step below, so reactivate and stopNew see the new date.
    @Override
    public void update(CompanyAgreementUpdateDTO dto, SimpleDate today) {
        authorizeCaller();
        validateUpdate(dto, today);
        setCmpRole(dto.getRequiredRoleId());
        setCmpName(dto.getName());
        setDocumentationInterval(dto.getDocumentationInterval());
        setCmpEmployeeNumberRequired(dto.getEmployeeNumberRequired());
        setCmpTargetCount(dto.getTargetCount());
        setTargetDate(dto.getTargetDate());
        // setContactPerson repeats the authorization and stamps the modification itself.
        setContactPerson(dto.getContactPersonKey());
        setAvailability(dto.getAvailability());
        setPrivilegeGrants(dto.getPrivilegeGrants());
        setCmpTerms(dto.getTerms());
        setCmpCashSubscriptionStopDate(dto.hasCashSubscriptionStopDate());
        setCmpExternalId(dto.getExternalId());
        setCmpWebText(dto.getWebText());
        setCorporateRelationTypesAllowed(dto.getCorporateRelationTypesAllowed());
        setCmpMaxFamilyCorporate(dto.getMaxFamilyCorporate());
        setCmpRequireOtherPayer(dto.isRequireOtherPayer());

        SimpleDate newStopNewDate = dto.getStopNewDate();
        setStopNewDate(newStopNewDate);
        setStartDate(dto.getStartDate());
        setActivationDate(dto.getActivationDate());

        // Reactivate if stopNew date is null or in the future and state is stopNew
        if (getState() == CompanyAgreementState.STOP_NEW
                && (newStopNewDate == null || newStopNewDate.isInTheFuture(getCmpCenter()))) {
            // reactivate rechecks the state and the stored stop-new date, which was just written
            // and so passes; a STOP_NEW agreement given a stop-new date next week becomes ACTIVE,
            // or UNDERTARGET if its members fall short of the target.
            reactivate();
        } else if ((getState() == CompanyAgreementState.ACTIVE || getState() == CompanyAgreementState.CREATED || getState() == CompanyAgreementState.UNDERTARGET)
                && newStopNewDate != null && !newStopNewDate.isInTheFuture(getCmpCenter())) {
            // A stop-new date of today or earlier moves an ACTIVE, CREATED or UNDERTARGET
            // agreement to STOP_NEW; stopNew keeps that date because it is not in the future, and
            // an agreement without members then turns OLD. Agreements in other states keep their
            // state here.
            stopNew();
        }

        lastModifiedNow();
    }

    // Checks against the current state, so changing a stored activation date fails outside
    // CREATED.
    void validateUpdate(CompanyAgreementUpdateDTO dto, SimpleDate today) {
        validateNameAndTargetCount(dto.getName(), dto.getTargetCount());
        SimpleDate updatedStartDate = dto.getStartDate();
        SimpleDate updatedActivationDate = dto.getActivationDate();
        validateStartAndActivationDates(updatedStartDate, updatedActivationDate, today, getState());
    }

    // isBlank rejects null, empty and whitespace-only names; a null target count means no target,
    // and 0 is accepted.
    private void validateNameAndTargetCount(String name, Integer targetCount) {
        if (StringUtils.isBlank(name)) {
            throw new IllegalArgumentException("The name of a company agreement must be specified");
        }
        if (targetCount != null && targetCount.intValue() < 0) {
            throw new IllegalArgumentException("The target count of a company agreement cannot be less than 0");
        }
    }

    private void validateStartAndActivationDates(SimpleDate updatedStartDate,
            SimpleDate updatedActivationDate, @NonNull SimpleDate today, @NonNull CompanyAgreementState currentState) {
        // A start date alone is allowed, but an activation date needs a start date.
        if (updatedStartDate == null && updatedActivationDate != null) {
            throw new IllegalArgumentException("When activation date is given, start date must also be given!");
        }
        // Only a start date strictly after the activation date fails, so equal dates pass.
        if (updatedStartDate != null && updatedActivationDate != null
                && updatedStartDate.after(updatedActivationDate)) {
            throw new IllegalArgumentException("Start date cannot be after activation date!");
        }
        // The past-date check applies only to a new or changed activation date, so an agreement
        // activated earlier can still be updated with its old date unchanged.
        SimpleDate currentActivationDate = getActivationDate();
        if (updatedActivationDate != null && !updatedActivationDate.equals(currentActivationDate)
                && updatedActivationDate.before(today)) {
            throw new IllegalArgumentException("Activation date cannot be in the past!");
        }
        // Outside CREATED a stored activation date must come back unchanged, and passing null
        // counts as a change; when no activation date is stored this check does not apply.
        if (!CompanyAgreementState.CREATED.equals(currentState) && currentActivationDate != null
                && !currentActivationDate.equals(updatedActivationDate)) {
            throw new IllegalArgumentException("Activation date can only be changed in state Created!");
        }
    }

    // Replaces the contact only when oldKey equals the stored contact key, then stamps the
    // modification.
    @Override
    public void setContactPersonFromTransfer(final FederatedIntegerKey oldKey, final FederatedIntegerKey newKey) {
        if (!getContactPersonKey().equals(oldKey)) {
            throw new IllegalArgumentException("The oldKey must match the current contact person");
        }

        setContactPersonInternal(newKey);
        lastModifiedNow();
    }

    // Validation reads the stored start date before anything changes. The activation date becomes
    // today and the start date stays or becomes today; updateState may then move ACTIVE to
    // UNDERTARGET when members are below the target.
    @Override
    public void activate(final @NonNull SimpleDate today) {
        authorizeCaller();
        validateActivation(today);
        setState(CompanyAgreementState.ACTIVE);
        setActivationDate(today);
        SimpleDate updateStartDate = getUpdateStartDateForActivation(today);
        setStartDate(updateStartDate);
        updateState();
    }

    // today serves as both activation date and reference day, so the checks reduce to state
    // CREATED and a stored start date not after today; a stored start date of tomorrow fails with
    // "Start date cannot be after activation date!".
    void validateActivation(final @NonNull SimpleDate today) {
        if (getState() != CompanyAgreementState.CREATED) {
            throw new IllegalStateException("Can only activate new company agreements. Current state: "
                    + getCmpState());
        }
        SimpleDate updateStartDate = getUpdateStartDateForActivation(today);
        validateStartAndActivationDates(updateStartDate, today, today, getState());
    }

    /**
     * Returns start date to be set to the company agreement, when the company
     * agreement is activated on today. If the company agreement already has a
     * start date, it will be used. Otherwise, today's date is used.
     */
    private SimpleDate getUpdateStartDateForActivation(final @NonNull SimpleDate today) {
        SimpleDate currentStartDate = getStartDate();
        return currentStartDate != null ? currentStartDate : today;
    }

    // Relations that point at this agreement's key with target COMPANYAGREEMENT; updateState
    // counts these.
    @Override
    public @Transient
    Collection<? extends Relation> getMemberRelations() {
        return RelationUtil.getLocalHome().getByRelative(getPK(), RelationTarget.COMPANYAGREEMENT);
    }

    /**
     * Retrieves the member people of this company agreement
     */
    @Override
    public @Transient
    Collection<FederatedIntegerKey> getMembers() {
        // Collects the person key of each relation in the order returned; no relations give an
        // empty list.
        final Collection<FederatedIntegerKey> members = new ArrayList<FederatedIntegerKey>();

        final Collection<? extends Relation> relations = getMemberRelations();
        for (final Relation relation : relations) {
            members.add(relation.getPersonFederatedKey());
        }

        return members;
    }

    // The state check accepts CREATED, UNDERTARGET, ACTIVE and OLD. A missing or future stop-new
    // date becomes today, while one from last week stays; updateState then turns the agreement OLD
    // at once when it has no member relations.
    @Override
    public void stopNew() {
        authorizeCaller();
        validateState(getState());
        if (getStopNewDate() == null || getStopNewDate().isInTheFuture(getCmpCenter())) {
            setStopNewDate(SimpleDate.getToday(getCmpCenter()));
        }
        setState(CompanyAgreementState.STOP_NEW);
        updateState();
    }

    // Any state other than the four listed, such as STOP_NEW or DELETED, is rejected.
    private void validateState(final CompanyAgreementState state) {
        if (!state.isCreated() && !state.isUnderTarget() && !state.isActive() && !state.isOld()) {
            throw new IllegalStateException(
                    "Can only deactivate 'new', 'old', 'under target', or 'active' company agreements. Current state: "
                            + state);
        }
    }

    // Only STOP_NEW with no stop-new date or a future one is accepted; the date itself is left as
    // it is, and updateState may move the result to UNDERTARGET.
    @Override
    public void reactivate() {
        authorizeCaller();

        final CompanyAgreementState state = getState();
        if (state != CompanyAgreementState.STOP_NEW) {
            throw new IllegalStateException(
                    "Can only reactivate 'stop new', 'under target' or 'active' company agreements. Current state: "
                            + state);
        }
        if (getStopNewDate() != null && !getStopNewDate().isInTheFuture(getCmpCenter())) {
            throw new IllegalStateException(
                    "Can only reactivate company agreement without stopNewDate or with stop date in the future. Current stopNewDate: "
                            + getStopNewDate());
        }
        setState(CompanyAgreementState.ACTIVE);
        updateState();
    }

    // Logical deletion: only OLD agreements pass, and the row stays with state DELETED; setState
    // stamps the modification and updateState is not called.
    @Override
    public void delete() {
        authorizeCaller();
        if (getState() != CompanyAgreementState.OLD) {
            throw new IllegalStateException("Can only deactivate 'old' company agreements. Current state: "
                    + getState());
        }
        setState(CompanyAgreementState.DELETED);
    }

    // Data converter callers skip both the state and the blocked checks. Blocked is tested first,
    // so a blocked agreement reports blocked even when its state is also wrong; otherwise only
    // UNDERTARGET and ACTIVE accept new members.
    @Override
    public void relatePerson(final FederatedIntegerKey personKey, final long time) throws ClientException {
        final CompanyAgreementState state = getState();
        if (!getSecurityChecker().isDataConverter()) { // Data converters skip
                                                       // the state check

            if ((state != CompanyAgreementState.UNDERTARGET && state != CompanyAgreementState.ACTIVE) || getCmpBlocked()) {
                if (getCmpBlocked()) {
                    throw new CompanyAgreementBlockedException(
                            "The company agreement is blocked. You must unblock it before adding new members");
                } else {
                    throw new CompanyAgreementInvalidStateException(
                            "The company agreement is not in the correct state. " +
                                    "state=" + state + "; companyAgreementId=" + getPK());
                }
            }
        }

        // The start point for documentation expiry is built from the time in the person's center.
        final SimpleDate validFrom = new SimpleDate(time, personKey.getCenter());
        final DocumentationIntervalDTO documentationInterval = getDocumentationInterval();
        SimpleDate nextExpireDate;
        // When documentation is required, DocumentationService computes the first expiry date;
        // otherwise the relation gets none.
        if (documentationInterval.isRequired()) {
            DocumentationService documentationService = ServiceLookup
                    .byType(DocumentationService.class);
            nextExpireDate = documentationService.getNextExpireDate(personKey.getCenter(), documentationInterval, true,
                    validFrom);
        } else {
            nextExpireDate = null;
        }
        RelationUtil.getLocalHome().create(
                new RelationCreateDTO(personKey, getPK(), RelationTarget.COMPANYAGREEMENT, nextExpireDate, false, time),
                CompanyChangeAction.EDIT);
        // Counting the new relation, an UNDERTARGET agreement turns ACTIVE once members reach the
        // target.
        updateState();
    }

    // Looks up the relation between the person and this agreement, deletes it at the given time,
    // flushes that person's cached privileges, then reevaluates the state from the relations found
    // afterwards.
    @Override
    public void unrelatePerson(final FederatedIntegerKey personKey, final long time) {
        final Relation relation = RelationUtil.getLocalHome().getByPersonAndRelative(personKey, getPK(),
                RelationTarget.COMPANYAGREEMENT);
        relation.delete(time);

        PersonPrivilegeUtil.flushPrivileges(PersonKey.orNull(personKey));
        updateState();
    }

    // Only a non-null target drives the count step: with target 10, ACTIVE and 9 relations becomes
    // UNDERTARGET, and UNDERTARGET with 10 becomes ACTIVE. CREATED, STOP_NEW and OLD are not
    // changed by the count.
    private void updateState() {
        if (getCmpTargetCount() != null) {
            if (getState() == CompanyAgreementState.UNDERTARGET) {
                if (getMemberRelations().size() >= getCmpTargetCount().intValue()) {
                    setState(CompanyAgreementState.ACTIVE);
                }
            } else if (getState() == CompanyAgreementState.ACTIVE) {
                if (getMemberRelations().size() < getCmpTargetCount().intValue()) {
                    setState(CompanyAgreementState.UNDERTARGET);
                }
            }
        }

        // Runs after the count step; only STOP_NEW moves to OLD, and only with zero relations.
        if (getState() == CompanyAgreementState.STOP_NEW && getMemberRelations().isEmpty()) {
            setState(CompanyAgreementState.OLD);

        }
    }

    // Also bound as the JPA @PreRemove callback, so removal through either path calls this and
    // throws; delete gives logical deletion instead.
    @Override
    @PreRemove
    public void ejbRemove() throws RemoveException {
        throw new RemoveException("Company agreements cannot be deleted");
    }

    @Override
    public @Transient
    String getName() {
        return getCmpName();
    }

    @Override
    public @Transient
    CompanyAgreementState getState() {
        // Converts the stored id back to the enum through getById.
        return CompanyAgreementState.getById(getCmpState());
    }

    // Every state change also stamps the modification time.
    private void setState(final CompanyAgreementState state) {
        setCmpState(state.getId());
        lastModifiedNow();
    }

    private void authorizeCaller() {
        // The EDIT_COMPANY check runs against the company returned by getCompany.
        getPersonSecurityChecker().checkEmployeeInRoleOrIsKeyAccountManager(Actions.EDIT_COMPANY, getCompany());
    }

    // Stamps the modification; relatePerson refuses new members while the flag is set.
    @Override
    public void setBlocked(final boolean blocked) {
        setCmpBlocked(blocked);
        lastModifiedNow();
    }

    @Override
    public @Transient
    boolean isBlocked() {
        return getCmpBlocked();
    }

    @Override
    public boolean hasCashSubscriptionStopDate() {
        return getCmpCashSubscriptionStopDate();
    }

    @Override
    public @Transient
    SimpleDate getStopNewDate() {
        return SimpleDate.fromSQLDate(getCmpStopNewDate());
    }

    @Override
    public @Transient
    ScopeList getAvailability() {
        return ScopeList.fromString(getCmpAvailability());
    }

    @Override
    public void setAvailability(ScopeList availability) {
        // The list is consolidated over the MEMBERS tree before being stored as a string; a null
        // list throws.
        setCmpAvailability(availability.consolidate(TreeType.MEMBERS).toString());
    }

    @Override
    public @Transient
    Company getCompany() {
        // Finds the owning company by treating this agreement's primary key as a person key.
        return PersonUtil.getLocalHome().getCompany(PersonKey.of(getPK()));
    }

    @Override
    public @Transient
    String getExternalId() {
        return getCmpExternalId();
    }

    @Override
    public @Transient
    CorporateRelationTypesAllowed getCorporateRelationTypesAllowed() {
        return CorporateRelationTypesAllowed.fromId(getCmpFamilyCorporateStatus());
    }

    @Override
    public void setCorporateRelationTypesAllowed(CorporateRelationTypesAllowed typesAllowed) {
        // The id of the given value is stored, so null throws NullPointerException.
        setCmpFamilyCorporateStatus(typesAllowed.getId());
    }

    @Override
    public @Transient
    Integer getMaxFamilyCorporate() {
        return this.getCmpMaxFamilyCorporate();
    }

    @Override
    public void setMaxFamilyCorporate(final Integer maxFamilyCorporate) {
        setCmpMaxFamilyCorporate(maxFamilyCorporate);
    }

    @Override
    public @Transient
    boolean getRequireOtherPayer() {
        return getCmpRequireOtherPayer();
    }

    @Override
    public void setRequireOtherPayer(final boolean requireOtherPayer) {
        setCmpRequireOtherPayer(requireOtherPayer);
    }

    @Override
    public @Transient
    CompanyAgreementKey getCompanyAgreementKey() {
        // Derived from the key held by the base class.
        return CompanyAgreementKey.from(getKey());
    }

    @Override
    public void updateMemberChangeStamp() {
        // Stores the start of today for this center, so calls on the same day write the same
        // value, though each call still stamps the modification time.
        setCmpLastMemberUpdate(SimpleDate.getToday(this.getCenterKey()).getStartOfDay(this.getCenterKey()));
        lastModifiedNow();
    }

    @Override
    public @Transient
    long getLastMemberUpdate() {
        return getCmpLastMemberUpdate();
    }
}
