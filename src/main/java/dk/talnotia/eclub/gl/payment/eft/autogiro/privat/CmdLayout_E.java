/*
 * Turns the records of an Autogiro layout E section into agreement messages on the parsed file.
 * execute checks that the section is layout E and walks its records in order. It skips begin and
 * end records, and for each TC73 record it branches on the two-character comment code, sometimes
 * also on the information code. Each branch calls one private helper. Every helper builds a
 * FullPaymentReference from the payer number, asks AgreementMessageFactory for the matching
 * message and appends it to fileDo. Problems go to fileDo.addError, and an unknown transaction or
 * comment code throws IllegalFormatException. getCommentInfo supplies the readable text for
 * comment codes.
 */
package dk.talnotia.eclub.gl.payment.eft.autogiro.privat;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.autogiro.privat.marshal.in.AutoGiroBaseIncomingRecord;
import dk.talnotia.eclub.gl.payment.eft.autogiro.privat.marshal.in.AutoGiroSection;
import dk.talnotia.eclub.gl.payment.eft.autogiro.privat.marshal.in.TC73;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentAgreementChangeInfo;
import dk.talnotia.eclub.localization.BankAccount;

import java.util.Iterator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CmdLayout_E {
    private static final Logger log = LoggerFactory.getLogger(CmdLayout_E.class);

    /**
     * Created eagerly and shared by every caller; the private constructor blocks other instances,
     * and the class keeps no per-call fields, so one object serves all sections.
     */
    private static final CmdLayout_E INSTANCE = new CmdLayout_E(); //Pattern: Singleton
    public static CmdLayout_E getInstance() {
        return INSTANCE;
    }
    private CmdLayout_E() {
    }

    /**
     * Adds to the fileDo it is given and returns that same object. When an exception is thrown
     * midway, the records handled before it have already been added to fileDo, and the records
     * after it are never processed.
     */
    ParsedIncomingFileDO execute(
            AutoGiroSection section,
            ClearingHouseAccountDO creditor,
            ParsedIncomingFileDO fileDo)
            throws IllegalFormatException {
        // The layout is a char compared with 'E', so a section of any other layout, for example
        // 'G', is refused before any record is touched.
        if (section.getLayout() != 'E') {
            throw new IllegalFormatException("Tried to process layout"+section.getLayout()+" (lookup in sourcecode) as layout E");
        }

        Iterator<AutoGiroBaseIncomingRecord> iter = section.getRecordListIterator();
        while (iter.hasNext()) {
            // Handle PaymentAgreement records...
            //
            AutoGiroBaseIncomingRecord rec = iter.next();
            int transactionCode = rec.getTransactionCode();
            log.debug("Processing line "+rec.getLineNumber() + " and transaction code " + transactionCode + " for layout E");
            // Case 1 has no break of its own and falls into case 9, so both begin and end records
            // add nothing.
            switch (transactionCode) {
                case 1:
                    // Begin file is optional
                case 9:
                    // End file ignored...
                    break;
                case 73:
                    //Transaction code 73 - standard. Add either ok, cancelled or rejected agreement based on comment code
                    TC73 record = (TC73)rec;

                    //For details on the fixed length string elements in a TC73, please look in the
                    //specification or in the TC73 object.
                    String debitorId = record.getPayerNo();//debtor ID, can be custom or ssn, left stripped
                    String debBankRegNo = record.getBankRegNo();
                    String debBankAccountNo = record.getBankAccountNo();
                    String comment = record.getCommentCode();
                    // Built once per record from the comment text and the transaction code as the
                    // string "73". For codes that getCommentInfo does not know, such as "32" or
                    // "10", the text part is null. Only the signup-failed and
                    // cancelled-by-clearing-house paths use this object.
                    PaymentAgreementChangeInfo agreementInfo = new PaymentAgreementChangeInfo(getCommentInfo(comment), String.valueOf(transactionCode), null);

                    log.debug("Read in agreement: " +  debBankRegNo + ":" + debBankAccountNo);

                    // Comment codes are matched as exact strings, so "32" matches, but a padded
                    // value such as " 32" falls through every branch to the final else and throws.
                    if (comment.equals("32")) { //Agreement ok
                        if (record.getInformationCode().equals("05")) { //TODO handle information codes properly
                            //Information code 05: the new agreement was created to replace an existing one.
                            //Only a notice is logged; no agreement record is added.
                            String message = "Got confirmation about new agreement created from existing creditor for payernumber "+debitorId;
                            log.info(message);
                        } else {
                            //Ordinary new agreement...
                            internalSignupConfirmed(creditor, fileDo, rec.getLineNumber(), debitorId, debBankRegNo, debBankAccountNo);
                        }
                    } else if (comment.equals("01") //Agreement cancelled from other party - represented by debitorId
                            || comment.equals("02")
                            || comment.equals("06")
                            || comment.equals("07")
                            || comment.equals("11")) {
                        //Notify about the agreement ended by the clearing house
                        internalAgreementCancelledByClearingHouse(creditor, fileDo, rec.getLineNumber(), debitorId, debBankAccountNo, agreementInfo);

                    } else if (comment.equals("33")) { //Acknowledgement after requesting cancel
                        internalAgreementCancellationConfirmed(creditor, fileDo, rec.getLineNumber(), debitorId, debBankAccountNo);

                    } else if (comment.equals("04")) { //E04: Mandate missing
                        String logMessage = "Agreement cancellation failed (E04): The cancelled agreement did not exist in the Autogiro directory.";
                        log.info(logMessage);
                        fileDo.addError(rec.getLineNumber(), logMessage);
                        //The error is recorded, but the cancellation is confirmed anyway so the agreement
                        //ends up closed, just like an ordinary E33 confirmation.
                        internalAgreementCancellationConfirmed(creditor, fileDo, rec.getLineNumber(), debitorId, debBankAccountNo);
                    } else if (comment.equals("03") //Agreement rejected for new - standard rejection cases subject to translation
                            || comment.equals("05")  //Failed new creditor involving existing agreement
                            || comment.equals("20")
                            || comment.equals("21")
                            || comment.equals("23")
                            || comment.equals("24")
                            || comment.equals("29")
                            || comment.equals("30")
                            ) {
                        //Raise notices about agreement rejection

                        if (record.getInformationCode().equals("05")) {
                            //Information code 05: the rejected agreement was meant to replace an existing one.
                            //Only an error is added to the file; no agreement record is added.
                            String message = "Got error for new agreement created from existing creditor for payernumber "+debitorId;
                            log.info(message);
                            fileDo.addError(record.getLineNumber(), message);
                        } else {
                            //Ordinary failure...
                            internalSignupFailed(creditor, fileDo, rec.getLineNumber(), debitorId, debBankAccountNo, agreementInfo);
                        }
                    } else if (comment.equals("10")) {
                        //Agreement already exists, handled as a confirmation
                        String mess = "Handled (TR73_CC10): Agreement already exists with autogiro for debitorId: "
                                +debitorId+" and backaccount: "+debBankAccountNo + ". Setting the state of the agreement to OK.";
                        log.debug(mess);
                        // Code 10 goes straight to the confirmation path without the
                        // information-code check that code 32 makes, so it always adds a confirmed
                        // agreement record.
                        internalSignupConfirmed(creditor, fileDo, rec.getLineNumber(), debitorId, debBankRegNo, debBankAccountNo);
                    } else if (comment.equals("12")) {
                        //Cancellation revoked by payer
                        String info = getCommentInfo(comment);
                        // The readable text is passed along, but the helper hands null to the
                        // factory, so the revoke message carries no reason text.
                        internalAgreementCancellationRevoked(creditor, fileDo, rec.getLineNumber(),
                                debitorId, debBankAccountNo, info);
                    } else {
                        //TODO Process other error conditions
                        String msg = "Unrecognized commentcode when handling incoming delivery in recordNo: "+rec.getLineNumber()+" and debitorId: "+debitorId+" and backaccount: "+debBankAccountNo;
                        // Throwing here stops the whole section, so one unknown comment code
                        // prevents every later record in that section from being read.
                        throw new IllegalFormatException(msg);
                    }
                    break;
                default:
                    // Any other transaction code aborts the section, including codes that layout G
                    // accepts, such as 3 or 23.
                    throw new IllegalFormatException("The transaction code "+transactionCode+" does not match the layout E");
            }
        }
        // Returns the same instance that was passed in, now holding the agreement records and
        // errors added for this section.
        return fileDo;
    }

    /**
     * Only the account number reaches BankAccount; the registration number is passed as null. The
     * info object carries the rejection text, for example "E20: Incorrect ssn" for comment code
     * 20.
     */
    private void internalSignupFailed(
            ClearingHouseAccountDO creditor,
            ParsedIncomingFileDO fileDo,
            int recordNo,
            String debitorId,
            String debBankAccount,
            PaymentAgreementChangeInfo info) {
        FullPaymentReference ref = FullPaymentReference.fromAgreementRef(debitorId);

        AgreementMessageDO agrNtf = AgreementMessageFactory.getInstance().getSignupFailed(recordNo, BankAccount.getNewInstanceWithRegAndAccNumber(null,debBankAccount), ref, creditor, info);
        fileDo.addAgreementRecord(agrNtf);
        log.debug("Processed new agreement failure for debitorId: "+debitorId+" and backaccount: "+debBankAccount);
    }

    /**
     * This is the only helper that passes the registration number into BankAccount, and the reason
     * info sent to the factory is always null.
     */
    private void internalSignupConfirmed(
            ClearingHouseAccountDO creditor,
            ParsedIncomingFileDO fileDo,
            int recordNo,
            String debitorId,
            String debBankRegNo,
            String debBankAccountNo) {

        PaymentAgreementChangeInfo info = null;
        FullPaymentReference ref = FullPaymentReference.fromAgreementRef(debitorId);

        AgreementMessageDO agrNtf = AgreementMessageFactory.getInstance().getSignupConfirmed(recordNo, BankAccount.getNewInstanceWithRegAndAccNumber(debBankRegNo,debBankAccountNo), ref, creditor, info);
        fileDo.addAgreementRecord(agrNtf);
        log.debug("Processed new agreement for matched debitorId: "+debitorId+" and backaccount: "+debBankRegNo+"-"+debBankAccountNo);
    }

    /**
     * Used for comment codes 01, 02, 06, 07 and 11. The info carries the matching cancellation
     * text, for example "E06: Cancelled by Autogiro" for code 06.
     */
    private void internalAgreementCancelledByClearingHouse(
            ClearingHouseAccountDO creditor,
            ParsedIncomingFileDO fileDo,
            int recordNo,
            String debitorId,
            String debBankAccount,
            PaymentAgreementChangeInfo info) {
        FullPaymentReference ref = FullPaymentReference.fromAgreementRef(debitorId);

        AgreementMessageDO agrNtf = AgreementMessageFactory.getInstance().getEndedByClearingHouse(recordNo, BankAccount.getNewInstanceWithRegAndAccNumber(null,debBankAccount), ref, creditor, info);
        fileDo.addAgreementRecord(agrNtf);
        log.debug("Processed agreement cancellation for matched debitorId: "+debitorId+" and backaccount: "+debBankAccount);
    }

    /**
     * Shared by comment code 33 and by code 04, so both end up producing the same cancel-confirmed
     * message. Code 04 also records an error first.
     */
    private void internalAgreementCancellationConfirmed(
            ClearingHouseAccountDO creditor,
            ParsedIncomingFileDO fileDo,
            int recordNo,
            String debitorId,
            String debBankAccount) {
        FullPaymentReference ref = FullPaymentReference.fromAgreementRef(debitorId);

        AgreementMessageDO agrNtf = AgreementMessageFactory.getInstance().getCancelConfirmed(recordNo, BankAccount.getNewInstanceWithRegAndAccNumber(null,debBankAccount), ref, creditor, null/*No positive reasons...*/);
        fileDo.addAgreementRecord(agrNtf);
        log.debug("Processed agreement cancellation for matched debitorId: "+debitorId+" and backaccount: "+debBankAccount);
    }

    /**
     * Adds a notification that the cancellation of the agreement was revoked by the payer.
     */
    private void internalAgreementCancellationRevoked(
            ClearingHouseAccountDO creditor,
            ParsedIncomingFileDO fileDo,
            int recordNo,
            String debitorId,
            String debBankAccount,
            String info) {
        FullPaymentReference ref = FullPaymentReference.fromAgreementRef(debitorId);

        AgreementMessageDO agrNtf = AgreementMessageFactory.getInstance().getEndingRevoked(recordNo, BankAccount.getNewInstanceWithRegAndAccNumber(null, debBankAccount), ref, creditor, null/*No need for repeated info...*/);
        fileDo.addAgreementRecord(agrNtf);
        log.debug("Processed agreement cancellation revoked for matched debitorId: "+debitorId+" and backaccount: "+debBankAccount);
    }

    /**
     * Matches case-sensitively and returns text that starts with "E" plus the code. It returns
     * null for a null code and for any code not listed, for example "32" or "10".
     */
    private String getCommentInfo(String comment) {
        if (comment == null) {
            return null;
        }

        if (comment.equals("01")) {
            return "E01: Cancelled by bank";
        } else if (comment.equals("02")) {
            return "E02:Cancelled by payer";
        } else if (comment.equals("06")) {
            return "E06: Cancelled by Autogiro";
        } else if (comment.equals("07")) {
            return "E07: Cancelled no bankreply";
        } else if (comment.equals("11")) {
            return "E11: Cancelled by payer";
        } else if (comment.equals("12")) {
            return "E12: Cancel revoked by payer";
        } else if (comment.equals("33")) {
            return "E33: Cancelled";
        } else if (comment.equals("03")) {
            return "E03: Account type not approved";
        } else if (comment.equals("04")) {
            return "E04: Mandate missing";
        } else if (comment.equals("05")) {
            return "E05: Incorrect info on account";
        } else if (comment.equals("20")) {
            return "E20: Incorrect ssn";
        } else if (comment.equals("21")) {
            return "E21: Incorrect payer number";
        } else if (comment.equals("23")) {
            return "E23: Incorrect payer account";
        } else if (comment.equals("24")) {
            return "E24: Incorrect max amount";
        } else if (comment.equals("29")) {
            return "E29: Incorrect bankgiro number";
        } else if (comment.equals("30")) {
            return "E30: Missing bankgiro number";
        }
        //Default
        return null;
    }
}
