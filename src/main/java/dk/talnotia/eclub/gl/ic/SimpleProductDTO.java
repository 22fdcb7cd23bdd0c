/*
 * Serializable product snapshot with a federated key, name, IDs, product groups, prices, type and
 * commission settings, also exposed to templates through `toTemplateData`. Identity rests on the
 * key alone: `equals` and `hashCode` read nothing else. `withPrice` copies the product with new
 * normal and minimum prices. Deserialization turns a missing cost price into zero. Fixed test
 * instances serve template test tooling.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.client.product.Commissionable;
import com.dorviren.clublead.server.product.ProductKey;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.ic.priv.ProductPrice;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.Set;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Simple, serializable version of a product.
 */
public final class SimpleProductDTO implements Serializable, Formattable {
	/**
	 * Kept fixed so serialized forms stay readable across compatible changes; `readObject` copes
	 * with streams where costPrice is absent or null.
	 */
	private static final long serialVersionUID = 53109830889796470L;

	/**
	 * The only input to equals and hashCode; a null key makes both throw NullPointerException.
	 */
	private final FederatedIntegerKey key;

	/**
	 * Name of the product
	 */
	private final String name;

	/** Global ID of the product */
	private final String globalId;

	/**
	 * Keys of all the product groups this product is attached to
	 */
	private final Set<Integer> productGroupKeys;

	/**
	 * Normal price of the product
	 */
	private final BigDecimal normalPrice;

	/**
	 * Minimum price of the product
	 */
	private final BigDecimal minimumPrice;

	/**
	 * Cost price of the product; defaults to zero when missing after deserialization
	 */
	private BigDecimal costPrice;

	private final boolean purchaseRequiresPrivileges;

	/** Product type */
	private final ProductType productType;

	/** External ID */
	private final String externalId;

	/**
	 * Sales commission value
	 */
	private final Optional<Integer> salesCommission;

	/**
	 * Sales units setting of the commission
	 */
	private final Optional<Integer> salesUnits;

	/**
	 * Period commission setting
	 */
	private final Optional<Integer> periodCommission;

	/** Set if commission should be payed with a flat commission amount */
	private final @Nullable BigDecimal flatRateCommission;

	/**
	 * Nullable, and handed out wrapped in an Optional by `getCommissionable`.
	 */
	private final @Nullable Commissionable commissionable;

	/**
	 * Nothing is checked or copied. The Set and Optionals are kept as passed, and a null key is
	 * accepted here but fails later in equals and hashCode.
	 */
	public SimpleProductDTO(FederatedIntegerKey key, String name, String globalId, Set<Integer> productGroupKeys, BigDecimal normalPrice, BigDecimal minimumPrice, BigDecimal costPrice, boolean purchaseRequiresPrivileges,
			ProductType productType, String externalId, Optional<Integer> salesCommission, Optional<Integer> salesUnits, Optional<Integer> periodCommission, @Nullable BigDecimal flatRateCommission, @Nullable Commissionable commissionable) {
		this.key = key;
		this.name = name;
		this.globalId = globalId;
		this.productGroupKeys = productGroupKeys;
		this.normalPrice = normalPrice;
		this.minimumPrice = minimumPrice;
		this.costPrice = costPrice;
		this.purchaseRequiresPrivileges = purchaseRequiresPrivileges;
		this.productType = productType;
		this.externalId = externalId;
		this.salesCommission = salesCommission;
		this.salesUnits = salesUnits;
		this.periodCommission = periodCommission;
		this.flatRateCommission = flatRateCommission;
		this.commissionable = commissionable;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Works out to 31 plus the key's hash: a key hashing to 7 gives 38. It stays consistent
		// with equals because both use only the key.
		result = prime * result + key.hashCode();
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Exact class comparison, which matches instanceof here because the class is final.
		if (getClass() != obj.getClass()) {
			return false;
		}
		SimpleProductDTO other = (SimpleProductDTO) obj;
		// Two products with the same key but different prices or names compare equal, so a Set or
		// Map holds only one of them.
		return key.equals(other.key);
	}

