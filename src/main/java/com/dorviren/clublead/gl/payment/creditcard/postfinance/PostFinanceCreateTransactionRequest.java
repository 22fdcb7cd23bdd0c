/*
 * Holds the data for creating a PostFinance transaction as a read-only object built through the
 * nested Builder. The Builder only collects values. build passes them to the private constructor,
 * which checks them for null, turns the currency into its ISO code string and wraps amount and
 * description in one product line item. Auto-confirmation, immediate completion and the LIVE
 * environment are fixed, and only the force-test flag changes the environment selection strategy.
 */
package com.dorviren.clublead.gl.payment.creditcard.postfinance;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Currency;
import java.util.List;
import java.util.Objects;

/**
 * Immutable domain object corresponding to a CreateTransactionRequest in the PostFinance API.
 */
public class PostFinanceCreateTransactionRequest {

    private final String customerId;
    private final String currency;
    private final String merchantReference;
    /**
     * Copied without checks, and it stays 0 if the Builder's token setter is never called.
     */
    private final long token;
    /**
     * Always one element, built by the constructor, and the singleton list cannot be modified by
     * callers.
     */
    private final List<LineItem> lineItems;
    private final boolean autoConfirmationEnabled;
    private final CompletionBehavior completionBehavior;
    private final Environment environment;
    private final EnvironmentSelectionStrategy environmentSelectionStrategy;

    /**
     * A null customer id, merchant reference, amount or description throws NullPointerException
     * here, so a Builder missing any of them fails at build time rather than when the value is
     * set. A null currency also fails, from its toString call.
     */
    private PostFinanceCreateTransactionRequest(String customerId, Currency currency, String description, BigDecimal amount, String merchantReference, long token, boolean forceTestEnvironment) {
        this.customerId = Objects.requireNonNull(customerId);
        this.currency = Objects.requireNonNull(currency.toString());
        this.merchantReference = Objects.requireNonNull(merchantReference);
        this.token = token;
        // The whole amount goes into one PRODUCT item with quantity 1 and unique id "1", so the
        // item's amountIncludingTax equals the request total; for example, amount 49.90 with
        // description "Membership" gives a single item of 49.90 named Membership.
        this.lineItems = Collections.singletonList(new LineItem(Objects.requireNonNull(amount), Objects.requireNonNull(description), BigDecimal.ONE, LineItemType.PRODUCT, "1"));
        this.autoConfirmationEnabled = true;
        this.completionBehavior = CompletionBehavior.COMPLETE_IMMEDIATELY;
        this.environment = Environment.LIVE;
        // Only FORCE_TEST_ENVIRONMENT or USE_CONFIGURATION can result here; false, which is the
        // Builder's default, defers to configuration.
        this.environmentSelectionStrategy = forceTestEnvironment ? EnvironmentSelectionStrategy.FORCE_TEST_ENVIRONMENT : EnvironmentSelectionStrategy.USE_CONFIGURATION;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCurrency() {
        return currency;
    }

    public String getMerchantReference() {
        return merchantReference;
    }

    public long getToken() {
        return token;
    }


    public List<LineItem> getLineItems() {
        return lineItems;
    }

    public boolean isAutoConfirmationEnabled() {
        return autoConfirmationEnabled;
    }

    public CompletionBehavior getCompletionBehavior() {
        return completionBehavior;
    }

    public Environment getEnvironment() {
        return environment;
    }

    public EnvironmentSelectionStrategy getEnvironmentSelectionStrategy() {
        return environmentSelectionStrategy;
    }

    /**
     * Every argument must be non-null, and there are no setters, so an item keeps the values it
     * was constructed with.
     */
    public static class LineItem {
        private BigDecimal amountIncludingTax;
        private String name;
        private BigDecimal quantity;
        private LineItemType type;
        private String uniqueId;

        public LineItem(BigDecimal amountIncludingTax, String name, BigDecimal quantity, LineItemType type, String uniqueId) {
            this.amountIncludingTax = Objects.requireNonNull(amountIncludingTax);
            this.name = Objects.requireNonNull(name);
            this.quantity = Objects.requireNonNull(quantity);
            this.type = Objects.requireNonNull(type);
            this.uniqueId = Objects.requireNonNull(uniqueId);
        }

        public BigDecimal getAmountIncludingTax() {
            return amountIncludingTax;
        }

        public String getName() {
            return name;
        }

        public BigDecimal getQuantity() {
            return quantity;
        }

        public LineItemType getType() {
            return type;
        }

        public String getUniqueId() {
            return uniqueId;
        }
    }

    public enum LineItemType {
        SHIPPING, DISCOUNT, FEE, PRODUCT, TIP
    }

    public enum CompletionBehavior {
        COMPLETE_IMMEDIATELY, COMPLETE_DEFERRED, USE_CONFIGURATION
    }

    public enum Environment {
        LIVE, PREVIEW
    }

    public enum EnvironmentSelectionStrategy {
        FORCE_TEST_ENVIRONMENT, FORCE_PRODUCTION_ENVIRONMENT, USE_CONFIGURATION
    }

    /**
     * Fields start at Java defaults (null, 0, false) and the setters do no checks; each setter
     * returns the same Builder so calls can be chained before build.
     */
    public static final class Builder {
        private String customerId;
        private Currency currency;
        private String description;
        private BigDecimal amount;
        private String merchantReference;
        private long token;
        private boolean forceTestEnvironment;

        public Builder customerId(String customerId) {
            this.customerId = customerId;
            return this;
        }

        public Builder currency(Currency currency) {
            this.currency = currency;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder amount(BigDecimal amount) {
            this.amount = amount;
            return this;
        }

        public Builder merchantReference(String merchantReference) {
            this.merchantReference = merchantReference;
            return this;
        }

        public Builder token(long token) {
            this.token = token;
            return this;
        }

        public Builder forceTestEnvironment(boolean forceTestEnvironment) {
            this.forceTestEnvironment = forceTestEnvironment;
            return this;
        }

        /**
         * May be called more than once; each call creates a new request from the current field
         * values.
         */
        public PostFinanceCreateTransactionRequest build() {
            return new PostFinanceCreateTransactionRequest(customerId, currency, description, amount, merchantReference, token, forceTestEnvironment);
        }
    }

}
