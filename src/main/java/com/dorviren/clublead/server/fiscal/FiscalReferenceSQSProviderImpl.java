/*
 * Turns Amazon SQS messages into fiscal reference registration requests. The constructor gives the
 * base class a converter that parses each message body and copies the message's receipt handle
 * onto the request. The base class gets that handle back through getReceiptHandle. Processing a
 * request forwards it to a server transport. registerFiscalReference is the separate step that
 * converts a request to a DTO and hands it to the invoice transactions service.
 */
package com.dorviren.clublead.server.fiscal;

import com.amazonaws.services.sqs.model.Message;
import com.dorviren.clublead.gl.InvalidFiscalReferenceRegistrationException;
import com.dorviren.clublead.server.aws.AbstractAmazonSQSProvider;
import com.dorviren.clublead.server.jms.ServerTransportFactory;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.AmazonSQSConfigurationDTO;
import dk.talnotia.eclub.gl.ar.FiscalReferenceRegistrationDTO;
import dk.talnotia.eclub.gl.ar.InvoiceTransactionsService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FiscalReferenceSQSProviderImpl extends AbstractAmazonSQSProvider<FiscalReferenceRegistrationRequest>	{
	private static final Logger log = LoggerFactory.getLogger(FiscalReferenceSQSProviderImpl.class);

	public FiscalReferenceSQSProviderImpl(AmazonSQSConfigurationDTO configuration) {
		super(configuration, FiscalReferenceSQSProviderImpl::getRequestObject);
	}


	/**
	 * The receipt handle belongs to the SQS message, not its JSON body, so it is copied across
	 * after parsing.
	 */
	private static FiscalReferenceRegistrationRequest getRequestObject(Message msg) {
		FiscalReferenceRegistrationRequest request = FiscalReferenceRegistrationRequest.fromJsonString(msg.getBody());
		request.setReceiptHandle(msg.getReceiptHandle());
		return request;
	}

	@Override
	protected String getReceiptHandle(FiscalReferenceRegistrationRequest entity) {
		return entity.getReceiptHandle();
	}

	@Override
	protected void doProcessRequest(FiscalReferenceRegistrationRequest request) {
		// The request is not registered here. It is only sent on through the fiscal reference
		// registration transport.
		ServerTransportFactory.getFiscalReferenceRegistrationTransport().send(request);
	}

	/**
	 * Any InvalidFiscalReferenceRegistrationException raised by the invoice transactions service
	 * propagates to the caller.
	 */
	public static void registerFiscalReference(FiscalReferenceRegistrationRequest request) throws InvalidFiscalReferenceRegistrationException {
		FiscalReferenceRegistrationDTO dto = FiscalReferenceRegistrationDTO.from(request);		
		InvoiceTransactionsService service = ServiceLookup.byType(InvoiceTransactionsService.class);
		service.registerFiscalReference(dto);
	}
}
