package com.dorviren.clublead.server.kpi.system.impl;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SelectTypeMultiplePropertyType;
import dk.talnotia.eclub.person.ToDoAction;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.ArrayList;
import java.util.List;

public class ToDoActionProperty implements Property<List<ToDoAction>> {

    public String getId() {
        return "ToDoAction";
    }


    public String getName( final BundleHandle bundleHandle ) {
    	return bundleHandle.getText( "ToDoAction.name" );
    }


    public String getDescription( final BundleHandle bundleHandle ) {
    	return bundleHandle.getText( "ToDoAction.description" );
    }


    public PropertyType<List<ToDoAction>> getType() {
        return new SelectTypeMultiplePropertyType<ToDoAction>( new ArrayList<ToDoAction>( ToDoAction.getAll() ) );
    }


    public void validateValue( final List<ToDoAction> value, final BundleHandle bundleHandle ) {
    }


    /**
     * The argument is ignored, so the property stays optional whatever is passed.
     */
    public void setRequired(boolean required) {
    }


    public boolean isInitialRequired() {
        return false;
    }
}
