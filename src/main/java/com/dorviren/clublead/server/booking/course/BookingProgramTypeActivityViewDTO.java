/*
 * Serializable display row for an activity inside a booking program type. It carries the activity,
 * an optional product with name and price, and a state that can change. The constructors chain
 * down to the full one, defaulting the product fields to null and the state to ACTIVE. Identity
 * for equals and hashCode rests only on the activity key and the product key.
 */
package com.dorviren.clublead.server.booking.course;

import com.dorviren.clublead.booking.activity.ActivityKey;
import com.dorviren.clublead.server.booking.BookingProgramTypeActivityKey;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.product.GlobalProductKey;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

public class BookingProgramTypeActivityViewDTO implements Serializable {

	private static final long serialVersionUID = -7239069038548729772L;
	/**
	 * key is null when the row does not yet match a stored link.
	 */
	private @Nullable BookingProgramTypeActivityKey key;
	private final ActivityKey activityKey;
	private final String activityName;
	private final GlobalProductKey globalProductKey;
	private final String productName;
	private final BigDecimal productPrice;
	private final ActivityType activityType;
    /**
     * state is the only field with a setter, so a row's state can change after it is built without
     * affecting equals or hashCode.
     */
    private BookingProgramTypeActivityState state;

	public BookingProgramTypeActivityViewDTO(@Nullable BookingProgramTypeActivityKey key, ActivityKey activityKey, String activityName, ActivityType activityType) {
		// Chains with a null product key, product name and price, which leads to the next
		// constructor and so to state ACTIVE.
		this(key, activityKey, activityName, activityType, null, null, null);
	}

	public BookingProgramTypeActivityViewDTO(@Nullable BookingProgramTypeActivityKey key, ActivityKey activityKey, String activityName, ActivityType activityType, GlobalProductKey globalProductKey, String productName, BigDecimal productPrice) {
	    // Any row built without an explicit state starts as ACTIVE.
	    this(key, activityKey, activityName, activityType, globalProductKey, productName, productPrice, BookingProgramTypeActivityState.ACTIVE);
	}

	public BookingProgramTypeActivityViewDTO(@Nullable BookingProgramTypeActivityKey key, ActivityKey activityKey, String activityName, ActivityType activityType, GlobalProductKey globalProductKey, String productName, BigDecimal productPrice,
	        @NonNull BookingProgramTypeActivityState state) {
		// Only activityKey is checked at runtime. A null state passed to this constructor is
		// stored despite the @NonNull annotation.
		Preconditions.checkNotNull(activityKey);
		this.key = key;
		this.activityKey = activityKey;
		this.activityName = activityName;
		this.globalProductKey = globalProductKey;
		this.productName = productName;
		this.productPrice = productPrice;
		this.activityType = activityType;
		this.state = state;
	}

	public BookingProgramTypeActivityKey getKey() {
		return key;
	}

	public ActivityKey getActivityKey() {
		return activityKey;
	}

	public String getActivityName() {
		return activityName;
	}

	public GlobalProductKey getGlobalProductKey() {
        return globalProductKey;
    }

	public String getProductName() {
        return productName;
    }

	public BigDecimal getProductPrice() {
        return productPrice;
    }

	public ActivityType getActivityType() {
        return activityType;
    }

	public BookingProgramTypeActivityState getState() {
        return state;
    }

	public void setState(@NonNull BookingProgramTypeActivityState state) {
	    this.state = state;
	}

	@Override
	public int hashCode() {
		// Only activityKey and globalProductKey are hashed, matching equals. Name, price, type,
		// state and key are left out.
		return Objects.hash(activityKey, globalProductKey);
	}

	@Override
	public boolean equals(Object object) {
		if (object instanceof BookingProgramTypeActivityViewDTO) {
			BookingProgramTypeActivityViewDTO that = (BookingProgramTypeActivityViewDTO) object;
			// Two rows for the same activity and product are equal even when their link keys,
			// prices or states differ. A set of these rows therefore keeps one row per activity
			// and product pair.
			return Objects.equals(this.activityKey, that.activityKey)
					&& Objects.equals(this.globalProductKey, that.globalProductKey);
		}
		return false;
	}

	@Override
	public String toString() {
		// key is not printed, so the log cannot show whether a row is linked to a stored record.
		return MoreObjects.toStringHelper(this)
				.add("activityKey", activityKey)
				.add("activityName", activityName)
				.add("globalProductKey", globalProductKey)
				.add("productName", productName)
				.add("productPrice", productPrice)
				.add("activityType", activityType)
				.add("state", state)
				.toString();
	}

}
