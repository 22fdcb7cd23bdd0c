/*
 * Describes one change-fee rule within a scope. It covers the subscription product being changed
 * from and to, the product charged as the fee, a fee percentage, a flag for using the remaining
 * contract value, the fee type, a definition state and lifecycle timestamps. Only the id and state
 * are fixed at construction; every other field has a setter and can be edited in place.
 */
package com.dorviren.clublead.server.subscription;

import com.dorviren.clublead.server.base.scope.DefinitionState;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.time.SimpleDateTime;

import java.io.Serializable;

/**
 * Serialization succeeds only if the referenced scope, product and timestamp objects are
 * serializable as well.
 */
public class SubscriptionChangeFeeDTO implements Serializable
{
	/**
	 * Boxed, so it may be null, for example for a rule that has not been saved yet; callers that
	 * unbox it must check for null first.
	 */
	private final Integer id;
	private Scope scope;
	private MasterProductInterface subscriptionTypeFrom;
	private MasterProductInterface subscriptionTypeTo;
	private MasterProductInterface changeFeeProduct;
	private Integer changeFeePercentage;
	/**
	 * Boxed Boolean that may hold null, separate from true and false.
	 */
	private Boolean useRemainingContractValue;
	private SubscriptionChangeFeeType type;
	/**
	 * No setter exists, so a rule with a different state needs a new instance.
	 */
	private final DefinitionState state;
	private SimpleDateTime createdTimestamp;
	private SimpleDateTime modifiedTimestamp;
	private SimpleDateTime deletedTimestamp;

	/**
	 * Stores all twelve arguments unchecked, so any of them may be null.
	 */
	public SubscriptionChangeFeeDTO(
		Integer id, Scope scope,
		MasterProductInterface subscriptionTypeFrom,
		MasterProductInterface subscriptionTypeTo,
		MasterProductInterface changeFeeProduct,
		Integer changeFeePercentage,
		Boolean useRemainingContractValue,
		SubscriptionChangeFeeType type,
		DefinitionState state, 
		SimpleDateTime createdTimestamp, SimpleDateTime modifiedTimestamp,
		SimpleDateTime deletedTimestamp)
	{
		this.id = id;
		this.scope = scope;
		this.subscriptionTypeFrom = subscriptionTypeFrom;
		this.subscriptionTypeTo = subscriptionTypeTo;
		this.changeFeeProduct = changeFeeProduct;
		this.changeFeePercentage = changeFeePercentage;
		this.useRemainingContractValue = useRemainingContractValue;
		this.type = type;
		this.state = state;
		this.createdTimestamp = createdTimestamp;
		this.modifiedTimestamp = modifiedTimestamp;
		this.deletedTimestamp = deletedTimestamp;
	}

	public Integer getId()
	{
		return id;
	}

	public Scope getScope()
	{
		return scope;
	}

	public void setScope(Scope scope)
	{
		this.scope = scope;
	}

	public MasterProductInterface getSubscriptionTypeFrom()
	{
		return subscriptionTypeFrom;
	}

	public void setSubscriptionTypeFrom(MasterProductInterface subscriptionTypeFrom)
	{
		this.subscriptionTypeFrom = subscriptionTypeFrom;
	}

	public MasterProductInterface getSubscriptionTypeTo()
	{
		return subscriptionTypeTo;
	}

	public void setSubscriptionTypeTo(MasterProductInterface subscriptionTypeTo)
	{
		this.subscriptionTypeTo = subscriptionTypeTo;
	}

	public MasterProductInterface getChangeFeeProduct()
	{
		return changeFeeProduct;
	}

	public void setChangeFeeProduct(MasterProductInterface changeFeeProduct)
	{
		this.changeFeeProduct = changeFeeProduct;
	}

	public Integer getChangeFeePercentage()
	{
		return changeFeePercentage;
	}

	public void setChangeFeePercentage(Integer changeFeePercentage)
	{
		this.changeFeePercentage = changeFeePercentage;
	}

	/**
	 * Returns the boxed value; using it directly in a condition unboxes it and throws
	 * NullPointerException when it is null.
	 */
	public Boolean isUseRemainingContractValue()
	{
		return useRemainingContractValue;
	}

	public void setUseRemainingContractValue(Boolean useRemainingContractValue)
	{
		this.useRemainingContractValue = useRemainingContractValue;
	}

	public SubscriptionChangeFeeType getType()
	{
		return type;
	}
	
	public void setType(SubscriptionChangeFeeType type)
	{
		this.type = type;
	}
	
	public DefinitionState getState()
	{
		return state;
	}

	public SimpleDateTime getCreatedTimestamp()
	{
		return createdTimestamp;
	}

	public void setCreatedTimestamp(SimpleDateTime createdTimestamp)
	{
		this.createdTimestamp = createdTimestamp;
	}

	public SimpleDateTime getModifiedTimestamp()
	{
		return modifiedTimestamp;
	}

	public void setModifiedTimestamp(SimpleDateTime modifiedTimestamp)
	{
		this.modifiedTimestamp = modifiedTimestamp;
	}

	public SimpleDateTime getDeletedTimestamp()
	{
		return deletedTimestamp;
	}

	public void setDeletedTimestamp(SimpleDateTime deletedTimestamp)
	{
		this.deletedTimestamp = deletedTimestamp;
	}
}
