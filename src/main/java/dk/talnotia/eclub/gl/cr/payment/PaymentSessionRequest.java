/*
 * A serializable payment request that reports its amount, VAT and request type. It can be
 * committed against a cash register in one of two ways: anonymously, or for a customer's
 * receivable account.
 */
package dk.talnotia.eclub.gl.cr.payment;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.SalesInfoTO;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.gl.TransactionsDTO;
import dk.talnotia.eclub.util.ClientException;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public interface PaymentSessionRequest extends Serializable {
    BigDecimal getAmount();

    BigDecimal getVAT();

    PaymentRequestType getType();

    void commitAnonymous(CashRegister cashRegister) throws ClientException;

    /**
     * The customer path takes a payment key and a receivable account, and it returns transaction
     * records, which the anonymous path does not.
     */
    List<TransactionsDTO> commitCustomer(CashRegister cashRegister, FederatedIntegerKey paymentId, AccountReceivable accountReceivable) throws ClientException;

    public List<SalesInfoTO> getSalesInfos();
}
