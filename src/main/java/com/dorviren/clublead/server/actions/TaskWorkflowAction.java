/*
 * Action plugin for creating tasks, set up by task type, assignee and title. A note property is
 * offered only through the holder of overridable properties, which is built fresh on every call
 * and ignores the properties passed in. init does nothing.
 */
package com.dorviren.clublead.server.actions;

import com.dorviren.clublead.server.events.ActionPlugin;
import com.dorviren.clublead.server.prospecting.TaskTypePropertyType;

import dk.talnotia.eclub.base.props.FederatedIntegerKeyPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyHolder;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.props.StringPropertyType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.templates.EventType;

import java.util.ArrayList;
import java.util.Collection;

public class TaskWorkflowAction implements ActionPlugin {

    /**
     * Only TASK_TYPE passes true as the third argument; the other three pass false.
     */
    public static final Property<Integer> TASK_TYPE = new SimpleProperty<>("taskType", new TaskTypePropertyType(), true);
    public static final Property<String> NOTE = new SimpleProperty<>("note", new StringPropertyType(), false);
    public static final Property<String> TITLE = new SimpleProperty<>("title", new StringPropertyType(), false);
    /**
     * The assignee is a federated integer key of LoginNameType.PERSON; its id is spelled
     * asigneeKey, so any lookup by id must use that spelling.
     */
    public static final Property<FederatedIntegerKey> ASSIGNEE_KEY = new SimpleProperty<>("asigneeKey", new FederatedIntegerKeyPropertyType(LoginNameType.PERSON), false);
    
    @Override
    public Collection<? extends Property<?>> getProperties() {
        // NOTE is left out here and shows up only as an overridable property.
        Collection<Property<?>> properties = new ArrayList<>();
        properties.add(TASK_TYPE);
        properties.add(ASSIGNEE_KEY);
        properties.add(TITLE);        
        return properties;
    }

    @Override
    public void init(EventType eventType) {

    }

	@Override
	public PropertyHolder getOverridablePropertiesHolder(Property... transferedProperty) {
		// The anonymous holder returns a new list holding just NOTE on each call.
		return new PropertyHolder() {
			
			@Override
			public Collection<? extends Property<?>> getProperties() {
				
				Collection<Property<?>> props = new ArrayList<>();
				props.add(NOTE);
		        
		        return props;
			}
		};
	}

}
