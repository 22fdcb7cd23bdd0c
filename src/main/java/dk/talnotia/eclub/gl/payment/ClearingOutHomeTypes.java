/*
 * Two int constants, implicitly public static final as interface fields.
 */
package dk.talnotia.eclub.gl.payment;

public interface ClearingOutHomeTypes {
  final int COT_PBS_0601 = 1;
  final int COT_PBS_0605 = 2;
}
