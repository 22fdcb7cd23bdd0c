/*
 * Values the base row builder writes into each row's common fields.
 */
package com.dorviren.clublead.gl.payment.eft.ca.td.out;

public interface InformationProvider {
    int getRecordCount();

    String getOriginatorIdNumber();

    int getFileCreationNumber();

}
