/*
 * Checks how the unmarshaller reads a bytes message whose body is the Base64 text of a serialized
 * object. A client response is read back. An object of a class outside the message classes gives a
 * null object rather than an exception.
 */
package com.dorviren.clublead.server.jms.activemq;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import dk.talnotia.eclub.util.Base64;
import dk.talnotia.eclub.util.control.client.ClientResponse;

import java.io.Serializable;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;

import javax.jms.BytesMessage;

import org.apache.commons.lang.mutable.MutableInt;
import org.junit.jupiter.api.Test;

class ActiveMQMessageUnmarshallerTest {

	@Test
	void aClientsAnswerIsRead() {
		ClientResponse read = (ClientResponse) new ActiveMQMessageUnmarshaller().unmarshall(stompMessage(new ClientResponse("ID:7", "pong"))).getObject();

		assertEquals("pong", read.getData());
	}

	@Test
	void anObjectOfAClassNoMessageCarriesIsNotRead() {
		// A refused class must give a null object here, not a thrown exception.
		assertNull(new ActiveMQMessageUnmarshaller().unmarshall(stompMessage(new MutableInt(1))).getObject());
	}

	/** The body a client sends over STOMP: the Base64 text of the serialized object */
	private static BytesMessage stompMessage(final Serializable object) {
		// Base64 text is ASCII, so in UTF-8 every character is one byte.
		byte[] body = Base64.encodeObject(object).getBytes(StandardCharsets.UTF_8);
		// The proxy answers only the two calls used to read the body; every other method returns
		// null.
		return (BytesMessage) Proxy.newProxyInstance(BytesMessage.class.getClassLoader(), new Class<?>[] { BytesMessage.class }, (proxy, method, args) -> {
			switch (method.getName()) {
			case "getBodyLength":
				return (long) body.length;
			case "readBytes":
				// Copies the whole body into the caller's array, which must be at least
				// getBodyLength bytes long, and reports that many bytes read.
				System.arraycopy(body, 0, args[0], 0, body.length);
				return body.length;
			default:
				return null;
			}
		});
	}
}
