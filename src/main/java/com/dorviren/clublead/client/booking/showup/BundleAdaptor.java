/*
 * Looks up display texts by key, first in a primary bundle and, when that lookup throws
 * IllegalArgumentException, in the matching UK bundle with " * " put in front of the result.
 * General texts come from the shared factory. Custom texts are fetched on every call from the
 * application resources, using the class given to the constructor.
 */
package com.dorviren.clublead.client.booking.showup;

import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;

public class BundleAdaptor {

  /**
   * Selects which custom bundle handles are fetched; getGeneralText never reads it.
   */
  private final Class<?> classReference;

  BundleAdaptor(final Class<?> classReference) {
    this.classReference = classReference;
  }

  protected final String getGeneralText(final String bundleKey, final Object... parameters) {
    try {
      return CommonBundleHandleFactory.getGeneral().getText(bundleKey, parameters);
    } catch (final IllegalArgumentException e) {
      // Example: if the primary lookup of a key throws, the UK text "T" is returned as " * T". If
      // the UK lookup throws as well, that exception reaches the caller.
      return " * " + CommonBundleHandleFactory.getGeneralUK().getText(bundleKey, parameters);
    }
  }

  protected final String getCustomText(final String bundleKey, final Object... parameters) {
    try {
      return getCustomBundle().getText(bundleKey, parameters);
    } catch (final IllegalArgumentException e) {
      return " * " + getCustomBundleUK().getText(bundleKey, parameters);
    }
  }

  private BundleHandle getCustomBundle() {
    return FrontControl.getApplicationResources().getCustomBundleHandle(classReference);
  }

  private BundleHandle getCustomBundleUK() {
    return FrontControl.getApplicationResources().getCustomBundleHandleUK(classReference);
  }

}
