/*
 * Callbacks the loader fires for each dependency: start with the expected size, progress once per
 * read chunk with that chunk's byte count, then completion.
 */
package com.dorviren.common.application.updater.dependencies;

import com.dorviren.common.application.descriptor.DependencyDescriptor;
import com.dorviren.common.base.io.DataSize;

public interface DependencyDownloadProgressListener {

	void downloadStarted(DependencyDescriptor dependency, DataSize size);
	void downloadProgress(DependencyDescriptor dependency, DataSize read);
	void downloadCompleted(DependencyDescriptor dependency, DataSize size);

}
