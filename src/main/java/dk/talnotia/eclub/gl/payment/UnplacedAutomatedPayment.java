/*
 * Entity contract for an automated payment taken from a clearing delivery, keyed by an Integer. It
 * exposes the transfer record number, date, amount, info and text, debtor and creditor ids, its
 * state, the creditor key and the receivable it is placed on. setPlaced takes that receivable,
 * setOld takes no argument, and getPayment returns a DTO view of the same payment.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

public interface UnplacedAutomatedPayment extends KeyedEntity<Integer> {

    public int getId();

    public UnplacedAutomatedPaymentState getState();

    public ClearingIn getXfrDelivery();

    public int getXfrRecNo();

    public SimpleDate getXfrDate();

    public BigDecimal getXfrAmount();

    public String getXfrInfo();

    public String getXfrText();

    public String getXfrDebitorId();

    public String getXfrCreditorId();


    public AccountReceivable getPlacedAccount();

    public void setPlaced(AccountReceivable account);

    public void setOld();
    
    public ClearingHouseCreditorPK getClearingHouseCreditorKey();

    public UnplacedAutomatedPaymentDTO getPayment();
}
