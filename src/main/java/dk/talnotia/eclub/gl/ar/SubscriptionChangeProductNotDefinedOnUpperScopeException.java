/*
 * Reports that a subscription change to a new scope cannot go ahead because product registers are
 * not defined there: the one for the subscription changed from, the one changed to, or the change
 * fee. Callers create the nested builder with the new scope, flag each missing register, then call
 * throwExceptionOnError, which builds the immutable error info and throws this exception only when
 * at least one flag was set. The message arguments are the scope and a text assembled from one
 * localized piece per failed register.
 */
package dk.talnotia.eclub.gl.ar;

import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.io.Serializable;

@SuppressWarnings("serial")
public final class SubscriptionChangeProductNotDefinedOnUpperScopeException extends ClientRuntimeException {
    private final Scope newScope;
    private final SubscriptionChangeScopeErrorInfo subscriptionChangeScopeErrorInfo;


    public SubscriptionChangeProductNotDefinedOnUpperScopeException(final Scope newScope, final SubscriptionChangeScopeErrorInfo subscriptionChangeScopeErrorInfo) {
        // Both arguments are required; checkNotNull throws NullPointerException at construction,
        // so getResourceKeyArguments uses them without checks.
        this.newScope = Preconditions.checkNotNull(newScope);
        this.subscriptionChangeScopeErrorInfo = Preconditions.checkNotNull(subscriptionChangeScopeErrorInfo);
    }

    @Override
    public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter) {
        // Builds the second argument by appending, in from, to, fee order, the bundle text for
        // each register that is not ok, with no separator. For example, missing to and fee
        // registers give the to text directly followed by the fee text.
        final StringBuilder sbBuilder = new StringBuilder();

        if (!subscriptionChangeScopeErrorInfo.isOkProductRegisterFromSubscription()) {
            sbBuilder.append(formatter.getExceptionBundle().getText(
                    "SubscriptionChangeProductNotDefinedOnUpperScopeException.subscriptionChangeFromNotDefined"));
        }
        if (!subscriptionChangeScopeErrorInfo.isOkProductRegisterToSubscription()) {
            sbBuilder.append(formatter.getExceptionBundle().getText(
                    "SubscriptionChangeProductNotDefinedOnUpperScopeException.subscriptionChangeToNotDefined"));
        }
        if (!subscriptionChangeScopeErrorInfo.isOkProductRegisterChangeFee()) {
            sbBuilder.append(formatter.getExceptionBundle().getText(
                    "SubscriptionChangeProductNotDefinedOnUpperScopeException.subscriptionChangeFeeProductNotDefined"));
        }

        // Index 0 is the scope object and index 1 the joined text, which is empty if no register
        // failed.
        return new Object[]{newScope, sbBuilder.toString()};
    }

    /**
     * Collects product register errors for the new scope and throws when any were found.
     */
    public static class SubscriptionChangeScopeErrorInfoBuilder {
        private final Scope newScope;
        /**
         * All three flags start true, meaning the register is present; each errorOn method only
         * clears its flag, so calling one twice has the same effect as once.
         */
        private boolean hasRightProductRegisterFromSubscription = true;
        private boolean hasRightProductRegisterToSubscription = true;
        private boolean hasRightProductRegisterChangeFee = true;


        public SubscriptionChangeScopeErrorInfoBuilder(final Scope newScope) {
            this.newScope = Preconditions.checkNotNull(newScope);
        }

        public SubscriptionChangeScopeErrorInfoBuilder errorOnFromSubscription() {
            hasRightProductRegisterFromSubscription = false;
            return this;
        }

        public SubscriptionChangeScopeErrorInfoBuilder errorOnToSubscription() {
            hasRightProductRegisterToSubscription = false;
            return this;
        }

        public SubscriptionChangeScopeErrorInfoBuilder errorOnChangeFee() {
            hasRightProductRegisterChangeFee = false;
            return this;
        }


        /**
         * Returns normally when no errorOn method was called.
         */
        public void throwExceptionOnError() {
            final SubscriptionChangeScopeErrorInfo info = new SubscriptionChangeScopeErrorInfo(
                    hasRightProductRegisterFromSubscription,
                    hasRightProductRegisterToSubscription,
                    hasRightProductRegisterChangeFee);

            if (info.hasErrors()) {
                throw new SubscriptionChangeProductNotDefinedOnUpperScopeException(newScope, info);
            }
        }

    }


    public static class SubscriptionChangeScopeErrorInfo implements Serializable {
        private final boolean isOkProductRegisterFromSubscription;
        private final boolean isOkProductRegisterToSubscription;
        private final boolean isOkProductRegisterChangeFee;


        public SubscriptionChangeScopeErrorInfo(
                final boolean productRegisterFromSubscription,
                final boolean productRegisterToSubscription,
                final boolean productRegisterChangeFee) {

            this.isOkProductRegisterFromSubscription = productRegisterFromSubscription;
            this.isOkProductRegisterToSubscription = productRegisterToSubscription;
            this.isOkProductRegisterChangeFee = productRegisterChangeFee;
        }

        public boolean isOkProductRegisterChangeFee() {
            return isOkProductRegisterChangeFee;
        }

        public boolean isOkProductRegisterFromSubscription() {
            return isOkProductRegisterFromSubscription;
        }

        public boolean isOkProductRegisterToSubscription() {
            return isOkProductRegisterToSubscription;
        }

        /**
         * True when any of the three registers is not ok; being private, it is reachable only
         * inside this exception class.
         */
        private boolean hasErrors() {
            return !isOkProductRegisterChangeFee || !isOkProductRegisterFromSubscription || !isOkProductRegisterToSubscription;
        }
    }
}
