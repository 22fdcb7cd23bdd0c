/*
 * Holds the state of the event conditions list editor: the conditions themselves, a field for a
 * selected condition, and the scope handed to each condition dialog.
 */
package com.dorviren.client.event;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;

import dk.talnotia.eclub.person.messaging.EventConditionTO;

public final class EventConditionsModel extends BaseModel {

    public final ListField<EventConditionTO> eventConditions = ListField.createDefaultEmptyPersisted(EventConditionTO.class);

    public final Field<EventConditionTO> selectedEventCondition = Field.create(EventConditionTO.class);
    
    public final ScopeField scope = new ScopeField();

}
