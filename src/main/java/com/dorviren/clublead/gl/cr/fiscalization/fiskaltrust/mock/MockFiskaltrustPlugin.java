/*
 * Fiscalization plugin that signs receipts through `FiskaltrustMockIO` with a fixed endpoint,
 * cashbox ID and access token. The ID it is built with is the one `getId` returns. Signing
 * therefore never reaches a real service and always yields that class's fixed response.
 */
package com.dorviren.clublead.gl.cr.fiscalization.fiskaltrust.mock;

import dk.talnotia.eclub.gl.cr.fiscalization.CashRegisterFiscalizationException;
import dk.talnotia.eclub.gl.cr.fiscalization.CashRegisterFiscalizationPlugin;
import dk.talnotia.eclub.gl.cr.fiscalization.FiscalizedReceiptRequestDO;
import dk.talnotia.eclub.gl.cr.fiscalization.FiscalizedReceiptResponseDO;

import org.eclipse.jdt.annotation.NonNull;

/**
 * <p>Mock Fiskaltrust fiscalization plugin</p>
 */
public final class MockFiskaltrustPlugin implements CashRegisterFiscalizationPlugin {

	private final @NonNull String id;

	private static final String ENDPOINT_URL = "https://signaturcloud-sandbox.fiskaltrust.at/json/sign";
	private static final String CASHBOX_ID = "YOUR_CASHBOX_ID";
	private static final String ACCESS_TOKEN = "YOUR_ACCESS_TOKEN";

	/**
	 * One IO instance is created per plugin and reused for every `signReceipt` call.
	 */
	private final FiskaltrustMockIO io = new FiskaltrustMockIO();

	public MockFiskaltrustPlugin(@NonNull final String id) {
		this.id = id;
	}

	@Override
	public @NonNull String getId() {
		return id;
	}

	@Override
	public FiscalizedReceiptResponseDO signReceipt(final FiscalizedReceiptRequestDO request) throws CashRegisterFiscalizationException {
		// The request is passed through unchanged; only the three connection values come from this
		// class.
		return io.post(ENDPOINT_URL, CASHBOX_ID, ACCESS_TOKEN, request);
	}

}
