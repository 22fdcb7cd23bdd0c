/*
 * Final, serializable set of freeze settings for a subscription: its period, the product key and
 * prices for unconditional freezes, their duration limits, the allowed freeze types and the text
 * choices. Every value is stored as passed with no checks, and each getter returns its field.
 */
package com.dorviren.clublead.server.subscription;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.TimeSpan;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import org.eclipse.jdt.annotation.Nullable;

public final class FreezeOptionsDTO implements Serializable {
    
    private final TimeSpan subscriptionPeriod;
    private final FederatedIntegerKey unconditionalStartProductKey;
    private final BigDecimal unconditionalStartPrice;
    /**
     * Kept beside the fixed period price below, and both are stored with no rule linking them.
     */
    private final Integer unconditionalPeriodPricePercentage;
    private final BigDecimal unconditionalPeriodPrice;
    private final TimeSpan unconditionalMinDuration;
    private final TimeSpan unconditionalMaxDuration;
    /**
     * The only field marked nullable; null means no day cap is set.
     */
    private final @Nullable Integer unconditionalMaxDays;
    /**
     * Freeze types a caller may offer for this subscription.
     */
    private final List<SubscriptionFreezePeriodType> allowedTypes;
    private final List<String> textOptions;
    
    /**
     * The parameter order differs from the field order: the period price comes before the
     * percentage here, so calls must pass the BigDecimal first and the Integer second.
     */
    public FreezeOptionsDTO(final TimeSpan subscriptionPeriod, final FederatedIntegerKey unconditionalStartProductKey,
            final BigDecimal unconditionalStartPrice, final BigDecimal unconditionalPeriodPrice,
            final Integer unconditionalPeriodPricePercentage, final TimeSpan unconditionalMinDuration,
            final TimeSpan unconditionalMaxDuration, final @Nullable Integer unconditionalMaxDays,
            final List<SubscriptionFreezePeriodType> allowedTypes, final List<String> textOptions) {
        this.subscriptionPeriod = subscriptionPeriod;
        this.unconditionalStartProductKey = unconditionalStartProductKey;
        this.unconditionalStartPrice = unconditionalStartPrice;
        this.unconditionalPeriodPrice = unconditionalPeriodPrice;
        this.unconditionalPeriodPricePercentage = unconditionalPeriodPricePercentage;
        this.unconditionalMinDuration = unconditionalMinDuration;
        this.unconditionalMaxDuration = unconditionalMaxDuration;
        this.unconditionalMaxDays = unconditionalMaxDays;
        this.allowedTypes = allowedTypes;
        this.textOptions = textOptions;
        
    }
    
    public TimeSpan getSubscriptionPeriod() {
        return this.subscriptionPeriod;
    }
    
    public FederatedIntegerKey getUnconditionalStartProductKey() {
        return this.unconditionalStartProductKey;
    }
    
    public BigDecimal getUnconditionalStartPrice() {
        return this.unconditionalStartPrice;
    }
    
    public BigDecimal getUnconditionalPeriodPrice() {
        return this.unconditionalPeriodPrice;
    }
    
    public Integer getUnconditionalPeriodPricePercentage() {
        return this.unconditionalPeriodPricePercentage;
    }
    
    public TimeSpan getUnconditionalMinDuration() {
        return this.unconditionalMinDuration;
    }
    
    public TimeSpan getUnconditionalMaxDuration() {
        return this.unconditionalMaxDuration;
    }
    
    public @Nullable Integer getUnconditionalMaxDays() {
        return this.unconditionalMaxDays;
    }
    
    public List<SubscriptionFreezePeriodType> getAllowedTypes() {
        return this.allowedTypes;
    }
    
    public List<String> getTextOptions() {
        return this.textOptions;
    }
    
}
