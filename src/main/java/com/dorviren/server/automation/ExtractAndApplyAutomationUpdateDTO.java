/*
 * Carries the key of an existing automation with a new name and description, the only values
 * ExtractAndApplyAutomationFacade.updateExtractAndApplyAutomation receives through it, so scope,
 * extract, schedule and apply step are not part of an update.
 */
package com.dorviren.server.automation;

import java.io.Serializable;

import org.eclipse.jdt.annotation.NonNull;

public class ExtractAndApplyAutomationUpdateDTO implements Serializable {
    private final @NonNull ExtractAndApplyAutomationKey key;
    private final @NonNull String name;
    private final @NonNull String description;

    public ExtractAndApplyAutomationUpdateDTO(@NonNull ExtractAndApplyAutomationKey key, @NonNull String name, @NonNull String description) {
        this.key = key;
        this.name = name;
        this.description = description;
    }

    public ExtractAndApplyAutomationKey getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
