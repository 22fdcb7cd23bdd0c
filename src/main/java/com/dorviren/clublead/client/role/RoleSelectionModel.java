/*
 * Holds the role-selection state as observable fields shared by the dialog and its controller. The
 * dialog reads these package-private fields directly, binds widgets to them and listens to search
 * and selectedKeyword. @SecondaryState marks every field except existingRoles and selectedRoles.
 */
package com.dorviren.clublead.client.role;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.base.Keyword;
import dk.talnotia.eclub.person.RoleDTO;
import dk.talnotia.eclub.person.RoleOrActionType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class RoleSelectionModel extends BaseModel {

	private static final Logger log = LoggerFactory.getLogger(RoleSelectionModel.class);

	@SecondaryState
	final BooleanField multiSelection = new BooleanField();

	@SecondaryState
	final ScopeField scope = new ScopeField();

	@SecondaryState
	final CollectionField<RoleOrActionType> types = new CollectionField<RoleOrActionType>();

	@SecondaryState
	final Field<RoleOrActionType> selectedType = new Field<RoleOrActionType>(RoleOrActionType.class);

	@SecondaryState
	final Field<Keyword> selectedKeyword = new Field<Keyword>(Keyword.class);

	@SecondaryState
	final StringField search = new StringField();

	final CollectionField<RoleDTO> existingRoles = new CollectionField<RoleDTO>();

	@SecondaryState
	final CollectionField<RoleDTO> roles = new CollectionField<RoleDTO>();

	/**
	 * A list rather than a collection, because the tree binding writes the viewer's selection
	 * here. Its emptiness gates OK, and a single entry fills the description.
	 */
	final ListField<RoleDTO> selectedRoles = new ListField<RoleDTO>(RoleDTO.class);
}
