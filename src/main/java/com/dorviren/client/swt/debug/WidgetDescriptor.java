package com.dorviren.client.swt.debug;

import com.google.common.base.MoreObjects;

import java.util.List;

import org.eclipse.swt.widgets.Widget;

/**
 * Generic logic for debug descriptor representation
 */
public abstract class WidgetDescriptor {
  /**
   * Key-value structure for individual details of a description of a {@link Widget}
   */
  public static final class DescriptionEntry {
    private final String name;
    private final String value;

    /**
     * A name and value pair, with either one possibly null.
     */
    public DescriptionEntry(String name, String value) {
      this.name = name;
      this.value = value;
    }

    public String getName() {
      return name;
    }

    public String getValue() {
      return value;
    }
  }

  /**
   * Descriptive elements of the {@link Widget}
   *
   * @return individual descriptive details of the {@link Widget}
   */
  public abstract List<DescriptionEntry> getDescriptionEntries();

  /**
   * @return described widget
   */
  public abstract Widget getWidget();

  /**
   * Convenience method for displaying descriptor information
   *
   * @return a string representing a description of the {@link Widget}: Individual detail entries are prefixed with the
   *         detail name.
   */
  @Override
  public String toString() {
    // Output looks like "ViewDescriptor{class=com.example.Foo}", with entries in the order
    // getDescriptionEntries returns them.
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper( this );
    // Entries are rebuilt on every call.
    for (DescriptionEntry entry : getDescriptionEntries()) {
      helper.add( entry.getName(), entry.getValue() );
    }
    return helper.toString();
  }
}
