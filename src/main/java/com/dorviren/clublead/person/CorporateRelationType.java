package com.dorviren.clublead.person;

/**
 * How a person is tied to a company: as an employee, or as a family member of an employee.
 */
public enum CorporateRelationType {
    EMPLOYEE,
    CORPORATE_FAMILY
}
