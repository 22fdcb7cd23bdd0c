/*
 * Checks SepaPain002FileHandlerBase through a minimal subclass that supplies the namespace the
 * bank reports in, no schema location and a request to skip accepted transactions.
 * handleIncomingFile takes the raw UTF-8 bytes and reads the group header message id as the file
 * reference. It then counts each TxInfAndSts: with skipping on, both ACSP transactions count as
 * skipped and none as records. Bytes that are not XML must raise IllegalFormatException.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class SepaPain002FileHandlerBaseTest {

	/** A bank that reports in the pain.002.002.03 namespace and whose accepted transactions are skipped. */
	private static final class SkippingAcceptedHandler extends SepaPain002FileHandlerBase {

		SkippingAcceptedHandler() {
			super(null);
		}

		@Override
		protected String getNamespace() {
			// The REPORT's Document element uses this same namespace, which is in the pain.002.002
			// family, not pain.002.001.
			return "urn:iso:std:iso:20022:tech:xsd:pain.002.002.03";
		}

		@Override
		protected String getSchemaLocation() {
			return null;
		}

		@Override
		protected boolean skipSuccessTransactions() {
			return true;
		}
	}

	/**
	 * Builds one transaction status block with the given end-to-end id, status ACSP and an
	 * instructed amount of 10.00 EUR; REPORT embeds two of them under one payment-info block.
	 */
	private static String transaction(String endToEndId) {
		return "<TxInfAndSts><OrgnlEndToEndId>" + endToEndId + "</OrgnlEndToEndId><TxSts>ACSP</TxSts>"
				+ "<OrgnlTxRef><Amt><InstdAmt Ccy=\"EUR\">10.00</InstdAmt></Amt></OrgnlTxRef></TxInfAndSts>";
	}

	private static final String REPORT = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
			+ "<Document xmlns=\"urn:iso:std:iso:20022:tech:xsd:pain.002.002.03\"><CstmrPmtStsRpt>"
			+ "<GrpHdr><MsgId>STS-5</MsgId><CreDtTm>2024-03-15T08:00:00</CreDtTm></GrpHdr>"
			+ "<OrgnlGrpInfAndSts><OrgnlMsgId>17</OrgnlMsgId><OrgnlMsgNmId>pain.008.001.02</OrgnlMsgNmId></OrgnlGrpInfAndSts>"
			+ "<OrgnlPmtInfAndSts><OrgnlPmtInfId>P1</OrgnlPmtInfId>" + transaction("PR1") + transaction("PR2")
			+ "</OrgnlPmtInfAndSts></CstmrPmtStsRpt></Document>";

	@Test
	void readsAReportInTheBanksNamespaceAndSkipsAcceptedTransactions() throws Exception {
		ParsedIncomingFileDO file = new SkippingAcceptedHandler().handleIncomingFile(REPORT.getBytes(StandardCharsets.UTF_8));

		assertEquals("STS-5", file.getFileReference());
		// Zero records and two skipped, because every transaction has status ACSP and
		// skipSuccessTransactions returns true.
		assertEquals(0, file.getTotalRecords());
		assertEquals(2, file.getSkippedRecords());
	}

	@Test
	void textThatIsNoXmlIsAFormatError() {
		assertThrows(IllegalFormatException.class,
				() -> new SkippingAcceptedHandler().handleIncomingFile("no xml".getBytes(StandardCharsets.UTF_8)));
	}
}
