/*
 * Austrian pain.002 status report handler. It passes the clearing house to the base class and
 * returns null for both the namespace and the schema location.
 */
package dk.talnotia.eclub.gl.payment.eft.at;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.sepa.SepaPain002FileHandlerBase;

public class ATSepaPain002FileHandler extends SepaPain002FileHandlerBase {

	ATSepaPain002FileHandler(ClearingHouseDO clearingHouseDO) {
		super(clearingHouseDO);
	}

	@Override
	protected String getNamespace() {
		return null;
	}

	@Override
	protected String getSchemaLocation() {
		return null;
	}

}
