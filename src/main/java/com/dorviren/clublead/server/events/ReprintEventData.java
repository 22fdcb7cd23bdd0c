/*
 * Describes a request to reprint a fiscal document, identified by a federated key and a document
 * type, with a fiscal reference that is not null-checked. It has no receiver, and its session id
 * is derived from the key according to the document type.
 */
package com.dorviren.clublead.server.events;

import com.google.common.base.Preconditions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.ar.FiscalDocumentType;

public class ReprintEventData extends EventData {

	private static final long serialVersionUID = 4652575296841411270L;
	private final FederatedIntegerKey key;
	private final FiscalDocumentType documentType;
	private final String fiscalReference;

	public ReprintEventData(FederatedIntegerKey key, FiscalDocumentType documentType, String fiscalReference) {
		// No receiver is passed. A null key or document type throws NullPointerException.
		super(null);
		this.key = Preconditions.checkNotNull(key);
		this.documentType = Preconditions.checkNotNull(documentType);

		this.fiscalReference = fiscalReference;
	}

	public FiscalDocumentType getDocumentType() {
		return documentType;
	}

	public FederatedIntegerKey getKey() {
		return key;
	}

	public String getFiscalReference() {
		return fiscalReference;
	}

	@Override
	public String getSessionId() {
		String formatSessionId;
		// Invoices, credit notes and payment requests turn the key into a login name of the
		// matching type; any other document type gets the fixed id ReprintEventData.
		switch (documentType) {
			case INVOICE:
				formatSessionId = key.toLoginName(LoginNameType.INVOICE);
				break;
			case CREDIT_NOTE:
				formatSessionId = key.toLoginName(LoginNameType.CREDIT_NOTE);
				break;
			case PAYMENT_REQUEST:
				formatSessionId = key.toLoginName(LoginNameType.PAYMENT_REQUEST);
				break;
			default:
				formatSessionId = "ReprintEventData";

		}
		return formatSessionId;
	}
}
