/*
 * Roles calculateDeductionTypes assigns; a LAST newest deduction keeps LAST instead of becoming
 * STANDARD.
 */
package dk.talnotia.eclub.gl.ar;

public enum DeductionType {
    NORMAL, STANDARD, FOLLOWING, LAST
}
