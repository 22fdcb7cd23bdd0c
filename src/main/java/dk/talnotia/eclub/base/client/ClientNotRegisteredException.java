package dk.talnotia.eclub.base.client;

/**
 * The client is not registered with the Admin Client.
 *
 */
public class ClientNotRegisteredException extends Exception {
}
