/*
 * Stores one staff key as its login name text, using the login name type fixed for each instance.
 * Both format and parse use that same type, so stored text reads back correctly only through an
 * instance built with the same type.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.general.BundleHandle;

/**
 * Staff property type.
 * 
 */
public class PersonStaffFieldType implements PropertyType<FederatedIntegerKey> {
  private final FederatedIntegerKey defaultValue;

  private final LoginNameType loginNameType;

  public PersonStaffFieldType(LoginNameType loginNameType) {
    // Leaves the default as null.
    this(null, loginNameType);
  }

  public PersonStaffFieldType(FederatedIntegerKey defaultValue, LoginNameType loginNameType) {
    this.defaultValue = defaultValue;
    this.loginNameType = loginNameType;
  }

  public boolean useDocument() {
    return false;
  }

  public LoginNameType getLoginNameType() {
    return loginNameType;
  }

  @Override
  public FederatedIntegerKey getDefaultValue() {
    return defaultValue;
  }

  @Override
  public PropertyValue format(FederatedIntegerKey value) {
    if (value == null) {
      return null;
    }
    // A null key becomes a null property value, not an empty text.
    return new PropertyValue(value.toLoginName(loginNameType));
  }

  @Override
  public FederatedIntegerKey parse(PropertyValue value) {
    if (value == null || value.getTextValue() == null) {
      return null;
    }
    // Rebuilds the key from the text with the same login name type that format used.
    return new FederatedIntegerKey(value.getTextValue(), loginNameType);
  }

  @Override
  public String toDisplayString(FederatedIntegerKey value, BundleHandle bundle) {
    // Shows a null key as an empty string, while a non-null key is shown as its login name.
    if (value == null) {
      return "";
    }
    return value.toLoginName(loginNameType);
  }

}
