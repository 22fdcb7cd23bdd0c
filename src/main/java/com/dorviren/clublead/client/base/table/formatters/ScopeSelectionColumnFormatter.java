/*
 * Shows a ScopeSelection as its own name followed by the name of the scope it resolves to.
 */
package com.dorviren.clublead.client.base.table.formatters;

import dk.talnotia.eclub.base.scope.ScopeSelection;
import dk.talnotia.eclub.util.appframework.server.DataCache;

public class ScopeSelectionColumnFormatter extends AbstractColumnFormatter<ScopeSelection>
{
	@Override
	public String getText(final ScopeSelection object)
	{
		// Produces "name [resolved name]", resolving against DataCache.getCenter() each time a
		// cell is rendered.
		return object.getName() + " "
			+ "["
			+ object.resolve(DataCache.getCenter()).getName()
			+ "]";
	}

}
