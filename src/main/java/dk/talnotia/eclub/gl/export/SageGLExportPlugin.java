/*
 * Turns aggregated ledger transactions into a CSV document of Sage record lines held in one
 * StringBuffer. initialise captures one start instant and the generated file key, and writes the
 * header line. centerStart then sets the current center, its currency, and an export date and time
 * derived from that instant. addAggregatedTransaction appends two or three lines per transaction,
 * and finish wraps the whole buffer as CSV. Calls must come in that order, because the buffer and
 * center fields stay null until they are set. centerStop does nothing, so the center fields keep
 * their values until the next centerStart.
 */
package dk.talnotia.eclub.gl.export;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Connection;

/**
 * Sage export: for hver aggregeret transaktion oprettes mindst en kredit- og en debetlinie, plus en momslinie hvis
 * momsen er bogført på en separat konto.
 */
public class SageGLExportPlugin implements IGLExportPlugin {
    
    private int generatedFileKey;
    private long start;
    private SimpleDate startDate;
    private SimpleTime startTime;
    private String currencyCode;
    private CenterInfo currentCenter;
    private StringBuffer buffer;

    /**
     * Adder transaktion til samling af linier
     */
    @Override
    public void addAggregatedTransaction(AggregatedTransactionDO aggregatedTransactionDO) {
        // Normal transaktion - mindst to linier

        // Beregn brutto / netto beløb for kredit- og debetkontoen
        BigDecimal mainCreditAmount = null;
        BigDecimal mainDebitAmount = null;
        boolean vatAddedToCredit = false;
        boolean vatAddedToDebit = false;
        // VAT is handled only when a credit VAT account id is present; without one, both sides
        // take the plain amount, whatever the debit VAT account holds.
        if (aggregatedTransactionDO.getCreditVATAccountExternalID() != null) {
            // Om kredit-momskontoen er lig med kreditkontoen, derefter add momsbeloeb til kredit kontobeloebet og subtrahere i debet kontobeloebet
            if (aggregatedTransactionDO.getCreditVATAccountExternalID().equals(aggregatedTransactionDO.getCreditAccountExternalID())) {
                // Kredit er moms
                mainCreditAmount = aggregatedTransactionDO.getAmount().add(aggregatedTransactionDO.getVATAmount()).setScale(2, RoundingMode.HALF_DOWN);
                // Credit carries the gross amount and debit the net: amount 100.00 and VAT 25.00
                // give credit 125.00 and debit 100.00, and the 25.00 is written later as a
                // separate debit VAT line.
                mainDebitAmount = mainCreditAmount.subtract(aggregatedTransactionDO.getVATAmount().setScale(2, RoundingMode.HALF_DOWN));
                vatAddedToCredit = true;
            } else if (aggregatedTransactionDO.getDebitVATAccountExternalID().equals(aggregatedTransactionDO.getDebitAccountExternalID())) {
                // Debet er moms
                mainDebitAmount = aggregatedTransactionDO.getAmount().add(aggregatedTransactionDO.getVATAmount()).setScale(2, RoundingMode.HALF_DOWN);
                // Mirror case: debit gets the gross amount and credit the net, and the VAT goes on
                // a separate credit VAT line.
                mainCreditAmount = mainDebitAmount.subtract(aggregatedTransactionDO.getVATAmount().setScale(2, RoundingMode.HALF_DOWN));
                vatAddedToDebit = true;
            } else {
                // Thrown before anything is appended, so a rejected transaction leaves the buffer
                // unchanged; the message lists the transaction's login name and all four account
                // ids.
                throw new IllegalArgumentException("VAT transaction accounts external ids do not correspond to any external id on the main transaction (" + aggregatedTransactionDO.getKey().toLoginName(LoginNameType.AGGREGATED_TRANSACTION) +
                        "). CREDIT=" + aggregatedTransactionDO.getCreditAccountExternalID() +
                        ", DEBIT=" + aggregatedTransactionDO.getDebitAccountExternalID() +
                        ", VAT CREDIT=" + aggregatedTransactionDO.getCreditVATAccountExternalID() +
                        ", VAT DEBIT=" + aggregatedTransactionDO.getDebitVATAccountExternalID()
                );
            }
        } else {
            // Without a credit VAT account the VAT amount is ignored, and both sides carry the
            // amount rounded to two decimals, e.g. 100.005 becomes 100.00 under HALF_DOWN.
            mainCreditAmount = aggregatedTransactionDO.getAmount().setScale(2, RoundingMode.HALF_DOWN);
            mainDebitAmount = aggregatedTransactionDO.getAmount().setScale(2, RoundingMode.HALF_DOWN);
        }

        // Numbering restarts at 1 for each transaction; the two VAT flags are never both true, so
        // each transaction yields two or three lines.
        int lineNumber = 1;

        SageGLExportRecordLine mainCreditLine = new SageGLExportRecordLine(
                this.currentCenter.getExternalId(), // Center ID
                aggregatedTransactionDO.getBookDate(),
                aggregatedTransactionDO.getCreditAccountExternalID(),
                aggregatedTransactionDO.getText(),
                mainCreditAmount,
                lineNumber++,
                aggregatedTransactionDO.getVATExternalID(),
                this.startDate,
                this.startTime,
                this.generatedFileKey,
                aggregatedTransactionDO.getKey(),
                aggregatedTransactionDO.getInfoType(),
                this.currencyCode,
                false
        );
        this.buffer.append(mainCreditLine.getLine());

        // Hvis vat transaction og vat account: Tilfoej linie med vat
        if (aggregatedTransactionDO.getCreditVATAccountExternalID() != null && vatAddedToDebit) {
            // Add moms
            SageGLExportRecordLine vatCreditLine = new SageGLExportRecordLine(
                    this.currentCenter.getExternalId(), // Center ID
                    aggregatedTransactionDO.getBookDate(),
                    aggregatedTransactionDO.getCreditVATAccountExternalID(),
                    aggregatedTransactionDO.getText(),
                    aggregatedTransactionDO.getVATAmount().setScale(2, RoundingMode.HALF_DOWN),
                    lineNumber++,
                    aggregatedTransactionDO.getVATExternalID(),
                    this.startDate,
                    this.startTime,
                    this.generatedFileKey,
                    aggregatedTransactionDO.getKey(),
                    aggregatedTransactionDO.getInfoType(),
                    this.currencyCode,
                    false
            );
            // Placed between the credit and debit lines when the debit carried the gross amount,
            // so it takes number 2 and the debit line becomes 3; credit 100.00 plus VAT 25.00
            // balances debit 125.00.
            this.buffer.append(vatCreditLine.getLine());
        }

        // The final true marks the debit side; its number is 2, or 3 after a credit VAT line.
        SageGLExportRecordLine mainDebitLine = new SageGLExportRecordLine(
                this.currentCenter.getExternalId(), // Center ID
                aggregatedTransactionDO.getBookDate(),
                aggregatedTransactionDO.getDebitAccountExternalID(),
                aggregatedTransactionDO.getText(),
                mainDebitAmount,
                lineNumber++,
                aggregatedTransactionDO.getVATExternalID(),
                this.startDate,
                this.startTime,
                this.generatedFileKey,
                aggregatedTransactionDO.getKey(),
                aggregatedTransactionDO.getInfoType(),
                this.currencyCode,
                true
        );
        this.buffer.append(mainDebitLine.getLine());

        // Hvis vat transaction og vat account: Tilfoej linie med vat
        if (aggregatedTransactionDO.getDebitVATAccountExternalID() != null && vatAddedToCredit) {
            // Add moms
            SageGLExportRecordLine vatDebitLine = new SageGLExportRecordLine(
                    this.currentCenter.getExternalId(), // Center ID
                    aggregatedTransactionDO.getBookDate(),
                    aggregatedTransactionDO.getDebitVATAccountExternalID(),
                    aggregatedTransactionDO.getText(),
                    aggregatedTransactionDO.getVATAmount().setScale(2, RoundingMode.HALF_DOWN),
                    lineNumber,
                    aggregatedTransactionDO.getVATExternalID(),
                    this.startDate,
                    this.startTime,
                    this.generatedFileKey,
                    aggregatedTransactionDO.getKey(),
                    aggregatedTransactionDO.getInfoType(),
                    this.currencyCode,
                    true
            );
            // Written when the credit carried the gross amount. It uses lineNumber without
            // incrementing, which is 3 here, and its 25.00 plus the 100.00 debit balances the
            // 125.00 credit.
            this.buffer.append(vatDebitLine.getLine());
        }
    }


