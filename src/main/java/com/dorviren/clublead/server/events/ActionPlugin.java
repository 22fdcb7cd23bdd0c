package com.dorviren.clublead.server.events;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyHolder;
import dk.talnotia.eclub.templates.EventType;

/**
 * Implementations that ActionType creates must have an accessible no-argument constructor, because
 * they are built by reflection.
 */
public interface ActionPlugin extends PropertyHolder {

    /**
     * Initialize an action instance. Must be called before execution of the action.
     * 
     * @param type the event type the action belongs to
     */
    void init(EventType type);

    /**
     * Returns a properties holder instance for the given properties
     */
    PropertyHolder getOverridablePropertiesHolder(Property<?>... properties);
}
