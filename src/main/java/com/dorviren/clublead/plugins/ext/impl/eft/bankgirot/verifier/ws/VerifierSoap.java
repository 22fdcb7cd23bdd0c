package com.dorviren.clublead.plugins.ext.impl.eft.bankgirot.verifier.ws;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * Port interface of the Bankgirot Verifier web service.
 * 
 */
@WebService(name = "VerifierSoap", targetNamespace = "http://formpipe.se/webservices")
public interface VerifierSoap {


    /**
     * 
     * @param signatureID
     * @return
     *     returns SignatureInfo
     */
    @WebMethod(operationName = "GetSignatureInfo", action = "http://formpipe.se/webservices/GetSignatureInfo")
    @WebResult(name = "GetSignatureInfoResult", targetNamespace = "http://formpipe.se/webservices")
    @RequestWrapper(localName = "GetSignatureInfo", targetNamespace = "http://formpipe.se/webservices", className = "com.dorviren.clublead.plugins.ext.impl.eft.bankgirot.verifier.ws.GetSignatureInfo")
    @ResponseWrapper(localName = "GetSignatureInfoResponse", targetNamespace = "http://formpipe.se/webservices", className = "com.dorviren.clublead.plugins.ext.impl.eft.bankgirot.verifier.ws.GetSignatureInfoResponse")
    public SignatureInfo getSignatureInfo(
        @WebParam(name = "signatureID", targetNamespace = "http://formpipe.se/webservices")
        int signatureID);

    /**
     * 
     * @param signature
     * @param type
     * @param data
     * @param bidNonce
     * @return
     *     returns int
     */
    @WebMethod(operationName = "StoreSignature", action = "http://formpipe.se/webservices/StoreSignature")
    @WebResult(name = "StoreSignatureResult", targetNamespace = "http://formpipe.se/webservices")
    @RequestWrapper(localName = "StoreSignature", targetNamespace = "http://formpipe.se/webservices", className = "com.dorviren.clublead.plugins.ext.impl.eft.bankgirot.verifier.ws.StoreSignature")
    @ResponseWrapper(localName = "StoreSignatureResponse", targetNamespace = "http://formpipe.se/webservices", className = "com.dorviren.clublead.plugins.ext.impl.eft.bankgirot.verifier.ws.StoreSignatureResponse")
    public int storeSignature(
        @WebParam(name = "signature", targetNamespace = "http://formpipe.se/webservices")
        String signature,
        @WebParam(name = "type", targetNamespace = "http://formpipe.se/webservices")
        SignatureType type,
        @WebParam(name = "data", targetNamespace = "http://formpipe.se/webservices")
        String data,
        @WebParam(name = "bidNonce", targetNamespace = "http://formpipe.se/webservices")
        String bidNonce);

    /**
     * 
     * @param personnummer
     * @param signatureID
     * @return
     *     returns int
     */
    @WebMethod(operationName = "VerifySignature", action = "http://formpipe.se/webservices/VerifySignature")
    @WebResult(name = "VerifySignatureResult", targetNamespace = "http://formpipe.se/webservices")
    @RequestWrapper(localName = "VerifySignature", targetNamespace = "http://formpipe.se/webservices", className = "com.dorviren.clublead.plugins.ext.impl.eft.bankgirot.verifier.ws.VerifySignature")
    @ResponseWrapper(localName = "VerifySignatureResponse", targetNamespace = "http://formpipe.se/webservices", className = "com.dorviren.clublead.plugins.ext.impl.eft.bankgirot.verifier.ws.VerifySignatureResponse")
    public int verifySignature(
        @WebParam(name = "signatureID", targetNamespace = "http://formpipe.se/webservices")
        int signatureID,
        @WebParam(name = "personnummer", targetNamespace = "http://formpipe.se/webservices")
        String personnummer);

}
