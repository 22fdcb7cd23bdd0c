/*
 * Holds the observable fields that the device configuration controller and its view share: the
 * client being configured with its state and type, its device configurations and the current
 * selection, the editable name, the available commands and the chosen one, and the start and stop
 * flags.
 */
package com.dorviren.clublead.client.hardware.device;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.common.base.security.ClientType;
import com.dorviren.clublead.hardware.device.DeviceConfiguration;

import dk.talnotia.eclub.base.client.ClientState;
import dk.talnotia.eclub.util.client.ClientRef;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConfigureDevicesModel extends BaseModel {

	private final static Logger log = LoggerFactory.getLogger(ConfigureDevicesModel.class);

	final Field<ClientRef> clientRef = new Field<ClientRef>(ClientRef.class);
	final ListField<DeviceConfiguration> deviceConfigurations = new ListField<DeviceConfiguration>(DeviceConfiguration.class);
	final Field<DeviceConfiguration> selectedDeviceConfiguration = new Field<DeviceConfiguration>(DeviceConfiguration.class);
	final StringField name = new StringField();
	final ListField<String> commands = new ListField<>(String.class);
	final StringField selectedCommand = new StringField();
	/**
	 * Both flags start false. refreshEnablements recomputes them on each selection change and
	 * after start, stop, enable or disable.
	 */
	final BooleanField stopable = new BooleanField(false);
	final BooleanField startable = new BooleanField(false);
	final Field<ClientState> clientState = new Field<ClientState>(ClientState.class);
	final Field<ClientType> clientType = Field.create(ClientType.class);

}
