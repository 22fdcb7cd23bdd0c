/*
 * Stored form of a condition configured through properties, such as person types. It keeps the
 * condition kind's enum name and its PropertyConfiguration written out as an XML string. The XML
 * is written in JDOM's raw format and parsed again on every toTO call. Unparsable stored text
 * becomes an EJBException naming the condition key.
 */
package com.dorviren.clublead.server.events;

import com.google.common.base.MoreObjects.ToStringHelper;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.person.messaging.EventConditionType;
import dk.talnotia.eclub.person.messaging.PropertyConfigurationEventConditionTO;

import java.io.IOException;
import java.io.StringReader;

import javax.ejb.EJBException;
import javax.persistence.Column;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

/**
 * A condition of a kind that is set by properties, such as PERSON_TYPES (table EVENT_CONDITIONS_PROPERTY_CONFIGURATION):
 * its kind and its property configuration as XML.
 */
@Entity
@Table(name = "EVENT_CONDITIONS_PROPERTY_CONFIGURATION")
@DiscriminatorValue(PropertyConfigurationEventCondition.TYPE)
public class PropertyConfigurationEventCondition extends EventConditionConfiguration {

	public static final String TYPE = "PROPERTY_CONFIGURATION";

	@Column(name = "CONDITION_TYPE")
	private String conditionType;

	@Column(name = "PROPERTY_CONFIGURATION")
	private String propertyConfiguration;

	protected PropertyConfigurationEventCondition() {
		super(TYPE);
	}

	public PropertyConfigurationEventCondition(PropertyConfigurationEventConditionTO to) {
		super(TYPE);
		// Stored by enum constant name, so valueOf in toTO throws IllegalArgumentException for a
		// row whose name no longer matches any EventConditionType constant.
		this.conditionType = to.getType().name();
		this.propertyConfiguration = to.getPropertyConfiguration() == null ? null
				: new XMLOutputter(Format.getRawFormat()).outputString(to.getPropertyConfiguration().toXml());
	}

	@Override
	public PropertyConfigurationEventConditionTO toTO() {
		return new PropertyConfigurationEventConditionTO(EventConditionType.valueOf(conditionType), getPropertyConfiguration());
	}

	private PropertyConfiguration getPropertyConfiguration() {
		// A null column means there is no configuration, and EventConditionServiceBean treats that
		// as a condition that holds.
		if (propertyConfiguration == null) {
			return null;
		}
		try {
			// The column is parsed with a new SAXBuilder each time, so every TO gets its own
			// PropertyConfiguration instance.
			return PropertyConfiguration.fromXml(new SAXBuilder().build(new StringReader(propertyConfiguration)).getRootElement());
		}
		catch (JDOMException | IOException e) {
			throw new EJBException("Unreadable configuration of event condition " + getKey(), e);
		}
	}

	@Override
	public void buildToString(ToStringHelper helper) {
		super.buildToString(helper);
		helper.add("conditionType", conditionType).add("propertyConfiguration", propertyConfiguration);
	}
}
