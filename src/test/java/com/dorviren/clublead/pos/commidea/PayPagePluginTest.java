/*
 * Checks that the pay page plugin verifies a signature against the values of the latest
 * notification it has read, not the first one. The test makes a fresh RSA key pair and gives the
 * plugin the public key as Base64. It then feeds two notifications and signs the second one's
 * reference and result with the private key.
 */
package com.dorviren.clublead.pos.commidea;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Base64;

import javax.servlet.ReadListener;
import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServletRequest;

import org.junit.jupiter.api.Test;

class PayPagePluginTest {

	@Test
	void aSecondNotificationIsVerifiedOnItsOwnValues() throws Exception {
		KeyPair keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
		PayPagePlugin plugin = new PayPagePlugin("sys", "acc", "guid", "pass", "https://pay.example", null, null, null, null, true, false,
				Base64.getEncoder().encodeToString(keys.getPublic().getEncoded()), false);
		plugin.getReferenceFromCallback(notification("merchantreference=7&txnresult=CHARGED"));
		// The second callback on the same plugin has reference 8, against 7 in the first.
		plugin.getReferenceFromCallback(notification("merchantreference=8&txnresult=CHARGED"));

		Signature signer = Signature.getInstance("SHA1withRSA");
		signer.initSign(keys.getPrivate());
		// The signed text is the reference followed by the result with no separator, 8 then
		// CHARGED, taken from the second notification.
		signer.update("8CHARGED".getBytes(StandardCharsets.UTF_8));
		// The signature is passed as Base64, the same encoding used for the public key.
		assertTrue(plugin.verifySignature(Base64.getEncoder().encodeToString(signer.sign())));
	}

	/**
	 * Builds a request whose body is the given text. getContentLength returns its byte count, and
	 * every other method returns the stream.
	 */
	private static HttpServletRequest notification(String body) {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		ByteArrayInputStream in = new ByteArrayInputStream(bytes);
		ServletInputStream stream = new ServletInputStream() {
			public int read() {
				return in.read();
			}

			public boolean isFinished() {
				// isFinished becomes true once every byte has been read.
				return in.available() == 0;
			}

			public boolean isReady() {
				return true;
			}

			public void setReadListener(ReadListener listener) {
			}
		};
		// A proxied method whose return type cannot hold the stream would fail with
		// ClassCastException when called.
		return (HttpServletRequest) Proxy.newProxyInstance(PayPagePluginTest.class.getClassLoader(), new Class<?>[] { HttpServletRequest.class },
				(proxy, method, args) -> "getContentLength".equals(method.getName()) ? (Object) bytes.length : stream);
	}
}
