/*
 * Feeds a hand-built camt.053.001.02 statement with one booked debit entry through
 * SepaCamt053v00102Parser in REJECTIONS mode and checks which transaction fields reach the parsed
 * entry. The creditor carries an organisation id and the related agents name only the creditor
 * agent. The test shows that these optional branches are tolerated: mandate id, debtor IBAN and
 * return reason code are read, while creditor id and debtor BIC stay null.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;

import org.junit.jupiter.api.Test;

class SepaCamt053v00102ParserTest {

	private static final String STATEMENT = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
			+ "<Document xmlns=\"urn:iso:std:iso:20022:tech:xsd:camt.053.001.02\"><BkToCstmrStmt>"
			+ "<GrpHdr><MsgId>STM-1</MsgId><CreDtTm>2024-03-15T08:00:00</CreDtTm></GrpHdr>"
			+ "<Stmt><Id>S1</Id><CreDtTm>2024-03-15T08:00:00</CreDtTm>"
			+ "<Acct><Id><IBAN>FR7630006000011234567890189</IBAN></Id></Acct>"
			// a booked rejection whose creditor has an organisation id and whose agents name only the creditor agent
			+ "<Ntry><NtryRef>E1</NtryRef><Amt Ccy=\"EUR\">30.00</Amt><CdtDbtInd>DBIT</CdtDbtInd><Sts>BOOK</Sts>"
			+ "<BookgDt><Dt>2024-03-14</Dt></BookgDt>"
			+ "<NtryDtls><TxDtls><Refs><EndToEndId>PRFR0001</EndToEndId><MndtId>M-1</MndtId></Refs>"
			+ "<AmtDtls><InstdAmt><Amt Ccy=\"EUR\">30.00</Amt></InstdAmt></AmtDtls>"
			+ "<RltdPties><DbtrAcct><Id><IBAN>FR7630006000019876543210187</IBAN></Id></DbtrAcct>"
			+ "<Cdtr><Nm>Club</Nm><Id><OrgId><Othr><Id>ORG-7</Id></Othr></OrgId></Id></Cdtr></RltdPties>"
			+ "<RltdAgts><CdtrAgt><FinInstnId><BIC>BNPAFRPP</BIC></FinInstnId></CdtrAgt></RltdAgts>"
			+ "<RtrInf><Rsn><Cd>AC04</Cd></Rsn></RtrInf>"
			+ "</TxDtls></NtryDtls></Ntry>"
			+ "</Stmt></BkToCstmrStmt></Document>";

	@Test
	void aCreditorWithAnOrganisationIdAndNoDebtorAgentIsStillRead() throws Exception {
		List<SepaCamt053FileHandlerBase.ParsedTransactionEntry> transactions =
				new SepaCamt053v00102Parser(SepaTransactionType.REJECTIONS).getTransactions(STATEMENT);

		assertEquals(1, transactions.size());
		SepaCamt053FileHandlerBase.ParsedTransactionEntry entry = transactions.get(0);
		assertEquals("M-1", entry.mndtId);
		assertEquals("FR7630006000019876543210187", entry.dbtrIban);
		assertEquals("AC04", entry.rtrInfRsnCd);
		// Null even though Cdtr has an Id, so an id under OrgId does not end up in cdtrId.
		assertNull(entry.cdtrId);
		// The entry has no DbtrAgt element, so the debtor BIC is left null instead of failing the
		// parse.
		assertNull(entry.dbtrBic);
	}
}
