/*
 * Defines a field condition that holds when the bound person-creation fields DTO reports exactly
 * the expected configuration for one creation field. A null DTO counts as valid.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.field.AbstractField;

import dk.talnotia.eclub.base.props.PersonCreationField;
import dk.talnotia.eclub.base.props.PersonCreationFieldConfiguration;
import dk.talnotia.eclub.base.props.PersonCreationFieldsDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CreationFieldCondition extends BaseFieldCondition<PersonCreationFieldsDTO> {

    private static final Logger log = LoggerFactory.getLogger(CreationFieldCondition.class);
    private final PersonCreationField creationField;
    private PersonCreationFieldConfiguration configuration;

    public CreationFieldCondition(AbstractField<PersonCreationFieldsDTO> field, PersonCreationField creationField, PersonCreationFieldConfiguration configuration,
            String message) {
        super(field, message);
        this.creationField = creationField;
        this.configuration = configuration;
    }

    @Override
    protected boolean isValid(PersonCreationFieldsDTO value) {
        // When no DTO is present yet, the condition is treated as met, so it does not block.
        if (value == null)
            return true;

        // Uses a reference comparison between the DTO's configuration for creationField and the
        // one supplied at construction.
        return value.getFieldConfiguration(creationField) == configuration;
    }
}
