/*
 * Token exposing its raw string and an expiry compared as epoch seconds.
 */
package dk.talnotia.eclub.util.appframework.server;

public interface ClientToken {
    long getExpiry();

    String getTokenString();
}
