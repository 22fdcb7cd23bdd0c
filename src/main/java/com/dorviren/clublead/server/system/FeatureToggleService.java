/*
 * A local EJB view that hands out every feature toggle with its per-scope status.
 */
package com.dorviren.clublead.server.system;

import javax.ejb.Local;

/**
 * The feature toggles of the installation with their status across scopes.
 */
@Local
public interface FeatureToggleService {

    FeatureToggles getFeatureToggles();
}
