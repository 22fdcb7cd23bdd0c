package com.dorviren.clublead.client.hardware.device;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.hardware.device.DeviceEvent;

import dk.talnotia.eclub.util.client.ClientRef;

/**
 * Holds the client and device whose log is shown, plus the events read from it. The fields are
 * package-private so the controller reads and sets them.
 */
public class DeviceEventLogModel extends BaseModel {
    final Field<ClientRef> clientRef = new Field<ClientRef>(ClientRef.class);
    final IntegerField deviceId = new IntegerField();
    final ListField<DeviceEvent> deviceEvents = new ListField<DeviceEvent>(DeviceEvent.class);
}
