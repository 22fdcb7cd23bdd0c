/*
 * Holds the state of the stop-employee dialog: the key of the person being stopped, the chosen
 * stop date, and that person's linked corporate family members. The dialog's date condition reads
 * the person key to find the center that defines today.
 */
package com.dorviren.clublead.client.company;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.server.person.SingleRelationDTO;

import dk.talnotia.eclub.person.PersonKey;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Stop employee model class
 */
public final class StopEmployeeModel extends BaseModel {

    @SuppressWarnings("unused")
    private static final Logger log = LoggerFactory.getLogger(StopEmployeeModel.class);

    @SecondaryState
    final Field<PersonKey> personKey = new Field<PersonKey>(PersonKey.class);
    final DateField stopDate = new DateField();
    /**
     * The dialog calls size() on this collection and iterates it while building the note.
     */
    final CollectionField<SingleRelationDTO> linkedCorporateFamilyMembers = CollectionField.createDefaultEmptyPersisted();

}
