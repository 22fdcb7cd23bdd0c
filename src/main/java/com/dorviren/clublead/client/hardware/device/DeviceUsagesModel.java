/*
 * Empty model; DeviceUsagesController keeps its state in its sub-controllers.
 */
package com.dorviren.clublead.client.hardware.device;

import com.dorviren.clublead.client.base.BaseModel;

public final class DeviceUsagesModel extends BaseModel {
}
