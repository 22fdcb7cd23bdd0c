/*
 * Adapts CleanupRetailProductsInfo to the PropertyType contract as plain text through its toString
 * and parse. It returns the default given to the constructor and renders both spans for display.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.util.general.BundleHandle;

public class CleanupRetailProductsPropertyType implements PropertyType<CleanupRetailProductsInfo> {

	private CleanupRetailProductsInfo defaultValue;

	public CleanupRetailProductsPropertyType(CleanupRetailProductsInfo defaultValue) {
		this.defaultValue = defaultValue;
	}

	@Override
	public boolean useDocument() {
		return false;
	}

	@Override
	public PropertyValue format(CleanupRetailProductsInfo value) {
		if (value == null) {
			return null;
		}
		return new PropertyValue(value.toString());
	}

	@Override
	public CleanupRetailProductsInfo parse(PropertyValue value) throws PropertyParseException {
		// A missing value or a missing text both map to null.
		if (value == null || value.getTextValue() == null) {
			return null;
		}
		return CleanupRetailProductsInfo.parse(value.getTextValue());
	}

	@Override
	public CleanupRetailProductsInfo getDefaultValue() {
		return defaultValue;
	}

	@Override
	public String toDisplayString(CleanupRetailProductsInfo value, BundleHandle bundle) {
		return "Inactivate span: "
				+ (value.getInactivateProductsSpan() != null ? value.getInactivateProductsSpan().toDisplayString(bundle,
						true) : "None")
				+ " Delete span: "
				+ (value.getDeleteProductsSpan() != null ? value.getDeleteProductsSpan().toDisplayString(bundle, true)
						: "None");

	}

}
