/*
 * Defines a receiver group based on relations between persons, configured by a relation target, a
 * relation status and a list of person statuses. getTester reads all three from the group's
 * configuration under this plugin's id and passes them in that order to
 * PersonRelationReceiverGroupPluginTester, which does the matching. getRequiredLicense returns
 * null.
 */
package com.dorviren.clublead.server.person.privilege.group;

import com.dorviren.clublead.server.privilege.group.ReceiverGroupPlugin;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupPluginTester;
import com.google.common.collect.ImmutableList;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.props.MultiplePropertyConfiguration;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.person.PersonStatus;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

/**
 * {@link ReceiverGroupPlugin} that uses relations between persons to define
 * whether the person receives the privilege.
 */
public final class PersonRelationReceiverGroupPlugin implements ReceiverGroupPlugin {

	/**
	 * These setting objects are shared statics, and getTester reads values keyed by these same
	 * instances, so getProperties and getTester must keep using them.
	 */
	private static final Property<ReceiverGroupPersonRelationTarget> PERSON_RELATION_TARGET = new ReceiverGroupPersonRelationTargetProperty();

	private static final Property<ReceiverGroupPersonRelationStatus> PERSON_RELATION_STATUS = new ReceiverGroupPersonRelationStatusProperty();

	private static final Property<List<PersonStatus>> PERSON_RELATION_PERSON_STATUS = new ReceiverGroupPersonRelationPersonStatusProperty();

	/** {@inheritDoc} */
	@Override
	public Collection<? extends Property<?>> getProperties() {
		// An unmodifiable list of the three settings, in target, status, person-status order.
		return ImmutableList.of(PERSON_RELATION_TARGET,
			PERSON_RELATION_STATUS,
			PERSON_RELATION_PERSON_STATUS);
	}

	/** {@inheritDoc} */
	@Override
	public String getResourceKeyName() {
		return "ReceiverGroupPlugin.PersonRelation";
	}

	/** {@inheritDoc} */
	@Override
	public String getId() {
		return "PERSON_RELATION";
	}

	/** {@inheritDoc} */
	@Override
	public ReceiverGroupPluginTester getTester(MultiplePropertyConfiguration configuration) {
		// The configuration is looked up by getId(), so the id string must match the key the
		// settings were stored under.
		final PropertyConfiguration propertyConfig = configuration.getPropertyConfiguration(getId());
		final ReceiverGroupPersonRelationTarget personRelationTarget = propertyConfig.getValue(PERSON_RELATION_TARGET);
		final ReceiverGroupPersonRelationStatus personRelationStatus = propertyConfig.getValue(PERSON_RELATION_STATUS);
		// The person-status list is passed on exactly as returned, with no copy or null check
		// here.
		final List<PersonStatus> personRelationPersonStatus = propertyConfig.getValue(PERSON_RELATION_PERSON_STATUS);
		return new PersonRelationReceiverGroupPluginTester(personRelationTarget, personRelationStatus, personRelationPersonStatus);
	}

	/** {@inheritDoc} */
	@Override
	public LicenseType getRequiredLicense() {
		return null;
	}

	@Override
	public int hashCode() {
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
		// Only the runtime class is compared, so every instance equals every other, which matches
		// the class-based hashCode.
		return Objects.equals(getClass(), obj.getClass());
	}
}
