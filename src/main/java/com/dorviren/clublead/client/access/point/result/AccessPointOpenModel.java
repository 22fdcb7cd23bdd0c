/*
 * Holds the state of the gate-opening dialog: the keys and gate list loaded by the controller, and
 * the gate, person, subject and comment the user picks or edits.
 */
package com.dorviren.clublead.client.access.point.result;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.FederatedIntegerKeyField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.base.usage.GateDTO;

import dk.talnotia.eclub.person.PersonDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AccessPointOpenModel extends BaseModel {

   private static final Logger log = LoggerFactory.getLogger(AccessPointOpenModel.class);

   @SecondaryState
   final FederatedIntegerKeyField accessPointKey = new FederatedIntegerKeyField();

   @SecondaryState
   final FederatedIntegerKeyField personKey = new FederatedIntegerKeyField();

   @SecondaryState
   final CollectionField<GateDTO> gates = new CollectionField<GateDTO>();
   
   /**
    * Preset by the controller to the first gate, if there is one.
    */
   final Field<GateDTO> selectedGate = new Field<GateDTO>(GateDTO.class);

   final Field<PersonDTO> person = new Field<PersonDTO>(PersonDTO.class);

   final StringField comment = new StringField();

   /**
    * Configured opening subjects; when empty the dialog offers a free-text subject instead.
    */
   final ListField<String> subjects = new ListField<String>(String.class);

   final StringField selectedSubject = new StringField();
}
