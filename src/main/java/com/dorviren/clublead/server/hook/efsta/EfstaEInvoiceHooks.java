package com.dorviren.clublead.server.hook.efsta;

import com.dorviren.clublead.server.core.entities.IntegrationHookEntity;
import com.dorviren.clublead.server.hook.IntegrationHook;
import com.dorviren.clublead.server.hook.IntegrationHookType;
import com.dorviren.clublead.server.integration.IntegrationService;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.util.ClubLeadPluginDescriptor;
import dk.talnotia.eclub.util.ClubLeadPluginFactory;

import java.util.Optional;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Finds a centre's EFSTA e-invoice hook row among its resolved integration hooks and
 * rebuilds it into its {@link EfstaEInvoiceExecutor}.
 */
public final class EfstaEInvoiceHooks {

    private EfstaEInvoiceHooks() {
    }

    /** The row behind {@code EFSTA_E_INVOICE_OUTGOING}, when the centre has one. */
    public static Optional<IntegrationHookEntity> rowAt(final CenterInfo center) {
        // Only the first matching row is used; the result is empty when the centre resolves no
        // EFSTA e-invoice row.
        return ServiceLookup.byType(IntegrationService.class).getResolvedIntegrationHooks(center).stream()
                .filter(hook -> IntegrationHook.EFSTA_E_INVOICE_OUTGOING.equals(hook.getHookSpecification()))
                .findFirst();
    }

    /**
     * The executor behind a row - built through the hook's event descriptor, see
     * {@link EfstaEInvoiceDescriptor#getPluginInstance}.
     */
    public static @Nullable EfstaEInvoiceExecutor executorOf(final IntegrationHookEntity row) {
        // The cast holds because the descriptor's getPluginInstance builds an
        // EfstaEInvoiceExecutor. The stored bytes are parsed on every call, and the production or
        // test set is chosen by the server running now, not the one that stored them.
        return (EfstaEInvoiceExecutor) new ClubLeadPluginFactory(
                (ClubLeadPluginDescriptor) IntegrationHook.EFSTA_E_INVOICE_OUTGOING.getDescriptors(IntegrationHookType.EVENT).get(0),
                PropertyConfiguration.fromDatabaseBytes(row.getConfig())).getPlugin();
    }
}
