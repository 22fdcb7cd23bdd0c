/*
 * Checked exception that carries only a caller-supplied message string.
 */
package dk.talnotia.eclub.identifier;

public class MemberCardAlreadyBlockedException extends Exception {

    public MemberCardAlreadyBlockedException(String string) {
        super(string);
    }
}
