/*
 * Person-creation validator that gives the shared base validator every PersonCreationField value,
 * so each field is checked according to its configuration.
 */
package com.dorviren.clublead.server.person;

import dk.talnotia.eclub.base.props.PersonCreationField;
import dk.talnotia.eclub.base.scope.CenterInfo;

import java.util.Arrays;
import java.util.Collection;

public final class PersonToCreateValidator extends AbstractPersonToCreateValidator {

    public PersonToCreateValidator(CenterInfo center, Integer minAgeForEmailCapture) {
        super(center, minAgeForEmailCapture);
    }

    @Override
    protected Collection<PersonCreationField> getFieldsToValidate() {
        return Arrays.asList(PersonCreationField.values());
    }
}
