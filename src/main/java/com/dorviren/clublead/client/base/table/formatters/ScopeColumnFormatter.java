/*
 * Shows a Scope cell in a table column as the scope's name.
 */
package com.dorviren.clublead.client.base.table.formatters;

import dk.talnotia.eclub.base.scope.Scope;

public class ScopeColumnFormatter extends AbstractColumnFormatter<Scope>
{

	@Override
	public String getText(final Scope object)
	{
		return object.getName();
	}

}
