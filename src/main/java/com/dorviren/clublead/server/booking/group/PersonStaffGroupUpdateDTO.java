/*
 * Immutable holder for one person's staff group assignment: a scope, a group key held as an int, a
 * salary and a commissionable flag, all set once in the constructor. Salary and commissionable are
 * object types and can be null, while the key is a primitive and cannot.
 */
package com.dorviren.clublead.server.booking.group;

import dk.talnotia.eclub.base.scope.Scope;

import java.io.Serializable;
import java.math.BigDecimal;

public class PersonStaffGroupUpdateDTO implements Serializable {

    private final Scope scope;
    private final int staffGroupKey;
    private final BigDecimal salary;
    private final Boolean commissionable;

    public PersonStaffGroupUpdateDTO(Scope scope, int staffGroupKey, BigDecimal salary, Boolean commissionable) {
        this.scope = scope;
        this.staffGroupKey = staffGroupKey;
        this.salary = salary;
        this.commissionable = commissionable;
    }

    public Scope getScope() {
        return scope;
    }

    public int getStaffGroupKey() {
        return staffGroupKey;
    }

    public BigDecimal getSalary() {
        return salary;
    }

    public Boolean getCommissionable() {
        return commissionable;
    }
}
