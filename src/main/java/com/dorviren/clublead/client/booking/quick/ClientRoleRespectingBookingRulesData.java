/*
 * Wraps another BookingRulesData and forwards every interface method to it unchanged. It adds one
 * method of its own, employeeHasOverrideRole, which checks a role against the current user's
 * security context. That check is scoped to the center of the booking, taken from the delegate's
 * booking key. Callers hand in an existing rules object and use the wrapper wherever a
 * BookingRulesData is expected.
 */
package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.server.booking.BookingState;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.participation.BookingParticipationStatusDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationState;
import com.dorviren.clublead.server.booking.recurringparticipation.RecurringParticipationInfoDTO;
import com.dorviren.clublead.server.booking.rules.BookingRulesData;
import com.dorviren.clublead.server.booking.time.TimeConfigDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;

import static com.google.common.base.Preconditions.checkNotNull;

public class ClientRoleRespectingBookingRulesData implements BookingRulesData {
    private final BookingRulesData delegate;

    public ClientRoleRespectingBookingRulesData(BookingRulesData delegate) {
        // checkNotNull rejects a null delegate here, at construction, rather than letting it fail
        // later on the first forwarded call.
        this.delegate = checkNotNull(delegate);
    }

    @Override
    public FederatedIntegerKey getBookingKey() {
        return delegate.getBookingKey();
    }

    @Override
    public String getBookingName() {
        return delegate.getBookingName();
    }

    @Override
    public TimeInterval getTimeInterval() {
        return delegate.getTimeInterval();
    }

    @Override
    public TimeInterval getMainBookingTimeInterval() {
        return delegate.getMainBookingTimeInterval();
    }

    @Override
    public BookingParticipationStatusDTO getParticipationStatus() {
        return delegate.getParticipationStatus();
    }

    @Override
    public BookingState getBookingState() {
        return delegate.getBookingState();
    }

    @Override
    public Long getQueueRunTime() {
        return delegate.getQueueRunTime();
    }

    @Override
    public ParticipationState getParticipationState() {
        return delegate.getParticipationState();
    }

    @Override
    public SimplePersonDTO getParticipant() {
        return delegate.getParticipant();
    }

    @Override
    public boolean isShowedUp() {
        return delegate.isShowedUp();
    }

    @Override
    public TimeConfigDTO getTimeConfig() {
        return delegate.getTimeConfig();
    }

    /**
     * Returns false at once for a null role, without touching the security handler. Otherwise it
     * takes the center key from the delegate's booking key and looks up that center through the
     * global scope provider. It then asks the current security context whether the role is held in
     * that center's scope. The result therefore depends on the logged-in user and the booking's
     * center, not on anything stored in the delegate.
     */
    public boolean employeeHasOverrideRole(String role) {
        return role != null && SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(role,
                ScopeProvider.getGlobal().getCenter(getBookingKey().getCenterKey()));
    }

    @Override
    public SimpleActivityDTO getActivity() {
        return delegate.getActivity();
    }

    @Override
    public Optional<RecurringParticipationInfoDTO> getRecurringParticipationInfo() {
        return delegate.getRecurringParticipationInfo();
    }

    @Override
    public CenterInfo getCenter() {
        return delegate.getCenter();
    }

    @Override
    public boolean isCampOrCourse() {
        return delegate.isCampOrCourse();
    }

    @Override
    public boolean isOnWaitingList() {
        return delegate.isOnWaitingList();
    }
}
