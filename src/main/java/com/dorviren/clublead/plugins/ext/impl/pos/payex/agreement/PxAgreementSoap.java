/*
 * Declares the typed operations of the PxAgreement SOAP port, which JAX-WS turns into remote calls
 * through a proxy from PxAgreement.getPxAgreementSoap or getPxAgreementSoap12. Each method names a
 * request wrapper class and a response wrapper class in this package. JAX-WS copies the arguments
 * into the request wrapper as child elements in the service namespace, in declared order, and
 * returns the text of the matching Result element as a String. Every operation takes accountNumber
 * first and hash last, and each call blocks until the response arrives.
 */
package com.dorviren.clublead.plugins.ext.impl.pos.payex.agreement;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The name is the WSDL port type, so both the SOAP and the SOAP 1.2 ports are reached through this
 * one interface.
 */
@WebService(targetNamespace = "http://external.payex.com/PxAgreement/", name = "PxAgreementSoap")
public interface PxAgreementSoap {

    /**
     * Sends the SOAPAction Check with just the three parameters shared by every operation: the
     * long accountNumber, the agreementRef string and the hash string. The reply is unwrapped from
     * CheckResponse, and the caller receives the CheckResult text unparsed.
     */
    @WebMethod(operationName = "Check", action = "http://external.payex.com/PxAgreement/Check")
    @RequestWrapper(localName = "Check", targetNamespace = "http://external.payex.com/PxAgreement/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.agreement.Check")
    @ResponseWrapper(localName = "CheckResponse", targetNamespace = "http://external.payex.com/PxAgreement/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.agreement.CheckResponse")
    @WebResult(name = "CheckResult", targetNamespace = "http://external.payex.com/PxAgreement/")
    public java.lang.String check(
        @WebParam(name = "accountNumber", targetNamespace = "http://external.payex.com/PxAgreement/")
        long accountNumber,
        @WebParam(name = "agreementRef", targetNamespace = "http://external.payex.com/PxAgreement/")
        java.lang.String agreementRef,
        @WebParam(name = "hash", targetNamespace = "http://external.payex.com/PxAgreement/")
        java.lang.String hash
    );

    /**
     * Has the same parameters as autoPay below, in the same order, plus a purchaseOperation string
     * placed just before hash. The int price cannot be null and always goes on the wire, and it
     * cannot exceed 2147483647. The returned AutoPay2Result string is handed back without any
     * parsing on this side.
     */
    @WebMethod(operationName = "AutoPay2", action = "http://external.payex.com/PxAgreement/AutoPay2")
    @RequestWrapper(localName = "AutoPay2", targetNamespace = "http://external.payex.com/PxAgreement/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.agreement.AutoPay2")
    @ResponseWrapper(localName = "AutoPay2Response", targetNamespace = "http://external.payex.com/PxAgreement/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.agreement.AutoPay2Response")
    @WebResult(name = "AutoPay2Result", targetNamespace = "http://external.payex.com/PxAgreement/")
    public java.lang.String autoPay2(
        @WebParam(name = "accountNumber", targetNamespace = "http://external.payex.com/PxAgreement/")
        long accountNumber,
        @WebParam(name = "agreementRef", targetNamespace = "http://external.payex.com/PxAgreement/")
        java.lang.String agreementRef,
        @WebParam(name = "price", targetNamespace = "http://external.payex.com/PxAgreement/")
        int price,
        @WebParam(name = "productNumber", targetNamespace = "http://external.payex.com/PxAgreement/")
        java.lang.String productNumber,
        @WebParam(name = "description", targetNamespace = "http://external.payex.com/PxAgreement/")
        java.lang.String description,
        @WebParam(name = "orderId", targetNamespace = "http://external.payex.com/PxAgreement/")
        java.lang.String orderId,
        @WebParam(name = "purchaseOperation", targetNamespace = "http://external.payex.com/PxAgreement/")
        java.lang.String purchaseOperation,
        @WebParam(name = "hash", targetNamespace = "http://external.payex.com/PxAgreement/")
        java.lang.String hash
    );

