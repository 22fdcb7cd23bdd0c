package dk.talnotia.eclub.base.client;

/**
 * The client is not running.
 *
 */
public class ClientNotRunningException extends Exception {
}
