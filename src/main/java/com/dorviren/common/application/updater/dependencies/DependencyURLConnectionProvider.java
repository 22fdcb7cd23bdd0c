/*
 * Source of the connections the loader uses to fetch each dependency URL.
 */
package com.dorviren.common.application.updater.dependencies;

import com.dorviren.common.application.descriptor.DependencyURL;

import java.io.IOException;

public interface DependencyURLConnectionProvider {

	DependencyURLConnection connect(DependencyURL url) throws IOException;

}
