/*
 * Identifies which summary line a transaction belongs to, so it can serve as a hash key for
 * AccountTransactionSummaryDTO instances. A key is made of the center, account global ID, VAT type
 * external ID, VAT rate and the book date. When collapseDates is set, hashCode and equals both
 * leave the date out, so all dates of an account merge into one key. Every field is final and set
 * once in the constructor.
 */
package dk.talnotia.eclub.reports.dtos;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Unique key used to map transactions into a summary.
 */
public class AccountTransactionSummaryKey implements Serializable {

	private final SimpleDate bookDate;
	private final String accountGlobalID;
	private final String vatTypeExternalID;
	private final BigDecimal vatRate;
	private final boolean collapseDates;
	private final int center;

	public AccountTransactionSummaryKey(int center, SimpleDate bookDate, String accountGlobalID, String vatTypeExternalID,
			BigDecimal vatRate, boolean collapseDates) {
		super();
		this.center = center;
		this.bookDate = bookDate;
		this.accountGlobalID = accountGlobalID;
		this.vatTypeExternalID = vatTypeExternalID;
		this.collapseDates = collapseDates;
		this.vatRate = vatRate;
	}

	@Override
	public int hashCode() {
		// HashCodeBuilder needs two odd numbers as seed and multiplier. Changing them changes
		// every hash but not equality.
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder(19, 103);
		hashCodeBuilder.append(center);
		if (!collapseDates) {
			hashCodeBuilder.append(bookDate);
		}
		hashCodeBuilder.append(accountGlobalID);
		hashCodeBuilder.append(vatTypeExternalID);
		hashCodeBuilder.append(vatRate); // TODO might not be able to handle big decimal / or would scale-issues arise?
		return hashCodeBuilder.toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof AccountTransactionSummaryKey)) {
			return false;
		}
		AccountTransactionSummaryKey o = (AccountTransactionSummaryKey) obj;
		if (this.center != o.center) {
			return false;
		}
		// The date counts only when this key does not collapse dates. The collapseDates flag
		// itself is never compared.
		if (!(this.bookDate.equals(o.bookDate)) && !collapseDates) {
			return false;
		}
		// accountGlobalID is dereferenced here, so it must be non-null.
		if (!this.accountGlobalID.equals(o.accountGlobalID)) {
			return false;
		}
		if (!Objects.equals(this.vatTypeExternalID, o.vatTypeExternalID)) {
			return false;
		}
		// VAT type and rate may be null, and two nulls match. BigDecimal.equals counts scale, so
		// rates 0.25 and 0.250 make different keys and different hashes.
		if (!Objects.equals(this.vatRate, o.vatRate)) {
			return false;
		}
		return true;
	}

	// region accessors

	public SimpleDate getBookDate() {
		return bookDate;
	}

	public String getAccountGlobalID() {
		return accountGlobalID;
	}

	public String getVatTypeExternalID() {
		return vatTypeExternalID;
	}

	public BigDecimal getVatRate() {
		return vatRate;
	}

	public boolean isCollapseDates() {
		return collapseDates;
	}

	public int getCenter() {
		return center;
	}

	// endregion

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this).add("center", center).add("bookDate", bookDate)
				.add("accountGlobalID", accountGlobalID).add("collapseDates", collapseDates)
				.add("vatTypeExternalID", vatTypeExternalID).add("vatRate", vatRate).toString();
	}

}
