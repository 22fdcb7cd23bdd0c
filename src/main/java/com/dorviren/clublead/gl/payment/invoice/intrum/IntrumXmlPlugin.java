/*
 * Supplies the handlers for this clearing house. Outgoing payment and refund files both get an
 * IntrumXmlOutgoingFileHandler built from the numeric data supplier id and the file serial number,
 * and incoming files get a new IntrumXmlIncomingFileHandler using the plugin's configuration.
 */
package com.dorviren.clublead.gl.payment.invoice.intrum;

import dk.talnotia.eclub.gl.payment.AbstractClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IRefundOutFileHandler;

public abstract class IntrumXmlPlugin extends AbstractClearingHousePlugin {

	@Override
	public IPaymentRequestOutFileHandler getOutgoingPaymentFileHandler(
			ClearingHouseDO clearinghouse, int fileSerialNumber) {
		// parseInt throws NumberFormatException if the data supplier id is not an integer.
		return new IntrumXmlOutgoingFileHandler(Integer.parseInt(clearinghouse.getDataSupplierId()), fileSerialNumber);
	}

	@Override
	public IClearingHouseIncomingFileHandler getIncomingFileHandler(
			ClearingHouseDO clearinghouse) {
		// The cast requires the plugin configuration to be an IntrumXmlConfiguration, otherwise
		// ClassCastException; each call returns a new handler, so its clearing house and account
		// caches start empty.
		return new IntrumXmlIncomingFileHandler((IntrumXmlConfiguration) getClearingHouseConfiguration());
	}

	@Override
	public IRefundOutFileHandler getOutgoingRefundFileHandler(
			ClearingHouseDO clearinghouse, int fileSerialNumber) {
		return new IntrumXmlOutgoingFileHandler(Integer.parseInt(clearinghouse.getDataSupplierId()), fileSerialNumber);
	}

}
