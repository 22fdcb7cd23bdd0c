/*
 * Localizable groups whose resource key joins the enum's simple name and the constant's bundle
 * key; for example, GROUP_A gives "ExampleEntityGroup.groupA".
 */
package com.dorviren.clublead.client.example.server;

import dk.talnotia.eclub.base.Localizable;

public enum ExampleEntityGroup implements Localizable {

	// @formatter:off
	GROUP_A("groupA"),
	GROUP_B("groupB");
	// @formatter:on

	private final String bundleKey;

	private ExampleEntityGroup(String bundleKey) {
		this.bundleKey = bundleKey;
	}

	@Override
	public String getResourceKeyName() {
		return getClass().getSimpleName() + "." + bundleKey;
	}

}
