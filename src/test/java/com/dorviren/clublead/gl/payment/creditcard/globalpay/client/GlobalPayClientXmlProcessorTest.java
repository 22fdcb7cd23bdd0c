/*
 * Checks that GlobalPayClientXmlProcessor parses a refund reply and accepts it only when its
 * sha1hash matches the value computed from the reply fields and the shared secret. reply builds a
 * fixed response in which only the hash varies, and validHash computes the expected signature for
 * it.
 */
package com.dorviren.clublead.gl.payment.creditcard.globalpay.client;

import static com.dorviren.clublead.gl.payment.creditcard.globalpay.util.GlobalPaySecurityUtil.generateSha1Hash;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.gl.payment.creditcard.globalpay.model.refund.GlobalPayRefundResponse;

import org.junit.jupiter.api.Test;

class GlobalPayClientXmlProcessorTest {

	private static final String SECRET = "secret";

	private static String reply(String hash) {
		return "<response timestamp=\"20240101120000\"><merchantid>m1</merchantid><account>internet</account><orderid>o1</orderid>"
				+ "<authcode>A1</authcode><result>00</result><message>OK</message><pasref>P1</pasref><sha1hash>" + hash
				+ "</sha1hash></response>";
	}

	private static String validHash() throws GlobalPayClientException {
		// The signed string joins timestamp, merchantid, orderid, result, message, pasref and
		// authcode with dots; its hash, a dot and the secret are then hashed again.
		return generateSha1Hash(generateSha1Hash("20240101120000.m1.o1.00.OK.P1.A1") + "." + SECRET);
	}

	@Test
	void signedApprovedReplyIsSuccessful() throws Exception {
		GlobalPayRefundResponse response = GlobalPayClientXmlProcessor.parseXmlResponse(reply(validHash()), SECRET, GlobalPayRefundResponse.class);

		assertTrue(response.isSuccess());
		assertEquals("P1", response.getPasRef());
		assertEquals("A1", response.getAuthCode());
	}

	@Test
	void replyWithWrongSignatureFails() throws Exception {
		// A mismatched hash yields an unsuccessful response rather than an exception.
		GlobalPayRefundResponse response = GlobalPayClientXmlProcessor.parseXmlResponse(reply("0000"), SECRET, GlobalPayRefundResponse.class);

		assertFalse(response.isSuccess());
	}

	@Test
	void sha1IsLowerCaseHex() throws Exception {
		// Hashes are written as lowercase hexadecimal, which is the text the nested hash in
		// validHash feeds into the outer one.
		assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", generateSha1Hash("abc"));
	}
}
