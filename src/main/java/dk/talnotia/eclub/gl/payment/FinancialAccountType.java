package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.gl.RefundAccountKey;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.AccountTransactionInfoType;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;

/**
 * Picks the creditor account that a clearing house posting goes to, and the transaction info type
 * it is booked with.
 */
public enum FinancialAccountType {
    DEPOSIT(new FinancialAccountTypeInfoProvider() {
        @Override
        public FederatedIntegerKey getAccount(ClearingHouseCreditorDTO creditor) {
            return creditor.getDepositAccountKey();
        }

        @Override
        public AccountTransactionInfoType getAccountTransactionInfoType(ClearingHouseCreditorDTO creditor) {
            return AccountTransactionInfoType.CLEARING_HOUSE_FILE;
        }
    }),

    /**
     * The liability account.
     */
    LIABILITY(new FinancialAccountTypeInfoProvider() {
        @Override
        public FederatedIntegerKey getAccount(ClearingHouseCreditorDTO creditor) {
            return creditor.getLiabilityAccountKey();
        }

        @Override
        public AccountTransactionInfoType getAccountTransactionInfoType(ClearingHouseCreditorDTO creditor) {
            return AccountTransactionInfoType.CLEARING_HOUSE_FILE;
        }
    }),

    /**
     * The refund account. Falls back to the deposit account when the creditor has no refund account.
     */
    REFUND(new FinancialAccountTypeInfoProvider() {
        // Both methods must test the same condition, so that the account and the info type stay
        // paired. Without a refund account, a refund is booked on the deposit account as
        // CLEARING_HOUSE_FILE.
        @Override
        public FederatedIntegerKey getAccount(ClearingHouseCreditorDTO creditor) {
            if (creditor.getRefundAccountKey().isPresent()) {
                RefundAccountKey refundAccountKey = creditor.getRefundAccountKey().get();
                return refundAccountKey.toFederatedIntegerKey();
            } else {
                // no refund account, use the regular deposit account
                return DEPOSIT.getAccount(creditor);
            }
        }

        @Override
        public AccountTransactionInfoType getAccountTransactionInfoType(ClearingHouseCreditorDTO creditor) {
            if (creditor.getRefundAccountKey().isPresent()) {
                return AccountTransactionInfoType.EFT_FILE_REFUND;
            } else {
                // no refund account, use the regular deposit account
                return DEPOSIT.getAccountTransactionInfoType(creditor);
            }
        }
    });

    private final FinancialAccountTypeInfoProvider infoProvider;

    FinancialAccountType(FinancialAccountTypeInfoProvider infoProvider) {
        this.infoProvider = infoProvider;
    }

    /**
     * Get the appropriate financial account type for a payment request type.
     *
     * @param requestType the request type
     * @return the financial account type to use for this
     */
    public static FinancialAccountType from(PaymentRequestType requestType) {
        // Only REFUND requests map to REFUND. Every other request type, including null, maps to
        // DEPOSIT, and LIABILITY is never returned here.
        if (requestType == PaymentRequestType.REFUND) {
            return REFUND;
        }
        return DEPOSIT;
    }

    /**
     * Get the account for this account type.
     *
     * @param creditor the associated creditor
     * @return the account
     */
    public FederatedIntegerKey getAccount(ClearingHouseCreditorDTO creditor) {
        return infoProvider.getAccount(creditor);
    }

    public AccountTransactionInfoType getAccountTransactionInfoType(ClearingHouseCreditorDTO creditor) {
        return infoProvider.getAccountTransactionInfoType(creditor);
    }

    private interface FinancialAccountTypeInfoProvider {
        FederatedIntegerKey getAccount(ClearingHouseCreditorDTO creditor);

        AccountTransactionInfoType getAccountTransactionInfoType(ClearingHouseCreditorDTO creditor);
    }

}
