/*
 * Localizable types with keys of the form "ExampleEntityType.<bundleKey>"; throwException throws a
 * RuntimeException for TYPE_A and does nothing for TYPE_B.
 */
package com.dorviren.clublead.client.example.server;

import dk.talnotia.eclub.base.Localizable;

public enum ExampleEntityType implements Localizable {

	// @formatter:off
	TYPE_A("typeA") {
		@Override
		public void throwException() {
			throw new RuntimeException();
		}
	},
	TYPE_B("typeB") {
		@Override
		public void throwException() {
			// Nothing here
		}
	};
	// @formatter:on

	private final String bundleKey;

	private ExampleEntityType(String bundleKey) {
		this.bundleKey = bundleKey;
	}

	@Override
	public String getResourceKeyName() {
		// Uses the class literal because constants with bodies are anonymous subclasses, and
		// getClass().getSimpleName() on them is empty.
		return ExampleEntityType.class.getSimpleName() + "." + bundleKey;
	}

	public abstract void throwException();

}
