/*
 * Turns an incoming AvtaleGiro delivery into a ParsedIncomingFileDO holding payment confirmations
 * and agreement messages. handleIncomingFile first runs verifyIncomingFile, which parses the
 * bytes, validates every section and the delivery as a whole, and sets the file reference and
 * totals. It then parses the bytes a second time and handles konterings sections (section type 2)
 * before FBO sections (section type 1). Konterings records become payment confirmations on the
 * account found by AVTALE_ID, and FBO records become agreement messages on the account found by
 * GIRO_ACCOUNT_NUMBER, both under the clearing house named by the delivery's data supplier ID. A
 * validation failure or an unknown FBO record type ends the call with IllegalFormatException, so a
 * partly handled delivery is never returned.
 */
package dk.talnotia.eclub.gl.payment.eft.avtalegiro;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.avtalegiro.marshal.in.AvtaleGiroBaseInRecord;
import dk.talnotia.eclub.gl.payment.eft.avtalegiro.marshal.in.AvtaleGiroForsendelse;
import dk.talnotia.eclub.gl.payment.eft.avtalegiro.marshal.in.BelopsPost1;
import dk.talnotia.eclub.gl.payment.eft.avtalegiro.marshal.in.FBORecord;
import dk.talnotia.eclub.gl.payment.eft.avtalegiro.marshal.in.FBOSection;
import dk.talnotia.eclub.gl.payment.eft.avtalegiro.marshal.in.KonteringsSection;
import dk.talnotia.eclub.gl.payment.eft.avtalegiro.marshal.in.Section;
import dk.talnotia.eclub.gl.payment.eft.avtalegiro.marshal.in.SectionValidationException;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageFactory;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handler class for incoming AvtaleGiro files (paymentconfirmations and agreement notification files).
 */
public class AvtaleGiroIncomingFileHandler implements IClearingHouseIncomingFileHandler {

    private static final Logger log = LoggerFactory.getLogger(AvtaleGiroIncomingFileHandler.class);

    /**
     * When true, the handler serves an invoice clearing house and handleFBOSection skips every FBO
     * section; konterings sections are handled either way.
     */
    private final boolean isTypeInvoice;

    public AvtaleGiroIncomingFileHandler(final boolean isTypeInvoice) {
        this.isTypeInvoice = isTypeInvoice;
    }

    @Override
    public ParsedIncomingFileDO handleIncomingFile(final byte[] file) throws IllegalFormatException {
        long startTime = ServerTimeSource.getMillis();
        // Verification runs first, so a malformed delivery fails before any record is built. Its
        // fileDo, already carrying validation messages and totals, is the object the handlers add
        // records to and the one returned.
        ParsedIncomingFileDO fileDo = verifyIncomingFile(file);
        log.debug("Handling incoming file");
        AvtaleGiroForsendelse delivery = null;
        try {
            // The delivery is parsed again, here through the byte-array constructor; the parsed
            // form from verification is not reused.
            delivery = new AvtaleGiroForsendelse(file);
        } catch (IllegalFormatException x) {
            // Logs and rethrows the same exception unchanged.
            log.error("Caught IllegalFormatException in handleIncomingDelivery. Rethrowing to client as EJBException. ", x);
            throw x;
        }
        String dataSupplierId = delivery.getDataSupplierId();
        // One clearing house, found by the data supplier ID in the delivery header, serves every
        // section of the file.
        ClearingHouseDO clearingHouse = ClearingHouseFactory.getInstance().getClearingHouseWithDataSupplierId(dataSupplierId);
        // Section type 2: konterings sections
        List<Section> sectionList = delivery.getSectionList(2);
        Iterator<Section> sectionIter = sectionList.iterator();
        int sectionCounter = 0;

        // Each konterings section is validated again before handling. The counter numbers sections
        // from 1 for the log and message text.
        while (sectionIter.hasNext()) {
            sectionCounter++;
            KonteringsSection section = (KonteringsSection) sectionIter.next();
            try {
                section.validate();
                log.info("Konterings section " + sectionCounter + " from ClearingIn " + clearingHouse.getDataSupplierId()
                        + " is valid. Proceeding to handle section");
                handleKonteringsSection(fileDo, clearingHouse, section);
                // The header message is added only after the section's records are added, and not
                // at all if handling throws.
                fileDo.addMessage("Konterings section " + sectionCounter + " info:");
            } catch (SectionValidationException x) {
                // A section that fails validation aborts the whole file. The exception leaves the
                // loop, so later sections and the FBO sections are never reached and fileDo is not
                // returned.
                String message = "Did not handle KonteringsSection because " + x.getMessage();
                log.warn(message, x);
                throw new IllegalFormatException(message);
            }
        }

        // Section type 1: FBO sections
        sectionList = delivery.getSectionList(1);
        // FBO sections are handled second, after all konterings payments have been added; the
        // counter restarts at 0.
        sectionIter = sectionList.iterator();
        sectionCounter = 0;

        while (sectionIter.hasNext()) {
            sectionCounter++;
            FBOSection section = (FBOSection) sectionIter.next();
            try {
                section.validate();
                log.info("FBO section " + sectionCounter + " from ClearingIn  is valid. Proceeding to handle section");
                handleFBOSection(fileDo, clearingHouse, section);
                fileDo.addMessage("FBO section " + sectionCounter + " info:");
            } catch (SectionValidationException x) {
                // The same abort applies here, and payment records already added are discarded
                // along with fileDo.
                String message = "Did not handle FBOSection because " + x.getMessage();
                log.warn(message, x);
                throw new IllegalFormatException(message);
            }
        }

        // The duration covers verification, both parses and all handling.
        log.debug("Handled all of the lines in the file in " + (ServerTimeSource.getMillis() - startTime) + " milliseconds.");
        return fileDo;
    }

