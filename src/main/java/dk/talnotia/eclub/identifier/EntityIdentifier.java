/*
 * Read and update contract for one stored identifier record: an Integer-keyed, scoped, timestamped
 * entry that ties an identification string and identity method to a target key. Besides the target
 * it carries a status, start and stop times, the assigning and blocking employee keys, an invoice
 * line key, a source type and a quantity. Only the target reference, status and stop time can be
 * changed through it; the other values are read-only here.
 */
package dk.talnotia.eclub.identifier;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.LastModifiedTimestamped;
import dk.talnotia.eclub.base.scope.Scoped;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.cards.creditcard.SubIdentityMethod;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

public interface EntityIdentifier extends KeyedEntity<Integer>, Scoped, LastModifiedTimestamped {

    public EntityTargetKey getTargetKey();
    public void updateTargetReference(Object newTargetReference);
    public EntityIdentifierStatus getStatus();
    public void setStatus(EntityIdentifierStatus status);
    public Long getStartTime();
    public Long getStopTime();
    public String getIdentification();
    public IdentityMethod getIdentityMethod();
    public FederatedIntegerSubKey getInvoiceLineKey();
    public FederatedIntegerKey getAssignEmployeeKey();
    public SubIdentityMethod getSubIdentityMethod();
    public FederatedIntegerKey getBlockEmployeeKey();
    public EntitySourceType getSourceType();
    public Integer getQuantity();

    public void setStopTime(Long stoptime);

}
