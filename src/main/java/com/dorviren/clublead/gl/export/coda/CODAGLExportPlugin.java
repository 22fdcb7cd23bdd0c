/*
 * Builds a CODA eFinance XML input document from aggregated GL transactions. `initialise` starts a
 * document holding one post and its first request, and `centerStart` sets the center used for
 * currency, time zone and account prefixes. Each `addAggregatedTransaction` call writes a credit
 * line and a debit line. Whenever the book date changes, the open transaction is closed with a
 * summary line and a new request with its own header is started. `finish` closes the last
 * transaction, strips namespaces and returns the XML. Calls must come in that order, with records
 * sorted by book date, because grouping compares only consecutive dates.
 */
package com.dorviren.clublead.gl.export.coda;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocDest;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocLineDrCrB;
import com.dorviren.clublead.gl.coda.efinance.schemas.input.InputRequest;
import com.dorviren.clublead.gl.coda.efinance.schemas.input.InputRequestDocument;
import com.dorviren.clublead.gl.coda.efinance.schemas.input.PostRequest;
import com.dorviren.clublead.gl.coda.efinance.schemas.input.PostRequestVerb;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Header;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Lines;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Transaction;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKey;
import com.google.common.base.Splitter;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.AccountTransactionInfoType;
import dk.talnotia.eclub.gl.export.AggregatedTransactionDO;
import dk.talnotia.eclub.gl.export.IGLExportPlugin;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;

import java.io.IOException;
import java.math.BigDecimal;
import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;
import javax.xml.namespace.QName;

import org.apache.commons.io.output.ByteArrayOutputStream;
import org.apache.commons.lang.StringUtils;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlOptions;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * EFinance GL export plugin.
 */
public class CODAGLExportPlugin implements IGLExportPlugin {

    /**
     * The XML builder state below is reset by `initialise` and extended by each later call;
     * `linesElement` is where new lines are appended.
     */
    private InputRequestDocument inputRequestDocument;
    private InputRequest inputRequest;
    private CenterInfo currentCenter;
    private PostRequestVerb post;
    private PostRequest currentPostRequest;
    private Transaction currentTransaction;
    private Lines linesElement;

    
    /**
     * These formatters are static and shared, so `createHeader` sets their time zone before each
     * use.
     */
    private static final SimpleDateFormat PERIOD_FORMAT = new SimpleDateFormat("yyyy/MM");
    private static final SimpleDateFormat DESCRIPTION_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Splits on hyphens and drops empty pieces; for example, "032--0" gives ["032", "0"].
     */
    private static final Splitter ACCOUNT_CODE_SPLITTER =  Splitter.on("-").omitEmptyStrings();

	private final String companyCode;
	private final String code;
	private final String destCode;
	private final String summaryDescription;
	private final String summaryAccountCode;
    /**
     * Null means no header has been written yet in the current document.
     */
    private SimpleDate lastBookDate;
    private CenterInfo lastCenter;
    /**
     * Line numbers start at 1 in each transaction and run through its analysis lines and then its
     * summary line.
     */
    private int inCurrentTransactionLineCounter = 1;
    /**
     * Used as the department part of the account code when the raw ID has nothing after its first
     * hyphen piece.
     */
    private String defaultDeptCode;

    private static final Logger log = LoggerFactory.getLogger(CODAGLExportPlugin.class);

    public CODAGLExportPlugin(String companyCode, String code, String destCode, String defaultDeptCode, String summaryAccountCode, String summaryDescription) {
		this.companyCode = companyCode;
		this.code = code;
		this.destCode = destCode;
		this.defaultDeptCode = defaultDeptCode;
		this.summaryAccountCode = summaryAccountCode;
		this.summaryDescription = summaryDescription;
	}

    public String getResourceKeyName() {
        return "GLExportPlugin.Coda";
    }

    /**
     * The date is appended through its string form.
     */
    @Override
    public String getFileName(SimpleDate date) {
        return "CodaExport" + date;
    }
    
    /**
     * Clears the per-export state. Setting `linesElement` to null means that `finish` on an export
     * with no transactions writes no summary line.
     */
    @Override
    public void initialise(int glExportBatchKey, int generatedFileKey, final Connection con) {
        inputRequestDocument = InputRequestDocument.Factory.newInstance();
        inCurrentTransactionLineCounter = 1;
        lastBookDate = null;
        linesElement = null;
        inputRequest = inputRequestDocument.addNewInputRequest();
        inputRequest.setVersion("1.0");

        post = inputRequest.addNewPost();
        post.setPostto(TypeCtDocDest.Enum.forInt(1));
        // The first transaction goes into this request; later book dates each get a request of
        // their own.
        currentPostRequest = post.addNewRequest();
    }