	public FederatedIntegerKey getKey() {
		return key;
	}

	public ProductKey getProductKey() {
		// Converted on every call; nothing is cached.
		return ProductKey.fromFederatedIntegerKey(key);
	}

	public String getName() {
		return name;
	}

	public String getGlobalId() {
		return globalId;
	}

	public Set<Integer> getProductGroupKeys() {
		return productGroupKeys;
	}

	public BigDecimal getNormalPrice() {
		return normalPrice;
	}

	public BigDecimal getMinimumPrice() {
		return minimumPrice;
	}

	public BigDecimal getCostPrice() {
		return costPrice;
	}

	public ProductType getProductType() {
		return productType;
	}

	public String getExternalId() {
		return externalId;
	}

	public static SimpleProductDTO getDefaultTestInstance() {
		// Uses fixed values: price 100, minimum and cost 0, one product group with key 1, and no
		// commission settings.
		return new SimpleProductDTO(TestDataConstants.KEY, "Gold EFT", "GOLD_EFT", Collections.singleton(1), new BigDecimal(100), new BigDecimal(0), new BigDecimal(0), false, ProductType.SUBSCRIPTION_NEW, "PROD_EXT_ID",
				Optional.<Integer>absent(), Optional.<Integer>absent(), Optional.<Integer>absent(), null, Commissionable.getDefault());
	}

	public boolean isPurchaseRequiresPrivileges() {
		return purchaseRequiresPrivileges;
	}

	public Optional<Integer> getSalesCommission() {
		return salesCommission;
	}

	public Optional<Integer> getSalesUnits() {
		return salesUnits;
	}

	public Optional<Integer> getPeriodCommission() {
		return periodCommission;
	}

	public Optional<BigDecimal> getFlatRateCommission() {
		// The field is nullable; callers get `Optional.absent()` in place of null.
		return Optional.fromNullable(flatRateCommission);
	}

	public Optional<Commissionable> getCommissionable() {
		return Optional.fromNullable(commissionable);
	}

	@Override
	public Data toTemplateData() {
		Data data = new Data();
		// Only five fields reach templates. The key is added with the PRODUCT login name type, so
		// the template data carries its type as well as its value.
		data.addNode("key", key, LoginNameType.PRODUCT);
		data.addNode("name", name);
		data.addNode("globalId", globalId);
		data.addNode("normalPrice", normalPrice);
		data.addNode("externalId", externalId);

		return data;
	}

	public static TestData[] getTestDataInstances() {
		// A single-element array wrapping the default instance.
		final TestData[] data = { new TestData(getDefaultTestInstance(), "Default test instance", "") };
		return data;
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		// Must run before the null check so that all fields are filled from the stream. After
		// deserialization `getCostPrice` never returns null, although the constructor does accept
		// a null cost price.
		in.defaultReadObject();
		if (costPrice == null) {
			costPrice = BigDecimal.ZERO;
		}
	}

	public SimpleProductDTO withPrice(ProductPrice price) {
		// Keeps the key and every other field, so the copy equals the original under `equals` even
		// though its prices differ.
		return new SimpleProductDTO(key, name, globalId, productGroupKeys, price.getNormalPrice(), price.getMinimumPrice(), costPrice, purchaseRequiresPrivileges, productType, externalId, salesCommission, salesUnits, periodCommission, flatRateCommission, commissionable);
	}

	@Override
	public String toString() {
		// The commissionable setting is left out of the text.
		return MoreObjects.toStringHelper(this)
				.add("key", key)
				.add("name", name)
				.add("globalId", globalId)
				.add("productGroupKeys", productGroupKeys)
				.add("normalPrice", normalPrice)
				.add("minimumPrice", minimumPrice)
				.add("costPrice", costPrice)
				.add("purchaseRequiresPrivileges", purchaseRequiresPrivileges)
				.add("productType", productType)
				.add("externalId", externalId)
				.add("salesCommission", salesCommission)
				.add("salesUnits", salesUnits)
				.add("periodCommission", periodCommission)
				.add("flatRateCommission", flatRateCommission)
				.toString();
	}
}
