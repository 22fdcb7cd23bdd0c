/*
 * Defines a required boolean property with id "autoExport" and no description; validation rejects
 * only a missing value.
 */
package dk.talnotia.eclub.gl.export.file;

import dk.talnotia.eclub.base.props.BooleanPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.util.general.BundleHandle;

public class AutoExportProperty implements Property<Boolean> {

	@Override
	public String getId() {
		return "autoExport";
	}

	@Override
	public String getName(BundleHandle bundleHandle) {
		return "Auto Export";
	}

	@Override
	public String getDescription(BundleHandle bundleHandle) {
		return null;
	}

	@Override
	public PropertyType<Boolean> getType() {
		// The property type constant is named NO; what default it implies is not shown here.
		return BooleanPropertyType.NO;
	}

	@Override
	public void validateValue(Boolean value, BundleHandle bundleHandle) throws PropertyValidationException {
		// Null is the only rejected value, so both true and false pass.
		if(value == null) {
			throw new PropertyValidationException("You must select a value");
		}
	}

	@Override
	public boolean isInitialRequired() {
		return false;
	}

	/**
	 * Does nothing, so isInitialRequired stays false whatever is set.
	 */
	@Override
	public void setRequired(boolean required) {

	}

}
