/*
 * Empty marker type that bounds the record classes InRecordType pairs with parsers.
 */
package com.dorviren.clublead.person.dc.dk.cpr.in;

public interface IInRecord {

}
