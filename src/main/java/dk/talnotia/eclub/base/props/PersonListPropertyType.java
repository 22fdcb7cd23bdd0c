/*
 * Stores a list of person keys as one comma-separated text of person login names, and parses that
 * text back into keys. The default list is fixed when the instance is built and handed out
 * read-only.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Property type for a list of persons.
 */
public class PersonListPropertyType implements PropertyType<List<FederatedIntegerKey>> {

  private final List<FederatedIntegerKey> defaultValue;

  public PersonListPropertyType(FederatedIntegerKey... defaults) {
    // The list is backed by the varargs array. With no arguments, the default is an empty list.
    defaultValue = Arrays.asList(defaults);
  }

  public boolean useDocument() {
    return false;
  }

  @Override
  public PropertyValue format(List<FederatedIntegerKey> value) {
    if (value == null) {
      return null;
    }

    StringBuffer persons = new StringBuffer();

    for (FederatedIntegerKey key : value) {
      // Adds a comma only between entries, so keys a and b give "a,b" and an empty list gives an
      // empty text.
      if (persons.length() > 0) {
        persons.append(",");
      }
      persons.append(key.toLoginName(LoginNameType.PERSON));
    }

    return new PropertyValue(persons.toString());
  }

  @Override
  public List<FederatedIntegerKey> parse(PropertyValue value) {
    if (value == null || value.getTextValue() == null) {
      return null;
    }

    List<FederatedIntegerKey> keys = new ArrayList<FederatedIntegerKey>();

    // An empty text becomes an empty list, whereas splitting it would yield one empty login name.
    if (value.getTextValue().length() == 0) {
      return keys;
    }

    // Each entry is converted with the PERSON login name type, matching what format writes.
    for (String person : value.getTextValue().split(",")) {
      FederatedIntegerKey key = new FederatedIntegerKey(person, LoginNameType.PERSON);
      keys.add(key);
    }

    return keys;
  }

  @Override
  public List<FederatedIntegerKey> getDefaultValue() {
    // Wraps the shared default so that callers cannot change it through the returned list.
    return Collections.unmodifiableList(defaultValue);
  }

  @Override
  public String toDisplayString(List<FederatedIntegerKey> value, BundleHandle bundle) {
    return null;
  }

}
