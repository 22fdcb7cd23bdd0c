/*
 * Declares an empty public class with no fields or methods.
 */
package dk.talnotia.eclub.gl.cr;

public class CashRegisterFiscalizationComponent {

}
