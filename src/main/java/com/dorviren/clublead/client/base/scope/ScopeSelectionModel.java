/*
 * Concrete model for scope selection that passes every argument unchanged to
 * BaseScopeSelectionModel.
 */
package com.dorviren.clublead.client.base.scope;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.TreeType;

/**
 * Model for the ScopeSelection.
 */
public class ScopeSelectionModel
	extends BaseScopeSelectionModel
{

	/**
	 * The scope argument is the default scope supplied by ScopeSelectionController.
	 */
	protected ScopeSelectionModel(TreeType treeType, Scope parentScope, Scope scope, Actions action, LicenseType licenseType)
	{
		super(treeType, parentScope, scope, action, licenseType);
	}
}
