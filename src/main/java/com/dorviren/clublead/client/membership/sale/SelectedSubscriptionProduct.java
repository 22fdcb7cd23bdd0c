/*
 * Immutable value for a chosen subscription product with an optional clip count. Both public
 * constructors pass to the private one, which stores a Guava Optional that is absent when no clip
 * count is given. The resolved period price multiplies the product's period price by the clip
 * count, or by 1 when there is none. Equality and hashing combine the product and the clips, so
 * the same product with and without clips gives two distinct keys in the add-ons map.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.subscription.AvailableSubscriptionProductDTO;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.gl.ic.priv.ProductPrice;

import java.io.Serializable;
import java.util.Objects;

public class SelectedSubscriptionProduct implements Serializable {

    private static final long serialVersionUID = 2551941418122775563L;

    private final AvailableSubscriptionProductDTO subscriptionProduct;
    /**
     * Absent means no clip count was given; it is never null, because the constructor checks it.
     */
    private final Optional<Integer> clips;

    public SelectedSubscriptionProduct(AvailableSubscriptionProductDTO subscriptionProduct) {
        this(subscriptionProduct, Optional.<Integer> absent());
    }

    public SelectedSubscriptionProduct(AvailableSubscriptionProductDTO subscriptionProduct,
            int clips) {
        this(subscriptionProduct, Optional.of(clips));
    }

    private SelectedSubscriptionProduct(AvailableSubscriptionProductDTO subscriptionProduct,
            Optional<Integer> clips) {
        this.subscriptionProduct = subscriptionProduct;
        // checkNotNull throws NullPointerException for a null Optional, so getClips and
        // getResolvedPeriodPrice can call it without a null check.
        this.clips = Preconditions.checkNotNull(clips);
    }

    public AvailableSubscriptionProductDTO getSubscriptionProduct() {
        return subscriptionProduct;
    }

    public String getName() {
        return subscriptionProduct.getName();
    }

    public ProductKey getProductKey() {
        return subscriptionProduct.getProductKey();
    }

    /**
     * Returns the same key as getProductKey.
     */
    public ProductKey getKey() {
        return subscriptionProduct.getProductKey();
    }

    public Optional<Integer> getClips() {
        return clips;
    }

    /**
     * With 10 clips the period price is multiplied by 10; with no clips or(1) leaves the price
     * unchanged.
     */
    public ProductPrice getResolvedPeriodPrice() {
        return subscriptionProduct.getPeriodPrice().multiply(clips.or(1));
    }

    @Override
    public int hashCode() {
        return Objects.hash(subscriptionProduct, clips);
    }

    @Override
    public boolean equals(Object object) {
        // A null argument fails instanceof and falls through to false.
        if (object instanceof SelectedSubscriptionProduct) {
            SelectedSubscriptionProduct that = (SelectedSubscriptionProduct) object;
            return Objects.equals(this.subscriptionProduct, that.subscriptionProduct)
                    && Objects.equals(this.clips, that.clips);
        }
        return false;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("subscriptionProduct", subscriptionProduct)
                .add("clips", clips)
                .toString();
    }
}
