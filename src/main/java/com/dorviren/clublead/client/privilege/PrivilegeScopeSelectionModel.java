/*
 * Holds the state behind choosing a privilege scope in one of four ways: local, an absolute scope,
 * a tree-relative scope with an expansion count, or an access group. The observed selection, the
 * limiting scope and the access-group list come from the constructor, so the model shares those
 * field objects with whoever created it. The other fields are created here and are read and
 * written through the view's bindings.
 */
package com.dorviren.clublead.client.privilege;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.ActionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.client.privilege.PrivilegeScopeSelectionController.ConfigureableOption;
import com.dorviren.clublead.server.booking.group.AccessGroupDTO;
import com.dorviren.clublead.server.privilege.PrivilegeScopeSelection;

import dk.talnotia.eclub.base.scope.Tree;

public final class PrivilegeScopeSelectionModel extends BaseModel {
	final ActionField action = new ActionField();
	final StringField example = new StringField();
	final Field<PrivilegeScopeSelection> observableField;
	final ScopeField limitScopeField;
	
	//Tree scope
	final IntegerField expansion = new IntegerField();
	/**
	 * The trees offered in the tree combo; the view stores the user's single pick from this list
	 * in tree.
	 */
	final ListField<Tree> trees = new ListField<>(Tree.class);
	final Field<Tree> tree = Field.create(Tree.class);
	
	//Absolute scope
	final ScopeField scope = new ScopeField();
	
	//Access group scope
	final ListField<AccessGroupDTO> accessGroups;
	/**
	 * The single access group picked from accessGroups in the access-group combo.
	 */
	final Field<AccessGroupDTO> accessGroup = Field.create(AccessGroupDTO.class);
	
	/**
	 * Which of the four radio choices is checked; the view's enablement conditions read this
	 * value.
	 */
	final Field<ConfigureableOption> option = Field.create(ConfigureableOption.class);

	public PrivilegeScopeSelectionModel(Field<PrivilegeScopeSelection> observableField, ScopeField limitScopeField,
			ListField<AccessGroupDTO> accessGroups) {
		this.observableField = observableField;
		this.limitScopeField = limitScopeField;
		this.accessGroups = accessGroups;
	}

}
