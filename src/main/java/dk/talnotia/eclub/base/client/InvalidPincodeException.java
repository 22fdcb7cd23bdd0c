/*
 * Checked exception with no message or state, so callers can tell it apart only by its type.
 */
package dk.talnotia.eclub.base.client;

public class InvalidPincodeException extends Exception {}
