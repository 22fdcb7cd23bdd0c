/*
 * Signals a well formed descriptor document that holds no module, as a specialised persistence
 * failure.
 */
package com.dorviren.module.xml;

/**
 * Raised when a descriptor document is well formed but lists no module at all.
 */
public class NoModuleDescriptorsConfiguredException extends ModuleDescriptorsPersistenceException {

	private static final long serialVersionUID = 2266130455932389874L;

	public NoModuleDescriptorsConfiguredException() {
		// The message is fixed, because there are no details to report.
		super("No module descriptors configured");
	}
}
