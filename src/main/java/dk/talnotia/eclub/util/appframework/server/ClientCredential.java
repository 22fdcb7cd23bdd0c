/*
 * Marker type for login credentials; it declares no methods.
 */
package dk.talnotia.eclub.util.appframework.server;

public interface ClientCredential {
}
