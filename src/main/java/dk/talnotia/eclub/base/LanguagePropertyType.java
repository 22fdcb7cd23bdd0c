/*
 * Property type for an optional language setting, where null means the standard language. format
 * stores the language id as text and parse reverses it, so a language whose id is 3 is stored as
 * "3" and parsed back through LanguageType.get(3).
 */
package dk.talnotia.eclub.base;

import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.util.general.BundleHandle;

public final class LanguagePropertyType implements PropertyType<LanguageType> {

  @Override
  public boolean useDocument() {
    return false;
  }

  @Override
  public LanguageType getDefaultValue() {
    return null;
  }

  @Override
  public String toDisplayString(LanguageType value, BundleHandle bundle) {
    if (value == null) {
      // A missing language is shown as this fixed text, which is not localized through the bundle.
      return "Standard";
    }
    return value.toString();
  }

  @Override
  public PropertyValue format(LanguageType value) {
    // Concatenating a null id yields the text "null", which parse reads back as no language.
    return new PropertyValue("" + (value == null ? null : value.getId()));
  }

  @Override
  public LanguageType parse(PropertyValue value) throws PropertyParseException {
    // The text "null" means no language; any other text must hold an integer,
    // or parsing throws NumberFormatException.
    if ("null".equals(value.getTextValue())) {
      return null;
    }
    return LanguageType.get(Integer.parseInt(value.getTextValue()));
  }

}
