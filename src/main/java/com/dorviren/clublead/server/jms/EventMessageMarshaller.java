package com.dorviren.clublead.server.jms;

import com.dorviren.clublead.server.events.Event;

import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Session;

/**
 * Creates a marshaller that can marshall event messages.
 */
public interface EventMessageMarshaller {

    /**
     * Marshall event message for JMS queue
     *
     * @return jms message
     */
    Message marshall( Session session, Event<?> event, EventConfigurationDTO config ) throws JMSException;

}
