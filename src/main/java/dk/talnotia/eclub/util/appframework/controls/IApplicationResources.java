/*
 * Contract for application-wide client services: the local and current centers, status reporting,
 * security handler, license resolver, resource bundle handles and optional client configuration.
 * FrontControl stores the one shared instance.
 */
package dk.talnotia.eclub.util.appframework.controls;

import com.dorviren.clublead.client.base.security.ISecurityHandlerManager;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.license.LicenseResolver;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.Optional;

import org.eclipse.core.runtime.IStatus;

public interface IApplicationResources {
    CenterInfo getLocalCenter();

    void setStatus(IStatus status);

    ISecurityHandlerManager getSecurityHandlerManager();

    LicenseResolver getLicenseResolver();

    BundleHandle getCustomBundleHandle(Class clazz);

    BundleHandle getExceptionsBundleHandle();

    BundleHandle getCustomBundleHandleUK(Class clazz);

    CenterInfo getCurrentClientCenter();

    /**
     * Empty when no client configuration is available.
     */
    Optional<ClientConfigurationInfo> getClientCurrentConfigurationInfo();
}
