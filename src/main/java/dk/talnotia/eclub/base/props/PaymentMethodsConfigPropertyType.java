/*
 * Converts a collection of configurable payment methods to and from an XML document held in a
 * property value, and renders it as a readable text block. format writes one attribute element per
 * method under an attributes root, turning each field into a string attribute and writing null or
 * blank values as empty strings. parse reads those elements back in document order into new DTOs
 * and maps empty strings to defaults. The two methods share only the name constants below, so a
 * name changed on one side must change on the other, or that field reads back as missing.
 */
package dk.talnotia.eclub.base.props;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.ConfigurablePaymentMethodDTO;
import dk.talnotia.eclub.base.ExternalPaymentProviderPlugin;
import dk.talnotia.eclub.base.PaymentMethodIntegrationMode;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionPrintMode;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.xml.XmlUtil;

import java.io.ByteArrayInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
import org.jdom.Element;
import org.jdom.Namespace;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Has no instance state, only static constants and a logger, so one instance can serve any number
 * of calls.
 */
public class PaymentMethodsConfigPropertyType
  implements PropertyType<Collection<ConfigurablePaymentMethodDTO>> {

  private static final long serialVersionUID = 1L;

  //instance of logger
  private static final Logger log = LoggerFactory
      .getLogger(PaymentMethodsConfigPropertyType.class);

  private static final String ATTRIBUTES = "attributes";
  private static final String ATTRIBUTE = "attribute";
  private static final String ID = "id";
  private static final String NAME = "name";
  private static final String GROUP = "group";
  private static final String TEXT_REQUIRED = "textRequired";
  private static final String GLOBAL_ACCOUNT_ID = "globalAccountId";
  private static final String PRINT_MODE = "printMode";
  private static final String ROLE = "role";
  private static final String BLOCKED = "blocked";
  private static final String UNUSED_AMOUNT_ON_MEMBER_ACCOUNT = "unusedAmountOnMemberAccount";
  /**
   * The sales URL is stored under externalUrl, not salesExternalUrl; documents already stored
   * depend on these exact strings.
   */
  private static final String SALES_EXTERNAL_URL = "externalUrl";
  private static final String PAYMENTS_EXTERNAL_URL = "paymentsExternalUrl";
  private static final String PAYMENT_METHOD_INTEGRATION_MODE = "paymentMethodIntegrationMode";
  private static final String REQUIRED_PERSON_CREATION_FIELDS = "requiredPersonCreationFields";
  private static final String EXTERNAL_PAYMENT_PROVIDER = "externalPaymentProvider";
  private static final String EXTERNAL_PAYMENT_PROVIDER_BASE_URL = "externalPaymentProviderBaseUrl";
  private static final String EXTERNAL_PAYMENT_PROVIDER_API_KEY = "externalPaymentProviderApiKey";

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean useDocument() {
    // Marks the value as a document, matching format, which wraps its XML in a MIME document
    // rather than a plain string.
    return true;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public PropertyValue format(Collection<ConfigurablePaymentMethodDTO> value) {
    // A null collection is stored as no value. An empty collection still yields an attributes root
    // with no children, which parse reads back as an empty list.
    if (value == null) {
      return null;
    }
    Element root = new Element(ATTRIBUTES);
    // Declares a schema location attribute in the xsi namespace on the root; parse never reads it.
    root.setAttribute("SYSTEM", "file:schema_extended_attributes.xsd",
        Namespace.getNamespace("xsi", "http://www.w3.org/2001/XMLSchema-instance"));
    for (ConfigurablePaymentMethodDTO paymentMethodDTO : value) {
      Element e = new Element(ATTRIBUTE);
      e.setAttribute(ID, Integer.toString(paymentMethodDTO.getId()));
      e.setAttribute(NAME, paymentMethodDTO.getName());
      // Null group, account id, role, integration mode and provider are all written as empty
      // strings. On parse, group and account id come back as "" rather than null, the empty mode
      // becomes NONE, the empty role becomes absent and the empty provider becomes null.
      e.setAttribute(GROUP, paymentMethodDTO.getGroup() != null ? paymentMethodDTO.getGroup() : "");
      e.setAttribute(TEXT_REQUIRED, Boolean.toString(paymentMethodDTO.isTextRequired()));
      e.setAttribute(BLOCKED, Boolean.toString(paymentMethodDTO.isBlocked()));
      e.setAttribute(UNUSED_AMOUNT_ON_MEMBER_ACCOUNT,
          Boolean.toString(paymentMethodDTO.isUnusedAmountOnMemberAccount()));
      e.setAttribute(GLOBAL_ACCOUNT_ID, paymentMethodDTO.getGlobalAccountId() != null
          ? paymentMethodDTO.getGlobalAccountId() : "");

      // getPrintMode() must be non-null here because its external name is read directly; parse
      // turns it back through CashRegisterTransactionPrintMode.get.
      e.setAttribute(PRINT_MODE, paymentMethodDTO.getPrintMode().getExternalName());

      e.setAttribute(ROLE, paymentMethodDTO.getRoleId().isPresent()
          ? Integer.toString(paymentMethodDTO.getRoleId().get())
          : "");
      e.setAttribute(SALES_EXTERNAL_URL,
          StringUtils.isBlank(paymentMethodDTO.getSalesExternalURL()) ? ""
              : paymentMethodDTO.getSalesExternalURL());
      e.setAttribute(PAYMENTS_EXTERNAL_URL,
          StringUtils.isBlank(paymentMethodDTO.getPaymentsExternalURL()) ? ""
              : paymentMethodDTO.getPaymentsExternalURL());
      e.setAttribute(PAYMENT_METHOD_INTEGRATION_MODE,
          paymentMethodDTO.getPaymentMethodIntegrationMode() != null
              ? paymentMethodDTO.getPaymentMethodIntegrationMode().name()
              : "");
      // Required fields are joined by their XML keys with commas: two fields with keys a and b
      // give "a,b". An empty list gives "", which parse reads back as an empty list.
      e.setAttribute(REQUIRED_PERSON_CREATION_FIELDS, paymentMethodDTO
          .getRequiredPersonCreationFields().stream()
          .map(PersonCreationField::getXmlKey).collect(Collectors.joining(",")));
      e.setAttribute(EXTERNAL_PAYMENT_PROVIDER,
          paymentMethodDTO.getExternalPaymentProviderPlugin() == null
              ? ""
              : paymentMethodDTO.getExternalPaymentProviderPlugin().name());
      e.setAttribute(EXTERNAL_PAYMENT_PROVIDER_BASE_URL,
          StringUtils.isBlank(paymentMethodDTO.getExternalPaymentProviderBaseUrl()) ? ""
              : paymentMethodDTO.getExternalPaymentProviderBaseUrl());
      e.setAttribute(EXTERNAL_PAYMENT_PROVIDER_API_KEY,
          StringUtils.isBlank(paymentMethodDTO.getExternalPaymentProviderApiKey()) ? ""
              : paymentMethodDTO.getExternalPaymentProviderApiKey());
      root.addContent(e);
    }
    // XmlUtil turns the root into the MIME document carried by the returned property value.
    return new PropertyValue(XmlUtil.toMIMEDocument(root));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Collection<ConfigurablePaymentMethodDTO> parse(PropertyValue value)
      throws PropertyParseException {

    // A null value, or one without a document, parses to null, matching what format returns for a
    // null collection.
    if (value != null && value.getMimeDocument() != null) {
      ByteArrayInputStream xmlDoc = new ByteArrayInputStream(value.getMimeDocument().getValue());
      // Only direct children named attribute are read; any other children of the root are ignored.
      Element e = XmlUtil.getRootElement(xmlDoc);
      /*
       * loop through attribute elements
       */
      List<Element> attributes = e.getChildren(ATTRIBUTE);
      Collection<ConfigurablePaymentMethodDTO> configurablePaymentMethods =
          new ArrayList<>();

      for (Element attributeElement : attributes) {
        /*
         * starts by getting each configurable payment method element
         */
        if (attributeElement.getName().equals(ATTRIBUTE)) {
          // A missing or non-numeric id makes Integer.parseInt throw NumberFormatException, which
          // is not wrapped in PropertyParseException.
          int id = Integer.parseInt(attributeElement.getAttributeValue(ID));
          String name = attributeElement.getAttributeValue(NAME);
          String group = attributeElement.getAttributeValue(GROUP);

          // Boolean.parseBoolean gives true only for "true" in any letter case; a missing or other
          // value gives false.
          boolean textRequired =
              Boolean.parseBoolean(attributeElement.getAttributeValue(TEXT_REQUIRED));
          boolean blocked =
              Boolean.parseBoolean(attributeElement.getAttributeValue(BLOCKED));
          boolean unusedAmountOnPaymentAccount =
              Boolean.parseBoolean(
                  attributeElement.getAttributeValue(UNUSED_AMOUNT_ON_MEMBER_ACCOUNT));
          String globalAccountId = (attributeElement.getAttributeValue(GLOBAL_ACCOUNT_ID));
          // A blank or missing print mode falls back to NO_PRINT.
          CashRegisterTransactionPrintMode printMode = CashRegisterTransactionPrintMode.NO_PRINT;
          String printModeStr = attributeElement.getAttributeValue(PRINT_MODE);
          if (StringUtils.isNotBlank(printModeStr)) {
            printMode = CashRegisterTransactionPrintMode.get(printModeStr);
          }


          Optional<Integer> roleId;
          String roleStr = attributeElement.getAttributeValue(ROLE);
          if (StringUtils.isNotBlank(roleStr)) {
            // A role of "7" becomes a present Optional of 7. A blank role stays absent, which is
            // how format writes a method with no role.
            roleId = Optional.fromNullable(Integer.parseInt(roleStr));
          } else {
            roleId = Optional.absent();
          }

          String salesExternalURL = attributeElement.getAttributeValue(SALES_EXTERNAL_URL);
          String paymentsExternalURL = attributeElement.getAttributeValue(PAYMENTS_EXTERNAL_URL);

          String paymentMethodIntegrationModeStr =
              attributeElement.getAttributeValue(PAYMENT_METHOD_INTEGRATION_MODE);
          // A blank mode means NONE. Any other text must match an enum constant name exactly, or
          // valueOf throws IllegalArgumentException.
          PaymentMethodIntegrationMode paymentMethodIntegrationMode =
              StringUtils.isBlank(paymentMethodIntegrationModeStr)
                  ? PaymentMethodIntegrationMode.NONE
                  : PaymentMethodIntegrationMode.valueOf(paymentMethodIntegrationModeStr);

          List<PersonCreationField> requiredPersonCreationFields = new ArrayList<>();
          String requiredPersonCreationFieldsString =
              attributeElement.getAttributeValue(REQUIRED_PERSON_CREATION_FIELDS);
          // Splits the comma list in stored order and resolves each key through
          // PersonCreationField.getByXmlKey. A missing or empty attribute leaves the list empty.
          if (requiredPersonCreationFieldsString != null
              && !requiredPersonCreationFieldsString.isEmpty()) {
            Arrays.stream(requiredPersonCreationFieldsString.split(",")).forEach(xmlKey -> {
              requiredPersonCreationFields.add(PersonCreationField.getByXmlKey(xmlKey));
            });
          }

          String externalPaymentProviderStr =
              attributeElement.getAttributeValue(EXTERNAL_PAYMENT_PROVIDER);
          // A blank provider means no plugin (null), mirroring format. Other text must be an exact
          // enum name.
          ExternalPaymentProviderPlugin externalPaymentProviderPlugin =
              StringUtils.isBlank(externalPaymentProviderStr)
                  ? null
                  : ExternalPaymentProviderPlugin.valueOf(externalPaymentProviderStr);

          // The URLs and key are taken as stored. A missing attribute gives null, while one
          // written as "" comes back as "".
          String externalPaymentProviderBaseURL =
              attributeElement.getAttributeValue(EXTERNAL_PAYMENT_PROVIDER_BASE_URL);
          String externalPaymentProviderApiKey =
              attributeElement.getAttributeValue(EXTERNAL_PAYMENT_PROVIDER_API_KEY);

          ConfigurablePaymentMethodDTO configurablePaymentMethod =
              new ConfigurablePaymentMethodDTO(id, name, group, textRequired, blocked,
                  unusedAmountOnPaymentAccount,
                  globalAccountId, printMode, roleId, paymentMethodIntegrationMode,
                  requiredPersonCreationFields, salesExternalURL,
                  paymentsExternalURL, externalPaymentProviderPlugin,
                  externalPaymentProviderBaseURL, externalPaymentProviderApiKey);
          // Methods are collected in document order in an ArrayList, so entries with the same id
          // are all kept.
          configurablePaymentMethods.add(configurablePaymentMethod);
        }

      }
      return configurablePaymentMethods;
    }
    return null;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String toDisplayString(Collection<ConfigurablePaymentMethodDTO> value,
      BundleHandle bundle) {
    // Builds a banner, then the collection class and size (or null), then one bracketed line per
    // method, using the platform line separator.
    String feed = System.getProperty("line.separator");
    StringBuilder sb = new StringBuilder();
    sb.append("*********************************************************" + feed);
    sb.append("[");
    sb.append("class=" + (value != null
        ? value.getClass().getSimpleName() + " size=" + value.size() : "null") + "]" + feed);
    if (value != null) {
      sb.append("*********************** List contents *******************" + feed);
      for (ConfigurablePaymentMethodDTO paymentMethod : value) {
        sb.append("[");
        sb.append(" name=" + paymentMethod.getName());
        sb.append(" id=" + paymentMethod.getId());
        sb.append(" globalAccountId=" + paymentMethod.getGlobalAccountId());
        sb.append(" blocked=" + paymentMethod.isBlocked());
        sb.append(" textRequired=" + paymentMethod.isTextRequired());
        sb.append(" salesExternalUrl=" + paymentMethod.getSalesExternalURL());
        sb.append(" paymentsExternalUrl=" + paymentMethod.getPaymentsExternalURL());
        // An absent role prints as "roleId=]". Group, print mode, integration mode, required
        // fields and provider settings are not shown.
        sb.append(
            " roleId=" + (paymentMethod.getRoleId().isPresent() ? paymentMethod.getRoleId().get()
                : "") + "]" + feed);
      }
      sb.append("******************** End List contents *******************" + feed);
    }
    return sb.toString();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Collection<ConfigurablePaymentMethodDTO> getDefaultValue() {
    // There is no default: an unset property yields null rather than an empty collection.
    return null;
  }

}
