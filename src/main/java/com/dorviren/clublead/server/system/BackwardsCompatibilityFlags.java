/*
 * Answers whether a backwards compatibility flag is set, either system-wide or for one center,
 * through an implementation built on the system property provider.
 */
package com.dorviren.clublead.server.system;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;

public interface BackwardsCompatibilityFlags {
	
	/**
	 * Each call builds a new flag reader from the provider that is current at that moment.
	 */
	static BackwardsCompatibilityFlags instance() {
		return new SystemPropertyBackwardsCompatibilityFlags(
						SystemPropertyProviderUtil.provider());
	}
	
	boolean isSet(BackwardsCompatibilityFlag backwardsCompatibilityFlag);

	boolean isSetForCenter(BackwardsCompatibilityFlag backwardsCompatibilityFlag, CenterKey centerKey);
}
