/*
 * Maps one staff group membership row and turns it into a PersonStaffGroupDTO. ejbCreate fills
 * every column from the create DTO. update replaces scope, staff group, salary and commissionable
 * after checking that the caller's old DTO still matches the current one. getDTO adds the staff
 * group's name by looking the group up. The person key is split over two columns, center and id,
 * and is rebuilt as a FederatedIntegerKey on each read.
 */
package com.dorviren.clublead.server.booking.group;

import com.dorviren.clublead.booking.group.StaffGroupKey;

import dk.talnotia.eclub.base.ConflictingChangeException;
import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.base.scope.LastModifiedTimestampedIntegerScopeEntity;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.math.BigDecimal;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.PreRemove;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * A person's membership of a staff group (PERSON_STAFF_GROUPS) within a scope. STAFF_GROUP_ID is the
 * key of the staff group's top node; salary and commissionable are the membership's own values (the
 * client fills them in from the group's defaults).
 */
@NamedQueries({
        // Parameter order differs between queries: here the person id is ?3 and the center is ?4,
        // while FIND_BY_PERSON takes the center as ?1 and the id as ?2.
        @NamedQuery(name = PersonStaffGroupEntity.FIND_BY_SCOPE_AND_PERSON_AND_STAFF_GROUP, query = "SELECT OBJECT(p) FROM PersonStaffGroup AS p WHERE p.scopeKey.scopeType = ?1 AND p.scopeKey.scopeId = ?2 AND p.cmpPersonId = ?3 AND p.cmpPersonCenter = ?4 AND p.cmpStaffGroupId = ?5"),
        @NamedQuery(name = PersonStaffGroupEntity.FIND_BY_SCOPE_ID_AND_STAFF_GROUP, query = "SELECT OBJECT(p) FROM PersonStaffGroup AS p WHERE p.scopeKey.scopeId = ?1 AND p.cmpStaffGroupId = ?2"),
        @NamedQuery(name = PersonStaffGroupEntity.FIND_BY_STAFF_GROUP, query = "SELECT OBJECT(p) FROM PersonStaffGroup AS p WHERE p.cmpStaffGroupId = ?1"),
        @NamedQuery(name = PersonStaffGroupEntity.FIND_BY_PERSON, query = "SELECT OBJECT(p) FROM PersonStaffGroup AS p WHERE p.cmpPersonCenter = ?1 AND p.cmpPersonId = ?2"),
        @NamedQuery(name = PersonStaffGroupEntity.FIND_BY_COMMISSIONABLE, query = "SELECT OBJECT(p) FROM PersonStaffGroup AS p WHERE p.cmpCommissionable = ?1"),
})
@Entity(name = "PersonStaffGroup")
@Table(name = "PERSON_STAFF_GROUPS")
public class PersonStaffGroupEntity extends LastModifiedTimestampedIntegerScopeEntity implements PersonStaffGroup {
    // Query names used by PersonStaffGroupEntityServiceBean; each must match a name declared in
    // @NamedQueries above.
    static final String FIND_BY_SCOPE_AND_PERSON_AND_STAFF_GROUP = "PersonStaffGroup.findByScopeAndPersonAndStaffGroup";
    static final String FIND_BY_SCOPE_ID_AND_STAFF_GROUP = "PersonStaffGroup.findByScopeIdAndStaffGroup";
    static final String FIND_BY_STAFF_GROUP = "PersonStaffGroup.findByStaffGroup";
    static final String FIND_BY_PERSON = "PersonStaffGroup.findByPerson";
    static final String FIND_BY_COMMISSIONABLE = "PersonStaffGroup.findByCommissionable";

    // The person key is stored as PERSON_CENTER plus PERSON_ID, and both are needed to identify
    // the person.
    private Integer personCenter;
    private Integer personId;
    private Integer staffGroupId;
    private BigDecimal salary;
    private Boolean commissionable;

    @Column(name = "PERSON_CENTER")
    protected Integer getCmpPersonCenter() {
        return personCenter;
    }

    protected void setCmpPersonCenter(Integer personCenter) {
        this.personCenter = personCenter;
    }

    @Column(name = "PERSON_ID")
    protected Integer getCmpPersonId() {
        return personId;
    }

    protected void setCmpPersonId(Integer personId) {
        this.personId = personId;
    }

    @Column(name = "STAFF_GROUP_ID")
    protected Integer getCmpStaffGroupId() {
        return staffGroupId;
    }

    protected void setCmpStaffGroupId(Integer staffGroupId) {
        this.staffGroupId = staffGroupId;
    }

    @Column(name = "SALARY")
    protected BigDecimal getCmpSalary() {
        return salary;
    }

    protected void setCmpSalary(BigDecimal salary) {
        this.salary = salary;
    }

    @Column(name = "COMMISSIONABLE")
    protected Boolean getCmpCommissionable() {
        return commissionable;
    }

    protected void setCmpCommissionable(Boolean commissionable) {
        this.commissionable = commissionable;
    }

    public Integer ejbCreate(PersonStaffGroupCreateDTO createDTO) {
        // The base class's commonCreate runs before any column is set, and lastModifiedNow runs
        // last, after all values are in place.
        commonCreate();
        setScope(createDTO.getScope());
        setCmpPersonCenter(createDTO.getPersonKey().getCenter());
        setCmpPersonId(createDTO.getPersonKey().getId());
        // The StaffGroupKey is unwrapped with get() to the plain integer stored in STAFF_GROUP_ID.
        setCmpStaffGroupId(createDTO.getStaffGroupKey().get());
        setCmpSalary(createDTO.getSalary());
        setCmpCommissionable(createDTO.getCommissionable());
        lastModifiedNow();
        // Returns null, not the new key.
        return null;
    }

    @Override
    @Transient
    protected IntegerSequenceType getSequenceType() {
        // Names the integer sequence that belongs to this entity type, for use by the base class.
        return IntegerSequenceType.PERSON_STAFF_GROUP_ID;
    }

    /** Unlike most entities, a membership may be removed (the person leaves the group), so the base refusal is lifted. */
    @Override
    @PreRemove
    public void ejbRemove() {
    }

    @Override
    @Transient
    public StaffGroupKey getStaffGroupKey() {
        // Wraps the stored id back into a StaffGroupKey; a null column passes null to
        // StaffGroupKey.of.
        return StaffGroupKey.of(getCmpStaffGroupId());
    }

    /** The staff group name is the name of the group's top node. */
    @Override
    @Transient
    public PersonStaffGroupDTO getDTO() {
        String staffGroupName;
        try {
            // Every call to getDTO reads the staff group by the stored id to get its name.
            staffGroupName = StaffGroupUtil.getLocalHome().findByPrimaryKey(getCmpStaffGroupId()).getName();
        } catch (ObjectNotFoundException fx) {
            // A missing staff group is turned into an unchecked EJBException, so getDTO declares
            // no checked exception.
            throw new EJBException(fx);
        }
        return new PersonStaffGroupDTO(getPk(), getScope(), getPersonKey(), getCmpStaffGroupId(), getCmpSalary(),
                staffGroupName, getCmpCommissionable());
    }

    /** Refuses the change when the caller's view of the membership is no longer its current state. */
    @Override
    public void update(PersonStaffGroupDTO oldPersonStaffGroupDTO, PersonStaffGroupUpdateDTO personStaffGroupUpdateDTO) {
        // The old DTO is compared with a freshly built one; any difference that
        // PersonStaffGroupDTO.equals detects rejects the whole update before any field changes.
        if (!oldPersonStaffGroupDTO.equals(getDTO())) {
            throw new ConflictingChangeException();
        }
        // The person key is not part of the update. Only scope, staff group, salary and
        // commissionable change, and lastModifiedNow records the change.
        setScope(personStaffGroupUpdateDTO.getScope());
        // The update DTO's staff group key goes straight to the column setter, unlike create,
        // which unwraps a StaffGroupKey.
        setCmpStaffGroupId(personStaffGroupUpdateDTO.getStaffGroupKey());
        setCmpSalary(personStaffGroupUpdateDTO.getSalary());
        setCmpCommissionable(personStaffGroupUpdateDTO.getCommissionable());
        lastModifiedNow();
    }

    @Override
    @Transient
    public BigDecimal getSalary() {
        return getCmpSalary();
    }

    @Override
    @Transient
    public FederatedIntegerKey getPersonKey() {
        // Rebuilt from the two person columns on each call, center first.
        return new FederatedIntegerKey(getCmpPersonCenter(), getCmpPersonId());
    }
}
