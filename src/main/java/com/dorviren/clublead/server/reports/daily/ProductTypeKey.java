/*
 * Wraps a ProductType as a grouping key for daily reports. Equality and hashing delegate to the
 * wrapped type, ordering is by the type's numeric id, and the display name is looked up in a
 * bundle the caller supplies.
 */
package com.dorviren.clublead.server.reports.daily;

import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.util.general.BundleHandle;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Grouping key for product type
 */
public final class ProductTypeKey implements DailyKey<ProductTypeKey>
{
    private static final Logger log = LoggerFactory.getLogger(ProductTypeKey.class);

    private final ProductType type;

    /**
     * Construct key with product type
     * 
     * @param type
     *            the product type
     */
    public ProductTypeKey(ProductType type)
    {
        // A null type is stored as is, and hashCode, equals and compareTo would then throw
        // NullPointerException.
        this.type = type;
    }

    @Override
    public String toString()
    {
        return "ProductTypeKey [type=" + type + "]";
    }

    @Override
    public int hashCode()
    {
        return type.hashCode();
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        ProductTypeKey other = (ProductTypeKey) obj;

        return type.equals(other.type);
    }

    @Override
    public String getName(BundleHandle bundle)
    {
        return bundle.getText(type);
    }

    @Override
    public int compareTo(ProductTypeKey o)
    {
        // Integer.compare cannot overflow the way subtracting the ids could; for example, ids 3
        // and 7 give a negative result, so id 3 sorts first.
        return Integer.compare(this.type.getId(), o.type.getId());
    }

}
