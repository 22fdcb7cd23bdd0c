/*
 * Builds a webhook body the way the payment gateway would send it. The test seals a small JSON
 * test notification with AES-GCM, then splits the cipher output into a hex body, a hex IV header
 * and a hex authentication tag header. It checks that a plugin built with the same hex key
 * decrypts the body and answers with the test-webhook response.
 */
package com.dorviren.clublead.server.hook.web.hyperpay;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dorviren.clublead.server.hook.IntegrationHookOrigin;
import com.dorviren.clublead.server.hook.web.WebHookData;
import com.google.common.base.Optional;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.xml.bind.DatatypeConverter;

import org.junit.jupiter.api.Test;

class HyperPayNotificationPluginTest {

	@Test
	void anEncryptedTestWebhookIsDecrypted() throws Exception {
		String key = "000102030405060708090A0B0C0D0E0F101112131415161718191A1B1C1D1E1F";
		// A 12-byte IV, written as 24 hex characters, which the plugin gets back from a header.
		byte[] iv = DatatypeConverter.parseHexBinary("0A0B0C0D0E0F101112131415");
		Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
		cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(DatatypeConverter.parseHexBinary(key), "AES"), new GCMParameterSpec(128, iv));
		// With NoPadding and a 128-bit tag, doFinal returns the ciphertext followed by a 16-byte
		// tag. The 15-byte JSON therefore seals to 31 bytes.
		byte[] sealed = cipher.doFinal("{\"type\":\"test\"}".getBytes(StandardCharsets.UTF_8));

		Map<String, String> headers = new HashMap<>();
		headers.put("X-Initialization-Vector", DatatypeConverter.printHexBinary(iv));
		// The last 16 of the 31 bytes are the tag, sent in its own header. The first 15 bytes, the
		// ciphertext alone, form the hex body.
		headers.put("X-Authentication-Tag", DatatypeConverter.printHexBinary(Arrays.copyOfRange(sealed, sealed.length - 16, sealed.length)));
		String body = DatatypeConverter.printHexBinary(Arrays.copyOf(sealed, sealed.length - 16));

		HyperPayNotificationPlugin plugin = new HyperPayNotificationPlugin("hyperpay", key);
		assertEquals("Test Webhook Received",
				plugin.execute(Optional.absent(), new WebHookData(headers, new HashMap<>(), body), IntegrationHookOrigin.WEB).getResponse());
	}
}
