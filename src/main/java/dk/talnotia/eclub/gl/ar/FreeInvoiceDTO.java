/*
 * Immutable, serializable description of a free-form invoice: text, account key, book date, its
 * lines and an optional installment plan. Lines are exposed through a read-only view, and the
 * installment plan through a Guava Optional, so callers never receive a null plan key.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import org.eclipse.jdt.annotation.Nullable;

public final class FreeInvoiceDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String text;
	private final FederatedIntegerKey accountKey;
	private final SimpleDate bookDate;
	private final List<FreeInvoiceLineDTO> lines;
	private final InstallmentPlanKey installmentPlanKey;

	public FreeInvoiceDTO(String text, FederatedIntegerKey accountKey, SimpleDate bookDate,
			List<FreeInvoiceLineDTO> lines, @Nullable InstallmentPlanKey installmentPlanKey) {
		this.text = text;
		this.accountKey = accountKey;
		this.bookDate = bookDate;
		this.installmentPlanKey = installmentPlanKey;
		// unmodifiableList wraps the list rather than copying it, so later changes to the caller's
		// list still show through getLines. A null list throws NullPointerException here.
		this.lines = Collections.unmodifiableList(lines);
	}

	public String getText() {
		return text;
	}

	public FederatedIntegerKey getAccountKey() {
		return accountKey;
	}

	public SimpleDate getBookDate() {
		return bookDate;
	}

	public List<FreeInvoiceLineDTO> getLines() {
		return lines;
	}

	public Optional<InstallmentPlanKey> getInstallmentPlanKey() {
		// Returns Optional.absent() when the constructor was given a null plan key.
		return Optional.fromNullable(installmentPlanKey);
	}

	@Override
	public String toString() {
		return "FreeInvoiceDTO [text=" + text + ", accountKey=" + accountKey + ", bookDate=" + bookDate + ", lines="
				+ lines + ", installmentPlanKey=" + installmentPlanKey + "]";
	}
}
