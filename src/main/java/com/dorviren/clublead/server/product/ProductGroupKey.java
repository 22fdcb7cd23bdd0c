/*
 * Wraps an int product group id in a typed, serializable Key. Instances come only from the static
 * of method, because the constructor is private. Keys order by their wrapped values.
 */
package com.dorviren.clublead.server.product;

import com.dorviren.clublead.util.wrapper.IntegerWrapper;

import dk.talnotia.eclub.base.Key;

public final class ProductGroupKey extends IntegerWrapper implements Key<ProductGroupKey> {

	private static final long serialVersionUID = 1L;
	
	public static ProductGroupKey of(int productGroupId) {
		return new ProductGroupKey(productGroupId);
	}

	private ProductGroupKey(int value) {
		super(value);
	}

	@Override
	public int compareTo(ProductGroupKey o) {
		return get().compareTo(o.get());
	}

}
