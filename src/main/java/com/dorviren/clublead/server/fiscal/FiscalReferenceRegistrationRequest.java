/*
 * JSON message body for registering a fiscal reference. Gson maps the snake_case keys onto the
 * fields, and keys missing from the JSON leave their fields null. The queue receipt handle is not
 * read from the body. It is attached afterwards with setReceiptHandle.
 */
package com.dorviren.clublead.server.fiscal;

import com.dorviren.clublead.server.hook.cami.event.model.DorvirenRef;
import com.google.common.base.MoreObjects;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import dk.talnotia.eclub.gl.ar.FiscalDocumentType;

import java.io.Serializable;

public class FiscalReferenceRegistrationRequest implements Serializable {
	private static final long serialVersionUID = 1L;

	@SerializedName("export_token")
	private String exportToken;

	@SerializedName("dorviren_ref")
	private DorvirenRef dorvirenRef;

	@SerializedName("document_type")
	private FiscalDocumentType documentType;

	/**
	 * Arrives under the JSON key ccdc_code but is exposed as fiscalReference.
	 */
	@SerializedName("ccdc_code")
	private String fiscalReference;
	
	@Expose(deserialize = false)
	private String receiptHandle;

	public String getExportToken() {
		return exportToken;
	}

	public DorvirenRef getDorvirenRef() {
		return dorvirenRef;
	}

	public FiscalDocumentType getDocumentType() {
		return documentType;
	}

	public String getFiscalReference() {
		return fiscalReference;
	}

	/**
	 * receiptHandle is left out, so only message content is printed.
	 */
	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
			.add("exportToken", exportToken)
			.add("dorvirenRef", dorvirenRef)
			.add("documentType", documentType)
			.add("fiscalReference", fiscalReference)
			.toString();
	}

	public void setReceiptHandle(String receiptHandle) {
		this.receiptHandle = receiptHandle;
	}

	public String getReceiptHandle() {
		return receiptHandle;
	}

	/**
	 * Default settings with no field naming policy, so only the SerializedName keys map to
	 * differently named fields.
	 */
	private static final Gson gson = new GsonBuilder()
		.create();

	/**
	 * Malformed JSON makes Gson throw JsonSyntaxException.
	 */
	public static FiscalReferenceRegistrationRequest fromJsonString(String json) {
		return gson.fromJson(json, FiscalReferenceRegistrationRequest.class);
	}
}
