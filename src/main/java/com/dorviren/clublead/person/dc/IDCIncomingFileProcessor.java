package com.dorviren.clublead.person.dc;

/*
 * An updated file record processor.
 * The system performs the relevant action depending on the methods implemented and invoked.
 */
public interface IDCIncomingFileProcessor {
	/*
	 * Invoked when an acknowledgment of register is received
	 */
	boolean processSignUpConfirmation(DCPersonIdentifier id);

	/*
	 * Invoked when an acknowledgment of unregister is received
	 */
	boolean processSignOffConfirmation(DCPersonIdentifier id);

	/*
	 * Invoked when an updated registers is received
	 */
	boolean processUpdate(DCIncomingUpdate update);
}
