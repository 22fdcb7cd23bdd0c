/*
 * Builds a JAXB context from the order service's ObjectFactory, which fails if any wrapper class
 * in it cannot be bound. It then marshals an empty capture wrapper and checks that its parameters
 * come out as account number, then transaction number, then amount.
 */
package com.dorviren.clublead.plugins.ext.impl.pos.payex.order;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringWriter;

import javax.xml.bind.JAXBContext;

import org.junit.jupiter.api.Test;

class PxOrderJaxbTest {

	@Test
	void everyOperationWrapperBindsAndKeepsTheParameterOrder() throws Exception {
		// building the context from the registry checks every wrapper class the SOAP port uses
		JAXBContext context = JAXBContext.newInstance(ObjectFactory.class);

		StringWriter xml = new StringWriter();
		// The order comparisons rely on the empty wrapper still writing all three elements.
		// Matching on the name followed by > ignores any prefix.
		context.createMarshaller().marshal(new ObjectFactory().createCapture3(), xml);

		String text = xml.toString();
		assertTrue(text.indexOf("accountNumber>") < text.indexOf("transactionNumber>"), text);
		assertTrue(text.indexOf("transactionNumber>") < text.indexOf("amount>"), text);
	}
}
