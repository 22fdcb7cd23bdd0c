/*
 * Sends sale, refund and version calls to the e-wallet SOAP service. Each call is wrapped in a
 * BigEWalletQuery that BigEWalletService.runQuery invokes with authentication info and the service
 * port. Money is converted to minor units by moving the decimal point two places. Result codes are
 * translated through BigEWalletErrorCode into the external payment response types.
 */
package com.dorviren.clublead.pos.bigewallet;

import com.dorviren.clublead.hardware.device.creditcardterm.SalesLine;
import com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.ArrayOfSaleLine;
import com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.AuthenticationInfo;
import com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.BalanceModificationBraceletResult;
import com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.IMerchantSoapService;
import com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.NfcSaleWithDetailsRequest;
import com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.ObjectFactory;
import com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.RefundRequest;
import com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.RefundResponse;
import com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.SaleLine;
import com.dorviren.clublead.pos.externalpayment.ExternalPaymentPlugin;
import com.dorviren.clublead.pos.externalpayment.ExternalPaymentResponse;
import com.dorviren.clublead.pos.externalpayment.ExternalPaymentTransactionResponse;
import com.google.common.base.Function;
import com.google.common.base.MoreObjects;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.cards.creditcard.CreditCardType;

import java.math.BigDecimal;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BigEWalletPaymentPlugin implements ExternalPaymentPlugin {
	
	private static final Logger log = LoggerFactory.getLogger(BigEWalletPaymentPlugin.class);
	
	/**
	 * Produces the wrapped field values the request types need for sale lines, product names and
	 * the refund amount.
	 */
	private ObjectFactory objectFactory = new ObjectFactory();
	
	private final BigEWalletService service;
	
	public BigEWalletPaymentPlugin(BigEWalletServiceConfig config) {
		if (config == null) {
			// The descriptor catches this exception and rethrows it as a PropertyParseException.
			throw new IllegalArgumentException("Config parameter is null");
		}
		
		this.service = new BigEWalletService(config);
	}

	@Override
	public ExternalPaymentTransactionResponse doSale(final String id, final BigDecimal amount, final List<SalesLine> salesLines) {
		if (log.isTraceEnabled()) {
			log.trace("Start the sale");
		}
		
		BalanceModificationBraceletResult result = service.runQuery(new BigEWalletQuery<BalanceModificationBraceletResult>() {

			@Override
			public BalanceModificationBraceletResult run(AuthenticationInfo authenticationInfo, IMerchantSoapService bigEWalletService) {
				
				// Amounts are sent in minor units
				NfcSaleWithDetailsRequest request = new NfcSaleWithDetailsRequest();
				request.setAuthenticationInfo(authenticationInfo);
				request.setNfcId(id);
				// Any fraction beyond cents is dropped: 12.50 becomes 1250, and 12.345 becomes
				// 1234.
				request.setAmount(amount.movePointRight(2).toBigInteger());
				
				ArrayOfSaleLine arrayOfSaleLine = new ArrayOfSaleLine();
				request.setSaleLines(objectFactory.createNfcSaleWithDetailsRequestSaleLines(arrayOfSaleLine));
				
				// Lists.transform returns a lazy view, so each line is converted while addAll
				// copies it into the request.
				List<SaleLine> saleLineList = Lists.transform(salesLines, new Function<SalesLine, SaleLine>() {
					@Override
					public SaleLine apply(SalesLine salesLine) {
						SaleLine saleLine = new SaleLine();
						saleLine.setProductName(objectFactory.createSaleLineProductName(salesLine.getProductName()));
						saleLine.setQuantity(salesLine.getQuantity());
						// The normal unit price is sent, not a discounted one. intValue drops
						// fractions beyond cents, so 9.999 becomes 999.
						saleLine.setPricePerUnit(salesLine.getNormalUnitPrice().movePointRight(2).intValue());
						
						return saleLine;
					}
				});
				arrayOfSaleLine.getSaleLine().addAll(saleLineList);
				
				if (log.isTraceEnabled()) {
					log.trace("NFC Sale request created as " + MoreObjects.toStringHelper(request)
							.omitNullValues()
							.add("nfcId", request.getNfcId())
							.add("authentication info", request.getAuthenticationInfo())
							.add("Amount", request.getAmount())
							.add("Sale lines", request.getSaleLines())
							.toString());
				}
				
				// Make the request
				return bigEWalletService.nfcSaleWithDetails(request);
			}
		});
		
		if (log.isTraceEnabled()) {
			log.trace("NFC Sale response " + MoreObjects.toStringHelper(result).omitNullValues().toString());
		}
		
		
		// If the response has no transaction id value, both the reference and the token are null.
		String transactionId = result.getTransactionId().getValue() != null ? String.valueOf(result.getTransactionId().getValue()) : null;
		return new ExternalPaymentTransactionResponse(
			result.getResultCode(), 
			result.getErrorDetail().getValue(),  
				BigEWalletErrorCode.getError(result.getResultCode()).toExternalPaymentCode(),
				
				transactionId, // Transaction Reference
				CreditCardType.BEEPTIFY, // Card type
				transactionId // Token/TransactionId
		);
	}
	
	/**
	 * Fetches the service version through the same authenticated query path. The descriptor's main
	 * uses it as a connectivity check.
	 */
	public String doTest() {
		return service.runQuery(new BigEWalletQuery<String>() {
			@Override
			public String run(AuthenticationInfo authenticationInfo, IMerchantSoapService bigEWalletService) {
				return bigEWalletService.getVersion();
			}
		});
	}
	
	@Override
	public ExternalPaymentResponse doReversal(String transactionReference, final BigDecimal amount) {
		if (log.isTraceEnabled()) {
			log.trace("Start the reversal" + transactionReference);
		}
		
		// Long.valueOf throws NumberFormatException for non-numeric references, so only ids
		// produced by doSale can be reversed.
		final Long transactionId = Long.valueOf(transactionReference);
		
		RefundResponse result = service.runQuery(new BigEWalletQuery<RefundResponse>() {
			@Override
			public RefundResponse run(AuthenticationInfo authenticationInfo, IMerchantSoapService bigEWalletService) {
				
				RefundRequest request = new RefundRequest();
			
				request.setAuthenticationInfo(authenticationInfo);
				request.setTransactionId(transactionId);
				// Uses the same minor-unit conversion as doSale, so a refund of 5.00 is sent as
				// 500.
				request.setAmount(objectFactory.createRefundRequestAmount(amount.movePointRight(2).toBigInteger()));
				
				if (log.isTraceEnabled()) {
					log.trace("NFC Reversal request created " + MoreObjects.toStringHelper(request).omitNullValues().toString());
				}
				
				return bigEWalletService.refund(request);
			}
		});
		

		if (log.isTraceEnabled()) {
			log.trace("NFC Sale response " + MoreObjects.toStringHelper(result).omitNullValues().toString());
		}
		
		return new ExternalPaymentResponse(
			result.getResultCode(), 
			result.getErrorDetail().getValue(), 
			BigEWalletErrorCode.getError(result.getResultCode()).toExternalPaymentCode()
		);
	}
	
	
	
}
