/*
 * Model for the tree selection dialog: the list of trees to offer and the tree currently chosen.
 * The fields are package-private, so SelectTreeController and SelectTreeDialog use them directly.
 */
package com.dorviren.clublead.client.base.components;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;

import dk.talnotia.eclub.base.scope.Tree;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SelectTreeModel extends BaseModel {

	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(SelectTreeModel.class);
	@SecondaryState
	final CollectionField<Tree> trees = new CollectionField<Tree>();
	/**
	 * Null means nothing is chosen, and the dialog's OK button is then disabled.
	 */
	final Field<Tree> selectedTree = new Field<Tree>(Tree.class);

}
