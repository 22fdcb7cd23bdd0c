/*
 * Checks that an SCB incoming detail row splits a rejection code from the description right after
 * it, even when no separator stands between them.
 */
package com.dorviren.clublead.gl.payment.eft.th.scb.incoming;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class SCBIncomingFileDetailRowTest {

    @Test
    void rejectedRowWithoutSeparatorKeepsItsDescription() {
        // The fixed fields before the code take 313 characters, so F sits at index 313 and the
        // 70-character description follows directly.
        String row = String.format("%-420s", "002" + "000001" + String.format("%-25s", "1234567890")
                + String.format("%-20s", "REF1") + " ".repeat(210) + "0000000000100000" + "0000000000000000"
                + "00000000000000000" + "F" + String.format("%-70s", "Insufficient funds"));

        SCBIncomingFileDetailRow detail = new SCBIncomingFileDetailRow(row);

        assertEquals("F", detail.getErrorCode());
        assertEquals("Insufficient funds", detail.getErrorInfo());
    }
}
