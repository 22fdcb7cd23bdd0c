/*
 * Carries the VAT of one rate on an invoice and sums such entries per rate and province. Instances
 * are made only through Builder, which begins with absent optionals and zero amounts, so a builder
 * given no values still builds a usable entry. VatAggregator reuses Builder as a running sum. The
 * first entry of each rate and province becomes a Builder that later entries add their base and
 * VAT amounts into, and each Builder is built once at the end. Description, config names, external
 * id and global name of a group always come from its first entry.
 */
package dk.talnotia.eclub.gl.payment.eft.dataobjects;

import com.dorviren.clublead.address.Region;
import com.google.common.base.Optional;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The VAT of one rate on an invoice, or on part of it: the rate, the amount the VAT is computed on,
 * the VAT amount and, where VAT depends on it, the province.
 */
public final class InvoiceVATDO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final Optional<BigDecimal> vatRate;

	private final Optional<String> vatRateDescription;

	/**
	 * Amount the VAT is computed on, summed per group by VatAggregator alongside vatAmount.
	 */
	private final BigDecimal baseAmountForVAT;

	private final BigDecimal vatAmount;

	private final Optional<ProvinceDO> province;

	/**
	 * Plain strings, unlike the optionals, and null whenever the builder was never given a value.
	 */
	private final String vatConfigName;

	private final String vatConfigGlobalName;

	private final Optional<String> vatRateExternalId;

	private final String vatRateGlobalName;

	private InvoiceVATDO(Builder b) {
		this.vatRate = b.vatRate;
		this.vatRateDescription = b.vatRateDescription;
		this.baseAmountForVAT = b.baseAmountForVAT;
		this.vatAmount = b.vatAmount;
		this.province = b.province;
		this.vatConfigName = b.vatConfigName;
		this.vatConfigGlobalName = b.vatConfigGlobalName;
		this.vatRateExternalId = b.vatRateExternalId;
		this.vatRateGlobalName = b.vatRateGlobalName;
	}

	/** The rate in percent, if known. */
	public Optional<BigDecimal> getVatRate() {
		return vatRate;
	}

	/** The rate as printed, such as "25%". */
	public Optional<String> getVatRateDescription() {
		return vatRateDescription;
	}

	public BigDecimal getBaseAmountForVAT() {
		return baseAmountForVAT;
	}

	public BigDecimal getVatAmount() {
		return vatAmount;
	}

	public Optional<ProvinceDO> getProvince() {
		return province;
	}

	/** The name of the sales tax configuration of the rate, or null. */
	public String getVatConfigName() {
		return vatConfigName;
	}

	public String getVatConfigGlobalName() {
		return vatConfigGlobalName;
	}

	public Optional<String> getVatRateExternalId() {
		return vatRateExternalId;
	}

	public String getVatRateGlobalName() {
		return vatRateGlobalName;
	}

	/**
	 * Builds an {@link InvoiceVATDO}.
	 */
	public static final class Builder {

		private Optional<BigDecimal> vatRate = Optional.absent();

		private Optional<String> vatRateDescription = Optional.absent();

		/**
		 * Amounts start at zero rather than null, so VatAggregator can add entries whose amounts
		 * were never set.
		 */
		private BigDecimal baseAmountForVAT = BigDecimal.ZERO;

		private BigDecimal vatAmount = BigDecimal.ZERO;

		private Optional<ProvinceDO> province = Optional.absent();

		private String vatConfigName;

		private String vatConfigGlobalName;

		private Optional<String> vatRateExternalId = Optional.absent();

		private String vatRateGlobalName;

		public Builder setVatRate(Optional<BigDecimal> vatRate) {
			this.vatRate = vatRate;
			return this;
		}

		public Builder setVatRateDescription(Optional<String> vatRateDescription) {
			this.vatRateDescription = vatRateDescription;
			return this;
		}

		public Builder setBaseAmountForVAT(BigDecimal baseAmountForVAT) {
			this.baseAmountForVAT = baseAmountForVAT;
			return this;
		}

		public Builder setVatAmount(BigDecimal vatAmount) {
			this.vatAmount = vatAmount;
			return this;
		}

		public Builder setProvinceDO(Optional<ProvinceDO> province) {
			// A null argument becomes absent, so aggregate can call isPresent on province without
			// a null check.
			this.province = province == null ? Optional.<ProvinceDO> absent() : province;
			return this;
		}

		/**
		 * The province of the given region; null for none.
		 */
		public Builder setProvince(Region region) {
			return setProvinceDO(ProvinceDO.optionalFrom(region));
		}

		public Builder setVatConfigName(String vatConfigName) {
			this.vatConfigName = vatConfigName;
			return this;
		}

		public Builder setVatConfigGlobalName(String vatConfigGlobalName) {
			this.vatConfigGlobalName = vatConfigGlobalName;
			return this;
		}

		public Builder setVatRateExternalId(Optional<String> vatRateExternalId) {
			// As with the province, null becomes absent so the built entry never holds a null
			// Optional here.
			this.vatRateExternalId = vatRateExternalId == null ? Optional.<String> absent() : vatRateExternalId;
			return this;
		}

		public Builder setVatRateGlobalName(String vatRateGlobalName) {
			this.vatRateGlobalName = vatRateGlobalName;
			return this;
		}

		public InvoiceVATDO build() {
			return new InvoiceVATDO(this);
		}
	}

	/**
	 * Sums VAT entries of the same rate and province into one entry each, in the order each rate
	 * and province first appears.
	 */
	public static final class VatAggregator {

		/**
		 * Kept as the caller passed it and read only when aggregate runs, so changes made to the
		 * list before then are counted.
		 */
		private final List<InvoiceVATDO> vats;

		public VatAggregator(List<InvoiceVATDO> vats) {
			this.vats = vats;
		}

		public List<InvoiceVATDO> aggregate() {
			// Insertion order of the LinkedHashMap gives the result its order of first appearance;
			// List keys compare element by element and allow null elements.
			final Map<List<Object>, Builder> sums = new LinkedHashMap<>();
			for (final InvoiceVATDO vat : vats) {
				final List<Object> key = new ArrayList<>();
				// BigDecimal.equals counts scale, so 25.00 and 25 would form two groups; after
				// stripTrailingZeros both are 25 and share a key. An entry without a rate gets a
				// null key element and groups with other rateless entries.
				key.add(vat.vatRate.orNull() == null ? null : vat.vatRate.get().stripTrailingZeros());
				// Provinces are matched by abbreviation alone, and every entry without a province
				// falls into one group per rate.
				key.add(vat.province.isPresent() ? vat.province.get().getAbbreviation() : null);
				final Builder sum = sums.get(key);
				if (sum == null) {
					// The first entry of a key is copied whole. Later entries of that key never
					// change the rate, description, config names, external id or global name.
					sums.put(key, new Builder().setVatRate(vat.vatRate).setVatRateDescription(vat.vatRateDescription)
							.setBaseAmountForVAT(vat.baseAmountForVAT).setVatAmount(vat.vatAmount).setProvinceDO(vat.province)
							.setVatConfigName(vat.vatConfigName).setVatConfigGlobalName(vat.vatConfigGlobalName)
							.setVatRateExternalId(vat.vatRateExternalId).setVatRateGlobalName(vat.vatRateGlobalName));
				} else {
					// Example: (rate 25, base 100, VAT 25) then (rate 25.00, base 40, VAT 10) in
					// one province give one entry with base 140, VAT 35 and rate 25.
					sum.setBaseAmountForVAT(add(sum.baseAmountForVAT, vat.baseAmountForVAT));
					sum.setVatAmount(add(sum.vatAmount, vat.vatAmount));
				}
			}
			final List<InvoiceVATDO> result = new ArrayList<>();
			// One entry per key; an empty input list yields an empty result.
			for (final Builder sum : sums.values()) {
				result.add(sum.build());
			}
			return result;
		}

		private static BigDecimal add(BigDecimal a, BigDecimal b) {
			// A null amount fails here with NullPointerException instead of producing a partial
			// sum.
			return Objects.requireNonNull(a).add(Objects.requireNonNull(b));
		}
	}
}
