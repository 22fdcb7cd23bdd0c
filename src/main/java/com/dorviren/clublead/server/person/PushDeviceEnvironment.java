/*
 * Names the push delivery environments. Each constant's resource key is the enum's simple name, a
 * dot and the constant, e.g. PushDeviceEnvironment.PROD.
 */
package com.dorviren.clublead.server.person;

import dk.talnotia.eclub.base.Localizable;

public enum PushDeviceEnvironment implements Localizable {
	PROD, TEST;
	
	@Override
	public String getResourceKeyName() {
		
		return getClass().getSimpleName() + "."+ name();
	}

}
