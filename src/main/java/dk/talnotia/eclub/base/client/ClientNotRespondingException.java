package dk.talnotia.eclub.base.client;

/**
 * The client is not responding.
 *
 */
public class ClientNotRespondingException extends Exception {
}
