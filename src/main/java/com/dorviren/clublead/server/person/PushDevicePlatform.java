/*
 * Lists the push device platforms. getResourceKeyName builds keys such as PushDevicePlatform.IOS
 * from the enum's simple name and the constant name.
 */
package com.dorviren.clublead.server.person;

import dk.talnotia.eclub.base.Localizable;

public enum PushDevicePlatform implements Localizable {
	IOS, ANDROID, FIREBASE; 
	
	@Override
	public String getResourceKeyName() {		
		return getClass().getSimpleName() + "."+ name();
	}
}
