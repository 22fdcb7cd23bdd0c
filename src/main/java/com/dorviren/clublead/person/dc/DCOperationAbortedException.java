/*
 * Checked exception with no members, declared by IDCIncomingFileReader.read.
 */
package com.dorviren.clublead.person.dc;

public class DCOperationAbortedException extends Exception {
}
