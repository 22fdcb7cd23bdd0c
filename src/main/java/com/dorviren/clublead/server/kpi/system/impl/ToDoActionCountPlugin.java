package com.dorviren.clublead.server.kpi.system.impl;

import com.dorviren.clublead.server.kpi.FieldDisplayType;
import com.dorviren.clublead.server.kpi.system.BaseSystemFieldPlugin;
import com.dorviren.clublead.server.kpi.system.SystemFieldPluginCalculator;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.person.ToDoAction;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class ToDoActionCountPlugin extends BaseSystemFieldPlugin {
	private static final ToDoActionProperty ACTION_PROPERTY = new ToDoActionProperty();
	private static final ToDoGroupProperty TODO_GROUP_TYPE = new ToDoGroupProperty();
	
    public String getId() {
       return "ToDoActions";
    }

    public FieldDisplayType getDisplayType() {
        return FieldDisplayType.COUNT;
    }


    public Collection<? extends Property<?>> getProperties() {
        return Arrays.asList( TODO_GROUP_TYPE, ACTION_PROPERTY );
    }


    public SystemFieldPluginCalculator getCalculator( final PropertyConfiguration configuration ) {
    	Integer type = configuration.getValue( TODO_GROUP_TYPE );
    	// The list is passed on as it is; the calculator treats an empty list as all actions.
    	List<ToDoAction> actions = configuration.getValue( ACTION_PROPERTY );
        return new ToDoActionCountPluginCalculator( type, actions );
    }

    
    public String getResourceKeyName() {
        return "systemFieldPlugin.toDoActionCount";
    }

}
