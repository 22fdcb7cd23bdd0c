/*
 * Holds the client profile list screen's state: the loaded profiles and the selected one, plus the
 * scope and client type that decide which profiles are loaded.
 */
package com.dorviren.clublead.client.base;

import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.common.base.security.ClientType;
import com.dorviren.clublead.server.base.ClientProfileDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("nls")
public final class ClientProfileListModel extends BaseModel {

	private static final Logger log = LoggerFactory.getLogger(ClientProfileListModel.class);

	/**
	 * Replaced as a whole by the controller on each reload and bound to the view's table.
	 */
	final CollectionField<ClientProfileDTO> clientProfiles = new CollectionField<ClientProfileDTO>();
	final Field<ClientProfileDTO> selectedClientProfile = new Field<ClientProfileDTO>(ClientProfileDTO.class);
	final ScopeField scope = new ScopeField();
	final CollectionField<ClientType> clientTypes = new CollectionField<ClientType>();
	/**
	 * Chosen from clientTypes through the view's combo; a change triggers a reload.
	 */
	final Field<ClientType> selectedClientType = new Field<ClientType>(ClientType.class);

}
