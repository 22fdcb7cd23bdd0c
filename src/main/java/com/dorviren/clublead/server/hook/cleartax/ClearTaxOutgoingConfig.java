/*
 * Holds the settings for outgoing ClearTax calls and defines the configurable properties they come
 * from. createConfig reads each property from a PropertyConfiguration, groups the company address
 * fields into a ClearTaxCompanyConfiguration, and picks the production or test base URL from the
 * running version. The resulting object is immutable. The HTTP executors read the base URL, token,
 * group VAT, language and template id from it. The company data, out-of-scope product group,
 * zip-code switch and corporate invoice category are kept here for invoice building.
 */
package com.dorviren.clublead.server.hook.cleartax;

import com.dorviren.clublead.properties.BooleanProperty;
import com.dorviren.clublead.properties.SelectSingleEnumProperty;
import com.dorviren.clublead.properties.StringProperty;
import com.dorviren.clublead.server.hook.cleartax.model.DualString;
import com.dorviren.clublead.server.product.ProductGroupDTO;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;

import java.io.Serializable;
import java.util.Arrays;

import org.eclipse.jdt.annotation.NonNullByDefault;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Under this annotation every parameter, field and return value is non-null unless marked
 * Nullable, so the constructor expects every argument to be present.
 */
@NonNullByDefault
public class ClearTaxOutgoingConfig implements Serializable {

  private static final long serialVersionUID = -7505288038969574210L;
  public static final String BASE_URL_PRODUCTION = "https://api.cleartax.com/middle-east/ksa/einvoicing";
  public static final String BASE_URL_TEST = "https://api-sandbox.cleartax.com/middle-east/ksa/einvoicing";
  /**
   * The single %s is filled with the company name by getOutOfScopeReasonText.
   */
  private static final String OUT_OF_SCOPE_REASON_PATTERN = "This invoice has not been issued to customer. This invoice has been issued "
      + "to follow %s internal systems protocols and has not resulted in additional sales.";
  /**
   * Fixed code that goes with the out-of-scope reason text.
   */
  public static final String OUT_OF_SCOPE_REASON_CODE = "VATEX-SA-OOS";
  
  /**
   * Each static property below pairs an id with a display name and a description. createConfig
   * reads them one by one, so a new setting needs both a property here and a read there.
   */
  static final Property<String> USER_AUTHENTICATION_TOKEN = new StringProperty(
      "CTAX_01_TOKEN", "User authentication token", "User authentication token", Integer.valueOf(200), true);
  static final Property<String> GROUP_VAT = new StringProperty(
      "CTAX_02_GROUP_VAT", "Group VAT", "Fiscal VAT registration", true);
  static final Property<String> DEVICE_ID = new StringProperty(
      "CTAX_03_DEVICE_ID", "Device ID", "Device ID", true);
  static final Property<ErrorMessageLanguage> LANGUAGE_OF_ERROR_MESSAGES = new SelectSingleEnumProperty<>(
      "CTAX_04_LANGUAGE_OF_ERROR_MESSAGES", "Language of error messages", "Language of error messages",
      ErrorMessageLanguage.class, Arrays.asList(ErrorMessageLanguage.values()));
  static final Property<String> TEMPLATE_ID = new StringProperty(
      "CTAX_12_TEMPLATE_ID", "ClearTax template id", "ClearTax template id", true);

  // Configuration for your company
  static final Property<String> COMPANY_NAME = new StringProperty("CTAX_05_COMPANY_NAME", "Company Name", "Legal name of company", true);
  static final Property<String> COMPANY_CRN = new StringProperty("CTAX_06_COMPANY_CRN", "Company CRN", "Company commercial registration number", true);
  static final Property<String> COMPANY_STREET = new StringProperty("CTAX_07_COMPANY_STREET", "Company street", "Company street name", true);
  static final Property<String> COMPANY_BUILDING = new StringProperty("CTAX_08_COMPANY_BUILDING", "Company building number", "Company building number", true);
  static final Property<String> COMPANY_CITY = new StringProperty("CTAX_09_COMPANY_CITY", "Company city", "Company city name", true);
  static final Property<String> COMPANY_CITY_SUBDIVISION = new StringProperty("CTAX_10_COMPANY_CITY_SUBDIVISION", "Company city subdivision", "Company city subdivision name", true);
  static final Property<String> COMPANY_POSTAL_ZONE = new StringProperty("CTAX_11_COMPANY_POSTAL_ZONE", "Company postal zone", "Company postal zone number", true);
  /**
   * Uses its own property type to pick a product group; its description marks the products in this
   * group as out of scope.
   */
  static final Property<ProductGroupDTO> OUT_OF_SCOPE_PRODUCT_GROUP = new OutOfScopeCategoryProperty(
      "CTAX_13_OUT_OF_SCOPE_PROUDCT_GROUP", "Out of scope product group", "Product group which defines that a product is out of scope");
  static final Property<Boolean> SEND_ZIP_CODE_AS_NULL = new BooleanProperty("CTAX_14_SEND_ZIP_CODE_AS_NULL", "Send ZIP Code as null", "Send ZIP Code as null", true);
  /**
   * Its default value is OutOfScope.
   */
  static final Property<CorporateInvoiceCategory> CORPORATE_INVOICE_CATEGORY_PROPERTY = new CorporateInvoiceCategoryProperty(
      "CTAX_15_CORPORATE_INVOICE_CATEGORY", "Corporate invoice category", "Corporate invoice category", CorporateInvoiceCategory.OutOfScope);

