/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.dorviren.clublead.server.base.usage;

public class OfflineUsageProblem {
}
