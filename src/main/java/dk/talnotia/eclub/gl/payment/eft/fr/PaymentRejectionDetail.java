/*
 * Represents a detail record of the French rejection file, one line for each rejected payment. The
 * constructor rejects any line whose first two characters are not the detail-record code. After
 * that, each getter slices a fixed zone: creditor fields come from PaymentRejection, debtor, bank
 * and text fields from positions 67 to 210, dates through parseDate, and the amount from the
 * 12-character zone at 229. The rejection cause is returned as its raw two-character code, which
 * RejectionCause.get turns into a constant, falling back to UNKNOWN_REJECTION_CAUSE when the
 * lookup fails.
 */
package dk.talnotia.eclub.gl.payment.eft.fr;

import dk.talnotia.eclub.base.Type;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PaymentRejectionDetail extends PaymentRejection {

    public static class RejectionCause extends Type<RejectionCause> {

        private static final long serialVersionUID = -4473299586675971681L;
        /**
         * Each cause's external name is its numeric id written as a string, and its key holds the
         * French description.
         */
        public static final RejectionCause INVALID_ACCOUNT_INFORMATION = new RejectionCause(12, "RIB inexploitable", "12");
        public static final RejectionCause ACCOUNT_CLOSED = new RejectionCause(14, "Compte soldé ou viré hors LCL", "14");
        public static final RejectionCause UNKNOWN_RECIPIENT = new RejectionCause(16,
                "Destinataire non reconnu", "16");
        public static final RejectionCause UNKNOWN_ISSUER = new RejectionCause(18,
                "Emetteur non précisé", "18");
        public static final RejectionCause INSUFFICIENT_FUNDS = new RejectionCause(20,
                "Provision insuffisante", "20");
        public static final RejectionCause NO_AUTHORIZATION_RECEIVED = new RejectionCause(31,
                "Pas d'ordre de payer", "31");
        public static final RejectionCause JUDICIAL_ISSUES = new RejectionCause(32,
                "Decision judicaire/Faillite personelle", "32");
        public static final RejectionCause AUTHORIZATION_OPPOSED = new RejectionCause(34,
                "Compte frappé d'opposition", "34");
        public static final RejectionCause DEBTOR_DECEASED = new RejectionCause(35,
                "Titulaire décédé", "35");
        public static final RejectionCause DEDUCTION_OPPOSED_BY_CLIENT = new RejectionCause(70,
                "Prélèvement contesté par le client", "70");
        public static final RejectionCause ALREADY_PAID_BY_OTHER_MEANS_SO_OPPOSED_BY_CLIENT = new RejectionCause(71,
                "Prélèvement réglé par an autre moyen", "71");
        public static final RejectionCause AMOUNT_OPPOSED_BY_CLIENT = new RejectionCause(73,
                "Montant contesté par le client", "73");
        public static final RejectionCause DUE_DATE_OPPOSED_BY_CLIENT = new RejectionCause(74,
                "Date d'échéance contestée par le client", "74");
        public static final RejectionCause DELAY_REQUIRED_BY_CLIENT = new RejectionCause(75,
                "Demande de prorogation", "75");
        public static final RejectionCause EFT_REQUEST_SENT_TOO_LATE_BY_CREDITOR = new RejectionCause(76,
                "Réclamation tardive de l'emetteur", "76");
        public static final RejectionCause EFT_REQUEST_ALREADY_REJECTED = new RejectionCause(77,
                "Opération déjà rejetée", "77");
        public static final RejectionCause EFT_ORIGINAL_REQUEST_NOT_RECEIVED = new RejectionCause(78,
                "Opération d'origine non parvenue", "78");
        public static final RejectionCause EFT_REQUEST_REGULARISATION = new RejectionCause(80,
                "Régularisation d'avis de prélèvement", "80");
        /**
         * Returned by get for any code the lookup does not recognise.
         */
        public static final RejectionCause UNKNOWN_REJECTION_CAUSE = new RejectionCause(0,
                "Motif de rejet inconnu", "0");

        protected RejectionCause(int id, String key, String ext) {
            super(id, key, ext);
        }

        /**
         * Catches the IllegalArgumentException from getByExternalName, logs a warning with the
         * code and returns UNKNOWN_REJECTION_CAUSE, so an unexpected code does not stop the line
         * from being read.
         */
        public static RejectionCause get(String ext) {
            RejectionCause rejectionClause;
            try {
                rejectionClause = getByExternalName(RejectionCause.class, ext);
            } catch (IllegalArgumentException e) {
                log.warn("Unknown rejection cause: " + ext);
                rejectionClause = UNKNOWN_REJECTION_CAUSE;
            }
            return rejectionClause;
        }
    }

    private static final Logger log = LoggerFactory.getLogger(PaymentRejectionDetail.class);

    
    public PaymentRejectionDetail(String line) throws IllegalFormatException {
        super(line);
        // super stores the line first, then the record-type code is checked; a start or end line
        // passed here raises IllegalFormatException with -1 as its third argument.
        if (!getRecordType(line).equals(PaymentRejection.RecordType.DETAIL_RECORD)) {
            throw new IllegalFormatException("This is not a detail record.", line, -1);
        }
    }

    public SimpleDate getRejectionDate() {
        // Characters 11-16 hold the rejection date as DDMMYY.
        return parseDate(readZone(11, 6));
    }

    public String getBillOfExchange() {
        return readZone(67, 6);
    }

    public String getDebtorMotherBankRegistrationNumber() {
        return readZone(73, 5);
    }

    public String getDebtorBankRegistrationNumber() {
        return readZone(78, 5);
    }

    public String getDebtorBankBranchNumber() {
        return readZone(83, 5);
    }

    public String getDebtorBankAccountNumber() {
        return readZone(88, 11);
    }

    public String getDebtorName() {
        return readZone(99, 24);
    }

    public String getRejectionBankReference() {
        return readZone(123, 6);
    }

    public String getRejectionBankName() {
        return readZone(129, 24);
    }

    public String getFreeText1FromOutgoingFile() {
        // Unlike the second free-text zone, this 31-character zone is returned untrimmed, so
        // trailing padding stays in the result.
        return readZone(153, 31);
    }

    public String getFreeText2FromOutgoingFile() {
        // Trimmed, so a zone holding only spaces gives an empty string.
        return readZone(199, 12).trim();
    }

    public SimpleDate getActualDeductionDate() {
        // Characters 215-220 give the date the deduction was actually made, in the same DDMMYY
        // form as the rejection date.
        return parseDate(readZone(215, 6));
    }

    public String getRejectionCause() {
        // Returns the raw code; pass it to RejectionCause.get to obtain a constant.
        return readZone(227, 2);
    }

    public BigDecimal getAmount() {
        // Characters 229-240 hold the amount with two implied decimals.
        return parseAmount(line, 229, 12);
    }
}
