/*
 * Carries two maps, each holding an Integer per EmployeePasswordHashMethod. One covers current
 * employee passwords and the other covers password history.
 * EmployeeService.getPasswordSecureHashMigrationStatus returns this type. The constructor stores
 * both map references as given without copying them, and the getters return those same references.
 * Later changes to the maps are therefore visible through this object.
 */
package com.dorviren.clublead.server.employee;

import dk.talnotia.eclub.security.EmployeePasswordHashMethod;

import java.util.Map;

public final class EmployeePasswordSecureHashMigrationStatus {
    private final Map<EmployeePasswordHashMethod, Integer> employeePasswordHashMethods;
    private final Map<EmployeePasswordHashMethod, Integer> employeePasswordHistoryHashMethods;

    public EmployeePasswordSecureHashMigrationStatus(
            Map<EmployeePasswordHashMethod, Integer> employeePasswordHashMethods,
            Map<EmployeePasswordHashMethod, Integer> employeePasswordHistoryHashMethods) {

        this.employeePasswordHashMethods = employeePasswordHashMethods;
        this.employeePasswordHistoryHashMethods = employeePasswordHistoryHashMethods;
    }

    public Map<EmployeePasswordHashMethod, Integer> getEmployeePasswordHashMethods() {
        return employeePasswordHashMethods;
    }

    public Map<EmployeePasswordHashMethod, Integer> getEmployeePasswordHistoryHashMethods() {
        return employeePasswordHistoryHashMethods;
    }
}
