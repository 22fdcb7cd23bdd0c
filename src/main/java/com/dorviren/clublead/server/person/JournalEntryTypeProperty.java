/*
 * Describes a selectable property whose values are journal entry types. Its id and name key come
 * from the constructor, its description from a fixed bundle key, and its type offers every
 * JournalEntryType.getAll() entry as a single choice. The required flag is always false and cannot
 * be set.
 */
package com.dorviren.clublead.server.person;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SelectTypeSinglePropertyType;
import dk.talnotia.eclub.person.JournalEntryType;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.util.general.BundleHandle;

public class JournalEntryTypeProperty implements Property<JournalEntryType> {

	private final String id;
	private final String bundleKey;

	@Override
	public String getId() {
		return id;
	}

	/**
	 * Default id and name key; the two-argument constructor lets the same property appear under
	 * another id and label.
	 */
	public JournalEntryTypeProperty() {
		this("JournalEntryType", "JournalEntryType.name");
	}

	public JournalEntryTypeProperty(String id, String bundleKey) {
		this.id = id;
		this.bundleKey = bundleKey;
	}

	public String getName(BundleHandle bundleHandle) {
		return bundleHandle.getText(bundleKey);
	}

	public String getDescription(BundleHandle bundleHandle) {
		return bundleHandle.getText("JournalEntryType.description");
	}

	/**
	 * Any value, null included, passes validation.
	 */
	@Override
	public void validateValue(JournalEntryType value, BundleHandle bundleHandle) throws PropertyValidationException {
		// Everything is ok
	}
	
	@Override
	public PropertyType<JournalEntryType> getType() {
		// A new property type is built on each call.
		return new SelectTypeSinglePropertyType<>(JournalEntryType.getAll(), null, true);	
	}

	/**
	 * The call is ignored, so isInitialRequired keeps returning false.
	 */
	public void setRequired(boolean isRequired) {
		//Not possible yet.
	}

	public boolean isInitialRequired() {
		return false;
	}

}
