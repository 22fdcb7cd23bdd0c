/*
 * Guava predicate that accepts a resolved privilege only when its source is not a
 * SubscriptionCampaignPrivilegeSource, so filtering with it drops subscription-campaign
 * privileges.
 */
package com.dorviren.clublead.price;

import com.dorviren.clublead.server.campaign.SubscriptionCampaignPrivilegeSource;
import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilege;
import com.google.common.base.Predicate;

import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;

public class NotAllowedSubscriptionCampaignPrivilegePredicate implements Predicate<ResolvedPrivilege> {

    @Override
    public boolean apply(@Nullable ResolvedPrivilege resolvedPrivilege) {
        // A null input throws NullPointerException here, despite the @Nullable annotation on the
        // parameter.
        ResolvedPrivilege privilege = Objects.requireNonNull(resolvedPrivilege);
        return !(privilege.getSource() instanceof SubscriptionCampaignPrivilegeSource);
    }
}
