/*
 * Pairs an SWT control found by ControlFinder with the ControlType it was classified as;
 * WidgetDebug switches on that type to choose a descriptor factory.
 */
package com.dorviren.client.swt.debug;

import org.eclipse.swt.widgets.Control;

/**
 * Result of {@link ControlFinder#find(org.eclipse.swt.widgets.Widget, java.util.EnumSet)} or
 * {@link ControlFinder#findAncestor(org.eclipse.swt.widgets.Widget, java.util.EnumSet)}.
 */
public final class  FoundControl {
  private final Control control;
  private final ControlType type;

  public FoundControl( Control control, ControlType type ) {
    this.control = control;
    this.type = type;
  }

  public Control getControl() {
    return control;
  }

  public ControlType getType() {
    return type;
  }
}
