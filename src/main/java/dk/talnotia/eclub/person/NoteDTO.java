/*
 * Immutable summary of a note on a person: key, person key, date, subject, author, truncated text
 * and access roles. Notes sort newest first by date.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;
import java.util.Set;

public class NoteDTO implements Serializable, Comparable<NoteDTO> {
	
	private final Integer key;
	private final FederatedIntegerKey personKey;
	private final long date;
	private final String subject;
	private final PersonName author;
	private final String truncatedText;
	private final Set<RoleDTO> accessRoles;
	
	public NoteDTO(final Integer key, final FederatedIntegerKey personKey, final long date, final String subject, final PersonName author, final String truncatedText, final Set<RoleDTO> accessRoles) {
		this.personKey = personKey;
		this.date = date;
		this.subject = subject;
		this.author = author;
		this.key = key;
		this.truncatedText = truncatedText;
		this.accessRoles = accessRoles;
	}

	/**
	 * Compares the other note's date to this one, which reverses the natural order, so dates 200
	 * and 100 sort as 200, 100; equal dates give 0 even when the keys differ.
	 */
	@Override
	public int compareTo(final NoteDTO o) {
		return Long.compare(o.date, this.date);
	}
	
	public long getDate() {
		return this.date;
	}
	
	public String getSubject() {
		return this.subject;
	}
	
	public PersonName getAuthor() {
		return this.author;
	}
	
	public Integer getKey() {
		return this.key;
	}
	
	/**
	 * Protected, unlike the other getters, so only this package and subclasses can read it.
	 */
	protected FederatedIntegerKey getPersonKey() {
		return this.personKey;
	}
	
	public String getTruncatedText() {
		return this.truncatedText;
	}

	public Set<RoleDTO> getAccessRoles() {
		return accessRoles;
	}
}
