/*
 * Implements IApplicationResources with only two real capabilities: the three bundle-handle
 * methods delegate to ClientBundleHandleFactory. The license resolver, both center lookups and the
 * security handler manager return null, the configuration info is empty, and setStatus discards
 * its argument. Any caller relying on those members must cope with null or empty results.
 */
package com.dorviren.common.application.updater.ui;

import com.dorviren.clublead.client.base.security.ISecurityHandlerManager;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.license.LicenseResolver;
import dk.talnotia.eclub.util.appframework.controls.ClientConfigurationInfo;
import dk.talnotia.eclub.util.appframework.controls.IApplicationResources;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.util.Optional;

import org.eclipse.core.runtime.IStatus;

/**
 * An IApplicationResources that is not providing much of what IApplicationResources is used for. Don't use this unless you know what you are doing.
 */
final class UpdaterApplicationResources implements IApplicationResources {

	@Override
	public BundleHandle getCustomBundleHandle(Class clazz) {
		return ClientBundleHandleFactory.getCustom(clazz);
	}

	@Override
	public BundleHandle getExceptionsBundleHandle() {
		return ClientBundleHandleFactory.getExceptions();
	}

	@Override
	public LicenseResolver getLicenseResolver() {
		return null;
	}

	@Override
	public CenterInfo getLocalCenter() {
		return null;
	}

	@Override
	public CenterInfo getCurrentClientCenter() {
		return null;
	}

	@Override
	public ISecurityHandlerManager getSecurityHandlerManager() {
		return null;
	}

	@Override
	public Optional<ClientConfigurationInfo> getClientCurrentConfigurationInfo() {
		return Optional.empty();
	}

	@Override
	public void setStatus(IStatus status) {
	}

	@Override
	public BundleHandle getCustomBundleHandleUK(Class clazz) {
		return ClientBundleHandleFactory.getCustomUK(clazz);
	}

}
