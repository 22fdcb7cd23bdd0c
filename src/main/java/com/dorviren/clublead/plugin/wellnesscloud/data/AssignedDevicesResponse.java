/*
 * Reads the assigned-devices reply as a raw key-value map. The user device token sits at the top
 * level, while the key type and the device ID come only from the first entry of the
 * assignedDevices list.
 */
package com.dorviren.clublead.plugin.wellnesscloud.data;

import com.dorviren.clublead.plugins.wellnesscloud.MyWellnessKeyTypes;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

public class AssignedDevicesResponse implements TokenRetriever {

  private Map<String, Object> data = Maps.newHashMap();
  private String token;

  @Override
  public String getToken() {
    return token;
  }

  /**
   * Throws ClassCastException if userDeviceToken holds anything other than a string.
   */
  public String getUserDeviceToken() {
    return (String)this.data.get("userDeviceToken");
  }

  private List<Object> getAssignedDevices() {
    if (data != null) {
      return (List<Object>)data.get("assignedDevices");
    } else {
      return null;
    }
  }
  public MyWellnessKeyTypes getKeyType() {
    if (data != null) {
      List<Object> assignedDevices = getAssignedDevices();
      if (assignedDevices != null && !assignedDevices.isEmpty()) {
        // Assumes the first entry and its deviceTypeInfo are both maps. A missing deviceTypeInfo
        // makes the next line throw rather than return null.
        Map<String, Object> deviceTypeInfo = (Map<String, Object>)((Map<String, Object>)assignedDevices.get(0)).get("deviceTypeInfo");
        String sDeviceType = (String)deviceTypeInfo.get("deviceType");
        if (sDeviceType != null) {
          return MyWellnessKeyTypes.getById(sDeviceType);
        }
      }
    }
    // Null when the map is null, the list is missing or empty, or deviceType is absent.
    return null;
  }
  public String getDeviceId() {
    if (data != null) {
      List<Object> assignedDevices = getAssignedDevices();
      if (assignedDevices != null && !assignedDevices.isEmpty()) {
        return (String)((Map<String, Object>)assignedDevices.get(0)).get("deviceId");
      }
    }
    return null;
  }
}
