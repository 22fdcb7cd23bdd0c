package dk.talnotia.eclub.gl.ar;

import java.io.Serializable;

/**
 * Result of a member card return credit note, together with the name of the person.
 *
 */
public class MemberCardReturnCreditResultDTO implements Serializable {

	/**
	 * Both fields are set once in the constructor and are not checked for null.
	 */
	private final CreditNoteResult creditNoteResult;
	private final String personName;

	public MemberCardReturnCreditResultDTO(CreditNoteResult creditNoteResult, String personName) {
		this.creditNoteResult = creditNoteResult;
		this.personName = personName;
	}

	public CreditNoteResult getCreditNoteResult() {
		return creditNoteResult;
	}

	public String getPersonName() {
		return personName;
	}

}
