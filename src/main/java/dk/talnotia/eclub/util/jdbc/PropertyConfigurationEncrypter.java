/*
 * Applies the given Encrypter or Decrypter to the string values of a fixed list of properties. It
 * always works on a copy from PropertyConfiguration.copy, so the configuration passed in is not
 * changed. encrypt and decrypt walk the same list, so a configuration encrypted here is decrypted
 * by an instance built with the same properties.
 */
package dk.talnotia.eclub.util.jdbc;

import com.dorviren.clublead.common.base.security.Decrypter;
import com.dorviren.clublead.common.base.security.Encrypter;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;

/**
 * Encrypts the values of the secret properties (passwords, private keys) of a property configuration before it
 * is stored, and decrypts them after it is read; the other values are left as they are.
 */
public class PropertyConfigurationEncrypter {

	private final Encrypter encrypter;
	private final Decrypter decrypter;
	private final Property<String>[] encryptedProperties;

	public PropertyConfigurationEncrypter(Encrypter encrypter, Decrypter decrypter, Property<String>[] encryptedProperties) {
		this.encrypter = encrypter;
		this.decrypter = decrypter;
		// The array is cloned, so later changes to the caller's array do not change which
		// properties are handled.
		this.encryptedProperties = encryptedProperties.clone();
	}

	/**
	 * @return a copy of the configuration with the secret values encrypted
	 */
	public PropertyConfiguration encrypt(PropertyConfiguration configuration) {
		PropertyConfiguration copy = configuration.copy();
		for (Property<String> property : encryptedProperties) {
			// A property with no value, or with a null value, is left as it is rather than passed
			// to the encrypter.
			String value = copy.hasValue(property) ? copy.getValue(property) : null;
			if (value != null) {
				copy.setValue(property, encrypter.encrypt(value));
			}
		}
		return copy;
	}

	/**
	 * @return a copy of the configuration with the secret values decrypted
	 */
	public PropertyConfiguration decrypt(PropertyConfiguration configuration) {
		PropertyConfiguration copy = configuration.copy();
		for (Property<String> property : encryptedProperties) {
			// Same skip as in encrypt, so values never set stay unset.
			String value = copy.hasValue(property) ? copy.getValue(property) : null;
			if (value != null) {
				copy.setValue(property, decrypter.decrypt(value));
			}
		}
		return copy;
	}
}
