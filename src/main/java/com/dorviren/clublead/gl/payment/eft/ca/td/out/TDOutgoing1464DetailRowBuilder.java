/*
 * Builds one credit or debit detail row. build first lets a base builder of the chosen record type
 * write the shared fields. It then adds the payment amount and due date, the payee's institution
 * number, account and name from the agreement's bank account, the originator names and reference,
 * the originator's own institution and account for returns, and fixed zero and space fillers. A
 * missing bank account stops the build with BankAccountDetailsNotFoundException. Input comes from
 * the nested DetailInformationProvider, which can be made only through its nested builder.
 */
package com.dorviren.clublead.gl.payment.eft.ca.td.out;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentExportPaymentAgreementData;
import dk.talnotia.eclub.util.fields.Row;

public final class TDOutgoing1464DetailRowBuilder implements RowBuilder<TDOutgoing1464DetailRowBuilder.DetailInformationProvider> {
    /**
     * Holds only the record type and keeps no per-row state, so one detail builder can be reused
     * for many rows.
     */
    private final TDOutgoing1464BaseRowBuilder baseRowBuilder;

    /**
     * Together with OTHER_REQUESTS_MAX this sets the length argument of the last space filler: 240
     * × 5 = 1200.
     */
    private static final int OTHER_REQUEST_SIZE = 240;
    private static final int OTHER_REQUESTS_MAX = 5;

    /**
     * Private; instances come only from credit() and debit(), which fix the record type.
     */
    private TDOutgoing1464DetailRowBuilder(TDOutgoing1464BaseRowBuilder.RecordType recordType) {
        baseRowBuilder = new TDOutgoing1464BaseRowBuilder(recordType);
    }

    /**
     * Detail builder whose rows carry record type CREDIT, code "C".
     */
    public static TDOutgoing1464DetailRowBuilder credit() {
        return new TDOutgoing1464DetailRowBuilder(TDOutgoing1464BaseRowBuilder.RecordType.CREDIT);
    }

    /**
     * Detail builder whose rows carry record type DEBIT, code "D".
     */
    public static TDOutgoing1464DetailRowBuilder debit() {
        return new TDOutgoing1464DetailRowBuilder(TDOutgoing1464BaseRowBuilder.RecordType.DEBIT);
    }