    /**
     * Takes the same accountNumber, agreementRef and hash trio as check, but sends the
     * DeleteAgreement action and wrapper. Its result is likewise returned as raw
     * DeleteAgreementResult text.
     */
    @WebMethod(operationName = "DeleteAgreement", action = "http://external.payex.com/PxAgreement/DeleteAgreement")
    @RequestWrapper(localName = "DeleteAgreement", targetNamespace = "http://external.payex.com/PxAgreement/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.agreement.DeleteAgreement")
    @ResponseWrapper(localName = "DeleteAgreementResponse", targetNamespace = "http://external.payex.com/PxAgreement/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.agreement.DeleteAgreementResponse")
    @WebResult(name = "DeleteAgreementResult", targetNamespace = "http://external.payex.com/PxAgreement/")
    public java.lang.String deleteAgreement(
        @WebParam(name = "accountNumber", targetNamespace = "http://external.payex.com/PxAgreement/")
        long accountNumber,
        @WebParam(name = "agreementRef", targetNamespace = "http://external.payex.com/PxAgreement/")
        java.lang.String agreementRef,
        @WebParam(name = "hash", targetNamespace = "http://external.payex.com/PxAgreement/")
        java.lang.String hash
    );

    /**
     * Has every parameter of createAgreement, in the same order, with four more inserted before
     * hash: startDate and stopDate as plain strings, then the ints maxLimitPeriod and maxPeriod.
     * The dates are String values, so nothing on the client checks their format before sending.
     * The primitive ints and longs are always sent, even when zero.
     */
    @WebMethod(operationName = "CreateAgreement2", action = "http://external.payex.com/PxAgreement/CreateAgreement2")
    @RequestWrapper(localName = "CreateAgreement2", targetNamespace = "http://external.payex.com/PxAgreement/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.agreement.CreateAgreement2")
    @ResponseWrapper(localName = "CreateAgreement2Response", targetNamespace = "http://external.payex.com/PxAgreement/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.agreement.CreateAgreement2Response")
    @WebResult(name = "CreateAgreement2Result", targetNamespace = "http://external.payex.com/PxAgreement/")
    public java.lang.String createAgreement2(
        @WebParam(name = "accountNumber", targetNamespace = "http://external.payex.com/PxAgreement/")
        long accountNumber,
        @WebParam(name = "clientType", targetNamespace = "http://external.payex.com/PxAgreement/")
        int clientType,
        @WebParam(name = "clientRef", targetNamespace = "http://external.payex.com/PxAgreement/")
        java.lang.String clientRef,
        @WebParam(name = "merchantRef", targetNamespace = "http://external.payex.com/PxAgreement/")
        java.lang.String merchantRef,
        @WebParam(name = "description", targetNamespace = "http://external.payex.com/PxAgreement/")
        java.lang.String description,
        @WebParam(name = "paymentMethod", targetNamespace = "http://external.payex.com/PxAgreement/")
        long paymentMethod,
        @WebParam(name = "maxAmount", targetNamespace = "http://external.payex.com/PxAgreement/")
        int maxAmount,
        @WebParam(name = "notifyUrl", targetNamespace = "http://external.payex.com/PxAgreement/")
        java.lang.String notifyUrl,
        @WebParam(name = "startDate", targetNamespace = "http://external.payex.com/PxAgreement/")
        java.lang.String startDate,
        @WebParam(name = "stopDate", targetNamespace = "http://external.payex.com/PxAgreement/")
        java.lang.String stopDate,
        @WebParam(name = "maxLimitPeriod", targetNamespace = "http://external.payex.com/PxAgreement/")
        int maxLimitPeriod,
        @WebParam(name = "maxPeriod", targetNamespace = "http://external.payex.com/PxAgreement/")
        int maxPeriod,
        @WebParam(name = "hash", targetNamespace = "http://external.payex.com/PxAgreement/")
        java.lang.String hash
    );

