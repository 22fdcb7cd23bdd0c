/*
 * Maps result code strings from the e-wallet service to enum constants and reduces them to three
 * outcomes for external payments: success, internal error and transaction error.
 */
package com.dorviren.clublead.pos.bigewallet;

import com.dorviren.clublead.pos.externalpayment.ExternalResultCode;
import com.google.common.collect.ImmutableMap;

public enum BigEWalletErrorCode {

	SUCCESS("CWS0000"),
	NOT_AUTHORIZED("CWS0012"),
	INVALID_AUTHENTICATION_INFO("CWS0013"),
	NOT_ENOUGH_BALANCE("CWS0014"),
	INVALID_USER_EMAIL_OR_PIN("CWS0049"),
	INVALID_PARAMETERS("CWS0050"),
	ACCOUNT_BLOCKED("CWS0070"),
	AMOUNT_EXCEEDS_TXN_LIMIT("CWS0110"),
	INVALID_TOP_UP_AMOUNT("CWS7700"),
	NOT_ENOUGH_ACCOUNT_BALANCE("CWS9909"),
	USER_ALREADY_REGISTERED("CWS0090"),
	NFC_ALREADY_ACTIVATED("CWS0091"),
	INVALID_NFC_ID("CWS0088"),
	SOMETHING_UNSPECIFIED("CWS0062"),
	ERROR("CWS9999"),
	/**
	 * This is the fallback for codes not listed above. Its own "N/A" is also registered, so
	 * getError("N/A") returns it too.
	 */
	UNDEFINED_CODE_VALUE("N/A");

	
	/**
	 * Built once in the static block from every constant. ImmutableMap.Builder.build throws on
	 * duplicate keys, so each code string must be unique.
	 */
	private static final ImmutableMap<String, BigEWalletErrorCode> codeMaps;
	
	static {
		ImmutableMap.Builder<String, BigEWalletErrorCode> codeMapBuilder = ImmutableMap.builder();
		for (BigEWalletErrorCode value : BigEWalletErrorCode.values()) {
			codeMapBuilder.put(value.getCodeValue(), value);
		}
		codeMaps = codeMapBuilder.build();
	}

	private final String codeValue;

	private BigEWalletErrorCode(String codeValue) {
		this.codeValue = codeValue;
	}

	public String getCodeValue() {
		return codeValue;
	}
	
	public static BigEWalletErrorCode getError(String codeValue) {
		BigEWalletErrorCode errorCode = codeMaps.get(codeValue);
		// Unknown codes never yield null. They map to UNDEFINED_CODE_VALUE.
		return errorCode != null ? errorCode : UNDEFINED_CODE_VALUE;
	}
	
	/**
	 * Only SUCCESS and ERROR get their own outcomes. Every other constant, including the fallback,
	 * becomes TRANSACTION_ERROR.
	 */
	public ExternalResultCode toExternalPaymentCode() {
		if (this == SUCCESS) {
			return ExternalResultCode.SUCCESS;
		} else if (this == ERROR) {
			return ExternalResultCode.INTERNAL_ERROR;
		} else {
			return ExternalResultCode.TRANSACTION_ERROR;
		}
	}
}