    @Override
    public void centerStart(CenterInfo aCenter) {
        // The center is stored before the currency lookup, so an unknown country leaves the
        // previous center's currency, date and time in place.
        this.currentCenter = aCenter;
        this.currencyCode = getCurrencyCodeForCountry(aCenter.getCountryInfo().getId());
        // Both come from the single start instant combined with the center id, so all lines of a
        // center share one export date and time.
        this.startDate = new SimpleDate(this.start, aCenter.getId());
        this.startTime = new SimpleTime(this.start, aCenter.getId());
    }

    @Override
    public void centerStop() {
    }

    @Override
    public MIMEDocument finish() {
        // Returns everything appended since initialise; the buffer is not reset, so a second call
        // returns the same content.
        return MIMEDocument.getFromString(MIMEType.CSV, this.buffer.toString());
    }

    @Override
    public String getFileName(SimpleDate aStartDate) {
        return "SageExport_" + aStartDate;
    }

    @Override
    public void initialise(int aGLExportKey, int aGeneratedFileKey, Connection aConnection) {
        this.generatedFileKey = aGeneratedFileKey;
        this.start = ServerTimeSource.getMillis();

        // Created here, not at construction, so the buffer is null until initialise runs, and
        // calling initialise again discards earlier lines.
        this.buffer = new StringBuffer(4096);

        SageGLExportHeaderLine header = new SageGLExportHeaderLine();
        this.buffer.append(header.getLine());

    }

    /**
     * Returner ressource nøgle navn
     */
    @Override
    public String getResourceKeyName() {
        return "GLExportPlugin.SageExportPlugin";
    }


    /**
     * Maps a two-letter country id to a currency code, with FI, FR and IE all giving EUR. A null
     * id fails on equals, and any unlisted id is rejected.
     */
    private String getCurrencyCodeForCountry(String aCountryId) {
        if (aCountryId.equals("DK")) return "DKK";
        if (aCountryId.equals("SE")) return "SEK";
        if (aCountryId.equals("NO")) return "NOK";
        if (aCountryId.equals("FI")) return "EUR";
        if (aCountryId.equals("FR")) return "EUR";
        if (aCountryId.equals("GB")) return "GBP";
        if (aCountryId.equals("IE")) return "EUR";
        throw new IllegalArgumentException("Unknown country: " + aCountryId);
    }


    @Override
    public IGLExportPlugin.OrderBy firstOrderedBy() {
        return IGLExportPlugin.OrderBy.CENTER;
    }


}
