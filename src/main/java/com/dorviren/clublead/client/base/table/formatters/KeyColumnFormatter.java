/*
 * Shows a Key cell as its toString text; a null key gives null instead of throwing.
 */
package com.dorviren.clublead.client.base.table.formatters;

import dk.talnotia.eclub.base.Key;

public final class KeyColumnFormatter extends AbstractColumnFormatter<Key>
{
	@Override
	public String getText(final Key key)
	{
		return key != null ? key.toString() : null;
	}
}