    /**
     * A null payment request or agreement in the provider fails with NullPointerException; a
     * missing bank account is reported before any payee field is read.
     */
    @Override
    public Row build(DetailInformationProvider detailInformationProvider) throws BankAccountDetailsNotFoundException {
        // Starts from the base row, so the record type, count and originator/file creation fields
        // are already set.
        Row row = baseRowBuilder.build(detailInformationProvider);
        // CPA code, amount and due date need nothing from the bank account, so they can be written
        // before the check.
        TDOutgoing1464BaseRowBuilder.set(row, TDOutgoingField.CPA_CODE, detailInformationProvider.getCanadianPaymentAssociationCode());
        TDOutgoing1464BaseRowBuilder.set(row, TDOutgoingField.AMOUNT, detailInformationProvider.getPaymentRequestDO().getRequestedAmount());
        TDOutgoing1464BaseRowBuilder.set(row, TDOutgoingField.DUE_DATE, detailInformationProvider.getPaymentRequestDO().getRequestedPaymentDate());
        // Must run before the PAYEE_ACCOUNT_NUMBER and PAYEE_NAME lines, which read the bank
        // account with no null check of their own.
        String institutionNumber = getBankAccountDetails(detailInformationProvider);
        // The joined digits become an int, so leading zeros are lost, and non-digit text or a
        // value past int range throws NumberFormatException; for example "004" + "12345" gives
        // 412345.
        TDOutgoing1464BaseRowBuilder.set(row, TDOutgoingField.INSTITUTION_ID_TRANSIT_NUMBER, Integer.parseInt(institutionNumber));
        TDOutgoing1464BaseRowBuilder.set(row, TDOutgoingField.PAYEE_ACCOUNT_NUMBER, detailInformationProvider.getAgreementDO().getBankAccount().getAccountNumber());
        // Zero fillers carry the value 0; their two numbers are literals, not derived from other
        // fields.
        TDOutgoing1464BaseRowBuilder.set(row, TDOutgoingField.createZeroField(65, 22), 0);
        TDOutgoing1464BaseRowBuilder.set(row, TDOutgoingField.createZeroField(87, 3), 0);

        TDOutgoing1464BaseRowBuilder.set(row, TDOutgoingField.ORIGINATOR_SHORT_NAME, detailInformationProvider.getShortCompanyName());
        TDOutgoing1464BaseRowBuilder.set(row, TDOutgoingField.PAYEE_NAME, detailInformationProvider.getAgreementDO().getBankAccount().getAccountHolder());
        TDOutgoing1464BaseRowBuilder.set(row, TDOutgoingField.ORIGINATOR_LONG_NAME, detailInformationProvider.getCompanyName());
        TDOutgoing1464BaseRowBuilder.set(row, TDOutgoingField.ORIGINATOR_ID_NUMBER, detailInformationProvider.getOriginatorIdNumber());
        TDOutgoing1464BaseRowBuilder.set(row, TDOutgoingField.ORIGINATOR_REFERENCE_NUMBER, detailInformationProvider.getPaymentRequestDO().getPaymentRequestFullReference());
        // Reuses the variable for the originator's own institution id and transit number, taken
        // from the provider rather than the agreement; the same parse rules apply, and a null part
        // becomes "null" and fails to parse.
        institutionNumber = detailInformationProvider.getInstitutionId() + detailInformationProvider.getTransitNumber();
        TDOutgoing1464BaseRowBuilder.set(row, TDOutgoingField.INSTITUTION_ID_TRANSIT_NUMBER_FOR_RETURNED_TRASACTIONS, Integer.parseInt(institutionNumber));
        // The account for returns also comes from the provider, not from the payee's bank account.
        TDOutgoing1464BaseRowBuilder.set(row, TDOutgoingField.ACCOUNT_NUMBER_FOR_RETURNS, detailInformationProvider.getAccountNumber());
        // The sundry field is always written empty.
        TDOutgoing1464BaseRowBuilder.set(row, TDOutgoingField.ORIGINATOR_SUNDRY, "");
        TDOutgoing1464BaseRowBuilder.set(row, TDOutgoingField.createSpaceField(230, 22), "");
        TDOutgoing1464BaseRowBuilder.set(row, TDOutgoingField.createSpaceField(252, 2), "");
        TDOutgoing1464BaseRowBuilder.set(row, TDOutgoingField.createZeroField(254, 11), 0);
        TDOutgoing1464BaseRowBuilder.set(row, TDOutgoingField.createSpaceField(265, OTHER_REQUEST_SIZE * OTHER_REQUESTS_MAX), "");

        return row;
    }

    /**
     * Returns the payee's registration number followed by the branch number as one string. Only
     * the bank account is null-checked: a null agreement throws NullPointerException, and null
     * number parts are joined as "null".
     */
    private String getBankAccountDetails(DetailInformationProvider detailInformationProvider) throws BankAccountDetailsNotFoundException {
        if (detailInformationProvider.getAgreementDO().getBankAccount() == null) {
            throw new BankAccountDetailsNotFoundException();
        }
        return detailInformationProvider.getAgreementDO().getBankAccount().getRegistrationNumber() +
                detailInformationProvider.getAgreementDO().getBankAccount().getBranchNumber();
    }

    /**
     * Immutable input for one detail row: the shared base values plus payment request, agreement,
     * originator names and return account data.
     */
    public static class DetailInformationProvider extends TDOutgoing1464BaseRowBuilder.BaseInformationProvider {
        private final PaymentExportPaymentAgreementData agreementDO;
        private final PaymentRequestDO paymentRequestDO;
        private final PersonDO person;
        private final String accountNumber, institutionId, transitNumber;
        private final int canadianPaymentAssociationCode;
        private final String companyName;
        private final String shortCompanyName;

