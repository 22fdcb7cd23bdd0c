package com.dorviren.client.swt.debug;

import org.eclipse.swt.widgets.Control;

/**
 * Factory, which creates descriptors for a legacy-control
 */
public final class LegacyUIDescriptorFactory{
  public LegacyUIDescriptor create( Control control ) {
    // The cast assumes VIEW_NAME holds a String. ControlFinder classifies a composite as legacy-ui
    // only when this value is non-null.
    String className = (String) control.getData( "VIEW_NAME" );
    return new LegacyUIDescriptor( control, className );
  }
}