    /**
     * The base automatic-payment call has seven parameters: the account number, the agreement
     * reference, the int price, then productNumber, description and orderId as strings, then hash.
     * Use autoPay2 when a purchaseOperation value has to be sent as well. Its reply arrives in
     * AutoPayResponse and the caller receives its AutoPayResult text.
     */
    @WebMethod(operationName = "AutoPay", action = "http://external.payex.com/PxAgreement/AutoPay")
    @RequestWrapper(localName = "AutoPay", targetNamespace = "http://external.payex.com/PxAgreement/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.agreement.AutoPay")
    @ResponseWrapper(localName = "AutoPayResponse", targetNamespace = "http://external.payex.com/PxAgreement/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.agreement.AutoPayResponse")
    @WebResult(name = "AutoPayResult", targetNamespace = "http://external.payex.com/PxAgreement/")
    public java.lang.String autoPay(
        @WebParam(name = "accountNumber", targetNamespace = "http://external.payex.com/PxAgreement/")
        long accountNumber,
        @WebParam(name = "agreementRef", targetNamespace = "http://external.payex.com/PxAgreement/")
        java.lang.String agreementRef,
        @WebParam(name = "price", targetNamespace = "http://external.payex.com/PxAgreement/")
        int price,
        @WebParam(name = "productNumber", targetNamespace = "http://external.payex.com/PxAgreement/")
        java.lang.String productNumber,
        @WebParam(name = "description", targetNamespace = "http://external.payex.com/PxAgreement/")
        java.lang.String description,
        @WebParam(name = "orderId", targetNamespace = "http://external.payex.com/PxAgreement/")
        java.lang.String orderId,
        @WebParam(name = "hash", targetNamespace = "http://external.payex.com/PxAgreement/")
        java.lang.String hash
    );

    /**
     * This is the only operation here that takes a password argument. Its six parameters go in
     * this order: accountNumber, clientType, clientRef, password, agreementRef, hash. The password
     * travels as an ordinary string element inside the SOAP body.
     */
    @WebMethod(operationName = "ActivatePxAgreement", action = "http://external.payex.com/PxAgreement/ActivatePxAgreement")
    @RequestWrapper(localName = "ActivatePxAgreement", targetNamespace = "http://external.payex.com/PxAgreement/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.agreement.ActivatePxAgreement")
    @ResponseWrapper(localName = "ActivatePxAgreementResponse", targetNamespace = "http://external.payex.com/PxAgreement/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.agreement.ActivatePxAgreementResponse")
    @WebResult(name = "ActivatePxAgreementResult", targetNamespace = "http://external.payex.com/PxAgreement/")
    public java.lang.String activatePxAgreement(
        @WebParam(name = "accountNumber", targetNamespace = "http://external.payex.com/PxAgreement/")
        long accountNumber,
        @WebParam(name = "clientType", targetNamespace = "http://external.payex.com/PxAgreement/")
        int clientType,
        @WebParam(name = "clientRef", targetNamespace = "http://external.payex.com/PxAgreement/")
        java.lang.String clientRef,
        @WebParam(name = "password", targetNamespace = "http://external.payex.com/PxAgreement/")
        java.lang.String password,
        @WebParam(name = "agreementRef", targetNamespace = "http://external.payex.com/PxAgreement/")
        java.lang.String agreementRef,
        @WebParam(name = "hash", targetNamespace = "http://external.payex.com/PxAgreement/")
        java.lang.String hash
    );

