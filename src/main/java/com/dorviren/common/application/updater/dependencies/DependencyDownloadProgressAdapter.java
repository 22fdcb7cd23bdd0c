/*
 * Progress listener whose callbacks all do nothing, so a caller that needs no progress reporting
 * can pass it, or a subclass can override only the callbacks it cares about.
 */
package com.dorviren.common.application.updater.dependencies;

import com.dorviren.common.application.descriptor.DependencyDescriptor;
import com.dorviren.common.base.io.DataSize;

public class DependencyDownloadProgressAdapter implements DependencyDownloadProgressListener {

	@Override
	public void downloadStarted(DependencyDescriptor dependency, DataSize size) {}

	@Override
	public void downloadProgress(DependencyDescriptor dependency, DataSize read) {}

	@Override
	public void downloadCompleted(DependencyDescriptor dependency, DataSize size) {}

}
