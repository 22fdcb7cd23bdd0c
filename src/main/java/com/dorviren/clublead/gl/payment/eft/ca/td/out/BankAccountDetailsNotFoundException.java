/*
 * Checked exception, thrown by the detail row builder when an agreement has no bank account.
 */
package com.dorviren.clublead.gl.payment.eft.ca.td.out;

public class BankAccountDetailsNotFoundException extends Exception {

}
