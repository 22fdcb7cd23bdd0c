/*
 * Exposes one center to templates, running it through CenterAttributesProvider.expand on each
 * toTemplateData call rather than once at construction.
 */
package com.dorviren.clublead.server.signup;

import dk.talnotia.eclub.base.CenterAttributesProvider;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;

public class SelectMembershipWebTemplateData implements Formattable {

	private final CenterInfo center;

	public SelectMembershipWebTemplateData(CenterInfo center) {
		super();
		this.center = center;
	}

	@Override
	public Data toTemplateData() {
		Data d = new Data();
		d.addNode("center", CenterAttributesProvider.expand(center));
		return d;
	}

	public static SelectMembershipWebTemplateData getDefaultTestInstance() {
		// Looks up center 100 in the global scope provider, so this test instance depends on that
		// scope holding such a center.
		SelectMembershipWebTemplateData d = new SelectMembershipWebTemplateData(
				ScopeProvider.getGlobal().getCenter(100));
		return d;
	}

	public static TestData[] getTestDataInstances() {
		TestData[] data = new TestData[] {
				new TestData(getDefaultTestInstance(), "Default test instance", "") };
		return data;
	}
}
