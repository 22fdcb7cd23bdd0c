/*
 * Sums aggregated transactions into debit and credit totals per center, month-rounded book date
 * and account, held in a sorted map that spans every center of one export. initialise clears the
 * map, and centerStart sets the center that entries are tagged with. addAggregatedTransaction
 * posts each transaction to its debit and credit accounts. finish checks that all totals sum to
 * zero, then writes a header and one CSV row per entry.
 */
package dk.talnotia.eclub.gl.export.clublead;

import com.dorviren.clublead.util.Prices;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.gl.export.AggregatedTransactionDO;
import dk.talnotia.eclub.gl.export.IGLExportPlugin;
import dk.talnotia.eclub.properties.StringPropertyParser;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.fields.Field;
import dk.talnotia.eclub.util.fields.Row;
import dk.talnotia.eclub.util.fields.RowStreamWriter;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.Charset;
import java.sql.Connection;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.ejb.EJBException;

import org.apache.commons.io.output.ByteArrayOutputStream;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ClubLeadGLAccountSumPlugin implements IGLExportPlugin {

	private static final Logger log = LoggerFactory.getLogger(ClubLeadGLAccountSumPlugin.class);

	/**
	 * Used both to write the bytes and as the charset declared on the resulting document, so the
	 * two agree.
	 */
	public static final Charset ENCODING = Charset.forName("ISO-8859-1");
	
	private String text = "CL";
	/**
	 * It is false in this class, so VAT is folded into the main amounts and the separate VAT
	 * branch never runs.
	 */
	private boolean includeSeparatVat = false;
	private int glExportKey;

	/**
	 * TreeMap keeps rows sorted by key, so output order does not depend on arrival order, and the
	 * key type must be comparable. The map is cleared only in initialise, so it spans all centers
	 * of one export.
	 */
	private Map<GLAccountSummaryKey, GLAccountSummaryDTO> summaryMap = new TreeMap<GLAccountSummaryKey, GLAccountSummaryDTO>();
	/**
	 * Set by centerStart and cleared by centerStop; addAggregatedTransaction needs it non-null.
	 */
	private CenterInfo currentCenter;
	
	public String getResourceKeyName() {
		return "GLExportPlugin.ClubLeadGLAccountSum";		
	}

	public String getFileName(SimpleDate aStartDate) {
		return "CL" + "-" + aStartDate;
	}

	public void initialise(int aGLExportKey, int aGeneratedFileKey, Connection aConnection) {
		glExportKey = aGLExportKey;
		summaryMap.clear();
	}

	public void centerStart(CenterInfo aCenter) {
		currentCenter = aCenter;
	}

	public void addAggregatedTransaction(AggregatedTransactionDO aAggregatedTransactionDO) {
		BigDecimal total = aAggregatedTransactionDO.getAmount().setScale(2, RoundingMode.HALF_EVEN);
		// VAT is added unrounded to the two-decimal amount, e.g. 100.00 plus 25.00 gives 125.00,
		// posted as debit on the debit account and as credit on the credit account.
		if (!includeSeparatVat && aAggregatedTransactionDO.getVATAmount()!=null)
			total = total.add(aAggregatedTransactionDO.getVATAmount());
		// Add to Debit
		GLAccountSummaryDTO debit = new GLAccountSummaryDTO(currentCenter.getExternalId(), getBookDate(aAggregatedTransactionDO.getBookDate()), aAggregatedTransactionDO.getDebitAccountExternalID());
		// getMapEntry returns any existing entry with the same key, so the new DTO is dropped and
		// the amount accumulates on the first one.
		getMapEntry(debit).addDebitAmount(total);
		
		// Add to Credit
		GLAccountSummaryDTO credit = new GLAccountSummaryDTO(currentCenter.getExternalId(), getBookDate(aAggregatedTransactionDO.getBookDate()), aAggregatedTransactionDO.getCreditAccountExternalID());
		getMapEntry(credit).addCreditAmount(total);
		
		// Zero or null VAT adds no entries; otherwise the VAT amount is posted separately to the
		// debit and credit VAT accounts.
		if (includeSeparatVat && aAggregatedTransactionDO.getVATAmount()!=null && aAggregatedTransactionDO.getVATAmount().signum()!=0) {
			log.debug("Adding vat trans: "+aAggregatedTransactionDO);
			GLAccountSummaryDTO vatDebit = new GLAccountSummaryDTO(currentCenter.getExternalId(), getBookDate(aAggregatedTransactionDO.getBookDate()), aAggregatedTransactionDO.getDebitVATAccountExternalID());
			getMapEntry(vatDebit).addDebitAmount(aAggregatedTransactionDO.getVATAmount());
			GLAccountSummaryDTO vatCredit = new GLAccountSummaryDTO(currentCenter.getExternalId(), getBookDate(aAggregatedTransactionDO.getBookDate()), aAggregatedTransactionDO.getCreditVATAccountExternalID());
			getMapEntry(vatCredit).addCreditAmount(aAggregatedTransactionDO.getVATAmount());
		}
	}

	private SimpleDate getBookDate(SimpleDate aDate) {
		// Rounding up by month lets all transactions of a month share one summary entry per center
		// and account.
		return aDate.roundUp(TimeUnit.MONTH);
	}

	/**
	 * Sums the total of every entry and throws EJBException on a non-zero result. finish calls
	 * this before writing anything, so an unbalanced export yields no document.
	 */
	private void check(List<GLAccountSummaryDTO> aList) {
		BigDecimal total = Prices.ZERO;
		for (GLAccountSummaryDTO summary : aList)
			total = total.add(summary.getTotalAmount());
		if (total.signum()!=0)
			throw new EJBException("The total of the amounts does not add up to zero");
	}

	private GLAccountSummaryDTO getMapEntry(GLAccountSummaryDTO glAccountSummaryDTO) {
		GLAccountSummaryKey key = glAccountSummaryDTO.getKey();
		// Put-if-absent: the first DTO seen for a key becomes the accumulator.
		if (!summaryMap.containsKey(key))
			summaryMap.put(key, glAccountSummaryDTO);
		return summaryMap.get(key);
	}


	
	private String getText(GLAccountSummaryDTO aDTO) {
		// Produces CL, a colon, the upper-cased month and year, then the export key in
		// parentheses.
		return text+": "+getMonth(aDTO.getBookDate()).toUpperCase()+" ("+glExportKey+")";
	}

	public void centerStop() {
		currentCenter = null;		
	}

	public MIMEDocument finish()  {
		RowStreamWriter outputStream = null;
		
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			outputStream = new RowStreamWriter(baos, ENCODING, "\r");
			
			Collection<GLAccountSummaryDTO> values = summaryMap.values();
			// Checked on a copy before any output; the rows below are then written in the map's
			// key order.
			check(new ArrayList<GLAccountSummaryDTO>(values));
			
			outputStream.write(getColumnHeader());
			
			for (GLAccountSummaryDTO dto : values) {
				// Each row gets the entry's amounts, the text built above, null, and the export
				// key as text.
				ClubLeadGLAccountSumRecord row = new ClubLeadGLAccountSumRecord(dto.getCenterExternalId(), dto.getBookDate(), dto.getAccountExternalID(), getText(dto), dto.getDebitAmount(), dto.getCreditAmount(), dto.getTotalAmount(), null, ""+glExportKey);
				row.write(outputStream);
			}
			
			// Flushes so buffered output reaches baos before toByteArray.
			outputStream.flush();
			
			return MIMEDocument.getFromBytes(MIMEType.CSV, ENCODING, baos.toByteArray());
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	private Row getColumnHeader() {
		// Header names sit at resolver positions 0 to 9 of ClubLeadGLAccountSumRecord and are
		// written as plain strings.
		Row ret = new Row();
		ret.set(new Field(ClubLeadGLAccountSumRecord.getResolver(0), new StringPropertyParser()), "BOOK_DATE");
		ret.set(new Field(ClubLeadGLAccountSumRecord.getResolver(1), new StringPropertyParser()), "FILE_ID");
		ret.set(new Field(ClubLeadGLAccountSumRecord.getResolver(2), new StringPropertyParser()), "TRANSACTION_TYPE");
		ret.set(new Field(ClubLeadGLAccountSumRecord.getResolver(3), new StringPropertyParser()), "ACCOUNT_NO");
		ret.set(new Field(ClubLeadGLAccountSumRecord.getResolver(4), new StringPropertyParser()), "TEXT");
		ret.set(new Field(ClubLeadGLAccountSumRecord.getResolver(5), new StringPropertyParser()), "DEBIT_AMOUNT");
		ret.set(new Field(ClubLeadGLAccountSumRecord.getResolver(6), new StringPropertyParser()), "CREDIT_AMOUNT");
		ret.set(new Field(ClubLeadGLAccountSumRecord.getResolver(7), new StringPropertyParser()), "TOTAL_AMOUNT");
		ret.set(new Field(ClubLeadGLAccountSumRecord.getResolver(8), new StringPropertyParser()), "VAT_CODE");
		ret.set(new Field(ClubLeadGLAccountSumRecord.getResolver(9), new StringPropertyParser()), "CLUB_EXTERNAL_ID");
		return ret;
	}

	private String getMonth(SimpleDate dto) {
		// Uses the default locale, so month names depend on the server; the pattern gives a short
		// month name and the year.
		SimpleDateFormat fm = (SimpleDateFormat)DateFormat.getDateInstance(DateFormat.FULL);
		fm.applyPattern("MMM, yyyy");
		return fm.format(dto.getDateForSQL());
	}

	public OrderBy firstOrderedBy() {
		// Asks for input grouped by center, matching the center bracketing done by centerStart and
		// centerStop.
		return OrderBy.CENTER;
	}
}
