package com.dorviren.clublead.server.kpi.system.impl;

import com.dorviren.clublead.server.kpi.FieldDisplayType;
import com.dorviren.clublead.server.kpi.system.BaseSystemFieldPlugin;
import com.dorviren.clublead.server.kpi.system.SystemFieldPluginCalculator;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.person.ToDoState;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class ToDoStateCountPlugin extends BaseSystemFieldPlugin {
	private static final ToDoStateProperty STATE_PROPERTY = new ToDoStateProperty();
	private static final ToDoGroupProperty TODO_GROUP_TYPE = new ToDoGroupProperty();
	
    public String getId() {
       return "ToDoStates";
    }

    public FieldDisplayType getDisplayType() {
        return FieldDisplayType.COUNT;
    }


    public Collection<? extends Property<?>> getProperties() {
        return Arrays.asList( TODO_GROUP_TYPE, STATE_PROPERTY );
    }


    /**
     * A null group means no group filter. The statuses list must not be null, and an empty list
     * means all states.
     */
    public SystemFieldPluginCalculator getCalculator( final PropertyConfiguration configuration ) {
    	Integer type = configuration.getValue( TODO_GROUP_TYPE );
    	List<ToDoState> statuses = configuration.getValue( STATE_PROPERTY );
        return new ToDoStateCountPluginCalculator( type, statuses );
    }

    
    public String getResourceKeyName() {
        return "systemFieldPlugin.toDoStateCount";
    }

}
