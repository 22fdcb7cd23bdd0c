/*
 * Contract for the type-specific editors placed inside an event condition editor: each one takes a
 * scope, loads its data, reads and returns an EventConditionTO, and supplies its view and validity
 * conditions.
 */
package com.dorviren.client.event;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.cond.ValidityConditionsProvider;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.messaging.EventConditionTO;

public interface EventConditionCommonInterfaceController extends ValidityConditionsProvider {
	void loadData();
	void setEventCondition(EventConditionTO eventCondition);
	EventConditionTO getEventCondition();
	BaseView getView();
	void setScope(Scope scope);
}
