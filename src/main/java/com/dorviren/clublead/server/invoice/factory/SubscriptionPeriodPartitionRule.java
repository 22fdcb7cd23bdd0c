/*
 * Splits one subscription content line into one line per period interval reported by a price
 * calculator, and falls back to the unsplit line when the parts do not add up. canPartition
 * screens a line for the data the split needs. partition builds the calculator once and wraps each
 * interval in a line whose amounts, quantity, unit prices and product period come from the
 * calculator, while its other fields come from the source line. It then checks the three amount
 * totals against the source.
 */
package com.dorviren.clublead.server.invoice.factory;

import com.dorviren.clublead.address.Region;
import com.dorviren.clublead.person.CorporateRelationType;
import com.dorviren.clublead.util.BigDecimals;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.payment.ARLineReasonType;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.time.Month;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeSpan;

import java.math.BigDecimal;
import java.util.List;

public class SubscriptionPeriodPartitionRule implements PartitionRule{
	/**
	 * Package-private single instance; the private constructor keeps it the only one.
	 */
	static final SubscriptionPeriodPartitionRule RULE = new SubscriptionPeriodPartitionRule();
	
	private SubscriptionPeriodPartitionRule() {
	}
	
	/**
	 * Only lines with an amount, a VAT rate, a nonzero quantity and full subscription data can be split. That
	 * data is the period interval, product period, product type and sync date. If any of it is
	 * missing, this returns false.
	 */
	@Override
	public boolean canPartition(ConsolidatedInvoiceContentLine line) {
		if(line.getAmountInclVAT() == null){
			return false;
		}
		
		if(line.getVATRate() == null){
			return false;
		}
		
		if(line.getSubscriptionPeriodInterval() == null){
			return false;
		}
		
		// Only exactly zero is rejected here; a negative quantity passes.
		if(line.getQuantity() == 0){
			return false;
		}
		
		if(line.getSubscriptionProductPeriod() == null){
			return false;
		}
		
		if(line.getSubscriptionProductType() == null){
			return false;
		}
		
		if(line.getSubscriptionSyncDate() == null){
			return false;
		}
		
		return true;
	}
	
