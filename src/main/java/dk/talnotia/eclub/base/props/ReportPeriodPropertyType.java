/*
 * Stores a report period key as decimal text, where null means no period. The onlyHardClosed flag
 * takes no part in the conversion and is only exposed through isOnlyHardClosed.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.util.general.BundleHandle;

/**
 * A property type that stores a report period key.
 */
public class ReportPeriodPropertyType implements PropertyType<Integer> {
  private final boolean onlyHardClosed;

  public ReportPeriodPropertyType(boolean onlyHardClosed) {
    this.onlyHardClosed = onlyHardClosed;
  }
  
  /**
   * If true only hard closed report periods should show.
   */
  public boolean isOnlyHardClosed() {
    return onlyHardClosed;
  }

  @Override
  public Integer getDefaultValue() {
    return null;
  }

  @Override
  public String toDisplayString(Integer value, BundleHandle bundle) {
    if(value == null) {
      // This literal text is not looked up in the bundle.
      return "None";
    }
    return value.toString();
  }

  @Override
  public PropertyValue format(Integer value) {
    if(value == null) {
      return null;
    }
    // For example, key 2015 is stored as the text "2015".
    return new PropertyValue(value.toString());
  }

  @Override
  public Integer parse(PropertyValue value) {
    if(value == null || value.getTextValue() == null) {
      return null;
    }
    // Text that is not a plain integer makes parseInt throw NumberFormatException.
    return Integer.parseInt(value.getTextValue());
  }

  public boolean useDocument() {
    return false;
  }
  
}
