/*
 * A write-only observable: a Boolean set through data binding is handed to the controller's
 * setShowFormat, while reads always return null.
 */
package com.dorviren.clublead.client.file;

import org.eclipse.core.databinding.observable.value.AbstractObservableValue;

public class FormatRequiredObservableValue extends AbstractObservableValue {

  private final StorageController controller;

  public FormatRequiredObservableValue(StorageController controller) {
    this.controller = controller;
  }

  @Override
  public Object getValueType() {
    return Boolean.class;
  }

  @Override
  protected Object doGetValue() {
    return null;
  }

  @Override
  protected void doSetValue(Object value) {
    controller.setShowFormat((Boolean) value);
  }

}
