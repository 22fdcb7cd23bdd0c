/*
 * Unchecked exception raised when a simple product has a type outside the expected set.
 */
package com.dorviren.clublead.server.product;

import dk.talnotia.eclub.base.BaseType;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.SimpleProductDTO;

import java.util.List;
import java.util.stream.Collectors;

public class InvalidProductTypeException extends RuntimeException {
	public InvalidProductTypeException(SimpleProductDTO product, List<ProductType> allowedTypes) {
		// The allowed types are joined as their external names inside brackets, giving a message
		// like "Product K should be [A, B] but was C".
		super(String.format("Product %s should be %s but was %s", product.getProductKey(), allowedTypes.stream().map(BaseType::getExternalName).collect(Collectors.joining(", ","[","]")), product.getProductType().getExternalName()));
	}

	public InvalidProductTypeException(SimpleProductDTO product, ProductType allowedType) {
		// Single-type variant, where the expected name appears without brackets.
		super(String.format("Product %s should be %s but was %s", product.getProductKey(), allowedType.getExternalName(), product.getProductType().getExternalName()));
	}
}
