/*
 * Holds the Nayax settings as one object after NayaxConfigPluginDescriptor has read them. It has
 * one notify URL and two Password tokens, all final and available only through getters.
 */
package com.dorviren.hardware.device.nayax;

import dk.talnotia.eclub.security.Password;
import dk.talnotia.eclub.util.ClubLeadPlugin;

public class NayaxPluginConfig implements ClubLeadPlugin {
	/* the Nayax notify URL */
	private final String staticQrNotifyURL;
	private final Password secretTokenPrepaid;
	private final Password secretTokenStaticQr;
	
	/**
	 * Stores each argument as given, without null or format checks.
	 */
	public NayaxPluginConfig (final String staticQrNotifyURL, final Password secretTokenPrepaid, final Password secretTokenStaticQr) {
		this.staticQrNotifyURL = staticQrNotifyURL;
		this.secretTokenPrepaid = secretTokenPrepaid;
		this.secretTokenStaticQr = secretTokenStaticQr;
	}
	
	public String getStaticQrNotifyURL () {
		return this.staticQrNotifyURL;
	}
	
	public Password getSecretTokenPrepaid () {
		return this.secretTokenPrepaid;
	}
	
	public Password getSecretTokenStaticQr () {
		return this.secretTokenStaticQr;
	}
}
