/*
 * Defines the integer clips setting for the clip sanction: its id, its localized name, and
 * validation that requires a value of 1 or more.
 */
package dk.talnotia.eclub.gl.ic.priv;

import dk.talnotia.eclub.base.props.IntegerPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.util.general.BundleHandle;

public final class ClipsProperty implements Property<Integer> {
	public String getId() {
		return "clips";
	}

	public String getName(BundleHandle bundleHandle) {
		return bundleHandle.getText("_eClub_CLIPS");
	}

	public String getDescription(BundleHandle bundleHandle) {
		return null;
	}

	public PropertyType<Integer> getType() {
		// A raw cast turns IntegerPropertyType into PropertyType<Integer>, and a new instance is
		// made on each call.
		return (PropertyType) new IntegerPropertyType(1);
	}

	public void validateValue(Integer value, BundleHandle bundleHandle) throws PropertyValidationException {
		// Null is rejected first, so a value such as 0 or -2 reaches the second check and gets its
		// own message.
		if (value == null)
			throw new PropertyValidationException("Number of clips must be specified");
		if (value != null && value <= 0)
			throw new PropertyValidationException("The number of clips must be 1 or larger");
	}

	/**
	 * The required flag is ignored, and isInitialRequired stays false even though validateValue
	 * rejects null.
	 */
	public void setRequired(boolean required) {
	}

	public boolean isInitialRequired() {
		return false;
	}
}
