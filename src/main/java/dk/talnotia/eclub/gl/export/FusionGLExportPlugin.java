package dk.talnotia.eclub.gl.export;

import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Generate a general ledger file to integrate to Fusion Accounting
 */
public class FusionGLExportPlugin extends CSVBasePlugin {

	private static final Logger log = LoggerFactory.getLogger(FusionGLExportPlugin.class);

	private static final String STATUS_CODE = "NEW";
	private static final String JOURNAL_SOURCE = "DORVIREN";
	private static final String JOURNAL_CATEGORY = "DORVIREN";
	private static final String ACTUAL_FLAG = "A";
	private static final String ZERO = "0";
	private static final String SEGMENT_1_DEFAULT = "11";
	private static final String SEGMENT_3_DEFAULT = "99";
	private static final String PIPE = "|";

	/**
	 * 9999 drops only the line for that account, while NO_FUSION on the debit or credit account
	 * drops the whole transaction.
	 */
	private static final String IGNORE_ACCOUNT_ID = "9999";
	private static final String IGNORE_AGT_TRANS_ACCOUNT_ID = "NO_FUSION";

	private final String ledgerId;

	public FusionGLExportPlugin(String ledgerId) {
		this.ledgerId = ledgerId;
	}

	/**
	 * @param date
	 *            the date used for naming the export file
	 * @return the file name of the CSV file
	 */
	@Override
	public String getFileName(SimpleDate date) {
		return "FusionGLExport" + date;
	}

	/**
	 * @return the resource key of the plugin name
	 */
	@Override
	public String getResourceKeyName() {
		return "GLExportPlugin.Fusion";
	}

	/**
	 * @return the column names, currently not needed for this plugin
	 */
	@Override
	protected List<String> getColumnNames() {
		return null;
	}

	/**
	 * Add the aggregated transaction to the file
	 */
	@Override
	public final void addAggregatedTransaction(AggregatedTransactionDO aggregatedTransactionDO) {
		log.debug("FusionGLExportPlugin.addAggregatedTransaction({})", aggregatedTransactionDO);

		String creditAccount = aggregatedTransactionDO.getCreditAccountExternalID();
		String debitAccount = aggregatedTransactionDO.getDebitAccountExternalID();
		String vatDebitAccount = aggregatedTransactionDO.getDebitVATAccountExternalID();
		String vatCreditAccount = aggregatedTransactionDO.getCreditVATAccountExternalID();
		// VAT is handled when either VAT account is set, and then getVATAmount must not be null.
		boolean hasVAT = vatCreditAccount != null || vatDebitAccount != null;
		// Amounts are rounded half up to two decimals, so 10.005 becomes 10.01.
		BigDecimal debitAmount = aggregatedTransactionDO.getAmount().setScale(2, RoundingMode.HALF_UP);
		BigDecimal creditAmount = aggregatedTransactionDO.getAmount().setScale(2, RoundingMode.HALF_UP);
		BigDecimal vatAmount = hasVAT ? aggregatedTransactionDO.getVATAmount().setScale(2, RoundingMode.HALF_UP) : BigDecimal.ZERO;
		String segment3 =  SEGMENT_3_DEFAULT;
		
		if (IGNORE_AGT_TRANS_ACCOUNT_ID.equals(creditAccount) || IGNORE_AGT_TRANS_ACCOUNT_ID.equals(debitAccount)) {
			log.debug("Account external id is '{}' for transaction {}, skipping aggregated transaction", IGNORE_AGT_TRANS_ACCOUNT_ID, aggregatedTransactionDO);
			return;
		}
		
		// Without VAT, a transaction that debits and credits the same account is skipped. The
		// credit or debit account may be null and is then exported under a placeholder.
		if (!hasVAT && creditAccount != null && creditAccount.equals(debitAccount)) {
			log.debug("Skipping transaction {} because it uses the same account for debit and credit", aggregatedTransactionDO);
			return;
		}
		
		// If the VAT account equals the credit or debit account, add the VAT amount to that account instead of a separate line
		if (creditAccount != null && creditAccount.equals(vatCreditAccount)) {
			vatCreditAccount = null;
			creditAmount = creditAmount.add(vatAmount);
		} else if (debitAccount != null && debitAccount.equals(vatDebitAccount)) {
			vatDebitAccount = null;
			debitAmount = debitAmount.add(vatAmount);
		}
		
		addLine(aggregatedTransactionDO, debitAccount, debitAmount.toString(), ZERO, segment3);
		
		addLine(aggregatedTransactionDO, creditAccount, ZERO, creditAmount.toString(), segment3);
		
		if (hasVAT) {
			if (vatDebitAccount != null) {
				addLine(aggregatedTransactionDO, vatDebitAccount, vatAmount.toString(), ZERO, segment3);
			}
			
			if (vatCreditAccount != null) {
				addLine(aggregatedTransactionDO, vatCreditAccount, ZERO, vatAmount.toString(), segment3);
			}
		}
	}

