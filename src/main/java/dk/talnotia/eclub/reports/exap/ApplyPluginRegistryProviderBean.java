/*
 * Implements the plugin registry as an empty one. Every lookup by key or by id fails, and a
 * descriptor is built only for a plugin instance the caller already holds.
 */
package dk.talnotia.eclub.reports.exap;

import com.dorviren.clublead.server.reports.exap.ApplyStepKey;
import com.dorviren.clublead.server.reports.exap.PluginInitException;
import com.dorviren.server.applystep.ApplyPlugin;

import javax.ejb.EJBException;
import javax.ejb.Stateless;

/**
 * The registry of the apply plugins the tree holds: none, so no apply step key names a plugin.
 */
@Stateless
public class ApplyPluginRegistryProviderBean implements ApplyPluginRegistryProvider {

	@Override
	public ApplyPlugin<?> getPlugin(ApplyStepKey applyStepKey) throws PluginInitException {
		// The checked PluginInitException that the interface declares for lookups by key.
		throw new PluginInitException("No apply step has the key " + applyStepKey);
	}

	@Override
	public ApplyPlugin<?> getPlugin(int applyStepId) {
		// Lookups by id fail with the unchecked EJBException, as the interface documents for the
		// server's own uses.
		throw new EJBException("No apply step has the id " + applyStepId);
	}

	@Override
	public PluginDescriptor getDescriptor(ApplyStepKey applyStepKey) {
		throw new EJBException("No apply step has the key " + applyStepKey);
	}

	/**
	 * A plugin that is not registered has no key and no create step.
	 */
	@Override
	public PluginDescriptor getDescriptor(ApplyPlugin<?> plugin) {
		// The name, role, license, type and properties are all read from the plugin instance
		// itself.
		return new PluginDescriptor(null, plugin, false);
	}
}
