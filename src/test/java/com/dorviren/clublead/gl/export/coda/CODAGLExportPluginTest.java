/*
 * Tests the export plugin that writes aggregated GL transactions as an XML input request. Each
 * test drives the plugin in one call order: initialise, centerStart with a center,
 * addAggregatedTransaction, then finish to get the document, mostly with centerStop before finish.
 * The XML is parsed back with the JDK DOM parser and checked element by element. The tests cover
 * the written lines, a second export on the same instance, refusal of a transaction without a
 * credit account id, and a period taken in the center's time zone.
 */
package com.dorviren.clublead.gl.export.coda;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.util.Locale;
import java.util.TimeZone;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.AccountTransactionInfoType;
import dk.talnotia.eclub.gl.export.AggregatedTransactionDO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;

/**
 * The export builds its input request through the generated eFinance document classes, which
 * need their compiled type system (schemaorg_apache_xmlbeans/system/s0119...) at run time.
 */
public class CODAGLExportPluginTest {

	@Test
	public void transactionIsWrittenAsCreditDebitAndSummaryLinesWithoutNamespaces() throws Exception {
		// Fixed settings for every test; 9999 comes back as the account code of the summary line.
		CODAGLExportPlugin plugin = new CODAGLExportPlugin("CMP", "JNL", "D1", "0000", "9999", "Summary");
		plugin.initialise(1, 2, null);
		// Center 100 matches the first part of the transaction key. C1 is the code that starts the
		// expected credit account code, and the test expects DKK for this Danish center.
		plugin.centerStart(new CenterInfo(100, "Harbour", false, null, null, null, null, null, null, null, null, null, null, null,
				"C1", null, TimeZone.getTimeZone("UTC"), null, new CountryInfo("DK", "Denmark", new Locale("da", "DK"),
						TimeZone.getTimeZone("UTC"))));
		// The fifth argument, :BANK, is the debit account and the sixth is the credit account, as
		// the expected line senses below show.
		plugin.addAggregatedTransaction(new AggregatedTransactionDO(new FederatedIntegerKey(100, 1), 0L, new SimpleDate(2026, 12, 14),
				new BigDecimal("250.00"), ":BANK", "032-0-010203", null, null, null, null, null, "Sale", AccountTransactionInfoType.OTHER_GL,
				null, Optional.<Integer>absent()));
		plugin.centerStop();

		MIMEDocument file = plugin.finish();

		assertEquals(MIMEType.XML, file.getType());
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Without namespace awareness, getLocalName and getNamespaceURI return null for every
		// element, and the root checks below could not tell a namespace from none.
		factory.setNamespaceAware(true);
		Document xml = factory.newDocumentBuilder().parse(new ByteArrayInputStream(file.getValue()));
		Element root = xml.getDocumentElement();
		assertEquals("InputRequest", root.getLocalName());
		// A null namespace URI means the root was written without a namespace.
		assertNull(root.getNamespaceURI());
		Element post = (Element) root.getElementsByTagName("Post").item(0);
		// postto is the first value of the document destination enumeration
		assertEquals("books", post.getAttribute("postto"));
		assertEquals("DKK", text(xml, "CurCode", 0));
		assertEquals("2026/12", text(xml, "Period", 0));
		NodeList lines = xml.getElementsByTagName("Line");
		// Two transaction lines plus one summary line.
		assertEquals(3, lines.getLength());
		// credit side first, center.first4.account.department; a leading colon is the account code as it is
		assertEquals("C1.032.032.0010203", text(xml, "AccountCode", 0));
		assertEquals("credit", text(xml, "LineSense", 0));
		// The debit line carries the :BANK account with its leading colon taken off.
		assertEquals("BANK", text(xml, "AccountCode", 1));
		assertEquals("debit", text(xml, "LineSense", 1));
		assertEquals("9999", text(xml, "AccountCode", 2));
		// The summary line is numbered 3, after the two transaction lines.
		assertEquals("3", text(xml, "Number", 2));
	}

	@Test
	public void secondExportOfTheSameInstanceHoldsItsOwnTransaction() throws Exception {
		// the plugin factory hands out one instance for every export
		CODAGLExportPlugin plugin = new CODAGLExportPlugin("CMP", "JNL", "D1", "0000", "9999", "Summary");
		// This first export's document is thrown away; only the second is checked.
		export(plugin);

		Document xml = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(export(plugin).getValue()));

