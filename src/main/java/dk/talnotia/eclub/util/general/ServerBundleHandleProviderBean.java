/*
 * Stateless local EJB that passes the center straight to the static
 * CommonBundleHandleFactory.getGeneral. Callers can have it injected instead of calling the
 * factory themselves.
 */
package dk.talnotia.eclub.util.general;

import javax.ejb.Local;
import javax.ejb.Stateless;

import dk.talnotia.eclub.base.scope.CenterInfo;

/**
 * The {@link ServerBundleHandleProvider} of the server, from the common bundle factory.
 */
@Stateless
@Local(ServerBundleHandleProvider.class)
public class ServerBundleHandleProviderBean implements ServerBundleHandleProvider {

	@Override
	public BundleHandle getGeneral(CenterInfo center) {
		return CommonBundleHandleFactory.getGeneral(center);
	}
}
