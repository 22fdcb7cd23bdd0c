/*
 * Shared state between ScopeController and ScopeDialog: the controller fills the root scope and
 * tree type, and the dialog binds the selected scope. The fields are package-private so both
 * classes read them directly.
 */
package com.dorviren.clublead.client.base.comp.scope;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.TreeType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ScopeModel extends BaseModel {

	//#/init logger
	private final static Logger log = LoggerFactory.getLogger(ScopeModel.class);//$NON-NLS-1$

	final Field<Scope> rootScope = new Field<Scope>(Scope.class);
	final Field<TreeType> treeType = new Field<TreeType>(TreeType.class);
	final Field<Scope> selectedScope = new Field<Scope>(Scope.class);
}
