/*
 * Saves one already-downloaded dependency content through the application runtime as a Runnable,
 * so storing can be run on its own. A DependencyStoreException is passed to the store handler
 * together with the same reference and content. Any other exception propagates out of run to
 * whoever executes it.
 */
package com.dorviren.common.application.updater.dependencies;

import com.dorviren.common.application.descriptor.DependencyRef;
import com.dorviren.common.application.runtime.ApplicationRuntime;
import com.dorviren.common.application.runtime.DependencyContent;
import com.dorviren.common.application.runtime.DependencyStoreException;

/*
 * Failures are only passed on to the given handler; the creator of this class must take care of reporting them.
 */
public class DependencyStorer implements Runnable {

	private final ApplicationRuntime runtime;
	private final DependencyRef ref;
	private final DependencyContent content;
	private final DependencyStoreFailureHandler storeFailureHandler;

	public DependencyStorer(ApplicationRuntime runtime, DependencyRef ref, DependencyContent content, DependencyStoreFailureHandler storeFailureHandler) {
		this.runtime = runtime;
		this.ref = ref;
		this.content = content;
		this.storeFailureHandler = storeFailureHandler;
	}

	@Override
	public void run() {
		try {
			runtime.saveDownloadedDependency(ref, content);
		} catch (DependencyStoreException e) {
			storeFailureHandler.failedToStore(ref, content, e);
		}
	}

}