    @Override
    public void centerStart(CenterInfo ci) {
        currentCenter = ci;
    }

    @Override
    public void addAggregatedTransaction(AggregatedTransactionDO aggregatedTransactionDO) {
        // True on the first record and whenever the book date differs from the previous record's,
        // which opens a new transaction.
        if (lastBookDate == null || lastBookDate.compareTo(aggregatedTransactionDO.getBookDate()) != 0) {
            // Before a new transaction opens, the previous one is closed with its summary line,
            // numbering restarts at 1, and a fresh request is added.
            if (lastBookDate != null) {
            	createSummaryTransactionNode();
                inCurrentTransactionLineCounter = 1;
                currentPostRequest = post.addNewRequest();
            }
            createHeader(aggregatedTransactionDO);
        }
        
        boolean putVatonCreditSide = false;
        boolean putVatonDebitSide = false;
        // For a VAT record, exactly one side may carry the tax. If the debit account equals the
        // debit VAT account, the tax goes on the credit line, and the reverse holds for the credit
        // side. For example, with debit 4000, debit VAT 4000, credit 1000 and credit VAT 2610,
        // only the credit line gets the tax. A match on neither side or on both throws, which
        // aborts the export.
        if (StringUtils.isNotBlank(aggregatedTransactionDO.getVATExternalID())){
        	//VAT related AggregatedTransactionDO should be exported once.
        	final String debitAccountExternalID = aggregatedTransactionDO.getDebitAccountExternalID();
        	final String creditAccountExternalID = aggregatedTransactionDO.getCreditAccountExternalID();
        	final String debitVATAccountExternalID = aggregatedTransactionDO.getDebitVATAccountExternalID();
        	final String creditVATAccountExternalID = aggregatedTransactionDO.getCreditVATAccountExternalID();
        	if (debitAccountExternalID != null && debitAccountExternalID.equals(debitVATAccountExternalID)) { 
            	putVatonCreditSide = true; 
        	}
            if (creditAccountExternalID != null && creditAccountExternalID.equals(creditVATAccountExternalID)){
            	putVatonDebitSide = true;
            }
            
            if (!putVatonCreditSide && !putVatonDebitSide) {
            	throw new RuntimeException("VAT account not found on either side");
            } else if (putVatonCreditSide && putVatonDebitSide) {
            	throw new RuntimeException("Error due to VAT account found on both sides");
            } 
        } 
               
        createAggregatedTransactionNode(aggregatedTransactionDO, true, putVatonCreditSide);
        createAggregatedTransactionNode(aggregatedTransactionDO, false, putVatonDebitSide);
        // Updated only after both lines are written, so the next record's date check compares
        // against this one.
        lastBookDate = aggregatedTransactionDO.getBookDate();
    }

    @Override
    public void centerStop() {
    }

    @Override
    public MIMEDocument finish() {
        // When no header was ever created, `linesElement` is null and no summary is added.
        createSummaryTransactionNode(); // Dump the last transaction.
        
        try {
            // Namespaces are stripped from the tree before saving, so the elements are written
            // with local names only.
            removeNamespaces();
        	
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            inputRequestDocument.save(baos, getXmlOptions());

            return MIMEDocument.getFromBytes(MIMEType.XML, baos.toByteArray());
        } catch (IOException e) {
            // The in-memory write's `IOException` is rethrown as an unchecked `EJBException`.
            throw new EJBException(e);
        }
    }
    
    /**
     * Counts and increments the number of lines added per transaction
     */
    private int doLineCounter() {
    	// Post-increment returns the current number and then advances, so the first call after a
    	// reset yields 1.
    	return inCurrentTransactionLineCounter++;
	}

    /**
     * Adds a new transaction with a header, key and lines element to the current request, and
     * points `linesElement` at it so that following lines land there.
     */
    private void createHeader(AggregatedTransactionDO agg) {
    	currentTransaction = currentPostRequest.addNewTransaction();
        final Header header = currentTransaction.addNewHeader();
        final TxnKey key = header.addNewKey();
        
        linesElement = currentTransaction.addNewLines();
        
        key.setCmpCode(companyCode);
        key.setCode(code);
        // `Currency.getInstance` throws `IllegalArgumentException` when the center's locale has no
        // supported country.
        header.setCurCode(Currency.getInstance(currentCenter.getLocale()).getCurrencyCode()); // Setting the currency according to the locale.   
        final Calendar date = Calendar.getInstance(currentCenter.getTimeZone());
        // Period and date are taken from the start of the book day in the center's time. The
        // period is written as yyyy/MM, and the description as "DORVIREN - " followed by yyyy-MM-dd.
        date.setTimeInMillis(agg.getBookDate().getStartOfDay(currentCenter));
        PERIOD_FORMAT.setTimeZone(date.getTimeZone());
        DESCRIPTION_DATE_FORMAT.setTimeZone(date.getTimeZone());
        header.setPeriod(PERIOD_FORMAT.format(date.getTime()));
        header.setDate(date);
        header.setDescription("DORVIREN - " + DESCRIPTION_DATE_FORMAT.format(date.getTime()));
    }
    
