package com.dorviren.module;

import java.util.Set;
import java.util.concurrent.ThreadFactory;

/**
 * Main container interface that the modules use to interface with the
 * container.
 */
public interface Container {

	/**
	 * Module here resolves to com.dorviren.module.Module, not the interface in the runtime package.
	 */
	public <M extends Module> M getModule(Class<M> clazz);

	public void updateModuleStatus(ModuleStatus newModuleStatus);

	public String getDataPath();

	public String getInstallationPath();

	public ThreadFactory getThreadFactory();

	public ApplicationVersion getApplicationVersion();

	public Set<ArchiveId> requestApplicationVersion(
			ApplicationVersion applicationVersion,
			Set<ModuleDescriptor> moduleDescriptors)
					throws FailedToStoreModuleDescriptorException;

	/**
	 * Takes the whole archive as one byte array in memory. DependencyContent, by contrast, is read
	 * through a stream.
	 */
	public void archiveDownloaded(ArchiveId archiveId, byte[] archiveBytes)
			throws FailedToStoreArchiveException;

	public void requestRestart();

	public void requestShutdown();

	public void requestCertificateRenewal(String certificate);

	public String getNamingAndDirectoryURL();

	public String getClientId();

	/**
	 * Handle module failure.
	 *
	 * @param className
	 *            class name of the failing module
	 * @param exception
	 *            exception thrown by the module
	 */
	public void handleModuleFailure(String className, Throwable exception);

	/**
	 * Returns whether server has been reinstalled.
	 */
	public boolean isReinstalled();

	/**
	 * Returns whether client id is a reset client id.
	 */
	public boolean isClientIdReset();

}
