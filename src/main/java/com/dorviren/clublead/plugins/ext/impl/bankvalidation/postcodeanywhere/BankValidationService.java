/*
 * Sends one account number and sort code to a SOAP bank-validation service and turns every result
 * item in the reply into a BankAccountValidationResult. Each call builds a new service client,
 * runs SoapEndpointProtocolConverter.ensureHttps on the port, fills a SoapRequest from the
 * parameters, and collects the mapped results into a BankAccountValidationResponse. A
 * WebServiceException from any step becomes a BankAccountValidationException.
 */
package com.dorviren.clublead.plugins.ext.impl.bankvalidation.postcodeanywhere;

import com.dorviren.clublead.SoapEndpointProtocolConverter;
import com.dorviren.clublead.plugins.ext.impl.bankvalidation.postcodeanywhere.bank.Response;
import com.dorviren.clublead.plugins.ext.impl.bankvalidation.postcodeanywhere.bank.Results;
import com.dorviren.clublead.plugins.ext.impl.bankvalidation.postcodeanywhere.bank.SoapRequest;
import com.dorviren.clublead.plugins.ext.impl.bankvalidation.postcodeanywhere.bank.WebService;
import com.dorviren.clublead.plugins.ext.impl.bankvalidation.postcodeanywhere.bank.WebServiceSoap;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.ws.WebServiceException;

/**
 * Has no instance state, so serialising it stores nothing but the class.
 */
public class BankValidationService implements IBankValidationService, Serializable {

  private static final long serialVersionUID = -5718632376129670364L;

  @Override
  public BankAccountValidationResponse validate(BankAccountValidationParameters bankAccountValidationParameters) throws BankAccountValidationException{
    try {
      SoapRequest requestParameters = new SoapRequest();
      // The client is created on every call instead of being cached, so nothing is shared between
      // calls or threads.
      WebService webService = new WebService();
      WebServiceSoap webServiceSoap = webService.getWebServiceSoap();
      // Runs on the port before the request is sent, so the endpoint change applies to the
      // validate call below.
      SoapEndpointProtocolConverter.ensureHttps(webServiceSoap);

      requestParameters.setAccountNumber(bankAccountValidationParameters.getAccountNumber());
      requestParameters.setSortCode(bankAccountValidationParameters.getSortCode());
      requestParameters.setKey(bankAccountValidationParameters.getLicenseKey());

      // Starts empty, so a reply with no result, or with a null result list, produces a response
      // with an empty list rather than null.
      List<BankAccountValidationResult> results = new ArrayList<BankAccountValidationResult>();

      Response response = webServiceSoap.validate(requestParameters);
      // Both null checks are needed, because the reply's result and its inner list can each be
      // missing. Either case skips mapping and leaves the list empty.
      if (response.getResult() != null) {
        List<Results> serviceResults = response.getResult().getResults();

        if (serviceResults != null) {
          Iterator<Results> resultsIterator = serviceResults.iterator();
          while (resultsIterator.hasNext()) {
            Results result = resultsIterator.next();

            // Argument order must match the BankAccountValidationResult constructor one for one.
            // The boolean flags come first and last, with the 14 strings in between.
            BankAccountValidationResult bankAccountValidationResult = new BankAccountValidationResult(result.isIsCorrect(),
                result.isIsDirectDebitCapable(), result.getStatusInformation(), result.getCorrectedSortCode(),
                result.getCorrectedAccountNumber(), result.getIBAN(), result.getBank(), result.getBankBIC(),
                result.getBranch(), result.getBranchBIC(), result.getContactAddressLine1(), result.getContactAddressLine2(),
                result.getContactPostTown(), result.getContactPostcode(), result.getContactPhone(), result.getContactFax(),
                result.isFasterPaymentsSupported(), result.isCHAPSSupported());

            results.add(bankAccountValidationResult);
          }
        }
      }

      BankAccountValidationResponse bankAccountValidationResponse = new BankAccountValidationResponse(results);

      return bankAccountValidationResponse;
    } catch (WebServiceException wse) {
      // Only the message is kept. The original exception is not attached as the cause.
      throw new BankAccountValidationException(wse.getMessage());
    }
  }
}
