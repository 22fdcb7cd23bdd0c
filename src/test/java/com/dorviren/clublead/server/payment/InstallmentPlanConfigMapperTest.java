/*
 * Checks that mapping an installment plan config element keeps its name and quantity, and that the
 * result has no initial amount when the XML holds no element for one.
 */
package com.dorviren.clublead.server.payment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.math.BigDecimal;

import org.jdom.Element;
import org.junit.jupiter.api.Test;

/**
 * An installment plan config read from XML carries the values of its elements.
 */
class InstallmentPlanConfigMapperTest {

	/**
	 * Returns the new element, since JDOM's setText returns the element it was called on.
	 */
	private static Element child(String name, String text) {
		return new Element(name).setText(text);
	}

	@Test
	void aConfigReadFromXmlHasNoInitialAmount() {
		Element element = new Element("installmentConfig");
		element.addContent(child("name", "12 months"));
		element.addContent(child("quantity", "12"));
		element.addContent(child("type", "FIXED_NUMBER"));
		element.addContent(child("installmentPlanType", "SUBSCRIPTION"));
		// No element for an initial amount is added, and the last assertion relies on that.
		element.addContent(child("threshold", "0"));

		InstallmentPlanConfigDTO dto = InstallmentPlanConfigMapper.mapXMLToDTO(element);

		assertEquals("12 months", dto.getName());
		// BigDecimal.equals also compares scale, so the quantity must come back as 12 with no
		// decimals.
		assertEquals(new BigDecimal("12"), dto.getQuantity());
		assertFalse(dto.hasInitialAmount());
	}
}
