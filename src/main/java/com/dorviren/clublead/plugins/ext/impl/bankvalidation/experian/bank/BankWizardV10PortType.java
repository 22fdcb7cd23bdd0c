/*
 * Declares ten remote bank-account operations, one Java method each: GetCountries,
 * GetCountryInput, ValidateIBAN, Validate, Verify, GetBranchData, GetSWIFTData, GetSEPAData,
 * GetFasterPaymentsData and GetAdditionalData. BankWizardV10Service.getBankWizardV100Port returns
 * a proxy that implements it. Each method call becomes one synchronous request whose body is the
 * given request object, and the reply is unmarshalled into the matching response class. Nothing at
 * this level links one call to another.
 */
package com.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.bank;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

/**
 * The interface namespace ends in -v1, while every request and response element uses the namespace
 * ending in -v1-0. These annotation strings, not the Java names, are what is sent and matched, so
 * each must agree with the service schema. BARE style makes the request object the whole body
 * element with no added wrapper, and each SOAPAction equals the operation name.
 */
@WebService(targetNamespace = "http://experianpayments.com/bankwizard/wsdl/BankWizardService-v1", name = "BankWizard_v1_0_PortType")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface BankWizardV10PortType {

	/**
	 * Returns a list of all supported countries.
	 * 
	 * @param getCountriesRequest
	 * @return returns GetCountriesResponse
	 */
	@WebMethod(operationName = "GetCountries", action = "GetCountries")
	@WebResult(name = "GetCountriesResponse", targetNamespace = "http://experianpayments.com/bankwizard/wsdl/BankWizardService-v1-0", partName = "GetCountriesResponse")
	public GetCountriesResponse getCountries(
			@WebParam(partName = "GetCountriesRequest", name = "GetCountriesRequest", targetNamespace = "http://experianpayments.com/bankwizard/wsdl/BankWizardService-v1-0") GetCountriesRequest getCountriesRequest);

	/**
	 * Retrieves data about a country and how validation checks would be
	 * conducted for that country.
	 * 
	 * @param getCountryInputRequest
	 * @return returns GetCountryInputResponse
	 */
	@WebMethod(operationName = "GetCountryInput", action = "GetCountryInput")
	@WebResult(name = "GetCountryInputResponse", targetNamespace = "http://experianpayments.com/bankwizard/wsdl/BankWizardService-v1-0", partName = "GetCountryInputResponse")
	public GetCountryInputResponse getCountryInput(
			@WebParam(partName = "GetCountryInputRequest", name = "GetCountryInputRequest", targetNamespace = "http://experianpayments.com/bankwizard/wsdl/BankWizardService-v1-0") GetCountryInputRequest getCountryInputRequest);

	/**
	 * Validates the format of an IBAN.
	 * 
	 * @param validateIBANRequest
	 * @return returns ValidateIBANResponse
	 */
	@WebMethod(operationName = "ValidateIBAN", action = "ValidateIBAN")
	@WebResult(name = "ValidateIBANResponse", targetNamespace = "http://experianpayments.com/bankwizard/wsdl/BankWizardService-v1-0", partName = "ValidateIBANResponse")
	public ValidateIBANResponse validateIBAN(
			@WebParam(partName = "ValidateIBANRequest", name = "ValidateIBANRequest", targetNamespace = "http://experianpayments.com/bankwizard/wsdl/BankWizardService-v1-0") ValidateIBANRequest validateIBANRequest);

	/**
	 * Validates a single bank account for a specified country.
	 * 
	 * @param validateRequest
	 * @return returns ValidateResponse
	 */
	@WebMethod(operationName = "Validate", action = "Validate")
	@WebResult(name = "ValidateResponse", targetNamespace = "http://experianpayments.com/bankwizard/wsdl/BankWizardService-v1-0", partName = "ValidateResponse")
	public ValidateResponse validate(
			@WebParam(partName = "ValidateRequest", name = "ValidateRequest", targetNamespace = "http://experianpayments.com/bankwizard/wsdl/BankWizardService-v1-0") ValidateRequest validateRequest);

	/**
	 * Verify follows the same pattern as Validate: the VerifyRequest becomes the body element
	 * VerifyRequest, and the VerifyResponse element of the reply is unmarshalled into
	 * VerifyResponse. Renaming the Java method leaves the message format unchanged, because
	 * operationName and the WebParam and WebResult names fix what is sent and expected.
	 */
	@WebMethod(operationName = "Verify", action = "Verify")
	@WebResult(name = "VerifyResponse", targetNamespace = "http://experianpayments.com/bankwizard/wsdl/BankWizardService-v1-0", partName = "VerifyResponse")
	public VerifyResponse verify(
			@WebParam(partName = "VerifyRequest", name = "VerifyRequest", targetNamespace = "http://experianpayments.com/bankwizard/wsdl/BankWizardService-v1-0") VerifyRequest verifyRequest);

	/**
	 * Retrieves detailed information about a specified branch.
	 * 
	 * @param getBranchDataRequest
	 * @return returns GetBranchDataResponse
	 */
	@WebMethod(operationName = "GetBranchData", action = "GetBranchData")
	@WebResult(name = "GetBranchDataResponse", targetNamespace = "http://experianpayments.com/bankwizard/wsdl/BankWizardService-v1-0", partName = "GetBranchDataResponse")
	public GetBranchDataResponse getBranchData(
			@WebParam(partName = "GetBranchDataRequest", name = "GetBranchDataRequest", targetNamespace = "http://experianpayments.com/bankwizard/wsdl/BankWizardService-v1-0") GetBranchDataRequest getBranchDataRequest);

	/**
	 * Retrieves SWIFT data about a specified branch.
	 * 
	 * @param getSWIFTDataRequest
	 * @return returns GetSWIFTDataResponse
	 */
	@WebMethod(operationName = "GetSWIFTData", action = "GetSWIFTData")
	@WebResult(name = "GetSWIFTDataResponse", targetNamespace = "http://experianpayments.com/bankwizard/wsdl/BankWizardService-v1-0", partName = "GetSWIFTDataResponse")
	public GetSWIFTDataResponse getSWIFTData(
			@WebParam(partName = "GetSWIFTDataRequest", name = "GetSWIFTDataRequest", targetNamespace = "http://experianpayments.com/bankwizard/wsdl/BankWizardService-v1-0") GetSWIFTDataRequest getSWIFTDataRequest);

	/**
	 * Retrieves SEPA data about a specified branch.
	 * 
	 * @param getSEPADataRequest
	 * @return returns GetSEPADataResponse
	 */
	@WebMethod(operationName = "GetSEPAData", action = "GetSEPAData")
	@WebResult(name = "GetSEPADataResponse", targetNamespace = "http://experianpayments.com/bankwizard/wsdl/BankWizardService-v1-0", partName = "GetSEPADataResponse")
	public GetSEPADataResponse getSEPAData(
			@WebParam(partName = "GetSEPADataRequest", name = "GetSEPADataRequest", targetNamespace = "http://experianpayments.com/bankwizard/wsdl/BankWizardService-v1-0") GetSEPADataRequest getSEPADataRequest);

	/**
	 * Retrieves Faster Payments data for a specified branch.
	 * 
	 * @param getFasterPaymentsDataRequest
	 * @return returns GetFasterPaymentsDataResponse
	 */
	@WebMethod(operationName = "GetFasterPaymentsData", action = "GetFasterPaymentsData")
	@WebResult(name = "GetFasterPaymentsDataResponse", targetNamespace = "http://experianpayments.com/bankwizard/wsdl/BankWizardService-v1-0", partName = "GetFasterPaymentsDataResponse")
	public GetFasterPaymentsDataResponse getFasterPaymentsData(
			@WebParam(partName = "GetFasterPaymentsDataRequest", name = "GetFasterPaymentsDataRequest", targetNamespace = "http://experianpayments.com/bankwizard/wsdl/BankWizardService-v1-0") GetFasterPaymentsDataRequest getFasterPaymentsDataRequest);

	/**
	 * Sends a GetAdditionalDataRequest as the body element of the same name and returns the reply
	 * unmarshalled into GetAdditionalDataResponse. Like the other methods it declares no checked
	 * exceptions, so a transport failure or SOAP fault reaches the caller from the proxy as an
	 * unchecked WebServiceException or SOAPFaultException.
	 */
	@WebMethod(operationName = "GetAdditionalData", action = "GetAdditionalData")
	@WebResult(name = "GetAdditionalDataResponse", targetNamespace = "http://experianpayments.com/bankwizard/wsdl/BankWizardService-v1-0", partName = "GetAdditionalDataResponse")
	public GetAdditionalDataResponse getAdditionalData(
			@WebParam(partName = "GetAdditionalDataRequest", name = "GetAdditionalDataRequest", targetNamespace = "http://experianpayments.com/bankwizard/wsdl/BankWizardService-v1-0") GetAdditionalDataRequest getAdditionalDataRequest);
}
