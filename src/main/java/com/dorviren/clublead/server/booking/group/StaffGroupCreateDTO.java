/*
 * Holds the staff-group-specific fields (default salary, external reference and commissionable
 * flag) on top of the shared scope structure create fields. Plain setters let callers fill it in
 * step by step. equals and hashCode fold in the superclass comparison, and StaffGroupDTO extends
 * this class to add a key.
 */
package com.dorviren.clublead.server.booking.group;

import com.dorviren.clublead.server.base.ScopeStructureCreateDTO;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * Fields for populating a newly created StaffGroup.
 */
public class StaffGroupCreateDTO extends ScopeStructureCreateDTO {

    private BigDecimal defaultSalary;
    private String externalReference;
    private Boolean commissionable;

    public BigDecimal getDefaultSalary() {
        return defaultSalary;
    }

    public void setDefaultSalary(BigDecimal defaultSalary) {
        this.defaultSalary = defaultSalary;
    }

    public String getExternalReference() {
        return externalReference;
    }

    public void setExternalReference(String externalReference) {
        this.externalReference = externalReference;
    }

    public Boolean getCommissionable() {
        return commissionable;
    }

    public void setCommissionable(Boolean commissionable) {
        this.commissionable = commissionable;
    }

    @Override
    public boolean equals(Object otherObject) {
        if (this == otherObject) {
            return true;
        }
        if (!(otherObject instanceof StaffGroupCreateDTO)) {
            return false;
        }
        // The inherited fields must match before the three local fields are compared with the
        // null-safe Objects.equals.
        if (!super.equals(otherObject)) {
            return false;
        }
        StaffGroupCreateDTO that = (StaffGroupCreateDTO) otherObject;
        return Objects.equals(defaultSalary, that.defaultSalary) &&
               Objects.equals(externalReference, that.externalReference) &&
               Objects.equals(commissionable, that.commissionable);
    }

    @Override
    public int hashCode() {
        // commissionable is left out of the hash. Equal objects still hash alike, because equals
        // requires every field, including the hashed ones, to match.
        return Objects.hash(super.hashCode(), defaultSalary, externalReference);
    }
}
