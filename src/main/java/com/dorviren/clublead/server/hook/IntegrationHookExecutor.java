/*
 * Plugin contract that runs a hook on data, given an optional hook id and origin.
 */
package com.dorviren.clublead.server.hook;

import com.google.common.base.Optional;

import dk.talnotia.eclub.util.ClubLeadPlugin;

public interface IntegrationHookExecutor<T, D, R> extends ClubLeadPlugin {

    R execute(Optional<T> hookId, D data, IntegrationHookOrigin origin);

}
