/*
 * Read-only view of an unplaced automated payment using plain values. The incoming delivery is an
 * Integer and the placed account is a String rather than entity references. It also carries
 * amount, date, record number, texts and file name.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

public interface UnplacedAutomatedPaymentDTO {

    public Integer getId();

    public UnplacedAutomatedPaymentState getStatus();

    public Integer getIncomingDelivery();

    public BigDecimal getAmount();

    public SimpleDate getDate();

    public int getRecordNumber();

    public String getInfo();

    public String getDebtorId();

    public String getCreditorId();

    public String getText();

    public String getFileName();

    public String getPlacedAccount();
}