    /**
     * Unlike createAgreement and createAgreement2, this variant has no clientType, clientRef or
     * paymentMethod parameters. Instead it adds purchaseOperation after description, with
     * startDate and stopDate as strings after notifyUrl. Its nine parameters end with hash, and
     * the maxAmount int is limited to 2147483647.
     */
    @WebMethod(operationName = "CreateAgreement3", action = "http://external.payex.com/PxAgreement/CreateAgreement3")
    @RequestWrapper(localName = "CreateAgreement3", targetNamespace = "http://external.payex.com/PxAgreement/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.agreement.CreateAgreement3")
    @ResponseWrapper(localName = "CreateAgreement3Response", targetNamespace = "http://external.payex.com/PxAgreement/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.agreement.CreateAgreement3Response")
    @WebResult(name = "CreateAgreement3Result", targetNamespace = "http://external.payex.com/PxAgreement/")
    public java.lang.String createAgreement3(
        @WebParam(name = "accountNumber", targetNamespace = "http://external.payex.com/PxAgreement/")
        long accountNumber,
        @WebParam(name = "merchantRef", targetNamespace = "http://external.payex.com/PxAgreement/")
        java.lang.String merchantRef,
        @WebParam(name = "description", targetNamespace = "http://external.payex.com/PxAgreement/")
        java.lang.String description,
        @WebParam(name = "purchaseOperation", targetNamespace = "http://external.payex.com/PxAgreement/")
        java.lang.String purchaseOperation,
        @WebParam(name = "maxAmount", targetNamespace = "http://external.payex.com/PxAgreement/")
        int maxAmount,
        @WebParam(name = "notifyUrl", targetNamespace = "http://external.payex.com/PxAgreement/")
        java.lang.String notifyUrl,
        @WebParam(name = "startDate", targetNamespace = "http://external.payex.com/PxAgreement/")
        java.lang.String startDate,
        @WebParam(name = "stopDate", targetNamespace = "http://external.payex.com/PxAgreement/")
        java.lang.String stopDate,
        @WebParam(name = "hash", targetNamespace = "http://external.payex.com/PxAgreement/")
        java.lang.String hash
    );

    /**
     * This is the shortest agreement-creation variant, with nine parameters: accountNumber,
     * clientType, clientRef, merchantRef, description, paymentMethod, maxAmount, notifyUrl, hash.
     * paymentMethod is a long while maxAmount is an int, so any Java value passes without range
     * checks up to each type's limit. The CreateAgreementResult string is returned to the caller
     * as is.
     */
    @WebMethod(operationName = "CreateAgreement", action = "http://external.payex.com/PxAgreement/CreateAgreement")
    @RequestWrapper(localName = "CreateAgreement", targetNamespace = "http://external.payex.com/PxAgreement/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.agreement.CreateAgreement")
    @ResponseWrapper(localName = "CreateAgreementResponse", targetNamespace = "http://external.payex.com/PxAgreement/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.agreement.CreateAgreementResponse")
    @WebResult(name = "CreateAgreementResult", targetNamespace = "http://external.payex.com/PxAgreement/")
    public java.lang.String createAgreement(
        @WebParam(name = "accountNumber", targetNamespace = "http://external.payex.com/PxAgreement/")
        long accountNumber,
        @WebParam(name = "clientType", targetNamespace = "http://external.payex.com/PxAgreement/")
        int clientType,
        @WebParam(name = "clientRef", targetNamespace = "http://external.payex.com/PxAgreement/")
        java.lang.String clientRef,
        @WebParam(name = "merchantRef", targetNamespace = "http://external.payex.com/PxAgreement/")
        java.lang.String merchantRef,
        @WebParam(name = "description", targetNamespace = "http://external.payex.com/PxAgreement/")
        java.lang.String description,
        @WebParam(name = "paymentMethod", targetNamespace = "http://external.payex.com/PxAgreement/")
        long paymentMethod,
        @WebParam(name = "maxAmount", targetNamespace = "http://external.payex.com/PxAgreement/")
        int maxAmount,
        @WebParam(name = "notifyUrl", targetNamespace = "http://external.payex.com/PxAgreement/")
        java.lang.String notifyUrl,
        @WebParam(name = "hash", targetNamespace = "http://external.payex.com/PxAgreement/")
        java.lang.String hash
    );
}
