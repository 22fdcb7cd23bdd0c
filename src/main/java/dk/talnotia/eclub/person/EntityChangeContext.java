package dk.talnotia.eclub.person;

public enum EntityChangeContext {
	SALE, // sale of membership / primary membership
	TRANSFER, // transfer of person(s) to other center
	;

	/**
	 * True for every current constant and false for null. A new constant is excluded unless it is
	 * added here.
	 */
	public static boolean canIgnoreActionEditPersonJournals(EntityChangeContext ctx) {
		return SALE.equals(ctx) || TRANSFER.equals(ctx);
	}
}
