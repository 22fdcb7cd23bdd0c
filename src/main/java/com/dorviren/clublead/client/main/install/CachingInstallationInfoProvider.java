/*
 * Wraps another installation info provider and remembers its first answer, so later calls return
 * the cached value without asking again. A lock serialises callers, and a null field means nothing
 * is cached yet; an absent Optional is cached like any other answer.
 */
package com.dorviren.clublead.client.main.install;

import com.google.common.base.Optional;

import java.util.Objects;

public final class CachingInstallationInfoProvider implements InstallationInfoProvider {
    private final InstallationInfoProvider wrappedProvider;
    private final Object lock = new Object();
    private Optional<InstallationInfo> cachedInfo;

    public CachingInstallationInfoProvider(InstallationInfoProvider wrappedProvider) {
        this.wrappedProvider = Objects.requireNonNull(wrappedProvider);
    }

    @Override
    public Optional<InstallationInfo> get() {
        synchronized (lock) {
            if (cachedInfo != null) {
                return cachedInfo;
            }

            cachedInfo = wrappedProvider.get();
            return cachedInfo;
        }
    }
}
