/*
 * Stores a list of times as one comma-separated text, sorted before it is written, and splits that
 * text back into SimpleTime values. The default is a single time of 12:00.
 */
package dk.talnotia.eclub.base.props;

import com.google.common.collect.Lists;

import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Property type for storing a list of times, kept as a sorted comma separated text.
 *
 */
public class SimpleTimeListPropertyType implements PropertyType<List<SimpleTime>> {

  private final List<SimpleTime> defaultValue;

  public SimpleTimeListPropertyType() {
    super();
    // Arrays.asList gives a fixed-size list holding just 12:00.
    defaultValue = Arrays.asList(new SimpleTime(12, 0));
  }

  public boolean useDocument() {
    return false;
  }

  @Override
  public PropertyValue format(List<SimpleTime> values) {
    StringBuffer buffer = new StringBuffer();
    // Sorts the passed list in place, so the caller's list is reordered as well.
    Collections.sort(values);
    for (SimpleTime value : values) {
      buffer.append(value.toXmlString()).append(","); //$NON-NLS-1$
    }
    // Drops the trailing comma. For an empty list the length is 0, so max(0, -1) keeps the
    // substring end at 0 and the result is empty.
    return new PropertyValue(buffer.substring(0, Math.max(0, buffer.length() - 1)));
  }

  @Override
  public List<SimpleTime> parse(PropertyValue values) {
    List<SimpleTime> parsedValues = Lists.newArrayList();
    // An empty text becomes an empty list, whereas splitting it would produce one empty time
    // string.
    if (values.getTextValue().length() == 0) {
      return parsedValues;
    }
    for (String value : values.getTextValue().split(",")) { //$NON-NLS-1$
      // Each part is parsed with SimpleTime's string constructor and should match what toXmlString
      // writes.
      parsedValues.add(new SimpleTime(value));
    }
    return parsedValues;
  }

  @Override
  public List<SimpleTime> getDefaultValue() {
    return defaultValue;
  }

  @Override
  public String toDisplayString(List<SimpleTime> value, BundleHandle bundle) {
    return null;
  }

}
