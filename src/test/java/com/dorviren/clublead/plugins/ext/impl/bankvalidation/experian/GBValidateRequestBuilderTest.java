/*
 * Checks the request builder the factory returns for the GB country code. A verify request must
 * carry the sort code, the account number and only the non-empty address parts. It is refused
 * unless both a delivery point and a street are given. A validate request is built only when the
 * country offers an account-level check. Requests are marshalled under a throwaway root name and
 * inspected as text, so the assertions rest on element text and attribute values rather than on
 * root names.
 */
package com.dorviren.clublead.plugins.ext.impl.bankvalidation.experian;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.plugins.ext.bankfraud.experian.bank.BankWizardCheckType;
import com.dorviren.clublead.plugins.ext.bankfraud.experian.bank.CheckingLevel;
import com.dorviren.clublead.plugins.ext.bankfraud.experian.bank.GetCountryInputResponse;
import com.dorviren.clublead.plugins.ext.bankfraud.experian.bank.ValidateRequest;
import com.dorviren.clublead.plugins.ext.bankfraud.experian.bank.VerifyRequest;

import dk.talnotia.eclub.localization.BankAccount;
import dk.talnotia.eclub.localization.zip.PersonalAddressDetails;

import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;

import org.junit.jupiter.api.Test;

class GBValidateRequestBuilderTest {

	private final ValidateRequestBuilder builder = ValidateRequestFactory.getInstance().getBuilder("GB");
	private final BankAccount account = new BankAccount("070116", "00007338");

	/**
	 * Writes any value under the root name r through a JAXBElement and builds a fresh context on
	 * every call, so any request type can be inspected as text.
	 */
	private static <T> String xml(Class<T> type, T value) throws Exception {
		StringWriter out = new StringWriter();
		JAXBContext.newInstance(type).createMarshaller().marshal(new JAXBElement<>(new QName("r"), type, value), out);
		return out.toString();
	}

	@Test
	void verifyRequestCarriesTheAccountAndTheGivenAddressParts() throws Exception {
		// Only the house number 12 and the street are filled in. The empty strings in the other
		// positions must produce no element, which the last assertion checks for the house name
		// and postcode.
		VerifyRequest request = builder.getVerifyRequest(account,
				new PersonalAddressDetails("Jane", "Doe", "12", "", "", "Example Road", ""));

		String xml = xml(VerifyRequest.class, request);
		assertTrue(xml.contains(">070116<") && xml.contains(">00007338<"), xml);
		assertTrue(xml.contains("deliveryType=\"houseNumber\">12<"), xml);
		assertTrue(xml.contains("postalType=\"street\">Example Road<"), xml);
		assertTrue(!xml.contains("houseName") && !xml.contains("postcode"), xml);
	}

	@Test
	void verifyRequestNeedsAPostalAndADeliveryPoint() {
		// The first case has a house number but an empty street. The second has a street and a
		// postcode but an empty house number and empty or null other parts. Both are refused, so
		// null and empty text count alike as missing.
		assertThrows(IllegalArgumentException.class, () -> builder.getVerifyRequest(account,
				new PersonalAddressDetails("Jane", "Doe", "12", null, null, "", null)));
		assertThrows(IllegalArgumentException.class, () -> builder.getVerifyRequest(account,
				new PersonalAddressDetails("Jane", "Doe", "", "", null, "Example Road", "AB1 2CD")));
	}

	@Test
	void validateRequestOnlyWhenTheCountryChecksAccounts() throws Exception {
		// A country response offering only branch-level checking yields null, meaning no validate
		// request. Adding an account-level check to the same list then makes one.
		GetCountryInputResponse branchOnly = new GetCountryInputResponse();
		BankWizardCheckType branch = new BankWizardCheckType();
		branch.setCheckingLevel(CheckingLevel.BRANCH);
		branchOnly.getValidationCheck().add(branch);
		assertNull(builder.getValidateRequest(branchOnly, account));

		BankWizardCheckType accountLevel = new BankWizardCheckType();
		accountLevel.setCheckingLevel(CheckingLevel.ACCOUNT);
		branchOnly.getValidationCheck().add(accountLevel);
		String xml = xml(ValidateRequest.class, builder.getValidateRequest(branchOnly, account));
		// The sort code must be part 1 and the account number part 2, written in that order.
		assertTrue(xml.indexOf("index=\"1\">070116<") < xml.indexOf("index=\"2\">00007338<"), xml);
	}
}
