/*
 * Grants or refuses subscription edits and cancellations for the current caller. It reaches a
 * SecurityChecker through the session context and tests scoped roles at the subscription's center.
 * Editing is checked only for sponsored subscriptions. Cancelling tries three rights in turn and
 * returns at the first one that applies. Only when none applies does it throw, naming all three.
 * Two static helpers decide whether the date-bound rights apply, each measuring today at the
 * center.
 */
package com.dorviren.clublead.server.subscription;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.security.SecurityChecker;
import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.security.MissingActionDorvirenSecurityException;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.subscription.SubscriptionState;
import dk.talnotia.eclub.subscription.SubscriptionSubState;
import dk.talnotia.eclub.time.SimpleDate;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.NonNull;

/**
 * The server side of the rights the subscription views check before editing or cancelling a
 * subscription. A denial is a MissingActionDorvirenSecurityException.
 */
@Stateless
public class SubscriptionAuthorizationServiceBean implements SubscriptionAuthorizationService {

    /**
     * Injected by the container and handed to SecurityChecker.getInstance on every check, so the
     * caller is resolved per call.
     */
    @Resource
    private SessionContext context;

    /**
     * Only a sponsored subscription needs EDIT_SPONSORED_SUBSCRIPTION at its center.
     */
    @Override
    public void checkEditSponsoredSubscription(@NonNull Subscription sponsoredSubscription) {
        if (sponsoredSubscription.getSubscriptionDTO().getSponsored()) {
            SecurityChecker.getInstance(context).checkCallerInScopedRole(Actions.EDIT_SPONSORED_SUBSCRIPTION,
                    sponsoredSubscription.getCenterKey());
        }
    }

    /**
     * Cancelling needs, at the subscription's center, CANCEL_SUBSCRIPTION, or CANCEL_SALES for a
     * subscription created (or transferred from one created) today, or
     * CANCEL_FUTURE_SUBSCRIPTION_CREATED_BY_CHANGE for a not yet started subscription a change
     * created.
     */
    @Override
    public void checkCanCancelSubscription(Subscription subscription) {
        SecurityChecker checker = SecurityChecker.getInstance(context);
        CenterKey centerKey = subscription.getCenterKey();
        SubscriptionDTO dto = subscription.getSubscriptionDTO();
        // The general right is tested first and needs no date condition; the narrower rights below
        // matter only to callers without it.
        if (checker.isCallerInScopedRole(Actions.CANCEL_SUBSCRIPTION, centerKey)) {
            return;
        }
        // The date test runs before the role lookup, so the role is queried only for a
        // subscription that counts as created today.
        if (isCreatedToday(dto, centerKey) && checker.isCallerInScopedRole(Actions.CANCEL_SALES, centerKey)) {
            return;
        }
        if (isFutureCreatedByChange(dto, centerKey)
                && checker.isCallerInScopedRole(Actions.CANCEL_FUTURE_SUBSCRIPTION_CREATED_BY_CHANGE, centerKey)) {
            return;
        }
        // The message names all three actions, comma-separated, since any one of them, under its
        // condition, would have been enough.
        throw new MissingActionDorvirenSecurityException(checker.getCallerName(),
                Actions.CANCEL_SUBSCRIPTION.getExternalName() + "," + Actions.CANCEL_SALES.getExternalName() + ","
                        + Actions.CANCEL_FUTURE_SUBSCRIPTION_CREATED_BY_CHANGE.getExternalName(),
                ScopeProvider.getGlobal().getCenter(centerKey));
    }

    private static boolean isCreatedToday(SubscriptionDTO dto, CenterKey centerKey) {
        // A transferred subscription counts from the original's creation day, so a transfer made
        // today of one sold earlier does not qualify for CANCEL_SALES.
        SimpleDate creationDate = dto.getTransferredFromCreationDate() != null ? dto.getTransferredFromCreationDate()
                : dto.getCreationDate();
        return creationDate.isToday(centerKey);
    }

    private static boolean isFutureCreatedByChange(SubscriptionDTO dto, CenterKey centerKey) {
        SubscriptionSubState subState = dto.getSubState();
        // All must hold: a start date exists and lies strictly after today at the center, the
        // state is still CREATED, and the sub-state is UPGRADED, DOWNGRADED or CHANGED; a
        // subscription starting today already fails.
        return dto.getStartDate() != null
                && SimpleDate.getToday(centerKey).before(dto.getStartDate())
                && dto.getState() == SubscriptionState.CREATED
                && (subState == SubscriptionSubState.UPGRADED || subState == SubscriptionSubState.DOWNGRADED
                        || subState == SubscriptionSubState.CHANGED);
    }
}
