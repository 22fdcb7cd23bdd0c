/*
 * Report parameter whose value is a federated integer key, chosen through a person field
 * restricted to employee logins. The id and the bundle keys for name and description are fixed.
 * Validation accepts any value, and the property is never initially required.
 */
package com.dorviren.clublead.server.reports;

import dk.talnotia.eclub.base.props.PersonStaffFieldType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.general.BundleHandle;

public class PersonStaffProperty implements Property<FederatedIntegerKey> {

    private PersonStaffFieldType personStaffFieldType;

    public PersonStaffProperty() {
        // Built once per property, so getType returns the same type instance on every call.
        this.personStaffFieldType = new PersonStaffFieldType(LoginNameType.EMPLOYEE);
    }

    @Override
    public String getId() {
        return "PersonStaffProperty";
    }

    @Override
    public String getName(BundleHandle bundleHandle) {
        return bundleHandle.getText("PersonStaffProperty.name", new Object[0]);
    }

    @Override
    public String getDescription(BundleHandle bundleHandle) {
        return bundleHandle.getText("PersonStaffProperty.description", new Object[0]);
    }

    @Override
    public void validateValue(FederatedIntegerKey value, BundleHandle bundleHandle) {
    }

    @Override
    public PropertyType<FederatedIntegerKey> getType() {
        return personStaffFieldType;
    }

    @Override
    public void setRequired(boolean required) {

    }

    @Override
    public boolean isInitialRequired() {
        return false;
    }
}
