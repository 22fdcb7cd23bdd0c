package com.dorviren.clublead.server.events;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.person.AttributeValueMap;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Event data passed to center data change event plugin.
 *
 */
public class CenterDataChangedEventData extends EventData {

	private ScopeKey triggeredFrom;

	private final List<Integer> affectedCenterIds;
	
	private CenterInfo centerInfo;
	
	private AttributeValueMap attributeValueMap;

	/**
	 * The constructor.
	 * 
	 * @param scopeKey The acting scope
	 * @param affectedCenterIds The IDs of the affected centers.
	 */
	public CenterDataChangedEventData(ScopeKey scopeKey, List<Integer> affectedCenterIds) {
		// The parent gets no receiver here. Scope and session ID both come from the triggering
		// scope key instead.
		super(null);
		this.triggeredFrom = scopeKey;
		this.affectedCenterIds = affectedCenterIds;
	}
	
	public CenterDataChangedEventData(CenterInfo centerInfo, List<Integer> affectedCenterIds, AttributeValueMap attributeValueMap) {
		// The acting scope is taken from the center itself, so centerInfo must not be null on this
		// path.
		this(centerInfo.getScopeKey(), affectedCenterIds);
		this.centerInfo = centerInfo;
		this.attributeValueMap = attributeValueMap;
	}

	/** Gets the list of affected center IDs */
	List<Integer> getAffectedCenterIds() {
		return affectedCenterIds;
	}

	@Override
	public @NonNull Scope getScope() {

		// Get the scope for the scope key.
		Scope scope = ScopeProvider.getGlobal().getScope(triggeredFrom);

		return scope;
	}

	@Override
	public String getSessionId() {

		// No person context here, so the triggering scope key is used as session ID
		return triggeredFrom.toFullId();
	}

	// JUnit /////////////////////////////////////////////////////////////////////////////////

	/**
	 * @return Test event data.
	 */
	public static CenterDataChangedEventData getDefaultTestInstance() {
		return new CenterDataChangedEventData(CenterInfo.getDefaultTestInstance(), new ArrayList<Integer>(Arrays.asList(TestDataConstants.CENTER.getId())), AttributeValueMap.getDefaultTestInstance());
	}

	/**
	 * @return Test data instances
	 */
	public static TestData[] getTestDataInstances() {
		return new TestData[] { new TestData(getDefaultTestInstance(), "Default test instance", "") };
	}
	
	/**
	 * @return EventData converted to template format.
	 */
	@Override
	public Data toTemplateData() {

		// Add super data
		Data out = super.toTemplateData();
		
		Data centerData = new Data();
		// One "centerId" node is added per affected ID, in list order. An empty list still yields
		// an empty "centerIds" node, but a null list fails here.
		for(int i=0;i < affectedCenterIds.size(); i++) {
			centerData.addNode("centerId", affectedCenterIds.get(i));
		}
		out.addNode("centerIds", centerData);
		
		// Center details and extended attributes are set only through the CenterInfo constructor.
		// When built from a scope key alone, these nodes are left out.
		if(centerInfo != null) {
			out.addNode("centerDetails", centerInfo.allInfoToTemplateData());
		}
		
		if(attributeValueMap != null) {
			out.addNode("extendedAttributes", attributeValueMap);
		}

		return out;
	}
}
