/*
 * Stores a multi-selection of string options as a single CSV text of option values, and shows it
 * as a CSV of option labels. Parsing maps each CSV entry back to an option in the list given at
 * construction. Reading a stored value back therefore depends on that same list being supplied
 * again.
 */
package dk.talnotia.eclub.exap.param;

import com.dorviren.clublead.server.base.CSVConverter;
import com.dorviren.clublead.server.base.CSVConverterAdapter;
import com.dorviren.clublead.server.base.CSVUtil;

import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.List;

public class StringOptionsMultiplePropertyType implements PropertyType<List<StringOption>> {
   private final List<StringOption> options;
   private final List<StringOption> defaultValue;
   // Stores options by their value and resolves them back against the known options
   private final CSVConverter<StringOption> converter = new CSVConverter<StringOption>() {
      public String format(StringOption value) {
         return value.getValue();
      }

      // Matching is an exact, case-sensitive comparison on getValue, and the first match wins if
      // values repeat. A stored value that is no longer among the options gives null from this
      // converter.
      public StringOption parse(String value) {
         for (StringOption option : StringOptionsMultiplePropertyType.this.options) {
            if (option.getValue().equals(value)) {
               return option;
            }
         }

         return null;
      }
   };

   public StringOptionsMultiplePropertyType(List<StringOption> options, List<StringOption> defaultValue) {
      this.options = options;
      this.defaultValue = defaultValue;
   }

   public List<StringOption> getOptions() {
      return this.options;
   }

   public List<StringOption> getDefaultValue() {
      return this.defaultValue;
   }

   /**
    * Labels rather than values are joined here, so this output is for display only and is not the
    * text that parse accepts.
    */
   public String toDisplayString(List<StringOption> value, BundleHandle bundle) {
      return CSVUtil.toCSV(value, new CSVConverterAdapter<StringOption>() {
         public String format(StringOption value) {
            return value.getLabel();
         }
      });
   }

   public PropertyValue format(List<StringOption> value) {
      return new PropertyValue(CSVUtil.toCSV(value, this.converter));
   }

   public List<StringOption> parse(PropertyValue value) throws PropertyParseException {
      return CSVUtil.fromCSV(value.getTextValue(), this.converter);
   }

   public boolean useDocument() {
      return false;
   }
}
