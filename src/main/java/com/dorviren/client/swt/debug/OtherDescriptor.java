package com.dorviren.client.swt.debug;

import com.google.common.collect.ImmutableList;

import java.util.List;

import org.eclipse.swt.widgets.Control;

/**
 * A descriptor to be used when we are unable to find sufficient applicable information about a way to identify a
 * control.
 */
public class OtherDescriptor extends WidgetDescriptor {
  private final Control control;
  private final String className;

  /**
   * Constructs a descriptor with the information provided in the parameters
   *
   * @param control the control to describe
   * @param className the class name of the control
   */
  public OtherDescriptor(Control control, String className) {
    // Used when the control is not identified as a view, legacy-ui element or editor.
    this.control = control;
    this.className = className;
  }

  @Override
  public List<DescriptionEntry> getDescriptionEntries() {
    ImmutableList.Builder<DescriptionEntry> b = ImmutableList.builder();
    // A single entry: the control's runtime class name.
    b.add( new DescriptionEntry( "class", className ) );
    return b.build();
  }

  @Override
  public Control getWidget() {
    return control;
  }
}