        /**
         * Private; built only through DetailInformationProviderBuilder.
         */
        private DetailInformationProvider(PaymentExportPaymentAgreementData agreementDO,
                                          PaymentRequestDO paymentRequestDO,
                                          PersonDO person, int recordCount, String originatorIdNumber, int fileCreationNumber,
                                          String accountNumber, String institutionId, String transitNumber,
                                          String companyName,
                                          String shortCompanyName,
                                          int canadianPaymentAssociationCode) {
            super(recordCount, originatorIdNumber, fileCreationNumber);
            this.agreementDO = agreementDO;
            this.paymentRequestDO = paymentRequestDO;
            this.person = person;
            this.accountNumber = accountNumber;
            this.institutionId = institutionId;
            this.transitNumber = transitNumber;
            this.companyName = companyName;
            this.shortCompanyName = shortCompanyName;
            this.canadianPaymentAssociationCode = canadianPaymentAssociationCode;
        }

        public PaymentExportPaymentAgreementData getAgreementDO() {
            return agreementDO;
        }

        public PaymentRequestDO getPaymentRequestDO() {
            return paymentRequestDO;
        }

        public PersonDO getPerson() {
            return person;
        }

        public String getAccountNumber() {
            return accountNumber;
        }

        public String getInstitutionId() {
            return institutionId;
        }

        public String getTransitNumber() {
            return transitNumber;
        }

        public String getCompanyName() {
            return companyName;
        }


        public String getShortCompanyName() {
            return shortCompanyName;
        }

        public int getCanadianPaymentAssociationCode() {
            return canadianPaymentAssociationCode;
        }

        /**
         * Mutable collector; each setter returns the builder for chaining, and neither the setters
         * nor build check for missing values.
         */
        public static class DetailInformationProviderBuilder {
            private PaymentExportPaymentAgreementData agreementDO;
            private PaymentRequestDO paymentRequestDO;
            private PersonDO person;
            private String accountNumber, institutionId, transitNumber;
            private String companyName;
            private String shortCompanyName;
            private int canadianPaymentAssociationCode;
            private int recordCount;
            private String originatorIdNumber;
            private int fileCreationNumber;

            public DetailInformationProviderBuilder setAgreementDO(PaymentExportPaymentAgreementData agreementDO) {
                this.agreementDO = agreementDO;
                return this;
            }

            public DetailInformationProviderBuilder setPaymentRequestDO(PaymentRequestDO paymentRequestDO) {
                this.paymentRequestDO = paymentRequestDO;
                return this;
            }


            public DetailInformationProviderBuilder setPerson(PersonDO person) {
                this.person = person;
                return this;
            }

            public DetailInformationProviderBuilder setCanadianPaymentAssociationCode(int canadianPaymentAssociationCode) {
                this.canadianPaymentAssociationCode = canadianPaymentAssociationCode;
                return this;
            }

            public DetailInformationProviderBuilder setAccountNumber(String accountNumber) {
                this.accountNumber = accountNumber;
                return this;
            }

            public DetailInformationProviderBuilder setInstitutionId(String institutionId) {
                this.institutionId = institutionId;
                return this;
            }

            public DetailInformationProviderBuilder setTransitNumber(String transitNumber) {
                this.transitNumber = transitNumber;
                return this;
            }

            public DetailInformationProviderBuilder setCompanyName(String companyName) {
                this.companyName = companyName;
                return this;
            }

            public DetailInformationProviderBuilder setShortCompanyName(String shortCompanyName) {
                this.shortCompanyName = shortCompanyName;
                return this;
            }

            public DetailInformationProviderBuilder setRecordCount(int recordCount) {
                this.recordCount = recordCount;
                return this;
            }

            public DetailInformationProviderBuilder setOriginatorIdNumber(String originatorIdNumber) {
                this.originatorIdNumber = originatorIdNumber;
                return this;
            }

            public DetailInformationProviderBuilder setFileCreationNumber(int fileCreationNumber) {
                this.fileCreationNumber = fileCreationNumber;
                return this;
            }

            /**
             * Unset int fields pass as 0 and unset references as null; a missing agreement or
             * payment request fails only later, when a row is built.
             */
            public DetailInformationProvider build() {
                return new DetailInformationProvider(agreementDO, paymentRequestDO, person, recordCount, originatorIdNumber, fileCreationNumber, accountNumber, institutionId, transitNumber, companyName, shortCompanyName, canadianPaymentAssociationCode);
            }
        }
    }
}
