/*
 * Describes the stock of one product in one inventory for display and template output: inventory
 * and product identity, barcodes, quantity, value, product group and recount data. The constructor
 * taking an Optional delegates to the other one and then sets the last-recount date, so
 * lastRecount is never null. Only recount can be changed afterwards, through setRecount. equals,
 * hashCode and toString cover all eleven fields, while toTemplateData exposes only a subset to
 * templates. The static test methods supply a sample instance for template testing.
 */
package com.dorviren.clublead.server.inventory;

import com.dorviren.clublead.util.Barcode;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * A data transfer object for status of product inventory.
 * 
 */
public class InventoryStatusDTO implements Serializable, Formattable
{
	
	// - FIELDS ----------------------------------------------------------------------------------------------------------

	private final Integer inventoryId;
	private final String inventoryName;
	private final FederatedIntegerKey productKey;
	private final String productName;
	private final String productExternalId;
	private final List<Barcode> productBarcodes;
	private final Integer quantity;
	private final BigDecimal value;
	private final String primaryProductGroup;
	/**
	 * Null means no recount value. The constructor taking an Optional always leaves it null.
	 */
	private Integer recount;
	/**
	 * Not final, because the constructor taking an Optional assigns it a second time after
	 * delegating. It is never null: either absent from the full constructor, or a checked non-null
	 * Optional.
	 */
	private Optional<SimpleDate> lastRecount;


	// - CONSTRUCTORS ----------------------------------------------------------------------------------------------------

	/**
	 * Initialises a new InventoryStatusDTO instance without a recount.
	 * 
	 * @param inventoryId
	 * @param inventoryName
	 * @param productKey
	 * @param productName
	 * @param productExternalId
	 * @param productBarcodes
	 * @param quantity
	 * @param value
	 * @param primaryProductGroup
	 * @param lastRecount
	 */
	public InventoryStatusDTO(final Integer inventoryId,
							  final String inventoryName,
							  final FederatedIntegerKey productKey,
							  final String productName,
							  final String productExternalId,
							  final List<Barcode> productBarcodes,
							  final Integer quantity,
							  final BigDecimal value,
							  final String primaryProductGroup,
							  Optional<SimpleDate> lastRecount)
	{
		// Delegates with recount null. The delegate sets lastRecount to absent, which the steps
		// below replace.
		this(inventoryId, inventoryName, productKey, productName, productExternalId, productBarcodes, quantity, null, value, primaryProductGroup);
		
		// Rejects a null Optional with a NullPointerException before it is stored. An absent
		// Optional is accepted.
		Preconditions.checkNotNull(lastRecount);
		
		this.lastRecount = lastRecount;
	}

	
	/**
	 * Initialises a new InventoryStatusDTO instance.
	 * 
	 * @param inventoryId
	 * @param inventoryName
	 * @param productKey
	 * @param productName
	 * @param productExternalId
	 * @param productBarcodes
	 * @param quantity
	 * @param recount
	 * @param value
	 * @param primaryProductGroup
	 */
	public InventoryStatusDTO(final Integer inventoryId,
							  final String inventoryName,
							  final FederatedIntegerKey productKey,
							  final String productName,
							  final String productExternalId,
							  final List<Barcode> productBarcodes,
							  final Integer quantity,
							  final Integer recount,
							  final BigDecimal value,
							  final String primaryProductGroup)
	{
		this.inventoryId = inventoryId;
		this.inventoryName = inventoryName;
		this.productKey = productKey;
		this.productName = productName;
		this.productExternalId = productExternalId;
		this.productBarcodes = productBarcodes;
		this.quantity = quantity;
		this.value = value;
		this.primaryProductGroup = primaryProductGroup;
		this.recount = recount;
		// Default for callers that give no recount date, so getLastRecount never returns null.
		this.lastRecount = Optional.absent();
	}
	

	// - PUBLIC METHODS --------------------------------------------------------------------------------------------------
	public Integer getInventoryId()
	{
		return inventoryId;
	}
	
	
	public String getInventoryName()
	{
		return inventoryName;
	}


	public FederatedIntegerKey getProductKey()
	{
		return productKey;
	}


	public String getProductName()
	{
		return productName;
	}


	public String getPrimaryProductGroup()
	{
		return primaryProductGroup;
	}


