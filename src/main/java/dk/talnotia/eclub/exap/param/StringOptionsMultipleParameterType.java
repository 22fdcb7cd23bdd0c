/*
 * Defines a parameter whose value is a list of StringOption entries picked from an option list
 * kept in the parameter's own configuration. The OPTIONS property holds that list in the XML form
 * of StringOptionsPropertyType. getType reads the list and passes it, with the default selection,
 * to StringOptionsMultiplePropertyType. getConvertedConfiguration builds a configuration from a
 * given option list.
 */
package dk.talnotia.eclub.exap.param;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.exap.param.postgresql.StringOptionsMultipleParameterExecutorPostgres;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class StringOptionsMultipleParameterType extends BaseParameterType<List<StringOption>> {
   private static final Property<List<StringOption>> OPTIONS = new SimpleProperty("options", new StringOptionsPropertyType(), true);

   public String getId() {
      return "STRING_OPTIONS_MULTIPLE";
   }

   public String getResourceKeyName() {
      return "ParameterType.StringOptionsMultiple";
   }

   public ParameterExecutor<List<StringOption>> getExecutor() {
      return new StringOptionsMultipleParameterExecutorPostgres();
   }

   public PropertyType<List<StringOption>> getType(PropertyConfiguration configuration, List<StringOption> defaultValue) {
      // The options read here become the only values the property type can resolve when it parses
      // stored selections.
      List<StringOption> options = (List)configuration.getValue(OPTIONS);
      return new StringOptionsMultiplePropertyType(options, defaultValue);
   }

   public Collection<? extends Property<?>> getProperties() {
      return Arrays.asList(OPTIONS);
   }

   /**
    * Only OPTIONS is set, so the returned configuration carries no other property values.
    */
   public static PropertyConfiguration getConvertedConfiguration(List<StringOption> options) {
      PropertyConfiguration configuration = new PropertyConfiguration();
      configuration.setValue(OPTIONS, options);
      return configuration;
   }
}
