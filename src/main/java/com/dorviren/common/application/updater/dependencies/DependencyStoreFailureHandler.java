/*
 * Callback told when saving a dependency's content fails, with its reference, the content and the
 * cause.
 */
package com.dorviren.common.application.updater.dependencies;

import com.dorviren.common.application.descriptor.DependencyRef;
import com.dorviren.common.application.runtime.DependencyContent;

public interface DependencyStoreFailureHandler {

	void failedToStore(DependencyRef ref, DependencyContent dependency, Throwable cause);

}
