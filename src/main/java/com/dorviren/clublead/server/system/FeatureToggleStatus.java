package com.dorviren.clublead.server.system;

/**
 * Defines what status a certain feature toggle can have for any particular center, club, etc.
 *
 */
public enum FeatureToggleStatus {
	
	/** Indicates that feature toggle must be turned OFF, regardless of default setting (if any).
	 */
	OFF, 

	/** Indicates that feature toggle must be turned OFF, regardless of default setting (if any), automated consistency checks must be performed before
		database commit to verify that toggle is actually OFF.

		This status should ONLY be used in (very) rare cases where a feature is actually ON for toggle X even though toggle X has NOT been explicitly set 
		by user. For example, this may sometimes be the case when a new toggle has been introduced together with an already existing feature, and the new 
		toggle has not been correctly disabled for existing centers. Eventual instances of this status should be moved to one of the statuses listed below as 
		soon as possible. */
	OFF_WITH_CHECKS,

	/** Indicates that feature toggle must be turned ON, regardless of default setting, automated consistency checks must be performed before database 
		commit to verify that toggle is actually ON.

		This status should ONLY be used in (very) rare cases where a feature is actually OFF for toggle X even though toggle X has been explicitly set by 
		user. For example, this may sometimes be the case when a new toggle has been introduced together with an already existing feature, and the new toggle 
		cannot be set to a default value because it cannot be determined prior to deployment whether feature X is actually ON or OFF. 
		
		Eventual instances of this status should be moved to flag status ON as soon as possible. */
	ON_WITH_CHECKS, 
	
	/** Indicates that feature toggle must be turned ON, regardless of default setting (if any) */
	ON, 
}
