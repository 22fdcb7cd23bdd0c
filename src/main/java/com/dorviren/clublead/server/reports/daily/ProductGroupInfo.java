/*
 * Keys product-group lines of the daily report by product group id and product type. Equality and
 * hashing use only the id and the type. The shown name and the sort order use the group name when
 * set, else the localized text of the type's resource key.
 */
package com.dorviren.clublead.server.reports.daily;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ServerBundleHandleFactory;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ProductGroupInfo implements DailyKey<ProductGroupInfo> {
    private static final Logger log = LoggerFactory.getLogger(ProductGroupInfo.class);
    private Integer productGroupId;
    private String productGroupName;
    private ProductType type;
    /**
     * Taken from the center passed to the constructor; compareTo resolves the names of both keys
     * through it.
     */
    private BundleHandle bundle;

    public ProductGroupInfo(ProductType type, Integer productGroupId, String productGroupName, int center) {
        this.productGroupId = productGroupId;
        this.productGroupName = productGroupName;
        this.type = type;
        bundle = ServerBundleHandleFactory.getGeneral(new CenterKey(center));
    }

    @Override
    public String toString() {
        return "ProductGroupKey [type=" + type + "]";
    }

    @Override
    public int hashCode() {
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder(13, 11);
        return hashCodeBuilder.append(productGroupId).append(type).toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        ProductGroupInfo other = (ProductGroupInfo) obj;

        EqualsBuilder equalsBuilder = new EqualsBuilder();
        return equalsBuilder.append(productGroupId, other.productGroupId).append(type, other.type).isEquals();
    }

    @Override
    public String getName(BundleHandle bundle) {
        if (productGroupName != null)
            return productGroupName;
        return bundle.getText(type.getResourceKeyName());
    }

    @Override
    public int compareTo(ProductGroupInfo o) {
        // The other key's name also resolves through this instance's bundle. DailyReport's TreeMap
        // matches row keys by this ordering, so two keys with equal resolved names share a row
        // even when their ids differ.
        String resolvedName = productGroupName != null ? productGroupName : bundle.getText(type.getResourceKeyName());
        String resolvedNameOther = o.productGroupName != null ? o.productGroupName
                : bundle.getText(o.type.getResourceKeyName());
        return resolvedName.compareTo(resolvedNameOther);
    }
}
