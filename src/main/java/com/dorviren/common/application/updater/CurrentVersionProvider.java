/*
 * Supplies the application version published by the server.
 */
package com.dorviren.common.application.updater;

import com.dorviren.common.application.descriptor.ApplicationVersion;

public interface CurrentVersionProvider {

	public ApplicationVersion getCurrentVersion() throws UnableToGetCurrentVersionException;

}