    /**
     * Appends the closing line of a transaction: it uses the configured summary account, has a
     * zero value and debit sense, is not tax-inclusive, and takes the next line number.
     */
    private void createSummaryTransactionNode() {
    	if (linesElement == null) {
    		// No transactions found to add a summary transaction.
    		return;
    	}
    	
    	final Line line = linesElement.addNewLine();
    	line.setNumber(doLineCounter()); //line number
    	line.setDestCode(destCode);
    	line.setAccountCode(summaryAccountCode);
    	line.setDocValue(BigDecimal.ZERO);
    	line.setLineType(LineType.SUMMARY.getEnum());
        line.setLineSense(TypeCtDocLineDrCrB.DEBIT);
        line.setDescription(summaryDescription);
        line.setTaxInclusive(false);    	
    }

    /**
     * Method that adds a line item for each side (credit or debit) of the accounting transaction
     * @param isCredit, With this flag accounting transaction line is identified whether for credit or debit side
     */
    private void createAggregatedTransactionNode(final AggregatedTransactionDO aggregatedTransactionDO,
    		final boolean isCredit, final boolean includeVat) {
        // The line number is taken here, before the null check below, so a failed record still
        // advances the counter.
        final Line line =  linesElement.addNewLine();
        final String rawAccountExternalId = isCredit ? aggregatedTransactionDO.getCreditAccountExternalID() : aggregatedTransactionDO.getDebitAccountExternalID();
        line.setNumber(doLineCounter());
        final StringBuffer accountCode = new StringBuffer();
        if (rawAccountExternalId == null){
        	throw new RuntimeException("Cannot find rawAccountExternalId for aggregatedTransactionDO: " + aggregatedTransactionDO.toString());
        }
        // IDs starting with a colon are used as given minus the colon; for example, ":A.B.C"
        // becomes "A.B.C".
        if (rawAccountExternalId.startsWith(":")) {
        	//accountcode is already in eEFinance format and preceded by colon(:)
        	accountCode.append(rawAccountExternalId.substring(1));
        } else {
        	// The code is built as center external ID, first four characters of the account, full
        	// account and department. For example, center "C1" with "51234-7" gives
        	// "C1.5123.51234.7", and "032-0-010203" gives "C1.032.032.0010203".
        	final String accountExternalId = getAccountExternalId(rawAccountExternalId);
            //The value of accNo cannot be longer than 4 characters.
            final String shortAccExternalId = accountExternalId.length() >= 4 ? accountExternalId.substring(0, 4) : accountExternalId;
            final String depCode = getDepartmentCode(rawAccountExternalId);
            accountCode.append(currentCenter.getExternalId()).append(".").append(shortAccExternalId).append(".").append(accountExternalId);
            accountCode.append(".").append(depCode);
        }
        line.setAccountCode(accountCode.toString()); //accNo
        // The amount is grossed up with VAT when the record includes it, for example 100 + 25 =
        // 125. This is independent of which side carries the tax code.
        BigDecimal docValue = aggregatedTransactionDO.getAmount();
        if (aggregatedTransactionDO.includesVat()) {
        	docValue = docValue.add(aggregatedTransactionDO.getVATAmount());
        }
        line.setDocValue(docValue); //docValue
        line.setLineType(LineType.ANALYSIS.getEnum());
        final TypeCtDocLineDrCrB.Enum lineSense = isCredit ? TypeCtDocLineDrCrB.CREDIT : TypeCtDocLineDrCrB.DEBIT; //lineSense
        line.setLineSense(lineSense);
        line.setDescription(getProcessedDescription(aggregatedTransactionDO.getText()));
        // Only the side chosen in `addAggregatedTransaction` is marked tax-inclusive and receives
        // the VAT code.
        line.setTaxInclusive(includeVat);
        
        if (includeVat) {
            line.addNewTaxes().addNewTax().setCode(aggregatedTransactionDO.getVATExternalID());
        }

        // External reference 3 carries the record's info only for these two info types; string
        // concatenation turns a null info into "null".
        if (aggregatedTransactionDO.getInfoType().equals(AccountTransactionInfoType.REVOKE_PAYMENT_AGREEMENT_REFERENCE) ||
        		aggregatedTransactionDO.getInfoType().equals(AccountTransactionInfoType.CASH_REGISTER_BANK_IDENTIFIER)) {
            line.setExtRef3(""+aggregatedTransactionDO.getInfo());
        } else {
            line.setExtRef3("");
        }
        line.setExtRef4("");
        line.setDestCode(destCode);
        lastCenter = currentCenter;
    }

