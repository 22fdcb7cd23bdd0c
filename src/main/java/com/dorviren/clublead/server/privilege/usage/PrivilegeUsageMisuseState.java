package com.dorviren.clublead.server.privilege.usage;

import dk.talnotia.eclub.base.Localizable;

/**
 * NOT_MISUSABLE usages are never evaluated; per the notes below, MISUSED and PUNISHED usages are
 * not reverted while CANCELLED ones are rolled back.
 */
public enum PrivilegeUsageMisuseState implements Localizable {

	/**
	 * This usage has not been processed by misuse evaluators.
	 */
	NOT_PROCESSED,

	/**
	 * This usage has been processed by misuse evaluators and has not been misused.
	 */
	NOT_MISUSED,

	/**
	 * This usage has been processed by misuse evaluators and has been misused.
	 * The misuse has been processed by a punishment but the PrivilegeUsage with this state is still the misuse.
	 * Both misuse and its punishment must not be reverted.
	 */
	MISUSED,

	/**
	 * This usage has been processed by a punishment and the <i>primary</i> PrivilegeUsage (i.e. the misuse) by a PunishmentProcessor has this state.
	 * It can not be rolled back.
	 */
	PUNISHED,

	/**
	 * This usage has been misused, has been punishment and then its usage has been cancelled.
	 * The first privilege usage is the misuse and it has this state if the usage of its associated punishment is cancelled.
	 * The misuse and its punishment must be rolled back if the punishment is cancelled.
	 * The punishment privilege usage does not have a state of its own.
	 * Its state is derived from the state of its misuse by virtue of the fact that usage cancellation is rolled back through the shared deductionKey.  
	 */
	CANCELLED,

	/**
	 * This usage has been processed by a SplitPunishmentProcessor.
	 * It can no longer be misused.
	 */
	SPLITTED,

    /**
     * This usage has been processed by an EntryValidationMisuseEvaluator that has not matched an entry with the
     * entered usage
     */
    NOT_MATCHED,
    /**
     * This usage has been processed by an EntryValidationMisuseEvaluator and the entry matches the usage partially
     */
    PARTIALLY_UNMATCHED,
    /**
     * This usage should never be evaluated for misuse.
     */
    NOT_MISUSABLE
	;

	/**
	 * Builds keys like "PrivilegeUsageMisuseState.MISUSED"; renaming a constant or the class
	 * changes the localization key.
	 */
	@Override
	public String getResourceKeyName() {
		return getClass().getSimpleName() + "." + name();
	}

}
