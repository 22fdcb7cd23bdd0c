/*
 * Serializable snapshot of whether a course participation requires a privilege, which resolved
 * privilege applies if any, and the access products and subscription courses involved. The fields
 * are final, but the lists are stored as passed.
 */
package com.dorviren.clublead.server.booking.participation;

import com.dorviren.clublead.server.booking.course.CourseProductWrapper;
import com.dorviren.clublead.server.booking.course.SubscriptionCourseWrapper;
import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilege;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.List;

/**
 * Immutable.
 */
public final class CourseParticipationPrivilegeStatusDTO implements Serializable {
	private final boolean isRequired;
	private final ResolvedPrivilege privilege;
	private final List<CourseProductWrapper> accessProducts;
	private final List<SubscriptionCourseWrapper> subscriptionCourses;

	public CourseParticipationPrivilegeStatusDTO(boolean isRequired, ResolvedPrivilege privilege,
			List<CourseProductWrapper> accessProducts, List<SubscriptionCourseWrapper> subscriptionCourses) {
		this.isRequired = isRequired;
		this.privilege = privilege;
		// Only accessProducts is null-checked, so a null list fails here with a
		// NullPointerException. subscriptionCourses may still be null.
		this.accessProducts = Preconditions.checkNotNull(accessProducts);
		this.subscriptionCourses = subscriptionCourses;
	}

	public boolean isRequired() {
		return isRequired;
	}

	/**
	 * The privilege may be null, so it is wrapped in Guava Optional.
	 * CourseParticipationPrivilegeStatusUtil tests isPresent before reading the source.
	 */
	public Optional<ResolvedPrivilege> getPrivilege() {
		return Optional.fromNullable(privilege);
	}

	public List<CourseProductWrapper> getAccessProducts() {
		return accessProducts;
	}

	public List<SubscriptionCourseWrapper> getSubscriptionCourses() {
		return subscriptionCourses;
	}

	@Override
	public String toString() {
		// subscriptionCourses is left out of this text.
		return MoreObjects.toStringHelper(this)
				.add("isRequired", isRequired)
				.add("privilege", privilege)
				.add("accessProducts", accessProducts)
				.toString();
	}
}
