/*
 * Serializable input for creating a person-staff-group link, held in final fields: scope, person
 * key, staff group id, salary and a nullable commissionable flag. The group id is stored as a
 * plain int; getStaffGroupId returns it raw, while getStaffGroupKey wraps it. equals compares all
 * five fields, but hashCode leaves out commissionable, so equal objects still hash equally.
 * PersonStaffGroupDTO extends this class with a key and a group name.
 */
package com.dorviren.clublead.server.booking.group;

import com.dorviren.clublead.booking.group.StaffGroupKey;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

public class PersonStaffGroupCreateDTO implements Serializable {

    private final Scope scope;
    private final FederatedIntegerKey personKey;
    private final int staffGroupKey;
    private final BigDecimal salary;
    /**
     * May be null, meaning unset; equals treats two null flags as equal.
     */
    private final Boolean commissionable;

    public PersonStaffGroupCreateDTO(Scope scope, FederatedIntegerKey personKey, int staffGroupKey, BigDecimal salary, Boolean commissionable) {
        super();
        this.scope = scope;
        this.personKey = personKey;
        this.staffGroupKey = staffGroupKey;
        this.salary = salary;
        this.commissionable = commissionable;
    }

    public Scope getScope() {
        return scope;
    }

    public FederatedIntegerKey getPersonKey() {
        return personKey;
    }

    @Deprecated
    public int getStaffGroupId() {
        return staffGroupKey;
    }

    public StaffGroupKey getStaffGroupKey() {
        // Builds a new StaffGroupKey from the stored int on each call, so id 5 gives
        // StaffGroupKey.of(5).
        return StaffGroupKey.of(staffGroupKey);
    }

    public BigDecimal getSalary() {
        return salary;
    }

    public Boolean getCommissionable() {
        return commissionable;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Each null part counts as 0; with all objects null and staffGroupKey 5, result goes 31,
        // 961, 29796, then 923676.
        result = prime * result + ((scope == null) ? 0 : scope.hashCode());
        result = prime * result + ((personKey == null) ? 0 : personKey.hashCode());
        result = prime * result + staffGroupKey;
        result = prime * result + ((salary == null) ? 0 : salary.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Comparing runtime classes means a PersonStaffGroupDTO never equals a plain create DTO
        // with the same fields.
        if (getClass() != obj.getClass())
            return false;
        PersonStaffGroupCreateDTO other = (PersonStaffGroupCreateDTO) obj;
        if (!Objects.equals(scope, other.scope))
            return false;
        if (!Objects.equals(personKey, other.personKey))
            return false;
        if (staffGroupKey != other.staffGroupKey)
            return false;
        // BigDecimal equality includes scale, so salaries of 10.0 and 10.00 make two DTOs unequal
        // and usually give different hashes.
        if (!Objects.equals(salary, other.salary))
            return false;

        return Objects.equals(commissionable, other.commissionable);
    }

    @Override
    public String toString() {
        return "[PersonStaffGroupCreateDTO: scope=" + scope + " personKey=" + personKey + " staffGroupKey=" + staffGroupKey + " salary=" + salary + " commissionable= " + commissionable + "]";
    }
}
