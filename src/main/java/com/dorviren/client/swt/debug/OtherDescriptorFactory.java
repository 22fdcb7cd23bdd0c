package com.dorviren.client.swt.debug;

import org.eclipse.swt.widgets.Control;

/**
 * Creates {@link OtherDescriptor} objects for a provided control.
 */
public final class OtherDescriptorFactory {
  /**
   * Creates the descriptor for the provided control.
   *
   * @param control the control to describe
   * @return a descriptor holding the class name of the control provided
   */
  public OtherDescriptor create( Control control ) {
    // Runtime class, so subclasses report their own name rather than a base type.
    String className = control.getClass().getName();
    return new OtherDescriptor( control, className );
  }
}
