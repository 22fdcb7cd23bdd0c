/*
 * Deprecated property that carries GLExportParameters for a file; it has no display name or
 * description, and its only check rejects a missing value.
 */
package dk.talnotia.eclub.gl.export.file;

import dk.talnotia.eclub.base.props.GLExportParametersPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.util.general.BundleHandle;

@Deprecated
public class GLExportParametersProperty implements Property<GLExportParameters> {

	public String getDescription(BundleHandle bundleHandle) {
		return null;
	}

	public String getId() {
		return "GLExportParameters";
	}

	public String getName(BundleHandle bundleHandle) {
		return null;
	}

	public PropertyType<GLExportParameters> getType() {
		// A new type instance is created on each call.
		return new GLExportParametersPropertyType();
	}

	public void validateValue(GLExportParameters value, BundleHandle bundleHandle) throws PropertyValidationException {
		if (value == null) {
			throw new PropertyValidationException("No GL export parameters specified!");
		}
	}

	/**
	 * Requiredness cannot be changed: the call is ignored and isInitialRequired stays false.
	 */
	public void setRequired(boolean required) {
	}

	public boolean isInitialRequired() {
		return false;
	}
}
