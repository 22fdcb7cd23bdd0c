/*
 * Declares two configurable language properties and exposes both as this holder's properties. One
 * is a multi-select over every LanguageType value whose default is an empty array. The other is a
 * single choice with a null default. Each property's display name is looked up in a resource
 * bundle instead of being taken from its key.
 */
package dk.talnotia.eclub.base;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyHolder;
import dk.talnotia.eclub.base.props.SelectEnumMultiplePropertyType;
import dk.talnotia.eclub.base.props.SelectEnumSinglePropertyType;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.Arrays;
import java.util.Collection;

public final class PreferredLanguageSettings implements PropertyHolder {

	private static final long serialVersionUID = 6608654661313916591L;

	public static final Property<LanguageType[]> AVAILABLE_LANGUAGES = new SimpleProperty<LanguageType[]>(
	        "availableLanguages", new SelectEnumMultiplePropertyType<>(
	                Arrays.asList(LanguageType.values()), new LanguageType[] {}), true) {

		private static final long serialVersionUID = 1L;

		@Override
		public String getName(BundleHandle bundleHandle) {
			// The concatenation yields the bundle key "_eClub_AVAILABLE".
			return bundleHandle.getText("_eClub_" + "AVAILABLE");
		}
	};

	public static final Property<LanguageType> DEFAULT_LANGUAGE = new SimpleProperty<LanguageType>(
	        "defaultLanguage", new SelectEnumSinglePropertyType<>(
	                LanguageType.values(), null, true), false) {

		private static final long serialVersionUID = 1L;

		@Override
		public String getName(BundleHandle bundleHandle) {
			// The concatenation yields the bundle key "_eClub_DEFAULT".
			return bundleHandle.getText("_eClub_" + "DEFAULT");
		}
	};

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public Collection<? extends Property<?>> getProperties() {
		// The raw cast lets the Property array be returned as the wildcard collection.
		// Arrays.asList gives a fixed-size list, so callers cannot add or remove entries.
		return (Collection) Arrays.asList(new Property[] { AVAILABLE_LANGUAGES, DEFAULT_LANGUAGE });
	}

}
