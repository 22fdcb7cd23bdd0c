/*
 * Three gender values, with UNKNOWN first so that its ordinal is 0.
 */
package com.dorviren.clublead.server.base.usage;

public enum Gender {
    UNKNOWN,
    MALE,
    FEMALE
}
