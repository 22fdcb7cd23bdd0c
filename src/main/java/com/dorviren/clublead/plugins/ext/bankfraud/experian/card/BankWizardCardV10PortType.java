/*
 * Declares the SOAP operations of the card-checking web service as a JAX-WS endpoint interface.
 * Each of the three methods takes one request object and returns one response object. With BARE
 * parameter style, that single object is the whole message body part instead of being wrapped in
 * an operation element. A proxy for this interface comes from BankWizardCardV10Service.
 */
package com.dorviren.clublead.plugins.ext.bankfraud.experian.card;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

/**
 * The port type's own namespace ends in "-v1", while every request and response part below is
 * qualified with "-v1-0"; both must match the service's WSDL.
 */
@WebService(targetNamespace = "http://experianpayments.com/bankwizardcard/wsdl/BankWizardCardService-v1", name = "BankWizardCard_v1_0_PortType")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface BankWizardCardV10PortType {

    /**
     * Sends ValidateCardDetailsRequest with SOAP action ValidateCardDetails and returns the
     * unmarshalled ValidateCardDetailsResponse.
     */
    @WebResult(name = "ValidateCardDetailsResponse", targetNamespace = "http://experianpayments.com/bankwizardcard/wsdl/BankWizardCardService-v1-0", partName = "ValidateCardDetailsResponse")
    @WebMethod(operationName = "ValidateCardDetails", action = "ValidateCardDetails")
    public ValidateCardDetailsResponse validateCardDetails(
            @WebParam(partName = "ValidateCardDetailsRequest", name = "ValidateCardDetailsRequest", targetNamespace = "http://experianpayments.com/bankwizardcard/wsdl/BankWizardCardService-v1-0") ValidateCardDetailsRequest validateCardDetailsRequest);

    /**
     * Same pattern for debit cards: only the operation, action and part names change.
     */
    @WebResult(name = "MatchDebitCardDetailsResponse", targetNamespace = "http://experianpayments.com/bankwizardcard/wsdl/BankWizardCardService-v1-0", partName = "MatchDebitCardDetailsResponse")
    @WebMethod(operationName = "MatchDebitCardDetails", action = "MatchDebitCardDetails")
    public MatchDebitCardDetailsResponse matchDebitCardDetails(
            @WebParam(partName = "MatchDebitCardDetailsRequest", name = "MatchDebitCardDetailsRequest", targetNamespace = "http://experianpayments.com/bankwizardcard/wsdl/BankWizardCardService-v1-0") MatchDebitCardDetailsRequest matchDebitCardDetailsRequest);

    /**
     * Sends VerifyAvsCvvRequest and returns VerifyAvsCvvResponse, bound the same way as the other
     * two operations.
     */
    @WebResult(name = "VerifyAvsCvvResponse", targetNamespace = "http://experianpayments.com/bankwizardcard/wsdl/BankWizardCardService-v1-0", partName = "VerifyAvsCvvResponse")
    @WebMethod(operationName = "VerifyAvsCvv", action = "VerifyAvsCvv")
    public VerifyAvsCvvResponse verifyAvsCvv(
            @WebParam(partName = "VerifyAvsCvvRequest", name = "VerifyAvsCvvRequest", targetNamespace = "http://experianpayments.com/bankwizardcard/wsdl/BankWizardCardService-v1-0") VerifyAvsCvvRequest verifyAvsCvvRequest);
}
