/*
 * Binding converter that shows a ProductPrivilegeRef by its name.
 */
package com.dorviren.clublead.client.base.bind.conv;

import com.dorviren.clublead.server.privilege.product.ProductPrivilegeRef;

import org.eclipse.core.databinding.conversion.IConverter;

public final class ReferenceConverter implements IConverter {

	@Override
	public Object convert(Object fromObject) {
		// Input must be a non-null ProductPrivilegeRef, since it is cast and dereferenced
		// directly.
		return ((ProductPrivilegeRef) fromObject).getName();
	}

	@Override
	public Object getFromType() {
		return ProductPrivilegeRef.class;
	}

	@Override
	public Object getToType() {
		return String.class;
	}

}
