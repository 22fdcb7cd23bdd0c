package com.dorviren.clublead.client.booking.wizard;

import com.dorviren.clublead.server.booking.group.ActivityGroupDTO;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;

/**
 * A simple wrapper/holder with getters for holding a group name and calc.group root key. This is used
 * in controllers as this information if the combination can't be retrieved from one DTO. Its also used in separating
 * for getting facades without an activity group.
 *
 * This is a value object and is immutable, as identity is defined by every properties ({@link #equals(Object)}). Prefer 
 * {@link #from(ActivityGroupDTO)} method to create instances.
 * 
 * This class implements the {@link Comparable} interface to provide natural ordering for lists where the All entry 
 * returned from {@link #all()} method is the first entry and then the rest entries are ordered alphabetically. This 
 * is to comply with always having the All entry first.
 */
public final class ActivityGroupNameAndRootKey implements Comparable<ActivityGroupNameAndRootKey> {
	
	/**
	 * Built once when the class loads, with a null root key and the localized "All" text available
	 * at that time.
	 */
	@SuppressWarnings("null")
	private static final ActivityGroupNameAndRootKey ALL = new ActivityGroupNameAndRootKey(null, ClientBundleHandleFactory.getGeneral().getText("_eClub_ALL"));
	
	private final Integer rootKey;
	private final String name;

	/**
	 * Create a new instance from given prameters, its a programming error to pass {@code null} as the name.
	 */
	public ActivityGroupNameAndRootKey(@Nullable Integer rootKey, String name) {
		this.rootKey = rootKey;
		// A null name fails fast here, because equals, hashCode and compareTo all depend on it.
		this.name = Preconditions.checkNotNull(name);
	}
	
	/**
	 * Create a new instance from given data.
	 */
	public static ActivityGroupNameAndRootKey from(ActivityGroupDTO group) {
		// Fails with an exception if the group's name is null.
		return new ActivityGroupNameAndRootKey(group.getRootKey(), group.getName());
	}
	
	/**
	 * Return the calc. group root key. This method return the key or absent if the key is null 
	 * (no activity group id (results in selecting all groups).
	 */
	public Optional<Integer> getRootKey() {
		return Optional.fromNullable(rootKey);
	}
	
	/**
	 * Return the name of the activity group.
	 */
	public String getName() {
		return name;
	}
	
	@Override
	public int hashCode() {
		// Uses the same two properties as equals, so equal instances hash alike.
		return Objects.hash(rootKey, name);
	}

	@Override
	public boolean equals(Object object) {
		if (object instanceof ActivityGroupNameAndRootKey) {
			ActivityGroupNameAndRootKey that = (ActivityGroupNameAndRootKey) object;
			return Objects.equals(rootKey, that.rootKey)
					&& Objects.equals(name, that.name);
		}
		return false;
	}
	
	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
					.add("rootKey", rootKey)
					.add("name", name)
					.toString();
	}
	
	/** Return the singleton instance holding rootKey=null and name=General.ALL */
	public static ActivityGroupNameAndRootKey all() {
		return ALL;
	}
	
	/**
	 * Returns {@code true} if this instance is the {@link #all() All} instance of same instance.
	 * Its save to call equality on this instance.
	 */
	public boolean isAll() {
		// Identity, not equals: another instance with a null key and the same name is equal to
		// ALL, but isAll returns false for it.
		return this == ALL;
	}

	/**
	 * Defines a natural ordering with the All entry always in front and all subsequent entries
	 * ordered by their name.
	 */
	@Override
	public int compareTo(ActivityGroupNameAndRootKey o) {
		// The natural ordering based on name is ignoring the All entry case. So have to make sure
		// the all case is handled manually
		if (o.equals(ALL)) return this.equals(ALL) ? 0 : 1;
		// ALL sorts before every other entry. An instance that equals ALL gets the same treatment
		// even if it is not the singleton.
		if (this.equals(ALL)) return -1;
		// Comparison ignores case, so "Yoga" and "yoga" compare as 0 even though equals is false.
		// A sorted set would keep only one of them.
		return getName().compareToIgnoreCase(o.getName());
	}
}
