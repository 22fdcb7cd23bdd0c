package dk.talnotia.eclub.gl.ic;

import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.cards.creditcard.SubIdentityMethod;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;

/**
 * Holds only card identity, identity method, sub method and stop date; every field is final.
 */
public class MemberCardInfoTO extends ProductInfoTO implements Formattable, Serializable {
    private final String cardId;
    private final IdentityMethod identityMethod;
    private final SubIdentityMethod subIdentityMethod;
    private final SimpleDate stopDate;

    public MemberCardInfoTO(FederatedIntegerKey productOwner, String cardId, IdentityMethod identityMethod, SubIdentityMethod subIdentityMethod, SimpleDate stopDate) {
        this.cardId = cardId;
        this.identityMethod = identityMethod;
        this.subIdentityMethod = subIdentityMethod;
        this.stopDate = stopDate;
    }

    @Override
    public Data toTemplateData() {
        return null;
    }

    public String getCardId() {
        return cardId;
    }

    public IdentityMethod getIdentityMethod() {
        return this.identityMethod;
    }

    public SubIdentityMethod getSubIdentityMethod() {
        return subIdentityMethod;
    }

    /**
     * For physical cards this is the last day where the card can be used. For digital "cards" like RFID tags, this is the
     * deletion date which is typically a number of days after the predicted return date of the device.
     *
     * Note that this date may be stale so it should always be refreshed upon member card purchase
     * (only when an existing member card is to be used).
     *
     * @return the stop date of the card or null if unknown.
     */
    public SimpleDate getStopDate() {
        return stopDate;
    }

    /**
     * Uses only cardId and identityMethod, matching equals, so infos that differ only in sub
     * method or stop date share a hash. A null field contributes 0.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((cardId == null) ? 0 : cardId.hashCode());
        result = prime * result + ((identityMethod == null) ? 0 : identityMethod.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Exact class comparison, so an instance of a subclass is never equal to an instance of
        // this class.
        if (getClass() != obj.getClass())
            return false;
        MemberCardInfoTO other = (MemberCardInfoTO)obj;
        if (cardId == null) {
            if (other.cardId != null)
                return false;
        } else if (!cardId.equals(other.cardId))
            return false;
        if (identityMethod == null) {
            if (other.identityMethod != null)
                return false;
        } else if (!identityMethod.equals(other.identityMethod))
            return false;
        return true;
    }
}
