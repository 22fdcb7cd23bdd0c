/*
 * Describes a receiver group that splits persons into members and non-members by a single boolean
 * setting. getTester reads that setting from the group's configuration under this plugin's id and
 * passes it to IsMemberReceiverGroupPluginTester, which does the matching against person statuses.
 * Using this group needs the TARGET_GROUPS license.
 */
package com.dorviren.clublead.server.person.privilege.group;

import com.dorviren.clublead.server.privilege.group.ReceiverGroupPlugin;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.props.BooleanPropertyType;
import dk.talnotia.eclub.base.props.MultiplePropertyConfiguration;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SimpleProperty;

import java.util.Collection;
import java.util.Collections;

/**
 * {@link ReceiverGroupPlugin} that yields the time intervals in which the
 * person is a member, or is not a member, depending on the configured
 * property.
 */
public class IsMemberReceiverGroupPlugin implements ReceiverGroupPlugin {

	/**
	 * This is the plugin's only setting: getProperties exposes it and getTester reads it back, so
	 * true selects members and false selects non-members.
	 */
	public static final Property<Boolean> IS_MEMBER_PROPERTY = new SimpleProperty<Boolean>(
		"isMember", (PropertyType) BooleanPropertyType.YES, Boolean.TRUE);

	@Override
	public int hashCode() {
		// Every instance equals every other, so the hash comes from the class alone to stay
		// consistent with equals.
		return getClass().hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		return true;
	}

	/** {@inheritDoc} */
	@Override
	public String getId() {
		return "MEMBER_OR_NOT_MEMBER";
	}

	/** {@inheritDoc} */
	@Override
	public String getResourceKeyName() {
		return "ReceiverGroupPlugin.MemberOrNotMember";
	}

	/** {@inheritDoc} */
	@Override
	public IsMemberReceiverGroupPluginTester getTester(
		MultiplePropertyConfiguration configuration) {
		// The configuration is looked up under getId(), so the id string must match the key the
		// settings were stored under.
		final PropertyConfiguration propertyConfig = configuration
			.getPropertyConfiguration(getId());
		final Boolean isMember =
			propertyConfig.getValue(IS_MEMBER_PROPERTY);
		return new IsMemberReceiverGroupPluginTester(isMember);
	}

	/** {@inheritDoc} */
	@Override
	public Collection<? extends Property<?>> getProperties() {
		// An immutable one-element list, because the member flag is the only configurable
		// property.
		return Collections.singletonList(IS_MEMBER_PROPERTY);
	}

	@Override
	public LicenseType getRequiredLicense() {
		return LicenseType.TARGET_GROUPS;
	}
}
