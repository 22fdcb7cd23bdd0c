/*
 * The name() strings of these constants select the check-in (Visit) or check-out operation.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.plugin;

public enum WellnessCloudVisitSynchStates {
	CheckOut, Visit
	
}
