/*
 * Splits prices into net and VAT parts, aggregates the VAT data of invoice and credit lines, and
 * converts amounts to the form a center uses for prices. A per-center system property decides
 * whether a price already includes sales tax, and most methods branch on it. VAT rates for a
 * product come from the injected VatService when one is given, otherwise from VATRateFactory.
 * Line-level VAT infos are collapsed per line, credit notes are negated, and everything is
 * combined through VATInfo.getAgregatedVATInfo.
 */
package dk.talnotia.eclub.gl.gl;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.base.UniversalServiceManager;
import com.dorviren.clublead.server.gl.VatService;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.gl.AmountWithVAT;
import dk.talnotia.eclub.gl.VATInfo;
import dk.talnotia.eclub.gl.VATRate;
import dk.talnotia.eclub.gl.VATRateAndAmount;
import dk.talnotia.eclub.gl.VATRatesGroup;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransactionDTO;
import dk.talnotia.eclub.gl.ar.CreditLineDTO;
import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.gl.ar.InvoiceLineDTO;
import dk.talnotia.eclub.gl.ic.Product;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.jdt.annotation.NonNull;

public final class AmountWithVATCalculatorImpl implements AmountWithVATCalculator {
	private final UniversalServiceManager universalServiceManager;
	private final VatService vatService;

	/**
	 * With this constructor vatService stays null, so every product rate lookup falls back to
	 * VATRateFactory.
	 */
	public AmountWithVATCalculatorImpl(final UniversalServiceManager manager) {
		this(manager, null);
	}
	
	public AmountWithVATCalculatorImpl(final UniversalServiceManager manager, final VatService vatService) {
		Preconditions.checkNotNull(manager, "manager must not be null");
		this.universalServiceManager = manager;
		this.vatService = vatService;
	}
	
	@Override
	public AmountWithVAT calculate(final @NonNull Product product, final @NonNull BigDecimal unitPrice) {
		Preconditions.checkNotNull(product);
		Preconditions.checkNotNull(unitPrice);
		VATRatesGroup ratesGroup = null;
		// A supplied VatService takes precedence over the static factory for finding the product's
		// rate group.
		if (vatService!=null  ) {
			ratesGroup = vatService.getVatRates(product);
		} else {
			ratesGroup = VATRateFactory.get(product);
		}
		return calculate(product.getKey().getCenterKey(), ratesGroup, unitPrice);
	}
	
	@Override
	public List<VATRateAndAmount> calculateVATAmounts(@NonNull final Product product, @NonNull final BigDecimal unitPrice) {
		Preconditions.checkNotNull(product);
		Preconditions.checkNotNull(unitPrice);
		VATRatesGroup ratesGroup = null;
		if (vatService!=null) {
			ratesGroup = vatService.getVatRates(product);
		} else {
			ratesGroup = VATRateFactory.get(product);
		}
		return calculateVATAmounts(product.getKey().getCenterKey(), ratesGroup, unitPrice);
	}
	
	@Override
	public List<VATRateAndAmount> calculateVATAmounts(@NonNull final CenterKey centerKey, @NonNull final VATRatesGroup ratesGroup, @NonNull final BigDecimal unitPrice) {
		Preconditions.checkNotNull(centerKey);
		Preconditions.checkNotNull(ratesGroup);
		Preconditions.checkNotNull(unitPrice);
		// When the center's prices include tax, unitPrice is already gross and is split as given;
		// otherwise it is first passed through getTotalAmount, so the split always receives the
		// amount that getTotalAmount yields for a net price.
		if (isPriceDefinitionIncludingSalesTax(centerKey)) {
			return ratesGroup.splitVATAmounts(unitPrice);
		}
		else {
			return ratesGroup.splitVATAmounts(ratesGroup.getTotalAmount(unitPrice));
		}
	}
	
	@Override
	public AmountWithVAT calculate(final @NonNull CenterKey centerKey, final @NonNull  VATRatesGroup vatRatesGroup, final @NonNull BigDecimal unitPrice) {
		Preconditions.checkNotNull(centerKey);
		Preconditions.checkNotNull(vatRatesGroup);
		Preconditions.checkNotNull(unitPrice);
		// Same branching as calculateVATAmounts, but the split yields a single AmountWithVAT
		// rather than one entry per rate.
		if (isPriceDefinitionIncludingSalesTax(centerKey)) {
			return vatRatesGroup.splitAmount(unitPrice);
		}
		else {
			return vatRatesGroup.splitAmount(vatRatesGroup.getTotalAmount(unitPrice));
		}
	}

	/**
	 * Read from the system properties for this center on every call; nothing is cached here, so a
	 * changed setting takes effect on the next calculation.
	 */
	private boolean isPriceDefinitionIncludingSalesTax(final CenterKey centerKey) {
		return universalServiceManager.getSystemPropertyValue(SystemPropertyKey.PRICE_DEFINITIONS_INCLUDE_SALES_TAX, centerKey);
	}
	
	@Override
	public BigDecimal calculateNetAmount(final BigDecimal totalAmount, final List<VATRate> vatRates) {
		Preconditions.checkNotNull(totalAmount, "totalAmount is null");
		Preconditions.checkNotNull(vatRates, "vatRates is null");
		// Used rates are added rather than compounded, so several rates act as one combined rate;
		// an empty list gives a zero rate.
		BigDecimal totalVatRate = BigDecimal.ZERO;
		for (VATRate vatRate : vatRates) {
			totalVatRate = totalVatRate.add(vatRate.getUsedRate());
		}
		
		// The combined entry carries the summed rate as both its used and its original rate, so
		// getNetAmount strips all VAT from totalAmount in one step.
		VATRate totalRate = new VATRate("", "", totalVatRate, totalVatRate, Optional.absent());
		BigDecimal netAmount = totalRate.getNetAmount(totalAmount);
		return netAmount;
	}
	
