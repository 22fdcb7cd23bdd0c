/*
 * Adapts a local product, plus an optional single booking, to InstallmentPlanTarget by forwarding
 * key, name and price to the product and deriving plan types from its product type. The static map
 * fixes which installment plan type each product type yields. A booking, when given, adds BOOKING
 * to the plan types and is exposed as an Optional.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.server.booking.InstallmentPlanSingleBookingDTO;
import com.dorviren.clublead.server.payment.InstallmentPlanType;
import com.google.common.base.Optional;
import com.google.common.collect.Maps;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import org.eclipse.jdt.annotation.Nullable;

public class LocalInstallmentPlanProductAdapter implements InstallmentPlanTarget {
	
	private final LocalProductInterface product;
	private final InstallmentPlanSingleBookingDTO singleBooking;
	/**
	 * Shared by every instance and filled once in the static block; only GOOD, SERVICE and
	 * CLIPCARD have entries.
	 */
	private static final Map<ProductType, InstallmentPlanType> mapProductTypeToInstallmentPlanType; 
	
	static {
		mapProductTypeToInstallmentPlanType = Maps.newHashMap();
		mapProductTypeToInstallmentPlanType.put(ProductType.GOOD, InstallmentPlanType.GOODS);
		mapProductTypeToInstallmentPlanType.put(ProductType.SERVICE, InstallmentPlanType.SERVICE);
		mapProductTypeToInstallmentPlanType.put(ProductType.CLIPCARD, InstallmentPlanType.CLIPCARD);
	}

	public LocalInstallmentPlanProductAdapter(LocalProductInterface product, @Nullable InstallmentPlanSingleBookingDTO singleBooking) {
		this.product = product;
		this.singleBooking = singleBooking;
	}

	@Override
	public Optional<FederatedIntegerKey> getProductKey() {
		// Optional.of throws on a null key, so a returned Optional is always present.
		return Optional.of(product.getProductKey());
	}

	@Override
	public String getName() {
		return product.getName();
	}

	@Override
	public Collection<InstallmentPlanType> getPlanTypes() {
		Collection<InstallmentPlanType> planTypes = new ArrayList<InstallmentPlanType>();
		// A product type without a map entry adds null here. Example: a SERVICE product with a
		// booking yields [SERVICE, BOOKING], and without one just [SERVICE].
		planTypes.add(mapProductTypeToInstallmentPlanType.get(product.getProductType()));
		
		if(singleBooking != null) {
			planTypes.add(InstallmentPlanType.BOOKING);
		}
		
		return planTypes;
	}

	@Override
	public BigDecimal getAmount() {
		return product.getPrice();
	}

	@Override
	public Optional<InstallmentPlanSingleBookingDTO> getSingleBooking() {
		// Absent when the adapter was built with a null booking.
		return Optional.fromNullable(singleBooking);
	}
}
