/*
 * Defines the client-side contract for a SOAP merchant wallet service, so that a JAX-WS runtime
 * can build a proxy whose method calls become SOAP exchanges. No SOAPBinding annotation is given,
 * so each call is document/literal wrapped: the runtime copies the arguments into the JAXB bean
 * named in RequestWrapper, sends it under the SOAPAction from WebMethod, then takes the element
 * named in WebResult out of the ResponseWrapper bean and returns it. The interface holds no state;
 * endpoint address and binding settings live on the proxy built from it. Many operations share
 * request and result beans, so changing one of those beans changes several calls at once.
 */
package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * Every wrapper, parameter and result element below repeats this target namespace, so all of them
 * must be changed together or the XML no longer lines up with what the service expects. The name
 * attribute fixes the port type name that a runtime matches against the WSDL when it resolves this
 * interface to a port. No method declares a checked fault, so a SOAP fault reaches callers as the
 * runtime exception SOAPFaultException, and transport failures surface as WebServiceException.
 */
@WebService(targetNamespace = "http://bige.com/v30/", name = "IMerchantSoapService")
public interface IMerchantSoapService {

    /**
     * This call takes no arguments, so the GetVersion wrapper is sent with an empty body, and the
     * GetVersionResult element is returned as a plain string with no further parsing. Every action
     * string in this interface follows the same pattern: the namespace, then IMerchantSoapService,
     * a slash and the operation name. Renaming the interface's name attribute therefore means
     * updating every action to match.
     */
    @RequestWrapper(localName = "GetVersion", targetNamespace = "http://bige.com/v30/", className = "com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.GetVersion")
    @WebMethod(operationName = "GetVersion", action = "http://bige.com/v30/IMerchantSoapService/GetVersion")
    @ResponseWrapper(localName = "GetVersionResponse", targetNamespace = "http://bige.com/v30/", className = "com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.GetVersionResponse")
    @WebResult(name = "GetVersionResult", targetNamespace = "http://bige.com/v30/")
    public java.lang.String getVersion();

    /**
     * The single argument is marshalled as the request child of RegisterUser, and the
     * RegisterUserResult child comes back as a UserRegistrationResponse. Each className is fully
     * qualified in this package, so moving the beans to another package without editing these
     * annotations leaves the runtime unable to load the wrappers.
     */
    @RequestWrapper(localName = "RegisterUser", targetNamespace = "http://bige.com/v30/", className = "com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.RegisterUser")
    @WebMethod(operationName = "RegisterUser", action = "http://bige.com/v30/IMerchantSoapService/RegisterUser")
    @ResponseWrapper(localName = "RegisterUserResponse", targetNamespace = "http://bige.com/v30/", className = "com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.RegisterUserResponse")
    @WebResult(name = "RegisterUserResult", targetNamespace = "http://bige.com/v30/")
    public UserRegistrationResponse registerUser(
        @WebParam(name = "request", targetNamespace = "http://bige.com/v30/")
        UserRegistrationRequest request
    );

    /**
     * This call has the same wrapped shape as registerUser but returns the general ServiceResponse
     * bean. Five other operations here also return that bean (blockNfcById, nfcActivation,
     * nfcCredit, nfcCreateUser and nfcAuthentication), so any field added to it appears in all six
     * results.
     */
    @RequestWrapper(localName = "RegisterNfc", targetNamespace = "http://bige.com/v30/", className = "com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.RegisterNfc")
    @WebMethod(operationName = "RegisterNfc", action = "http://bige.com/v30/IMerchantSoapService/RegisterNfc")
    @ResponseWrapper(localName = "RegisterNfcResponse", targetNamespace = "http://bige.com/v30/", className = "com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.RegisterNfcResponse")
    @WebResult(name = "RegisterNfcResult", targetNamespace = "http://bige.com/v30/")
    public ServiceResponse registerNfc(
        @WebParam(name = "request", targetNamespace = "http://bige.com/v30/")
        RegisterNfcRequest request
    );

    /**
     * This call shares BalanceModificationRequest and BalanceModificationResult with sale and
     * preAuth. On the wire the three differ only in the wrapper element name (Credit, Sale or
     * PreAuth) and the SOAPAction, so calling the wrong method sends a body of the same shape as a
     * different operation, and nothing in the types catches it.
     */
    @RequestWrapper(localName = "Credit", targetNamespace = "http://bige.com/v30/", className = "com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.Credit")
    @WebMethod(operationName = "Credit", action = "http://bige.com/v30/IMerchantSoapService/Credit")
    @ResponseWrapper(localName = "CreditResponse", targetNamespace = "http://bige.com/v30/", className = "com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.CreditResponse")
    @WebResult(name = "CreditResult", targetNamespace = "http://bige.com/v30/")
    public BalanceModificationResult credit(
        @WebParam(name = "request", targetNamespace = "http://bige.com/v30/")
        BalanceModificationRequest request
    );

