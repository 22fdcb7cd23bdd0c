package com.dorviren.clublead.server.gl.cr;

import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.cr.fiscalization.CashRegisterFiscalizationCapability;
import dk.talnotia.eclub.gl.cr.fiscalization.CashRegisterFiscalizationPluginDescriptor;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Capability questions about a register's fiscalization plugin —
 * "does it keep a journal?", "does it require activation?" — answered
 * from the plugin's {@linkplain CashRegisterFiscalizationCapability
 * declared set}.
 */
public final class CashRegisterFiscalizationCapabilities {

    /**
     * Not instantiable; all members are static.
     */
    private CashRegisterFiscalizationCapabilities() {
	// utility class
    }

    /**
     * Does this register's plugin require activation? {@code false}
     * for a register without a plugin.
     */
    public static boolean requiresActivation(@NonNull final CashRegister cashRegister) {
	return declares(cashRegister, CashRegisterFiscalizationCapability.REQUIRES_ACTIVATION);
    }

    /**
     * The same question about a plugin descriptor. {@code null} means
     * no plugin; {@code false}.
     */
    public static boolean requiresActivation(@Nullable final CashRegisterFiscalizationPluginDescriptor provider) {
	return declares(provider, CashRegisterFiscalizationCapability.REQUIRES_ACTIVATION);
    }

    /**
     * Does this register's plugin require a journal? {@code false} for
     * a register without a plugin.
     */
    public static boolean requiresJournal(@NonNull final CashRegister cashRegister) {
	return declares(cashRegister, CashRegisterFiscalizationCapability.REQUIRES_JOURNAL);
    }

    /**
     * Does any of the given registers require a journal? An empty set
     * answers {@code false}.
     */
    public static boolean anyKeepsAJournal(@NonNull final Iterable<? extends CashRegister> cashRegisters) {
	// Stops at the first register that requires a journal.
	for (final CashRegister cashRegister : cashRegisters) {
	    if (requiresJournal(cashRegister)) {
		return true;
	    }
	}
	return false;
    }

    /**
     * Every register-based question goes through here, so an unresolvable descriptor makes each of
     * them answer false instead of throwing.
     */
    private static boolean declares(final CashRegister cashRegister,
	    final CashRegisterFiscalizationCapability capability) {
	final CashRegisterFiscalizationPluginDescriptor provider;
	try {
	    // This may throw IllegalArgumentException, which is caught below.
	    provider = cashRegister.getFiscalizationPluginDescriptor();
	} catch (final IllegalArgumentException e) {
	    // The descriptor could not be resolved; treat the capability
	    // as not declared.
	    return false;
	}
	return declares(provider, capability);
    }

    private static boolean declares(
	    @Nullable final CashRegisterFiscalizationPluginDescriptor provider,
	    final CashRegisterFiscalizationCapability capability) {
	// A null provider means there is no plugin, so no capability is declared.
	return provider != null && provider.getCapabilities().contains(capability);
    }
}
