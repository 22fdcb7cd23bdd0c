/*
 * Receives fiscal references (CCDC codes) together with export tokens for invoices, credit notes
 * and payment requests. It records each one through InvoiceTransactionsService and then deletes
 * the stored outgoing web request payload for that document. execute requires a body, parses it
 * into a FiscalReferenceRegistrationRequest, validates it and registers it. Every failure becomes
 * a JSON error reply with a "message" field and a warning tagged CAMI_INCOMING_REQUEST_FAILURE;
 * success returns an empty JSON object. Registration runs before payload removal, so the payload
 * is kept whenever registering throws.
 */
package com.dorviren.clublead.server.hook.web.cami;

import com.dorviren.clublead.Monitored;
import com.dorviren.clublead.gl.InvalidFiscalReferenceRegistrationException;
import com.dorviren.clublead.server.fiscal.FiscalReferenceRegistrationRequest;
import com.dorviren.clublead.server.hook.IntegrationHookOrigin;
import com.dorviren.clublead.server.hook.cami.CamiFiscalDocumentWebRequestMap;
import com.dorviren.clublead.server.hook.web.WebHookData;
import com.dorviren.clublead.server.hook.web.WebHookExecutor;
import com.dorviren.clublead.server.hook.web.WebHookPath;
import com.dorviren.clublead.server.hook.web.WebHookResponse;
import com.dorviren.clublead.util.ServiceLookup;
import com.dorviren.server.integration.WebRequestPayloadEntityService;
import com.dorviren.server.integration.WebRequestType;
import com.google.common.base.Optional;
import com.google.gson.JsonObject;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.FiscalReferenceRegistrationDTO;
import dk.talnotia.eclub.gl.ar.InvoiceTransactionsService;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CamiFiscalReferenceRegistrationExecutor extends WebHookExecutor {

    /**
     * These texts are sent back to the caller as the error message when validation rejects a
     * request.
     */
    private static final String ERR_MESSAGE_MISSING_CCDC_CODE = "Missing ccdc_code";

    private static final String ERR_MESSAGE_MISSING_EXPORT_TOKEN = "Missing export_token";

    private static final String ERR_MESSAGE_MISSING_TYPE  = "Missing or invalid type";

    private static final String ERR_MESSAGE_MISSING_DORVIREN_REF = "Missing dorviren_ref";

    private static final String ERR_MESSAGE_INVALID_REQUEST_BODY = "Invalid request body";

    private static final Logger log = LoggerFactory.getLogger(CamiFiscalReferenceRegistrationExecutor.class);

    private final String matchingPath;

    public CamiFiscalReferenceRegistrationExecutor(String matchingPath) {
        this.matchingPath = matchingPath;
    }

    @Override
    public WebHookResponse execute(Optional<WebHookPath> type, WebHookData data, IntegrationHookOrigin hookOrigin) {
        log.debug("Received Web Hook Data >>{}<<", data);
        java.util.Optional<String> body = data.getBody();
        if (!body.isPresent()) {
            String errorMessage = "Registration request without a body.";
            log.warn("{} {}" , Monitored.CAMI_INCOMING_REQUEST_FAILURE, errorMessage);
            return getErrorResponse(errorMessage);
        }

        String json = body.get();
        final FiscalReferenceRegistrationRequest request;
        // Any parse failure is reported with the parser's own exception message appended, for
        // example "Invalid json in body: " followed by that text.
        try {
            request = FiscalReferenceRegistrationRequest.fromJsonString(json);
        } catch (Exception e) {
            String errorMessage = "Invalid json in body: " + e.getMessage();
            log.warn("{} {}" , Monitored.CAMI_INCOMING_REQUEST_FAILURE, errorMessage);
            return getErrorResponse(errorMessage);
        }

        log.debug("Got id registration request {}", request);
        try {
            // Validation and registration share one catch. A request with a blank export token is
            // answered with {"message":"Missing export_token"}, and the raw JSON is logged for
            // diagnosis.
            validate(request);
            registerFiscalReference(request);
        } catch (Exception e) {
            log.warn("{} {}" , Monitored.CAMI_INCOMING_REQUEST_FAILURE, e);
            log.warn(json);
            return getErrorResponse(e.getMessage());
        }

        return WebHookResponse.jsonOk("{}");
    }

    protected WebHookResponse getErrorResponse(String message) {
        // Gson escapes quotes and control characters in the message, so an exception text with
        // quotes still yields valid JSON.
        JsonObject messageJson = new JsonObject();
        messageJson.addProperty("message", message);
        return WebHookResponse.jsonError(messageJson.toString());
    }

    /**
     * The checks run in a fixed order, and the first failure wins. A request that lacks both an
     * export token and a fiscal reference reports only the export token. dorvirenRef and
     * documentType are only checked for null, while the two strings are rejected when they are
     * empty or whitespace.
     */
    private void validate(FiscalReferenceRegistrationRequest request) throws InvalidFiscalReferenceRegistrationException {
        if (request == null) {
            throw new InvalidFiscalReferenceRegistrationException(ERR_MESSAGE_INVALID_REQUEST_BODY);
        }
        if (request.getDorvirenRef() == null) {
            throw new InvalidFiscalReferenceRegistrationException(ERR_MESSAGE_MISSING_DORVIREN_REF);
        }

        if (request.getDocumentType() == null) {
            throw new InvalidFiscalReferenceRegistrationException(ERR_MESSAGE_MISSING_TYPE);
        }

        if (StringUtils.isBlank(request.getExportToken())) {
            throw new InvalidFiscalReferenceRegistrationException(ERR_MESSAGE_MISSING_EXPORT_TOKEN);
        }

        if (StringUtils.isBlank(request.getFiscalReference())) {
            throw new InvalidFiscalReferenceRegistrationException(ERR_MESSAGE_MISSING_CCDC_CODE);
        }
    }

    @Override
    protected Optional<Scope> getMatchingScope(WebHookPath requestPath, WebHookData data) {
        // Always reports that no scope matches the request.
        return Optional.absent();
    }

    @Override
    protected String getMatchingPath() {
        return this.matchingPath;
    }

    private void registerFiscalReference(FiscalReferenceRegistrationRequest request) throws InvalidFiscalReferenceRegistrationException {
        // The DTO carries the document type and dorviren reference that are used below to locate
        // the payload.
        FiscalReferenceRegistrationDTO dto = FiscalReferenceRegistrationDTO.from(request);

        InvoiceTransactionsService transactionService = ServiceLookup.byType(InvoiceTransactionsService.class);
        //Sett CCDC og eksport token.
        transactionService.registerFiscalReference(dto);

        // Remove the registration payload for the specific entity from the web request layer
        WebRequestType webRequestType = CamiFiscalDocumentWebRequestMap.get(dto.getDocumentType());
        // The document type picks the web request type through CamiFiscalDocumentWebRequestMap,
        // and the dorviren reference supplies the key. Together they identify exactly one stored
        // payload to remove.
        FederatedIntegerKey reference = dto.getDorvirenRef().getFederatedIntegerKey();
        log.debug("Removing payload for web request of type {} with id {}.", webRequestType, reference);
        WebRequestPayloadEntityService payloadService = ServiceLookup.byType(WebRequestPayloadEntityService.class);
        payloadService.remove(webRequestType, reference);
    }
}
