/*
 * Describes the multiple-choice property for the person statuses that a relation target must have,
 * offering every PersonStatus with none selected by default.
 */
package com.dorviren.clublead.server.person.privilege.group;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SelectTypeMultiplePropertyType;
import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.Arrays;
import java.util.List;

/**
 * Property for selecting person status.
 *
 */
public final class ReceiverGroupPersonRelationPersonStatusProperty implements
		Property<List<PersonStatus>> {
	@Override
	public String getId() {
		return "ReceiverGroupPersonRelationPersonStatusProperty";
	}

	@Override
	public String getName(BundleHandle bundleHandle) {
		return bundleHandle.getText("ReceiverGroupPersonRelationPersonStatusProperty.name");
	}

	@Override
	public String getDescription(BundleHandle bundleHandle) {
		return bundleHandle.getText("ReceiverGroupPersonRelationPersonStatusProperty.description");
	}

	/**
	 * A new type object is built on each call; its options are all statuses from
	 * PersonStatus.getAll, and its default selection is the empty array.
	 */
	@Override
	public PropertyType<List<PersonStatus>> getType() {
		// allow all to be represented
		return new SelectTypeMultiplePropertyType<PersonStatus>(
				Arrays.asList((PersonStatus.getAll())),
				new PersonStatus[0]
		);
	}

	/**
	 * Any value passes here, including null; a null list is instead rejected by validate in
	 * PersonRelationReceiverGroupPluginTester when it is passed there.
	 */
	@Override
	public void validateValue(List<PersonStatus> value, BundleHandle bundleHandle) {
		// always valid
	}
	
	@Override
    public void setRequired(boolean required) {
    }

    @Override
    public boolean isInitialRequired() {
        return false;
    }
}
