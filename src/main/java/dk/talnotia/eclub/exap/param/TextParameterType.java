/*
 * Defines a free-text parameter whose layout and length bounds are configurable through four
 * integer properties. getType reads these from the configuration and passes them, with the
 * default, into a StringPropertyType. getConvertedConfiguration fills in only width and height.
 */
package dk.talnotia.eclub.exap.param;

import dk.talnotia.eclub.base.props.IntegerPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.props.StringPropertyType;
import dk.talnotia.eclub.exap.param.postgresql.TextParameterExecutorPostgres;

import java.util.Arrays;
import java.util.Collection;

public class TextParameterType extends BaseParameterType<String> {
   private static final Property<Integer> WIDTH = new SimpleProperty("width", new IntegerPropertyType(1, 60, 40), true);
   private static final Property<Integer> HEIGHT = new SimpleProperty("height", new IntegerPropertyType(1, 10, 1), true);
   private static final Property<Integer> MINIMUM = new SimpleProperty("minimum", new IntegerPropertyType(0, null, null), false);
   private static final Property<Integer> MAXIMUM = new SimpleProperty("maximum", new IntegerPropertyType(1, null, null), false);

   public String getId() {
      return "TEXT";
   }

   public String getResourceKeyName() {
      return "_eClub_TEXT";
   }

   public ParameterExecutor<String> getExecutor() {
      return new TextParameterExecutorPostgres();
   }

   public PropertyType<String> getType(PropertyConfiguration configuration, String defaultValue) {
      // Width and height are unboxed into int, so a null from the configuration would throw a
      // NullPointerException here. Minimum and maximum stay as Integer and may be null.
      int width = configuration.getValue(WIDTH);
      int height = configuration.getValue(HEIGHT);
      Integer minimum = configuration.getValue(MINIMUM);
      Integer maximum = configuration.getValue(MAXIMUM);
      // The possibly null minimum and maximum are passed on unchanged, so StringPropertyType
      // decides what an absent bound means.
      return (PropertyType)new StringPropertyType(defaultValue, width, height, minimum, maximum);
   }

   public Collection<? extends Property<?>> getProperties() {
      return Arrays.asList(WIDTH, HEIGHT, MINIMUM, MAXIMUM);
   }

   /**
    * Minimum and maximum are left unset in the returned configuration, and getType reads them as
    * Integer, so they may come back null.
    */
   public static PropertyConfiguration getConvertedConfiguration(int width, int height) {
      PropertyConfiguration configuration = new PropertyConfiguration();
      configuration.setValue(WIDTH, width);
      configuration.setValue(HEIGHT, height);
      return configuration;
   }
}