    /**
     * The RefundInt wrapper gets two children, request and refundId, each named by its WebParam.
     * The runtime matches those names to the wrapper bean's properties, so renaming a WebParam
     * without changing the bean breaks the call. This call reuses the RefundRequest bean of refund
     * but returns a plain string rather than a RefundResponse, and the caller must interpret that
     * string.
     */
    @RequestWrapper(localName = "RefundInt", targetNamespace = "http://bige.com/v30/", className = "com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.RefundInt")
    @WebMethod(operationName = "RefundInt", action = "http://bige.com/v30/IMerchantSoapService/RefundInt")
    @ResponseWrapper(localName = "RefundIntResponse", targetNamespace = "http://bige.com/v30/", className = "com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.RefundIntResponse")
    @WebResult(name = "RefundIntResult", targetNamespace = "http://bige.com/v30/")
    public java.lang.String refundInt(
        @WebParam(name = "request", targetNamespace = "http://bige.com/v30/")
        RefundRequest request,
        @WebParam(name = "refundId", targetNamespace = "http://bige.com/v30/")
        ArrayOfunsignedInt refundId
    );

    /**
     * Instead of a request bean this call takes an AuthenticationInfo, plus the same
     * ArrayOfunsignedInt list type that refundInt uses. The result is returned as a bare string,
     * so any status or error it carries has to be read by the caller rather than by the binding.
     */
    @RequestWrapper(localName = "RefundBankTransfers", targetNamespace = "http://bige.com/v30/", className = "com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.RefundBankTransfers")
    @WebMethod(operationName = "RefundBankTransfers", action = "http://bige.com/v30/IMerchantSoapService/RefundBankTransfers")
    @ResponseWrapper(localName = "RefundBankTransfersResponse", targetNamespace = "http://bige.com/v30/", className = "com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.RefundBankTransfersResponse")
    @WebResult(name = "RefundBankTransfersResult", targetNamespace = "http://bige.com/v30/")
    public java.lang.String refundBankTransfers(
        @WebParam(name = "auth", targetNamespace = "http://bige.com/v30/")
        AuthenticationInfo auth,
        @WebParam(name = "transferIdList", targetNamespace = "http://bige.com/v30/")
        ArrayOfunsignedInt transferIdList
    );

    /**
     * The response wrapper class is RefundResponseElement while its XML local name stays
     * RefundResponse. The return type already holds the class name RefundResponse in this package,
     * and a package can hold only one class of that name, so the wrapper needs another Java name
     * while localName keeps the wire element unchanged. blockNfc and closeSubscription use the
     * same arrangement.
     */
    @RequestWrapper(localName = "Refund", targetNamespace = "http://bige.com/v30/", className = "com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.Refund")
    @WebMethod(operationName = "Refund", action = "http://bige.com/v30/IMerchantSoapService/Refund")
    @ResponseWrapper(localName = "RefundResponse", targetNamespace = "http://bige.com/v30/", className = "com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.RefundResponseElement")
    @WebResult(name = "RefundResult", targetNamespace = "http://bige.com/v30/")
    public RefundResponse refund(
        @WebParam(name = "request", targetNamespace = "http://bige.com/v30/")
        RefundRequest request
    );

    /**
     * This call uses the same request and result beans as credit and preAuth; only the Sale
     * wrapper element and its SOAPAction tell the service which operation is meant. A
     * BalanceModificationResult returned from here has the same type as those two, so the caller
     * cannot tell from the type alone which call produced it.
     */
    @RequestWrapper(localName = "Sale", targetNamespace = "http://bige.com/v30/", className = "com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.Sale")
    @WebMethod(operationName = "Sale", action = "http://bige.com/v30/IMerchantSoapService/Sale")
    @ResponseWrapper(localName = "SaleResponse", targetNamespace = "http://bige.com/v30/", className = "com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.SaleResponse")
    @WebResult(name = "SaleResult", targetNamespace = "http://bige.com/v30/")
    public BalanceModificationResult sale(
        @WebParam(name = "request", targetNamespace = "http://bige.com/v30/")
        BalanceModificationRequest request
    );

