/*
 * Holds the state of the sanction list screen: the scope and includeDeleted filters, the sanctions
 * fetched for them, and the row selected in the table. The controller listens to both filters and
 * rewrites sanctions, and the view binds each field to a widget.
 */
package com.dorviren.clublead.client.privilege.sanction;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.server.privilege.sanction.PrivilegeSanctionDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PrivilegeSanctionListModel extends BaseModel
{
	private static final Logger log = LoggerFactory
			.getLogger(PrivilegeSanctionListModel.class);
	@SecondaryState final ScopeField scope = new ScopeField();
	/**
	 * Starts false, so the first fetch asks without deleted sanctions.
	 */
	@SecondaryState final BooleanField includeDeleted = new BooleanField(
			false);
	@SecondaryState final ListField<PrivilegeSanctionDTO> sanctions = new ListField<>(
			PrivilegeSanctionDTO.class);
	
	@SecondaryState final Field<PrivilegeSanctionDTO> selectedSanction = new Field<>(
			PrivilegeSanctionDTO.class);
}
