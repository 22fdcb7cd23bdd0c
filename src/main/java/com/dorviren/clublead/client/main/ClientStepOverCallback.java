/*
 * Gives the signature device the path of the template logo image from RemoteImageDescriptor, to
 * use as the customer logo.
 */
package com.dorviren.clublead.client.main;

import com.dorviren.clublead.hardware.device.signature.StepOverCallback;

import dk.talnotia.eclub.util.appframework.resources.images.RemoteImageDescriptor;

public class ClientStepOverCallback implements StepOverCallback {
  @Override
  public String retrieveCustomerLogoPath() {
    return RemoteImageDescriptor.TEMPLATE_LOGO.getPath();
  }
}
