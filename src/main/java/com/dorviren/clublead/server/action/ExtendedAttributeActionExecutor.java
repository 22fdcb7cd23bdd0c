/*
 * Sets or removes one extended attribute on an event's receiver, according to the attribute
 * setting that init stores. A delete setting takes precedence over any value. Otherwise the value
 * comes from the configured setting. For SQL events whose configuration enables
 * USE_SQL_COLUMN_AS_VALUE, it comes instead from the row's ATTVALUE column, parsed with the
 * attribute's property type. init must run with non-null properties before execute, since execute
 * dereferences the stored setting without a check.
 */
package com.dorviren.clublead.server.action;

import com.dorviren.clublead.server.actions.ExtendedAttributeAction;
import com.dorviren.clublead.server.events.Event;
import com.dorviren.clublead.server.events.SQLEventData;
import com.dorviren.clublead.server.events.SQLEventPlugin;
import com.dorviren.clublead.server.person.PersonAttributeUtil;
import com.dorviren.clublead.server.person.privilege.group.ExtendedAttributeRUDValue;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;
import dk.talnotia.eclub.util.AttributeName;

import javax.ejb.EJBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExtendedAttributeActionExecutor implements ActionExecutor {

    /**
     * Set only by init when properties are non-null; holds the attribute name, its value and the
     * delete flag.
     */
    private ExtendedAttributeRUDValue extendedAttributeNameValue;
    
    private final static Logger log = LoggerFactory.getLogger(ExtendedAttributeActionExecutor.class);
    
    /**
     * The column an SQL event row must contain when the column override is enabled.
     */
    private static final String overrideValueColunm = "ATTVALUE";

	@Override
	public boolean execute(Event event, EventConfigurationDTO configuration) {
		PersonKey personKey = event.getData().getReceiver().getPersonKey();
        AttributeName attributeName = extendedAttributeNameValue.getName();
        // Stays null when the configuration or its event configuration is absent, which
        // useSqlColumnAsValue treats as false.
        Boolean useSqlColumnConfiguration = null;
        if (configuration != null && configuration.getEventConfiguration() != null) {
	        useSqlColumnConfiguration = configuration.getEventConfiguration().getValue(SQLEventPlugin.USE_SQL_COLUMN_AS_VALUE, false);
        }

        // Delete
        boolean isAttributeToDelete = extendedAttributeNameValue.isAttributeToDelete() ;
        // Deletion returns before any value handling, so a configured value or an ATTVALUE column
        // is ignored.
        if (isAttributeToDelete) {
            if (log.isDebugEnabled()) {
                log.debug("Delete person attribute " + attributeName.getId());
            }
            PersonAttributeUtil.removePerson(personKey, attributeName);
            return true;
        }
        
        // Replace value with specified column
        // Only applies to SQL events
        if (useSqlColumnAsValue(event, useSqlColumnConfiguration)) {
            SQLEventData eventData = (SQLEventData) event.getData();
            // Only the key's presence is checked, so a column present with a null value passes and
            // sets the attribute to null below.
            if (!eventData.getMapData().containsKey(overrideValueColunm)) {
                throw new EJBException("Cannot update attribute value. SQL Event Data must include column: " + overrideValueColunm);
            }
            String dataValue = eventData.getMapData().get(overrideValueColunm);
            Object property = null;
            if (dataValue != null) {
        	    PropertyValue propertyValue = new PropertyValue(dataValue);
    			try {
	        	    // Converts the column text to the attribute's own property type; a parse
	        	    // failure is rethrown as an unchecked EJBException.
	        	    property = attributeName.getPropertyType().parse(propertyValue);
		        } catch (PropertyParseException e) {
			        throw new EJBException(e);
		        }
            }
            if (log.isDebugEnabled()) {
                log.debug("Updating person attribute with " + overrideValueColunm + " " + attributeName.getId() + " : " + dataValue);
            }
            PersonAttributeUtil.setPerson(personKey, attributeName, property);
            return true;
        } else {
            if (log.isDebugEnabled()) {
                log.debug("Updating person attribute " + attributeName.getId() + " : " + extendedAttributeNameValue.getValue());
            }
            PersonAttributeUtil.setPerson(personKey, attributeName, extendedAttributeNameValue.getValue());
            return true;
        }
      
	}

    @SuppressWarnings("unchecked")
	@Override
	public void init(PropertyConfiguration properties) {
		if (properties != null) {
	        extendedAttributeNameValue = properties.getValue(ExtendedAttributeAction.ATTRIBUTE_CRUD);
		}
	}

    private boolean useSqlColumnAsValue(Event event, Boolean useSqlColumn) {
	    // A null flag or non-SQL event data both give false; for example, an SQL event whose flag
	    // is absent uses the configured value.
	    return event.getData() instanceof SQLEventData && useSqlColumn != null && useSqlColumn;
		
	}
}
