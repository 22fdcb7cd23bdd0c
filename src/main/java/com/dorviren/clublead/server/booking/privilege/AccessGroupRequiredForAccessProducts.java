/*
 * Lets a matcher report whether it carries any group ids to fetch access products with.
 */
package com.dorviren.clublead.server.booking.privilege;

public interface AccessGroupRequiredForAccessProducts {
   boolean hasAccessGroupsToFetchAccessProducts();
}