  /**
   * Not read from a property; it is fixed at construction from the production flag.
   */
  private final String baseURL;
  private final String userAuthenticationToken;
  private final String groupVAT;
  private final String deviceId;
  private final String templateId;
  private final ErrorMessageLanguage errorMessageLanguage;
  private final ClearTaxCompanyConfiguration companyConfiguration;
  private final ProductGroupDTO outOfScopeProductGroup;
  private final boolean sendZipCodeAsNull;
  private final CorporateInvoiceCategory corporateInvoiceCategory;

  public ClearTaxOutgoingConfig(boolean production, String userAuthenticationToken, String groupVAT, String deviceId,
      ErrorMessageLanguage errorMessageLanguage, String templateId, ClearTaxCompanyConfiguration companyConfiguration,
      ProductGroupDTO outOfScopeProductGroup, boolean sendZipCodeAsNull, CorporateInvoiceCategory corporateInvoiceCategory) 
  {
    // true selects the production ClearTax endpoint and false the sandbox one, and both executors
    // append their own path to this value.
    this.baseURL = production ? BASE_URL_PRODUCTION : BASE_URL_TEST;
    this.userAuthenticationToken = userAuthenticationToken;
    this.groupVAT = groupVAT;
    this.deviceId = deviceId;
    this.errorMessageLanguage = errorMessageLanguage;
    this.templateId = templateId;
    this.companyConfiguration = companyConfiguration;
    this.outOfScopeProductGroup = outOfScopeProductGroup;
    this.sendZipCodeAsNull = sendZipCodeAsNull;
    this.corporateInvoiceCategory = corporateInvoiceCategory;
  }

  public String getBaseURL() {
    return baseURL;
  }

  public String getUserAuthenticationToken() {
    return userAuthenticationToken;
  }

  public String getGroupVAT() {
    return groupVAT;
  }

  public String getDeviceId() {
    return deviceId;
  }

  public String getTemplateId() {
    return templateId;
  }

  public ErrorMessageLanguage getErrorMessageLanguage() {
    return errorMessageLanguage;
  }

  public ClearTaxCompanyConfiguration getCompanyConfiguration() {
    return companyConfiguration;
  }
  
  /**
   * Marked Nullable, so callers must treat the result as possibly null.
   */
  public @Nullable ProductGroupDTO getOutOfScopeProductGroup() {
    return outOfScopeProductGroup;
  }

  public DualString getOutOfScopeReasonText() {
    // Built fresh on each call. For a company named "ABC" the text reads "...issued to follow ABC
    // internal systems protocols and has not resulted in additional sales."
    return new DualString(String.format(OUT_OF_SCOPE_REASON_PATTERN, companyConfiguration.getCompanyName()));
  }
  
  public boolean getSendZipCodeAsNull() {
    return sendZipCodeAsNull;
  }
  
  public CorporateInvoiceCategory getCorporateInvoiceCategory() {
    return corporateInvoiceCategory;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
    .add("baseURL", baseURL)
    .add("userAuthenticationToken", userAuthenticationToken)
    .add("groupVAT", groupVAT)
    .add("deviceId", deviceId)
    .add("errorMessageLanguage", errorMessageLanguage)
    .add("templateId", templateId)
    .add("companyConfiguration", companyConfiguration)
    .add("outOfScopeProductGroup", outOfScopeProductGroup)
    .add("sendZipCodeAsNull", sendZipCodeAsNull)
    .add("corporateInvoiceCategory", corporateInvoiceCategory)
    .toString();
  }

  /**
   * Reads every property through the same PropertyConfiguration and may throw
   * PropertyParseException when a stored value cannot be parsed into its type.
   */
  public static ClearTaxOutgoingConfig createConfig(PropertyConfiguration configuration) throws PropertyParseException {
    String token = configuration.getValue(USER_AUTHENTICATION_TOKEN);
    String groupVAT = configuration.getValue(GROUP_VAT);
    String deviceId = configuration.getValue(DEVICE_ID);
    String companyName = configuration.getValue(COMPANY_NAME);
    String companyCRN = configuration.getValue(COMPANY_CRN);
    String companyStreet = configuration.getValue(COMPANY_STREET);
    String companyBuilding = configuration.getValue(COMPANY_BUILDING);
    String companyCity = configuration.getValue(COMPANY_CITY);
    String companyCitySubdivision = configuration.getValue(COMPANY_CITY_SUBDIVISION);
    String companyPostalZone = configuration.getValue(COMPANY_POSTAL_ZONE);
    String templateId = configuration.getValue(TEMPLATE_ID);

    // The seven company fields are all plain strings, so their argument order must match the
    // ClearTaxCompanyConfiguration constructor exactly; a swap would not be caught at compile
    // time.
    ClearTaxCompanyConfiguration companyConfiguration = new ClearTaxCompanyConfiguration(companyName, companyCRN,
        companyStreet, companyBuilding, companyCity, companyCitySubdivision, companyPostalZone);

    ErrorMessageLanguage errorMessageLanguage = configuration.getValue(LANGUAGE_OF_ERROR_MESSAGES);
    ProductGroupDTO outOfScopeProductGroup = configuration.getValue(OUT_OF_SCOPE_PRODUCT_GROUP);
    // Read as a Boolean and unboxed when passed to the constructor, so this value must be present
    // or a NullPointerException follows.
    Boolean sendZipCodeAsNull = configuration.getValue(SEND_ZIP_CODE_AS_NULL);
    CorporateInvoiceCategory corporateInvoiceCategory = configuration.getValue(CORPORATE_INVOICE_CATEGORY_PROPERTY);

    // The production flag comes from the running version rather than from a property. The same
    // settings therefore target the sandbox or production depending on where the server runs.
    return new ClearTaxOutgoingConfig(Version.getVersion().isProduction(), token, groupVAT, deviceId, errorMessageLanguage,
        templateId, companyConfiguration, outOfScopeProductGroup, sendZipCodeAsNull, corporateInvoiceCategory);
  }
}
