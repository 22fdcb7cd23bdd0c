/*
 * Marshals request types of the wallet service bindings through a context built from the package's
 * ObjectFactory. It checks that a refund writes its request element in the service namespace, and
 * that authentication info writes its login and password elements. The patterns accept any
 * namespace prefix, so the tests do not depend on the prefix the marshaller picks.
 */
package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

import org.junit.jupiter.api.Test;

class BigEWalletJaxbTest {

	@Test
	void refundRequestIsWrittenUnderTheServiceNamespace() throws Exception {
		// the context is what the SOAP client builds from the registry of this package
		JAXBContext context = JAXBContext.newInstance(ObjectFactory.class);
		ObjectFactory factory = new ObjectFactory();
		Refund refund = factory.createRefund();
		// The factory's JAXBElement creator gives the inner request its element name. An empty
		// RefundRequest is enough for that element to appear.
		refund.setRequest(factory.createRefundQ11RefundRequest(factory.createRefundRequest()));

		StringWriter xml = new StringWriter();
		Marshaller marshaller = context.createMarshaller();
		marshaller.marshal(refund, xml);

		// (?s) lets .* span line breaks. The tag may be followed by a space, > or /, so the forms
		// with attributes, with content and empty all match.
		assertTrue(xml.toString().matches("(?s).*<(\\w+:)?request[ >/].*"), xml.toString());
		assertTrue(xml.toString().contains("http://bige.com/v30/"), xml.toString());
	}

	@Test
	void authenticationInfoCarriesLoginAndPassword() throws Exception {
		JAXBContext context = JAXBContext.newInstance(ObjectFactory.class);
		AuthenticationInfo info = new AuthenticationInfo();
		info.setLogin("user");
		info.setPassword("secret");

		StringWriter xml = new StringWriter();
		context.createMarshaller().marshal(new ObjectFactory().createAuthenticationInfo(info), xml);

		assertTrue(xml.toString().matches("(?s).*<(\\w+:)?Login>user</(\\w+:)?Login>.*<(\\w+:)?Password>secret</.*"), xml.toString());
	}
}
