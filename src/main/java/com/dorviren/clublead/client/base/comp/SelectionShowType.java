/*
 * Lists the three selection filters a ScopeTreeFilter can report; each constant carries a resource
 * key name returned through Localizable's getResourceKeyName.
 */
package com.dorviren.clublead.client.base.comp;

import dk.talnotia.eclub.base.Localizable;

public enum SelectionShowType implements Localizable {
	SHOW_ALL( "showAll" ), SHOW_SELECTED( "showSelected" ), SHOW_NOT_SELECTED( "showNotSelected" );

	private String resourceKeyName;

	private SelectionShowType(String resourceKeyName) {
		this.resourceKeyName = resourceKeyName;
	}

	@Override
	public String getResourceKeyName() {
		return resourceKeyName;
	}

}