	@Override
	public VATInfo aggregateVatInfos(final List<VATInfo> vatInfos) {		
		
		BigDecimal netAmount = BigDecimal.ZERO;
		BigDecimal vatAmount = BigDecimal.ZERO;
		BigDecimal rate = BigDecimal.ZERO;	
		BigDecimal originalRate = BigDecimal.ZERO;
		
		// The net amount is taken only from the first entry, while VAT amounts and rates are summed
		// over all entries. An empty list gives zero amounts and a zero rate; a null list fails on
		// size().
		if (vatInfos.size() >  0) {
			AmountWithVAT amountWithVAT = vatInfos.get(0).getAmount();
			netAmount = amountWithVAT.getNetAmount();
		}
		
		for (VATInfo vatInfo : vatInfos) {
			vatAmount = vatAmount.add(vatInfo.getAmount().getVATAmount());
			rate = rate.add(vatInfo.getVATRate().getUsedRate());
			originalRate = originalRate.add(vatInfo.getVATRate().getOriginalRate());
		}
		
		VATInfo info = new VATInfo(new AmountWithVAT(netAmount, vatAmount), VATRate.createTotalRateEntry(rate, originalRate));
		
		return info;
	}
	
	@Override
	public BigDecimal determineNetAmount(final VATRatesGroup vatRateGroup, final BigDecimal unitPrice, final int centerId) {
		
		// The bare center id is wrapped in a new CenterKey for the property lookup.
		if (isPriceDefinitionIncludingSalesTax(new CenterKey(centerId))) {
			return vatRateGroup.getNetAmount(unitPrice);
		}
		else {
			// With tax-exclusive pricing the unit price is already net and is returned unchanged.
			return unitPrice;	
		}
	}
	
	@Override
	public VATInfo[] getAgregatedVatInfos(final Collection<AccountReceivableTransactionDTO> includedTransactions)
	{
		List<VATInfo> allVatTrans = new ArrayList<>();
		
		// A transaction with both an invoice and a credit note contributes the lines of both.
		for (AccountReceivableTransactionDTO t : includedTransactions) {
			
			if (t.getInvoiceDTO() != null) {
				VATInfo vatIOs[] = getAgregatedVATInfos(t.getInvoiceDTO().getInvoiceLines());
				for (VATInfo info : vatIOs) {
					allVatTrans.add(info);
				}
			}	
			
			// Credit note amounts count negatively
			if (t.getCreditNoteDTO() != null) {
				VATInfo vatIOs[] = getAgregatedVATInfos(t.getCreditNoteDTO().getCreditLines());
				for (VATInfo info : vatIOs) {
					allVatTrans.add(info.negate());
				}
			}
		}
		
		return VATInfo.getAgregatedVATInfo(allVatTrans);
	} 
	
	@Override
	public VATInfo[] getAgregatedVATInfos(final InvoiceLineDTO[] invoiceLines) {
		
		List<VATInfo> allVatTrans = new ArrayList<>();	
		// Each line's VAT infos are first collapsed into one entry by aggregateVatInfos, and lines
		// without VAT data are skipped before the lines are combined.
		for (InvoiceLineDTO invoiceLine : invoiceLines) {
			List<VATInfo> infos = invoiceLine.getVATInfo();
			if (infos.isEmpty() == false) {
				VATInfo aggregatedInfo = aggregateVatInfos(infos);
				allVatTrans.add(aggregatedInfo);
			}
		}
		return VATInfo.getAgregatedVATInfo(allVatTrans);	
	}
	
	/**
	 * Unlike getAgregatedVATInfos, every VATInfo of every line goes into the combination without
	 * first being collapsed per line, so a line with several rates keeps separate entries; the
	 * result is returned as a new mutable list.
	 */
	public List<VATInfo> getVATAggregatedByVATRate(List<InvoiceLineDTO> invoiceLines) {

		List<VATInfo> vats = new ArrayList<>();
		for (InvoiceLineDTO invoiceLine : invoiceLines) {
			vats.addAll(invoiceLine.getVATInfo());
		}

		return Lists.newArrayList(VATInfo.getAgregatedVATInfo(vats));
	}

	@Override
	public VATInfo[] getAgregatedVATInfos(final CreditLineDTO[] creditLines) {

		List<VATInfo> allVatTrans = new ArrayList<>();

		// Mirrors the invoice version; amounts keep their sign here, and negation happens in
		// getAgregatedVatInfos.
		for (final CreditLineDTO creditLine : creditLines) {
			final List<VATInfo> infos = creditLine.getVATInfo();
			if (infos.isEmpty() == false) {
				final VATInfo aggregatedInfo = aggregateVatInfos(infos);
				allVatTrans.add(aggregatedInfo);
			}
		}
		return VATInfo.getAgregatedVATInfo(allVatTrans);
	}
	

	@Override
	public BigDecimal convertToAmount(final AmountWithVAT amountWithVAT, final CenterKey centerKey) {

		// Gives the gross amount for tax-inclusive centers and the net amount otherwise, matching
		// how that center states its prices.
		if (isPriceDefinitionIncludingSalesTax(centerKey)) {
			return amountWithVAT.getFullAmount();
		} else {
			return amountWithVAT.getNetAmount();
		}
	}
	
	@Override
	public BigDecimal extractAmount(final InvoiceLine invoiceLine, final CenterKey centerKey) {

		// Same choice as convertToAmount, applied to an invoice line's total or net amount.
		if (isPriceDefinitionIncludingSalesTax(centerKey)) {
			return invoiceLine.getTotalAmount();
		} else {
			return invoiceLine.getNetAmount();
		}
	}
}