    /**
     * Together with preAuthWithDetails, this call takes BalanceModificationWithProductRequest
     * instead of the plain BalanceModificationRequest. It still returns the
     * BalanceModificationResult shared with sale, so a caller can handle the plain and detailed
     * forms with the same result-reading code.
     */
    @RequestWrapper(localName = "SaleWithDetails", targetNamespace = "http://bige.com/v30/", className = "com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.SaleWithDetails")
    @WebMethod(operationName = "SaleWithDetails", action = "http://bige.com/v30/IMerchantSoapService/SaleWithDetails")
    @ResponseWrapper(localName = "SaleWithDetailsResponse", targetNamespace = "http://bige.com/v30/", className = "com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.SaleWithDetailsResponse")
    @WebResult(name = "SaleWithDetailsResult", targetNamespace = "http://bige.com/v30/")
    public BalanceModificationResult saleWithDetails(
        @WebParam(name = "request", targetNamespace = "http://bige.com/v30/")
        BalanceModificationWithProductRequest request
    );

    /**
     * This call takes the same argument and result types as credit and sale and differs only in
     * the PreAuth wrapper and action. The request bean is passed by reference into the wrapper, so
     * changing it on another thread during the call can change what gets marshalled.
     */
    @RequestWrapper(localName = "PreAuth", targetNamespace = "http://bige.com/v30/", className = "com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.PreAuth")
    @WebMethod(operationName = "PreAuth", action = "http://bige.com/v30/IMerchantSoapService/PreAuth")
    @ResponseWrapper(localName = "PreAuthResponse", targetNamespace = "http://bige.com/v30/", className = "com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.PreAuthResponse")
    @WebResult(name = "PreAuthResult", targetNamespace = "http://bige.com/v30/")
    public BalanceModificationResult preAuth(
        @WebParam(name = "request", targetNamespace = "http://bige.com/v30/")
        BalanceModificationRequest request
    );

    /**
     * This is the detailed counterpart of preAuth. It shares BalanceModificationWithProductRequest
     * with saleWithDetails, so any change to that bean's fields alters both operations' request
     * bodies.
     */
    @RequestWrapper(localName = "PreAuthWithDetails", targetNamespace = "http://bige.com/v30/", className = "com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.PreAuthWithDetails")
    @WebMethod(operationName = "PreAuthWithDetails", action = "http://bige.com/v30/IMerchantSoapService/PreAuthWithDetails")
    @ResponseWrapper(localName = "PreAuthWithDetailsResponse", targetNamespace = "http://bige.com/v30/", className = "com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.PreAuthWithDetailsResponse")
    @WebResult(name = "PreAuthWithDetailsResult", targetNamespace = "http://bige.com/v30/")
    public BalanceModificationResult preAuthWithDetails(
        @WebParam(name = "request", targetNamespace = "http://bige.com/v30/")
        BalanceModificationWithProductRequest request
    );

    /**
     * PostAuthRequest is used by this operation and no other in the interface, so changes to it
     * are confined here. The result is still the BalanceModificationResult shared with credit,
     * sale and the pre-authorisation calls.
     */
    @RequestWrapper(localName = "PostAuth", targetNamespace = "http://bige.com/v30/", className = "com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.PostAuth")
    @WebMethod(operationName = "PostAuth", action = "http://bige.com/v30/IMerchantSoapService/PostAuth")
    @ResponseWrapper(localName = "PostAuthResponse", targetNamespace = "http://bige.com/v30/", className = "com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.PostAuthResponse")
    @WebResult(name = "PostAuthResult", targetNamespace = "http://bige.com/v30/")
    public BalanceModificationResult postAuth(
        @WebParam(name = "request", targetNamespace = "http://bige.com/v30/")
        PostAuthRequest request
    );

    /**
     * TransactionRequest is sent and a TransactionSummary comes back. getTransactionDetail returns
     * the same summary type from a different request bean, so code that reads summaries works for
     * both calls.
     */
    @RequestWrapper(localName = "GetTransaction", targetNamespace = "http://bige.com/v30/", className = "com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.GetTransaction")
    @WebMethod(operationName = "GetTransaction", action = "http://bige.com/v30/IMerchantSoapService/GetTransaction")
    @ResponseWrapper(localName = "GetTransactionResponse", targetNamespace = "http://bige.com/v30/", className = "com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.GetTransactionResponse")
    @WebResult(name = "GetTransactionResult", targetNamespace = "http://bige.com/v30/")
    public TransactionSummary getTransaction(
        @WebParam(name = "request", targetNamespace = "http://bige.com/v30/")
        TransactionRequest request
    );

