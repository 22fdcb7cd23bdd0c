/*
 * Writes the loader's download callbacks to a caller-supplied SLF4J logger. Start and completion
 * are logged at debug level with the dependency's name, version and size. Chunk progress is logged
 * at trace level, because the loader calls it once for every read, which can mean many lines per
 * dependency.
 */
package com.dorviren.common.application.updater.dependencies;

import com.dorviren.common.application.descriptor.DependencyDescriptor;
import com.dorviren.common.base.io.DataSize;

import org.slf4j.Logger;

public final class LoggingDependencyDownloadProgressListener implements DependencyDownloadProgressListener {

	private final Logger log;

	public LoggingDependencyDownloadProgressListener(Logger log) {
		this.log = log;
	}

	@Override
	public void downloadStarted(DependencyDescriptor dependency, DataSize size) {
		log.debug("Starting download of {} version {}, size {}", dependency.getName(), dependency.getVersion(), size);
	}

	@Override
	public void downloadProgress(DependencyDescriptor dependency, DataSize read) {
		log.trace("Downloading {} version {}, read {}", dependency.getName(), dependency.getVersion(), read);
	}

	@Override
	public void downloadCompleted(DependencyDescriptor dependency, DataSize size) {
		log.debug("Completed download of {} version {}, read {}", dependency.getName(), dependency.getVersion(), size);
	}

}
