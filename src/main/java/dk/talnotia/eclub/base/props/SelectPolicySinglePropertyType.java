/*
 * Renders policy property values for display and builds the type from a default and a list of
 * allowed values. Stored values are fully qualified class names; the builder collects them in
 * insertion order and passes them as an array to the string-select superclass. toDisplayString
 * loads the named class, creates it with its no-argument constructor and looks up its resource key
 * in the bundle, falling back to a shorter or raw name when that fails.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.base.Policy;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.ArrayList;
import java.util.List;
import java.util.MissingResourceException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SelectPolicySinglePropertyType extends SelectStringSinglePropertyType {
	
	private static final Logger log = LoggerFactory.getLogger(SelectPolicySinglePropertyType.class);
	
	/**
	 * Private, so instances are made only through the builder's build method.
	 */
	private SelectPolicySinglePropertyType(String defaultValue, String ... validValues) {
		super(defaultValue, validValues);
	}
	
	public static SelectPolicySinglePropertyTypeBuilder newBuilder() {
		return new SelectPolicySinglePropertyTypeBuilder();
	}

	@Override
	public String toDisplayString(String value, BundleHandle bundle) {
		try {
			Class<? extends Policy> policyClass = (Class<? extends Policy>) Class.forName(value);
			Policy policy = policyClass.newInstance();
			return bundle.getText(policy.getResourceKeyName());
		} catch (ClassNotFoundException e) {
			log.warn("Unable to get display name for policy, class not found");
			// Without the class, the text after the last dot is shown, e.g. "a.b.FooPolicy" gives
			// "FooPolicy"; a name with no dot falls through to the raw value.
			int lastIdx = value.lastIndexOf(".");
			if (lastIdx != -1) {
				return value.substring(lastIdx + 1);
			}
		} catch (InstantiationException e) {
			log.warn("Unable to get display name for policy", e);
		} catch (IllegalAccessException e) {
			log.warn("Unable to get display name for policy", e);
		} catch (MissingResourceException e) {
			log.warn("Unable to get display name for policy", e);
		}
		return value;
	}
	
	public static class SelectPolicySinglePropertyTypeBuilder {
		private String defaultValue;
		private List<String> validValues = new ArrayList<String>();
		
		private SelectPolicySinglePropertyTypeBuilder() {}
		
		public SelectPolicySinglePropertyTypeBuilder defaultValue(String value) {
			this.defaultValue = value;
			return this;
		}
		
		public SelectPolicySinglePropertyTypeBuilder validValue(String value) {
			this.validValues.add(value);
			return this;
		}
		
		public SelectPolicySinglePropertyType build() {
			String[] validValueArray = new String[validValues.size()];
			return new SelectPolicySinglePropertyType(defaultValue, validValues.toArray(validValueArray));
		}
	}
}
