/*
 * Keys a cash-register line of the daily report by transaction type plus an optional payment
 * method. Equality, hashing and ordering all check the type id first and the payment method
 * second. The shown name is the payment method's name when one is set, else the bundle text for
 * the type.
 */
package com.dorviren.clublead.server.reports.daily;

import dk.talnotia.eclub.base.ConfigurablePaymentMethodDTO;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionType;
import dk.talnotia.eclub.util.general.BundleHandle;

import org.apache.commons.lang.builder.EqualsBuilder;

public final class CashRegisterKey implements DailyKey<CashRegisterKey> {
	private final CashRegisterTransactionType type;
	private ConfigurablePaymentMethodDTO dto;

	public CashRegisterKey(CashRegisterTransactionType type, ConfigurablePaymentMethodDTO dto) {
		this.type = type;
		this.dto = dto;
	}

	@Override
	public String toString() {
		return "CashRegisterKey [type=" + type + ", name=" + (dto != null ? dto.getName() : null) + "]";
	}

	@Override
	public int hashCode() {
		return type.getId() * 100 + (dto != null ? dto.hashCode() : 0);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		CashRegisterKey other = (CashRegisterKey) obj;
		return new EqualsBuilder().append(this.type, other.type).append(this.dto, other.dto).isEquals();
	}

	@Override
	public String getName(BundleHandle bundle) {
		return this.dto != null ? this.dto.getName() : bundle.getText(this.type);
	}

	@Override
	public int compareTo(CashRegisterKey o) {
		if (this.type.getId() != o.type.getId())
			return Integer.compare(this.type.getId(), o.type.getId());

		if (this.dto != null && o.dto != null) {
			return this.dto.getName().compareTo(o.dto.getName());
		}

		// When the type ids match and at most one payment method is set, the key that has one
		// sorts first, so a type's per-method lines come before its plain line; two null methods
		// compare equal.
		return this.dto != null ? -1 : (o.dto != null ? 1 : 0);
	}
}
