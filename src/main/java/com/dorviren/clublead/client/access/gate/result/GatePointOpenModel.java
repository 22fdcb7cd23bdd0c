/*
 * Holds the state of the gate-open dialog: the gate, a person key, the chosen person, the comment,
 * the subjects on offer and the chosen subject. The fields are package-private, so the dialog
 * reads and binds them directly.
 */
package com.dorviren.clublead.client.access.gate.result;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.FederatedIntegerKeyField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.base.usage.GateDTO;

import dk.talnotia.eclub.person.PersonDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Contains info of gate being opened and subject and comment for that gating
 */
public final class GatePointOpenModel extends BaseModel {

	private static final Logger log = LoggerFactory.getLogger(GatePointOpenModel.class);

	@SecondaryState
	final FederatedIntegerKeyField personKey = new FederatedIntegerKeyField();

	@SecondaryState
	final Field<GateDTO> selectedGate = new Field<GateDTO>(GateDTO.class);

	/**
	 * Optional.
	 */
	final Field<PersonDTO> person = new Field<PersonDTO>(PersonDTO.class);
	final StringField comment = new StringField();
	/**
	 * When this list is empty, the dialog shows an editable subject combo instead of a fixed list.
	 */
	final ListField<String> subjects = new ListField<String>(String.class);
	final StringField selectedSubject = new StringField();

}
