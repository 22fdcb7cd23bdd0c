/*
 * Binding converter that shows a Scope by its name; the input must be a non-null Scope.
 */
package com.dorviren.clublead.client.base.bind.conv;

import dk.talnotia.eclub.base.scope.Scope;

import org.eclipse.core.databinding.conversion.Converter;

public class ScopeToStringConverter extends Converter {

	public ScopeToStringConverter() {
		super(Scope.class, String.class);
	}

	@Override
	public Object convert(Object obj) {
		return ((Scope)obj).getName();
	}
}
