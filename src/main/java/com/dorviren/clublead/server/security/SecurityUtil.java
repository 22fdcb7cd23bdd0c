package com.dorviren.clublead.server.security;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.client.ClientInstanceRef;

import java.util.TimeZone;

/**
 * Provides access to static functions for accessing the {@link ISecurityChecker
 * security checker}.
 */
public final class SecurityUtil {

    /** Holder. */
    private static final ThreadLocal<ISecurityChecker> HOLDER = new ThreadLocal<>();

    /**
     * Creates a new {@link SecurityUtil}.
     */
    private SecurityUtil() {
        // Empty by intention
    }

    /**
     * Returns the {@link ISecurityChecker}.
     *
     * @return
     *         the {@link ISecurityChecker}.
     */
    public static ISecurityChecker getSecurityChecker() {
        // Same as get(); both read the checker of the calling thread.
        return get();
    }

    /**
     * Returns the {@link ISecurityChecker}.
     *
     * @return
     *         the {@link ISecurityChecker}.
     */
    public static ISecurityChecker get() {
        // Null when setSecurityChecker was never called on this thread, or was last called with
        // null.
        return HOLDER.get();
    }

    /**
     * Return the {@link ClientInstanceRef} associated with this request.
     * @return
     * 			{@link ClientInstanceRef} instance.
     */
    public static ClientInstanceRef getClientInstanceRef() {
    	// Requires a checker on this thread; when get() returns null this throws a
    	// NullPointerException. Use getClientInstanceRefNullable where no checker may be set.
    	return RunningClientInstanceCache.getInstance().getClientInstanceRef(get().getClientSessionId());
    }

    /**
     * Return the {@link ClientInstanceRef} associated with this request, if this
     * is available.
     * @return
     * 			{@link ClientInstanceRef} instance, or <code>null</code>.
     */
    public static ClientInstanceRef getClientInstanceRefNullable() {
    	// Returns null without touching the cache when no checker is bound to this thread.
    	ISecurityChecker securityChecker = get();
    	if (securityChecker == null) {
    		return null;
    	}
    	return RunningClientInstanceCache.getInstance().getClientInstanceRefNullable(securityChecker.getClientSessionId());
    }

    /**
     * Sets the {@link ISecurityChecker}.
     *
     * @param
     *            session
     *            the {@link ISecurityChecker}.
     */
    public static void setSecurityChecker(final ISecurityChecker session) {
        // Binds the checker to the calling thread only. Other threads keep their own value, and
        // passing null makes get() return null again.
        HOLDER.set(session);
    }

    /**
     * Returns the {@link Scope}.
     *
     * @param
     *            center
     *            the center.
     * @return
     *         the {@link Scope}.
     */
    public static Scope getSandbox(final CenterInfo center) {
        return get().getSandbox(center);
    }

    /**
     * @param
     *            center
     *            the center.
     * @return
     *         Returns the {@link Scope}.
     */
    public static Scope getSandbox(final int center) {
        // The int id is first resolved to a CenterInfo through the global scope provider.
        return getSecurityChecker().getSandbox(ScopeProvider.getGlobal().getCenter(center));
    }

    /**
     * @param
     *            federatedCenter
     *            the center.
     * @return
     *         Returns the {@link Scope}.
     */
    public static Scope getSandbox(final FederatedIntegerKey federatedCenter) {
        // Only the center part of the federated key is used.
        return get().getSandbox(federatedCenter.getCenter());
    }

    /**
     * @return
     *         Returns the {@link Scope}.
     */
    public static Scope getSandbox() {
        return get().getSandbox();
    }

    /**
     * Returns the center's earliest time zone if available, else return specified alternative.
     *
     * @param timezone the timezone that will be used if no time zone was found
     * @return the center's earliest time zone if available, else alternative timezone
     */
    public static TimeZone getTimeZoneOr(TimeZone timezone) {
    	// Falls back to the given zone when no checker or no center is prepared on this thread.
    	CenterInfo center = SecurityUtil.getCenter();
    	if (center == null) {
    		return timezone;
    	}
    	return center.getEarliestTimeZone();
    }

    /**
     * Returns the center from the security checker or the center key.
     *
     * @param centerKey the center key
     * @return the {@link CenterInfo}
     */
    public static CenterInfo getCenterOr(final CenterKey centerKey) {
         // A center prepared on this thread wins; the given key is looked up only when there is
         // none.
         CenterInfo center = SecurityUtil.getCenter();
        if (center == null) {
            return ScopeProvider.getGlobal().getCenter(centerKey);
        }
        return center;
    }

    /**
     * Get the center info for the center prepared in the security checker. Could possible return null! (If the run context is not
     * a web object).
     *
     * @return
     *         CenterInfo for the prepared center, null is not prepared.
     */
    public static CenterInfo getCenter() {
        // Returns null instead of failing when either the checker or its center id is absent.
        final ISecurityChecker securityChecker = get();
        if (securityChecker == null) {
            return null;
        }
        final Integer centerId = securityChecker.getCenter();
        if (centerId == null) {
            return null;
        }
        return ScopeProvider.getGlobal().getCenter(centerId.intValue());
    }
}
