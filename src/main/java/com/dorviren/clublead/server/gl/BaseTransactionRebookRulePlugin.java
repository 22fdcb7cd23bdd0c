/*
 * Supplies the two properties every rebook rule plugin shares, a target account global id and a
 * swap-account flag, and reads their values from a PropertyConfiguration given at construction.
 * Subclasses state their type through getType and may append properties to getProperties. The
 * final getters swapAccount and getTargetAccountGlobalId throw IllegalArgumentException when no
 * configuration was given. An instance made with the no-argument constructor can therefore list
 * its properties but cannot read values.
 */
package com.dorviren.clublead.server.gl;

import dk.talnotia.eclub.base.props.AccountPropertyType;
import dk.talnotia.eclub.base.props.BooleanProperty;
import dk.talnotia.eclub.base.props.BooleanPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SimpleProperty;

import java.util.Arrays;
import java.util.Collection;

/**
 * Abstract base class for plugins supporting transaction re-book rules. Implements the property
 * configuration.
 */
public abstract class BaseTransactionRebookRulePlugin implements TransactionRebookRulePlugin {

    public static final Property<String> TARGET_ACCOUNT_GLOBAL_ID = new SimpleProperty<String>("targetAccountGlobalId",
        new AccountPropertyType(), true);

    /**
     * The raw casts let BooleanProperty and the BooleanPropertyType.NO constant fit the
     * Property<Boolean> field, which leaves the generic type unchecked by the compiler.
     */
    public static final Property<Boolean> SWAP_ACCOUNT =
        (Property) new BooleanProperty("swapAccount", (PropertyType) BooleanPropertyType.NO);

    /**
     * Null when the no-argument constructor was used; each value read checks for that first.
     */
    private final PropertyConfiguration configuration;

    public BaseTransactionRebookRulePlugin() {
        this(null);
    }

    public BaseTransactionRebookRulePlugin(PropertyConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    public Collection<? extends Property<?>> getProperties() {
        // Builds a new fixed-size list on each call, so callers cannot add to it; the fixed-amount
        // plugin copies it before appending its own property.
        return Arrays.asList(new Property<?>[] { TARGET_ACCOUNT_GLOBAL_ID, SWAP_ACCOUNT });
    }

    /**
     * Package-private so subclasses in this package can read values; returns null when no
     * configuration was given.
     */
    PropertyConfiguration getConfiguration() {
        return configuration;
    }

    abstract TransactionRebookRulePluginType getType();

    /**
     * Default implementation returns the value of the {@link #SWAP_ACCOUNT} configuration property.
     */
    @Override
    public final boolean swapAccount() {
        if (getConfiguration() == null) {
            throw new IllegalArgumentException("Configuration not initialized");
        }
        // The result is unboxed to boolean, so a null value from the configuration would throw
        // NullPointerException here.
        return getConfiguration().getValue(SWAP_ACCOUNT);
    }

    /**
     * Default implementation returns the value of the {@link #TARGET_ACCOUNT_GLOBAL_ID}
     * configuration property.
     */
    @Override
    public final String getTargetAccountGlobalId() {
        if (getConfiguration() == null) {
            throw new IllegalArgumentException("Configuration not initialized");
        }
        return getConfiguration().getValue(TARGET_ACCOUNT_GLOBAL_ID);
    }

}
