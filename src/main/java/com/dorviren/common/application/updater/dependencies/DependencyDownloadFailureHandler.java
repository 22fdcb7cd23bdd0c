/*
 * Callback told when fetching a dependency from its URL fails, with the dependency reference, the
 * URL and the cause.
 */
package com.dorviren.common.application.updater.dependencies;

import com.dorviren.common.application.descriptor.DependencyRef;
import com.dorviren.common.application.descriptor.DependencyURL;

public interface DependencyDownloadFailureHandler {

	void failedToDownload(DependencyRef ref, DependencyURL url, Throwable cause);

}
