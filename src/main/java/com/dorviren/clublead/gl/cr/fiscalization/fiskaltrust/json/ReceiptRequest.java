/*
 * Builds the complete receipt request that Gson serializes. fromFiscalizedReceiptRequest resolves
 * the receipt case and its flags into one numeric case ID. It then converts every item through
 * ChargeItem and every payment through PayItem, keeping list order, and uses the single receipt ID
 * as the reference. A failure in any of these steps aborts the whole call, so no partial request
 * is returned.
 */
package com.dorviren.clublead.gl.cr.fiscalization.fiskaltrust.json;

import com.google.common.collect.Lists;
import com.google.gson.annotations.SerializedName;

import dk.talnotia.eclub.gl.cr.fiscalization.CashRegisterFiscalizationException;
import dk.talnotia.eclub.gl.cr.fiscalization.FiscalizedItemDO;
import dk.talnotia.eclub.gl.cr.fiscalization.FiscalizedPaymentDO;
import dk.talnotia.eclub.gl.cr.fiscalization.FiscalizedReceiptRequestDO;
import dk.talnotia.eclub.time.Timestamp;

import java.util.List;

public final class ReceiptRequest {

	@SerializedName("ftCashBoxID")
	private final String cashBoxId;
	
	/**
	 * Every request carries terminal ID "1"; the constructor has no parameter for it.
	 */
	@SerializedName("cbTerminalID")
	private final String terminalId = "1";
	
	@SerializedName("cbReceiptReference")
	private final String receiptReference;
	
	@SerializedName("cbReceiptMoment")
	private final Timestamp receiptMoment;
	
	@SerializedName("ftReceiptCase")
	private final long receiptCaseID;
	
    @SerializedName("cbChargeItems")
    private final List<ChargeItem> cbChargeItems;
		
	@SerializedName("cbPayItems")
	private final List<PayItem> cbPayItems;
	
	@SerializedName("cbUser")
	private final String cbUser;
	
	
	/**
	 * The receipt reference arrives as an int and is stored as its decimal string; for example, 42
	 * becomes "42".
	 */
	private ReceiptRequest(
			String cashBoxId,
			Timestamp receiptMoment,
			int receiptReference,
			long receiptCaseID,
			List<ChargeItem> cbChargeItems,
			List<PayItem> cbPayItems,
			String cbUser) {
		
		this.cashBoxId = cashBoxId; 		
		this.receiptReference = Integer.toString(receiptReference);
		this.receiptMoment = receiptMoment;
		this.receiptCaseID = receiptCaseID;
		// Both lists are stored as passed; fromFiscalizedReceiptRequest hands in newly built
		// ArrayLists.
		this.cbChargeItems = cbChargeItems;				
		this.cbPayItems = cbPayItems;
		this.cbUser = cbUser;
	}
	
	
	public static ReceiptRequest fromFiscalizedReceiptRequest(String cashBoxId, FiscalizedReceiptRequestDO request) throws CashRegisterFiscalizationException {

		final Timestamp receiptMoment = request.getTimestamp();
		final int receiptReference = getReceiptReference(request.getReceiptIds());
		final ReceiptCase receiptCase = ReceiptCaseFactory.get(request.getCountryCode(), request.getType());
		final String receiptCaseFlags = ReceiptCaseFlagsFactory.get(request.getCountryCode(), request.getType());
		// For an Austrian CREDIT_CHAINED request, prefix 4154, flags 00000004 and basic ID 0001
		// give 0x4154000000040001.
		final long receiptCaseID = receiptCase.getFullCaseID(receiptCaseFlags);
		
		List<ChargeItem> cbChargeItems = Lists.newArrayList();
		for (FiscalizedItemDO item : request.getItems()) {
			cbChargeItems.add(ChargeItem.fromFiscalizedItem(item));
		}
		
		List<PayItem> cbPayItems = Lists.newArrayList();		
		for (FiscalizedPaymentDO payment : request.getPayments()) {
			cbPayItems.add(PayItem.fromFiscalizedPayment(payment));
		}
		
		final String userName = request.getEmployeeName();
		
		return new ReceiptRequest(
				cashBoxId,
				receiptMoment,
				receiptReference,
				receiptCaseID,
				cbChargeItems,
				cbPayItems,
				userName);				
	}   
	
	
	/**
	 * A null or empty list yields reference 1, and exactly one ID is used as it is. More than one
	 * ID throws, because the request holds only one reference. A null single element makes the
	 * unboxing throw NullPointerException.
	 */
	private static int getReceiptReference(List<Integer> receiptIds) throws CashRegisterFiscalizationException {
		if (receiptIds == null || receiptIds.isEmpty()) {
			return 1;
		} else if (receiptIds.size() > 1) {
			throw new CashRegisterFiscalizationException("Multiple receipt ids found");
		} else {
			return receiptIds.get(0);
		}
	}
}
