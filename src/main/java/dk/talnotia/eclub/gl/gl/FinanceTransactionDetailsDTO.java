/*
 * Holds a transaction's customer, account-receivable key and receipt, as returned by
 * GeneralLedgerFacade.getTransactionDetailsFromTransactionKey. All three are set once by the
 * constructor, with no setters. The customer is typed Object, so callers must test its runtime
 * type.
 */
package dk.talnotia.eclub.gl.gl;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;

public class FinanceTransactionDetailsDTO implements Serializable {

    private Object customerDTO;
    private FederatedIntegerKey accountReceivableKey;
    private TransactionReceipt receipt;

    public FinanceTransactionDetailsDTO(Object personOrCompanyDTO, FederatedIntegerKey arKey,
        TransactionReceipt receipt) {
        this.customerDTO = personOrCompanyDTO;
        this.accountReceivableKey = arKey;
        this.receipt = receipt;
    }

    public Object getCustomerDTO() {
        return customerDTO;
    }

    public FederatedIntegerKey getAccountReceivableKey() {
        return accountReceivableKey;
    }

    public TransactionReceipt getTransactionReceipt() {
        return receipt;
    }
}