    /**
     * Verifies the integrity of the file i.e. that it meets requirements.
     * @param file The file contents as bytes
     * @return Value object containing info on the file delivery.
     */
    private ParsedIncomingFileDO verifyIncomingFile(final byte[] file) throws IllegalFormatException {
        // Reads the delivery from a stream over the bytes; this parse is separate from the one in
        // handleIncomingFile.
        ByteArrayInputStream bais = new ByteArrayInputStream(file);
        ParsedIncomingFileDO fileDo = new ParsedIncomingFileDO();

        try {
            AvtaleGiroForsendelse forsendelse = new AvtaleGiroForsendelse(bais);
            String dataSupplierId = forsendelse.getDataSupplierId();
            ClearingHouseDO clearingHouse = ClearingHouseFactory.getInstance().getClearingHouseWithDataSupplierId(dataSupplierId);
            Iterator<Section> kSectionIter = forsendelse.getSectionList(2).iterator();

            while (kSectionIter.hasNext()) {
                KonteringsSection sec = (KonteringsSection) kSectionIter.next();
                try {
                    // A failed section check here stops the file before any record is built; the
                    // message reports the section's own transaction count and amount sum.
                    sec.validate();
                    fileDo.addMessage("Konterings section containing " + sec.getTransactionCount() + " konterings transactions for an amount of "
                            + sec.getAmountSum() + " validated.");
                    ClearingHouseAccountFactory.getInstance().getClearingHouseAccount(clearingHouse, null, AvtaleGiroConfiguration.AVTALE_ID,
                            sec.getCreditorId());
                } catch (SectionValidationException x) {
                    String message = "KonteringsSection not valid: " + x.getMessage();
                    log.warn(message);
                    throw new IllegalFormatException(message);
                }
            }

            Iterator<Section> fboSectionIter = forsendelse.getSectionList(1).iterator();

            while (fboSectionIter.hasNext()) {
                FBOSection sec = (FBOSection) fboSectionIter.next();
                try {
                    sec.validate();
                    fileDo.addMessage("FBO Section containing " + sec.getRecordCount() + " records validated.");

                    ClearingHouseAccountFactory.getInstance().getClearingHouseAccount(clearingHouse, null, AvtaleGiroConfiguration.GIRO_ACCOUNT_NUMBER,
                            sec.getCreditorBankAccount());
                } catch (SectionValidationException x) {
                    String message = "FBO Section not valid because:" + x.getMessage();
                    log.warn(message);
                    throw new IllegalFormatException(message);
                }
            }

            // The delivery-wide check runs only after every section has passed.
            try {
                forsendelse.validate();
                fileDo.addMessage("Forsendelse validated.");
            } catch (SectionValidationException x) {
                String message = "Forsendelse not valid " + x.getMessage();
                log.warn(message);
                throw new IllegalFormatException(message);
            }
            // Reference, record count and amount are taken from the parsed delivery, not summed
            // from the records the handlers add later.
            fileDo.setFileReference(forsendelse.getRef());
            fileDo.setTotalRecords(forsendelse.getPaymentTransactionCount());
            fileDo.setTotalAmount(forsendelse.getTotalAmount());
            return fileDo;
        } catch (Exception x) {
            log.error("Caught Exception while creating AvtaleGiroForsendelse: " + x.toString());
            x.printStackTrace();
            throw new IllegalFormatException(x.getMessage());
        }
    }

