/*
 * Immutable result of a zip code import: how many entries were created and how many were
 * duplicates.
 */
package dk.talnotia.eclub.base;

import java.io.Serializable;

public final class ZipCodeImportResultDTO implements Serializable {

	private final int created;
	private final int duplicate;

	public ZipCodeImportResultDTO(final int created, final int duplicate) {
		this.created = created;
		this.duplicate = duplicate;
	}

	public int getCreated() {
		return created;
	}

	public int getDuplicate() {
		return duplicate;
	}

}
