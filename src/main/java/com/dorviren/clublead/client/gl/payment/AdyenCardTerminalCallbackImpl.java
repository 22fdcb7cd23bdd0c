/*
 * Supplies the Adyen terminal driver with per-center settings read from system properties through
 * DataCache, and with a point-of-sale identity taken from CashRegisterInfoFactory. The methods
 * share no state, and each lookup happens at call time. Unset properties come back as null instead
 * of failing.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.hardware.device.creditcardterm.CashRegisterInfo;

import dk.talnotia.eclub.base.Environment;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.devices.drivers.adyen.AdyenCardTerminalCallback;
import dk.talnotia.eclub.gl.payment.ccterm.CashRegisterInfoFactory;
import dk.talnotia.eclub.security.Password;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import org.apache.commons.lang.StringUtils;

/**
 * Class implementing <code>AdyenCardTerminalCallback</code> to bridge the gap between the EClub
 * code base and the POS code.
 * 
 * 
 */
public class AdyenCardTerminalCallbackImpl implements AdyenCardTerminalCallback {
	

	@Override
	public String getAdyenMerchantAccount(CenterInfo centerInfo) {
		return DataCache.getSystemPropertyValue(SystemPropertyKey.ADYEN_POS_TERMINAL_MERCHANT_ACCOUNT, centerInfo);
	}
	
	@Override
	public String getAdyenUsername(CenterInfo centerInfo) {
		return DataCache.getSystemPropertyValue(SystemPropertyKey.ADYEN_POS_TERMINAL_USERNAME, centerInfo);
	}
	
	@Override
	public Password getAdyenPassword(CenterInfo centerInfo) {
		// A missing property returns null rather than wrapping a null in Password.
		String password = DataCache.getSystemPropertyValue(SystemPropertyKey.ADYEN_POS_TERMINAL_PASSWORD, centerInfo);

		if (password == null) {
			return null;
		}
		return Password.of(password);
	}
	
	@Override
	public String getPosId(CenterInfo centerInfo) {
		// The POS id is given only when the shop configuration has a cash register id; otherwise
		// the result is null.
		if (DataCache.getShopConfiguration().getCashRegisterId() != null) {
			CashRegisterInfo cashRegisterInfo = CashRegisterInfoFactory.get();
			return cashRegisterInfo.getCashRegisterId();
		}
		return null;
	}
	
	@Override
	public String getPosName(CenterInfo centerInfo) {
		// Unlike getPosId, this does not check the shop configuration before reading the cash
		// register id.
		return CashRegisterInfoFactory.get().getCashRegisterId();
	}
	
	@Override
	public String getAdyenEnvironment(CenterInfo centerInfo) {
		final Environment env = DataCache.getSystemPropertyValue(SystemPropertyKey.ADYEN_POS_TERMINAL_ENVIRONMENT, centerInfo);
		
		if (env == null) {
			return null;
		}
		
		// Lower-cases the enum name and then capitalizes its first letter, so a constant named
		// TEST would become "Test".
		return StringUtils.capitalize(env.name().toLowerCase());
	}
	
	@Override
	public String getStoreId(CenterInfo centerInfo) {
		return DataCache.getSystemPropertyValue(SystemPropertyKey.ADYEN_STORE_ID, centerInfo);
	}
	
}
