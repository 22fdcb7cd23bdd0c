/*
 * Placeholder choice that stands for no access group selected. It has no key and is never valid,
 * and its name is a localised prompt.
 */
package com.dorviren.clublead.client.base.props.components.sanctions;

import com.dorviren.clublead.server.privilege.AccessGroupKey;

import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.general.BundleHandle;

class AccessGroupDecoratorDummy implements AccessGroupDecorator {

  @Override
  public String getName() {
    return getBundleHandle().getText("selectAnAccessGroup");
  }

  @Override
  public AccessGroupKey getAccessGroupKey() {
    return null;
  }

  @Override
  public boolean equals(final Object other) {
    // All placeholders compare equal to each other. hashCode returns the fixed 0 to stay
    // consistent with that.
    return other instanceof AccessGroupDecoratorDummy;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public boolean isValid() {
    return false;
  }

  private BundleHandle getBundleHandle() {
    // The prompt text comes from this class's own resource bundle.
    return FrontControl.getApplicationResources().getCustomBundleHandle(this.getClass());
  }
}
