/*
 * Implements Container for one module. It owns the module's status under a private lock and
 * forwards every other request to the controller, adding the module id from the descriptor where
 * the controller needs to know which module asks. Configuration values are read from the
 * controller's current properties on each call, not cached. The status starts at NOT_INITIALIZED
 * and changes only through updateModuleStatus.
 */
package com.dorviren.controller.module.container;

import com.dorviren.controller.Controller;
import com.dorviren.controller.util.Preconditions;
import com.dorviren.module.ApplicationVersion;
import com.dorviren.module.ArchiveId;
import com.dorviren.module.Container;
import com.dorviren.module.FailedToStoreArchiveException;
import com.dorviren.module.FailedToStoreModuleDescriptorException;
import com.dorviren.module.Module;
import com.dorviren.module.ModuleDescriptor;
import com.dorviren.module.ModuleId;
import com.dorviren.module.ModuleStatus;

import java.util.Set;
import java.util.concurrent.ThreadFactory;

/**
 * The container one module runs in: it holds the module with its descriptor and status, and passes
 * the module's requests on to the controller under the module's id.
 */
public final class ModuleContainer implements Container {

	private final Controller controller;
	private final ApplicationVersion applicationVersion;
	private final ModuleDescriptor moduleDescriptor;
	private final Module module;
	private final ThreadFactory threadFactory;

	/**
	 * Guards moduleStatus only; no controller call is made while it is held.
	 */
	private final Object lock = new Object();
	private ModuleStatus moduleStatus = ModuleStatus.NOT_INITIALIZED;

	public ModuleContainer(Controller controller, ApplicationVersion applicationVersion, ModuleDescriptor moduleDescriptor,
			Module module, ThreadFactory threadFactory) {
		Preconditions.checkNotNull(controller);
		Preconditions.checkNotNull(applicationVersion);
		Preconditions.checkNotNull(moduleDescriptor);
		Preconditions.checkNotNull(module);
		Preconditions.checkNotNull(threadFactory);
		this.controller = controller;
		this.applicationVersion = applicationVersion;
		this.moduleDescriptor = moduleDescriptor;
		this.module = module;
		this.threadFactory = threadFactory;
	}

	public Module getModule() {
		return module;
	}

	public ModuleDescriptor getModuleDescriptor() {
		return moduleDescriptor;
	}

	public ModuleStatus getModuleStatus() {
		synchronized (lock) {
			return moduleStatus;
		}
	}

	private ModuleId getModuleId() {
		return moduleDescriptor.getId();
	}

	@Override
	public <M extends Module> M getModule(Class<M> clazz) {
		// The requesting module's id goes with the class, so the controller resolves the module on
		// behalf of this module.
		return controller.requestModule(getModuleId(), clazz);
	}

	/**
	 * Only the changes of the module status table are accepted; any other change throws
	 * IllegalModuleStatusChangeException and leaves the status as it was.
	 */
	@Override
	public void updateModuleStatus(ModuleStatus newModuleStatus) {
		synchronized (lock) {
			// The check and the assignment run under the same lock, so two concurrent updates
			// cannot both pass against the same old status.
			ModuleStatus.assertModuleStateChange(moduleStatus, newModuleStatus);
			moduleStatus = newModuleStatus;
		}
		// Reported after the lock is released, so the controller never runs under this container's
		// lock; concurrent updates may therefore reach the controller in a different order from
		// the one applied here.
		controller.updateModuleStatus(getModuleId(), newModuleStatus);
	}

	@Override
	public String getDataPath() {
		return controller.getDataPath();
	}

	@Override
	public String getInstallationPath() {
		return controller.getInstallationPath();
	}

	@Override
	public ThreadFactory getThreadFactory() {
		return threadFactory;
	}

	@Override
	public ApplicationVersion getApplicationVersion() {
		return applicationVersion;
	}

	@Override
	public Set<ArchiveId> requestApplicationVersion(ApplicationVersion applicationVersion,
			Set<ModuleDescriptor> moduleDescriptors) throws FailedToStoreModuleDescriptorException {
		// The controller method has a different name: requestModulesVersion receives the
		// requesting module id along with the version and descriptors.
		return controller.requestModulesVersion(getModuleId(), applicationVersion, moduleDescriptors);
	}

	@Override
	public void archiveDownloaded(ArchiveId archiveId, byte[] archiveBytes) throws FailedToStoreArchiveException {
		controller.archiveDownloaded(getModuleId(), archiveId, archiveBytes);
	}

	@Override
	public void requestRestart() {
		// Restart and shutdown are forwarded without the module id, so the controller cannot tell
		// which module asked.
		controller.requestRestart();
	}

	@Override
	public void requestShutdown() {
		controller.requestShutdown();
	}

	@Override
	public void requestCertificateRenewal(String certificate) {
		controller.requestCertificateRenewal(getModuleId(), certificate);
	}

	@Override
	public String getNamingAndDirectoryURL() {
		// Read through the configuration on every call, so a change to the current properties is
		// seen at the next call.
		return controller.getConfiguration().getCurrentProperties().getJNDIURL();
	}

	@Override
	public String getClientId() {
		return controller.getConfiguration().getCurrentProperties().getClientId();
	}

	@Override
	public void handleModuleFailure(String className, Throwable exception) {
		// The class name is folded into the message, e.g. "failure in com.example.Foo", and the
		// module id is added.
		controller.handleModuleFailure(getModuleId(), "failure in " + className, exception);
	}

	@Override
	public boolean isReinstalled() {
		return controller.getConfiguration().isReinstalled();
	}

	@Override
	public boolean isClientIdReset() {
		return controller.getConfiguration().isClientIdReset();
	}

	@Override
	public String toString() {
		// Takes the status lock through getModuleStatus.
		return "ModuleContainer{" + getModuleId() + ", status=" + getModuleStatus() + "}";
	}
}
