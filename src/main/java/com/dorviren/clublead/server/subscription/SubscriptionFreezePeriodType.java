package com.dorviren.clublead.server.subscription;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.Localizable;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

public enum SubscriptionFreezePeriodType implements Localizable {
    /** Defines that the period cannot be ended before its end date. **/
    CONTRACTUAL(Actions.CREATE_CONTRACTUAL_FREEZE),
    /** Defines that the period can be ended before its end date. **/
    UNRESTRICTED(Actions.CREATE_UNRESTRICTED_FREEZE),
    /** Defines a subscription that is not in a freeze. **/
    NONE;

    /**
     * Null only for NONE, which has no action tied to it.
     */
    private final @Nullable Actions requiredAction;

    private SubscriptionFreezePeriodType(@NonNull Actions requiredAction) {
        this.requiredAction = requiredAction;
    }

    private SubscriptionFreezePeriodType() {
        this.requiredAction = null;
    }

    @Override
    public String getResourceKeyName() {
        // The key is the enum's simple name plus the constant name, such as
        // SubscriptionFreezePeriodType.CONTRACTUAL. Renaming a constant changes its resource key.
        return getClass().getSimpleName() + "." + name();
    }

    public @Nullable Actions getRequiredAction() {
        return requiredAction;
    }
}
