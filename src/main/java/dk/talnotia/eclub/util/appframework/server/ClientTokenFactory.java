/*
 * Turns a raw token string into a ClientToken after each token reload.
 */
package dk.talnotia.eclub.util.appframework.server;

public interface ClientTokenFactory {
    ClientToken create(String tokenString);
}
