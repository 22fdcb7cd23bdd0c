package com.dorviren.client.swt.debug;

import com.google.common.collect.ImmutableList;

import java.util.List;

import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Widget;

/**
 * Class to contain information about a legacy-ui element to identify it for debugging purposes
 */
public final class LegacyUIDescriptor extends WidgetDescriptor {
  private final Control control;
  private final String className;

  /**
   * Constructs a legacy ui element descriptor
   *
   * @param control the root control associated with this element
   * @param className the name of the element associated with the legacy-ui element
   */
  public LegacyUIDescriptor( Control control, String className ) {
    // The control is the composite that carries the VIEW_NAME data.
    this.control = control;
    this.className = className;
  }

  @Override
  public List<DescriptionEntry> getDescriptionEntries() {
    ImmutableList.Builder<DescriptionEntry> b = ImmutableList.builder();
    // The only entry is the legacy-ui name taken from VIEW_NAME, not the Java class name.
    b.add(new DescriptionEntry( "class", this.className ) );
    return b.build();
  }

  @Override
  public Widget getWidget() {
    return control;
  }
}
