/*
 * Read form of a person-staff-group link: the create fields plus the link's own key and the staff
 * group's name. equals and hashCode build on the parent's and add those two fields.
 */
package com.dorviren.clublead.server.booking.group;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.math.BigDecimal;
import java.util.Objects;

public class PersonStaffGroupDTO extends PersonStaffGroupCreateDTO {

    private final int key;
    private final String staffGroupName;

    public PersonStaffGroupDTO(int key, Scope scope, FederatedIntegerKey personKey, int staffGroupKey, BigDecimal salary, String staffGroupName, Boolean commissionable) {
        super(scope, personKey, staffGroupKey, salary, commissionable);
        this.key = key;
        this.staffGroupName = staffGroupName;
    }

    public int getKey() {
        return key;
    }

    public String getStaffGroupName() {
        return staffGroupName;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Starts from the parent hash, so commissionable stays out of the hash here too.
        int result = super.hashCode();
        result = prime * result + key;
        result = prime * result + ((staffGroupName == null) ? 0 : staffGroupName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // super.equals already rejects null and a different runtime class before the key and name
        // are compared.
        if (!super.equals(obj))
            return false;
        if (getClass() != obj.getClass())
            return false;
        PersonStaffGroupDTO other = (PersonStaffGroupDTO) obj;
        if (key != other.key)
            return false;
        if (!Objects.equals(staffGroupName, other.staffGroupName))
            return false;
        return true;
    }

    @Override
    public String toString() {
        // The staff group is printed as the raw int from getStaffGroupId.
        return "[PersonStaffGroupDTO: key=" + this.getKey() + " scope=" + this.getScope() + " personKey=" + this.getPersonKey() + " staffGroupKey=" + this.getStaffGroupId() + " salary=" + this.getSalary() + " staffGroupName=" + this.getStaffGroupName() + " commissionable= " + this.getCommissionable() + "]";
    }

}
