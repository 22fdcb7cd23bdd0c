/*
 * Runs a camt.054.001.02 notification through SepaCamt054v00102Parser. getHeader reads the group
 * header. getTransactions turns each booked entry into a ParsedTransactionEntry, taking the
 * amount, creditor reference, batch payment-info id, notification account id and debtor name from
 * the entry and its transaction details. The second entry has status PDNG and is expected to be
 * dropped, so only one of the two entries comes back. Text that is not XML must surface as
 * IllegalFormatException.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;

import java.math.BigDecimal;
import java.util.List;

import org.junit.jupiter.api.Test;

class SepaCamt054v00102ParserTest {

	private static final String NOTIFICATION = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
			+ "<Document xmlns=\"urn:iso:std:iso:20022:tech:xsd:camt.054.001.02\"><BkToCstmrDbtCdtNtfctn>"
			+ "<GrpHdr><MsgId>NTF-1</MsgId><CreDtTm>2024-03-15T08:00:00</CreDtTm></GrpHdr>"
			+ "<Ntfctn><Id>N1</Id><CreDtTm>2024-03-15T08:00:00</CreDtTm>"
			+ "<Acct><Id><Othr><Id>ACC-9</Id></Othr></Id></Acct>"
			// a booked credit with one transaction
			+ "<Ntry><NtryRef>E1</NtryRef><Amt Ccy=\"EUR\">12.50</Amt><CdtDbtInd>CRDT</CdtDbtInd><Sts>BOOK</Sts>"
			+ "<BookgDt><Dt>2024-03-14</Dt></BookgDt>"
			+ "<NtryDtls><Btch><PmtInfId>PMT-3</PmtInfId></Btch><TxDtls>"
			+ "<AmtDtls><TxAmt><Amt Ccy=\"EUR\">12.50</Amt></TxAmt></AmtDtls>"
			+ "<RltdPties><Dbtr><Nm>Ann Payer</Nm></Dbtr></RltdPties>"
			+ "<RmtInf><Strd><CdtrRefInf><Ref>RF18539007547034</Ref></CdtrRefInf></Strd></RmtInf>"
			+ "</TxDtls></NtryDtls></Ntry>"
			// a pending entry, which is left out
			+ "<Ntry><NtryRef>E2</NtryRef><Amt Ccy=\"EUR\">7.00</Amt><CdtDbtInd>CRDT</CdtDbtInd><Sts>PDNG</Sts>"
			+ "<NtryDtls><TxDtls><AmtDtls><TxAmt><Amt Ccy=\"EUR\">7.00</Amt></TxAmt></AmtDtls></TxDtls></NtryDtls></Ntry>"
			+ "</Ntfctn></BkToCstmrDbtCdtNtfctn></Document>";

	@Test
	void readsTheBookedTransactionsOfANotification() throws Exception {
		SepaCamt054v00102Parser parser = new SepaCamt054v00102Parser();

		// Both calls receive the whole document text, so header and transactions can be read in
		// either order.
		assertEquals("NTF-1", parser.getHeader(NOTIFICATION).msgId);
		List<SepaCamt054FileHandlerBase.ParsedTransactionEntry> transactions = parser.getTransactions(NOTIFICATION);
		assertEquals(1, transactions.size());
		SepaCamt054FileHandlerBase.ParsedTransactionEntry entry = transactions.get(0);
		// The CRDT entry is classified as SepaTransactionType.PAYMENT.
		assertEquals(SepaTransactionType.PAYMENT, entry.type);
		assertEquals("E1", entry.ntryRef);
		// compareTo is used because BigDecimal.equals also compares scale, so 12.50 and 12.5 would
		// count as different.
		assertEquals(0, new BigDecimal("12.50").compareTo(entry.amt));
		assertEquals("RF18539007547034", entry.ref);
		assertEquals("PMT-3", entry.pmtInfId);
		assertEquals("ACC-9", entry.ntfctnAcctId);
		assertEquals("Ann Payer", entry.dbtrNm);
	}

	@Test
	void textThatIsNoXmlIsAFormatError() {
		// Unlike the camt.053 parser, this one is built without a transaction type.
		assertThrows(IllegalFormatException.class, () -> new SepaCamt054v00102Parser().getHeader("not xml"));
	}
}
