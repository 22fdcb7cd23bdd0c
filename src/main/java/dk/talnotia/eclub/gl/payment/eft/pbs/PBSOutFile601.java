/*
 * Builds a fixed-width 601 file of payment requests with 128-character records. doBeginFile writes
 * the opening record. Each section's start line is held in sectionStartLine and written only when
 * the first request of that section produces output. Each request writes a debtor block, an
 * optional SSN line, a transaction line and numbered free-text lines. doEndSection writes a
 * section trailer with counts and an amount in hundredths, then rolls the section counters into
 * file totals; doEndFile writes the file trailer from those totals. During a section,
 * representation requests are held in a DelayedRepresentationSection and written after the section
 * closes, in a section of their own begun as type 7. doBeginSection must run before any
 * doPaymentRequest, because the holder is created there.
 */
package dk.talnotia.eclub.gl.payment.eft.pbs;

import com.google.common.collect.Lists;

import dk.talnotia.eclub.gl.payment.eft.EFTOutFile;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentRequestNotAddedException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentExportPaymentAgreementData;
import dk.talnotia.eclub.gl.payment.eft.pbs.marshal.out.Pbs601Record012;
import dk.talnotia.eclub.gl.payment.eft.pbs.marshal.out.Pbs601Record022;
import dk.talnotia.eclub.gl.payment.eft.pbs.marshal.out.Pbs601Record042;
import dk.talnotia.eclub.gl.payment.eft.pbs.marshal.out.Pbs601Record052;
import dk.talnotia.eclub.gl.payment.eft.pbs.marshal.out.Pbs601Record092;
import dk.talnotia.eclub.gl.payment.eft.pbs.marshal.out.PbsRecord002;
import dk.talnotia.eclub.gl.payment.eft.pbs.marshal.out.PbsRecord992;
import dk.talnotia.eclub.gl.payment.eft.pbs.marshal.out.PbsRecordWriter;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;
import dk.talnotia.eclub.localization.SSN;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.util.CurrencyFormatter;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Optional;

