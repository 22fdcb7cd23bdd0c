/*
 * Describes the "Member change" event hook: it offers the server, timeout, card type and tariff
 * attribute properties and builds a MafisContractPlugin from their configured values. The property
 * list and the constructor arguments have to stay in step, because getPluginInstance reads exactly
 * the properties offered here and passes them positionally.
 */
package com.dorviren.clublead.server.hook.mafis.event;

import com.dorviren.clublead.properties.SelectSingleEnumProperty;
import com.dorviren.clublead.server.hook.IntegrationHookDescriptor;
import com.dorviren.clublead.server.hook.IntegrationHookType;
import com.dorviren.clublead.server.hook.mafis.MafisCommon;

import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;

import java.util.Arrays;
import java.util.Collection;

public class MafisContractDescriptor extends IntegrationHookDescriptor<MafisContractPlugin> {

	private static final long serialVersionUID = 37645982L;
	
	/**
	 * The choices are all MafisContractMediumType values; the chosen type's numeric id is written
	 * as Medium/Type in every Contract message.
	 */
	static final Property<MafisContractMediumType> cardType = new SelectSingleEnumProperty("mafisCardType", "Mafis card type", 
		"Type of card used in card reader for Mafis", MafisContractMediumType.class, Arrays.asList(MafisContractMediumType.values()));

	public MafisContractDescriptor() {
		super();
	}
	
	@Override
	public String getName() {
		return "MAFIS: Member change";
	}

	@Override
	public Collection<Property<?>> getProperties() {
		return Arrays.asList(MafisEventCommon.mafisServer, MafisEventCommon.timeout, cardType, MafisCommon.tariffAttributeId);
	}

	@Override
	public MafisContractPlugin getPluginInstance(PropertyConfiguration configuration) throws PropertyParseException {
		return new MafisContractPlugin(
			configuration.getValue(MafisEventCommon.mafisServer), 
			configuration.getValue(MafisEventCommon.timeout), 
			configuration.getValue(cardType),
			configuration.getValue(MafisCommon.tariffAttributeId));
	}

	@Override
	public IntegrationHookType getType() {
		return IntegrationHookType.EVENT;
	}

}
