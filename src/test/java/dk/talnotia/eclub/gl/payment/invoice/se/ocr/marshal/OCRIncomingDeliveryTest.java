package dk.talnotia.eclub.gl.payment.invoice.se.ocr.marshal;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dk.talnotia.eclub.gl.payment.invoice.se.InvoiceBankgirotPlugin;

import org.junit.jupiter.api.Test;

class OCRIncomingDeliveryTest {

	@Test
	void recipientSectionKeepsBothItsDateGroups() throws Exception {
		String[] records = { "00261214", "200051234567",
				"300051234567261213", "40" + String.format("%-25s", "AG1001") + "0000000012550", "500051234567261213" + "0000001" + "000000000012550",
				"300051234567261214", "40" + String.format("%-25s", "AG1002") + "0000000001000", "500051234567261214" + "0000001" + "000000000001000",
				"902612140000002000000000013550" };
		StringBuilder file = new StringBuilder();
		for (String r : records) {
			file.append(String.format("%-80s", r)).append("\r\n");
		}

		OCRIncomingDelivery delivery = new OCRIncomingDelivery(file.toString().getBytes(InvoiceBankgirotPlugin.ENCODING));

		assertEquals(1, delivery.getRecipientSections().size());
		assertEquals(2, delivery.getRecipientSections().get(0).getPayments().size());
	}
}
