/*
 * Builds a general-ledger export file in memory: each aggregated transaction becomes a balanced
 * debit/credit record pair, plus a second pair for VAT when the transaction includes VAT. Calls
 * must come in the order initialise, then for each center centerStart followed by its
 * addAggregatedTransaction calls, then finish. initialise creates the record list, and centerStart
 * sets the client, currency and cost center that every later record copies. finish joins all
 * records one per line and encodes the text as Cp1252. An unknown country in centerStart, or a VAT
 * transaction missing a VAT account, stops the export with IllegalArgumentException.
 */
package dk.talnotia.eclub.gl.export;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;

import java.nio.charset.Charset;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AgressoGLExportPlugin implements IGLExportPlugin {

    private final static Logger log = LoggerFactory.getLogger(AgressoGLExportPlugin.class);

    /**
     * Used by finish to encode the joined records into the document.
     */
    public final static Charset ENCODING = Charset.forName("Cp1252");

    private static final char LINEFEED = '\n';

    /**
     * Batch key from initialise, stamped on every record.
     */
    private int batchId;
    /**
     * Client from the plugin configuration; when blank, centerStart derives the client for each
     * center from its country instead.
     */
    private final String configuredClient;
    /**
     * Client for the current center, set again in each centerStart.
     */
    private String client;
    private String currencyCode;
    /**
     * Records in insertion order; created in initialise, so adding or finishing before initialise
     * fails.
     */
    private List<AgressoExportRecord> recordList;
    private CenterInfo currentCenter;
    private String intf = "BI";
    private String voucherType = "MS";

    public AgressoGLExportPlugin(String client) {
        configuredClient = client;
    }

    @Override
    public String getFileName(SimpleDate date) {
        return "AgressoExport" + date;
    }

    @Override
    public final void initialise(final int glExportBatchKey, int generatedFileKey, Connection connection) {
        batchId = glExportBatchKey;
        recordList = new ArrayList<AgressoExportRecord>();
    }

    @Override
    public final void centerStart(CenterInfo center) {
        currentCenter = center;
        // isBlank treats null, empty and whitespace-only configuration alike, so any of them
        // selects the country lookup.
        if(StringUtils.isBlank(configuredClient)) {
            client = getClientForCountry(currentCenter.getCountryInfo().getId());
        } else {
            client = configuredClient;
        }
        // Throws for any country other than the four mapped ones, before any transaction of this
        // center is added.
        currencyCode = getCurrencyCodeForCountry(currentCenter.getCountryInfo().getId());
    }

    @Override
    public final void addAggregatedTransaction(final AggregatedTransactionDO aggTransDO) {
        log.debug("Adding aggTrans: " + aggTransDO);
        AgressoExportRecord debitRec = new AgressoExportRecord(batchId, intf, voucherType, "GL", client);
        AgressoExportRecord creditRec = new AgressoExportRecord(batchId, intf, voucherType, "GL", client);
        // Both records get the same fields, but the credit side carries the negated amount, so a
        // transaction of 100 yields +100 and -100 and the pair nets to zero.
        setRecordFields(aggTransDO, debitRec, creditRec, false);

        recordList.add(debitRec);
        recordList.add(creditRec);

        log.debug("Trans includes vat: " + aggTransDO.includesVat());
        if (aggTransDO.includesVat()) {
            // The plain debit/credit pair has already been added, so a failure here leaves those
            // two records in the list.
            if (aggTransDO.getCreditVATAccountExternalID() == null || aggTransDO.getDebitVATAccountExternalID() == null) {
                throw new IllegalArgumentException("Cannot create AgressoExport because the transaction contains a VAT, " +
                                                   "but either the debit or the credit vat account external id is missing. " +
                                                   "Transaction id : " + aggTransDO.getKey().toLoginName(LoginNameType.AGGREGATED_TRANSACTION));
            }

            // Past the check above both VAT account IDs are non-null, so both records get type TX
            // and both blocks below run.
            AgressoExportRecord debitVatRec = new AgressoExportRecord(batchId, intf, voucherType,
                                                                      aggTransDO.getDebitVATAccountExternalID() != null ? "TX" : "GL",
                                                                      client);
            AgressoExportRecord creditVatRec = new AgressoExportRecord(batchId, intf, voucherType,
                                                                       aggTransDO.getCreditVATAccountExternalID() != null ? "TX" : "GL",
                                                                       client);
            setRecordFields(aggTransDO, debitVatRec, creditVatRec, true);
            if(aggTransDO.getDebitVATAccountExternalID() != null){
                // Account2 points back at the plain debit account and the base is the net amount,
                // so with amount 100 and VAT 25 this record holds 25 on the VAT account with base
                // 100.
                debitVatRec.setAccount2(aggTransDO.getDebitAccountExternalID());
                debitVatRec.setBaseAmount(aggTransDO.getAmount());
                debitVatRec.setBaseCurrency(aggTransDO.getAmount());
                debitVatRec.setTaxCode(aggTransDO.getVATExternalID());
            }
            if(aggTransDO.getCreditVATAccountExternalID() != null){
                creditVatRec.setAccount2(aggTransDO.getCreditAccountExternalID());
                // Mirror of the debit side with a negated base, giving base -100 for the same
                // example.
                creditVatRec.setBaseAmount(aggTransDO.getAmount().negate());
                creditVatRec.setBaseCurrency(aggTransDO.getAmount().negate());
                creditVatRec.setTaxCode(aggTransDO.getVATExternalID());
            }
            recordList.add(debitVatRec);
            recordList.add(creditVatRec);
        }
    }

    /**
     * Fills the fields a debit/credit pair shares; vatRecord switches accounts and amounts from
     * the plain accounts and amount to the VAT accounts and VAT amount. Reads currentCenter and
     * currencyCode, so centerStart must have run first.
     */
    private void setRecordFields(AggregatedTransactionDO aggTransDO, AgressoExportRecord debitRec, AgressoExportRecord creditRec, boolean vatRecord) {
        debitRec.setCurrency(currencyCode);
        creditRec.setCurrency(currencyCode);

        debitRec.setAccount(vatRecord ? aggTransDO.getDebitVATAccountExternalID() : aggTransDO.getDebitAccountExternalID());
        creditRec.setAccount(vatRecord ? aggTransDO.getCreditVATAccountExternalID() : aggTransDO.getCreditAccountExternalID());

        debitRec.setCostCenter(currentCenter.getExternalId());
        creditRec.setCostCenter(currentCenter.getExternalId());

        // The credit value is the negation of the debit value, keeping each pair balanced.
        creditRec.setAmount(vatRecord ? aggTransDO.getVATAmount().negate() : aggTransDO.getAmount().negate());
        debitRec.setAmount(vatRecord ? aggTransDO.getVATAmount() : aggTransDO.getAmount());
        creditRec.setPeriod(null);
        debitRec.setPeriod(null);
        creditRec.setDescription(getCleanedText(aggTransDO.getText()));
        debitRec.setDescription(getCleanedText(aggTransDO.getText()));
        creditRec.setTransDate(new Date(aggTransDO.getEntryTime()));
        debitRec.setTransDate(new Date(aggTransDO.getEntryTime()));
        creditRec.setVoucherDate(aggTransDO.getBookDate().getDateForDisplay());
        debitRec.setVoucherDate(aggTransDO.getBookDate().getDateForDisplay());

        // A side without a VAT account gets tax code "0"; a side with one gets the transaction's
        // VAT code and no tax system.
        if(aggTransDO.getDebitVATAccountExternalID() == null)
            debitRec.setTaxCode("0");
        else {
            debitRec.setTaxCode(aggTransDO.getVATExternalID());
            debitRec.setTaxSystem(null);
        }

        if(aggTransDO.getCreditVATAccountExternalID() == null)
            creditRec.setTaxCode("0");
        else {
            creditRec.setTaxCode(aggTransDO.getVATExternalID());
            creditRec.setTaxSystem(null);
        }
    }


    @Override
    public final void centerStop() {
    }

    @Override
    public final MIMEDocument finish() {
        return MIMEDocument.getFromString(MIMEType.AGRESSO, ENCODING, getContent());
    }

    private String getContent() {
        StringBuilder builder = new StringBuilder();
        for (AgressoExportRecord record : recordList) {
            builder.append(record.getRecord());
            // Every record ends with a line feed, the last one included; an empty list gives an
            // empty document.
            builder.append(LINEFEED);
        }

        return builder.toString();
    }

    private String getClientForCountry(String country) {
        // Picks a client code from the server's customer and the country; a missing customer, an
        // unmapped customer or an unmapped country all fall back to 99.
        if (Version.getServerVersion().getCustomer() == null) {
            return "99";
        } else {
            // System-test servers use the same mapping as this first customer branch; for example,
            // SE gives 60 here but 90 in the branch below.
            if (Version.getServerVersion().getCustomer().equals("SATS") || Version.getServerVersion().isSystemTest()) {
                if (country.equals("DK"))
                    return "10";
                else if (country.equals("SE"))
                    return "60";
                else if (country.equals("NO"))
                    return "30";
                else if (country.equals("FI"))
                    return "20";
            }
            else if (Version.getServerVersion().getCustomer().equals("FRESH")) {
                if (country.equals("DK"))
                    return "15";
                else if (country.equals("NO"))
                    return "36";
                else if (country.equals("SE"))
                    return "90";
            }
            return "99";
        }
    }

    private String getCurrencyCodeForCountry(String country) {
        // The country must be one of these four codes; unlike the client lookup there is no
        // fallback.
        if (country.equals("DK"))
            return "DKK";
        if (country.equals("SE"))
            return "SEK";
        if (country.equals("NO"))
            return "NOK";
        else if (country.equals("FI"))
            return "EUR";

        throw new IllegalArgumentException("Unknown country: " + country);
    }

    /**
     * Line feed, carriage return and tab become spaces, so a description cannot split a record
     * across lines in getContent.
     */
    public String getCleanedText(String text) {
        return text.replace(LINEFEED, ' ').replace('\r', ' ').replace('\t',' ');
    }

    @Override
    public String getResourceKeyName() {
        return "GLExportPlugin.AgressoExportPlugin";
    }

    @Override
    public OrderBy firstOrderedBy() {
        return OrderBy.CENTER;
    }
}
