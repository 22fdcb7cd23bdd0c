/*
 * Declares an empty class with no fields or methods.
 */
package dk.talnotia.eclub.gl.payment;

public class ClearingHouseCommon {
}
