/*
 * Stands in for the Fiskaltrust transfer layer without any network call: `post` builds the HTTP
 * request through the base class and logs it, then returns a fixed receipt response whatever the
 * request was. `print` is a private helper that turns the prepared request into log text.
 */
package com.dorviren.clublead.gl.cr.fiscalization.fiskaltrust.mock;

import com.dorviren.clublead.gl.cr.fiscalization.fiskaltrust.FiskaltrustBaseIO;
import com.dorviren.clublead.util.qrcodes.QRCode;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.cr.fiscalization.CashRegisterFiscalizationException;
import dk.talnotia.eclub.gl.cr.fiscalization.FiscalizedReceiptRequestDO;
import dk.talnotia.eclub.gl.cr.fiscalization.FiscalizedReceiptResponseDO;

import java.io.IOException;
import java.util.Arrays;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Mock Fiskaltrust transfer layer.
 */
public final class FiskaltrustMockIO extends FiskaltrustBaseIO {

	private static final Logger log = LoggerFactory.getLogger(FiskaltrustMockIO.class);

	@Override
	public FiscalizedReceiptResponseDO post(final String endpointURL, final String cashBoxId, final String accessToken, final FiscalizedReceiptRequestDO requestDO) throws CashRegisterFiscalizationException {
		// The request is built only so that it can be logged; it is never executed.
		final HttpPost httpPost = prepareRequest(endpointURL, cashBoxId, accessToken, requestDO);
		// The guard keeps `print`, which reads the request body, from running when info logging is
		// off.
		if (log.isInfoEnabled()) {
			log.info("Sending request {}", print(httpPost));
		}
		
		// Dummy response operations
		final QRCode code = new QRCode(Optional.absent(), "fakeData");
		// Every call gets the same ID, QR data and receipt JSON, so callers cannot tell receipts
		// apart by the response.
		return new FiscalizedReceiptResponseDO("ftID", code, "receipt json");
	}

	/**
	 * Builds the log text as the request line, then the JSON body, then the header list. If
	 * reading the body throws, the text written up to that point is still returned.
	 */
	private String print(final HttpPost httpPost) {
		final StringBuilder sb = new StringBuilder();
		sb.append(httpPost).append("\n");
		try {
			sb.append("Json: ").append(EntityUtils.toString(httpPost.getEntity())).append("\n");
			sb.append("Headers: ").append(Arrays.asList(httpPost.getAllHeaders()));
		} catch (IOException e) {
			log.info("Can't read prepared request content");
		}
		return sb.toString();
	}

}
