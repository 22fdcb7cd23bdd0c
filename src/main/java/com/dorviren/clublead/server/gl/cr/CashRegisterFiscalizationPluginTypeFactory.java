package com.dorviren.clublead.server.gl.cr;

import dk.talnotia.eclub.gl.cr.fiscalization.CashRegisterFiscalizationPluginDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.ServiceLoader;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Looks up fiscalization plugin descriptors found by ServiceLoader and indexes them by id once, on
 * the first lookup.
 */
public final class CashRegisterFiscalizationPluginTypeFactory {
    private static final ServiceLoader<CashRegisterFiscalizationPluginDescriptor> SERVICE_LOADER = ServiceLoader.load(CashRegisterFiscalizationPluginDescriptor.class);

    // Lazily built index of the descriptors by id, guarded by SERVICE_LOADER
    private static volatile Map<String, CashRegisterFiscalizationPluginDescriptor> byId;

    /**
     * Get all available {@link CashRegisterFiscalizationPluginDescriptor}
     *
     * @return all implementations of {@link CashRegisterFiscalizationPluginDescriptor}
     */
    public static Collection<CashRegisterFiscalizationPluginDescriptor> getAll() {
        Collection<CashRegisterFiscalizationPluginDescriptor> types = new ArrayList<>();

        // This shares its monitor with byId(), so listing and index building never iterate the
        // loader at the same time.
        synchronized (SERVICE_LOADER) {
            for (CashRegisterFiscalizationPluginDescriptor type : SERVICE_LOADER) {
                types.add(type);
            }
        }

        return types;
    }

    /**
     * Get a {@link CashRegisterFiscalizationPluginDescriptor} by id
     *
     * @param id of descriptor
     * @return the {@link CashRegisterFiscalizationPluginDescriptor} that matches the given {@code id}
     * @throws IllegalArgumentException if no {@link CashRegisterFiscalizationPluginDescriptor} with given id is found
     */
    public static CashRegisterFiscalizationPluginDescriptor getById(String id) {
        CashRegisterFiscalizationPluginDescriptor type = findById(id);

        if (type == null) {
            throw new IllegalArgumentException("No fiscal plugin type found with the id '" + id + "'");
        }

        return type;
    }


    /**
     * Find a {@link CashRegisterFiscalizationPluginDescriptor} by id
     *
     * @param id of descriptor
     * @return the {@link CashRegisterFiscalizationPluginDescriptor} that matches the given {@code id}
     */
    public static @Nullable CashRegisterFiscalizationPluginDescriptor findById(@Nullable String id) {
        // A null id returns null without building the index, so getById throws for it.
        return id == null ? null : byId().get(id);
    }

    private static Map<String, CashRegisterFiscalizationPluginDescriptor> byId() {
        // The volatile field is read once, so once the index exists the fast path takes no lock.
        Map<String, CashRegisterFiscalizationPluginDescriptor> local = byId;

        if (local != null) {
            return local;
        }

        synchronized (SERVICE_LOADER) {
            // This is checked again under the lock because another thread may have built the index
            // meanwhile. getAll re-enters the same monitor, which Java allows.
            if (byId == null) {
                Map<String, CashRegisterFiscalizationPluginDescriptor> set = new LinkedHashMap<>();
                Collection<CashRegisterFiscalizationPluginDescriptor> all = CashRegisterFiscalizationPluginTypeFactory.getAll();
                for (CashRegisterFiscalizationPluginDescriptor type : all) {
                    // When ids are duplicated, the first descriptor in loader order wins, and
                    // LinkedHashMap keeps that order.
                    if (!set.containsKey(type.getId())) {
                        set.put(type.getId(), type);
                    }
                }
                byId = Collections.unmodifiableMap(set);
            }
            return byId;
        }
    }
}
