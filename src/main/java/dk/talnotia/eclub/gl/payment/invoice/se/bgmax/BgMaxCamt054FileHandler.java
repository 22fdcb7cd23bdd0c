/*
 * Converts incoming camt.054 entries into BgMax payment data, on top of the shared SEPA camt.054
 * handling in the base class. The base class drives processing and calls these overrides for each
 * parsed entry: one supplies the parser, one filters entries so only payments go through, and the
 * others derive the payment reference, a short payer label and the bank giro creditor field. The
 * handler keeps no state of its own between calls.
 */
package dk.talnotia.eclub.gl.payment.invoice.se.bgmax;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.sepa.SepaCamt054FileHandlerBase;
import dk.talnotia.eclub.gl.payment.eft.sepa.SepaCamt054Parser;
import dk.talnotia.eclub.gl.payment.eft.sepa.SepaCamt054v00102Parser;
import dk.talnotia.eclub.gl.payment.eft.sepa.SepaTransactionType;

import java.util.HashMap;
import java.util.Map;

/**
 * File handler processing incoming files. The Class extends the SepaCamt054FileHandlerBase class and complete it with BgMax supported
 * functionalities. The class also overrides methods to conform with the BgMax specifications
 *
 */
public class BgMaxCamt054FileHandler extends SepaCamt054FileHandlerBase {

	public BgMaxCamt054FileHandler() {
		super(null, 16, null, 0);
	}

	/**
	 * Overridden method returning BgMax supported parser 
	 * 
	 */
    @Override
    protected SepaCamt054Parser getParser() {
        // A new parser is created on every call, so no parser state carries over from one call to
        // the next.
        return new SepaCamt054v00102Parser();
    }

    /**
     * Overridden method verifying if it is possible to process the transaction.
     * Only payment transactions are processed.
     */
    @Override
    protected boolean canProcessTransactionType( SepaTransactionType code )
    {
        // Calling equals on the constant means a null code returns false instead of throwing.
        return SepaTransactionType.PAYMENT.equals(code);
    }

    /**
     * Overriding obtaining payment reference mentioned in the incoming file.
     * If the reference number mentioned in the file contains the "-" symbol, we parse the string as invoice
     * otherwise, it is parsed as full payment reference 
     */
    @Override
    protected FullPaymentReference getPaymentRef( ParsedTransactionEntry tx )
    {
        String acceptorRef = tx.ref;
        FullPaymentReference fullPaymentRef = null;
       
    	// A reference containing a dash, such as "123-45", is read as an invoice reference.
    	// "12345" and a null reference both take the full payment reference path, and null is
    	// passed on unchanged.
    	if (acceptorRef != null && acceptorRef.contains("-"))
            fullPaymentRef = FullPaymentReference.fromInvoiceRef(acceptorRef);
        else
            fullPaymentRef = FullPaymentReference.fromFullPaymentReference(acceptorRef);

        return fullPaymentRef;
    }

    /**
     * Overriding obtaining debtor name mentioned in the incoming file;
     * 
     */
    @Override
    protected String getPaymentInfo(ParsedTransactionEntry tx) {
        String orignalDebtorName = tx.dbtrNm;
        // A missing or empty debtor name becomes "OK". This runs before the length check, so that
        // check never sees null.
        if (orignalDebtorName == null || orignalDebtorName.isEmpty()) orignalDebtorName = "OK";
        // Names longer than 30 characters are cut to their first 30, so a 35-character name keeps
        // characters 0 to 29.
        if (orignalDebtorName.length() > 30) orignalDebtorName = orignalDebtorName.substring(0, 30);
        return orignalDebtorName;
    }

    /**
     * Overriding obtaining creditor fields from the incoming file;
     * @param txInfo
     */
    @Override
    protected Map<ClearingHouseCreditorField, String> getCreditorFields(
            ParsedTransactionEntry txInfo) {
    	Map<ClearingHouseCreditorField, String> fieldValues = new HashMap<ClearingHouseCreditorField, String>();
        // The related account id is preferred and the payment information id is the fallback. The
        // map always holds this one key, and its value is null when both are null.
        String giroAcctNbr = txInfo.rltdAcctId != null ? txInfo.rltdAcctId : txInfo.pmtInfId;
        fieldValues.put(BgMaxConfiguration.BANK_GIRO_NUMBER, giroAcctNbr);
        return fieldValues;
    }
}