	@Override
	public List<ConsolidatedInvoiceContentLine> partition(final ConsolidatedInvoiceContentLine line){
		List<ConsolidatedInvoiceContentLine> result = Lists.newArrayList();
		
		// calculate() runs once here, and the returned calculator is shared by every split line,
		// whose getters query it per interval on each call.
		final SubscriptionPeriodPriceCalculator calculator = new SubscriptionPeriodPriceCalculatorImpl(line).calculate();
		
		for(final SimpleDateInterval interval : calculator.getPeriods()){
			// Each split line keeps the source's ids, person, product and reason data, so unlike a
			// merged line it can still be traced to its invoice or credit line.
			result.add(new ConsolidatedInvoiceContentLine() {
				@Override
				public BigDecimal getAmountInclVAT() {
					return calculator.getAmountInclVAT(interval);
				}

				@Override
				public BigDecimal getAmountExclVAT() {
					return calculator.getAmountExclVAT(interval);
				}

				@Override
				public BigDecimal getAmountVAT() {
					return calculator.getAmountVAT(interval);
				}

				@Override
				public BigDecimal getVATRate() {
					return calculator.getVatRate();
				}

				@Override
				public String getText() {
					return line.getText();
				}

				@Override
				public int getQuantity() {
					return calculator.getQuantity(interval);
				}

				@Override
				public FederatedIntegerSubKey getCreditLineId() {
					return line.getCreditLineId();
				}

				@Override
				public FederatedIntegerSubKey getInvoiceLineId() {
					return line.getInvoiceLineId();
				}

				@Override
				public FederatedIntegerKey getCreditId() {
					return line.getCreditId();
				}

				@Override
				public FederatedIntegerKey getInvoiceId() {
					return line.getInvoiceId();
				}

				@Override
				public FederatedIntegerKey getProductKey() {
					return line.getProductKey();
				}

				@Override
				public ARLineReasonType getReason() {
					return line.getReason();
				}

				@Override
				public PersonKey getPersonKey() {
					return line.getPersonKey();
				}

				@Override
				public PersonName getPersonName() {
					return line.getPersonName();
				}

				@Override
				public String getPersonEmployeeNumber() {
					return line.getPersonEmployeeNumber();
				}

				@Override
				public SimpleDateInterval getSubscriptionPeriodInterval() {
					// The interval is what each split line reports as its subscription period, and
					// it is the key for every calculator lookup.
					return interval;
				}

				@Override
				public FederatedIntegerKey getSubscriptionKey() {
					return line.getSubscriptionKey();
				}

				@Override
				public BigDecimal getSubscriptionAddonPriceUsed() {
					return line.getSubscriptionAddonPriceUsed();
				}

				@Override
				public BigDecimal getUnitPriceInclVAT() {
					return calculator.getUnitPriceInclVAT(interval);
				}

				@Override
				public BigDecimal getUnitPriceExclVAT() {
					return calculator.getUnitPriceExclVAT(interval);
				}

				@Override
				public BigDecimal getProductNormalPrice() {
					return line.getProductNormalPrice();
				}

				@Override
				public ProductType getProductType() {
					return line.getProductType();
				}

				@Override
				public TimeSpan getSubscriptionProductPeriod() {
					// The product period is asked per interval, so it comes from the calculator
					// rather than the source line.
					return calculator.getProductPeriod(interval);
				}

				@Override
				public SubscriptionTypeType getSubscriptionProductType() {
					return line.getSubscriptionProductType();
				}

				@Override
				public SimpleDate getSubscriptionSyncDate() {
					// The sync date and VAT rate come from the calculator and are the same for all
					// parts.
					return calculator.getSyncDate();
				}

				@Override
				public SimpleDate getBookDate() {
					return line.getBookDate();
				}

				@Override
				public Month getInitialMonth() {
					return line.getInitialMonth();
				}
				
				@Override
				public String getProductExternalId() {
					return line.getProductExternalId();
				}
				
				@Override
				public String getProductGlobalId() {
					return line.getProductGlobalId();
				}
				
				@Override
				public CorporateRelationType getCorporateRelationType() {
					return line.getCorporateRelationType();
				}

				@Override
				public FederatedIntegerKey getFamilyOfKey() {
					return line.getFamilyOfKey();
				}

				@Override
				public PersonName getFamilyOfName() {
					return line.getFamilyOfName();
				}
				
				@Override
				public Optional<Region> getRegion() {
					return line.getRegion();
				}

				@Override
				public String getPersonExternalId() {
					return line.getPersonExternalId();
				}
			});
		}
		
		//Verify total is correct
		BigDecimal amountInclVAT = BigDecimals.sum(result, ConsolidatedInvoiceContentLine.funcAmountInclVAT);
		
		// If the parts' amount incl VAT does not equal the source's, the split is discarded and a
		// new one-element list holding the source line is returned. Example: 300.00 split into
		// three parts of 99.99 sums to 299.97, so the source line comes back whole.
		if(!BigDecimals.equalValues(amountInclVAT, line.getAmountInclVAT())){
			return Lists.newArrayList(line);
		}
		
		// The same check runs for the amount excl VAT and then for the VAT amount; all three must
		// match for the split to be kept.
		BigDecimal amountExclVAT = BigDecimals.sum(result, ConsolidatedInvoiceContentLine.funcAmountExclVAT);
		if(!BigDecimals.equalValues(amountExclVAT, line.getAmountExclVAT())){
			return Lists.newArrayList(line);
		}
		
		BigDecimal amountVAT = BigDecimals.sum(result, ConsolidatedInvoiceContentLine.funcAmountVAT);
		if(!BigDecimals.equalValues(amountVAT, line.getAmountVAT())){
			return Lists.newArrayList(line);
		}
		
		// Reached only when all three totals match; the list holds one line per calculator
		// interval, in getPeriods order.
		return result;
	}
}
