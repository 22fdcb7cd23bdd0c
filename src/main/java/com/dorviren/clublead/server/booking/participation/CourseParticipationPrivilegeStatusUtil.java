/*
 * Static helpers that read the resolved privilege out of a CourseParticipationPrivilegeStatusDTO.
 * A subscription key is taken from the privilege source only when it is a
 * BaseSubscriptionPrivilegeSource. That key drives both the existing-privilege wrapper and the
 * tentative-mode decision. getPrivilegeTentativeMode also consults a backwards-compatibility flag.
 */
package com.dorviren.clublead.server.booking.participation;

import com.dorviren.clublead.server.booking.course.ExistingCoursePrivilegeWrapper;
import com.dorviren.clublead.server.privilege.PrivilegeTentativeMode;
import com.dorviren.clublead.server.privilege.source.PrivilegeSource;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlag;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlags;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.priv.BaseSubscriptionPrivilegeSource;
import dk.talnotia.eclub.subscription.SubscriptionKey;

/**
 * Utility class for {@link CourseParticipationPrivilegeStatusDTO}s.
 */
public final class CourseParticipationPrivilegeStatusUtil {
	private CourseParticipationPrivilegeStatusUtil() {
	}

	public static Optional<ExistingCoursePrivilegeWrapper> getExistingPrivilege(
			CourseParticipationPrivilegeStatusDTO privilegeStatus) {
		if (privilegeStatus.getPrivilege().isPresent()) {
			PrivilegeSource<?, ?> source = privilegeStatus.getPrivilege().get().getSource();
			// The subscription key passed here can be null when the source is not
			// subscription-based, and the third argument is always null.
			return Optional.of(new ExistingCoursePrivilegeWrapper(
					source.getName(), getSubscriptionKeyFromSource(source), null));
		} else {
			return Optional.absent();
		}
	}

	public static Optional<SubscriptionKey> getPrivilegeSubscriptionKey(
			CourseParticipationPrivilegeStatusDTO privilegeStatus) {
		if (privilegeStatus.getPrivilege().isPresent()) {
			PrivilegeSource<?, ?> source = privilegeStatus.getPrivilege().get().getSource();
			return Optional.fromNullable(getSubscriptionKeyFromSource(source));
		} else {
			return Optional.absent();
		}
	}

	public static PrivilegeTentativeMode getPrivilegeTentativeMode(
			CourseParticipationPrivilegeStatusDTO privilegeStatus) {
		// Only required privileges without a subscription source are handled tentatively.
		if (privilegeStatus == null
				|| getPrivilegeSubscriptionKey(privilegeStatus).isPresent()
				|| !privilegeStatus.isRequired()) {
			return PrivilegeTentativeMode.NOT_TENTATIVE;
		} else {
			return BackwardsCompatibilityFlags.instance().isSet(
					BackwardsCompatibilityFlag.ROLLBACK_PRIVILEGE_MODE_TENTATIVE_CONFIRMATION_FOR_COURSES)
							? PrivilegeTentativeMode.ONLY_TENTATIVE : PrivilegeTentativeMode.TENTATIVE_CONFIRMATION;
		}
	}

	/**
	 * Returns null both for other source types and for a subscription source whose reference is
	 * null. Callers turn that into an absent Optional.
	 */
	private static SubscriptionKey getSubscriptionKeyFromSource(PrivilegeSource<?, ?> source) {
		if (source instanceof BaseSubscriptionPrivilegeSource) {
			FederatedIntegerKey key = ((BaseSubscriptionPrivilegeSource) source).getReference();
			return key == null ? null : SubscriptionKey.fromFederatedIntegerKey(key);
		} else {
			return null;
		}
	}
}
