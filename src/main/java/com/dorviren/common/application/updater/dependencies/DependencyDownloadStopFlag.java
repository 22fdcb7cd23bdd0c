/*
 * Polled by the loader to cancel downloading between dependencies and chunks.
 */
package com.dorviren.common.application.updater.dependencies;

@FunctionalInterface
public interface DependencyDownloadStopFlag {

	boolean stopFlagged();
	
}
