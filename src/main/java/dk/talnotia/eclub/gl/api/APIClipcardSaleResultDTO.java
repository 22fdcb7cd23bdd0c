/*
 * Serializable result of a clipcard sale, holding the invoice key, the clipcard as a federated
 * sub-key, the invoice line's external id and an optional installment plan key. Unlike
 * APIClipcardInvoiceLineDTO, the constructor checks nothing, so any field may hold null. Getters
 * return the stored references directly, apart from the plan key.
 */
package dk.talnotia.eclub.gl.api;

import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

import java.io.Serializable;

import org.eclipse.jdt.annotation.Nullable;

public final class APIClipcardSaleResultDTO implements Serializable {

	private final FederatedIntegerKey invoiceKey;
	private final FederatedIntegerSubKey clipcardKey;
	private final String invoiceLineExternalId;
	private final InstallmentPlanKey installmentPlanKey;

	public APIClipcardSaleResultDTO(FederatedIntegerKey invoiceKey, FederatedIntegerSubKey clipcardKey,
			String invoiceLineExternalId, @Nullable InstallmentPlanKey installmentPlanKey) {
		this.invoiceKey = invoiceKey;
		this.clipcardKey = clipcardKey;
		this.invoiceLineExternalId = invoiceLineExternalId;
		this.installmentPlanKey = installmentPlanKey;
	}

	public FederatedIntegerKey getInvoiceKey() {
		return this.invoiceKey;
	}

	public FederatedIntegerSubKey getClipcardKey() {
		return this.clipcardKey;
	}

	public String getInvoiceLineExternalId() {
		return this.invoiceLineExternalId;
	}

	/**
	 * Wraps the possibly null plan key, so it is absent when none was given.
	 */
	public Optional<InstallmentPlanKey> getInstallmentPlanKey() {
		return Optional.fromNullable(this.installmentPlanKey);
	}
}
