/*
 * Shows a ScopeKey cell as the name of the scope it refers to, reached through getScope.
 */
package com.dorviren.clublead.client.base.table.formatters;

import dk.talnotia.eclub.base.scope.ScopeKey;

public class ScopeKeyColumnFormatter extends AbstractColumnFormatter<ScopeKey>
{
	@Override
	public String getText(final ScopeKey object)
	{
		return object.getScope().getName();
	}
}
