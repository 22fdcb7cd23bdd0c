/*
 * Marker type with no members, available for bill data implementations.
 */
package com.dorviren.clublead.server.hook.cleartax.mappers;

public interface BillData {
}
