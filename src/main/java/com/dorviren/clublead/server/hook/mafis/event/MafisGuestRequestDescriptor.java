/*
 * Describes the "Member create" event hook: it offers only the server and timeout properties and
 * builds a MafisGuestRequestPlugin from their configured values. It has no card type or tariff
 * settings, unlike the contract descriptor.
 */
package com.dorviren.clublead.server.hook.mafis.event;

import com.dorviren.clublead.server.hook.IntegrationHookDescriptor;
import com.dorviren.clublead.server.hook.IntegrationHookType;

import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;

import java.util.Arrays;
import java.util.Collection;

public class MafisGuestRequestDescriptor extends IntegrationHookDescriptor<MafisGuestRequestPlugin> {

	private static final long serialVersionUID = 137645982L;
			
	public MafisGuestRequestDescriptor() {
		super();
	}
	
	@Override
	public String getName() {
		return "MAFIS: Member create";
	}

	@Override
	public Collection<Property<?>> getProperties() {
		// Uses the same Property instances as MafisContractDescriptor, so both hooks expose the
		// mafisServer and mafisTimeout keys with the same defaults.
		return Arrays.asList(MafisEventCommon.mafisServer, MafisEventCommon.timeout);
	}

	@Override
	public MafisGuestRequestPlugin getPluginInstance(PropertyConfiguration configuration) throws PropertyParseException {
		return new MafisGuestRequestPlugin(
			configuration.getValue(MafisEventCommon.mafisServer), 
			configuration.getValue(MafisEventCommon.timeout));
	}

	@Override
	public IntegrationHookType getType() {
		return IntegrationHookType.EVENT;
	}

}
