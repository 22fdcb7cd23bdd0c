/*
 * Validates a bank account's IBAN with one HTTP GET to the Loqate JSON endpoint and maps the reply
 * to a ValidationResult. validate strips whitespace from the IBAN, builds the URL with the key and
 * IBAN as query parameters, and reads the body as JSON. handleResponse then requires exactly one
 * item and branches on its IsCorrect value. Any failure other than BankAccountValidationException
 * is logged and replaced with a generic BankAccountValidationException.
 */
package com.dorviren.clublead.plugins.ext.impl.bankvalidation.postcodeanywhere;

import com.dorviren.clublead.plugins.ext.core.bankvalidation.ValidationResult;
import com.dorviren.clublead.plugins.ext.core.bankvalidation.VerificationSeverity;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talnotia.eclub.localization.BankAccount;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.utils.URIBuilder;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LoqateIbanValidationService {

  private static final Logger log = LoggerFactory.getLogger(LoqateIbanValidationService.class);


  private static final String BASE_URL = "https://api.addressy.com/";
  private static final String IBAN_VALIDATION_ENDPOINT = "InternationalBankValidation/Interactive/Validate/v1.00/json6.ws";

  /**
   * Shared by both methods for parsing the reply and binding items. ObjectMapper is thread-safe
   * once configured.
   */
  private final ObjectMapper objectMapper = new ObjectMapper();

  public ValidationResult validate(String licenseKey, BankAccount chAccount) throws
                                                                                        BankAccountValidationException {
    // Both checks run before any network work, so a null argument fails at once with
    // NullPointerException.
    Objects.requireNonNull(chAccount);
    Objects.requireNonNull(licenseKey);
    // Removes every whitespace character, so "AB12 3456" is sent as "AB123456". This line is
    // outside the try, so a null IBAN surfaces as NullPointerException and not as a validation
    // exception.
    String iban = chAccount.getIban().replaceAll("\\s", "");
    // Try-with-resources closes the client, and with it its connections, whether the call returns
    // or throws.
    try (CloseableHttpClient httpClient = HttpClients.createDefault()) {
      // URIBuilder percent-encodes both parameters, so the key and IBAN are not inserted into the
      // URL as raw text.
      URI uri = new URIBuilder(BASE_URL + IBAN_VALIDATION_ENDPOINT)
                    .addParameter("Key", licenseKey)
                    .addParameter("IBAN", iban)
                    .build();
      HttpGet request = new HttpGet(uri);
      // The HTTP status is not checked. Any body returned is parsed, and a reply that does not fit
      // the expected shape is rejected in handleResponse.
      HttpResponse response = httpClient.execute(request);

      String jsonResponse = EntityUtils.toString(response.getEntity(), StandardCharsets.UTF_8);
      JsonNode root = objectMapper.readTree(jsonResponse);
      // path returns a missing node instead of null when Items is absent, so handleResponse's
      // isArray test rejects that case cleanly.
      JsonNode items = root.path("Items");

      return handleResponse(items, chAccount);
    }catch (BankAccountValidationException e) {
      throw e;
    } catch (Exception e) {
      log.error("Exception while validating IBAN", e);
      throw new BankAccountValidationException(("Exception while validating IBAN using Loqate"));
    }
  }

  private ValidationResult handleResponse(JsonNode items, BankAccount chAccount)
      throws Exception {
    // Exactly one item is accepted. An empty array, two items, or a non-array all produce the
    // format error.
    if (!items.isArray() || items.size() != 1) {
      throw new BankAccountValidationException("Unexpected Loqate response format.");
    }

    JsonNode item = items.get(0);
    IbanValidationResponse validation = objectMapper.treeToValue(item, IbanValidationResponse.class);

    Boolean correct = validation.isCorrect();

    // Three-way test on the Boolean: true gives a positive result, false gives a warning, and null
    // falls through to the error branch.
    if (Boolean.TRUE.equals(correct)) {
      log.debug("Loqate : IBAN validation successful");
      return ValidationResult.getPositiveResult(
          chAccount,
          "",
          VerificationSeverity.INFORMATION
      );
    } else if (Boolean.FALSE.equals(correct)) {
      log.debug("Loqate : IBAN validation failed");
      return ValidationResult.getNegativeResult(
          VerificationSeverity.WARNING,
          "Incorrect IBAN"
      );
    } else {
      if (validation.getError() != null) {
        log.debug("Loqate : IBAN validation failed with error [{}]  cause : {}", validation.getError(), validation.getCause());
        // Prefers the description text. Without one, an item with Error "1001" yields "Error code
        // : 1001".
        String validationError = validation.getDescription() != null ? validation.getDescription() : "Error code : " + validation.getError();
        return ValidationResult.getNegativeResult(
            VerificationSeverity.ERROR,
            validationError
        );
      } else {
        // Reached when IsCorrect and Error are both absent, so a warning is returned rather than
        // an error.
        return ValidationResult.getNegativeResult(VerificationSeverity.WARNING, "Unknown error");
      }

    }
  }

}
