/*
 * Stored form of an extended-attribute condition, kept as three strings: the attribute's id, the
 * expected text and the optional regex source. Converting back builds the attribute name from the
 * id with a StringPropertyType and wraps the stored text in a PropertyValue.
 * EventConditionServiceBean then compares that text with the person's formatted attribute text.
 */
package com.dorviren.clublead.server.events;

import com.google.common.base.MoreObjects.ToStringHelper;

import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.base.props.StringPropertyType;
import dk.talnotia.eclub.person.AttributeNameFactory;
import dk.talnotia.eclub.person.messaging.PersonExtendedAttributeEventConditionTO;
import dk.talnotia.eclub.person.messaging.PersonExtendedAttributeRegex;

import javax.persistence.Column;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A condition on an extended attribute of the event's person (table EVENT_CONDITIONS_EXTENDED_ATTRIBUTE): the
 * attribute's id, the text value it must have, or the regex its text must match.
 */
@Entity
@Table(name = "EVENT_CONDITIONS_EXTENDED_ATTRIBUTE")
@DiscriminatorValue(PersonExtendedAttributeEventCondition.TYPE)
public class PersonExtendedAttributeEventCondition extends EventConditionConfiguration {

	public static final String TYPE = "PERSON_EXTENDED_ATTRIBUTE";

	@Column(name = "ATTRIBUTE_NAME")
	private String attributeName;

	@Column(name = "ATTRIBUTE_VALUE")
	private String attributeValue;

	@Column(name = "REGEX")
	private String regex;

	protected PersonExtendedAttributeEventCondition() {
		super(TYPE);
	}

	public PersonExtendedAttributeEventCondition(PersonExtendedAttributeEventConditionTO to) {
		super(TYPE);
		this.attributeName = to.getAttributeName().getId();
		// The expected value is stored only in its text form, which is all that the comparison in
		// EventConditionServiceBean reads.
		this.attributeValue = to.getAttributeValue().getTextValue();
		// A null regex column means exact-text matching. Otherwise only the regex source string is
		// kept, and a new PersonExtendedAttributeRegex is built from it on each toTO.
		this.regex = to.getPersonExtendedAttributeRegex() == null ? null : to.getPersonExtendedAttributeRegex().getRegexValue();
	}

	/**
	 * The attribute is named by its id; a dynamic attribute unknown to the global scope is read as text.
	 */
	@Override
	public PersonExtendedAttributeEventConditionTO toTO() {
		// attributeValue may be null and is wrapped as it is. A null regex produces a null regex
		// in the TO, which selects the exact-text branch.
		return new PersonExtendedAttributeEventConditionTO(AttributeNameFactory.get(attributeName, null, new StringPropertyType(), null),
				new PropertyValue(attributeValue), regex == null ? null : new PersonExtendedAttributeRegex(regex));
	}

	@Override
	public void buildToString(ToStringHelper helper) {
		super.buildToString(helper);
		helper.add("attributeName", attributeName).add("attributeValue", attributeValue).add("regex", regex);
	}
}
