package com.dorviren.clublead.client.subscription;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

/**
 * Immutable price pair with a flag choosing which one is in effect. The with-methods return new
 * instances and leave this one unchanged.
 */
public final class PriceOverride implements Serializable {

    private final BigDecimal originalPrice;
    private final BigDecimal overridePrice;
    private final boolean overrideEnabled;

    /**
     * Instantiates a {@code PriceOverride}. Use this constructor to create
     * a new override of an existing price. The original price will be the
     * master price.
     */
    public PriceOverride( BigDecimal originalPrice, BigDecimal overridePrice, boolean overrideEnabled ) {

        // Only originalPrice is required. overridePrice may be null, and getPrice() then returns
        // null while the override is enabled.
        Preconditions.checkNotNull( originalPrice );

        this.originalPrice = originalPrice;
        this.overridePrice = overridePrice;
        this.overrideEnabled = overrideEnabled;

    }

    /**
     * Instantiates a {@code PriceOverride}. Use this constructor to create
     * a new PriceOverride which maps one-to-one to the {@code originalPrice}:
     * <ul>
     * <li>{@code overridePrice} will default to the {@code originalPrice}</li>
     * <li>{@code overrideEnabled} will default to false</li> (meaning
     * the master {@code originalPrice} is in effect, not the {@code overridePrice}).
     * </ul>
     */
    public PriceOverride( final BigDecimal originalPrice ) {
        this( originalPrice, originalPrice, false );
    }

    public BigDecimal getOriginalPrice() {
        return originalPrice;
    }

    public BigDecimal getOverridePrice() {
        return overridePrice;
    }

    public boolean isOverrideEnabled() {
        return overrideEnabled;
    }

    /**
     * The effective price: the override when enabled, otherwise the original.
     */
    public BigDecimal getPrice() {
        return overrideEnabled ? overridePrice : originalPrice;
    }

    /**
     * Keeps originalPrice and the current enabled flag; only the override amount changes.
     */
    public PriceOverride withOverridePrice( BigDecimal overridePrice ) {
        return new PriceOverride( originalPrice, overridePrice, overrideEnabled );
    }

    public PriceOverride withOverrideEnabled( boolean overrideEnabled ) {
        return new PriceOverride( originalPrice, overridePrice, overrideEnabled );
    }

    @Override
    public boolean equals( final Object obj ) {

        if ( obj == this ) {
            return true;
        } else if ( !(obj instanceof PriceOverride) ) {
            return false;
        }

        final PriceOverride other = (PriceOverride)obj;
        // BigDecimal.equals compares scale, so overrides of 1.0 and 1.00 are not equal. Their hash
        // codes may differ too.
        return Objects.equals( originalPrice, other.originalPrice )
            && Objects.equals( overridePrice, other.overridePrice )
            && Objects.equals( overrideEnabled, other.overrideEnabled );

    }

    @Override
    public int hashCode() {
        return Objects.hash( originalPrice, overridePrice, overrideEnabled );
    }

    @Override
    public String toString() {

        return MoreObjects.toStringHelper( this )
            .add( "originalPrice", originalPrice )
            .add( "overridePrice", overridePrice )
            .add( "overrideEnabled", overrideEnabled )
            .toString();

    }

}