    /**
     * Handles a KonteringsSection, generating PaymentNotifications to be pushed to client.
     * @param fileDo The parsed file to add the payment records to.
     * @param clearingHouse The clearing house the file came from.
     * @param section The section to be handled.
     */
    private void handleKonteringsSection(final ParsedIncomingFileDO fileDo, final ClearingHouseDO clearingHouse, final KonteringsSection section) {
        // The section's creditor id selects the account through the AVTALE_ID field, and every
        // confirmation from the section uses that account.
        ClearingHouseAccountDO account = ClearingHouseAccountFactory.getInstance().getClearingHouseAccount(clearingHouse, null,
                AvtaleGiroConfiguration.AVTALE_ID, section.getCreditorId());
        PaymentMessageDO ntf;
        for (AvtaleGiroBaseInRecord record : section.getRecordList()) {
            // Only type 3 records (BelopsPost1) produce confirmations; records of any other type
            // are skipped.
            if (record.getRecordType() == 3) {
                BelopsPost1 post1 = (BelopsPost1) record;
                // The amount is shifted two decimal places left, so 12550 becomes 125.50.
                BigDecimal amountOre = new BigDecimal(post1.getAmount());
                BigDecimal amount = amountOre.movePointLeft(2);
                String paymentMethodInfo = "BBS Innbetaling";
                // KIDHelper splits the trimmed KID into the agreement reference and the invoice
                // reference, which together form the payment reference.
                String debitorId = KIDHelper.getRefFromKID(post1.getTrimmedKID());
                String invoiceId = KIDHelper.getInvoiceFromKID(post1.getTrimmedKID());

                SimpleDate paymentDate = post1.getTransDate();
                int lineNo = post1.getLineNumber();
                FullPaymentReference ref = FullPaymentReference.fromAgreementAndPaymentRef(debitorId, invoiceId);
                // The record's line number and transaction date go into the confirmation along
                // with the account, reference and payment method text.
                ntf = PaymentMessageFactory.getInstance().getPaymentConfirmation(lineNo, paymentDate, amount, ref, account, paymentMethodInfo, null);
                fileDo.addPaymentRecord(ntf);
            }
        }
    }

    /**
     * Handles a FBOSection.
     * @param fileDo The parsed file to add the agreement records to.
     * @param clearingHouse The clearing house the file came from.
     * @param section The section to be handled.
     */
    private void handleFBOSection(final ParsedIncomingFileDO fileDo, final ClearingHouseDO clearingHouse, final FBOSection section)
            throws IllegalFormatException {
        if (isTypeInvoice) {
            // FBO sections are only handled for agreement based clearing houses.
            log.info("Plugin is configured for invoice clearing house: FBO section not handled.");
            return;
        }

        // Get account info
        String bankAccount = section.getCreditorBankAccount();
        log.debug("Finding ClearingHouseCreditor with Bank account " + bankAccount);

        // Look up the clearing house account by the creditor bank account
        ClearingHouseAccountDO account = ClearingHouseAccountFactory.getInstance().getClearingHouseAccount(clearingHouse, null,
                AvtaleGiroConfiguration.GIRO_ACCOUNT_NUMBER, section.getCreditorBankAccount());

        // The account is the one whose giro account number matches the section's creditor bank
        // account, and every agreement message from the section uses it.
        Iterator<AvtaleGiroBaseInRecord> recordIter = section.getRecordList().iterator();

        while (recordIter.hasNext()) {
            AvtaleGiroBaseInRecord record = recordIter.next();
            // Only type 11 records (FBORecord) carry agreement changes; other record types in the
            // section are skipped.
            if (record.getRecordType() == 11) {
                FBORecord fboRecord = (FBORecord) record;
                // Only the agreement part of the KID is taken, so the reference has no invoice
                // part.
                String debitorId = KIDHelper.getRefFromKID(fboRecord.getTrimmedKID());
                FullPaymentReference ref = FullPaymentReference.fromAgreementRef(debitorId);
                AgreementMessageDO agrNtf;
                switch (fboRecord.getType()) {
                    // Agreement signup confirmed
                    case 1:
                        agrNtf = AgreementMessageFactory.getInstance().getSignupConfirmed(fboRecord.getLineNumber(), null, ref, account, null);
                        fileDo.addAgreementRecord(agrNtf);
                        break;

                    // Agreement ended by the clearing house
                    case 2:
                        agrNtf = AgreementMessageFactory.getInstance().getEndedByClearingHouse(fboRecord.getLineNumber(), null, ref, account, null);
                        fileDo.addAgreementRecord(agrNtf);
                        break;

                    // Ignored
                    case 3:
                        break;

                    default:
                        // Any other type aborts the whole file. handleIncomingFile does not catch
                        // IllegalFormatException around this call, so records already added are
                        // lost with fileDo.
                        throw new IllegalFormatException("AvtaleGiroPlugin cannot handle an FBORecord of type " + fboRecord.getType());
                }
            }
        }
    }

}
