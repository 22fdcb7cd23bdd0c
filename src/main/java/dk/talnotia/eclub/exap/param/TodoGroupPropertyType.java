/*
 * Stores an optional integer as decimal text, with null passing through both format and parse
 * unchanged.
 */
package dk.talnotia.eclub.exap.param;

import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.util.general.BundleHandle;

public class TodoGroupPropertyType implements PropertyType<Integer> {
   public Integer getDefaultValue() {
      return null;
   }

   public String toDisplayString(Integer value, BundleHandle bundle) {
      // Unlike format, this calls toString directly, so value must not be null here.
      return value.toString();
   }

   public PropertyValue format(Integer value) {
      return value == null ? null : new PropertyValue(value.toString());
   }

   public Integer parse(PropertyValue value) throws PropertyParseException {
      // Non-numeric text such as "abc" makes Integer.parseInt throw NumberFormatException, which
      // is not wrapped in PropertyParseException.
      return value != null && value.getTextValue() != null ? Integer.parseInt(value.getTextValue()) : null;
   }

   public boolean useDocument() {
      return false;
   }
}
