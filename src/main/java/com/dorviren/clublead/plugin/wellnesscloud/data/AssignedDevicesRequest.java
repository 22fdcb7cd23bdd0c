/*
 * Request sent at DEVICE level, so the service posts it to the base URL, then the facility if set,
 * then Device/User/service. Only the session token travels in its body.
 */
package com.dorviren.clublead.plugin.wellnesscloud.data;

import com.dorviren.clublead.plugin.wellnesscloud.WellnessCloudService;

public class AssignedDevicesRequest implements TokenProvider {

  @Override
  public void setToken(String token) {
    this.token = token;
  }

  @Override
  public void setAPIKey(String apiKey) {
  }

  @Override
  public WellnessCloudService.ServiceLevel getServiceLevel() {
    return WellnessCloudService.ServiceLevel.DEVICE;
  }

  private String token;
}
