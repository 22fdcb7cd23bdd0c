/*
 * Serializable result pairing a child's PersonDTO with a SignableDocumentDTO; both are fixed at
 * construction and returned as they are by the getters.
 */
package dk.talnotia.eclub.person;

import java.io.Serializable;

public class ChildRelationResultDTO implements Serializable {
	private final PersonDTO child;
	private final SignableDocumentDTO signableDocument;

	public ChildRelationResultDTO(PersonDTO child, SignableDocumentDTO signableDocument) {
		this.child = child;
		this.signableDocument = signableDocument;
	}

	public PersonDTO getChild() {
		return child;
	}

	public SignableDocumentDTO getSignableDocument() {
		return signableDocument;
	}
}