		// One Header and three Lines show that the second document holds nothing left over from
		// the first export.
		assertEquals(1, xml.getElementsByTagName("Header").getLength());
		assertEquals(3, xml.getElementsByTagName("Line").getLength());
	}

	@Test
	public void transactionWithoutCreditAccountIdIsRefusedNamingTheTransaction() {
		CODAGLExportPlugin plugin = new CODAGLExportPlugin("CMP", "JNL", "D1", "0000", "9999", "Summary");
		plugin.initialise(1, 2, null);
		plugin.centerStart(new CenterInfo(100, "Harbour", false, null, null, null, null, null, null, null, null, null, null, null,
				"C1", null, TimeZone.getTimeZone("UTC"), null, new CountryInfo("DK", "Denmark", new Locale("da", "DK"),
						TimeZone.getTimeZone("UTC"))));
		// Same transaction as the other tests except that the credit account id is null.
		AggregatedTransactionDO transaction = new AggregatedTransactionDO(new FederatedIntegerKey(100, 1), 0L, new SimpleDate(2026, 12, 14),
				new BigDecimal("250.00"), ":BANK", null, null, null, null, null, null, "Sale", AccountTransactionInfoType.OTHER_GL,
				null, Optional.<Integer>absent());

		RuntimeException e = assertThrows(RuntimeException.class, () -> plugin.addAggregatedTransaction(transaction));

		// The message must contain the transaction's toString, so the refused transaction can be
		// found from the error alone.
		assertTrue(e.getMessage().contains(transaction.toString()), e.getMessage());
	}

	@Test
	public void periodIsTheMonthOfTheBookDayInTheCentersTime() throws Exception {
		TimeZone serverTimeZone = TimeZone.getDefault();
		// The JVM default zone is UTC while the center runs in Sydney. Midnight on the first of a
		// summer month in Sydney, at UTC+11, is 13:00 UTC on the day before, so a period read in
		// the default zone would fall in the previous month. The finally block restores the
		// default for other tests.
		TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
		try {
			CODAGLExportPlugin plugin = new CODAGLExportPlugin("CMP", "JNL", "D1", "0000", "9999", "Summary");
			plugin.initialise(1, 2, null);
			plugin.centerStart(new CenterInfo(100, "Harbour", false, null, null, null, null, null, null, null, null, null, null, null,
					"C1", null, TimeZone.getTimeZone("Australia/Sydney"), null, new CountryInfo("AU", "Australia", new Locale("en", "AU"),
							TimeZone.getTimeZone("Australia/Sydney"))));
			plugin.addAggregatedTransaction(new AggregatedTransactionDO(new FederatedIntegerKey(100, 1), 0L, new SimpleDate(2026, 12, 1),
					new BigDecimal("250.00"), ":BANK", ":SALES", null, null, null, null, null, "Sale", AccountTransactionInfoType.OTHER_GL,
					null, Optional.<Integer>absent()));

			Document xml = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(plugin.finish().getValue()));

			assertEquals("2026/12", text(xml, "Period", 0));
		} finally {
			TimeZone.setDefault(serverTimeZone);
		}
	}

	/**
	 * Runs one full export with the same center and transaction as the first test and returns its
	 * document.
	 */
	private static MIMEDocument export(CODAGLExportPlugin plugin) {
		plugin.initialise(1, 2, null);
		plugin.centerStart(new CenterInfo(100, "Harbour", false, null, null, null, null, null, null, null, null, null, null, null,
				"C1", null, TimeZone.getTimeZone("UTC"), null, new CountryInfo("DK", "Denmark", new Locale("da", "DK"),
						TimeZone.getTimeZone("UTC"))));
		plugin.addAggregatedTransaction(new AggregatedTransactionDO(new FederatedIntegerKey(100, 1), 0L, new SimpleDate(2026, 12, 14),
				new BigDecimal("250.00"), ":BANK", "032-0-010203", null, null, null, null, null, "Sale", AccountTransactionInfoType.OTHER_GL,
				null, Optional.<Integer>absent()));
		plugin.centerStop();
		return plugin.finish();
	}

	/**
	 * Returns the text of the element at index among all elements with that tag in the document.
	 * If there is no such element, item returns null and the call throws NullPointerException.
	 */
	private static String text(Document xml, String tag, int index) {
		return xml.getElementsByTagName(tag).item(index).getTextContent();
	}
}
