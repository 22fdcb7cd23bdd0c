/*
 * Holds the state of the scope-selection dialog: the unfiltered tree, the root scope used as tree
 * input, the checked scopes, the show-type choices and the current choice, and the search text.
 * The dialog binds each field to a widget, and edits to scopeSearch or selectedShowType re-filter
 * the tree.
 */
package com.dorviren.clublead.client.privilege.group;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.bind.NodeValueWithCheckedStatus;
import com.dorviren.clublead.client.base.comp.SelectionShowType;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.Tree;

import org.apache.log4j.Logger;

public final class ScopeTreeSelectModel extends BaseModel {

	private static final Logger LOG = Logger.getLogger(ScopeTreeSelectModel.class);

	/** the root scope */
	final CollectionField<Scope> rootScope = new CollectionField<Scope>();

	/** the scopes with their checked status in the tree */
	final CollectionField<NodeValueWithCheckedStatus<Scope>> currentSelectedScopes = new CollectionField<NodeValueWithCheckedStatus<Scope>>();

	/**
	 * Choices for the dialog's show-type combo, which casts each one to Localizable for its label.
	 */
	final CollectionField<SelectionShowType> showTypes = new CollectionField<>();

	final Field<SelectionShowType> selectedShowType = new Field<>(SelectionShowType.class);

	/**
	 * Bound to the search field; every change refreshes and re-expands the tree.
	 */
	final StringField scopeSearch = new StringField();

	/** The initial tree (without any filtering) */
	final Field<Tree> tree = new Field<>(Tree.class);

}
