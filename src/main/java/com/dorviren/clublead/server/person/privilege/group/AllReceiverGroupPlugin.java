/*
 * Receiver group plugin with id ALL that needs no license. Its tester reads the configured person
 * targets and leaves membership to the shared person-target rules.
 */
package com.dorviren.clublead.server.person.privilege.group;

import com.dorviren.clublead.server.privilege.group.ReceiverGroupPluginTester;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.props.MultiplePropertyConfiguration;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;

import java.util.List;

public class AllReceiverGroupPlugin extends BasePersonReceiverGroupPlugin
{
	@Override
	public String getId()
	{
		return "ALL";
	}


	@Override
	public String getResourceKeyName()
	{
		return "ReceiverGroupPlugin.All";
	}


	@Override
	public ReceiverGroupPluginTester getTester( final MultiplePropertyConfiguration propertyConfiguration )
	{
		// Properties are looked up under this plugin's own id, and the person-target value is read
		// through raw types and cast to a list; if it is null, the tester's validate throws
		// NoPersonTargetSetException.
		final PropertyConfiguration properties = propertyConfiguration.getPropertyConfiguration( getId() );
		@SuppressWarnings({ "unchecked" , "rawtypes" })
		final List< ReceiverGroupPersonTarget > personTarget = ( List< ReceiverGroupPersonTarget > ) properties.getValue( ( Property ) PERSON_TARGET_PROPERTY );
		return new AllReceiverGroupPluginTester( personTarget );
	}


	@Override
	public LicenseType getRequiredLicense()
	{
		return null;
	}

}
