package com.dorviren.clublead.client.base.table.formatters;

import dk.talnotia.eclub.gl.ic.SimpleProductDTO;

public class SimpleProductColumnFormatter extends AbstractColumnFormatter<SimpleProductDTO>
{

	@Override
	public String getText(final SimpleProductDTO object)
	{
		// The product must be non-null. Its name is shown.
		return object.getName();
	}

}
