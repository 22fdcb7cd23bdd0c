/*
 * Pairs an amount with VAT and the rate it was taxed at, both required to be non-null. Lists of
 * such pairs can be merged per rate, or mapped to their rates through the Guava function.
 * toTemplateData flattens the pair into named nodes for document templates.
 */
package dk.talnotia.eclub.gl;

import com.google.common.base.Function;

import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * An amount with VAT together with the VAT rate it was taxed at.
 */
public final class VATInfo implements Serializable, Formattable {

	private static final long serialVersionUID = 1L;

	/**
	 * A Guava Function for turning collections of infos into their rates.
	 */
	public static final Function<VATInfo, VATRate> funcInfoGetVATRate = new Function<VATInfo, VATRate>() {
		@Override
		public VATRate apply(final VATInfo info) {
			return info.getVATRate();
		}
	};

	private final AmountWithVAT amount;
	private final VATRate vatRate;

	public VATInfo(final AmountWithVAT amount, final VATRate vatRate) {
		this.amount = Objects.requireNonNull(amount);
		this.vatRate = Objects.requireNonNull(vatRate);
	}

	/**
	 * Sums the amounts of equal rates; one entry per rate, in the order the rates first occur.
	 */
	public static VATInfo[] getAgregatedVATInfo(final List<VATInfo> infos) {
		// A LinkedHashMap keeps the rates in the order they first occur. Its keys use VATRate
		// equality, which compares the rates numerically, so 0.25 and 0.250 fall into one entry.
		// Example: infos at 25%, 5% and 25% give two entries, 25% first with its two amounts
		// added. An empty list gives an empty array.
		final Map<VATRate, AmountWithVAT> sums = new LinkedHashMap<>();
		for (final VATInfo info : infos) {
			final AmountWithVAT sum = sums.get(info.getVATRate());
			sums.put(info.getVATRate(), sum == null ? info.getAmount() : sum.add(info.getAmount()));
		}
		final VATInfo[] result = new VATInfo[sums.size()];
		int i = 0;
		for (final Map.Entry<VATRate, AmountWithVAT> entry : sums.entrySet()) {
			result[i++] = new VATInfo(entry.getValue(), entry.getKey());
		}
		return result;
	}

	public AmountWithVAT getAmount() {
		return amount;
	}

	public VATRate getVATRate() {
		return vatRate;
	}

	public VATInfo negate() {
		// Only the amount is negated; the rate stays as it was.
		return new VATInfo(amount.negate(), vatRate);
	}

	@Override
	public Data toTemplateData() {
		final Data data = new Data();
		data.addNode("rate", vatRate.formatOriginalRate());
		data.addNode("name", vatRate.getName());
		data.addNode("globalId", vatRate.getGlobalId());
		// An absent external id is written as a null node.
		data.addNode("externalId", vatRate.getExternalId().orNull());
		data.addNode("netAmount", amount.getNetAmount());
		data.addNode("vatAmount", amount.getVATAmount());
		data.addNode("fullAmount", amount.getFullAmount());
		return data;
	}

	@Override
	public int hashCode() {
		return Objects.hash(amount, vatRate);
	}

	@Override
	public boolean equals(final Object obj) {
		return obj instanceof VATInfo && amount.equals(((VATInfo) obj).amount) && vatRate.equals(((VATInfo) obj).vatRate);
	}

	@Override
	public String toString() {
		return vatRate + ": " + amount;
	}
}
