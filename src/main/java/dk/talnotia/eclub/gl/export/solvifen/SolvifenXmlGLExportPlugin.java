/*
 * Exports aggregated GL transactions as a Solvifen XML FinanceDocument through the IGLExportPlugin
 * lifecycle. initialise creates the document and its finance element, and every later transaction
 * is appended to that element. centerStart sets the center used for voucher dates and cost centre
 * numbers; it must precede the first transaction, since createTransaction reads currentCenter.
 * finish saves the document into an in-memory XML MIME document.
 */
package dk.talnotia.eclub.gl.export.solvifen;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.gl.export.AggregatedTransactionDO;
import dk.talnotia.eclub.gl.export.IGLExportPlugin;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Connection;
import java.util.Calendar;

import javax.ejb.EJBException;

import org.apache.commons.io.output.ByteArrayOutputStream;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import se.solvifen.xmlSchemas.FinanceDocument;
import se.solvifen.xmlSchemas.SpecTransactionTYPE;

/**
 * Builds a Solvifen XML finance document. Each transaction adds two spec transactions directly to one
 * finance element, with no grouping by date or center.
 */
public class SolvifenXmlGLExportPlugin implements IGLExportPlugin {

	private static final Logger log = LoggerFactory.getLogger(SolvifenXmlGLExportPlugin.class);
    private CenterInfo currentCenter;
    private FinanceDocument document;
	private FinanceDocument.Finance finance;

	public SolvifenXmlGLExportPlugin() {
    }

    public String getResourceKeyName() {
        return "GLExportPlugin.Solvifen";
    }

    public String getFileName(final SimpleDate date) {
        // todo solvifen extension
        return "SolvifenExport" + date;
    }

    /**
     * Creates a fresh document on each call, so calling it again discards everything added so far.
     */
    public void initialise(final int glExportBatchKey, final int generatedFileKey, final Connection connection) {
    	document = FinanceDocument.Factory.newInstance();
    	finance = document.addNewFinance();
    }

    public void centerStart(final CenterInfo center) {
        currentCenter = center;
    }

    public void addAggregatedTransaction(final AggregatedTransactionDO dto) {
    	createTransaction(dto, true);
    	createTransaction(dto, false);
    }

	private void createTransaction(final AggregatedTransactionDO dto, boolean credit) {
		// todo create two transactions if dto.getVATCode != null and dto.geVatCode().GetVatAmount != null
		SpecTransactionTYPE trans = finance.addNewSetSpecTransaction();
		// If the account id fails to parse, the error is logged and the account number is left
		// unset rather than aborting the export. A null id is skipped with no log entry.
		String accountExternalId = credit ? dto.getCreditAccountExternalID() : dto.getDebitAccountExternalID();
		if(accountExternalId != null) {
			try {
				trans.setAccountNumber(Integer.parseInt(accountExternalId));
			}catch(NumberFormatException e) {
				log.error("Uanble to parse account external id to integer", e);
			}
		}
		// The VAT amount, when present, is folded into the same figure. An amount of 100 with VAT
		// of 25 gives 125 on the debit side and -125 on the credit side.
		BigDecimal amount = dto.getAmount();
		if(dto.getVATAmount() != null) {
			// todo correct?
			amount = amount.add(dto.getVATAmount());
		}
		trans.setAmount(credit ? amount.negate() : amount);
		trans.setComment(dto.getText());
		trans.setQuantity(1.0);
		Calendar voucherDate = Calendar.getInstance();
		// The voucher date is the start of the book date as computed for the current center,
		// carried into a Calendar through milliseconds.
		voucherDate.setTimeInMillis(dto.getBookDate().getStartOfDay(currentCenter));
		trans.setVoucherDate(voucherDate);
		try {
			// A non-numeric center external id is logged, and the cost centre number is left
			// unset.
			trans.setCostCentreNumber(BigInteger.valueOf(Integer.parseInt(currentCenter.getExternalId())));
		}catch(NumberFormatException e) {
			log.error("Uanble to parse center external id to integer", e);
		}
		// The cost unit is always 1, like the quantity above.
		trans.setCostUnitNumber(BigInteger.valueOf(1));
		// With VAT, the code is parsed from the VAT external id, and a non-numeric value throws
		// NumberFormatException uncaught. Without VAT, code 0 is written.
		if(dto.includesVat()) {
			trans.setVatCode(Integer.parseInt(dto.getVATExternalID()));
		}else {
			trans.setVatCode(0);
		}
	}

    /**
     * Nothing to close here, because transactions go straight into the single finance element.
     */
    public void centerStop() {
    }

    /**
     * An IOException from saving is rethrown as EJBException. Unlike the text plugin, this one
     * passes no charset to the MIME document.
     */
    public MIMEDocument finish() {
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			document.save(baos);
			return MIMEDocument.getFromBytes(MIMEType.XML, baos.toByteArray());
		}catch(IOException e) {
			throw new EJBException(e);
		}
    }

    public OrderBy firstOrderedBy() {
        return OrderBy.CENTER;
    }
}
