/*
 * Callback that is told which quick-menu action was triggered.
 */
package com.dorviren.clublead.client.base.quick;

import com.dorviren.clublead.client.base.action.ClubLeadAction;

public interface QuickMenuListener {

	void actionTriggered(ClubLeadAction action);

}
