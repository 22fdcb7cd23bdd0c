/*
 * Supplies application-wide resources to the framework by passing each request on to a static
 * source. Bundle handles come from ClientBundleHandleFactory, license, center and configuration
 * data from DataCache, and the security manager from its singleton. The class keeps no state of
 * its own, so every call reads what those sources hold at that moment.
 */
package dk.talnotia.eclub.control;

import com.dorviren.clublead.client.base.security.ISecurityHandlerManager;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.license.LicenseResolver;
import dk.talnotia.eclub.util.appframework.controls.ClientConfigurationInfo;
import dk.talnotia.eclub.util.appframework.controls.IApplicationResources;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;

import java.util.Locale;
import java.util.Optional;

import org.eclipse.core.runtime.IStatus;

public class ClientApplicationResources
    implements
    IApplicationResources {

  @Override
  public BundleHandle getCustomBundleHandle(final Class bundleRef) {
    return ClientBundleHandleFactory.getCustom(bundleRef);
  }

  public BundleHandle getExceptionsBundleHandle() {
    return ClientBundleHandleFactory.getExceptions();
  }

  @Override
  public LicenseResolver getLicenseResolver() {
    return DataCache.getFeatureResolver();
  }

  @Override
  public CenterInfo getLocalCenter() {
    return DataCache.getCenter();
  }

  @Override
  public CenterInfo getCurrentClientCenter() {
    // Reads the selected client center, a separate DataCache value from the local center returned
    // by getLocalCenter.
    return DataCache.getSelectedClientCenter();
  }

  @Override
  public ISecurityHandlerManager getSecurityHandlerManager() {
    return SecurityHandlerManager.getInstance();
  }

  public void setStatus(final IStatus status) {
    // Not implemented
  }

  @Override
  public BundleHandle getCustomBundleHandleUK(final Class bundleRef) {
    return ClientBundleHandleFactory.getCustomUK(bundleRef);
  }

  public Optional<ClientConfigurationInfo> getClientCurrentConfigurationInfo() {
    // Builds a new info on each call from the local center and the system configuration's locale;
    // the result is always present and never Optional.empty.
    final CenterInfo localCenter = DataCache.getCenter();
    final Locale currentnerLocale = DataCache.getSystemConfiguration().getLocale();
    return Optional.of(new ClientConfigurationInfo(localCenter, currentnerLocale));
  }

}
