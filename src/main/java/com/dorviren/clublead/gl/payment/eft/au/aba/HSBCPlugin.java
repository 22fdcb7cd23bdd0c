/*
 * Plugs the HSBC settings into the clearing house framework. Each call returns a new HSBC
 * configuration; payment and refund files are written by the ABA outgoing handler, and returned
 * bank files are read by the BAI incoming handler.
 */
package com.dorviren.clublead.gl.payment.eft.au.aba;

import com.dorviren.clublead.gl.payment.eft.au.aba.out.ABAOutgoingFileHandler;
import com.dorviren.clublead.gl.payment.eft.au.bai.in.BAIIncomingFileHandler;

import dk.talnotia.eclub.gl.payment.AbstractClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IRefundOutFileHandler;

public class HSBCPlugin extends AbstractClearingHousePlugin {

	/**
	 * Passed unchanged to every outgoing ABA handler this plugin creates.
	 */
	private static final String BANK_IDENTIFIER = "HBA";
	
	@Override
	public IClearingHouseConfiguration getClearingHouseConfiguration() {
		return new HSBCClearingHouseConfiguration();
	}

	@Override
	public IPaymentRequestOutFileHandler getOutgoingPaymentFileHandler(ClearingHouseDO clearinghouse, int fileSerialNumber) {
		// Payment and refund files get an identical handler, built only from the file serial
		// number, the true flag and BANK_IDENTIFIER.
		return new ABAOutgoingFileHandler(fileSerialNumber,
				true,
				BANK_IDENTIFIER);
	}

	@Override
	public IRefundOutFileHandler getOutgoingRefundFileHandler(ClearingHouseDO clearinghouse, int fileSerialNumber) {
		return new ABAOutgoingFileHandler(fileSerialNumber,
				true,
				BANK_IDENTIFIER);
	}

	@Override
	public IClearingHouseIncomingFileHandler getIncomingFileHandler(ClearingHouseDO clearinghouse) {
		// Incoming files are read as BAI, not with the ABA incoming handler.
		return new BAIIncomingFileHandler();
	}

}
