/*
 * Declares a callback with one method that returns a boolean answer.
 */
package dk.talnotia.eclub.person;

public interface BooleanAnswer {

	boolean getAnswer();

}
