/*
 * Each output record supplies a formatter typed to its own class.
 */
package com.dorviren.clublead.person.dc.dk.cpr.out;

public interface IOutRecord<T extends IOutRecord<T>> {
    public IOutRecordFormatter<T> getFormatter();
}