    /**
     * This call shares NfcUserRequest and BalanceModificationResult with nfcUserConfirm. Only the
     * NfcUserVoid wrapper and its action separate the two, so the method chosen decides the
     * operation even when the request object is the same.
     */
    @RequestWrapper(localName = "NfcUserVoid", targetNamespace = "http://bige.com/v30/", className = "com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.NfcUserVoid")
    @WebMethod(operationName = "NfcUserVoid", action = "http://bige.com/v30/IMerchantSoapService/NfcUserVoid")
    @ResponseWrapper(localName = "NfcUserVoidResponse", targetNamespace = "http://bige.com/v30/", className = "com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.NfcUserVoidResponse")
    @WebResult(name = "NfcUserVoidResult", targetNamespace = "http://bige.com/v30/")
    public BalanceModificationResult nfcUserVoid(
        @WebParam(name = "request", targetNamespace = "http://bige.com/v30/")
        NfcUserRequest request
    );

    /**
     * This is the counterpart of nfcUserVoid, with the same argument and result types. The
     * response is unwrapped from NfcUserConfirmResult, so a reply carrying only a differently
     * named result element gives this method nothing to return.
     */
    @RequestWrapper(localName = "NfcUserConfirm", targetNamespace = "http://bige.com/v30/", className = "com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.NfcUserConfirm")
    @WebMethod(operationName = "NfcUserConfirm", action = "http://bige.com/v30/IMerchantSoapService/NfcUserConfirm")
    @ResponseWrapper(localName = "NfcUserConfirmResponse", targetNamespace = "http://bige.com/v30/", className = "com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.NfcUserConfirmResponse")
    @WebResult(name = "NfcUserConfirmResult", targetNamespace = "http://bige.com/v30/")
    public BalanceModificationResult nfcUserConfirm(
        @WebParam(name = "request", targetNamespace = "http://bige.com/v30/")
        NfcUserRequest request
    );

    /**
     * This call returns BalanceModificationBraceletResult rather than BalanceModificationResult.
     * That result type is used only here and in nfcSaleWithDetails, so result-handling code
     * written for the card-less sale calls does not accept it without a separate path.
     */
    @RequestWrapper(localName = "NfcSale", targetNamespace = "http://bige.com/v30/", className = "com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.NfcSale")
    @WebMethod(operationName = "NfcSale", action = "http://bige.com/v30/IMerchantSoapService/NfcSale")
    @ResponseWrapper(localName = "NfcSaleResponse", targetNamespace = "http://bige.com/v30/", className = "com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.NfcSaleResponse")
    @WebResult(name = "NfcSaleResult", targetNamespace = "http://bige.com/v30/")
    public BalanceModificationBraceletResult nfcSale(
        @WebParam(name = "request", targetNamespace = "http://bige.com/v30/")
        NfcSaleRequest request
    );

    /**
     * NfcSaleWithDetailsRequest is used here and nowhere else; it is not the
     * BalanceModificationWithProductRequest of saleWithDetails. Adding product detail fields to
     * one bean therefore does not carry over to the other.
     */
    @RequestWrapper(localName = "NfcSaleWithDetails", targetNamespace = "http://bige.com/v30/", className = "com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.NfcSaleWithDetails")
    @WebMethod(operationName = "NfcSaleWithDetails", action = "http://bige.com/v30/IMerchantSoapService/NfcSaleWithDetails")
    @ResponseWrapper(localName = "NfcSaleWithDetailsResponse", targetNamespace = "http://bige.com/v30/", className = "com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.NfcSaleWithDetailsResponse")
    @WebResult(name = "NfcSaleWithDetailsResult", targetNamespace = "http://bige.com/v30/")
    public BalanceModificationBraceletResult nfcSaleWithDetails(
        @WebParam(name = "request", targetNamespace = "http://bige.com/v30/")
        NfcSaleWithDetailsRequest request
    );

    /**
     * Like refund, this call maps its wrapper to BlockNfcResponseElement because the return type
     * already holds the name BlockNfcResponse. The element on the wire is still BlockNfcResponse,
     * and BlockNfcResult inside it becomes the returned bean.
     */
    @RequestWrapper(localName = "BlockNfc", targetNamespace = "http://bige.com/v30/", className = "com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.BlockNfc")
    @WebMethod(operationName = "BlockNfc", action = "http://bige.com/v30/IMerchantSoapService/BlockNfc")
    @ResponseWrapper(localName = "BlockNfcResponse", targetNamespace = "http://bige.com/v30/", className = "com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.BlockNfcResponseElement")
    @WebResult(name = "BlockNfcResult", targetNamespace = "http://bige.com/v30/")
    public BlockNfcResponse blockNfc(
        @WebParam(name = "request", targetNamespace = "http://bige.com/v30/")
        BlockNfcRequest request
    );

