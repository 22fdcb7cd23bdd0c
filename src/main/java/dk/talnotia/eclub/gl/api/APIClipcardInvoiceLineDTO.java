/*
 * Serializable description of one clipcard invoice line, holding a clipcard key, its owner, an
 * optional external id for the invoice line and an optional installment plan key. The constructor
 * rejects a null clipcard key or owner, and stores the two optional values as given. Only the plan
 * key is exposed through a Guava Optional.
 */
package dk.talnotia.eclub.gl.api;

import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.dorviren.clublead.server.product.ClipcardKey;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.person.PersonKeyAndExternalId;

import java.io.Serializable;

import org.eclipse.jdt.annotation.Nullable;

public final class APIClipcardInvoiceLineDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final ClipcardKey clipcardKey;
	private final PersonKeyAndExternalId ownerKey;
	private final String invoiceLineExternalId;
	private final InstallmentPlanKey installmentPlanKey;

	public APIClipcardInvoiceLineDTO(ClipcardKey clipcardKey, PersonKeyAndExternalId ownerKey,
			@Nullable String invoiceLineExternalId, @Nullable InstallmentPlanKey installmentPlanKey) {
		// Preconditions.checkNotNull throws NullPointerException on null and otherwise returns its
		// argument, so the check and the assignment happen in one step.
		this.clipcardKey = Preconditions.checkNotNull(clipcardKey);
		this.ownerKey = Preconditions.checkNotNull(ownerKey);
		this.invoiceLineExternalId = invoiceLineExternalId;
		this.installmentPlanKey = installmentPlanKey;
	}

	/**
	 * @return the clipcardKey
	 */
	public ClipcardKey getClipcardKey() {
		return this.clipcardKey;
	}

	/**
	 * @return the ownerKey
	 */
	public PersonKeyAndExternalId getOwnerKey() {
		return this.ownerKey;
	}

	/**
	 * @return the invoiceLineExternalId
	 */
	public String getInvoiceLineExternalId() {
		// May be null, since the constructor allows a null external id.
		return this.invoiceLineExternalId;
	}

	/**
	 * Gives an absent Optional when no plan key was supplied.
	 */
	public Optional<InstallmentPlanKey> getInstallmentPlanKey() {
		return Optional.fromNullable(this.installmentPlanKey);
	}
}
