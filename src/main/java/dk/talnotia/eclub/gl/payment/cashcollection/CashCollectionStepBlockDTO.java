/*
 * Represents a BLOCKMEMBERSHIP step with no settings of its own: reading XML ignores the element,
 * writing produces an empty element named after the step type, and it reports
 * CASH_COLLECTION_BLOCK as its message type.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.templates.EventType;

import org.jdom.Element;

public class CashCollectionStepBlockDTO extends CashCollectionStepDTO {

	public CashCollectionStepBlockDTO() {
		super(CashCollectionStepType.BLOCKMEMBERSHIP);
	}

	@Override
	public boolean equals(Object obj) {
		// The superclass check must pass, and the other object must also be a block step.
		if (!super.equals(obj)) return false;
		return obj instanceof CashCollectionStepBlockDTO;
	}

	@Override
	public int hashCode() {
		assert false : "hashCode not designed";
		return super.hashCode();
	}

	@Override
	protected void initFromXml(final Element e) {
	}

	@Override
	protected Element subToXML() {
		return new Element(super.getType().getExternalName());
	}
	
	@Override
	public EventType<FederatedIntegerKey> getMessageType() {
		return EventType.CASH_COLLECTION_BLOCK;
	}
}
