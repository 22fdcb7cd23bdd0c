/*
 * Supplies the minimal application resources that Installer registers with FrontControl before any
 * wizard or task runs. It reports no local or client center, no security handler manager and no
 * client configuration, and it discards status updates. Its license resolver finds no licenses,
 * while its resource bundle handles come from ClientBundleHandleFactory.
 */
package com.dorviren.controller.installer;

import com.dorviren.clublead.client.base.security.ISecurityHandlerManager;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.license.LicenseResolver;
import dk.talnotia.eclub.license.LicenseResolverImpl;
import dk.talnotia.eclub.util.appframework.controls.ClientConfigurationInfo;
import dk.talnotia.eclub.util.appframework.controls.IApplicationResources;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.util.Collections;
import java.util.Optional;

import org.eclipse.core.runtime.IStatus;

public final class InstallerApplicationResources implements IApplicationResources {

    @Override
    public CenterInfo getLocalCenter() {
        // Callers receive null, meaning no center is known during installation.
        return null;
    }

    @Override
    public CenterInfo getCurrentClientCenter() {
        return null;
    }

    @Override
    public void setStatus(final IStatus status) {
    }

    @Override
    public ISecurityHandlerManager getSecurityHandlerManager() {
        return null;
    }

    @Override
    public LicenseResolver getLicenseResolver() {
        // A new resolver is built on each call. Its lookup ignores the license type and the center
        // and always returns an empty list.
        return new LicenseResolverImpl((licenseType, center) -> Collections.emptyList());
    }

    @Override
    public BundleHandle getCustomBundleHandle(final Class clazz) {
        return ClientBundleHandleFactory.getCustom(clazz);
    }

    @Override
    public BundleHandle getExceptionsBundleHandle() {
        return ClientBundleHandleFactory.getExceptions();
    }

    @Override
    public BundleHandle getCustomBundleHandleUK(final Class clazz) {
        return ClientBundleHandleFactory.getCustomUK(clazz);
    }

    @Override
    public Optional<ClientConfigurationInfo> getClientCurrentConfigurationInfo() {
        // An empty Optional, rather than null, signals that no client configuration exists.
        return Optional.empty();
    }
}
