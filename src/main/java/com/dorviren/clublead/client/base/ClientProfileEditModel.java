package com.dorviren.clublead.client.base;

import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.common.base.security.ClientType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Client profile edit model for client profile edit view.
 * Contains fields for client type, scope and profile name.
 */
public final class ClientProfileEditModel extends BaseModel {

	private static final Logger log = LoggerFactory.getLogger(ClientProfileEditModel.class);

	/**
	 * These fields are package-private, so the controller and dialog in this package read and
	 * write them directly.
	 */
	final StringField profileName = new StringField();

	final ScopeField scope = new ScopeField();

	/**
	 * The controller constructor fills this once with CLIENT and KIOSK.
	 */
	final CollectionField<ClientType> clientTypes = new CollectionField<>();

	/**
	 * Unset for a new profile until a type is chosen; condClientTypeSelected flags that state.
	 */
	final Field<ClientType> selectedClientType = new Field<>(ClientType.class);

}
