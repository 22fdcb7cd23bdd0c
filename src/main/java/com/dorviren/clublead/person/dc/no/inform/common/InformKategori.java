/*
 * Four categories, read and written by their enum names.
 */
package com.dorviren.clublead.person.dc.no.inform.common;

/**
 * Inform category.
 *
 */
public enum InformKategori {
    GREEN, YELLOW_1, YELLOW_2, RED;
}