	public String getProductExternalId()
	{
		return productExternalId;
	}


	public List<Barcode> getProductBarcodes()
	{
		return productBarcodes;
	}


	public Integer getQuantity()
	{
		return quantity;
	}


	public BigDecimal getValue()
	{
		return value;
	}


	public Integer getRecount()
	{
		return recount;
	}


	/**
	 * The only mutator. Changing recount after the object has been placed in a hash-based
	 * collection changes its hashCode.
	 */
	public void setRecount(Integer recount)
	{
		this.recount = recount;
	}
	
	
	/**
	 * @return The time of the latest recount that affected this value. Absent if no recount has been done.
	 */
	public Optional<SimpleDate> getLastRecount()
	{
		return lastRecount;
	}

	
	// - OVERRIDDEN METHODS ----------------------------------------------------------------------------------------------
	
	@Override
	public boolean equals(final Object object)
	{
		// instanceof, unlike the getClass check in BaseDeliveryDTO, lets a subclass instance equal
		// an InventoryStatusDTO with the same fields. Every comparison tolerates nulls.
		if (object instanceof InventoryStatusDTO)
		{
			final InventoryStatusDTO that = (InventoryStatusDTO)object;
			
			return Objects.equals(this.inventoryId, that.inventoryId) &&
				   Objects.equals(this.inventoryName, that.inventoryName) &&
				   Objects.equals(this.productKey, that.productKey) &&
				   Objects.equals(this.productName, that.productName) &&
				   Objects.equals(this.productExternalId, that.productExternalId) &&
				   Objects.equals(this.productBarcodes, that.productBarcodes) &&
				   Objects.equals(this.quantity, that.quantity) &&
				   Objects.equals(this.value, that.value) &&
				   Objects.equals(this.primaryProductGroup, that.primaryProductGroup) &&
				   Objects.equals(this.recount, that.recount) &&
				   Objects.equals(this.lastRecount, that.lastRecount);
		}
		
		return false;
	}
	

	@Override
	public int hashCode()
	{
		// Hashes the same eleven fields that equals compares, so equal objects give equal hashes.
		return Objects.hash(inventoryId, inventoryName, productKey, productName, productExternalId, productBarcodes, quantity, value, primaryProductGroup, recount, lastRecount);
	}
	
	
	@Override
	public String toString()
	{
		// lastRecount is printed unwrapped through orNull, so an absent date shows as null.
		return MoreObjects.toStringHelper(this)
			.add("inventoryId", inventoryId)
			.add("inventoryName", inventoryName)
			.add("productKey", productKey)
			.add("productName", productName)
			.add("productExternalId", productExternalId)
			.add("productBarcodes", productBarcodes)
			.add("quantity", quantity)
			.add("value", value)
			.add("primaryProductGroup", primaryProductGroup)
			.add("recount", recount)
			.add("lastRecount", lastRecount.orNull())
			.toString();
	}

	
	@Override
	public Data toTemplateData()
	{
		// Exposes only product name, external id, quantity and product group to templates.
		// Inventory fields, value and recount data are left out.
		final Data data = new Data();

		data.addNode("productName", productName);
		data.addNode("productExternalId", productExternalId);
		data.addNode("quantity", quantity);
		data.addNode("primaryProductGroup", primaryProductGroup);
		
		// A null or empty barcode list adds no barcode node. Otherwise only the first barcode is
		// added, cast to Formattable.
		if (productBarcodes != null && productBarcodes.size() > 0)
		{
			data.addNode("barcode", (Formattable) productBarcodes.iterator().next());
		}
		
		return data;
	}

	
	public static TestData[] getTestInstances()
	{
		// A single sample, labelled Default test instance, with an empty third argument.
		return new TestData[]
		{
			new TestData(getDefaultTestInstance(), "Default test instance", "")
		};
	}

	
	public static InventoryStatusDTO getDefaultTestInstance()
	{
		// Uses the constructor taking an Optional, so recount is null and lastRecount is absent.
		// The product key is null, which equals, hashCode, toString and toTemplateData all
		// tolerate.
		return new InventoryStatusDTO(100, "Inventory name", null, "Product name", "External id", Arrays.asList(new Barcode("BARCODE", 1)), 15, new BigDecimal(20), "Primary product group", Optional.absent());
	}

}