import org.apache.commons.lang.NotImplementedException;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PBSOutFile601 extends EFTOutFile {
    private static final Logger log = LoggerFactory.getLogger(PBSOutFile601.class);

    /**
     * Created once per file with the clearing house and file reference; doBeginSection switches
     * its creditor for each section.
     */
    private PbsRecordWriter recordWriter;
    /**
     * Section counters are reset by doBeginSection and added to the matching file counters
     * whenever a section trailer is written; the file counters feed the 992 trailer.
     */
    private int section22s = 0;
    private int file22s = 0;
    private int section42s = 0;
    private int file42s = 0;
    private int section52s = 0;
    private int file52s = 0;
    private int section62s = 0;
    private int file62s = 0;
    /**
     * Amounts are kept in the requested currency units and multiplied by 100 only when a trailer
     * is written.
     */
    private BigDecimal sectionPaymentRequestsSum = new BigDecimal(0);
    private BigDecimal filePaymentRequestsSum = new BigDecimal(0);

    /**
     * Incremented only when a section's start line is actually written, so sections skipped as
     * empty are not counted.
     */
    private int noOfPaymentRequestSections = 0;
    private int noOfPaymentReversalRequests = 0;
    /**
     * Non-null means a section has begun but none of its records has been written yet.
     */
    private byte[] sectionStartLine = null;

    private boolean eboksEnabled = false;

    /**
     * Stays null until the first doBeginSection, and is kept across sections while it still holds
     * representations.
     */
    private DelayedRepresentationSection delayedRepresentationSection = null;
    
    /**
     * Both flags default to true when the clearing house has no properties; otherwise the property
     * value is cast to Boolean.
     */
    private final Boolean includeCenterName;
    private final Boolean includeDueDate;


    public PBSOutFile601(ClearingHouseDO clearingHouse, int serialNumber) {
        super(
                clearingHouse.getDataSupplierId(),
                clearingHouse.getClubleadKey()+"",
                serialNumber);
        // getFileReference runs after super(...), which receives the serial number that the
        // reference ends with.
        recordWriter = new PbsRecordWriter(clearingHouse, getFileReference());
        
        this.includeCenterName = (Boolean) (clearingHouse.getClearingHouseProperties() == null ? 
                Boolean.valueOf(true) : 
                clearingHouse.getClearingHouseProperties().getValue(PBSTotalConfiguration.INCLUDE_CENTER_NAME));
        this.includeDueDate = (Boolean) (clearingHouse.getClearingHouseProperties() == null ? 
                Boolean.valueOf(true) : 
                clearingHouse.getClearingHouseProperties().getValue(PBSTotalConfiguration.INCLUDE_DUE_DATE));
    }

    protected int getRecordLength() {
        // Fixed record length of 128 characters for every line of this format.
        return 128;
    }


    protected void doBeginSection(int sectionType, ClearingHouseAccountDO creditor) throws IllegalFormatException {
        recordWriter.setCreditor(creditor);

        // A new holder is created for the current creditor whenever no representations are held.
        // Otherwise the held ones keep the creditor they were gathered under.
        if (delayedRepresentationSection == null || delayedRepresentationSection.isEmpty()) {
            delayedRepresentationSection = new DelayedRepresentationSection(creditor);
        }

        // Type 1 is a normal payment-request section; type 7 is begun only from doEndSection, for
        // the delayed representations.
        if (sectionType == 1) {
            sectionStartLine = new Pbs601Record012(recordWriter).getSection0112(
                    creditor.getCreditorFields().getValue(PBSTotalConfiguration.BANK_REGISTRATION_NUMBER),
                    creditor.getCreditorFields().getValue(PBSTotalConfiguration.BANK_ACCOUNT_NUMBER),
                    "");
        } else if (sectionType == 7) {
            sectionStartLine = new Pbs601Record012(recordWriter).getSection0117(
            creditor.getCreditorFields().getValue(PBSTotalConfiguration.BANK_REGISTRATION_NUMBER),
            creditor.getCreditorFields().getValue(PBSTotalConfiguration.BANK_ACCOUNT_NUMBER),
            "");
            
        } else if (sectionType == 3) {
            //Should never meet a filter on section level with other values than PaymentRequests and Reversals
        } else {
            throw new IllegalFormatException("Only paymentrequests and reversals for PBS are possible in file 601");
        }

        // Counters are reset here, but the section sum is reset in writeStartSectionLazy when the
        // start line is first written.
        section62s = 0;
        section52s = 0;
        section42s = 0;
        section22s = 0;

        // E-boks activated at the creditor level?
        eboksEnabled = Boolean.parseBoolean(creditor.getCreditorFields().getValue(PBSTotalConfiguration.ENABLE_EBOKS));
    }

    /**
     * Writes the pending start line at most once per section and starts the section's amount total
     * from zero at the same moment.
     */
    private void writeStartSectionLazy() throws IllegalFormatException {
        if (sectionStartLine != null) {
            writeLine(sectionStartLine);
            sectionStartLine = null;
            noOfPaymentRequestSections++;
            sectionPaymentRequestsSum = new BigDecimal(0);

        }
    }

    protected void doBeginFile(ClearingHouseDO clearingHouse) throws IllegalFormatException {
        //record 002
        writeLine(new PbsRecord002(recordWriter).getBeginFile("601"));
        log.debug("begin file 601");
    }


    protected void doEndFile(ClearingHouseDO clearingHouse) throws IllegalFormatException {
        // noOfPaymentReversalRequests is added to the section count here.
        int noOfSections = noOfPaymentRequestSections + noOfPaymentReversalRequests;
        int noOf052sAnd062s = file52s + file62s;
        // Converts to hundredths, e.g. 1234.5 becomes 123450; setScale only adds zeros and
        // longValue keeps the whole part.
        BigDecimal amountOre = filePaymentRequestsSum.movePointRight(2);
        amountOre = amountOre.setScale(5);
        writeLine(new PbsRecord992(recordWriter).get992For601(noOfSections, file42s, amountOre.longValue(), noOf052sAnd062s, file22s));

    }


    protected void doEndSection(int sectionType) throws IllegalFormatException {
        // A still-pending start line means no request wrote anything, so no trailer is written and
        // the file totals stay unchanged.
        if (sectionStartLine != null) {
            //Exit without doing anything, since no payment request has created any output.
            log.info("Skipping empty section: "+new String(sectionStartLine));
            sectionStartLine = null;
        } else {
            //write 092
            if (sectionType == 1) {
                BigDecimal amountOre = sectionPaymentRequestsSum.movePointRight(2);
                amountOre = amountOre.setScale(5);
                writeLine(new Pbs601Record092(recordWriter).get092Section0112(section42s, amountOre.longValue(), section52s, section22s));
            } else if (sectionType == 3) {
                throw new NotImplementedException("Payment reversals are not yet implemented in 601");
            } else {
                throw new IllegalFormatException("Only payment requests and payment reversals  are possible in file 601");
            }
            // Roll-up happens only after the trailer is written, so getTotalPaymentRequestAmount
            // reflects closed sections only.
            filePaymentRequestsSum = filePaymentRequestsSum.add(sectionPaymentRequestsSum);
            file22s += section22s;
            file42s += section42s;
            file52s += section52s;
            file62s += section62s;

            // Cleared so that the next section starts from its own creditor setting.
            eboksEnabled = false;
        }
        
        // Add the delayed representations in the end
        if (sectionType == 1  &&
                !delayedRepresentationSection.isEmpty() && !delayedRepresentationSection.isEmpty() ) {
            // Update section information before adding representation payment requests
            doBeginSection(7, delayedRepresentationSection.getCreditor());
            // Each held request goes through doPaymentRequestInternal, so the first one writes the
            // type 7 start line and resets the section sum, leaving only representation amounts in
            // it.
            for (DelayedRepresentationSection.PaymentRequestObjectHolder paymentRequestHolder : delayedRepresentationSection.getDelayedRepresentations()) {
                doPaymentRequestRepresentation(paymentRequestHolder.getAgreement(),
                        paymentRequestHolder.getRequest(),
                        paymentRequestHolder.getPerson());
            }
            // Emptying the list lets the next doBeginSection replace the holder with one for its
            // own creditor.
            delayedRepresentationSection.getDelayedRepresentations().clear();

            // Same hundredths conversion as the file trailer; here it covers only the
            // representations just written.
            BigDecimal amountOre = sectionPaymentRequestsSum.movePointRight(2);
            amountOre = amountOre.setScale(5);
            writeLine(new Pbs601Record092(recordWriter).get092Section0117(section42s, amountOre.longValue(), section52s, section22s));
            filePaymentRequestsSum = filePaymentRequestsSum.add(sectionPaymentRequestsSum);
            file22s += section22s;
            file42s += section42s;
            file52s += section52s;
            file62s += section62s;

            eboksEnabled = false;
        }
    }

    /**
     * SimpleDateFormat is not thread-safe, so both shared formatters are used only inside
     * synchronized blocks on themselves.
     */
    private static final DateFormat CCYYMMDDFormat = new SimpleDateFormat("ddMMyy");
    private static final DateFormat CCYYYYMMDDFormat = new SimpleDateFormat("ddMMyyyy");

    // File reference: date plus serial number
    public String getFileReference() {
        String s;
        // The reference is a six-digit day-month-year date followed by the serial number, e.g.
        // serial 7 gives seven characters.
        synchronized (CCYYMMDDFormat) {
            s = CCYYMMDDFormat.format(ServerTimeSource.getDate())+serialNumber;
        }
        return s;
    }


    public BigDecimal getTotalPaymentRequestAmount() {
        // Holds only the sums of sections whose trailers have been written.
        return filePaymentRequestsSum;
    }


    public BigDecimal getTotalPaymentRequestReversalAmount() {
        // Reversals are refused here as well as in doPaymentRequestReversal.
        throw new IllegalArgumentException("Can not make reversals in PBS");
    }


    public void doPaymentRequestReversal(PaymentExportPaymentAgreementData agreement, PaymentRequestDO request, PersonDO person) throws IllegalFormatException {
        throw new IllegalArgumentException("Can not make reversals in PBS");
    }


    /**
     * Holds delayed representation payment requests
     * so they can be written in a section of their own at the end
     */

    private class DelayedRepresentationSection {
        private final ClearingHouseAccountDO creditor;
        private final List<PaymentRequestObjectHolder> representationPaymentRequests = Lists.newArrayList();

        public DelayedRepresentationSection(ClearingHouseAccountDO creditor) {
            this.creditor = creditor;
        }

        public ClearingHouseAccountDO getCreditor() {
            return creditor;
        }

        public List<PaymentRequestObjectHolder> getDelayedRepresentations() {
            return representationPaymentRequests;
        }

        public boolean isEmpty() {
            return representationPaymentRequests.isEmpty();
        }

        public void addDelayedRepresentation(PaymentExportPaymentAgreementData agreement, PaymentRequestDO request,
                PersonDO person) {
            // Requests of any other type are silently ignored.
            if (request.getPaymentRequestType() == PaymentRequestType.REPRESENTATION) {
                representationPaymentRequests.add(new PaymentRequestObjectHolder(agreement, request, person));
            }
        }

        /**
         * Keeps the three arguments of one held request together so they can be passed back
         * unchanged at section end.
         */
        private class PaymentRequestObjectHolder {

            private final PaymentExportPaymentAgreementData agreement;
            private final PaymentRequestDO request;
            private final PersonDO person;

            public PaymentRequestObjectHolder(
                    PaymentExportPaymentAgreementData agreement,
                    PaymentRequestDO request,
                    PersonDO person) {
                super();
                this.agreement = agreement;
                this.request = request;
                this.person = person;
            }

            public PaymentExportPaymentAgreementData getAgreement() {
                return agreement;
            }

            public PaymentRequestDO getRequest() {
                return request;
            }

            public PersonDO getPerson() {
                return person;
            }
        }
    }

    /**
     * Forwards to an PBS representation request.
     */
    private void doPaymentRequestRepresentation(PaymentExportPaymentAgreementData agreement, PaymentRequestDO request, PersonDO person) throws IllegalFormatException {
        // doEndSection declares only IllegalFormatException, so the checked not-added exception is
        // rethrown unchecked.
        try {
            doPaymentRequestInternal(agreement, request, person);
        } catch (PaymentRequestNotAddedException e) {
            throw new RuntimeException("This exception should never happen, investigate.", e);
        }
    }

    public void doPaymentRequest(PaymentExportPaymentAgreementData agreement, PaymentRequestDO request, PersonDO person) throws IllegalFormatException, PaymentRequestNotAddedException {
        // Representations are only queued here; they produce no output until doEndSection of a
        // type 1 section.
        if (request.getPaymentRequestType() == PaymentRequestType.REPRESENTATION) {
            delayedRepresentationSection.addDelayedRepresentation(agreement, request, person);
            return;
        }
        doPaymentRequestInternal(agreement, request, person);
    }

    private void doPaymentRequestInternal(PaymentExportPaymentAgreementData agreement, PaymentRequestDO request, PersonDO person
    ) throws PaymentRequestNotAddedException {
        try {
            // Must run before the first record so that the section's start line comes before its
            // requests.
            writeStartSectionLazy();
            String customerNumber = agreement.getClubleadIdentifier();

            String agreementNoString = agreement.getClearingHouseIdentifier();
            // NumberUtils.toInt gives 0 when the identifier is null or not a number.
            int agreementNumber = NumberUtils.toInt(agreementNoString);

            String address1 = person.getAddressLine1();
            String address2 = person.getAddressLine2();

            //debtor name
            Pbs601Record022 r022 = new Pbs601Record022(recordWriter, customerNumber);
            // Every record written below bumps a counter, because the trailers must report the
            // exact record counts.
            writeLine(r022.getSection00001(person.getName().getFull()));
            section22s++;

            String country = person.getCountry();
            // Null address lines become empty so that the comparison and concatenation below
            // cannot see null.
            address1 = address1 == null ? "" : address1;
            address2 = address2 == null ? "" : address2;
            // Danish debtors get two separate address lines; other debtors get a merged address
            // line and a postal-district line built from postal code and city.
            if (country.equals("DK")) {
                //debtor address line 1
                writeLine(r022.getSection00002(address1));
                section22s++;
                //debtor address line 2
                writeLine(r022.getSection00003(address2));
                section22s++;
            } else {
                //debtor address line 1, with address line 2 appended
                if (!address2.equals("")) {
                    // E.g. "Main St 1" and "Apt 4" become "Main St 1 - Apt 4".
                    address1 = address1 + " - " + address2;
                }
                writeLine(r022.getSection00002(address1));
                section22s++;


                // E.g. code "10115" and city "Berlin" give "10115 Berlin"; with neither, the
                // country code itself is written.
                String zipline = "";
                if (person.getPostalCode() != null) {
                    zipline += person.getPostalCode();
                }
                if (person.getCity() != null) {
                    if (!zipline.equals("")) {
                        zipline = zipline + " ";
                    }
                    zipline += person.getCity();
                }
                if (zipline.equals("")) {
                    zipline = country;
                }
                //debtor postal district
                writeLine(r022.getSection00003(zipline));
                section22s++;
            }

            //country
            if (country.equals("DK")) {
                // The country record carries the postal code for Denmark and the country code for
                // everyone else.
                writeLine(r022.getSection00009(person.getPostalCode(), null));  //if Denmark then postal code else country
                section22s++;
            } else {
                writeLine(r022.getSection00009(null, country));  //if Denmark then postal code else country
                section22s++;
            }

            // Empty when the person has no SSN, which suppresses the SSN line below.
            Optional<String> ssn = Optional.ofNullable(person.getSsn()).map(SSN::getSSN);
            //E-boks
            if (country.equals("DK") &&
                eboksEnabled && ssn.isPresent() &&
                (agreement.getState() != PaymentAgreementState.CS_AGREEMENT || request.getPaymentRequestType() == PaymentRequestType.REPRESENTATION)) {

                // SSN is in its own field
                writeLine(r022.getSection00010(ssn.get(), request.getPaymentRequestType()));
                section22s++;
            }

            String date;
            synchronized (CCYYYYMMDDFormat) {
                date = CCYYYYMMDDFormat.format(request.getRequestedPaymentDate().getDateForDisplay());
            }
            BigDecimal amount = request.getRequestedAmount();
            // E.g. 349.95 becomes 34995 hundredths for the transaction record.
            BigDecimal amountOre = amount.movePointRight(2);
            amountOre = amountOre.setScale(5);

            //Write payment request
            if (request.getPaymentRequestType() == PaymentRequestType.REPRESENTATION) {
                writeLine(new Pbs601Record042(recordWriter, customerNumber, agreementNumber).getSection000Trans0285(date,
                request.getPaymentRequestReference(), amountOre.longValue()));
            } else {
                writeLine(new Pbs601Record042(recordWriter, customerNumber, agreementNumber).getSection000Trans0280(date,
                request.getPaymentRequestReference(), amountOre.longValue()));
            }
            section42s++;

            ///
            /// Write free text fields
            ///

            String center = StringUtils.abbreviate(person.getHomeCenter().getCenterName(), 60);

            //write section 052 PBS
            Pbs601Record052 rec052 = new Pbs601Record052(recordWriter, customerNumber, agreementNumber);

            //Calculate the amounts: overdue for this month and overdue the last months
            boolean includeOverdueAmount = ( request.getIncludedOverdueAmount() != null &&
            request.getIncludedOverdueAmount().signum() != 0 );

            BigDecimal currentMonthAmount = request.getRequestedAmount();
            String text;
            synchronized (advisFormat) {
                text = "Forfalden saldo pr. " + advisFormat.format(request.getRequestedPaymentDate().getDateForDisplay());
            }
            if ( includeOverdueAmount ) {
                // The first text line shows only the current part, e.g. 500 requested with 150
                // overdue shows 350, left-padded to 14 characters.
                currentMonthAmount = currentMonthAmount.subtract(request.getIncludedOverdueAmount());

                String currentMonth = CurrencyFormatter.format(currentMonthAmount, request.getCenter(), false) + " DKK";
                currentMonth = StringUtils.leftPad(currentMonth, 14, " ");
                text += ": " + currentMonth;
            }

            int lineNumber = 1;
            // Text together with due date
            if (includeOverdueAmount || includeDueDate) {
                String lineNumberString = String.format("%05d", lineNumber);
                writeLine(rec052.get052(lineNumberString,text));
                section52s++;

                lineNumber++;
            }

            // Previous months outstanding fees debt
            if ( includeOverdueAmount ) {
                String prevMonths = CurrencyFormatter.format(request.getIncludedOverdueAmount(), request.getCenter(), false) +" DKK";
                // Padded to 20 characters so the amounts line up in the printed text.
                prevMonths = StringUtils.leftPad(prevMonths, 20, " ");
                String lineNumberString = String.format("%05d", lineNumber);
                writeLine(rec052.get052(lineNumberString, "Tidligere forfalden gæld: "+prevMonths));
                section52s++;
                lineNumber++;
            }

            if (includeCenterName) {
                String lineNumberString = String.format("%05d", lineNumber);
                writeLine(rec052.get052(lineNumberString, center));
                section52s++;
                lineNumber++;
            }

            // The amount joins the section total only after all of this request's records were
            // written without error.
            sectionPaymentRequestsSum = sectionPaymentRequestsSum.add(amount);
        } catch (IllegalFormatException x) {
            // Turns a formatting failure into the not-added exception that callers of
            // doPaymentRequest declare.
            throw new PaymentRequestNotAddedException(x.getMessage());
        }
    }

    /**
     * Day, month and four-digit year for the printed due-date text, e.g. 05/03 followed by the
     * year.
     */
    private static final DateFormat advisFormat = new SimpleDateFormat("dd/MM yyyy");

    public void doSignUp(PaymentAgreementDO paymentAgreement, PersonDO person) throws IllegalFormatException {
        // Sign-ups and sign-offs always fail in this format.
        throw new IllegalArgumentException("SignUp for PBS not possible in file 601");
    }

    public void doSignOff(PaymentAgreementDO paymentAgreement, PersonDO person) throws IllegalFormatException {
        throw new IllegalArgumentException("SignOff for PBS not possible  in file 601");
    }


    public boolean isMultipleCreditorsAllowedInFile() {
        // Each section may use a different creditor, since doBeginSection switches the record
        // writer's creditor.
        return true;
    }


    /**
     * Account boundaries write nothing; all creditor-specific output is produced in doBeginSection
     * and doEndSection.
     */
    protected void doBeginClearingHouseAccount(ClearingHouseAccountDO creditor) throws IllegalFormatException {
        //no action
    }


    protected void doEndClearingHouseAccount(ClearingHouseAccountDO creditor) throws IllegalFormatException {
        //no action
    }
}