    /**
     * This call uses its own BlockNfcByIdRequest and returns the general ServiceResponse rather
     * than the BlockNfcResponse of blockNfc. The two blocking calls therefore give results of
     * different shapes, and callers must read them differently.
     */
    @RequestWrapper(localName = "BlockNfcById", targetNamespace = "http://bige.com/v30/", className = "com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.BlockNfcById")
    @WebMethod(operationName = "BlockNfcById", action = "http://bige.com/v30/IMerchantSoapService/BlockNfcById")
    @ResponseWrapper(localName = "BlockNfcByIdResponse", targetNamespace = "http://bige.com/v30/", className = "com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.BlockNfcByIdResponse")
    @WebResult(name = "BlockNfcByIdResult", targetNamespace = "http://bige.com/v30/")
    public ServiceResponse blockNfcById(
        @WebParam(name = "request", targetNamespace = "http://bige.com/v30/")
        BlockNfcByIdRequest request
    );

    /**
     * NfcActivationRequest is sent inside NfcActivation, and the NfcActivationResult element comes
     * back as the ServiceResponse shared by the other registration and management calls.
     */
    @RequestWrapper(localName = "NfcActivation", targetNamespace = "http://bige.com/v30/", className = "com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.NfcActivation")
    @WebMethod(operationName = "NfcActivation", action = "http://bige.com/v30/IMerchantSoapService/NfcActivation")
    @ResponseWrapper(localName = "NfcActivationResponse", targetNamespace = "http://bige.com/v30/", className = "com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.NfcActivationResponse")
    @WebResult(name = "NfcActivationResult", targetNamespace = "http://bige.com/v30/")
    public ServiceResponse nfcActivation(
        @WebParam(name = "request", targetNamespace = "http://bige.com/v30/")
        NfcActivationRequest request
    );

    /**
     * This call takes NfcBalanceModificationRequest and returns only a ServiceResponse.
     * nfcCreditWithCardInfo sends the same request bean but returns a BalanceModificationResult,
     * so switching between the two calls changes the result type the caller receives.
     */
    @RequestWrapper(localName = "NfcCredit", targetNamespace = "http://bige.com/v30/", className = "com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.NfcCredit")
    @WebMethod(operationName = "NfcCredit", action = "http://bige.com/v30/IMerchantSoapService/NfcCredit")
    @ResponseWrapper(localName = "NfcCreditResponse", targetNamespace = "http://bige.com/v30/", className = "com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.NfcCreditResponse")
    @WebResult(name = "NfcCreditResult", targetNamespace = "http://bige.com/v30/")
    public ServiceResponse nfcCredit(
        @WebParam(name = "request", targetNamespace = "http://bige.com/v30/")
        NfcBalanceModificationRequest request
    );

    /**
     * The NfcCreditWithCardInfo wrapper gets four children, in the order request, cardInfo,
     * httpRequestInfo and saveCard, each under its WebParam name. saveCard is a boxed Boolean, so
     * null can be passed; how that appears on the wire depends on how the wrapper bean maps that
     * field.
     */
    @RequestWrapper(localName = "NfcCreditWithCardInfo", targetNamespace = "http://bige.com/v30/", className = "com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.NfcCreditWithCardInfo")
    @WebMethod(operationName = "NfcCreditWithCardInfo", action = "http://bige.com/v30/IMerchantSoapService/NfcCreditWithCardInfo")
    @ResponseWrapper(localName = "NfcCreditWithCardInfoResponse", targetNamespace = "http://bige.com/v30/", className = "com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.NfcCreditWithCardInfoResponse")
    @WebResult(name = "NfcCreditWithCardInfoResult", targetNamespace = "http://bige.com/v30/")
    public BalanceModificationResult nfcCreditWithCardInfo(
        @WebParam(name = "request", targetNamespace = "http://bige.com/v30/")
        NfcBalanceModificationRequest request,
        @WebParam(name = "cardInfo", targetNamespace = "http://bige.com/v30/")
        CardInfoDto cardInfo,
        @WebParam(name = "httpRequestInfo", targetNamespace = "http://bige.com/v30/")
        HttpRequestInfoDto httpRequestInfo,
        @WebParam(name = "saveCard", targetNamespace = "http://bige.com/v30/")
        java.lang.Boolean saveCard
    );

