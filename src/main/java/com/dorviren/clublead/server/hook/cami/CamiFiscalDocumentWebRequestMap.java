package com.dorviren.clublead.server.hook.cami;

import com.dorviren.server.integration.WebRequestType;
import com.google.common.collect.ImmutableMap;

import dk.talnotia.eclub.gl.ar.FiscalDocumentType;

import java.util.Map;

/**
 * Mapping of FiscalDocumentType to their respective WebRequestTypes
 */
public final class CamiFiscalDocumentWebRequestMap {
	/**
	 * Only these three document types have a request type; get returns null for any other.
	 */
	private static final Map<FiscalDocumentType, WebRequestType> webRequestTypesMap = ImmutableMap.of(
			FiscalDocumentType.INVOICE, WebRequestType.CAMI_INVOICE,
			FiscalDocumentType.CREDIT_NOTE, WebRequestType.CAMI_CREDIT_NOTE,
			FiscalDocumentType.PAYMENT_REQUEST, WebRequestType.CAMI_PAYMENT_REQUEST);

	private CamiFiscalDocumentWebRequestMap() {
		// utility class
	}

	/**
	 * @return WebRequestType for a given fiscal document type
	 */
	public static WebRequestType get(FiscalDocumentType documentType) {
		// Callers must handle a null result for unmapped or null document types.
		return webRequestTypesMap.get(documentType);
	}
}
