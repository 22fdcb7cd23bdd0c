/*
 * Interface for getting the server's general bundle handle in a center's language.
 */
package dk.talnotia.eclub.util.general;

import dk.talnotia.eclub.base.scope.CenterInfo;

/**
 * Gives the server's bundles in the language of a center.
 */
public interface ServerBundleHandleProvider {

	BundleHandle getGeneral(CenterInfo center);
}
