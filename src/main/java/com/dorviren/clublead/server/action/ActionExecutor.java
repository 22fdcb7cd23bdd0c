package com.dorviren.clublead.server.action;

import com.dorviren.clublead.server.events.Event;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;

/**
 * Interface responsible for actions executed by Action.
 * 
 */
public interface ActionExecutor {

    /**
     * Initialise the action executor.
     * 
     * @param props
     */
    public void init(PropertyConfiguration props);

    /**
     * Execute the action.
     * 
     * @param event command to execute
     * @return true if event executed successfully
     */
    boolean execute(Event event, EventConfigurationDTO eventConfig);
}
