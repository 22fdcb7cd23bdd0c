package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;

/**
 * Mean of contact of a person, e.g. work phone. <br/>
 * <br/>
 * 
 * Each value refers to the extended attribute holding the contact information.
 */
public enum MeanOfContact implements Localizable, Formattable {
	WORK_PHONE(ExtendedAttributeName.WORK_PHONE),
	MOBILE_PHONE(ExtendedAttributeName.MOBILE_PHONE),
	HOME_PHONE(ExtendedAttributeName.HOME_PHONE),
	EMAIL(ExtendedAttributeName.EMAIL);

	private final ExtendedAttributeName name;

	private MeanOfContact(ExtendedAttributeName name) {
		this.name = name;
	}

	public ExtendedAttributeName getName() {
		return name;
	}

	@Override
	public Data toTemplateData() {
		Data data = new Data();
		// Enum toString is not overridden, so this is the constant name, e.g. "EMAIL".
		data.addNode("meanOfContact", this.toString());
		return data;
	}


	@Override
	public String getResourceKeyName() {
		// Gives keys like "MeanOfContact.EMAIL", so renaming a constant needs matching resource
		// entries.
		return getClass().getSimpleName() + "." + name();
	}

	/**
	 * Helper method for tests.
	 */
	public static MeanOfContact getDefaultTestInstance() {
		return MeanOfContact.MOBILE_PHONE;
	}
}
