/*
 * A two-valued enum of company ties. Each constant's name doubles as its external name, and that
 * name prefixed with the enum's simple name is its resource key.
 */
package com.dorviren.clublead.person;

import dk.talnotia.eclub.base.Localizable;

/**
 * How a person is tied to a company: as an employee, or as a family member of an employee.
 */
public enum CorporateRelationType implements Localizable {
    EMPLOYEE,
    CORPORATE_FAMILY;

    /**
     * @return the name the type is known by outside the system, e.g. in template data
     */
    public String getExternalName() {
        return name();
    }

    @Override
    public String getResourceKeyName() {
        // EMPLOYEE yields "CorporateRelationType.EMPLOYEE".
        return CorporateRelationType.class.getSimpleName() + "." + name();
    }
}
