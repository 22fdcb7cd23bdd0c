/*
 * Holds the dialog's state in fields that the dialog and controller in the same package read
 * directly: the chosen scope, the hard-constraint flag, the fields configuration that decides
 * which check boxes appear, and the list of fields the user selected.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;

import dk.talnotia.eclub.base.props.PersonCreationField;
import dk.talnotia.eclub.base.props.PersonCreationFieldsDTO;
import dk.talnotia.eclub.base.scope.ScopeSelection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Model of the {@link PersonCreationFieldConstraintDialog dialog} defining
 * a person creation field constraint.
 *
 */
public final class PersonCreationFieldConstraintModel extends BaseModel {

    private static final Logger log = LoggerFactory.getLogger(PersonCreationFieldConstraintModel.class);

    final Field<ScopeSelection> scopeSelection = new Field<>(ScopeSelection.class);
    /**
     * Starts ticked, so unless the user unticks it, ok passes false as the DTO's third argument.
     */
    final BooleanField hardConstraint = new BooleanField(true);

    // Dependencies of the component, not bound to view
    final Field<PersonCreationFieldsDTO> fieldsConfiguration = new Field<>(PersonCreationFieldsDTO.class);
    /**
     * Filled by the dialog's check box listener, not by the model binder.
     */
    final ListField<PersonCreationField> constrainedFields = new ListField<>(PersonCreationField.class);
}
