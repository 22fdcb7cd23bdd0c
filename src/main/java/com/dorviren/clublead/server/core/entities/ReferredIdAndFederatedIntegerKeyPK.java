package com.dorviren.clublead.server.core.entities;

import com.google.common.base.Preconditions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 *  Composite key made of a referred id and a {@link FederatedIntegerKey} (center and id) of a person.
 */
@Embeddable
public class ReferredIdAndFederatedIntegerKeyPK implements Serializable {

    /** Generated serialUID */
    private static final long serialVersionUID = 1L;

    /** The referred id. Maps to the REFERRED_ID column in DB. */
    @Column(name = "REFERRED_ID")
    private int referredID;

    /** The Person Center. Maps to the CENTER column in DB. */
    @Column(name = "CENTER")
    private int center;

    /** The Person ID within its center. Maps to the ID column in DB. */
    @Column(name = "ID")
    private int id;
    
    /**
     * Both arguments must be non-null, or checkNotNull throws NullPointerException. The key is
     * split into the CENTER and ID columns, so only its center and id are kept.
     */
    public ReferredIdAndFederatedIntegerKeyPK(Integer refID, FederatedIntegerKey federatedIntegerKey) {
        Preconditions.checkNotNull(refID);
        Preconditions.checkNotNull(federatedIntegerKey);
        
        this.referredID = refID;
        this.center = federatedIntegerKey.getCenter();
        this.id = federatedIntegerKey.getId();
    }

    /**
     * No-argument constructor required by JPA to instantiate the embeddable.
     */
    protected ReferredIdAndFederatedIntegerKeyPK() {
    }

    /**
     * @return the rerredID
     */
    public int getRerredID() {
        return referredID;
    }

    /**
     * @return the {@link FederatedIntegerKey} built from center and id
     */
    public FederatedIntegerKey getKey() {
        // Builds a new key on every call, so two calls return equal values but never the same
        // instance.
        return new FederatedIntegerKey(this.center, this.id);
    }
    
    /**
     * @return the center
     */
    public int getCenter() {
        return center;
    }

    /**
     * @return the id
     */
    public int getId() {
        return id;
    }

    /**
     * Must cover the same three fields as equals. Example: referredID 1, center 2, id 3 gives ((31
     * + 1) * 31 + 2) * 31 + 3 = 30817.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + referredID;
        result = prime * result + center;
        result = prime * result + id;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // instanceof also lets a subclass instance be equal when all three fields match.
        if (!(obj instanceof ReferredIdAndFederatedIntegerKeyPK))
            return false;
        ReferredIdAndFederatedIntegerKeyPK other = (ReferredIdAndFederatedIntegerKeyPK) obj;
        if (referredID != other.referredID)
            return false;
        if (this.center != other.center)
            return false;
        if (this.id != other.id)
            return false;
        return true;
    }

    @Override
    public String toString() {
        // Labels center and id as person fields, matching the person key this class holds.
        return String.format("%s [referredID=%s, personCenter=%s, personId=%s]", 
                                    this.getClass().getSimpleName(),
                                    referredID, center, id);
    }  
    
}
