/*
 * Request to create a freeze period on a subscription: the subscription key, the freeze type, the
 * date interval, an optional text, optional payment info and a flag about extending the binding
 * end date to month end. The two shorter constructors delegate to the full one, filling in absent
 * payment info and Boolean.FALSE. The full constructor checks the key, type, interval and payment
 * info Optional for null, while text and the flag may be null. Equality and hash use only
 * interval, key, text and type.
 */
package com.dorviren.clublead.server.subscription;

import static com.google.common.base.Preconditions.checkNotNull;

import com.google.common.base.Optional;

import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.io.Serializable;

import org.eclipse.jdt.annotation.NonNull;

public final class FreezeCreateDTO implements Serializable {
    
    private static final long serialVersionUID = 1L;
    private final @NonNull SubscriptionKey subscriptionKey;
    private final @NonNull SubscriptionFreezePeriodType type;
    private final @NonNull SimpleDateInterval interval;
    /**
     * The only field that may be null and still take part in equals and hashCode.
     */
    private final String text;
    private final Optional<FreezePaymentInfoDTO> freezePaymentInfo;
    /**
     * A Boolean object, so it may be null when the full constructor is given null; the shorter
     * constructors always set FALSE.
     */
    private final Boolean extendBindingEndDateTotheEndOfMonth;
    
    public FreezeCreateDTO(final @NonNull SubscriptionKey subscriptionKey,
            final @NonNull SubscriptionFreezePeriodType type, final @NonNull SimpleDateInterval interval,
            final String text) {
        // Used when there is no payment, so the payment info is Optional.absent() rather than
        // null.
        this(subscriptionKey, type, interval, text, Optional.<FreezePaymentInfoDTO> absent(), Boolean.FALSE);
    }
    
    public FreezeCreateDTO(final @NonNull SubscriptionKey subscriptionKey,
            final @NonNull SubscriptionFreezePeriodType type, final @NonNull SimpleDateInterval interval,
            final String text, final Optional<FreezePaymentInfoDTO> freezePaymentInfo) {
        this(subscriptionKey, type, interval, text, freezePaymentInfo, Boolean.FALSE);
    }
    
    public FreezeCreateDTO(final @NonNull SubscriptionKey subscriptionKey,
            final @NonNull SubscriptionFreezePeriodType type, final @NonNull SimpleDateInterval interval,
            final String text, final Optional<FreezePaymentInfoDTO> freezePaymentInfo,
            final Boolean extendBindingEndDateTotheEndOfMonth) {
        
        // checkNotNull throws NullPointerException here, so a bad request fails when it is built
        // rather than later.
        this.subscriptionKey = checkNotNull(subscriptionKey);
        this.type = checkNotNull(type);
        this.interval = checkNotNull(interval);
        this.text = text;
        // The Optional itself must not be null; an absent Optional means no payment.
        this.freezePaymentInfo = checkNotNull(freezePaymentInfo);
        this.extendBindingEndDateTotheEndOfMonth = extendBindingEndDateTotheEndOfMonth;
    }
    
    public @NonNull SubscriptionKey getSubscriptionKey() {
        return this.subscriptionKey;
    }
    
    public @NonNull SubscriptionFreezePeriodType getType() {
        return this.type;
    }
    
    public @NonNull SimpleDateInterval getInterval() {
        return this.interval;
    }
    
    public String getText() {
        return this.text;
    }
    
    public Optional<FreezePaymentInfoDTO> getFreezePaymentInfo() {
        return this.freezePaymentInfo;
    }
    
    public Boolean getExtendBindingEndDateTotheEndOfMonth() {
        return this.extendBindingEndDateTotheEndOfMonth;
    }
    
    /**
     * Payment info and the extend flag are left out, to match equals, so two requests that differ
     * only in those fields get the same hash.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((this.interval == null) ? 0 : this.interval.hashCode());
        result = prime * result + ((this.subscriptionKey == null) ? 0 : this.subscriptionKey.hashCode());
        result = prime * result + ((this.text == null) ? 0 : this.text.hashCode());
        result = prime * result + ((this.type == null) ? 0 : this.type.hashCode());
        return result;
    }
    
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final FreezeCreateDTO other = (FreezeCreateDTO) obj;
        // Interval and key are non-null after construction, so the null branches here matter in
        // practice only for text.
        if (this.interval == null) {
            if (other.interval != null) {
                return false;
            }
        } else if (!this.interval.equals(other.interval)) {
            return false;
        }
        if (this.subscriptionKey == null) {
            if (other.subscriptionKey != null) {
                return false;
            }
        } else if (!this.subscriptionKey.equals(other.subscriptionKey)) {
            return false;
        }
        if (this.text == null) {
            if (other.text != null) {
                return false;
            }
        } else if (!this.text.equals(other.text)) {
            return false;
        }
        // Types are compared by reference, not with equals.
        if (this.type != other.type) {
            return false;
        }
        return true;
    }
}
