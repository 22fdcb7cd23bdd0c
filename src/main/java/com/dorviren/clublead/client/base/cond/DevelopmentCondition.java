package com.dorviren.clublead.client.base.cond;

import dk.talnotia.eclub.Version;

/**
 * Condition that is only valid when running a development version.
 */
public final class DevelopmentCondition extends StaticCondition {

	/**
	 * Validity is fixed at construction from the running version.
	 */
	public DevelopmentCondition() {
		super(Version.getVersion().isDev());
	}
}