    /**
     * This call sends two children, request and httpRequestInfo. The HttpRequestInfoDto is the
     * same type nfcCreditWithCardInfo takes, so one object of that type can be built once and
     * passed to either call. No card bean is passed here, unlike nfcCreditWithCardInfo.
     */
    @RequestWrapper(localName = "NfcCreditWithSubscribedCard", targetNamespace = "http://bige.com/v30/", className = "com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.NfcCreditWithSubscribedCard")
    @WebMethod(operationName = "NfcCreditWithSubscribedCard", action = "http://bige.com/v30/IMerchantSoapService/NfcCreditWithSubscribedCard")
    @ResponseWrapper(localName = "NfcCreditWithSubscribedCardResponse", targetNamespace = "http://bige.com/v30/", className = "com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.NfcCreditWithSubscribedCardResponse")
    @WebResult(name = "NfcCreditWithSubscribedCardResult", targetNamespace = "http://bige.com/v30/")
    public BalanceModificationResult nfcCreditWithSubscribedCard(
        @WebParam(name = "request", targetNamespace = "http://bige.com/v30/")
        NfcCreditWithSubscribedCardRequest request,
        @WebParam(name = "httpRequestInfo", targetNamespace = "http://bige.com/v30/")
        HttpRequestInfoDto httpRequestInfo
    );

    /**
     * NfcMoneyTransferRequest goes out inside NfcMoneyTransfer, and the result is the
     * BalanceModificationResult shared with the sale, credit and pre-authorisation calls.
     */
    @RequestWrapper(localName = "NfcMoneyTransfer", targetNamespace = "http://bige.com/v30/", className = "com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.NfcMoneyTransfer")
    @WebMethod(operationName = "NfcMoneyTransfer", action = "http://bige.com/v30/IMerchantSoapService/NfcMoneyTransfer")
    @ResponseWrapper(localName = "NfcMoneyTransferResponse", targetNamespace = "http://bige.com/v30/", className = "com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.NfcMoneyTransferResponse")
    @WebResult(name = "NfcMoneyTransferResult", targetNamespace = "http://bige.com/v30/")
    public BalanceModificationResult nfcMoneyTransfer(
        @WebParam(name = "request", targetNamespace = "http://bige.com/v30/")
        NfcMoneyTransferRequest request
    );

    /**
     * NfcCreateUserRequest is sent and a ServiceResponse comes back. This call and registerUser
     * return different bean types, so a caller moving from one to the other must change how it
     * reads the result.
     */
    @RequestWrapper(localName = "NfcCreateUser", targetNamespace = "http://bige.com/v30/", className = "com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.NfcCreateUser")
    @WebMethod(operationName = "NfcCreateUser", action = "http://bige.com/v30/IMerchantSoapService/NfcCreateUser")
    @ResponseWrapper(localName = "NfcCreateUserResponse", targetNamespace = "http://bige.com/v30/", className = "com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.NfcCreateUserResponse")
    @WebResult(name = "NfcCreateUserResult", targetNamespace = "http://bige.com/v30/")
    public ServiceResponse nfcCreateUser(
        @WebParam(name = "request", targetNamespace = "http://bige.com/v30/")
        NfcCreateUserRequest request
    );

    /**
     * This call takes NfcDebitRequest and returns BalanceModificationResult, not the
     * BalanceModificationBraceletResult of nfcSale, even though both calls reduce a balance by
     * their names.
     */
    @RequestWrapper(localName = "NfcDebit", targetNamespace = "http://bige.com/v30/", className = "com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.NfcDebit")
    @WebMethod(operationName = "NfcDebit", action = "http://bige.com/v30/IMerchantSoapService/NfcDebit")
    @ResponseWrapper(localName = "NfcDebitResponse", targetNamespace = "http://bige.com/v30/", className = "com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.NfcDebitResponse")
    @WebResult(name = "NfcDebitResult", targetNamespace = "http://bige.com/v30/")
    public BalanceModificationResult nfcDebit(
        @WebParam(name = "request", targetNamespace = "http://bige.com/v30/")
        NfcDebitRequest request
    );

    /**
     * MobileRegistrationRequest and MobileRegistrationResponse are used only by this operation, so
     * this call's request and result can change without touching any other method here.
     */
    @RequestWrapper(localName = "RegisterPhone", targetNamespace = "http://bige.com/v30/", className = "com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.RegisterPhone")
    @WebMethod(operationName = "RegisterPhone", action = "http://bige.com/v30/IMerchantSoapService/RegisterPhone")
    @ResponseWrapper(localName = "RegisterPhoneResponse", targetNamespace = "http://bige.com/v30/", className = "com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.RegisterPhoneResponse")
    @WebResult(name = "RegisterPhoneResult", targetNamespace = "http://bige.com/v30/")
    public MobileRegistrationResponse registerPhone(
        @WebParam(name = "request", targetNamespace = "http://bige.com/v30/")
        MobileRegistrationRequest request
    );

