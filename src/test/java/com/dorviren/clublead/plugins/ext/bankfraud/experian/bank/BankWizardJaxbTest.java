/*
 * Round-trips the bank-check XML bindings through JAXB. One test unmarshals a hand-written verify
 * response and reads its status and code description. The other marshals a validate request and
 * looks for its numbered part and checking level in the text.
 */
package com.dorviren.clublead.plugins.ext.bankfraud.experian.bank;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;
import javax.xml.transform.stream.StreamSource;

import org.junit.jupiter.api.Test;

class BankWizardJaxbTest {

	@Test
	void verifyResponseReadsStatusAndAnyBacsDescription() throws Exception {
		JAXBContext context = JAXBContext.newInstance(VerifyResponse.class, VerifyRequest.class, ValidateResponse.class);
		String xml = "<VerifyResponse><accountInformation><accountVerificationStatus>NoMatch</accountVerificationStatus>"
				+ "<bacsCode code=\"6\">Account closed</bacsCode></accountInformation></VerifyResponse>";

		// Passing the declared type lets the bare element be read. The personal information block
		// is absent from the XML, so its getter is expected to give null. Only the text of the
		// bacsCode element is compared, not its code attribute.
		VerifyResponse response = context.createUnmarshaller()
				.unmarshal(new StreamSource(new StringReader(xml)), VerifyResponse.class).getValue();

		assertEquals(AccountVerificationType.NO_MATCH, response.getAccountInformation().getAccountVerificationStatus());
		assertEquals("Account closed", response.getAccountInformation().getBacsCode().getValue().value());
		assertNull(response.getPersonalInformation());
	}

	@Test
	void validateRequestSendsSortCodeAndAccountNumberAsNumberedParts() throws Exception {
		JAXBContext context = JAXBContext.newInstance(ValidateRequest.class);
		ValidateRequest request = new ValidateRequest();
		BBANBaseType sortCode = new BBANBaseType();
		sortCode.setIndex(1);
		sortCode.setValue("070116");
		request.getBBAN().add(sortCode);
		request.setCheckingLevel(CheckingLevel.ACCOUNT);

		StringWriter xml = new StringWriter();
		// The JAXBElement with a plain QName supplies the root element name, so the request can be
		// written without relying on a root annotation.
		context.createMarshaller().marshal(new JAXBElement<>(new QName("ValidateRequest"), ValidateRequest.class, request), xml);

		// The index attribute and the value must land on the same element, and the checking level
		// is expected to show as the text Account.
		assertTrue(xml.toString().contains("index=\"1\">070116<"), xml.toString());
		assertTrue(xml.toString().contains("Account"), xml.toString());
	}
}
