/*
 * Entity view of one incoming cash collection file: its owning service, processing state, record
 * count and total, references, dates, file name, delivery file and error text. Among the methods
 * declared here, only state, record count, total and errors can be set. Processing therefore
 * updates those in place while the identifying values stay read-only.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import dk.talnotia.eclub.base.DeliveryFileDTO;
import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

public interface CashCollectionInIntf extends KeyedEntity<Integer>, PluginCashCollectionIn {
    /**
     * The key, as both {@link KeyedEntity} and the plugin view declare it.
     */
    @Override
    default Integer getPrimaryKey() {
       // Implementors supply only getKey, and this default makes the plugin-facing primary key
       // return the same Integer.
       return getKey();
    }


    public CashCollectionService getCashCollectionServiceLocal();

    public CashCollectionInState getState();

    public void setState(CashCollectionInState state);

    public void setNumberOfRecords(int numberOfRecords);

    public int getNumberOfRecords();

    public void setTotalAmount(BigDecimal totalAmount);

    public BigDecimal getTotalAmount();

    public String getCashCollectionId();

    public String getRef();

    public SimpleDate getReceivedDate();

    public SimpleDate getGeneratedDate();

    public String getFileName();

    public DeliveryFileDTO getDeliveryFile();

    public String getErrors();

    public void setErrors(String errors);

    /**
     * Redeclared with an Integer return, so every implementor must provide it explicitly.
     */
    @Override
    public Integer getPrimaryKey_2();

}
