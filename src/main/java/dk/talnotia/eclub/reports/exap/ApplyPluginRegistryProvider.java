package dk.talnotia.eclub.reports.exap;

import com.dorviren.clublead.server.reports.exap.ApplyStepKey;
import com.dorviren.clublead.server.reports.exap.PluginInitException;
import com.dorviren.server.applystep.ApplyPlugin;

import javax.ejb.Local;

/**
 * The registry of the apply plugins (apply steps) known to the server, by their apply step key.
 */
@Local
public interface ApplyPluginRegistryProvider {

	/**
	 * @return a ready plugin for the apply step
	 * @throws PluginInitException when no plugin has the key or the plugin cannot be set up
	 */
	ApplyPlugin<?> getPlugin(ApplyStepKey applyStepKey) throws PluginInitException;

	/**
	 * For the server's own uses of a known apply step.
	 *
	 * @return a ready plugin for the apply step with this id
	 * @throws javax.ejb.EJBException when no plugin has the id or the plugin cannot be set up
	 */
	ApplyPlugin<?> getPlugin(int applyStepId);

	/**
	 * @return the description of the apply step (name, properties, required role and license)
	 * @throws javax.ejb.EJBException when no plugin has the key
	 */
	PluginDescriptor getDescriptor(ApplyStepKey applyStepKey);

	/**
	 * @return the description of the plugin
	 */
	PluginDescriptor getDescriptor(ApplyPlugin<?> plugin);
}
