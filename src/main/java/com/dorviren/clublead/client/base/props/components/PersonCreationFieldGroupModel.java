/*
 * Holds the state shared by the field-group controller and its dialog. fieldsConfiguration carries
 * the person-creation settings that decide which fields are offered. grouppedFields holds the
 * fields currently checked in the dialog, which the controller copies into the group on OK.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;

import dk.talnotia.eclub.base.props.PersonCreationField;
import dk.talnotia.eclub.base.props.PersonCreationFieldsDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PersonCreationFieldGroupModel extends BaseModel
{
    private static final Logger log = LoggerFactory.getLogger(PersonCreationFieldConstraintModel.class);

    final Field<PersonCreationFieldsDTO> fieldsConfiguration = new Field<>(PersonCreationFieldsDTO.class);
    /**
     * Replaced as a whole by the dialog's checkbox listener on every selection change.
     */
    final CollectionField<PersonCreationField> grouppedFields = new CollectionField<>();
}
