/*
 * Declares the SOAP client contract for a remote bank-details service with ten operations, each
 * taking one request object and returning one response object. The binding uses the default
 * document style with BARE parameters, so each request object is marshalled as the whole SOAP body
 * element and each result is unmarshalled from the body element named in its @WebResult. Callers
 * obtain an implementation from BankWizardV10Service.getBankWizardV100Port rather than
 * implementing this interface. The interface itself imposes no order between the operations.
 */
package comcom.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.bank;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

/**
 * The service namespace here ends in -v1, while every request and response element below is
 * qualified by the -v1-0 namespace. The runtime matches body elements by both name and namespace,
 * so editing either string changes what is sent and which responses are recognised.
 */
@WebService(targetNamespace = "http://experianpayments.com/bankwizard/wsdl/BankWizardService-v1", name = "BankWizard_v1_0_PortType")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface BankWizardV10PortType {


    @WebResult(name = "GetCountriesResponse", targetNamespace = "http://experianpayments.com/bankwizard/wsdl/BankWizardService-v1-0", partName = "GetCountriesResponse")
    @WebMethod(operationName = "GetCountries", action = "GetCountries")
    public GetCountriesResponse getCountries(
        @WebParam(partName = "GetCountriesRequest", name = "GetCountriesRequest", targetNamespace = "http://experianpayments.com/bankwizard/wsdl/BankWizardService-v1-0")
        GetCountriesRequest getCountriesRequest
    );

    /**
     * This follows the same pattern as getCountries. The return type fixes the Java class to
     * unmarshall into, and the runtime expects a body element GetCountryInputResponse in the -v1-0
     * namespace.
     */
    @WebResult(name = "GetCountryInputResponse", targetNamespace = "http://experianpayments.com/bankwizard/wsdl/BankWizardService-v1-0", partName = "GetCountryInputResponse")
    @WebMethod(operationName = "GetCountryInput", action = "GetCountryInput")
    public GetCountryInputResponse getCountryInput(
        @WebParam(partName = "GetCountryInputRequest", name = "GetCountryInputRequest", targetNamespace = "http://experianpayments.com/bankwizard/wsdl/BankWizardService-v1-0")
        GetCountryInputRequest getCountryInputRequest
    );

    /**
     * This is a separate operation from validate, with its own request and response element names.
     * Renaming either element in the annotations breaks matching with the server's messages.
     */
    @WebResult(name = "ValidateIBANResponse", targetNamespace = "http://experianpayments.com/bankwizard/wsdl/BankWizardService-v1-0", partName = "ValidateIBANResponse")
    @WebMethod(operationName = "ValidateIBAN", action = "ValidateIBAN")
    public ValidateIBANResponse validateIBAN(
        @WebParam(partName = "ValidateIBANRequest", name = "ValidateIBANRequest", targetNamespace = "http://experianpayments.com/bankwizard/wsdl/BankWizardService-v1-0")
        ValidateIBANRequest validateIBANRequest
    );

    /**
     * The parameter is the only body content, so anything the request needs must already be set on
     * validateRequest before the call.
     */
    @WebResult(name = "ValidateResponse", targetNamespace = "http://experianpayments.com/bankwizard/wsdl/BankWizardService-v1-0", partName = "ValidateResponse")
    @WebMethod(operationName = "Validate", action = "Validate")
    public ValidateResponse validate(
        @WebParam(partName = "ValidateRequest", name = "ValidateRequest", targetNamespace = "http://experianpayments.com/bankwizard/wsdl/BankWizardService-v1-0")
        ValidateRequest validateRequest
    );

    /**
     * The action string Verify is sent as the SOAP action for this call. The response is read from
     * the VerifyResponse element.
     */
    @WebResult(name = "VerifyResponse", targetNamespace = "http://experianpayments.com/bankwizard/wsdl/BankWizardService-v1-0", partName = "VerifyResponse")
    @WebMethod(operationName = "Verify", action = "Verify")
    public VerifyResponse verify(
        @WebParam(partName = "VerifyRequest", name = "VerifyRequest", targetNamespace = "http://experianpayments.com/bankwizard/wsdl/BankWizardService-v1-0")
        VerifyRequest verifyRequest
    );

    /**
     * A GetBranchDataRequest is sent and a GetBranchDataResponse is read back under the -v1-0
     * namespace, like every operation in this interface.
     */
    @WebResult(name = "GetBranchDataResponse", targetNamespace = "http://experianpayments.com/bankwizard/wsdl/BankWizardService-v1-0", partName = "GetBranchDataResponse")
    @WebMethod(operationName = "GetBranchData", action = "GetBranchData")
    public GetBranchDataResponse getBranchData(
        @WebParam(partName = "GetBranchDataRequest", name = "GetBranchDataRequest", targetNamespace = "http://experianpayments.com/bankwizard/wsdl/BankWizardService-v1-0")
        GetBranchDataRequest getBranchDataRequest
    );

    /**
     * The element names here are case-sensitive and must keep the exact spelling GetSWIFTData...;
     * a different case would not match.
     */
    @WebResult(name = "GetSWIFTDataResponse", targetNamespace = "http://experianpayments.com/bankwizard/wsdl/BankWizardService-v1-0", partName = "GetSWIFTDataResponse")
    @WebMethod(operationName = "GetSWIFTData", action = "GetSWIFTData")
    public GetSWIFTDataResponse getSWIFTData(
        @WebParam(partName = "GetSWIFTDataRequest", name = "GetSWIFTDataRequest", targetNamespace = "http://experianpayments.com/bankwizard/wsdl/BankWizardService-v1-0")
        GetSWIFTDataRequest getSWIFTDataRequest
    );

    /**
     * Name of method: getSEPAData
     */
    @WebResult(name = "GetSEPADataResponse", targetNamespace = "http://experianpayments.com/bankwizard/wsdl/BankWizardService-v1-0", partName = "GetSEPADataResponse")
    @WebMethod(operationName = "GetSEPAData", action = "GetSEPAData")
    public GetSEPADataResponse getSEPAData(
        @WebParam(partName = "GetSEPADataRequest", name = "GetSEPADataRequest", targetNamespace = "http://experianpayments.com/bankwizard/wsdl/BankWizardService-v1-0")
        GetSEPADataRequest getSEPADataRequest
    );

    /**
     * Name of method: getFasterPaymentsData
     */
    @WebResult(name = "GetFasterPaymentsDataResponse", targetNamespace = "http://experianpayments.com/bankwizard/wsdl/BankWizardService-v1-0", partName = "GetFasterPaymentsDataResponse")
    @WebMethod(operationName = "GetFasterPaymentsData", action = "GetFasterPaymentsData")
    public GetFasterPaymentsDataResponse getFasterPaymentsData(
        @WebParam(partName = "GetFasterPaymentsDataRequest", name = "GetFasterPaymentsDataRequest", targetNamespace = "http://experianpayments.com/bankwizard/wsdl/BankWizardService-v1-0")
        GetFasterPaymentsDataRequest getFasterPaymentsDataRequest
    );

    /**
     * Name of method: getAdditionalData
     */
    @WebResult(name = "GetAdditionalDataResponse", targetNamespace = "http://experianpayments.com/bankwizard/wsdl/BankWizardService-v1-0", partName = "GetAdditionalDataResponse")
    @WebMethod(operationName = "GetAdditionalData", action = "GetAdditionalData")
    public GetAdditionalDataResponse getAdditionalData(
        @WebParam(partName = "GetAdditionalDataRequest", name = "GetAdditionalDataRequest", targetNamespace = "http://experianpayments.com/bankwizard/wsdl/BankWizardService-v1-0")
        GetAdditionalDataRequest getAdditionalDataRequest
    );
}
