/*
 * Holds the inputs and the result of a scope selection dialog as fields. The tree type, the
 * optional parent scope, the action and the license type configure the tree. The scope field
 * starts at the given value and receives the user's choice. The constructor copies each argument
 * into its field unchanged.
 */
package com.dorviren.clublead.client.base.scope;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.TreeType;

public abstract class BaseScopeSelectionModel extends BaseModel {

	public final Field<TreeType> treeType = new Field<TreeType>(TreeType.class);
	public final ScopeField parentScope = new ScopeField();
	public final ScopeField scope = new ScopeField();
	public final Field<Actions> action = new Field<Actions>(Actions.class);
	public final Field<LicenseType> licenseType = new Field<LicenseType>(LicenseType.class);

	protected BaseScopeSelectionModel(TreeType treeType, Scope parentScope, Scope scope, Actions action, LicenseType licenseType) {
		this.treeType.set(treeType);
		this.parentScope.set(parentScope);
		this.scope.set(scope);
		this.action.set(action);
		this.licenseType.set(licenseType);
	}
}
