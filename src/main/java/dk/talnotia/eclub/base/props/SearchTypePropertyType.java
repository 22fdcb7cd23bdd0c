/*
 * Lets a property take one value from a given collection of localizable options, stored by its
 * resource key name. parse finds the option by searching the collection, and toDisplayString
 * localizes through the bundle. The title, the sort flag and the all-selection flag are only
 * stored and exposed for callers that present the options.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.Collection;
import java.util.MissingResourceException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Property type for general kind of search types. Must have an associated type marked with
 * the Localizable interface
 *
 * @param <T> Localizable type of the options
 */
public class SearchTypePropertyType<T extends Localizable> implements PropertyType<T> {
  private static final Logger log = LoggerFactory.getLogger(SearchTypePropertyType.class);

  private final Collection<T> options;
  
  private final T defaultValue;
  private final boolean sortOptions;
  /**
   * Only assigned in the constructor, always to true.
   */
  private final boolean includeAllSelection;
  private final String title;

  public SearchTypePropertyType(String title, Collection<T> options, T defaultValue, boolean sortOptions) {
    this.title = title;
    this.options = options;
    this.defaultValue = defaultValue;
    this.sortOptions = sortOptions;
    this.includeAllSelection = true;
  }

  public boolean useDocument() {
    return false;
  }

  public Collection<T> getOptions() {
    return options;
  }

  public boolean isSortOptions() {
    return sortOptions;
  }

  @Override
  public T getDefaultValue() {
    return defaultValue;
  }

  @Override
  public PropertyValue format(T value) {
    if (value == null) {
      return null;
    }
    // Stores the resource key name, not a localized text, so the stored value does not depend on
    // language.
    return new PropertyValue(value.getResourceKeyName());
  }

  @Override
  public T parse(PropertyValue value) {
    if (value == null || value.getTextValue() == null) {
      return null;
    }

    // Compares names ignoring case, so "abc" matches an option keyed "ABC". When several options
    // match, the first in iteration order wins.
    for (T t : options) {
      if (t.getResourceKeyName().equalsIgnoreCase(value.getTextValue())) {
        return t;
      }
    }
    // Text that matches no option gives null rather than an exception.
    return null;
  }

  @Override
  public String toDisplayString(T value, BundleHandle bundle) {
    try {
      return bundle.getText(value.getResourceKeyName());
    } catch (MissingResourceException e) {
      log.warn("Unable to localize type name", e);

      return value.getResourceKeyName();
    }
  }
  
  public boolean includeAllSelection(){
    return includeAllSelection;
  }
  
  public String getTitle(){
    return title;
  }

}