    /**
     * NfcAuthenticationRequest is the argument for this call and for getSubscribedCards,
     * getWalletBalance and getBraceletBalance. A field added to that bean is therefore sent by all
     * four operations. This one returns the general ServiceResponse.
     */
    @RequestWrapper(localName = "NfcAuthentication", targetNamespace = "http://bige.com/v30/", className = "com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.NfcAuthentication")
    @WebMethod(operationName = "NfcAuthentication", action = "http://bige.com/v30/IMerchantSoapService/NfcAuthentication")
    @ResponseWrapper(localName = "NfcAuthenticationResponse", targetNamespace = "http://bige.com/v30/", className = "com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.NfcAuthenticationResponse")
    @WebResult(name = "NfcAuthenticationResult", targetNamespace = "http://bige.com/v30/")
    public ServiceResponse nfcAuthentication(
        @WebParam(name = "request", targetNamespace = "http://bige.com/v30/")
        NfcAuthenticationRequest request
    );

    /**
     * The request type is the same NfcAuthenticationRequest as nfcAuthentication, so an object
     * built for that call can be passed here unchanged. The GetSubscribedCardsResult element is
     * returned as a SubscribedCardsResponse.
     */
    @RequestWrapper(localName = "GetSubscribedCards", targetNamespace = "http://bige.com/v30/", className = "com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.GetSubscribedCards")
    @WebMethod(operationName = "GetSubscribedCards", action = "http://bige.com/v30/IMerchantSoapService/GetSubscribedCards")
    @ResponseWrapper(localName = "GetSubscribedCardsResponse", targetNamespace = "http://bige.com/v30/", className = "com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.GetSubscribedCardsResponse")
    @WebResult(name = "GetSubscribedCardsResult", targetNamespace = "http://bige.com/v30/")
    public SubscribedCardsResponse getSubscribedCards(
        @WebParam(name = "request", targetNamespace = "http://bige.com/v30/")
        NfcAuthenticationRequest request
    );

    /**
     * This call sends an NfcAuthenticationRequest and returns a WalletBalanceResponse. That result
     * type is shared with getWalletBalanceAdmin, getNfcSpendingAmount and getBraceletBalance, so
     * balance-reading code can be reused across all four calls.
     */
    @RequestWrapper(localName = "GetWalletBalance", targetNamespace = "http://bige.com/v30/", className = "com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.GetWalletBalance")
    @WebMethod(operationName = "GetWalletBalance", action = "http://bige.com/v30/IMerchantSoapService/GetWalletBalance")
    @ResponseWrapper(localName = "GetWalletBalanceResponse", targetNamespace = "http://bige.com/v30/", className = "com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.GetWalletBalanceResponse")
    @WebResult(name = "GetWalletBalanceResult", targetNamespace = "http://bige.com/v30/")
    public WalletBalanceResponse getWalletBalance(
        @WebParam(name = "request", targetNamespace = "http://bige.com/v30/")
        NfcAuthenticationRequest request
    );

    /**
     * This variant takes NfcAuthenticationAdminRequest instead of NfcAuthenticationRequest but
     * returns the same WalletBalanceResponse, so only the request-building side differs from
     * getWalletBalance.
     */
    @RequestWrapper(localName = "GetWalletBalanceAdmin", targetNamespace = "http://bige.com/v30/", className = "com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.GetWalletBalanceAdmin")
    @WebMethod(operationName = "GetWalletBalanceAdmin", action = "http://bige.com/v30/IMerchantSoapService/GetWalletBalanceAdmin")
    @ResponseWrapper(localName = "GetWalletBalanceAdminResponse", targetNamespace = "http://bige.com/v30/", className = "com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.GetWalletBalanceAdminResponse")
    @WebResult(name = "GetWalletBalanceAdminResult", targetNamespace = "http://bige.com/v30/")
    public WalletBalanceResponse getWalletBalanceAdmin(
        @WebParam(name = "request", targetNamespace = "http://bige.com/v30/")
        NfcAuthenticationAdminRequest request
    );

    /**
     * NfcAvailableSpendingAmountRequest is used only here, yet the result comes back in the same
     * WalletBalanceResponse bean as the balance queries. The meaning of its amount depends on
     * which of the four calls produced it, not on its type.
     */
    @RequestWrapper(localName = "GetNfcSpendingAmount", targetNamespace = "http://bige.com/v30/", className = "com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.GetNfcSpendingAmount")
    @WebMethod(operationName = "GetNfcSpendingAmount", action = "http://bige.com/v30/IMerchantSoapService/GetNfcSpendingAmount")
    @ResponseWrapper(localName = "GetNfcSpendingAmountResponse", targetNamespace = "http://bige.com/v30/", className = "com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.GetNfcSpendingAmountResponse")
    @WebResult(name = "GetNfcSpendingAmountResult", targetNamespace = "http://bige.com/v30/")
    public WalletBalanceResponse getNfcSpendingAmount(
        @WebParam(name = "request", targetNamespace = "http://bige.com/v30/")
        NfcAvailableSpendingAmountRequest request
    );

