/*
 * Holds the state behind UsagePointSourceDialog as package-private fields, which the dialog reads
 * directly from the same package. These are the chosen source type, the selection for each type,
 * the device sub id and action, and the external id. The inputs that feed the combos (clients,
 * devices, actions), together with the keys and the device map, are marked @SecondaryState.
 * deviceSubIds, the sub id combo's input, is not marked.
 */
package com.dorviren.clublead.client.access.point;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.FederatedIntegerKeyField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.base.hardware.CenterDeviceMapDTO;
import com.dorviren.clublead.server.base.hardware.DeviceDescriptor;
import com.dorviren.clublead.server.base.usage.UsagePointActionDTO;
import com.dorviren.clublead.server.base.usage.UsagePointSourceType;

import dk.talnotia.eclub.base.client.ClientDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class UsagePointSourceModel extends BaseModel {
    
    @SuppressWarnings("unused")
    private static final Logger log = LoggerFactory.getLogger(UsagePointSourceModel.class);

    /* Secondary state */
    @SecondaryState final FederatedIntegerKeyField key = new FederatedIntegerKeyField();
    @SecondaryState final FederatedIntegerKeyField usagePointKey = new FederatedIntegerKeyField();
    @SecondaryState final Field<CenterDeviceMapDTO> deviceMap = new Field<CenterDeviceMapDTO>(CenterDeviceMapDTO.class);

    /* Modifiable state */
    final Field<UsagePointSourceType> type = new Field<UsagePointSourceType>(UsagePointSourceType.class);
    /**
     * One collection serves the client, kiosk and device-client combos. The dialog filters it by
     * ClientType for the first two.
     */
    @SecondaryState final CollectionField<ClientDTO> clients = new CollectionField<ClientDTO>();
    final Field<ClientDTO> selectedClient = new Field<ClientDTO>(ClientDTO.class);
    final Field<ClientDTO> selectedKiosk = new Field<ClientDTO>(ClientDTO.class);
    final Field<ClientDTO> selectedDeviceClient = new Field<ClientDTO>(ClientDTO.class);
    final Field<ClientDTO> selectedAPI = new Field<ClientDTO>(ClientDTO.class);
    @SecondaryState final CollectionField<DeviceDescriptor> devices = new CollectionField<DeviceDescriptor>();
    final Field<DeviceDescriptor> selectedDevice = new Field<DeviceDescriptor>(DeviceDescriptor.class);
    /**
     * Null versus non-null matters here: the dialog's sub id checks treat a null list as a device
     * without sub ids.
     */
    final ListField<String> deviceSubIds = new ListField<String>(String.class);
    final StringField selectedDeviceSubId = new StringField();
    final Field<UsagePointActionDTO> selectedAction = new Field<UsagePointActionDTO>(UsagePointActionDTO.class);
    @SecondaryState final CollectionField<UsagePointActionDTO> actions = new CollectionField<UsagePointActionDTO>();
    final StringField externalId = new StringField();

    /**
     * Package-private, so instances can only be created from within this package.
     */
    UsagePointSourceModel() {}

}
