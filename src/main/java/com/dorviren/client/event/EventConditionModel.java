/*
 * Holds the state of a single-condition editor: the scope given to sub-controllers, the types
 * offered in the combo, and the selected type, which decides which sub-controller is built.
 */
package com.dorviren.client.event;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;

import dk.talnotia.eclub.person.messaging.EventConditionType;

public final class EventConditionModel extends BaseModel {

	public final ScopeField scope = new ScopeField();
	
	public final ListField<EventConditionType> selectableTypes = ListField.createDefaultEmptyPersisted(EventConditionType.class);
	
	public final Field<EventConditionType> type = Field.create(EventConditionType.class);

}
