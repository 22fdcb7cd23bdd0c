/*
 * Defines a parameter whose value is one StringOption chosen from an option list kept in the
 * parameter's own configuration. It stores OPTIONS in the same XML form as the multiple-choice
 * variant. It hands the list and the default to StringOptionsSinglePropertyType.
 * getConvertedConfiguration builds a configuration holding only a given option list.
 */
package dk.talnotia.eclub.exap.param;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.exap.param.postgresql.StringOptionsSingleParameterExecutorPostgres;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class StringOptionsSingleParameterType extends BaseParameterType<StringOption> {
   private static final Property<List<StringOption>> OPTIONS = new SimpleProperty("options", new StringOptionsPropertyType(), true);

   public String getId() {
      return "STRING_OPTIONS_SINGLE";
   }

   public String getResourceKeyName() {
      return "ParameterType.StringOptionsSingle";
   }

   public ParameterExecutor<StringOption> getExecutor() {
      return new StringOptionsSingleParameterExecutorPostgres();
   }

   public PropertyType<StringOption> getType(PropertyConfiguration configuration, StringOption defaultValue) {
      // The list read here is the one that parse searches, so a stored value is recognised only if
      // it still appears among these options.
      List<StringOption> options = (List)configuration.getValue(OPTIONS);
      return new StringOptionsSinglePropertyType(options, defaultValue);
   }

   public Collection<? extends Property<?>> getProperties() {
      return Arrays.asList(OPTIONS);
   }

   public static PropertyConfiguration getConvertedConfiguration(List<StringOption> options) {
      PropertyConfiguration configuration = new PropertyConfiguration();
      configuration.setValue(OPTIONS, options);
      return configuration;
   }
}
