/*
 * Four constants used as the type of each change fee list entry.
 */
package com.dorviren.clublead.server.subscription;

public enum SubscriptionChangeFeeType {
    ALL,
    UPGRADE,
    DOWNGRADE,
    CHANGE,
}
