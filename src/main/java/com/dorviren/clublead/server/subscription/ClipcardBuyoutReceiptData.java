/*
 * Receipt data for buying out one or more clipcards, holding the reason, the buyout price and the
 * fees charged. The public constructor stores one clipcard or one fee in a single field and more
 * than one as a copied list, leaving the other field null. toTemplateData then emits either a
 * single node or a list node. centerCopy defaults to true and can be changed through setCenterCopy
 * before rendering.
 */
package com.dorviren.clublead.server.subscription;

import com.dorviren.clublead.server.person.DualFormattable;
import com.dorviren.clublead.util.BigDecimals;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.subscription.ClipcardDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class ClipcardBuyoutReceiptData implements Serializable, DualFormattable {

	private static final long serialVersionUID = 8243503978012923441L;

	private final List<ClipcardDTO> clipcardDTOs;
	private final ClipcardDTO clipcard;
	private final String reason;
	private final BigDecimal buyoutPrice;
	private final BuyoutFeeDTO buyoutFee;
	private final List<BuyoutFeeDTO> buyoutFees;

	private boolean centerCopy = true;

	/**
	 * Private single-item form, used only by the test fixture.
	 */
	private ClipcardBuyoutReceiptData(ClipcardDTO clipcard, String reason, BigDecimal buyoutPrice, BuyoutFeeDTO buyoutFee) {
		this.clipcard = clipcard;
		this.clipcardDTOs = null;
		this.reason = reason;
		this.buyoutPrice = buyoutPrice;
		this.buyoutFee = buyoutFee;
		this.buyoutFees = null;
	}

	public ClipcardBuyoutReceiptData(List<ClipcardDTO> clipcardDTOs, String reason, BigDecimal buyoutPrice, List<BuyoutFeeDTO> buyoutFees) {
		// A list of exactly one becomes the single clipcard node; an empty list reaches get(0) and
		// throws IndexOutOfBoundsException.
		if (clipcardDTOs.size() > 1) {
			this.clipcardDTOs = Lists.newArrayList(clipcardDTOs);
			this.clipcard = null;
		}
		else {
			this.clipcard = clipcardDTOs.get(0);
			this.clipcardDTOs = null;
		}
		this.reason = reason;
		this.buyoutPrice = buyoutPrice;
		// Unlike clipcards, fees may be empty: two fees give a buyoutFees list, one gives
		// buyoutFee, and zero leave both fields null, so no fee node is written.
		if (buyoutFees.size() > 1) {
			this.buyoutFees = Lists.newArrayList(buyoutFees);
			this.buyoutFee = null;			
		}
		else {
			this.buyoutFee = buyoutFees.isEmpty() ? null : buyoutFees.get(0);
			this.buyoutFees = null;
		}
	}

	@Override
	public Data toTemplateData() {
		final Data data = new Data();
		// Only one of the two clipcard fields is ever set, so at most one of these nodes appears.
		if (clipcard != null) {
			data.addNode("clipcard", clipcard);
		}
		else if (clipcardDTOs != null) {
			data.addList(clipcardDTOs, "clipcards", "clipcard");
		}
		if (buyoutFee != null) {
			data.addNode("buyoutFee", buyoutFee);
		}
		else if (buyoutFees != null) {
			data.addList(buyoutFees, "buyoutFees", "buyoutFee");
		}
		data.addNode("reason", reason);
		data.addNode("buyoutPrice", buyoutPrice);
		data.addNode("centerCopy", centerCopy);
		return data;
	}

	@Override
	public void setCenterCopy(boolean flag) {
		this.centerCopy = flag;
	}
	
	public static ClipcardBuyoutReceiptData getDefaultTestInstance() {
		return new ClipcardBuyoutReceiptData(ClipcardDTO.getDefaultTestInstance(), "Reason", BigDecimals.HUNDRED, BuyoutFeeDTO.getDefaultTestInstance());
	}
	
	public static TestData[] getTestDataInstances() {
		return new TestData[] { new TestData(getDefaultTestInstance(), "Default test instance", "") };
	}

}