    /**
     * Returns a trimmed description with all the line seperators replaced
     * @param description - the description that has to be trimmed and processed
     */
    private String getProcessedDescription(String description) {
        // Only the first 10 characters are searched for the aggregated-transaction login name,
        // which `replaceAll` treats as a regex, and each match becomes "-". `nextIndex` is taken
        // before the replacement, so the rest of the text is appended unchanged from the original
        // position 10. Newlines, carriage returns and tabs then become spaces, and the result is
        // trimmed; for example, "AB\nC" becomes "AB C".
        String beginning = StringUtils.substring(description, 0, 10); // Magic number.
        final int nextIndex = beginning.length();
        beginning = beginning.replaceAll(LoginNameType.AGGREGATED_TRANSACTION.getName(), "-");
        if (nextIndex < 10)
        	description = beginning;
        else description = beginning + StringUtils.substring(description, nextIndex);
        description = description.replace("\n", " ").replace("\r", " ");
        description = description.replace("\t", " ").trim();
        return description;
    }

    /**
     * Returns an account external ID from the raw account external ID
     * For example: if rawAccountExternalId is 032-0-010203 then this will return 032
     */
    private String getAccountExternalId(String rawAccountExternalId) {
        final List<String> matches = Lists.newArrayList( ACCOUNT_CODE_SPLITTER.split(rawAccountExternalId));
        // When there are no pieces, for example "---", the raw ID is returned as it is.
        if(matches.isEmpty()){ return rawAccountExternalId; }
        return matches.get(0);
    }

    /**
     * Returns department code for the corresponding account external ID
     * if rawAccountExternalId is 032-0-010203 then this will return 0010203
     */
    private String getDepartmentCode(String rawAccountExternalId) {
        // All pieces after the first are joined without separators. If the raw ID has one piece,
        // such as "032", the configured default department is returned.
        final List<String> matches =  Lists.newArrayList(ACCOUNT_CODE_SPLITTER.split(rawAccountExternalId));
        final StringBuffer buff = new StringBuffer();
        if (!matches.isEmpty() && matches.size() >= 2) {
            //skip the first element
            for (int count = 1 ; count < matches.size() ; count++) {
                buff.append(matches.get(count));
            }
        }
        if (StringUtils.isBlank(buff.toString())) {
            return defaultDeptCode;
        }
        return buff.toString();
    }
    //completely removes the name spaces from the XML
	private void removeNamespaces() {
		// The first step moves past the document start. `removeXml` already advances the cursor,
		// which is why only the other branch calls `toNextToken`.
		final XmlCursor c = inputRequestDocument.newCursor();
		c.toNextToken();
		while (c.hasNextToken()) {
			if (c.isNamespace()) {
				c.removeXml();
			} else {
				if (c.isStart()) {
					final String s = c.getName().getLocalPart();
					// The name is replaced by a `QName` with no namespace, keeping only the local
					// part.
					c.setName(new QName(s));
				}
				c.toNextToken();
			}
		}
		c.dispose();
	}
    
    /**
     * Asks for an empty prefix on the two eFinance namespaces, aggressive namespace placement and
     * pretty printing when saving.
     */
    private XmlOptions getXmlOptions() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("http://www.coda.com/efinance/schemas/input", "");
        map.put("http://www.coda.com/efinance/schemas/transaction", "");

        XmlOptions opts = new XmlOptions();
        opts.setSaveSuggestedPrefixes(map);
        opts.setSaveAggressiveNamespaces();
        opts.setSavePrettyPrint();

        opts.setCompileNoAnnotations();
        return opts;
    }

    @Override
    public OrderBy firstOrderedBy() {
        // Sorting by book date is what lets `addAggregatedTransaction` group records by comparing
        // each date only with the previous one. A date that came back after a different one would
        // open a second transaction.
        return OrderBy.BOOK_DATE;
    }
}
