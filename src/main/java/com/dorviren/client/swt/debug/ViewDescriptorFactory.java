package com.dorviren.client.swt.debug;

import org.eclipse.swt.widgets.Control;

/**
 * Creates a descriptor for a view
 */
public final class ViewDescriptorFactory {
  public ViewDescriptor create( Control control ) {
    // Runtime class name, so each view subclass is named individually.
    String className = control.getClass().getName();
    return new ViewDescriptor( control, className );
  }
}
