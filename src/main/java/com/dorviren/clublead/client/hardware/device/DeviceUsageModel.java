/*
 * Holds the state for one usage-point selector: the device's types, the choosable usage points and
 * the current choice.
 */
package com.dorviren.clublead.client.hardware.device;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.hardware.device.DeviceType;
import com.dorviren.clublead.server.base.usage.UsagePointDTO;

public final class DeviceUsageModel extends BaseModel {
    /**
     * Package-private, so the controller and the view in this package read and set these fields
     * directly.
     */
    final CollectionField<DeviceType>    deviceTypes    = new CollectionField<DeviceType>();
    final CollectionField<UsagePointDTO> usagePoints    = new CollectionField<UsagePointDTO>();
    final Field<UsagePointDTO>           selectedUsagePoint = new Field<UsagePointDTO>(UsagePointDTO.class);
}
