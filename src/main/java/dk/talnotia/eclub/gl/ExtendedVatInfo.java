/*
 * Collapses the VAT infos of one invoice line into a single amount and rate for template output.
 * VatAdder walks the list once and hands the totals to the private constructor, while
 * getFromVATInfo wraps a single info unchanged. toTemplateData then shows only the defined rate
 * and never the used rate.
 */
package dk.talnotia.eclub.gl;

import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * The VAT of a line in one figure for documents: net, VAT and full amount, and the combined rate
 * of all its taxes.
 */
public final class ExtendedVatInfo implements Serializable, Formattable {

	private static final long serialVersionUID = 1L;

	/**
	 * Adds up the VAT infos of a line: amounts are summed and the rates added together.
	 */
	public static final class VatAdder {

		private final List<VATInfo> infos;

		public VatAdder(final List<VATInfo> infos) {
			this.infos = infos;
		}

		/**
		 * Example: an info of net 100.00 with VAT 25.00 at 25% and one of net 40.00 with VAT 2.00
		 * at 5% give net 140.00, VAT 27.00 and a 30% rate. An empty list gives zero amounts and a
		 * zero rate, which prints as 0%.
		 */
		public ExtendedVatInfo sum() {
			BigDecimal net = BigDecimal.ZERO;
			BigDecimal vat = BigDecimal.ZERO;
			BigDecimal usedRate = BigDecimal.ZERO;
			BigDecimal originalRate = BigDecimal.ZERO;
			for (final VATInfo info : infos) {
				net = net.add(info.getAmount().getNetAmount());
				vat = vat.add(info.getAmount().getVATAmount());
				usedRate = usedRate.add(info.getVATRate().getUsedRate());
				originalRate = originalRate.add(info.getVATRate().getOriginalRate());
			}
			return new ExtendedVatInfo(new AmountWithVAT(net, vat), VATRate.createTotalRateEntry(usedRate, originalRate));
		}
	}

	private final AmountWithVAT amount;
	private final VATRate rate;

	private ExtendedVatInfo(final AmountWithVAT amount, final VATRate rate) {
		this.amount = amount;
		this.rate = rate;
	}

	public static ExtendedVatInfo getFromVATInfo(final VATInfo info) {
		return new ExtendedVatInfo(info.getAmount(), info.getVATRate());
	}

	@Override
	public Data toTemplateData() {
		final Data data = new Data();
		data.addNode("rate", rate.formatOriginalRate());
		data.addNode("netAmount", amount.getNetAmount());
		data.addNode("vatAmount", amount.getVATAmount());
		data.addNode("fullAmount", amount.getFullAmount());
		return data;
	}
}
