/*
 * Source of installation info; absent when none was found.
 */
package com.dorviren.clublead.client.main.install;

import com.google.common.base.Optional;

/**
 * See {@link InstallationInfo}.
 */
public interface InstallationInfoProvider {
    Optional<InstallationInfo> get();
}
