/*
 * Supplies the action that restarts the client for a given restart delay; the request handler and
 * the restart trigger both use it.
 */
package com.dorviren.clublead.common.client.restart;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.server.restart.RestartDelay;

/**
 * Provides a restart action
 */
public interface RestartActionProvider
{
    ClubLeadAction getRestartAction(RestartDelay restartDelay);
}