    /**
     * Argument and result types are the same as in getWalletBalance. Only the GetBraceletBalance
     * wrapper and action decide which balance the service reports, so the method name is the only
     * thing separating the two queries.
     */
    @RequestWrapper(localName = "GetBraceletBalance", targetNamespace = "http://bige.com/v30/", className = "com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.GetBraceletBalance")
    @WebMethod(operationName = "GetBraceletBalance", action = "http://bige.com/v30/IMerchantSoapService/GetBraceletBalance")
    @ResponseWrapper(localName = "GetBraceletBalanceResponse", targetNamespace = "http://bige.com/v30/", className = "com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.GetBraceletBalanceResponse")
    @WebResult(name = "GetBraceletBalanceResult", targetNamespace = "http://bige.com/v30/")
    public WalletBalanceResponse getBraceletBalance(
        @WebParam(name = "request", targetNamespace = "http://bige.com/v30/")
        NfcAuthenticationRequest request
    );

    /**
     * TransactionListRequest is sent and TransactionListResponse comes back; both types are used
     * only by this operation.
     */
    @RequestWrapper(localName = "GetTransactionList", targetNamespace = "http://bige.com/v30/", className = "com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.GetTransactionList")
    @WebMethod(operationName = "GetTransactionList", action = "http://bige.com/v30/IMerchantSoapService/GetTransactionList")
    @ResponseWrapper(localName = "GetTransactionListResponse", targetNamespace = "http://bige.com/v30/", className = "com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.GetTransactionListResponse")
    @WebResult(name = "GetTransactionListResult", targetNamespace = "http://bige.com/v30/")
    public TransactionListResponse getTransactionList(
        @WebParam(name = "request", targetNamespace = "http://bige.com/v30/")
        TransactionListRequest request
    );

    /**
     * TransactionDetailRequest is used only here. The result is the same TransactionSummary type
     * that getTransaction returns, so one reader handles both calls.
     */
    @RequestWrapper(localName = "GetTransactionDetail", targetNamespace = "http://bige.com/v30/", className = "com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.GetTransactionDetail")
    @WebMethod(operationName = "GetTransactionDetail", action = "http://bige.com/v30/IMerchantSoapService/GetTransactionDetail")
    @ResponseWrapper(localName = "GetTransactionDetailResponse", targetNamespace = "http://bige.com/v30/", className = "com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.GetTransactionDetailResponse")
    @WebResult(name = "GetTransactionDetailResult", targetNamespace = "http://bige.com/v30/")
    public TransactionSummary getTransactionDetail(
        @WebParam(name = "request", targetNamespace = "http://bige.com/v30/")
        TransactionDetailRequest request
    );

    /**
     * This call pairs TransactionCountRequest with TransactionCountResponse, and neither type is
     * shared with any other operation in the interface.
     */
    @RequestWrapper(localName = "GetTransactionCount", targetNamespace = "http://bige.com/v30/", className = "com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.GetTransactionCount")
    @WebMethod(operationName = "GetTransactionCount", action = "http://bige.com/v30/IMerchantSoapService/GetTransactionCount")
    @ResponseWrapper(localName = "GetTransactionCountResponse", targetNamespace = "http://bige.com/v30/", className = "com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.GetTransactionCountResponse")
    @WebResult(name = "GetTransactionCountResult", targetNamespace = "http://bige.com/v30/")
    public TransactionCountResponse getTransactionCount(
        @WebParam(name = "request", targetNamespace = "http://bige.com/v30/")
        TransactionCountRequest request
    );

    /**
     * As with refund and blockNfc, the wrapper class is CloseSubscriptionResponseElement, because
     * the return type already holds the name CloseSubscriptionResponse in this package. The XML
     * element keeps the name CloseSubscriptionResponse through localName, so the message format is
     * the same as for every other operation.
     */
    @RequestWrapper(localName = "CloseSubscription", targetNamespace = "http://bige.com/v30/", className = "com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.CloseSubscription")
    @WebMethod(operationName = "CloseSubscription", action = "http://bige.com/v30/IMerchantSoapService/CloseSubscription")
    @ResponseWrapper(localName = "CloseSubscriptionResponse", targetNamespace = "http://bige.com/v30/", className = "com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.CloseSubscriptionResponseElement")
    @WebResult(name = "CloseSubscriptionResult", targetNamespace = "http://bige.com/v30/")
    public CloseSubscriptionResponse closeSubscription(
        @WebParam(name = "request", targetNamespace = "http://bige.com/v30/")
        CloseSubscriptionRequest request
    );
}