	private void addLine(AggregatedTransactionDO aggregatedTransactionDO, String account, String enteredDebitAmount, String enteredCreditAmount, String segment3) {
		int centerKey = aggregatedTransactionDO.getKey().getCenter();
		String currencyCode = getCurrencyCode();
		String entryDate = new SimpleDate(aggregatedTransactionDO.getEntryTime(), centerKey).toString();
		String bookDate = aggregatedTransactionDO.getBookDate().toString();

		// A null account is still exported, under the placeholder name.
		if (account == null) {
			log.info("Account external id is null for transaction {}, using '<Undefined>'", aggregatedTransactionDO);
			account = "<Undefined>";
		}

		if (IGNORE_ACCOUNT_ID.equals(account)) {
			log.debug("Account external id is '{}' for transaction {}, skipping transaction", IGNORE_ACCOUNT_ID, aggregatedTransactionDO);
			return;
		}

		// Segment 2 is the center external id, segment 4 the account; a pipe-separated
		// suffix on either overrides segment 1 or segment 3. Segments 5, 6 and 7 are fixed.
		String segment1 = SEGMENT_1_DEFAULT;
		String segment2 = getCenter().getExternalId(); // get from Center
		if (segment2 == null) {
			segment2 = "";
		}
		// Only the first pipe splits: "C01|12" gives segment 2 "C01" and segment 1 "12". Without a
		// pipe, segment 1 stays 11.
		int pipeIndex = segment2.indexOf(PIPE);
		if (pipeIndex > -1) {
			segment1 = segment2.substring(pipeIndex + 1);
			segment2 = segment2.substring(0, pipeIndex);
		}
		
		// Likewise "4000|05" gives segment 4 "4000" and segment 3 "05", and segment 3 is otherwise
		// 99. The 9999 check above sees the whole account, before this split.
		pipeIndex = account.indexOf(PIPE);
		if (pipeIndex > -1) {
			segment3 = account.substring(pipeIndex + 1);
			account = account.substring(0, pipeIndex);
		}

		String segment4 = account;
		String segment5 = "999";
		String segment6 = "99";
		String segment7 = "999";
		String reference1 = getGlExportBatchKey();
		String reference4 = aggregatedTransactionDO.getKey().toLoginName(LoginNameType.AGGREGATED_TRANSACTION);

		// The remaining columns are left empty

		List<String> line = new ArrayList<String>();
		line.addAll(Arrays.asList(new String[] { STATUS_CODE, ledgerId, bookDate, JOURNAL_SOURCE, JOURNAL_CATEGORY, currencyCode, entryDate, ACTUAL_FLAG, segment1,
				segment2, segment3, segment4, segment5, segment6, segment7, }));
		// Each line has 69 columns: 15 leading, 23 empty, 8 for amounts and references, then 23
		// empty. Debit and credit fall in columns 39 and 40, reference 1 in 43 and reference 4 in
		// 46.
		for (int i = 0; i < 23; i++) {
			line.add("");
		} // 23 empty columns before the amounts
		line.addAll(Arrays.asList(new String[] { enteredDebitAmount, enteredCreditAmount, "", "", reference1, "", "", reference4 }));
		for (int i = 0; i < 23; i++) {
			line.add("");
		} // 23 empty trailing columns

		addLine(line);
	}
}
