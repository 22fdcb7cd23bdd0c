package dk.talnotia.eclub.gl.payment;

/**
 * Only COLLECT_VALID and COLLECT_EARLY lead to collection. COLLECT_EARLY is collected only once no
 * COLLECT_VALID customers remain on the agreement.
 */
public enum PaymentCollectionStatus {
	/**
	 * Persons with payment collection status 'COLLECT_VALID' should be collected
	 */
	COLLECT_VALID,
	
	/**
	 * Persons with payment collection status 'COLLECT_TOO_LATE' should be skipped and their rate of contract should be 
	 * updated.
	 */
	COLLECT_TOO_LATE,
	
	/**
	 * Persons with payment collection status 'SKIP_TOO_LATE' will be marked as skipped and will not be collected.
	 */
	SKIP_TOO_LATE,
	
	/**
	 * Persons with payment collection status 'COLLECT_EARLY' will be collected when there is no further collections for the
	 * agreement. But there are still customers with status 'COLLECT_VALID', the agreement is skipped for the cycle.
	 */
	COLLECT_EARLY,
	
	/**
	 * Persons with payment collection status 'COLLECT_NO_AGREEMENT' are skipped since they doesnt belong to an agreement
	 */
	COLLECT_NO_AGREEMENT; 
}
