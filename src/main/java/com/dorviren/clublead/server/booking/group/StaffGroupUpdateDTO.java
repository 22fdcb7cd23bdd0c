/*
 * Mutable carrier for the staff-group fields of an update (default salary, external reference and
 * commissionable), alongside the inherited scope structure update fields. Each field starts null
 * and changes only through its setter. It mirrors the create DTO's fields but defines no equals or
 * hashCode here.
 */
package com.dorviren.clublead.server.booking.group;

import com.dorviren.clublead.server.base.ScopeStructureUpdateDTO;

import java.math.BigDecimal;

/**
 * Fields for updating a StaffGroup.
 */
public class StaffGroupUpdateDTO extends ScopeStructureUpdateDTO {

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
}
