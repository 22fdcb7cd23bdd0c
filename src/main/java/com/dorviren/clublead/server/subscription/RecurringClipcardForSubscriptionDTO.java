package com.dorviren.clublead.server.subscription;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.subscription.PackSize;

import java.io.Serializable;
import java.util.Objects;

/**
 * Immutable DTO with information about recurring clipcards for a subscription.
 */
public final class RecurringClipcardForSubscriptionDTO implements Serializable {

	private final Optional<PackSize> packSize;
	private final boolean saleStartupClipcard;

	/**
	 * <p>
	 * Creates a new instance of {@link RecurringClipcardForSubscriptionDTO}
	 * </p>
	 * 
	 * @param packSize
	 *            Can be either {@link Optional#absent()} or a {@link PackSize}.
	 *            NULL is not allowed.
	 * @param saleStartupClipcard
	 *            whether a startup clipcard is sold with the subscription
	 */
	public RecurringClipcardForSubscriptionDTO(Optional<PackSize> packSize,
			boolean saleStartupClipcard) {
		// A null pack size is rejected here, so getPackSize never returns null.
		this.packSize = Preconditions.checkNotNull(packSize);
		this.saleStartupClipcard = saleStartupClipcard;
	}

	/**
	 * @return the pack size, possibly absent; never NULL
	 */
	public Optional<PackSize> getPackSize() {
		return this.packSize;
	}

	public boolean isSaleStartupClipcard() {
		return this.saleStartupClipcard;
	}

	@Override
	public int hashCode() {
		return Objects.hash(packSize, saleStartupClipcard);
	}

	@Override
	public boolean equals(Object object) {
		// The instanceof check is enough because the class is final. Equality uses the same two
		// fields as hashCode.
		if (object instanceof RecurringClipcardForSubscriptionDTO) {
			RecurringClipcardForSubscriptionDTO that = (RecurringClipcardForSubscriptionDTO) object;
			return Objects.equals(this.packSize, that.packSize)
					&& Objects.equals(this.saleStartupClipcard,
							that.saleStartupClipcard);
		}
		return false;
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this).add("packSize", this.packSize)
				.add("isSaleStartupClipcard", this.saleStartupClipcard)
				.toString();
	}

	/**
	 * This returns true only when the outer Optional is present and its pack size is also present.
	 * The argument itself must not be null, or the first call throws.
	 */
	public static boolean hasPackSize(
			Optional<RecurringClipcardForSubscriptionDTO> recurringClipcardForSubscription) {
		if (!recurringClipcardForSubscription.isPresent()) {
			return false;
		}
		if (!recurringClipcardForSubscription.get().getPackSize().isPresent()) {
			return false;
		}
		return true;
	}
}
