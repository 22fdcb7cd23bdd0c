/*
 * Builds an update file with one collection request, parses its bytes back through the generated
 * document factory, and checks that the XML is schema-valid. It also checks each mapped field:
 * identification and ledger values come from the constructor, and invoice and payment values come
 * from the request. The file's own counters are checked as well.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.intrum.xml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.cashcollection.PluginCashCollectionRequest;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.util.Calendar;

import org.junit.jupiter.api.Test;

class IntrumXmlUpdateOutgoingFileTest {

	@Test
	void updateFileIsReadBackWithOneNegativePaymentPerRequest() throws Exception {
		// The asserts below show how the constructor arguments land: "HUB7" becomes HubNo, 1234
		// becomes ClientNo, "88" becomes ProductionUnit and 5 becomes LedgerNo.
		IntrumXmlUpdateOutgoingFile file = new IntrumXmlUpdateOutgoingFile("HUB7", 1234, "88", 5);
		// addCashCollectionRequest returns true when the request is taken into the file.
		assertTrue(file.addCashCollectionRequest(request(new FederatedIntegerKey(100, 42), "INV-9", new BigDecimal("100.005"))));

		// The bytes are parsed back rather than compared as text, so element order and formatting
		// may change without breaking the test.
		UpdateSLSCaseDocument read = UpdateSLSCaseDocument.Factory.parse(new ByteArrayInputStream(file.getBytes()));
		assertTrue(read.validate());
		UpdateSLSCaseDocument.UpdateSLSCase updateCase = read.getUpdateSLSCase();
		assertEquals("HUB7", updateCase.getIdentification().getHubNo());
		assertEquals(1234, updateCase.getIdentification().getClientNo());

		UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger ledger = updateCase.getLedgerSet().getLedgerArray(0);
		assertEquals(5, ledger.getLedgerNo());
		assertEquals("88", ledger.getProductionUnit());

		UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice invoice = ledger.getInvoiceSet().getInvoiceArray(0);
		assertEquals("INV-9", invoice.getInvoiceNo());
		// The customer number is the federated person key written as its two parts joined by "p":
		// key (100, 42) gives "100p42".
		assertEquals("100p42", invoice.getInvoiceHeader().getInvoiceCustomerNo());
		UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.Payment payment = invoice.getPaymentArray(0);
		// The payment account is a fixed value that the file writes. It does not come from the
		// request.
		assertEquals("8851", payment.getPaymentAccount());
		// The requested 100.005 is written as a payment of -100.00. It is negated and cut to two
		// decimals, and the half-cent is not rounded up to 100.01.
		assertEquals(new BigDecimal("-100.00"), payment.getPaymentAmount());
		assertEquals(new SimpleDate(2026, 3, 5), new SimpleDate(payment.getPaymentDate()));
		// SimpleDate month 3 must arrive as Calendar.MARCH, which has the value 2. This catches an
		// off-by-one between the one-based and zero-based month numbering.
		assertEquals(Calendar.MARCH, payment.getPaymentDate().get(Calendar.MONTH));

		assertEquals(1, file.getNumberOfRequests());
		// The total debt keeps the unrounded requested amount, 100.005, not the rounded figure
		// written in the payment.
		assertEquals(new BigDecimal("100.005"), file.getTotalDebt());
	}

	/**
	 * The stub returns null for the primary key, due date and deduction date, which shows the
	 * update file can be built without them. The request date feeds the payment date.
	 */
	private static PluginCashCollectionRequest request(final FederatedIntegerKey person, final String ref, final BigDecimal amount) {
		return new PluginCashCollectionRequest() {
			@Override
			public FederatedIntegerSubKey getPrimaryKey() {
				return null;
			}

			@Override
			public FederatedIntegerKey getPersonId() {
				return person;
			}

			@Override
			public String getRef() {
				return ref;
			}

			@Override
			public BigDecimal getRequestedAmount() {
				return amount;
			}

			@Override
			public SimpleDate getRequestDate() {
				return new SimpleDate(2026, 3, 5);
			}

			@Override
			public SimpleDate getDueDate() {
				return null;
			}

			@Override
			public SimpleDate getDeductionDate() {
				return null;
			}

			@Override
			public boolean isCancelled() {
				return false;
			}

			@Override
			public boolean isPaid() {
				return false;
			}
		};
	}
}
