/*
 * Minimal ARTransactionReferencable holding just an id and a transaction time;
 * ARTransExtractorOld.loadRef builds one for bill and account transaction references.
 */
package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;

public class ARTransactionReferencableImpl implements ARTransactionReferencable, Serializable {
    private static final long serialVersionUID = 1L;
    private final FederatedIntegerKey id;
    private final long transTime;
    
    public ARTransactionReferencableImpl(FederatedIntegerKey id, long transTime) {
	this.id = id;
	this.transTime = transTime;
    }

    @Override
    public FederatedIntegerKey getId() {
	return id;
    }

    public long getTransTime() {
	return transTime;
    }

}
