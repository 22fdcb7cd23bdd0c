/*
 * Holds the client shown by the view-client dialog in one field; the controller sets it in init
 * and the tab controller reads it through getClient.
 */
package com.dorviren.clublead.client.configure;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;

import dk.talnotia.eclub.base.client.ClientDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ViewClientModel extends BaseModel {

	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(ViewClientModel.class);

	final Field<ClientDTO> client = new Field<ClientDTO>(ClientDTO.class);

}
