/*
 * A step with no settings beyond the shared ones. It maps to the cash collection notification
 * event type and writes an empty element named after its type, "message".
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.templates.EventType;

import org.jdom.Element;

public class CashCollectionStepMessageDTO extends CashCollectionStepDTO {

    public CashCollectionStepMessageDTO() {
        super(CashCollectionStepType.MESSAGE);
    }

    @Override
    public boolean equals(Object obj) {
        if (!super.equals(obj)) {
            return false;
        }
        if (!(obj instanceof CashCollectionStepMessageDTO)) {
            return false;
        }

        // With no fields of its own, equality rests on the base fields plus this class check.
        return true;
    }

    @Override
    public int hashCode() {
        assert false : "hashCode not designed";
        return super.hashCode();
    }

    /**
     * The child element carries no attributes, so nothing is restored.
     */
    @Override
    protected void initFromXml(Element e) {
    }

    @Override
    protected Element subToXML() {
        return new Element(this.getType().getExternalName());
    }

    @Override
    public EventType<FederatedIntegerKey> getMessageType() {
        return EventType.CASH_COLLECTION_NOTIFICATION;
    }
}
