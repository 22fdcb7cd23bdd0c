/*
 * Offers exactly one property, the shared static person-type list property, as this
 * event-condition holder's property set; getProperties builds a new list on each call, but it
 * always holds that same instance.
 */
package com.dorviren.clublead.server.events;

import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.person.messaging.EventConditionTransformerPluginPropertyHolder;

import java.util.Collection;
import java.util.List;

public final class PersonTypesEventConditionPropertyHolder implements EventConditionTransformerPluginPropertyHolder
{
	private static final long serialVersionUID = 536272721L;

	public static final Property<List<PersonType>> personTypeListProperty = new PersonTypeListProperty();

	@Override
	public Collection<? extends Property<?>> getProperties()
	{
		return Lists.<Property<?>> newArrayList(
				personTypeListProperty
		);
	}
}
