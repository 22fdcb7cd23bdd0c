package com.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.card;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

/**
 * Port for validating and matching credit and debit cards.
 * 
 */
@WebService(name = "BankWizardCard_v1_0_PortType", targetNamespace = "http://experianpayments.com/bankwizardcard/wsdl/BankWizardCardService-v1")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface BankWizardCardV10PortType {


    /**
     * 
     * @param parameter
     * @return
     *     returns ValidateCardDetailsResponse
     */
    @WebMethod(operationName = "ValidateCardDetails", action = "ValidateCardDetails")
    @WebResult(name = "ValidateCardDetailsResponse", targetNamespace = "http://experianpayments.com/bankwizardcard/wsdl/BankWizardCardService-v1-0", partName = "ValidateCardDetailsResponse")
    public ValidateCardDetailsResponse validateCardDetails(
        @WebParam(name = "ValidateCardDetailsRequest", targetNamespace = "http://experianpayments.com/bankwizardcard/wsdl/BankWizardCardService-v1-0", partName = "ValidateCardDetailsRequest")
        ValidateCardDetailsRequest parameter);

    /**
     * 
     * @param parameter
     * @return
     *     returns MatchDebitCardDetailsResponse
     */
    @WebMethod(operationName = "MatchDebitCardDetails", action = "MatchDebitCardDetails")
    @WebResult(name = "MatchDebitCardDetailsResponse", targetNamespace = "http://experianpayments.com/bankwizardcard/wsdl/BankWizardCardService-v1-0", partName = "MatchDebitCardDetailsResponse")
    public MatchDebitCardDetailsResponse matchDebitCardDetails(
        @WebParam(name = "MatchDebitCardDetailsRequest", targetNamespace = "http://experianpayments.com/bankwizardcard/wsdl/BankWizardCardService-v1-0", partName = "MatchDebitCardDetailsRequest")
        MatchDebitCardDetailsRequest parameter);

    /**
     * 
     * @param parameter
     * @return
     *     returns VerifyAvsCvvResponse
     */
    @WebMethod(operationName = "VerifyAvsCvv", action = "VerifyAvsCvv")
    @WebResult(name = "VerifyAvsCvvResponse", targetNamespace = "http://experianpayments.com/bankwizardcard/wsdl/BankWizardCardService-v1-0", partName = "VerifyAvsCvvResponse")
    public VerifyAvsCvvResponse verifyAvsCvv(
        @WebParam(name = "VerifyAvsCvvRequest", targetNamespace = "http://experianpayments.com/bankwizardcard/wsdl/BankWizardCardService-v1-0", partName = "VerifyAvsCvvRequest")
        VerifyAvsCvvRequest parameter);

}
