/*
 * Stores a single chosen option as its plain value text and shows it by its label. parse looks up
 * the stored text in the option list given at construction and returns the matching option object.
 */
package dk.talnotia.eclub.exap.param;

import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StringOptionsSinglePropertyType implements PropertyType<StringOption> {
   private static final Logger log = LoggerFactory.getLogger(StringOptionsSinglePropertyType.class);
   private final List<StringOption> options;
   private final StringOption defaultValue;

   public StringOptionsSinglePropertyType(List<StringOption> options, StringOption defaultValue) {
      this.options = options;
      this.defaultValue = defaultValue;
   }

   public List<StringOption> getOptions() {
      return this.options;
   }

   public StringOption getDefaultValue() {
      return this.defaultValue;
   }

   public String toDisplayString(StringOption value, BundleHandle bundle) {
      // value must not be null, since getLabel is called on it directly.
      return value.getLabel();
   }

   public PropertyValue format(StringOption value) {
      return new PropertyValue(value.getValue());
   }

   public StringOption parse(PropertyValue value) throws PropertyParseException {
      // Blank text such as "" or "  " means no selection and returns null before any lookup.
      if (StringUtils.isBlank(value.getTextValue())) {
         return null;
      }

      // Matching is an exact, case-sensitive comparison on getValue, and the first match wins. A
      // value not in the list also gives null, the same result as blank input.
      for (StringOption option : this.options) {
         if (option.getValue().equals(value.getTextValue())) {
            return option;
         }
      }

      return null;
   }

   public boolean useDocument() {
      return false;
   }
}
