/*
 * Fetches all receiver-group plugins from the facade and keeps those that need no license or whose
 * license is enabled for the given scope. It then drops combinatorial plugins and returns the rest
 * sorted by LocalizableComparator. Each step builds a new list, so the collection from the facade
 * is never modified.
 */
package com.dorviren.clublead.client.privilege.group.config;

import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.server.privilege.ReceiverGroupFacade;
import com.dorviren.clublead.server.privilege.group.CombinatorialReceiverGroupPlugin;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupPlugin;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.license.LicenseResolver;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.LocalizableComparator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.ejb.EJBException;

final class ReceiverGroupPluginRetrievalFacadeCaller implements IFacadeCallerProvider<ReceiverGroupFacade, List<ReceiverGroupPlugin>> {

    /**
     * Scope against which each plugin's required license is checked.
     */
    private final Scope scope;

    ReceiverGroupPluginRetrievalFacadeCaller(final Scope scope) {
        this.scope = Preconditions.checkNotNull(scope);
    }

    @Override
    public List<ReceiverGroupPlugin> callFacade(ReceiverGroupFacade facade) throws EJBException {
        Collection<ReceiverGroupPlugin> result = facade.getPlugins();

        List<ReceiverGroupPlugin> plugins = filterByFeatureResolver(result);
        plugins = filterByPlugin(plugins);

        // Sorts in place the new list built by filterByPlugin.
        Collections.sort(plugins, new LocalizableComparator());

        return plugins;
    }

    /**
     * A plugin with a null required license is always kept; otherwise the license resolver,
     * fetched once per call, decides for this scope.
     */
    private List<ReceiverGroupPlugin> filterByFeatureResolver(final Collection<ReceiverGroupPlugin> plugins) {
        List<ReceiverGroupPlugin> resolved = new ArrayList<>(plugins.size());

        final LicenseResolver licenseResolver = DataCache.getFeatureResolver();
        for (ReceiverGroupPlugin plugin : plugins) {
            if (plugin.getRequiredLicense() == null || licenseResolver.isLicenseEnabled(plugin.getRequiredLicense(), this.scope)) {
                resolved.add(plugin);
            }
        }

        return resolved;
    }

    /**
     * Removes combinatorial plugins. For example, three plugins of which one is combinatorial give
     * a list of two.
     */
    private List<ReceiverGroupPlugin> filterByPlugin(final Collection<ReceiverGroupPlugin> plugins) {
        List<ReceiverGroupPlugin> resolved = new ArrayList<>(plugins.size());

        for (ReceiverGroupPlugin plugin : plugins) {
            final boolean isCombinatorial = plugin instanceof CombinatorialReceiverGroupPlugin;
            if (!isCombinatorial) {
                resolved.add(plugin);
            }
        }

        return resolved;
    }

}
