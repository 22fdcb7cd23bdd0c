/*
 * Holds the state shared by the dialog, its conditions and the controller: the subscription being
 * reassigned and the newOwner picked in the search.
 */
package dk.talnotia.eclub.subscription.reassign;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.subscription.SubscriptionDTO;

public final class SelectSubscriptionNewOwnerModel extends BaseModel implements IScopeProvider
{

	public final Field<SubscriptionDTO> subscription = new Field<SubscriptionDTO>(SubscriptionDTO.class);

	public final Field<PersonDTO> newOwner = new Field<PersonDTO>(PersonDTO.class);
	
	@Override
	public Scope getScope()
	{
		// Relies on init having set subscription first, since the scope is the center taken from
		// the subscription's owner key.
		return ScopeProvider.getGlobal().getCenter(subscription.get().getOwnerKey().getCenterKey());
	}

}
