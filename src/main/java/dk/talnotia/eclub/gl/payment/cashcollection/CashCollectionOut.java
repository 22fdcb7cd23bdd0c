/*
 * Entity view of one outgoing cash collection file: owning service, state, requested total and
 * request count, reference, generated and sent dates, and delivery file. The only state-changing
 * methods declared here are sent() and setFile, which takes the file and its name generator
 * together.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import dk.talnotia.eclub.base.DeliveryFileDTO;
import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

public interface CashCollectionOut extends KeyedEntity<Integer>, PluginCashCollectionOut {

    public CashCollectionService getCashCollectionServiceEntity();

    public CashCollectionOutState getState();

    public BigDecimal getTotalAmountRequested();

    public int getNumberOfRequests();

    public String getRef();

    public SimpleDate getGeneratedDate();

    public SimpleDate getSentDate();

    public void sent();

    public void setFile(CashCollectionOutFile file, CashCollectionOutFileNameGenerator fileNameGenerator);

    public DeliveryFileDTO getDeliveryFile();

    public CashCollectionOutFileNameGenerator getFileNameGenerator();

}
