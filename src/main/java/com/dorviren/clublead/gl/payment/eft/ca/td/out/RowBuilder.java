/*
 * Turns an information provider into one output Row; may fail with
 * BankAccountDetailsNotFoundException.
 */
package com.dorviren.clublead.gl.payment.eft.ca.td.out;

import dk.talnotia.eclub.util.fields.Row;

public interface RowBuilder<I extends InformationProvider> {
    Row build(I information) throws BankAccountDetailsNotFoundException;
}
