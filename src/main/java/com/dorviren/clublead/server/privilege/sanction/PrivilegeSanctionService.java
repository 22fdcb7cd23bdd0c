/*
 * Defines a kind of sanction: it has an id, a localized name and configurable properties, says
 * whether a granter service supports it, and builds a punisher from a configuration of those
 * properties.
 */
package com.dorviren.clublead.server.privilege.sanction;

import com.dorviren.clublead.server.privilege.grant.GranterServiceInfo;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyHolder;

import java.io.Serializable;
import java.util.Collection;

public interface PrivilegeSanctionService extends Localizable, PropertyHolder, Serializable
{
	String getId();

	boolean isValid(GranterServiceInfo granterService);

	@Override
	Collection<? extends Property<?>> getProperties();

	PrivilegePunisher getPunisher(PropertyConfiguration configuration);
}
