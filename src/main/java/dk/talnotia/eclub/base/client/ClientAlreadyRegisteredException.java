/*
 * Checked exception with no message or state; callers react to its type alone.
 */
package dk.talnotia.eclub.base.client;

public class ClientAlreadyRegisteredException extends Exception {
}
