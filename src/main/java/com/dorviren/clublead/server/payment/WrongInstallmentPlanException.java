/*
 * Client error for an installment plan configuration that cannot be used. It carries the
 * configuration key, which is null when the configuration was not found, and an optional reason;
 * both go into the message and into the localized arguments.
 */
package com.dorviren.clublead.server.payment;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * The installment plan configuration cannot be used for the sale (unknown configuration, or one
 * whose center, amount, type or products do not fit). The configuration and the reason are given
 * when known.
 */
public class WrongInstallmentPlanException extends ClientException {

    private static final long serialVersionUID = 1L;

    private final InstallmentPlanConfigKey configKey;
    private final String reason;

    public WrongInstallmentPlanException(InstallmentPlanConfigKey configKey, String reason) {
        // The reason is appended after a colon only when it is not null; a null key prints as null
        // in the message.
        super("Installment plan configuration " + configKey + " cannot be used" + (reason == null ? "" : ": " + reason));
        this.configKey = configKey;
        this.reason = reason;
    }

    /** Null when the configuration was not found. */
    public InstallmentPlanConfigKey getConfigKey() {
        return configKey;
    }

    public String getReason() {
        return reason;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        // Always returns two arguments, the key's value and then the reason, with empty strings in
        // place of nulls so the localized text never shows null.
        return new Object[] { configKey == null ? "" : String.valueOf(configKey.get()), reason == null ? "" : reason };
    }
}
