/*
 * Integer key for a product account configuration. Instances can only be made through of, because
 * the constructor is private. Keys order by comparing their wrapped values, so key 3 sorts before
 * key 10.
 */
package com.dorviren.clublead.server.gl;

import com.dorviren.clublead.util.wrapper.IntegerWrapper;

import dk.talnotia.eclub.base.Key;

public final class ProductAccountConfigurationKey extends IntegerWrapper implements Key<ProductAccountConfigurationKey> {

    private static final long serialVersionUID = 1L;

    public static ProductAccountConfigurationKey of(final int productAccountConfigurationId) {
        return new ProductAccountConfigurationKey(productAccountConfigurationId);
    }

    private ProductAccountConfigurationKey(final int value) {
        super(value);
    }

    @Override
    public int compareTo(ProductAccountConfigurationKey o) {
        return this.get().compareTo(o.get());
    }

}
