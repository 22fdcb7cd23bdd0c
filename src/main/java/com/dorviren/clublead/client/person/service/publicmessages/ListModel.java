/*
 * Holds the message list and the single selected message. ListView binds them to its table, and
 * ListController fills and watches them.
 */
package com.dorviren.clublead.client.person.service.publicmessages;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.server.publicmessages.PublicMessageDTO;

public final class ListModel extends BaseModel
{
	/**
	 * Starts empty, so the table has valid input before the first load.
	 */
	final CollectionField<PublicMessageDTO> messages = CollectionField.createDefaultEmptyNotPersisted();
	final Field<PublicMessageDTO> selectedMessage = Field.createDefaultPersisted(PublicMessageDTO.class);

}
