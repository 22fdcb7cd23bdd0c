/*
 * Checks that ClientErrorChecksum.of gives a checksum whose string form is a fixed lowercase hex
 * digest of the error's text, and that two texts differing in one character give unequal
 * checksums.
 */
package com.dorviren.common.clienterror;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import org.junit.jupiter.api.Test;

class ClientErrorChecksumTest {

	@Test
	void checksumIsTheSha256OfTheReportText() {
		assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad",
				ClientErrorChecksum.of(new ClientError("abc")).toString());
		assertNotEquals(ClientErrorChecksum.of(new ClientError("abc")), ClientErrorChecksum.of(new ClientError("abd")));
	}
}
