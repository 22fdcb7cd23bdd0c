/*
 * Defines the receiver-group plugin that matches persons by one extended attribute value. Its
 * single configurable property is a shared ExtendedAttributeProperty. getTester reads the
 * configured name-value pair from the configuration section under the plugin id and hands it to an
 * ExtendedAttributeReceiverGroupPluginTester, which does the matching.
 */
package com.dorviren.clublead.server.person.privilege.group;

import com.dorviren.clublead.server.privilege.group.ReceiverGroupPlugin;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupPluginTester;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.props.MultiplePropertyConfiguration;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyParseException;

import java.util.Arrays;
import java.util.Collection;

/**
 * ReceiverGroupPlugin that checks if a person has a specific extended attribute for a specific value.
 **/
public final class ExtendedAttributeReceiverGroupPlugin implements ReceiverGroupPlugin {

	/**
	 * Built with the no-argument constructor, so it has no binding configurator and validation
	 * demands a value.
	 */
	private static final Property<ExtendedAttributeNameValue> EXTENDED_ATTRIBUTE = new ExtendedAttributeProperty();

	/**
	 * The plugin holds no per-instance state, so every instance of this class is equal and shares
	 * one hash code.
	 */
	@Override
	public int hashCode() {
		return getClass().hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		return getClass() == obj.getClass();
	}

	@Override
	public String getId() {
		return "ExtendedAttribute";
	}

	@Override
	public ReceiverGroupPluginTester getTester(MultiplePropertyConfiguration configuration) throws PropertyParseException {
		PropertyConfiguration propertyConfiguration = configuration.getPropertyConfiguration(getId());
		ExtendedAttributeNameValue nameValue = propertyConfiguration.getValue(EXTENDED_ATTRIBUTE);

		return new ExtendedAttributeReceiverGroupPluginTester(nameValue);
	}

	@Override
	public Collection<? extends Property<?>> getProperties() {
		return Arrays.asList(EXTENDED_ATTRIBUTE);
	}

	@Override
	public String getResourceKeyName() {
		return "ReceiverGroupPlugin.ExtendedAttribute";
	}

	@Override
	public LicenseType getRequiredLicense() {
		return LicenseType.TARGET_GROUPS;
	}
}
