/*
 * Holds the no-active-task dialog's state; createNew starts true, so creating a new task is
 * preselected.
 */
package com.dorviren.clublead.client.prospecting;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;

import dk.talnotia.eclub.person.PersonDTO;

public class NoActiveTaskModel extends BaseModel {
	final BooleanField createNew = new BooleanField(true);
	final BooleanField hasClosedTasks = new BooleanField(false);
	final Field<PersonDTO> personField = new Field<PersonDTO>(PersonDTO.class);

}
