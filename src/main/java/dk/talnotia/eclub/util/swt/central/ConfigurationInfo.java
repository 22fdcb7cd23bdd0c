/*
 * Page info for a configuration entry that passes nulls for all four inherited values and forwards
 * title and controller creation to the wrapped ConfigurationEntry.
 */
package dk.talnotia.eclub.util.swt.central;

import com.dorviren.clublead.client.base.BaseController;

import org.eclipse.swt.widgets.Composite;

/**
 * Configuration info content of a configuration entity in the configuration center list.
 */
public final class ConfigurationInfo extends PageCentralInfo {
	
	private final ConfigurationEntry entry;
	
	public ConfigurationInfo(ConfigurationEntry entry) {
		super(null, null, null, null);
		this.entry = entry;
	}
	
	public String getTitle() {
		return entry.getTitle();
	}
	
	public ConfigurationEntry getConfigurationEntry() {
		return entry;
	}
	
	public BaseController createController(Composite parent) {
		return entry.createController(parent);
	}
}
