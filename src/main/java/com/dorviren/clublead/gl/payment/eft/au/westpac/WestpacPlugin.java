/*
 * Connects the Westpac clearing house to the payment framework. It returns a new
 * WestpacClearingHouseConfiguration and reuses the shared ABA handlers for outgoing payment files,
 * outgoing refund files and incoming files. Each outgoing handler is built from the given file
 * serial number and the fixed bank identifier.
 */
package com.dorviren.clublead.gl.payment.eft.au.westpac;

import com.dorviren.clublead.gl.payment.eft.au.aba.in.ABAIncomingFileHandler;
import com.dorviren.clublead.gl.payment.eft.au.aba.out.ABAOutgoingFileHandler;

import dk.talnotia.eclub.gl.payment.AbstractClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IRefundOutFileHandler;

public class WestpacPlugin extends AbstractClearingHousePlugin {

	/**
	 * Bank identifier passed to each outgoing ABA handler this plugin creates.
	 */
	private static final String BANK_IDENTIFIER = "WBC";

	@Override
	public IClearingHouseConfiguration getClearingHouseConfiguration() {
		return new WestpacClearingHouseConfiguration();
	}

	/**
	 * Payments and refunds get identically built handlers, each a new instance carrying the
	 * caller's file serial number.
	 */
	@Override
	public IPaymentRequestOutFileHandler getOutgoingPaymentFileHandler(final ClearingHouseDO clearinghouse, final int fileSerialNumber) {
		return new ABAOutgoingFileHandler(fileSerialNumber, false, BANK_IDENTIFIER);
	}

	@Override
	public IRefundOutFileHandler getOutgoingRefundFileHandler(final ClearingHouseDO clearinghouse, final int fileSerialNumber) {
		return new ABAOutgoingFileHandler(fileSerialNumber, false, BANK_IDENTIFIER);
	}

	@Override
	public IClearingHouseIncomingFileHandler getIncomingFileHandler(final ClearingHouseDO clearinghouse) {
		return new ABAIncomingFileHandler();
	}

}
