/*
 * Event payload for a subscription moving from one owner to another. The receiver goes to
 * EventData, and previous owner, new owner and subscription are exposed as named template nodes.
 * Static helpers build a sample instance from each type's default test instance for template
 * previews.
 */
package dk.talnotia.eclub.subscription.reassign;

import com.dorviren.clublead.server.events.EventData;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

public final class ReassignSubscriptionContractDTO extends EventData {
	private final PersonDTO previousOwner;
	private final PersonDTO newOwner;
	private final SubscriptionDTO reassignedSubscription;

	public ReassignSubscriptionContractDTO( PersonTO receiver, PersonDTO previousOwner, PersonDTO newOwner, SubscriptionDTO reassignedSubscription ) {
		super( receiver );
		this.previousOwner = previousOwner;
		this.newOwner = newOwner;
		this.reassignedSubscription = reassignedSubscription;
	}

	public PersonDTO getPreviousOwner() {
		return previousOwner;
	}

	public PersonDTO getNewOwner() {
		return newOwner;
	}

	public SubscriptionDTO getReassignedSubscription() {
		return reassignedSubscription;
	}

	@Override
	public Data toTemplateData() {
		Data data = new Data();
		// These node names are what templates refer to, so renaming them changes the template data
		// keys.
		data.addNode( "previousOwner", previousOwner );
		data.addNode( "newOwner", newOwner );
		data.addNode( "reassignedSubscription", reassignedSubscription );
		return data;
	}
	
	@Override
	public String toString() {
		return MoreObjects.toStringHelper( this )
				.add( "previousOwner", previousOwner )
				.add( "newOwner", newOwner )
				.add( "reassignedSubscription", reassignedSubscription )
				.toString();
	}
	
	// ******************** TEST DATA ********************
	
	public static TestData[] getTestDataInstances() {
		return new TestData[] { new TestData( getDefaultTestInstance(), "Test", "Test" ) };
	}
	
	public static ReassignSubscriptionContractDTO getDefaultTestInstance() {
		// Previous and new owner are both built from PersonDTO's default test instance.
		return new ReassignSubscriptionContractDTO( PersonTO.getDefaultTestInstance(), 
				PersonDTO.getDefaultTestInstance(), 
				PersonDTO.getDefaultTestInstance(), 
				SubscriptionDTO.getDefaultTestInstance());
	}

}
