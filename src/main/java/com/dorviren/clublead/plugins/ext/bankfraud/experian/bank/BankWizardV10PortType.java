/*
 * Declares the remote SOAP operations as a JAX-WS service endpoint interface, and the client proxy
 * returned by BankWizardV10Service implements it at run time. Each method takes exactly one
 * request object and returns one response object. Because of the bare parameter style, each of
 * those objects is the whole message body element. For every operation, the SOAP action, the
 * operation name and the request and response element names share one stem. The element names are
 * qualified by a namespace that differs from the interface's own target namespace by a trailing
 * version suffix.
 */
package com.dorviren.clublead.plugins.ext.bankfraud.experian.bank;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

/**
 * The name and target namespace here must agree with the port type in the service description.
 * They must also agree with the namespace the service class uses in its QNames, or the proxy
 * cannot be bound. The bare binding set at interface level applies to every method below.
 */
@WebService(targetNamespace = "http://experianpayments.com/bankwizard/wsdl/BankWizardService-v1", name = "BankWizard_v1_0_PortType")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface BankWizardV10PortType {

    /**
     * The element name, the part name and the Java parameter all carry the same request name. The
     * action value is what is sent as the SOAP action, so renaming the Java method alone leaves
     * the wire contract unchanged.
     */
    @WebResult(name = "GetCountriesResponse", targetNamespace = "http://experianpayments.com/bankwizard/wsdl/BankWizardService-v1-0", partName = "GetCountriesResponse")
    @WebMethod(operationName = "GetCountries", action = "GetCountries")
    public GetCountriesResponse getCountries(
            @WebParam(partName = "GetCountriesRequest", name = "GetCountriesRequest", targetNamespace = "http://experianpayments.com/bankwizard/wsdl/BankWizardService-v1-0") GetCountriesRequest getCountriesRequest);

    /**
     * The returned object is built by JAXB from the named response element, so its classes must
     * stay in step with that element's schema.
     */
    @WebResult(name = "GetCountryInputResponse", targetNamespace = "http://experianpayments.com/bankwizard/wsdl/BankWizardService-v1-0", partName = "GetCountryInputResponse")
    @WebMethod(operationName = "GetCountryInput", action = "GetCountryInput")
    public GetCountryInputResponse getCountryInput(
            @WebParam(partName = "GetCountryInputRequest", name = "GetCountryInputRequest", targetNamespace = "http://experianpayments.com/bankwizard/wsdl/BankWizardService-v1-0") GetCountryInputRequest getCountryInputRequest);

    /**
     * ValidateIBAN and Validate are separate operations with separate request types. Each method
     * is bound to its own element name and action, so their request objects are not
     * interchangeable.
     */
    @WebResult(name = "ValidateIBANResponse", targetNamespace = "http://experianpayments.com/bankwizard/wsdl/BankWizardService-v1-0", partName = "ValidateIBANResponse")
    @WebMethod(operationName = "ValidateIBAN", action = "ValidateIBAN")
    public ValidateIBANResponse validateIBAN(
            @WebParam(partName = "ValidateIBANRequest", name = "ValidateIBANRequest", targetNamespace = "http://experianpayments.com/bankwizard/wsdl/BankWizardService-v1-0") ValidateIBANRequest validateIBANRequest);

    @WebResult(name = "ValidateResponse", targetNamespace = "http://experianpayments.com/bankwizard/wsdl/BankWizardService-v1-0", partName = "ValidateResponse")
    @WebMethod(operationName = "Validate", action = "Validate")
    public ValidateResponse validate(
            @WebParam(partName = "ValidateRequest", name = "ValidateRequest", targetNamespace = "http://experianpayments.com/bankwizard/wsdl/BankWizardService-v1-0") ValidateRequest validateRequest);

    /**
     * Verify has the same one-in, one-out shape as Validate but its own request and response
     * classes. A change to one pair does not carry over to the other.
     */
    @WebResult(name = "VerifyResponse", targetNamespace = "http://experianpayments.com/bankwizard/wsdl/BankWizardService-v1-0", partName = "VerifyResponse")
    @WebMethod(operationName = "Verify", action = "Verify")
    public VerifyResponse verify(
            @WebParam(partName = "VerifyRequest", name = "VerifyRequest", targetNamespace = "http://experianpayments.com/bankwizard/wsdl/BankWizardService-v1-0") VerifyRequest verifyRequest);

    @WebResult(name = "GetBranchDataResponse", targetNamespace = "http://experianpayments.com/bankwizard/wsdl/BankWizardService-v1-0", partName = "GetBranchDataResponse")
    @WebMethod(operationName = "GetBranchData", action = "GetBranchData")
    public GetBranchDataResponse getBranchData(
            @WebParam(partName = "GetBranchDataRequest", name = "GetBranchDataRequest", targetNamespace = "http://experianpayments.com/bankwizard/wsdl/BankWizardService-v1-0") GetBranchDataRequest getBranchDataRequest);

    /**
     * The Java method keeps the all-capital spelling from the operation name. The operation is
     * selected by the action string and the element name, not by the method name.
     */
    @WebResult(name = "GetSWIFTDataResponse", targetNamespace = "http://experianpayments.com/bankwizard/wsdl/BankWizardService-v1-0", partName = "GetSWIFTDataResponse")
    @WebMethod(operationName = "GetSWIFTData", action = "GetSWIFTData")
    public GetSWIFTDataResponse getSWIFTData(
            @WebParam(partName = "GetSWIFTDataRequest", name = "GetSWIFTDataRequest", targetNamespace = "http://experianpayments.com/bankwizard/wsdl/BankWizardService-v1-0") GetSWIFTDataRequest getSWIFTDataRequest);

    @WebResult(name = "GetSEPADataResponse", targetNamespace = "http://experianpayments.com/bankwizard/wsdl/BankWizardService-v1-0", partName = "GetSEPADataResponse")
    @WebMethod(operationName = "GetSEPAData", action = "GetSEPAData")
    public GetSEPADataResponse getSEPAData(
            @WebParam(partName = "GetSEPADataRequest", name = "GetSEPADataRequest", targetNamespace = "http://experianpayments.com/bankwizard/wsdl/BankWizardService-v1-0") GetSEPADataRequest getSEPADataRequest);

    /**
     * The element names for this operation must keep exactly this spelling, because they are
     * matched against the service schema.
     */
    @WebResult(name = "GetFasterPaymentsDataResponse", targetNamespace = "http://experianpayments.com/bankwizard/wsdl/BankWizardService-v1-0", partName = "GetFasterPaymentsDataResponse")
    @WebMethod(operationName = "GetFasterPaymentsData", action = "GetFasterPaymentsData")
    public GetFasterPaymentsDataResponse getFasterPaymentsData(
            @WebParam(partName = "GetFasterPaymentsDataRequest", name = "GetFasterPaymentsDataRequest", targetNamespace = "http://experianpayments.com/bankwizard/wsdl/BankWizardService-v1-0") GetFasterPaymentsDataRequest getFasterPaymentsDataRequest);

    /**
     * GetAdditionalData follows the same bare pattern, with GetAdditionalDataRequest as the only
     * body element sent.
     */
    @WebResult(name = "GetAdditionalDataResponse", targetNamespace = "http://experianpayments.com/bankwizard/wsdl/BankWizardService-v1-0", partName = "GetAdditionalDataResponse")
    @WebMethod(operationName = "GetAdditionalData", action = "GetAdditionalData")
    public GetAdditionalDataResponse getAdditionalData(
            @WebParam(partName = "GetAdditionalDataRequest", name = "GetAdditionalDataRequest", targetNamespace = "http://experianpayments.com/bankwizard/wsdl/BankWizardService-v1-0") GetAdditionalDataRequest getAdditionalDataRequest);
}
