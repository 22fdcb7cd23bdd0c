/*
 * An empty class that declares no fields or methods.
 */
package dk.talnotia.eclub.gl.gl;

public class AccountingPeriodInfo {

}
