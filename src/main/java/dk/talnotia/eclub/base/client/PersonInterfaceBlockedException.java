/*
 * Checked exception with no message or state, told apart only by its type.
 */
package dk.talnotia.eclub.base.client;

public class PersonInterfaceBlockedException extends Exception {}
