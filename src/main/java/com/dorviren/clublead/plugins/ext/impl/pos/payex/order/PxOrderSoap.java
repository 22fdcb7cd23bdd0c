/*
 * Declares the client-side contract for a SOAP order service: each method is bound by JAX-WS
 * annotations to one operation in a single XML namespace, with its own SOAPAction value and its
 * own request and response wrapper classes from this package. A JAX-WS runtime builds a proxy that
 * implements the interface. The proxy copies each argument into the wrapper field that matches its
 * @WebParam name and returns the text of the result element named by @WebResult. Every operation
 * takes accountNumber first and hash last and returns a plain String, so the caller must parse any
 * structure in the reply. The interface holds no state and enforces no call order.
 */
package com.dorviren.clublead.plugins.ext.impl.pos.payex.order;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(name = "PxOrderSoap", targetNamespace = "http://external.payex.com/PxOrder/")
public interface PxOrderSoap {


    /**
     * Initializes the order for web payments
     * 
     * @param hash
     * @param purchaseOperation
     * @param price
     * @param priceArgList
     * @param currency
     * @param orderID
     * @param description
     * @param clientIPAddress
     * @param clientIdentifier
     * @param additionalValues
     * @param returnUrl
     * @param view
     * @param agreementRef
     * @param cancelUrl
     * @param accountNumber
     * @param clientLanguage
     * @param externalID
     * @param vat
     * @param productNumber
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "Initialize7", action = "http://external.payex.com/PxOrder/Initialize7")
    @WebResult(name = "Initialize7Result", targetNamespace = "http://external.payex.com/PxOrder/")
    @RequestWrapper(localName = "Initialize7", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.Initialize7")
    @ResponseWrapper(localName = "Initialize7Response", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.Initialize7Response")
    public String initialize7(
        @WebParam(name = "accountNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        long accountNumber,
        @WebParam(name = "purchaseOperation", targetNamespace = "http://external.payex.com/PxOrder/")
        String purchaseOperation,
        @WebParam(name = "price", targetNamespace = "http://external.payex.com/PxOrder/")
        int price,
        @WebParam(name = "priceArgList", targetNamespace = "http://external.payex.com/PxOrder/")
        String priceArgList,
        @WebParam(name = "currency", targetNamespace = "http://external.payex.com/PxOrder/")
        String currency,
        @WebParam(name = "vat", targetNamespace = "http://external.payex.com/PxOrder/")
        int vat,
        @WebParam(name = "orderID", targetNamespace = "http://external.payex.com/PxOrder/")
        String orderID,
        @WebParam(name = "productNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        String productNumber,
        @WebParam(name = "description", targetNamespace = "http://external.payex.com/PxOrder/")
        String description,
        @WebParam(name = "clientIPAddress", targetNamespace = "http://external.payex.com/PxOrder/")
        String clientIPAddress,
        @WebParam(name = "clientIdentifier", targetNamespace = "http://external.payex.com/PxOrder/")
        String clientIdentifier,
        @WebParam(name = "additionalValues", targetNamespace = "http://external.payex.com/PxOrder/")
        String additionalValues,
        @WebParam(name = "externalID", targetNamespace = "http://external.payex.com/PxOrder/")
        String externalID,
        @WebParam(name = "returnUrl", targetNamespace = "http://external.payex.com/PxOrder/")
        String returnUrl,
        @WebParam(name = "view", targetNamespace = "http://external.payex.com/PxOrder/")
        String view,
        @WebParam(name = "agreementRef", targetNamespace = "http://external.payex.com/PxOrder/")
        String agreementRef,
        @WebParam(name = "cancelUrl", targetNamespace = "http://external.payex.com/PxOrder/")
        String cancelUrl,
        @WebParam(name = "clientLanguage", targetNamespace = "http://external.payex.com/PxOrder/")
        String clientLanguage,
        @WebParam(name = "hash", targetNamespace = "http://external.payex.com/PxOrder/")
        String hash);

    /**
     * Initializes the order for web payments
     * 
     * @param hash
     * @param purchaseOperation
     * @param price
     * @param priceArgList
     * @param viewType
     * @param view
     * @param period
     * @param orderID
     * @param description
     * @param clientIPAddress
     * @param orderType
     * @param returnUrl
     * @param accountNumber
     * @param externalID
     * @param vat
     * @param productNumber
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "Initialize3", action = "http://external.payex.com/PxOrder/Initialize3")
    @WebResult(name = "Initialize3Result", targetNamespace = "http://external.payex.com/PxOrder/")
    @RequestWrapper(localName = "Initialize3", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.Initialize3")
    @ResponseWrapper(localName = "Initialize3Response", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.Initialize3Response")
    public String initialize3(
        @WebParam(name = "accountNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        long accountNumber,
        @WebParam(name = "purchaseOperation", targetNamespace = "http://external.payex.com/PxOrder/")
        String purchaseOperation,
        @WebParam(name = "orderType", targetNamespace = "http://external.payex.com/PxOrder/")
        String orderType,
        @WebParam(name = "period", targetNamespace = "http://external.payex.com/PxOrder/")
        int period,
        @WebParam(name = "price", targetNamespace = "http://external.payex.com/PxOrder/")
        int price,
        @WebParam(name = "priceArgList", targetNamespace = "http://external.payex.com/PxOrder/")
        String priceArgList,
        @WebParam(name = "vat", targetNamespace = "http://external.payex.com/PxOrder/")
        int vat,
        @WebParam(name = "orderID", targetNamespace = "http://external.payex.com/PxOrder/")
        String orderID,
        @WebParam(name = "productNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        String productNumber,
        @WebParam(name = "description", targetNamespace = "http://external.payex.com/PxOrder/")
        String description,
        @WebParam(name = "clientIPAddress", targetNamespace = "http://external.payex.com/PxOrder/")
        String clientIPAddress,
        @WebParam(name = "externalID", targetNamespace = "http://external.payex.com/PxOrder/")
        String externalID,
        @WebParam(name = "returnUrl", targetNamespace = "http://external.payex.com/PxOrder/")
        String returnUrl,
        @WebParam(name = "view", targetNamespace = "http://external.payex.com/PxOrder/")
        String view,
        @WebParam(name = "viewType", targetNamespace = "http://external.payex.com/PxOrder/")
        int viewType,
        @WebParam(name = "hash", targetNamespace = "http://external.payex.com/PxOrder/")
        String hash);

    /**
     * Initializes the order for web payments
     * 
     * @param hash
     * @param purchaseOperation
     * @param price
     * @param priceArgList
     * @param currency
     * @param orderID
     * @param viewType
     * @param description
     * @param clientIPAddress
     * @param cancelUrl
     * @param returnUrl
     * @param view
     * @param agreementRef
     * @param accountNumber
     * @param externalID
     * @param vat
     * @param productNumber
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "Initialize4", action = "http://external.payex.com/PxOrder/Initialize4")
    @WebResult(name = "Initialize4Result", targetNamespace = "http://external.payex.com/PxOrder/")
    @RequestWrapper(localName = "Initialize4", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.Initialize4")
    @ResponseWrapper(localName = "Initialize4Response", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.Initialize4Response")
    public String initialize4(
        @WebParam(name = "accountNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        long accountNumber,
        @WebParam(name = "purchaseOperation", targetNamespace = "http://external.payex.com/PxOrder/")
        String purchaseOperation,
        @WebParam(name = "price", targetNamespace = "http://external.payex.com/PxOrder/")
        int price,
        @WebParam(name = "priceArgList", targetNamespace = "http://external.payex.com/PxOrder/")
        String priceArgList,
        @WebParam(name = "currency", targetNamespace = "http://external.payex.com/PxOrder/")
        String currency,
        @WebParam(name = "vat", targetNamespace = "http://external.payex.com/PxOrder/")
        int vat,
        @WebParam(name = "orderID", targetNamespace = "http://external.payex.com/PxOrder/")
        String orderID,
        @WebParam(name = "productNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        String productNumber,
        @WebParam(name = "description", targetNamespace = "http://external.payex.com/PxOrder/")
        String description,
        @WebParam(name = "clientIPAddress", targetNamespace = "http://external.payex.com/PxOrder/")
        String clientIPAddress,
        @WebParam(name = "externalID", targetNamespace = "http://external.payex.com/PxOrder/")
        String externalID,
        @WebParam(name = "returnUrl", targetNamespace = "http://external.payex.com/PxOrder/")
        String returnUrl,
        @WebParam(name = "view", targetNamespace = "http://external.payex.com/PxOrder/")
        String view,
        @WebParam(name = "viewType", targetNamespace = "http://external.payex.com/PxOrder/")
        int viewType,
        @WebParam(name = "agreementRef", targetNamespace = "http://external.payex.com/PxOrder/")
        String agreementRef,
        @WebParam(name = "cancelUrl", targetNamespace = "http://external.payex.com/PxOrder/")
        String cancelUrl,
        @WebParam(name = "hash", targetNamespace = "http://external.payex.com/PxOrder/")
        String hash);

    /**
     * Initializes the order for web payments
     * 
     * @param hash
     * @param purchaseOperation
     * @param price
     * @param priceArgList
     * @param viewType
     * @param currency
     * @param view
     * @param orderID
     * @param description
     * @param clientIPAddress
     * @param clientIdentifier
     * @param returnUrl
     * @param externalID
     * @param accountNumber
     * @param cancelUrl
     * @param vat
     * @param productNumber
     * @param agreementRef
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "Initialize5", action = "http://external.payex.com/PxOrder/Initialize5")
    @WebResult(name = "Initialize5Result", targetNamespace = "http://external.payex.com/PxOrder/")
    @RequestWrapper(localName = "Initialize5", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.Initialize5")
    @ResponseWrapper(localName = "Initialize5Response", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.Initialize5Response")
    public String initialize5(
        @WebParam(name = "accountNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        long accountNumber,
        @WebParam(name = "purchaseOperation", targetNamespace = "http://external.payex.com/PxOrder/")
        String purchaseOperation,
        @WebParam(name = "price", targetNamespace = "http://external.payex.com/PxOrder/")
        int price,
        @WebParam(name = "priceArgList", targetNamespace = "http://external.payex.com/PxOrder/")
        String priceArgList,
        @WebParam(name = "currency", targetNamespace = "http://external.payex.com/PxOrder/")
        String currency,
        @WebParam(name = "vat", targetNamespace = "http://external.payex.com/PxOrder/")
        int vat,
        @WebParam(name = "orderID", targetNamespace = "http://external.payex.com/PxOrder/")
        String orderID,
        @WebParam(name = "productNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        String productNumber,
        @WebParam(name = "description", targetNamespace = "http://external.payex.com/PxOrder/")
        String description,
        @WebParam(name = "clientIPAddress", targetNamespace = "http://external.payex.com/PxOrder/")
        String clientIPAddress,
        @WebParam(name = "clientIdentifier", targetNamespace = "http://external.payex.com/PxOrder/")
        String clientIdentifier,
        @WebParam(name = "externalID", targetNamespace = "http://external.payex.com/PxOrder/")
        String externalID,
        @WebParam(name = "returnUrl", targetNamespace = "http://external.payex.com/PxOrder/")
        String returnUrl,
        @WebParam(name = "view", targetNamespace = "http://external.payex.com/PxOrder/")
        String view,
        @WebParam(name = "viewType", targetNamespace = "http://external.payex.com/PxOrder/")
        int viewType,
        @WebParam(name = "agreementRef", targetNamespace = "http://external.payex.com/PxOrder/")
        String agreementRef,
        @WebParam(name = "cancelUrl", targetNamespace = "http://external.payex.com/PxOrder/")
        String cancelUrl,
        @WebParam(name = "hash", targetNamespace = "http://external.payex.com/PxOrder/")
        String hash);

    /**
     * Initializes the order for web payments
     * 
     * @param hash
     * @param purchaseOperation
     * @param price
     * @param priceArgList
     * @param viewType
     * @param currency
     * @param view
     * @param orderID
     * @param description
     * @param clientIPAddress
     * @param clientLanguage
     * @param clientIdentifier
     * @param agreementRef
     * @param returnUrl
     * @param externalID
     * @param cancelUrl
     * @param accountNumber
     * @param vat
     * @param productNumber
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "Initialize6", action = "http://external.payex.com/PxOrder/Initialize6")
    @WebResult(name = "Initialize6Result", targetNamespace = "http://external.payex.com/PxOrder/")
    @RequestWrapper(localName = "Initialize6", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.Initialize6")
    @ResponseWrapper(localName = "Initialize6Response", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.Initialize6Response")
    public String initialize6(
        @WebParam(name = "accountNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        long accountNumber,
        @WebParam(name = "purchaseOperation", targetNamespace = "http://external.payex.com/PxOrder/")
        String purchaseOperation,
        @WebParam(name = "price", targetNamespace = "http://external.payex.com/PxOrder/")
        int price,
        @WebParam(name = "priceArgList", targetNamespace = "http://external.payex.com/PxOrder/")
        String priceArgList,
        @WebParam(name = "currency", targetNamespace = "http://external.payex.com/PxOrder/")
        String currency,
        @WebParam(name = "vat", targetNamespace = "http://external.payex.com/PxOrder/")
        int vat,
        @WebParam(name = "orderID", targetNamespace = "http://external.payex.com/PxOrder/")
        String orderID,
        @WebParam(name = "productNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        String productNumber,
        @WebParam(name = "description", targetNamespace = "http://external.payex.com/PxOrder/")
        String description,
        @WebParam(name = "clientIPAddress", targetNamespace = "http://external.payex.com/PxOrder/")
        String clientIPAddress,
        @WebParam(name = "clientIdentifier", targetNamespace = "http://external.payex.com/PxOrder/")
        String clientIdentifier,
        @WebParam(name = "externalID", targetNamespace = "http://external.payex.com/PxOrder/")
        String externalID,
        @WebParam(name = "returnUrl", targetNamespace = "http://external.payex.com/PxOrder/")
        String returnUrl,
        @WebParam(name = "view", targetNamespace = "http://external.payex.com/PxOrder/")
        String view,
        @WebParam(name = "viewType", targetNamespace = "http://external.payex.com/PxOrder/")
        int viewType,
        @WebParam(name = "agreementRef", targetNamespace = "http://external.payex.com/PxOrder/")
        String agreementRef,
        @WebParam(name = "cancelUrl", targetNamespace = "http://external.payex.com/PxOrder/")
        String cancelUrl,
        @WebParam(name = "clientLanguage", targetNamespace = "http://external.payex.com/PxOrder/")
        String clientLanguage,
        @WebParam(name = "hash", targetNamespace = "http://external.payex.com/PxOrder/")
        String hash);

    /**
     * Initializes the order for web payments
     * 
     * @param hash
     * @param purchaseOperation
     * @param price
     * @param priceArgList
     * @param orderID
     * @param description
     * @param vat
     * @param returnURL
     * @param orderType
     * @param autoRenew
     * @param accountNumber
     * @param externalID
     * @param checkPeriod
     * @param view
     * @param period
     * @param productNumber
     * @param subscriptionNumber
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "Initialize", action = "http://external.payex.com/PxOrder/Initialize")
    @WebResult(name = "InitializeResult", targetNamespace = "http://external.payex.com/PxOrder/")
    @RequestWrapper(localName = "Initialize", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.Initialize")
    @ResponseWrapper(localName = "InitializeResponse", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.InitializeResponse")
    public String initialize(
        @WebParam(name = "accountNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        long accountNumber,
        @WebParam(name = "orderType", targetNamespace = "http://external.payex.com/PxOrder/")
        String orderType,
        @WebParam(name = "purchaseOperation", targetNamespace = "http://external.payex.com/PxOrder/")
        String purchaseOperation,
        @WebParam(name = "autoRenew", targetNamespace = "http://external.payex.com/PxOrder/")
        int autoRenew,
        @WebParam(name = "view", targetNamespace = "http://external.payex.com/PxOrder/")
        String view,
        @WebParam(name = "period", targetNamespace = "http://external.payex.com/PxOrder/")
        int period,
        @WebParam(name = "orderID", targetNamespace = "http://external.payex.com/PxOrder/")
        String orderID,
        @WebParam(name = "productNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        String productNumber,
        @WebParam(name = "subscriptionNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        String subscriptionNumber,
        @WebParam(name = "price", targetNamespace = "http://external.payex.com/PxOrder/")
        int price,
        @WebParam(name = "priceArgList", targetNamespace = "http://external.payex.com/PxOrder/")
        String priceArgList,
        @WebParam(name = "vat", targetNamespace = "http://external.payex.com/PxOrder/")
        int vat,
        @WebParam(name = "description", targetNamespace = "http://external.payex.com/PxOrder/")
        String description,
        @WebParam(name = "returnURL", targetNamespace = "http://external.payex.com/PxOrder/")
        String returnURL,
        @WebParam(name = "checkPeriod", targetNamespace = "http://external.payex.com/PxOrder/")
        int checkPeriod,
        @WebParam(name = "externalID", targetNamespace = "http://external.payex.com/PxOrder/")
        String externalID,
        @WebParam(name = "hash", targetNamespace = "http://external.payex.com/PxOrder/")
        String hash);

    /**
     * Initializes the order for web payments
     * 
     * @param hash
     * @param purchaseOperation
     * @param orderID
     * @param productNumber
     * @param returnURL
     * @param description
     * @param priceArgList
     * @param accountNumber
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "InitializeBasic", action = "http://external.payex.com/PxOrder/InitializeBasic")
    @WebResult(name = "InitializeBasicResult", targetNamespace = "http://external.payex.com/PxOrder/")
    @RequestWrapper(localName = "InitializeBasic", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.InitializeBasic")
    @ResponseWrapper(localName = "InitializeBasicResponse", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.InitializeBasicResponse")
    public String initializeBasic(
        @WebParam(name = "accountNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        long accountNumber,
        @WebParam(name = "purchaseOperation", targetNamespace = "http://external.payex.com/PxOrder/")
        String purchaseOperation,
        @WebParam(name = "orderID", targetNamespace = "http://external.payex.com/PxOrder/")
        String orderID,
        @WebParam(name = "productNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        String productNumber,
        @WebParam(name = "priceArgList", targetNamespace = "http://external.payex.com/PxOrder/")
        String priceArgList,
        @WebParam(name = "description", targetNamespace = "http://external.payex.com/PxOrder/")
        String description,
        @WebParam(name = "returnURL", targetNamespace = "http://external.payex.com/PxOrder/")
        String returnURL,
        @WebParam(name = "hash", targetNamespace = "http://external.payex.com/PxOrder/")
        String hash);

    /**
     * Completes the order
     * 
     * @param accountNumber
     * @param hash
     * @param orderRef
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "Complete", action = "http://external.payex.com/PxOrder/Complete")
    @WebResult(name = "CompleteResult", targetNamespace = "http://external.payex.com/PxOrder/")
    @RequestWrapper(localName = "Complete", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.Complete")
    @ResponseWrapper(localName = "CompleteResponse", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.CompleteResponse")
    public String complete(
        @WebParam(name = "accountNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        long accountNumber,
        @WebParam(name = "orderRef", targetNamespace = "http://external.payex.com/PxOrder/")
        String orderRef,
        @WebParam(name = "hash", targetNamespace = "http://external.payex.com/PxOrder/")
        String hash);

    /**
     * Checks the order
     * 
     * @param hash
     * @param transactionNumber
     * @param accountNumber
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "Check2", action = "http://external.payex.com/PxOrder/Check2")
    @WebResult(name = "Check2Result", targetNamespace = "http://external.payex.com/PxOrder/")
    @RequestWrapper(localName = "Check2", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.Check2")
    @ResponseWrapper(localName = "Check2Response", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.Check2Response")
    public String check2(
        @WebParam(name = "accountNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        long accountNumber,
        @WebParam(name = "transactionNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        int transactionNumber,
        @WebParam(name = "hash", targetNamespace = "http://external.payex.com/PxOrder/")
        String hash);

    /**
     * Checks the transaction status on reference
     * 
     * @param hash
     * @param transactionRef
     * @param accountNumber
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "Check", action = "http://external.payex.com/PxOrder/Check")
    @WebResult(name = "CheckResult", targetNamespace = "http://external.payex.com/PxOrder/")
    @RequestWrapper(localName = "Check", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.Check")
    @ResponseWrapper(localName = "CheckResponse", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.CheckResponse")
    public String check(
        @WebParam(name = "accountNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        long accountNumber,
        @WebParam(name = "transactionRef", targetNamespace = "http://external.payex.com/PxOrder/")
        String transactionRef,
        @WebParam(name = "hash", targetNamespace = "http://external.payex.com/PxOrder/")
        String hash);

    /**
     * SalePX
     * 
     * @param hash
     * @param password
     * @param userType
     * @param userRef
     * @param orderRef
     * @param accountNumber
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "SalePX", action = "http://external.payex.com/PxOrder/SalePX")
    @WebResult(name = "SalePXResult", targetNamespace = "http://external.payex.com/PxOrder/")
    @RequestWrapper(localName = "SalePX", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.SalePX")
    @ResponseWrapper(localName = "SalePXResponse", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.SalePXResponse")
    public String salePX(
        @WebParam(name = "accountNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        long accountNumber,
        @WebParam(name = "orderRef", targetNamespace = "http://external.payex.com/PxOrder/")
        String orderRef,
        @WebParam(name = "userType", targetNamespace = "http://external.payex.com/PxOrder/")
        int userType,
        @WebParam(name = "userRef", targetNamespace = "http://external.payex.com/PxOrder/")
        String userRef,
        @WebParam(name = "password", targetNamespace = "http://external.payex.com/PxOrder/")
        String password,
        @WebParam(name = "hash", targetNamespace = "http://external.payex.com/PxOrder/")
        String hash);

    /**
     * AuthorizePX
     * 
     * @param hash
     * @param password
     * @param userType
     * @param userRef
     * @param orderRef
     * @param accountNumber
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "AuthorizePX", action = "http://external.payex.com/PxOrder/AuthorizePX")
    @WebResult(name = "AuthorizePXResult", targetNamespace = "http://external.payex.com/PxOrder/")
    @RequestWrapper(localName = "AuthorizePX", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.AuthorizePX")
    @ResponseWrapper(localName = "AuthorizePXResponse", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.AuthorizePXResponse")
    public String authorizePX(
        @WebParam(name = "accountNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        long accountNumber,
        @WebParam(name = "orderRef", targetNamespace = "http://external.payex.com/PxOrder/")
        String orderRef,
        @WebParam(name = "userType", targetNamespace = "http://external.payex.com/PxOrder/")
        int userType,
        @WebParam(name = "userRef", targetNamespace = "http://external.payex.com/PxOrder/")
        String userRef,
        @WebParam(name = "password", targetNamespace = "http://external.payex.com/PxOrder/")
        String password,
        @WebParam(name = "hash", targetNamespace = "http://external.payex.com/PxOrder/")
        String hash);

    /**
     * PurchasePX
     * 
     * @param hash
     * @param password
     * @param accountNumber
     * @param userType
     * @param userRef
     * @param orderRef
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "PurchasePX", action = "http://external.payex.com/PxOrder/PurchasePX")
    @WebResult(name = "PurchasePXResult", targetNamespace = "http://external.payex.com/PxOrder/")
    @RequestWrapper(localName = "PurchasePX", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.PurchasePX")
    @ResponseWrapper(localName = "PurchasePXResponse", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.PurchasePXResponse")
    public String purchasePX(
        @WebParam(name = "accountNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        long accountNumber,
        @WebParam(name = "orderRef", targetNamespace = "http://external.payex.com/PxOrder/")
        String orderRef,
        @WebParam(name = "userType", targetNamespace = "http://external.payex.com/PxOrder/")
        int userType,
        @WebParam(name = "userRef", targetNamespace = "http://external.payex.com/PxOrder/")
        String userRef,
        @WebParam(name = "password", targetNamespace = "http://external.payex.com/PxOrder/")
        String password,
        @WebParam(name = "hash", targetNamespace = "http://external.payex.com/PxOrder/")
        String hash);

    /**
     * PurchaseCA
     * 
     * @param hash
     * @param password
     * @param accountNumber
     * @param orderRef
     * @param clientAccountNumber
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "PurchaseCA", action = "http://external.payex.com/PxOrder/PurchaseCA")
    @WebResult(name = "PurchaseCAResult", targetNamespace = "http://external.payex.com/PxOrder/")
    @RequestWrapper(localName = "PurchaseCA", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.PurchaseCA")
    @ResponseWrapper(localName = "PurchaseCAResponse", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.PurchaseCAResponse")
    public String purchaseCA(
        @WebParam(name = "accountNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        long accountNumber,
        @WebParam(name = "orderRef", targetNamespace = "http://external.payex.com/PxOrder/")
        String orderRef,
        @WebParam(name = "clientAccountNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        long clientAccountNumber,
        @WebParam(name = "password", targetNamespace = "http://external.payex.com/PxOrder/")
        String password,
        @WebParam(name = "hash", targetNamespace = "http://external.payex.com/PxOrder/")
        String hash);

    /**
     * PurchaseOTT
     * 
     * @param orderRef
     * @param accountNumber
     * @param identifierRef
     * @param identifierType
     * @param hash
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "PurchaseOTT", action = "http://external.payex.com/PxOrder/PurchaseOTT")
    @WebResult(name = "PurchaseOTTResult", targetNamespace = "http://external.payex.com/PxOrder/")
    @RequestWrapper(localName = "PurchaseOTT", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.PurchaseOTT")
    @ResponseWrapper(localName = "PurchaseOTTResponse", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.PurchaseOTTResponse")
    public String purchaseOTT(
        @WebParam(name = "accountNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        long accountNumber,
        @WebParam(name = "orderRef", targetNamespace = "http://external.payex.com/PxOrder/")
        String orderRef,
        @WebParam(name = "identifierType", targetNamespace = "http://external.payex.com/PxOrder/")
        int identifierType,
        @WebParam(name = "identifierRef", targetNamespace = "http://external.payex.com/PxOrder/")
        String identifierRef,
        @WebParam(name = "hash", targetNamespace = "http://external.payex.com/PxOrder/")
        String hash);

    /**
     * SaleCPA
     * 
     * @param hash
     * @param password
     * @param userType
     * @param userRef
     * @param orderRef
     * @param accountNumber
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "SaleCPA", action = "http://external.payex.com/PxOrder/SaleCPA")
    @WebResult(name = "SaleCPAResult", targetNamespace = "http://external.payex.com/PxOrder/")
    @RequestWrapper(localName = "SaleCPA", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.SaleCPA")
    @ResponseWrapper(localName = "SaleCPAResponse", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.SaleCPAResponse")
    public String saleCPA(
        @WebParam(name = "accountNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        long accountNumber,
        @WebParam(name = "orderRef", targetNamespace = "http://external.payex.com/PxOrder/")
        String orderRef,
        @WebParam(name = "userType", targetNamespace = "http://external.payex.com/PxOrder/")
        int userType,
        @WebParam(name = "userRef", targetNamespace = "http://external.payex.com/PxOrder/")
        String userRef,
        @WebParam(name = "password", targetNamespace = "http://external.payex.com/PxOrder/")
        String password,
        @WebParam(name = "hash", targetNamespace = "http://external.payex.com/PxOrder/")
        String hash);

    /**
     * SaleCA
     * 
     * @param hash
     * @param password
     * @param accountNumber
     * @param orderRef
     * @param clientAccountNumber
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "SaleCA", action = "http://external.payex.com/PxOrder/SaleCA")
    @WebResult(name = "SaleCAResult", targetNamespace = "http://external.payex.com/PxOrder/")
    @RequestWrapper(localName = "SaleCA", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.SaleCA")
    @ResponseWrapper(localName = "SaleCAResponse", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.SaleCAResponse")
    public String saleCA(
        @WebParam(name = "accountNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        long accountNumber,
        @WebParam(name = "orderRef", targetNamespace = "http://external.payex.com/PxOrder/")
        String orderRef,
        @WebParam(name = "clientAccountNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        long clientAccountNumber,
        @WebParam(name = "password", targetNamespace = "http://external.payex.com/PxOrder/")
        String password,
        @WebParam(name = "hash", targetNamespace = "http://external.payex.com/PxOrder/")
        String hash);

    /**
     * AuthorizeCA
     * 
     * @param hash
     * @param password
     * @param accountNumber
     * @param orderRef
     * @param clientAccountNumber
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "AuthorizeCA", action = "http://external.payex.com/PxOrder/AuthorizeCA")
    @WebResult(name = "AuthorizeCAResult", targetNamespace = "http://external.payex.com/PxOrder/")
    @RequestWrapper(localName = "AuthorizeCA", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.AuthorizeCA")
    @ResponseWrapper(localName = "AuthorizeCAResponse", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.AuthorizeCAResponse")
    public String authorizeCA(
        @WebParam(name = "accountNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        long accountNumber,
        @WebParam(name = "orderRef", targetNamespace = "http://external.payex.com/PxOrder/")
        String orderRef,
        @WebParam(name = "clientAccountNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        long clientAccountNumber,
        @WebParam(name = "password", targetNamespace = "http://external.payex.com/PxOrder/")
        String password,
        @WebParam(name = "hash", targetNamespace = "http://external.payex.com/PxOrder/")
        String hash);

    /**
     * ReserveIVR
     * 
     * @param hash
     * @param orderRef
     * @param accountNumber
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "ReserveIVR", action = "http://external.payex.com/PxOrder/ReserveIVR")
    @WebResult(name = "ReserveIVRResult", targetNamespace = "http://external.payex.com/PxOrder/")
    @RequestWrapper(localName = "ReserveIVR", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.ReserveIVR")
    @ResponseWrapper(localName = "ReserveIVRResponse", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.ReserveIVRResponse")
    public String reserveIVR(
        @WebParam(name = "accountNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        long accountNumber,
        @WebParam(name = "orderRef", targetNamespace = "http://external.payex.com/PxOrder/")
        String orderRef,
        @WebParam(name = "hash", targetNamespace = "http://external.payex.com/PxOrder/")
        String hash);

    /**
     * SaleIVR
     * 
     * @param hash
     * @param ivrCode
     * @param userType
     * @param accountNumber
     * @param userRef
     * @param orderRef
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "SaleIVR", action = "http://external.payex.com/PxOrder/SaleIVR")
    @WebResult(name = "SaleIVRResult", targetNamespace = "http://external.payex.com/PxOrder/")
    @RequestWrapper(localName = "SaleIVR", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.SaleIVR")
    @ResponseWrapper(localName = "SaleIVRResponse", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.SaleIVRResponse")
    public String saleIVR(
        @WebParam(name = "accountNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        long accountNumber,
        @WebParam(name = "orderRef", targetNamespace = "http://external.payex.com/PxOrder/")
        String orderRef,
        @WebParam(name = "userType", targetNamespace = "http://external.payex.com/PxOrder/")
        int userType,
        @WebParam(name = "userRef", targetNamespace = "http://external.payex.com/PxOrder/")
        String userRef,
        @WebParam(name = "ivrCode", targetNamespace = "http://external.payex.com/PxOrder/")
        String ivrCode,
        @WebParam(name = "hash", targetNamespace = "http://external.payex.com/PxOrder/")
        String hash);

    /**
     * Cancels the transaction
     * 
     * @param hash
     * @param transactionNumber
     * @param accountNumber
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "Cancel2", action = "http://external.payex.com/PxOrder/Cancel2")
    @WebResult(name = "Cancel2Result", targetNamespace = "http://external.payex.com/PxOrder/")
    @RequestWrapper(localName = "Cancel2", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.Cancel2")
    @ResponseWrapper(localName = "Cancel2Response", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.Cancel2Response")
    public String cancel2(
        @WebParam(name = "accountNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        long accountNumber,
        @WebParam(name = "transactionNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        int transactionNumber,
        @WebParam(name = "hash", targetNamespace = "http://external.payex.com/PxOrder/")
        String hash);

    /**
     * Cancels the transaction
     * 
     * @param hash
     * @param transactionRef
     * @param accountNumber
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "Cancel", action = "http://external.payex.com/PxOrder/Cancel")
    @WebResult(name = "CancelResult", targetNamespace = "http://external.payex.com/PxOrder/")
    @RequestWrapper(localName = "Cancel", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.Cancel")
    @ResponseWrapper(localName = "CancelResponse", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.CancelResponse")
    public String cancel(
        @WebParam(name = "accountNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        long accountNumber,
        @WebParam(name = "transactionRef", targetNamespace = "http://external.payex.com/PxOrder/")
        String transactionRef,
        @WebParam(name = "hash", targetNamespace = "http://external.payex.com/PxOrder/")
        String hash);

    /**
     * Credits the amount in transaction
     * 
     * @param hash
     * @param transactionNumber
     * @param accountNumber
     * @param amount
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "Credit2", action = "http://external.payex.com/PxOrder/Credit2")
    @WebResult(name = "Credit2Result", targetNamespace = "http://external.payex.com/PxOrder/")
    @RequestWrapper(localName = "Credit2", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.Credit2")
    @ResponseWrapper(localName = "Credit2Response", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.Credit2Response")
    public String credit2(
        @WebParam(name = "accountNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        long accountNumber,
        @WebParam(name = "transactionNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        int transactionNumber,
        @WebParam(name = "amount", targetNamespace = "http://external.payex.com/PxOrder/")
        int amount,
        @WebParam(name = "hash", targetNamespace = "http://external.payex.com/PxOrder/")
        String hash);

    /**
     * Credits the amount in transaction
     * 
     * @param hash
     * @param transactionNumber
     * @param orderId
     * @param accountNumber
     * @param amount
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "Credit3", action = "http://external.payex.com/PxOrder/Credit3")
    @WebResult(name = "Credit3Result", targetNamespace = "http://external.payex.com/PxOrder/")
    @RequestWrapper(localName = "Credit3", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.Credit3")
    @ResponseWrapper(localName = "Credit3Response", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.Credit3Response")
    public String credit3(
        @WebParam(name = "accountNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        long accountNumber,
        @WebParam(name = "transactionNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        int transactionNumber,
        @WebParam(name = "amount", targetNamespace = "http://external.payex.com/PxOrder/")
        int amount,
        @WebParam(name = "orderId", targetNamespace = "http://external.payex.com/PxOrder/")
        String orderId,
        @WebParam(name = "hash", targetNamespace = "http://external.payex.com/PxOrder/")
        String hash);

    /**
     * Credits the amount in transaction
     * 
     * @param hash
     * @param transactionRef
     * @param amount
     * @param accountNumber
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "Credit", action = "http://external.payex.com/PxOrder/Credit")
    @WebResult(name = "CreditResult", targetNamespace = "http://external.payex.com/PxOrder/")
    @RequestWrapper(localName = "Credit", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.Credit")
    @ResponseWrapper(localName = "CreditResponse", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.CreditResponse")
    public String credit(
        @WebParam(name = "accountNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        long accountNumber,
        @WebParam(name = "transactionRef", targetNamespace = "http://external.payex.com/PxOrder/")
        String transactionRef,
        @WebParam(name = "amount", targetNamespace = "http://external.payex.com/PxOrder/")
        int amount,
        @WebParam(name = "hash", targetNamespace = "http://external.payex.com/PxOrder/")
        String hash);

    /**
     * Credits the order line in transaction
     * 
     * @param hash
     * @param transactionNumber
     * @param itemNumber
     * @param accountNumber
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "CreditOrderLine2", action = "http://external.payex.com/PxOrder/CreditOrderLine2")
    @WebResult(name = "CreditOrderLine2Result", targetNamespace = "http://external.payex.com/PxOrder/")
    @RequestWrapper(localName = "CreditOrderLine2", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.CreditOrderLine2")
    @ResponseWrapper(localName = "CreditOrderLine2Response", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.CreditOrderLine2Response")
    public String creditOrderLine2(
        @WebParam(name = "accountNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        long accountNumber,
        @WebParam(name = "transactionNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        int transactionNumber,
        @WebParam(name = "itemNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        String itemNumber,
        @WebParam(name = "hash", targetNamespace = "http://external.payex.com/PxOrder/")
        String hash);

    /**
     * Credits the order line in transaction
     * 
     * @param hash
     * @param transactionNumber
     * @param itemNumber
     * @param orderId
     * @param accountNumber
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "CreditOrderLine3", action = "http://external.payex.com/PxOrder/CreditOrderLine3")
    @WebResult(name = "CreditOrderLine3Result", targetNamespace = "http://external.payex.com/PxOrder/")
    @RequestWrapper(localName = "CreditOrderLine3", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.CreditOrderLine3")
    @ResponseWrapper(localName = "CreditOrderLine3Response", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.CreditOrderLine3Response")
    public String creditOrderLine3(
        @WebParam(name = "accountNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        long accountNumber,
        @WebParam(name = "transactionNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        int transactionNumber,
        @WebParam(name = "itemNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        String itemNumber,
        @WebParam(name = "orderId", targetNamespace = "http://external.payex.com/PxOrder/")
        String orderId,
        @WebParam(name = "hash", targetNamespace = "http://external.payex.com/PxOrder/")
        String hash);

    /**
     * Credits the order line in transaction
     * 
     * @param hash
     * @param transactionRef
     * @param itemNumber
     * @param accountNumber
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "CreditOrderLine", action = "http://external.payex.com/PxOrder/CreditOrderLine")
    @WebResult(name = "CreditOrderLineResult", targetNamespace = "http://external.payex.com/PxOrder/")
    @RequestWrapper(localName = "CreditOrderLine", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.CreditOrderLine")
    @ResponseWrapper(localName = "CreditOrderLineResponse", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.CreditOrderLineResponse")
    public String creditOrderLine(
        @WebParam(name = "accountNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        long accountNumber,
        @WebParam(name = "transactionRef", targetNamespace = "http://external.payex.com/PxOrder/")
        String transactionRef,
        @WebParam(name = "itemNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        String itemNumber,
        @WebParam(name = "hash", targetNamespace = "http://external.payex.com/PxOrder/")
        String hash);

    /**
     * Captures an amount
     * 
     * @param hash
     * @param transactionRef
     * @param amount
     * @param accountNumber
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "Capture", action = "http://external.payex.com/PxOrder/Capture")
    @WebResult(name = "CaptureResult", targetNamespace = "http://external.payex.com/PxOrder/")
    @RequestWrapper(localName = "Capture", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.Capture")
    @ResponseWrapper(localName = "CaptureResponse", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.CaptureResponse")
    public String capture(
        @WebParam(name = "accountNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        long accountNumber,
        @WebParam(name = "transactionRef", targetNamespace = "http://external.payex.com/PxOrder/")
        String transactionRef,
        @WebParam(name = "amount", targetNamespace = "http://external.payex.com/PxOrder/")
        int amount,
        @WebParam(name = "hash", targetNamespace = "http://external.payex.com/PxOrder/")
        String hash);

    /**
     * Captures an amount
     * 
     * @param hash
     * @param transactionNumber
     * @param amount
     * @param accountNumber
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "Capture2", action = "http://external.payex.com/PxOrder/Capture2")
    @WebResult(name = "Capture2Result", targetNamespace = "http://external.payex.com/PxOrder/")
    @RequestWrapper(localName = "Capture2", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.Capture2")
    @ResponseWrapper(localName = "Capture2Response", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.Capture2Response")
    public String capture2(
        @WebParam(name = "accountNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        long accountNumber,
        @WebParam(name = "transactionNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        int transactionNumber,
        @WebParam(name = "amount", targetNamespace = "http://external.payex.com/PxOrder/")
        int amount,
        @WebParam(name = "hash", targetNamespace = "http://external.payex.com/PxOrder/")
        String hash);

    /**
     * Captures an amount
     * 
     * @param hash
     * @param transactionNumber
     * @param orderId
     * @param amount
     * @param accountNumber
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "Capture3", action = "http://external.payex.com/PxOrder/Capture3")
    @WebResult(name = "Capture3Result", targetNamespace = "http://external.payex.com/PxOrder/")
    @RequestWrapper(localName = "Capture3", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.Capture3")
    @ResponseWrapper(localName = "Capture3Response", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.Capture3Response")
    public String capture3(
        @WebParam(name = "accountNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        long accountNumber,
        @WebParam(name = "transactionNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        int transactionNumber,
        @WebParam(name = "amount", targetNamespace = "http://external.payex.com/PxOrder/")
        int amount,
        @WebParam(name = "orderId", targetNamespace = "http://external.payex.com/PxOrder/")
        String orderId,
        @WebParam(name = "hash", targetNamespace = "http://external.payex.com/PxOrder/")
        String hash);

    /**
     * SaleEVC
     * 
     * @param hash
     * @param valueCode
     * @param userType
     * @param accountNumber
     * @param userRef
     * @param orderRef
     * @param clientIPAddress
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "SaleEVC", action = "http://external.payex.com/PxOrder/SaleEVC")
    @WebResult(name = "SaleEVCResult", targetNamespace = "http://external.payex.com/PxOrder/")
    @RequestWrapper(localName = "SaleEVC", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.SaleEVC")
    @ResponseWrapper(localName = "SaleEVCResponse", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.SaleEVCResponse")
    public String saleEVC(
        @WebParam(name = "accountNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        long accountNumber,
        @WebParam(name = "orderRef", targetNamespace = "http://external.payex.com/PxOrder/")
        String orderRef,
        @WebParam(name = "userType", targetNamespace = "http://external.payex.com/PxOrder/")
        int userType,
        @WebParam(name = "userRef", targetNamespace = "http://external.payex.com/PxOrder/")
        String userRef,
        @WebParam(name = "valueCode", targetNamespace = "http://external.payex.com/PxOrder/")
        String valueCode,
        @WebParam(name = "clientIPAddress", targetNamespace = "http://external.payex.com/PxOrder/")
        String clientIPAddress,
        @WebParam(name = "hash", targetNamespace = "http://external.payex.com/PxOrder/")
        String hash);

    /**
     * AuthorizeEVC
     * 
     * @param hash
     * @param valueCode
     * @param userType
     * @param accountNumber
     * @param userRef
     * @param orderRef
     * @param clientIPAddress
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "AuthorizeEVC", action = "http://external.payex.com/PxOrder/AuthorizeEVC")
    @WebResult(name = "AuthorizeEVCResult", targetNamespace = "http://external.payex.com/PxOrder/")
    @RequestWrapper(localName = "AuthorizeEVC", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.AuthorizeEVC")
    @ResponseWrapper(localName = "AuthorizeEVCResponse", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.AuthorizeEVCResponse")
    public String authorizeEVC(
        @WebParam(name = "accountNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        long accountNumber,
        @WebParam(name = "orderRef", targetNamespace = "http://external.payex.com/PxOrder/")
        String orderRef,
        @WebParam(name = "userType", targetNamespace = "http://external.payex.com/PxOrder/")
        int userType,
        @WebParam(name = "userRef", targetNamespace = "http://external.payex.com/PxOrder/")
        String userRef,
        @WebParam(name = "valueCode", targetNamespace = "http://external.payex.com/PxOrder/")
        String valueCode,
        @WebParam(name = "clientIPAddress", targetNamespace = "http://external.payex.com/PxOrder/")
        String clientIPAddress,
        @WebParam(name = "hash", targetNamespace = "http://external.payex.com/PxOrder/")
        String hash);

    /**
     * Adds an order line to the order
     * 
     * @param accountNumber
     * @param amount
     * @param quantity
     * @param itemDescription5
     * @param itemDescription4
     * @param itemDescription2
     * @param itemNumber
     * @param hash
     * @param itemDescription3
     * @param orderRef
     * @param vatPercent
     * @param vatPrice
     * @param itemDescription1
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "AddSingleOrderLine", action = "http://external.payex.com/PxOrder/AddSingleOrderLine")
    @WebResult(name = "AddSingleOrderLineResult", targetNamespace = "http://external.payex.com/PxOrder/")
    @RequestWrapper(localName = "AddSingleOrderLine", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.AddSingleOrderLine")
    @ResponseWrapper(localName = "AddSingleOrderLineResponse", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.AddSingleOrderLineResponse")
    public String addSingleOrderLine(
        @WebParam(name = "accountNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        long accountNumber,
        @WebParam(name = "orderRef", targetNamespace = "http://external.payex.com/PxOrder/")
        String orderRef,
        @WebParam(name = "itemNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        String itemNumber,
        @WebParam(name = "itemDescription1", targetNamespace = "http://external.payex.com/PxOrder/")
        String itemDescription1,
        @WebParam(name = "itemDescription2", targetNamespace = "http://external.payex.com/PxOrder/")
        String itemDescription2,
        @WebParam(name = "itemDescription3", targetNamespace = "http://external.payex.com/PxOrder/")
        String itemDescription3,
        @WebParam(name = "itemDescription4", targetNamespace = "http://external.payex.com/PxOrder/")
        String itemDescription4,
        @WebParam(name = "itemDescription5", targetNamespace = "http://external.payex.com/PxOrder/")
        String itemDescription5,
        @WebParam(name = "quantity", targetNamespace = "http://external.payex.com/PxOrder/")
        int quantity,
        @WebParam(name = "amount", targetNamespace = "http://external.payex.com/PxOrder/")
        int amount,
        @WebParam(name = "vatPrice", targetNamespace = "http://external.payex.com/PxOrder/")
        int vatPrice,
        @WebParam(name = "vatPercent", targetNamespace = "http://external.payex.com/PxOrder/")
        int vatPercent,
        @WebParam(name = "hash", targetNamespace = "http://external.payex.com/PxOrder/")
        String hash);

    /**
     * Adds multiple order lines to the order in one call
     * 
     * @param accountNumber
     * @param orderRef
     * @param orderDetails
     * @param hash
     * @param numberOfItems
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "AddMultipleOrderLines", action = "http://external.payex.com/PxOrder/AddMultipleOrderLines")
    @WebResult(name = "AddMultipleOrderLinesResult", targetNamespace = "http://external.payex.com/PxOrder/")
    @RequestWrapper(localName = "AddMultipleOrderLines", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.AddMultipleOrderLines")
    @ResponseWrapper(localName = "AddMultipleOrderLinesResponse", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.AddMultipleOrderLinesResponse")
    public String addMultipleOrderLines(
        @WebParam(name = "accountNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        long accountNumber,
        @WebParam(name = "orderRef", targetNamespace = "http://external.payex.com/PxOrder/")
        String orderRef,
        @WebParam(name = "numberOfItems", targetNamespace = "http://external.payex.com/PxOrder/")
        int numberOfItems,
        @WebParam(name = "orderDetails", targetNamespace = "http://external.payex.com/PxOrder/")
        ArrayOfArrayOfString orderDetails,
        @WebParam(name = "hash", targetNamespace = "http://external.payex.com/PxOrder/")
        String hash);

    /**
     * (PrepareSaleDD) Retrieves the information necessary to perform an SaleDD
     * 
     * @param hash
     * @param bankName
     * @param userType
     * @param accountNumber
     * @param userRef
     * @param orderRef
     * @param clientIPAddress
     * @param clientIdentifier
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "PrepareSaleDD", action = "http://external.payex.com/PxOrder/PrepareSaleDD")
    @WebResult(name = "PrepareSaleDDResult", targetNamespace = "http://external.payex.com/PxOrder/")
    @RequestWrapper(localName = "PrepareSaleDD", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.PrepareSaleDD")
    @ResponseWrapper(localName = "PrepareSaleDDResponse", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.PrepareSaleDDResponse")
    public String prepareSaleDD(
        @WebParam(name = "accountNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        long accountNumber,
        @WebParam(name = "orderRef", targetNamespace = "http://external.payex.com/PxOrder/")
        String orderRef,
        @WebParam(name = "userType", targetNamespace = "http://external.payex.com/PxOrder/")
        int userType,
        @WebParam(name = "userRef", targetNamespace = "http://external.payex.com/PxOrder/")
        String userRef,
        @WebParam(name = "bankName", targetNamespace = "http://external.payex.com/PxOrder/")
        String bankName,
        @WebParam(name = "clientIPAddress", targetNamespace = "http://external.payex.com/PxOrder/")
        String clientIPAddress,
        @WebParam(name = "clientIdentifier", targetNamespace = "http://external.payex.com/PxOrder/")
        String clientIdentifier,
        @WebParam(name = "hash", targetNamespace = "http://external.payex.com/PxOrder/")
        String hash);

    /**
     * (PrepareSaleDD2) Retrieves the information necessary to perform an SaleDD
     * 
     * @param hash
     * @param bankName
     * @param userType
     * @param accountNumber
     * @param userRef
     * @param orderRef
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "PrepareSaleDD2", action = "http://external.payex.com/PxOrder/PrepareSaleDD2")
    @WebResult(name = "PrepareSaleDD2Result", targetNamespace = "http://external.payex.com/PxOrder/")
    @RequestWrapper(localName = "PrepareSaleDD2", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.PrepareSaleDD2")
    @ResponseWrapper(localName = "PrepareSaleDD2Response", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.PrepareSaleDD2Response")
    public String prepareSaleDD2(
        @WebParam(name = "accountNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        long accountNumber,
        @WebParam(name = "orderRef", targetNamespace = "http://external.payex.com/PxOrder/")
        String orderRef,
        @WebParam(name = "userType", targetNamespace = "http://external.payex.com/PxOrder/")
        int userType,
        @WebParam(name = "userRef", targetNamespace = "http://external.payex.com/PxOrder/")
        String userRef,
        @WebParam(name = "bankName", targetNamespace = "http://external.payex.com/PxOrder/")
        String bankName,
        @WebParam(name = "hash", targetNamespace = "http://external.payex.com/PxOrder/")
        String hash);

    /**
     * (PrepareAuthorizeDD) Retrieves the information necessary to perform an AuthorizeDD
     * 
     * @param hash
     * @param bankName
     * @param userType
     * @param accountNumber
     * @param userRef
     * @param orderRef
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "PrepareAuthorizeDD", action = "http://external.payex.com/PxOrder/PrepareAuthorizeDD")
    @WebResult(name = "PrepareAuthorizeDDResult", targetNamespace = "http://external.payex.com/PxOrder/")
    @RequestWrapper(localName = "PrepareAuthorizeDD", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.PrepareAuthorizeDD")
    @ResponseWrapper(localName = "PrepareAuthorizeDDResponse", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.PrepareAuthorizeDDResponse")
    public String prepareAuthorizeDD(
        @WebParam(name = "accountNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        long accountNumber,
        @WebParam(name = "orderRef", targetNamespace = "http://external.payex.com/PxOrder/")
        String orderRef,
        @WebParam(name = "userType", targetNamespace = "http://external.payex.com/PxOrder/")
        int userType,
        @WebParam(name = "userRef", targetNamespace = "http://external.payex.com/PxOrder/")
        String userRef,
        @WebParam(name = "bankName", targetNamespace = "http://external.payex.com/PxOrder/")
        String bankName,
        @WebParam(name = "hash", targetNamespace = "http://external.payex.com/PxOrder/")
        String hash);

    /**
     * Sales order and invoice
     * 
     * @param hash
     * @param accountNumber
     * @param userType
     * @param userRef
     * @param orderRef
     * @param invoiceText
     * @param mediaDistribution
     * @param customerId
     * @param customerName
     * @param customerPostNumber
     * @param customerCity
     * @param customerCountry
     * @param customerSosialSecurityNumber
     * @param customerPhoneNumber
     * @param customerEmailAddress
     * @param customerCOAddress
     * @param customerStreetAddress
     * @param productCode
     * @param dueDateExceeded
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "SaleInvoice", action = "http://external.payex.com/PxOrder/SaleInvoice")
    @WebResult(name = "SaleInvoiceResult", targetNamespace = "http://external.payex.com/PxOrder/")
    @RequestWrapper(localName = "SaleInvoice", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.SaleInvoice")
    @ResponseWrapper(localName = "SaleInvoiceResponse", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.SaleInvoiceResponse")
    public String saleInvoice(
        @WebParam(name = "accountNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        long accountNumber,
        @WebParam(name = "orderRef", targetNamespace = "http://external.payex.com/PxOrder/")
        String orderRef,
        @WebParam(name = "userType", targetNamespace = "http://external.payex.com/PxOrder/")
        int userType,
        @WebParam(name = "userRef", targetNamespace = "http://external.payex.com/PxOrder/")
        String userRef,
        @WebParam(name = "invoiceText", targetNamespace = "http://external.payex.com/PxOrder/")
        String invoiceText,
        @WebParam(name = "mediaDistribution", targetNamespace = "http://external.payex.com/PxOrder/")
        int mediaDistribution,
        @WebParam(name = "customerId", targetNamespace = "http://external.payex.com/PxOrder/")
        String customerId,
        @WebParam(name = "customerName", targetNamespace = "http://external.payex.com/PxOrder/")
        String customerName,
        @WebParam(name = "customerPostNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        String customerPostNumber,
        @WebParam(name = "customerCity", targetNamespace = "http://external.payex.com/PxOrder/")
        String customerCity,
        @WebParam(name = "customerCountry", targetNamespace = "http://external.payex.com/PxOrder/")
        String customerCountry,
        @WebParam(name = "customerSosialSecurityNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        String customerSosialSecurityNumber,
        @WebParam(name = "customerPhoneNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        String customerPhoneNumber,
        @WebParam(name = "customerEmailAddress", targetNamespace = "http://external.payex.com/PxOrder/")
        String customerEmailAddress,
        @WebParam(name = "customerCOAddress", targetNamespace = "http://external.payex.com/PxOrder/")
        String customerCOAddress,
        @WebParam(name = "customerStreetAddress", targetNamespace = "http://external.payex.com/PxOrder/")
        String customerStreetAddress,
        @WebParam(name = "productCode", targetNamespace = "http://external.payex.com/PxOrder/")
        String productCode,
        @WebParam(name = "dueDateExceeded", targetNamespace = "http://external.payex.com/PxOrder/")
        String dueDateExceeded,
        @WebParam(name = "hash", targetNamespace = "http://external.payex.com/PxOrder/")
        String hash);

    /**
     * Sales Order and Invoice
     * 
     * @param hash
     * @param accountNumber
     * @param userType
     * @param userRef
     * @param orderRef
     * @param invoiceText
     * @param mediaDistribution
     * @param customerId
     * @param customerName
     * @param customerPostNumber
     * @param customerCity
     * @param customerCountry
     * @param customerSosialSecurityNumber
     * @param customerPhoneNumber
     * @param customerEmailAddress
     * @param customerCOAddress
     * @param customerStreetAddress
     * @param productCode
     * @param dueDateExceeded
     * @param invoiceLayout
     * @param creditcheckRef
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "SaleInvoice2", action = "http://external.payex.com/PxOrder/SaleInvoice2")
    @WebResult(name = "SaleInvoice2Result", targetNamespace = "http://external.payex.com/PxOrder/")
    @RequestWrapper(localName = "SaleInvoice2", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.SaleInvoice2")
    @ResponseWrapper(localName = "SaleInvoice2Response", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.SaleInvoice2Response")
    public String saleInvoice2(
        @WebParam(name = "accountNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        long accountNumber,
        @WebParam(name = "orderRef", targetNamespace = "http://external.payex.com/PxOrder/")
        String orderRef,
        @WebParam(name = "userType", targetNamespace = "http://external.payex.com/PxOrder/")
        int userType,
        @WebParam(name = "userRef", targetNamespace = "http://external.payex.com/PxOrder/")
        String userRef,
        @WebParam(name = "invoiceText", targetNamespace = "http://external.payex.com/PxOrder/")
        String invoiceText,
        @WebParam(name = "mediaDistribution", targetNamespace = "http://external.payex.com/PxOrder/")
        int mediaDistribution,
        @WebParam(name = "customerId", targetNamespace = "http://external.payex.com/PxOrder/")
        String customerId,
        @WebParam(name = "customerName", targetNamespace = "http://external.payex.com/PxOrder/")
        String customerName,
        @WebParam(name = "customerPostNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        String customerPostNumber,
        @WebParam(name = "customerCity", targetNamespace = "http://external.payex.com/PxOrder/")
        String customerCity,
        @WebParam(name = "customerCountry", targetNamespace = "http://external.payex.com/PxOrder/")
        String customerCountry,
        @WebParam(name = "customerSosialSecurityNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        String customerSosialSecurityNumber,
        @WebParam(name = "customerPhoneNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        String customerPhoneNumber,
        @WebParam(name = "customerEmailAddress", targetNamespace = "http://external.payex.com/PxOrder/")
        String customerEmailAddress,
        @WebParam(name = "customerCOAddress", targetNamespace = "http://external.payex.com/PxOrder/")
        String customerCOAddress,
        @WebParam(name = "customerStreetAddress", targetNamespace = "http://external.payex.com/PxOrder/")
        String customerStreetAddress,
        @WebParam(name = "productCode", targetNamespace = "http://external.payex.com/PxOrder/")
        String productCode,
        @WebParam(name = "dueDateExceeded", targetNamespace = "http://external.payex.com/PxOrder/")
        String dueDateExceeded,
        @WebParam(name = "creditcheckRef", targetNamespace = "http://external.payex.com/PxOrder/")
        String creditcheckRef,
        @WebParam(name = "invoiceLayout", targetNamespace = "http://external.payex.com/PxOrder/")
        String invoiceLayout,
        @WebParam(name = "hash", targetNamespace = "http://external.payex.com/PxOrder/")
        String hash);

    /**
     * Sales Order and Invoice in ledger
     * 
     * @param hash
     * @param accountNumber
     * @param userType
     * @param userRef
     * @param orderRef
     * @param invoiceText
     * @param mediaDistribution
     * @param customerId
     * @param customerName
     * @param customerPostNumber
     * @param customerCity
     * @param customerCountry
     * @param customerSosialSecurityNumber
     * @param customerPhoneNumber
     * @param customerEmailAddress
     * @param customerCOAddress
     * @param customerStreetAddress
     * @param productCode
     * @param dueDate
     * @param invoiceNumber
     * @param invoiceDate
     * @param creditcheckRef
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "SaleInvoiceLedger", action = "http://external.payex.com/PxOrder/SaleInvoiceLedger")
    @WebResult(name = "SaleInvoiceLedgerResult", targetNamespace = "http://external.payex.com/PxOrder/")
    @RequestWrapper(localName = "SaleInvoiceLedger", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.SaleInvoiceLedger")
    @ResponseWrapper(localName = "SaleInvoiceLedgerResponse", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.SaleInvoiceLedgerResponse")
    public String saleInvoiceLedger(
        @WebParam(name = "accountNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        long accountNumber,
        @WebParam(name = "orderRef", targetNamespace = "http://external.payex.com/PxOrder/")
        String orderRef,
        @WebParam(name = "userType", targetNamespace = "http://external.payex.com/PxOrder/")
        int userType,
        @WebParam(name = "userRef", targetNamespace = "http://external.payex.com/PxOrder/")
        String userRef,
        @WebParam(name = "invoiceText", targetNamespace = "http://external.payex.com/PxOrder/")
        String invoiceText,
        @WebParam(name = "mediaDistribution", targetNamespace = "http://external.payex.com/PxOrder/")
        int mediaDistribution,
        @WebParam(name = "customerId", targetNamespace = "http://external.payex.com/PxOrder/")
        String customerId,
        @WebParam(name = "customerName", targetNamespace = "http://external.payex.com/PxOrder/")
        String customerName,
        @WebParam(name = "customerPostNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        String customerPostNumber,
        @WebParam(name = "customerCity", targetNamespace = "http://external.payex.com/PxOrder/")
        String customerCity,
        @WebParam(name = "customerCountry", targetNamespace = "http://external.payex.com/PxOrder/")
        String customerCountry,
        @WebParam(name = "customerSosialSecurityNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        String customerSosialSecurityNumber,
        @WebParam(name = "customerPhoneNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        String customerPhoneNumber,
        @WebParam(name = "customerEmailAddress", targetNamespace = "http://external.payex.com/PxOrder/")
        String customerEmailAddress,
        @WebParam(name = "customerCOAddress", targetNamespace = "http://external.payex.com/PxOrder/")
        String customerCOAddress,
        @WebParam(name = "customerStreetAddress", targetNamespace = "http://external.payex.com/PxOrder/")
        String customerStreetAddress,
        @WebParam(name = "productCode", targetNamespace = "http://external.payex.com/PxOrder/")
        String productCode,
        @WebParam(name = "dueDate", targetNamespace = "http://external.payex.com/PxOrder/")
        String dueDate,
        @WebParam(name = "creditcheckRef", targetNamespace = "http://external.payex.com/PxOrder/")
        String creditcheckRef,
        @WebParam(name = "invoiceNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        int invoiceNumber,
        @WebParam(name = "invoiceDate", targetNamespace = "http://external.payex.com/PxOrder/")
        String invoiceDate,
        @WebParam(name = "hash", targetNamespace = "http://external.payex.com/PxOrder/")
        String hash);

    /**
     * Add Loan
     * 
     * @param hash
     * @param nominalInterest
     * @param city
     * @param orderRef
     * @param shippingDescription
     * @param email
     * @param pkiMethod
     * @param phone2
     * @param accountNumber
     * @param gsm
     * @param model
     * @param lastName
     * @param firstName
     * @param additionalProducs
     * @param address
     * @param country
     * @param postalCode
     * @param socialSecurityNumber
     * @param additionalInfo
     * @param calculateType
     * @param calculateRef
     * @param phone1
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "AddLoan", action = "http://external.payex.com/PxOrder/AddLoan")
    @WebResult(name = "AddLoanResult", targetNamespace = "http://external.payex.com/PxOrder/")
    @RequestWrapper(localName = "AddLoan", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.AddLoan")
    @ResponseWrapper(localName = "AddLoanResponse", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.AddLoanResponse")
    public String addLoan(
        @WebParam(name = "accountNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        long accountNumber,
        @WebParam(name = "orderRef", targetNamespace = "http://external.payex.com/PxOrder/")
        String orderRef,
        @WebParam(name = "socialSecurityNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        String socialSecurityNumber,
        @WebParam(name = "email", targetNamespace = "http://external.payex.com/PxOrder/")
        String email,
        @WebParam(name = "firstName", targetNamespace = "http://external.payex.com/PxOrder/")
        String firstName,
        @WebParam(name = "lastName", targetNamespace = "http://external.payex.com/PxOrder/")
        String lastName,
        @WebParam(name = "address", targetNamespace = "http://external.payex.com/PxOrder/")
        String address,
        @WebParam(name = "postalCode", targetNamespace = "http://external.payex.com/PxOrder/")
        String postalCode,
        @WebParam(name = "city", targetNamespace = "http://external.payex.com/PxOrder/")
        String city,
        @WebParam(name = "country", targetNamespace = "http://external.payex.com/PxOrder/")
        String country,
        @WebParam(name = "phone1", targetNamespace = "http://external.payex.com/PxOrder/")
        String phone1,
        @WebParam(name = "phone2", targetNamespace = "http://external.payex.com/PxOrder/")
        String phone2,
        @WebParam(name = "gsm", targetNamespace = "http://external.payex.com/PxOrder/")
        String gsm,
        @WebParam(name = "additionalProducs", targetNamespace = "http://external.payex.com/PxOrder/")
        String additionalProducs,
        @WebParam(name = "shippingDescription", targetNamespace = "http://external.payex.com/PxOrder/")
        String shippingDescription,
        @WebParam(name = "additionalInfo", targetNamespace = "http://external.payex.com/PxOrder/")
        String additionalInfo,
        @WebParam(name = "calculateType", targetNamespace = "http://external.payex.com/PxOrder/")
        int calculateType,
        @WebParam(name = "calculateRef", targetNamespace = "http://external.payex.com/PxOrder/")
        String calculateRef,
        @WebParam(name = "nominalInterest", targetNamespace = "http://external.payex.com/PxOrder/")
        int nominalInterest,
        @WebParam(name = "pkiMethod", targetNamespace = "http://external.payex.com/PxOrder/")
        int pkiMethod,
        @WebParam(name = "model", targetNamespace = "http://external.payex.com/PxOrder/")
        int model,
        @WebParam(name = "hash", targetNamespace = "http://external.payex.com/PxOrder/")
        String hash);

    /**
     * Calculate Loan
     * 
     * @param hash
     * @param accountNumber
     * @param amount
     * @param monthlyPayment
     * @param loanType
     * @param numberOfMonths
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "CalculateLoan", action = "http://external.payex.com/PxOrder/CalculateLoan")
    @WebResult(name = "CalculateLoanResult", targetNamespace = "http://external.payex.com/PxOrder/")
    @RequestWrapper(localName = "CalculateLoan", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.CalculateLoan")
    @ResponseWrapper(localName = "CalculateLoanResponse", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.CalculateLoanResponse")
    public String calculateLoan(
        @WebParam(name = "accountNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        long accountNumber,
        @WebParam(name = "numberOfMonths", targetNamespace = "http://external.payex.com/PxOrder/")
        int numberOfMonths,
        @WebParam(name = "monthlyPayment", targetNamespace = "http://external.payex.com/PxOrder/")
        int monthlyPayment,
        @WebParam(name = "amount", targetNamespace = "http://external.payex.com/PxOrder/")
        int amount,
        @WebParam(name = "loanType", targetNamespace = "http://external.payex.com/PxOrder/")
        int loanType,
        @WebParam(name = "hash", targetNamespace = "http://external.payex.com/PxOrder/")
        String hash);

    /**
     * Sale Loan
     * 
     * @param hash
     * @param accountNumber
     * @param orderRef
     * @param userType
     * @param userRef
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "SaleLoan", action = "http://external.payex.com/PxOrder/SaleLoan")
    @WebResult(name = "SaleLoanResult", targetNamespace = "http://external.payex.com/PxOrder/")
    @RequestWrapper(localName = "SaleLoan", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.SaleLoan")
    @ResponseWrapper(localName = "SaleLoanResponse", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.SaleLoanResponse")
    public String saleLoan(
        @WebParam(name = "accountNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        long accountNumber,
        @WebParam(name = "orderRef", targetNamespace = "http://external.payex.com/PxOrder/")
        String orderRef,
        @WebParam(name = "userType", targetNamespace = "http://external.payex.com/PxOrder/")
        int userType,
        @WebParam(name = "userRef", targetNamespace = "http://external.payex.com/PxOrder/")
        String userRef,
        @WebParam(name = "hash", targetNamespace = "http://external.payex.com/PxOrder/")
        String hash);

    /**
     * Authorize Loan
     * 
     * @param hash
     * @param accountNumber
     * @param orderRef
     * @param userType
     * @param userRef
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "AuthorizeLoan", action = "http://external.payex.com/PxOrder/AuthorizeLoan")
    @WebResult(name = "AuthorizeLoanResult", targetNamespace = "http://external.payex.com/PxOrder/")
    @RequestWrapper(localName = "AuthorizeLoan", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.AuthorizeLoan")
    @ResponseWrapper(localName = "AuthorizeLoanResponse", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.AuthorizeLoanResponse")
    public String authorizeLoan(
        @WebParam(name = "accountNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        long accountNumber,
        @WebParam(name = "orderRef", targetNamespace = "http://external.payex.com/PxOrder/")
        String orderRef,
        @WebParam(name = "userType", targetNamespace = "http://external.payex.com/PxOrder/")
        int userType,
        @WebParam(name = "userRef", targetNamespace = "http://external.payex.com/PxOrder/")
        String userRef,
        @WebParam(name = "hash", targetNamespace = "http://external.payex.com/PxOrder/")
        String hash);

    /**
     * Add order addresses
     * 
     * @param deliveryState
     * @param accountNumber
     * @param deliveryEmail
     * @param billingFirstName
     * @param deliveryCity
     * @param deliveryGsm
     * @param billingAddress1
     * @param billingCountry
     * @param deliveryPostNumber
     * @param billingAddress2
     * @param orderRef
     * @param hash
     * @param deliveryPhone
     * @param deliveryCountry
     * @param deliveryAddress3
     * @param billingLastName
     * @param deliveryFirstName
     * @param billingCity
     * @param billingState
     * @param deliveryAddress1
     * @param billingPostNumber
     * @param billingAddress3
     * @param deliveryAddress2
     * @param billingGsm
     * @param billingPhone
     * @param billingEmail
     * @param deliveryLastName
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "AddOrderAddress", action = "http://external.payex.com/PxOrder/AddOrderAddress")
    @WebResult(name = "AddOrderAddressResult", targetNamespace = "http://external.payex.com/PxOrder/")
    @RequestWrapper(localName = "AddOrderAddress", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.AddOrderAddress")
    @ResponseWrapper(localName = "AddOrderAddressResponse", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.AddOrderAddressResponse")
    public String addOrderAddress(
        @WebParam(name = "accountNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        long accountNumber,
        @WebParam(name = "orderRef", targetNamespace = "http://external.payex.com/PxOrder/")
        String orderRef,
        @WebParam(name = "billingFirstName", targetNamespace = "http://external.payex.com/PxOrder/")
        String billingFirstName,
        @WebParam(name = "billingLastName", targetNamespace = "http://external.payex.com/PxOrder/")
        String billingLastName,
        @WebParam(name = "billingAddress1", targetNamespace = "http://external.payex.com/PxOrder/")
        String billingAddress1,
        @WebParam(name = "billingAddress2", targetNamespace = "http://external.payex.com/PxOrder/")
        String billingAddress2,
        @WebParam(name = "billingAddress3", targetNamespace = "http://external.payex.com/PxOrder/")
        String billingAddress3,
        @WebParam(name = "billingPostNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        String billingPostNumber,
        @WebParam(name = "billingCity", targetNamespace = "http://external.payex.com/PxOrder/")
        String billingCity,
        @WebParam(name = "billingState", targetNamespace = "http://external.payex.com/PxOrder/")
        String billingState,
        @WebParam(name = "billingCountry", targetNamespace = "http://external.payex.com/PxOrder/")
        String billingCountry,
        @WebParam(name = "billingEmail", targetNamespace = "http://external.payex.com/PxOrder/")
        String billingEmail,
        @WebParam(name = "billingPhone", targetNamespace = "http://external.payex.com/PxOrder/")
        String billingPhone,
        @WebParam(name = "billingGsm", targetNamespace = "http://external.payex.com/PxOrder/")
        String billingGsm,
        @WebParam(name = "deliveryFirstName", targetNamespace = "http://external.payex.com/PxOrder/")
        String deliveryFirstName,
        @WebParam(name = "deliveryLastName", targetNamespace = "http://external.payex.com/PxOrder/")
        String deliveryLastName,
        @WebParam(name = "deliveryAddress1", targetNamespace = "http://external.payex.com/PxOrder/")
        String deliveryAddress1,
        @WebParam(name = "deliveryAddress2", targetNamespace = "http://external.payex.com/PxOrder/")
        String deliveryAddress2,
        @WebParam(name = "deliveryAddress3", targetNamespace = "http://external.payex.com/PxOrder/")
        String deliveryAddress3,
        @WebParam(name = "deliveryPostNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        String deliveryPostNumber,
        @WebParam(name = "deliveryCity", targetNamespace = "http://external.payex.com/PxOrder/")
        String deliveryCity,
        @WebParam(name = "deliveryState", targetNamespace = "http://external.payex.com/PxOrder/")
        String deliveryState,
        @WebParam(name = "deliveryCountry", targetNamespace = "http://external.payex.com/PxOrder/")
        String deliveryCountry,
        @WebParam(name = "deliveryEmail", targetNamespace = "http://external.payex.com/PxOrder/")
        String deliveryEmail,
        @WebParam(name = "deliveryPhone", targetNamespace = "http://external.payex.com/PxOrder/")
        String deliveryPhone,
        @WebParam(name = "deliveryGsm", targetNamespace = "http://external.payex.com/PxOrder/")
        String deliveryGsm,
        @WebParam(name = "hash", targetNamespace = "http://external.payex.com/PxOrder/")
        String hash);

    /**
     * AuthorizeGC
     * 
     * @param hash
     * @param expireYear
     * @param pan
     * @param userType
     * @param accountNumber
     * @param userRef
     * @param orderRef
     * @param expireMonth
     * @param cvc
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "AuthorizeGC", action = "http://external.payex.com/PxOrder/AuthorizeGC")
    @WebResult(name = "AuthorizeGCResult", targetNamespace = "http://external.payex.com/PxOrder/")
    @RequestWrapper(localName = "AuthorizeGC", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.AuthorizeGC")
    @ResponseWrapper(localName = "AuthorizeGCResponse", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.AuthorizeGCResponse")
    public String authorizeGC(
        @WebParam(name = "accountNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        long accountNumber,
        @WebParam(name = "orderRef", targetNamespace = "http://external.payex.com/PxOrder/")
        String orderRef,
        @WebParam(name = "userType", targetNamespace = "http://external.payex.com/PxOrder/")
        int userType,
        @WebParam(name = "userRef", targetNamespace = "http://external.payex.com/PxOrder/")
        String userRef,
        @WebParam(name = "pan", targetNamespace = "http://external.payex.com/PxOrder/")
        String pan,
        @WebParam(name = "expireMonth", targetNamespace = "http://external.payex.com/PxOrder/")
        String expireMonth,
        @WebParam(name = "expireYear", targetNamespace = "http://external.payex.com/PxOrder/")
        String expireYear,
        @WebParam(name = "cvc", targetNamespace = "http://external.payex.com/PxOrder/")
        String cvc,
        @WebParam(name = "hash", targetNamespace = "http://external.payex.com/PxOrder/")
        String hash);

    /**
     * SaleGC
     * 
     * @param hash
     * @param expireYear
     * @param pan
     * @param userType
     * @param accountNumber
     * @param userRef
     * @param orderRef
     * @param expireMonth
     * @param cvc
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "SaleGC", action = "http://external.payex.com/PxOrder/SaleGC")
    @WebResult(name = "SaleGCResult", targetNamespace = "http://external.payex.com/PxOrder/")
    @RequestWrapper(localName = "SaleGC", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.SaleGC")
    @ResponseWrapper(localName = "SaleGCResponse", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.SaleGCResponse")
    public String saleGC(
        @WebParam(name = "accountNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        long accountNumber,
        @WebParam(name = "orderRef", targetNamespace = "http://external.payex.com/PxOrder/")
        String orderRef,
        @WebParam(name = "userType", targetNamespace = "http://external.payex.com/PxOrder/")
        int userType,
        @WebParam(name = "userRef", targetNamespace = "http://external.payex.com/PxOrder/")
        String userRef,
        @WebParam(name = "pan", targetNamespace = "http://external.payex.com/PxOrder/")
        String pan,
        @WebParam(name = "expireMonth", targetNamespace = "http://external.payex.com/PxOrder/")
        String expireMonth,
        @WebParam(name = "expireYear", targetNamespace = "http://external.payex.com/PxOrder/")
        String expireYear,
        @WebParam(name = "cvc", targetNamespace = "http://external.payex.com/PxOrder/")
        String cvc,
        @WebParam(name = "hash", targetNamespace = "http://external.payex.com/PxOrder/")
        String hash);

    /**
     * GetTransactionDetails2
     * 
     * @param hash
     * @param accountNumber
     * @param transactionNumber
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "GetTransactionDetails2", action = "http://external.payex.com/PxOrder/GetTransactionDetails2")
    @WebResult(name = "GetTransactionDetails2Result", targetNamespace = "http://external.payex.com/PxOrder/")
    @RequestWrapper(localName = "GetTransactionDetails2", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.GetTransactionDetails2")
    @ResponseWrapper(localName = "GetTransactionDetails2Response", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.GetTransactionDetails2Response")
    public String getTransactionDetails2(
        @WebParam(name = "accountNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        long accountNumber,
        @WebParam(name = "transactionNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        int transactionNumber,
        @WebParam(name = "hash", targetNamespace = "http://external.payex.com/PxOrder/")
        String hash);

    /**
     * GetTransactionDetails
     * 
     * @param hash
     * @param accountNumber
     * @param transactionRef
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "GetTransactionDetails", action = "http://external.payex.com/PxOrder/GetTransactionDetails")
    @WebResult(name = "GetTransactionDetailsResult", targetNamespace = "http://external.payex.com/PxOrder/")
    @RequestWrapper(localName = "GetTransactionDetails", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.GetTransactionDetails")
    @ResponseWrapper(localName = "GetTransactionDetailsResponse", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.GetTransactionDetailsResponse")
    public String getTransactionDetails(
        @WebParam(name = "accountNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        long accountNumber,
        @WebParam(name = "transactionRef", targetNamespace = "http://external.payex.com/PxOrder/")
        String transactionRef,
        @WebParam(name = "hash", targetNamespace = "http://external.payex.com/PxOrder/")
        String hash);

    /**
     * TransactionCheck2
     * 
     * @param hash
     * @param transactionNumber
     * @param accountNumber
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "TransactionCheck2", action = "http://external.payex.com/PxOrder/TransactionCheck2")
    @WebResult(name = "TransactionCheck2Result", targetNamespace = "http://external.payex.com/PxOrder/")
    @RequestWrapper(localName = "TransactionCheck2", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.TransactionCheck2")
    @ResponseWrapper(localName = "TransactionCheck2Response", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.TransactionCheck2Response")
    public String transactionCheck2(
        @WebParam(name = "accountNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        long accountNumber,
        @WebParam(name = "transactionNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        int transactionNumber,
        @WebParam(name = "hash", targetNamespace = "http://external.payex.com/PxOrder/")
        String hash);

    /**
     * AuthorizeInvoice
     * 
     * @param hash
     * @param accountNumber
     * @param customerPostNumber
     * @param customerCity
     * @param mediaDistribution
     * @param customerPhoneNumber
     * @param customerEmailAddress
     * @param userRef
     * @param orderRef
     * @param productCode
     * @param customerId
     * @param invoiceText
     * @param customerSosialSecurityNumber
     * @param customerCOAddress
     * @param dueDateExceeded
     * @param customerStreetAddress
     * @param customerCountry
     * @param userType
     * @param customerName
     * @param creditcheckRef
     * @param invoiceLayout
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "AuthorizeInvoice", action = "http://external.payex.com/PxOrder/AuthorizeInvoice")
    @WebResult(name = "AuthorizeInvoiceResult", targetNamespace = "http://external.payex.com/PxOrder/")
    @RequestWrapper(localName = "AuthorizeInvoice", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.AuthorizeInvoice")
    @ResponseWrapper(localName = "AuthorizeInvoiceResponse", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.AuthorizeInvoiceResponse")
    public String authorizeInvoice(
        @WebParam(name = "accountNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        long accountNumber,
        @WebParam(name = "orderRef", targetNamespace = "http://external.payex.com/PxOrder/")
        String orderRef,
        @WebParam(name = "userType", targetNamespace = "http://external.payex.com/PxOrder/")
        int userType,
        @WebParam(name = "userRef", targetNamespace = "http://external.payex.com/PxOrder/")
        String userRef,
        @WebParam(name = "invoiceText", targetNamespace = "http://external.payex.com/PxOrder/")
        String invoiceText,
        @WebParam(name = "mediaDistribution", targetNamespace = "http://external.payex.com/PxOrder/")
        int mediaDistribution,
        @WebParam(name = "customerId", targetNamespace = "http://external.payex.com/PxOrder/")
        String customerId,
        @WebParam(name = "customerName", targetNamespace = "http://external.payex.com/PxOrder/")
        String customerName,
        @WebParam(name = "customerPostNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        String customerPostNumber,
        @WebParam(name = "customerCity", targetNamespace = "http://external.payex.com/PxOrder/")
        String customerCity,
        @WebParam(name = "customerCountry", targetNamespace = "http://external.payex.com/PxOrder/")
        String customerCountry,
        @WebParam(name = "customerSosialSecurityNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        String customerSosialSecurityNumber,
        @WebParam(name = "customerPhoneNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        String customerPhoneNumber,
        @WebParam(name = "customerEmailAddress", targetNamespace = "http://external.payex.com/PxOrder/")
        String customerEmailAddress,
        @WebParam(name = "customerCOAddress", targetNamespace = "http://external.payex.com/PxOrder/")
        String customerCOAddress,
        @WebParam(name = "customerStreetAddress", targetNamespace = "http://external.payex.com/PxOrder/")
        String customerStreetAddress,
        @WebParam(name = "productCode", targetNamespace = "http://external.payex.com/PxOrder/")
        String productCode,
        @WebParam(name = "dueDateExceeded", targetNamespace = "http://external.payex.com/PxOrder/")
        String dueDateExceeded,
        @WebParam(name = "creditcheckRef", targetNamespace = "http://external.payex.com/PxOrder/")
        String creditcheckRef,
        @WebParam(name = "invoiceLayout", targetNamespace = "http://external.payex.com/PxOrder/")
        String invoiceLayout,
        @WebParam(name = "hash", targetNamespace = "http://external.payex.com/PxOrder/")
        String hash);

    /**
     * AuthorizeInvoiceLedger
     * 
     * @param hash
     * @param accountNumber
     * @param customerPostNumber
     * @param customerCity
     * @param mediaDistribution
     * @param customerPhoneNumber
     * @param customerEmailAddress
     * @param userRef
     * @param invoiceDate
     * @param orderRef
     * @param productCode
     * @param customerId
     * @param invoiceText
     * @param customerSosialSecurityNumber
     * @param customerCOAddress
     * @param invoiceNumber
     * @param customerStreetAddress
     * @param customerCountry
     * @param userType
     * @param customerName
     * @param dueDate
     * @param creditcheckRef
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "AuthorizeInvoiceLedger", action = "http://external.payex.com/PxOrder/AuthorizeInvoiceLedger")
    @WebResult(name = "AuthorizeInvoiceLedgerResult", targetNamespace = "http://external.payex.com/PxOrder/")
    @RequestWrapper(localName = "AuthorizeInvoiceLedger", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.AuthorizeInvoiceLedger")
    @ResponseWrapper(localName = "AuthorizeInvoiceLedgerResponse", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.AuthorizeInvoiceLedgerResponse")
    public String authorizeInvoiceLedger(
        @WebParam(name = "accountNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        long accountNumber,
        @WebParam(name = "orderRef", targetNamespace = "http://external.payex.com/PxOrder/")
        String orderRef,
        @WebParam(name = "userType", targetNamespace = "http://external.payex.com/PxOrder/")
        int userType,
        @WebParam(name = "userRef", targetNamespace = "http://external.payex.com/PxOrder/")
        String userRef,
        @WebParam(name = "invoiceText", targetNamespace = "http://external.payex.com/PxOrder/")
        String invoiceText,
        @WebParam(name = "mediaDistribution", targetNamespace = "http://external.payex.com/PxOrder/")
        int mediaDistribution,
        @WebParam(name = "customerId", targetNamespace = "http://external.payex.com/PxOrder/")
        String customerId,
        @WebParam(name = "customerName", targetNamespace = "http://external.payex.com/PxOrder/")
        String customerName,
        @WebParam(name = "customerPostNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        String customerPostNumber,
        @WebParam(name = "customerCity", targetNamespace = "http://external.payex.com/PxOrder/")
        String customerCity,
        @WebParam(name = "customerCountry", targetNamespace = "http://external.payex.com/PxOrder/")
        String customerCountry,
        @WebParam(name = "customerSosialSecurityNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        String customerSosialSecurityNumber,
        @WebParam(name = "customerPhoneNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        String customerPhoneNumber,
        @WebParam(name = "customerEmailAddress", targetNamespace = "http://external.payex.com/PxOrder/")
        String customerEmailAddress,
        @WebParam(name = "customerCOAddress", targetNamespace = "http://external.payex.com/PxOrder/")
        String customerCOAddress,
        @WebParam(name = "customerStreetAddress", targetNamespace = "http://external.payex.com/PxOrder/")
        String customerStreetAddress,
        @WebParam(name = "productCode", targetNamespace = "http://external.payex.com/PxOrder/")
        String productCode,
        @WebParam(name = "dueDate", targetNamespace = "http://external.payex.com/PxOrder/")
        String dueDate,
        @WebParam(name = "creditcheckRef", targetNamespace = "http://external.payex.com/PxOrder/")
        String creditcheckRef,
        @WebParam(name = "invoiceNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        int invoiceNumber,
        @WebParam(name = "invoiceDate", targetNamespace = "http://external.payex.com/PxOrder/")
        String invoiceDate,
        @WebParam(name = "hash", targetNamespace = "http://external.payex.com/PxOrder/")
        String hash);

    /**
     * Purchase invoice private
     * 
     * @param accountNumber
     * @param orderRef
     * @param customerRef
     * @param customerName
     * @param streetAddress
     * @param coAddress
     * @param postalCode
     * @param city
     * @param country
     * @param socialSecurityNumber
     * @param phoneNumber
     * @param email
     * @param productCode
     * @param creditcheckRef
     * @param mediaDistribution
     * @param invoiceText
     * @param invoiceDate
     * @param invoiceDueDays
     * @param invoiceNumber
     * @param invoiceLayout
     * @param hash
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "PurchaseInvoicePrivate", action = "http://external.payex.com/PxOrder/PurchaseInvoicePrivate")
    @WebResult(name = "PurchaseInvoicePrivateResult", targetNamespace = "http://external.payex.com/PxOrder/")
    @RequestWrapper(localName = "PurchaseInvoicePrivate", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.PurchaseInvoicePrivate")
    @ResponseWrapper(localName = "PurchaseInvoicePrivateResponse", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.PurchaseInvoicePrivateResponse")
    public String purchaseInvoicePrivate(
        @WebParam(name = "accountNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        long accountNumber,
        @WebParam(name = "orderRef", targetNamespace = "http://external.payex.com/PxOrder/")
        String orderRef,
        @WebParam(name = "customerRef", targetNamespace = "http://external.payex.com/PxOrder/")
        String customerRef,
        @WebParam(name = "customerName", targetNamespace = "http://external.payex.com/PxOrder/")
        String customerName,
        @WebParam(name = "streetAddress", targetNamespace = "http://external.payex.com/PxOrder/")
        String streetAddress,
        @WebParam(name = "coAddress", targetNamespace = "http://external.payex.com/PxOrder/")
        String coAddress,
        @WebParam(name = "postalCode", targetNamespace = "http://external.payex.com/PxOrder/")
        String postalCode,
        @WebParam(name = "city", targetNamespace = "http://external.payex.com/PxOrder/")
        String city,
        @WebParam(name = "country", targetNamespace = "http://external.payex.com/PxOrder/")
        String country,
        @WebParam(name = "socialSecurityNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        String socialSecurityNumber,
        @WebParam(name = "phoneNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        String phoneNumber,
        @WebParam(name = "email", targetNamespace = "http://external.payex.com/PxOrder/")
        String email,
        @WebParam(name = "productCode", targetNamespace = "http://external.payex.com/PxOrder/")
        String productCode,
        @WebParam(name = "creditcheckRef", targetNamespace = "http://external.payex.com/PxOrder/")
        String creditcheckRef,
        @WebParam(name = "mediaDistribution", targetNamespace = "http://external.payex.com/PxOrder/")
        int mediaDistribution,
        @WebParam(name = "invoiceText", targetNamespace = "http://external.payex.com/PxOrder/")
        String invoiceText,
        @WebParam(name = "invoiceDate", targetNamespace = "http://external.payex.com/PxOrder/")
        String invoiceDate,
        @WebParam(name = "invoiceDueDays", targetNamespace = "http://external.payex.com/PxOrder/")
        short invoiceDueDays,
        @WebParam(name = "invoiceNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        int invoiceNumber,
        @WebParam(name = "invoiceLayout", targetNamespace = "http://external.payex.com/PxOrder/")
        String invoiceLayout,
        @WebParam(name = "hash", targetNamespace = "http://external.payex.com/PxOrder/")
        String hash);

    /**
     * Purchase invoice corporate
     * 
     * @param accountNumber
     * @param orderRef
     * @param companyRef
     * @param companyName
     * @param streetAddress
     * @param coAddress
     * @param postalCode
     * @param city
     * @param country
     * @param organizationNumber
     * @param phoneNumber
     * @param email
     * @param productCode
     * @param creditcheckRef
     * @param mediaDistribution
     * @param invoiceText
     * @param invoiceDate
     * @param invoiceDueDays
     * @param invoiceNumber
     * @param invoiceLayout
     * @param hash
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "PurchaseInvoiceCorporate", action = "http://external.payex.com/PxOrder/PurchaseInvoiceCorporate")
    @WebResult(name = "PurchaseInvoiceCorporateResult", targetNamespace = "http://external.payex.com/PxOrder/")
    @RequestWrapper(localName = "PurchaseInvoiceCorporate", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.PurchaseInvoiceCorporate")
    @ResponseWrapper(localName = "PurchaseInvoiceCorporateResponse", targetNamespace = "http://external.payex.com/PxOrder/", className = "com.dorviren.clublead.plugins.ext.impl.pos.payex.order.PurchaseInvoiceCorporateResponse")
    public String purchaseInvoiceCorporate(
        @WebParam(name = "accountNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        long accountNumber,
        @WebParam(name = "orderRef", targetNamespace = "http://external.payex.com/PxOrder/")
        String orderRef,
        @WebParam(name = "companyRef", targetNamespace = "http://external.payex.com/PxOrder/")
        String companyRef,
        @WebParam(name = "companyName", targetNamespace = "http://external.payex.com/PxOrder/")
        String companyName,
        @WebParam(name = "streetAddress", targetNamespace = "http://external.payex.com/PxOrder/")
        String streetAddress,
        @WebParam(name = "coAddress", targetNamespace = "http://external.payex.com/PxOrder/")
        String coAddress,
        @WebParam(name = "postalCode", targetNamespace = "http://external.payex.com/PxOrder/")
        String postalCode,
        @WebParam(name = "city", targetNamespace = "http://external.payex.com/PxOrder/")
        String city,
        @WebParam(name = "country", targetNamespace = "http://external.payex.com/PxOrder/")
        String country,
        @WebParam(name = "organizationNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        String organizationNumber,
        @WebParam(name = "phoneNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        String phoneNumber,
        @WebParam(name = "email", targetNamespace = "http://external.payex.com/PxOrder/")
        String email,
        @WebParam(name = "productCode", targetNamespace = "http://external.payex.com/PxOrder/")
        String productCode,
        @WebParam(name = "creditcheckRef", targetNamespace = "http://external.payex.com/PxOrder/")
        String creditcheckRef,
        @WebParam(name = "mediaDistribution", targetNamespace = "http://external.payex.com/PxOrder/")
        int mediaDistribution,
        @WebParam(name = "invoiceText", targetNamespace = "http://external.payex.com/PxOrder/")
        String invoiceText,
        @WebParam(name = "invoiceDate", targetNamespace = "http://external.payex.com/PxOrder/")
        String invoiceDate,
        @WebParam(name = "invoiceDueDays", targetNamespace = "http://external.payex.com/PxOrder/")
        short invoiceDueDays,
        @WebParam(name = "invoiceNumber", targetNamespace = "http://external.payex.com/PxOrder/")
        int invoiceNumber,
        @WebParam(name = "invoiceLayout", targetNamespace = "http://external.payex.com/PxOrder/")
        String invoiceLayout,
        @WebParam(name = "hash", targetNamespace = "http://external.payex.com/PxOrder/")
        String hash);

}
