/*
 * Describes a cash register transaction entity keyed by a FederatedIntegerSubKey. It links an
 * employee and a customer, a time, a transaction type, a marker, a payment note and an
 * AccountTransaction. Setters attach a comment and link the transaction to a cash register report
 * and to an accounts receivable transaction by their sub keys. getCashRegisterTransactionTO
 * exposes the transaction as a transfer object.
 */
package dk.talnotia.eclub.gl.cr;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.gl.AccountTransaction;

import java.util.Date;

/**
 * CashRegisterTransaction Entity Interface
 * 
 *
 */
public interface CashRegisterTransaction extends KeyedEntity<FederatedIntegerSubKey>
{
    public FederatedIntegerKey getEmployee();

    public void setEmployee(FederatedIntegerKey value);

    public FederatedIntegerKey getCustomer();

    public void setCustomer(FederatedIntegerKey value);
    
    public Date getTransactionTime();
    
    public CashRegisterTransactionType getTransactionType();
    
    public AccountTransaction getAccountTransaction();

    public FederatedIntegerSubKey getId();
    
    public CashRegisterTransactionMarker getMarker();

    public void setComment(String comment);
    
    /**
     * Takes the report's FederatedIntegerSubKey, the same key type that CashRegisterReport.getId
     * returns.
     */
    public void setCashRegisterReport(FederatedIntegerSubKey cashRegisterReportId);
    
    public CashRegisterTransactionTO getCashRegisterTransactionTO();

    public PaymentNoteDTO getPaymentNote();

    public void setAccountReceivableTransaction(FederatedIntegerSubKey id);
}
