package com.dorviren.client.swt.debug;

import com.google.common.collect.ImmutableList;

import java.util.List;

import org.eclipse.swt.widgets.Control;

/**
 * Class to contain information about a view to identify it for debugging purposes
 */
public final class  ViewDescriptor extends WidgetDescriptor{
  private final Control view;
  private final String className;

  /**
   * @param control  clublead view-instance
   * @param className class name of the view
   */
  public ViewDescriptor( Control control, String className ) {
    // Stored as a plain control; the view type was established by ControlFinder.
    this.view = control;
    this.className = className;
  }

  @Override
  public List<DescriptionEntry> getDescriptionEntries() {
    ImmutableList.Builder<DescriptionEntry> b = ImmutableList.builder();
    // The only entry is the runtime class name of the view.
    b.add(new DescriptionEntry( "class", className ) );
    return b.build();
  }

  @Override
  public Control getWidget() {
    return view;
  }
}
