package com.dorviren.clublead.server.person.dc;

/**
 * Handling and cancelling each have their own success state and error state.
 */
public enum DataCleaningInLineState {
	RECEIVED,       // Linjen er nyoprettet, hverken effektueret eller annulleret
	HANDLE_ERROR,   // Effektuering gik galt
	HANDLED,        // Linjen er behandlet korrekt
	CANCEL_ERROR,   // Annullering gik galt
	CANCELLED       // Linjen er annulleret
}
