package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.server.booking.InstallmentPlanSingleBookingDTO;
import com.dorviren.clublead.server.payment.InstallmentPlanType;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.math.BigDecimal;
import java.util.Collection;

/**
 * What is being paid for. getPlanTypes must not be empty, since the dialog title uses its first
 * element.
 */
public interface InstallmentPlanTarget
{

	public Optional<FederatedIntegerKey> getProductKey();

	public String getName();

	public Collection<InstallmentPlanType> getPlanTypes();

	public BigDecimal getAmount();

	/**
	 * If plan is a single booking type then the respective DTO should be provided together with plan type. Otherwise returns absent.
	 *
	 * @return single booking DTO or absent.
	 */
	public default Optional<InstallmentPlanSingleBookingDTO> getSingleBooking()
	{
		// Absent by default. Only single booking targets override this.
		return Optional.absent();
	}
}
