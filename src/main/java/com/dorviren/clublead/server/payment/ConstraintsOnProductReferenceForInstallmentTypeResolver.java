package com.dorviren.clublead.server.payment;

import com.dorviren.clublead.server.privilege.product.ProductPrivilegeRefType;
import com.dorviren.clublead.util.Maps;

import dk.talnotia.eclub.gl.ic.ProductType;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;

/**
 * Provides Constraint configuration for Installment types within Clublead.
 * In particular, provides: 
 * <ul>
 * <li>{@link ProductType} in relation to an {@link InstallmentPlanType} which can be used to extract the correct product references when configuring Installment Plans.</li>
 * <li>{@link ProductPrivilegeRefType} which is applicable to the supported {@link InstallmentPlanType}.</li>
 * </ul>
 *
 */
public class ConstraintsOnProductReferenceForInstallmentTypeResolver 
{
	/**
	 * Mapping table: List of supported InstallmentPlanTypes with a respective ProductType to extract ProductReferences to.
	 */
	private static final Map<InstallmentPlanType, ProductType> mapProductTypeToExtractReference = Maps.newHashMap();
	
	/**
	 * List of ProductPrivilegeRefType which is allowed for Product Reference Installments.
	 */
	private static final Set<ProductPrivilegeRefType> mapProductPrivilegeRefTypeToProductType = Collections.unmodifiableSet( EnumSet.of(ProductPrivilegeRefType.GLOBAL_PRODUCT, ProductPrivilegeRefType.PRODUCT_GROUP) );
	
	
	/*
	 * Static definition of current supported InstallmentPlanTypes for ProductReferences.
	 */
	static
	{
		// The table is filled only here, during class initialization. Both subscription plan types
		// draw references from subscription period products. A plan type missing here makes
		// getProductType return null and supportsProductType return false.
		mapProductTypeToExtractReference.put(InstallmentPlanType.CASH_SUBSCRIPTION, ProductType.SUBSCRIPTION_PERIOD);
		mapProductTypeToExtractReference.put(InstallmentPlanType.SUBSCRIPTION, ProductType.SUBSCRIPTION_PERIOD);
		mapProductTypeToExtractReference.put(InstallmentPlanType.CLIPCARD, ProductType.CLIPCARD);
	}
	
	
	
	
	/**
	 * Constructor setting everything to private. Use static methods.
	 */
	private ConstraintsOnProductReferenceForInstallmentTypeResolver()
	{
		
	}
	
	
	/**
	 * Returns the applicable {@link ProductType} which should be used to extract ProductReferrences to configure the Installment plan.
	 * Returns null if no matching {@link ProductType} could be found, or InstallmentPlanType was null.
	 * @param installmentPlanType the type to return the ProductType to
	 * @return the ProductType, null if nothing can be found.
	 */
	public static final ProductType getProductType(InstallmentPlanType installmentPlanType)
	{
		// A null plan type is answered before the lookup and counts as unsupported.
		if(installmentPlanType == null)
		{
			return null;
		}
		
		return mapProductTypeToExtractReference.get(installmentPlanType);
	}
	
	
	/**
	 * Returns the list of {@link ProductPrivilegeRefType} which is allowed when mapping references.
	 * Returns an unmodifiable {@link Set}.
	 * @return the set with allowed ProductPrivilegeRefType
	 */
	public static final Set<ProductPrivilegeRefType> getSupportedProductPrivilegeRefType()
	{
		// Callers share this one set; it is wrapped unmodifiable, so add or remove calls throw.
		return mapProductPrivilegeRefTypeToProductType;
	}
	
	
	/**
	 * Check if the given InstallmentPlanType supports mapping of ProductPrivileges
	 * @param installmentPlanType the type to check
	 * @return true if supported
	 */
	public static final boolean supportsProductType(InstallmentPlanType installmentPlanType)
	{
		// True exactly when the mapping table has an entry for the type.
		return getProductType(installmentPlanType) != null ? true : false;
	}
}
