/*
 * Holds the gate dialog's state as observable fields that the controller and view in this package
 * read and write directly. Fields marked @SecondaryState carry context and option data: the
 * center, key, device map, client list and device list. The unmarked fields hold what the user
 * types or picks.
 */
package com.dorviren.clublead.client.access.gate;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.FederatedIntegerKeyField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.base.hardware.CenterDeviceMapDTO;
import com.dorviren.clublead.server.base.hardware.DeviceDescriptor;

import dk.talnotia.eclub.base.client.ClientDTO;

public class GateDialogModel extends BaseModel {

    @SecondaryState
    final IntegerField centerId = new IntegerField();
    @SecondaryState
    final FederatedIntegerKeyField key = new FederatedIntegerKeyField();
    final StringField name = new StringField();

    @SecondaryState
    final Field<CenterDeviceMapDTO> deviceMap = new Field<>(CenterDeviceMapDTO.class);

    @SecondaryState
    final CollectionField<ClientDTO> clients = new CollectionField<>();
    final Field<ClientDTO> selectedClient = new Field<>(ClientDTO.class);

    @SecondaryState
    final CollectionField<DeviceDescriptor> devices = new CollectionField<>();
    final Field<DeviceDescriptor> selectedDevice = new Field<>(DeviceDescriptor.class);

    /**
     * Null rather than empty when the selected device offers no sub-ids, as the controller's
     * selectedDevice listener ensures.
     */
    final ListField<String> gateDeviceSubIds = new ListField<String>(String.class);
    final StringField selectedDeviceSubId = new StringField();

    GateDialogModel(ViewMode viewMode) {
        super(viewMode);
    }
}
