/*
 * Defines a parameter whose value is a list of strings, with one configurable property that
 * chooses how entered text is split. getType reads the split choice from the configuration and
 * builds a StringMultiplePropertyType, passing the default values as an array. getExecutor
 * supplies a PostgreSQL executor for the list.
 */
package dk.talnotia.eclub.exap.param;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SelectTypeMultiplePropertyType;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.exap.param.postgresql.StringMultipleParameterExecutorPostgres;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class StringMultipleParameterType extends BaseParameterType<List<String>> {
   /**
    * The split property is a multi-select over every SplitSeparationType value, with SPACE_PATTERN
    * preselected as its default choice.
    */
   private static final Property<List<SplitSeparationType>> SPLIT_PATTERN_TYPE = new SimpleProperty("SplitPatternType", new SelectTypeMultiplePropertyType(Arrays.asList(SplitSeparationType.getAll()), new SplitSeparationType[]{SplitSeparationType.SPACE_PATTERN}), false);

   public String getId() {
      return "STRING_MULTIPLE";
   }

   public PropertyType<List<String>> getType(PropertyConfiguration configuration, List<String> defaultValue) {
      // A null default becomes an empty list so that the toArray call below always has a list to
      // read. For example, a null default ends up as an empty String array.
      if (defaultValue == null) {
         defaultValue = Collections.emptyList();
      }

      List<SplitSeparationType> splitSeparationType = (List)configuration.getValue(SPLIT_PATTERN_TYPE);
      return (PropertyType)new StringMultiplePropertyType(splitSeparationType, (String[])((List)defaultValue).toArray(new String[0]));
   }

   public ParameterExecutor<List<String>> getExecutor() {
      return new StringMultipleParameterExecutorPostgres();
   }

   public Collection<? extends Property<?>> getProperties() {
      return Arrays.asList(SPLIT_PATTERN_TYPE);
   }

   public String getResourceKeyName() {
      return "ParameterType.StringMultiple";
   }
}
