/*
 * Plugin descriptor with id "COMBINATORIAL" whose tester combines the testers of other plugins
 * named by the configuration's section keys. It declares no properties of its own and requires the
 * TARGET_GROUPS license.
 */
package com.dorviren.clublead.server.privilege.group;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.props.MultiplePropertyConfiguration;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyParseException;

import java.util.Collection;
import java.util.Collections;

public final class CombinatorialReceiverGroupPlugin implements ReceiverGroupPlugin {

	/**
	 * Empty.
	 */
	@Override
	public Collection<? extends Property<?>> getProperties() {
		return Collections.emptyList();
	}

	@Override
	public String getResourceKeyName() {
		return "ReceiverGroupPlugin.Combinatorial";
	}

	@Override
	public String getId() {
		return "COMBINATORIAL";
	}

	@Override
	public ReceiverGroupPluginTester getTester(MultiplePropertyConfiguration configuration) throws PropertyParseException {
		return new CombinatorialReceiverGroupPluginTester(configuration);
	}

	@Override
	public LicenseType getRequiredLicense() {
		return LicenseType.TARGET_GROUPS;
	}
}
