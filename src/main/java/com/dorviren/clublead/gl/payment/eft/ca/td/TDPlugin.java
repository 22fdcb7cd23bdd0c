/*
 * Connects the Canadian TD clearing house to the plugin framework by handing out its configuration
 * and its incoming and outgoing file handlers. Every call builds a new object, and the
 * clearinghouse argument plays no part in what is returned. A single outgoing handler class serves
 * payment, refund and agreement files; the data supplier id passed with the file serial number is
 * all that sets these uses apart.
 */
package com.dorviren.clublead.gl.payment.eft.ca.td;

import com.dorviren.clublead.gl.payment.eft.ca.td.in.TDIncomingFileHandler;
import com.dorviren.clublead.gl.payment.eft.ca.td.out.TDOutgoingFileHandler;

import dk.talnotia.eclub.gl.payment.AbstractClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentAgreementOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IRefundOutFileHandler;

/**
 * This plugin contains components for working with the Canadian TD clearing house.
 * 
 */
public class TDPlugin extends AbstractClearingHousePlugin {

	@Override
	public IClearingHouseConfiguration getClearingHouseConfiguration() {
		return new TDClearingHouseConfiguration();
	}

	@Override
	public IClearingHouseIncomingFileHandler getIncomingFileHandler(ClearingHouseDO clearinghouse) {
		return new TDIncomingFileHandler();
	}

	@Override
	public IPaymentRequestOutFileHandler getOutgoingPaymentFileHandler(ClearingHouseDO clearinghouse,
			int fileSerialNumber) {
		// Payment files use the payment data supplier id, the same one refund files use below.
		return new TDOutgoingFileHandler(fileSerialNumber, TDOutgoingFileHandler.PAYMENT_DATA_SUPPLIER_ID);
	}

	@Override
	public IPaymentAgreementOutFileHandler getOutgoingAgreementFileHandler(ClearingHouseDO clearinghouse,
			int fileSerialNumber) {
		// Agreement files are the only ones built with AGREEMENT_DATA_SUPPLIER_ID.
		return new TDOutgoingFileHandler(fileSerialNumber, TDOutgoingFileHandler.AGREEMENT_DATA_SUPPLIER_ID);
	}

	@Override
	public IRefundOutFileHandler getOutgoingRefundFileHandler(ClearingHouseDO clearinghouse, int fileSerialNumber) {
		return new TDOutgoingFileHandler(fileSerialNumber, TDOutgoingFileHandler.PAYMENT_DATA_SUPPLIER_ID);
	}

}
