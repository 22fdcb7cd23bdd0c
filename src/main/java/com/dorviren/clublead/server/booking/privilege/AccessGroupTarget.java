/*
 * Lets an object report which AccessGroupTargetType it is.
 */
package com.dorviren.clublead.server.booking.privilege;

public interface AccessGroupTarget {

    AccessGroupTargetType getAccessGroupTargetType();
}
