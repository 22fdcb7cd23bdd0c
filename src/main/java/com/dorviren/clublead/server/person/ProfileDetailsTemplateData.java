/*
 * Formattable whose template data is always an empty node. It exposes the same test-instance hooks
 * as the other template data classes in this package.
 */
package com.dorviren.clublead.server.person;

import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;

public class ProfileDetailsTemplateData implements Formattable {

	public Data toTemplateData() {
		Data data = new Data();
		return data;
	}

	public static ProfileDetailsTemplateData getDefaultTestInstance() {
		return new ProfileDetailsTemplateData();
	}

	public static TestData[] getTestDataInstances() {
		return new TestData[] { new TestData(getDefaultTestInstance(), "Default test instance", "") };
	}

}
