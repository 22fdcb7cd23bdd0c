/*
 * Holds the subscribed-centers screen state: the person, the roots offered to the scope dialog and
 * the currently subscribed scopes. getScopeSubscribed wraps the subscriptions in a ScopeList.
 * setScopeAvailability replaces them with every scope in the given list, or with an empty set when
 * the list is null.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;

import java.util.HashSet;
import java.util.Set;

public class StaffPersonSubscribedCentersModel extends BaseModel {
	final CollectionField<Scope> scopeSubscribedInput = new CollectionField<>();
	final CollectionField<Scope> scopeSubscribed = new CollectionField<>();
	final Field<PersonDTO> person = new Field<>(PersonDTO.class);

	ScopeList getScopeSubscribed() {
		return new ScopeList(scopeSubscribed.get());
	}

	void setScopeAvailability(final ScopeList scopeList) {
		final Set<Scope> scopes = new HashSet<>();
		if (scopeList != null) {
			scopes.addAll(scopeList.getAll());
		}
		scopeSubscribed.set(scopes);
	}

}
