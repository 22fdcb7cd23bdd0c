/*
 * Holds the observable state shared by the list controller and view: the type and scope filter,
 * the include-blocked and include-expired flags, the fetched groups and the single selected group.
 * The fields are package-private, so both classes read and write them directly.
 */
package com.dorviren.clublead.client.privilege.group;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupDTO;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ReceiverGroupListModel extends BaseModel {

	private static final Logger log = LoggerFactory.getLogger(ReceiverGroupListModel.class);

	/**
	 * Read only by the view's table filter; the controller never reloads when it changes.
	 */
	@SecondaryState
	final BooleanField includeExpired = new BooleanField(false);

	@SecondaryState
	final Field<ReceiverGroupType> type = new Field<>(ReceiverGroupType.class);

	@SecondaryState
	final ScopeField scope = new ScopeField();

	/**
	 * Passed to the facade query, so a change makes the controller reload.
	 */
	@SecondaryState
	final BooleanField includeBlocked = new BooleanField(false);

	@SecondaryState
	final ListField<ReceiverGroupDTO> receiverGroups = new ListField<>(ReceiverGroupDTO.class);

	@SecondaryState
	final Field<ReceiverGroupDTO> selectedReceiverGroup = new Field<>(ReceiverGroupDTO.class);

}
