/*
 * The side a value aligns to; padding fills the other side.
 */
package com.dorviren.clublead.gl.payment.eft.ca.td.records;

public enum Justification {

  LEFT,
  RIGHT
}
