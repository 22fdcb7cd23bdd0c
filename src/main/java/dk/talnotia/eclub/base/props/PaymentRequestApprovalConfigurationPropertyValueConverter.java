/*
 * Stores a payment request approval configuration as a small XML document and reads it back.
 * format writes an enabled flag and an automaticallyApprove element that holds either an empty
 * never element or the lower and upper percentage bounds. parse reverses this: the presence of the
 * bounds element means automatic approval is on, and otherwise it falls back to fixed bounds.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.gl.payment.PaymentRequestApprovalConfiguration;
import dk.talnotia.eclub.xml.XmlUtil;

import org.jdom.Element;

public final class PaymentRequestApprovalConfigurationPropertyValueConverter
    implements PropertyValueConverter<PaymentRequestApprovalConfiguration> {

  private static final String ROOT_ELEMENT_NAME = "paymentRequestApproval";
  private static final String ENABLED_ELEMENT_NAME = "enabled";
  private static final String AUTO_APPROVE_ELEMENT_NAME = "automaticallyApprove";
  private static final String NEVER_ELEMENT_NAME = "never";
  private static final String WHEN_AMOUNT_SIMILAR_TO_LAST_ELEMENT_NAME =
      "whenAmountSimilarToLastPaymentRequest";
  private static final String PERCENTAGE_FROM_ELEMENT_NAME = "percentageFrom";
  private static final String PERCENTAGE_TO_ELEMENT_NAME = "percentageTo";

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean useDocument() {
    return true;
  }

  /**
   * {@inheritDoc}.
   */
  @Override
  public PropertyValue format(PaymentRequestApprovalConfiguration value) {
    // value must be non-null, since its getters are called directly. For example, enabled with
    // bounds 90 and 110 gives enabled "true" plus
    // automaticallyApprove/whenAmountSimilarToLastPaymentRequest holding percentageFrom "90" and
    // percentageTo "110".
    Element rootElement = new Element(ROOT_ELEMENT_NAME);
    rootElement.addContent(new Element(ENABLED_ELEMENT_NAME)
        .setText(Boolean.toString(value.isApprovalEnabled())));

    Element automaticallyApproveElement = new Element(AUTO_APPROVE_ELEMENT_NAME);
    if (value.isAutomaticApprovalEnabled()) {
      Element whenAmountSimilarToLastElement =
          new Element(WHEN_AMOUNT_SIMILAR_TO_LAST_ELEMENT_NAME);
      whenAmountSimilarToLastElement
          .addContent(
              new Element(PERCENTAGE_FROM_ELEMENT_NAME)
                  .setText(String.valueOf(
                      value.getAutomaticApprovalWhenPercentageOfPreviousAmountLowerBound())));
      whenAmountSimilarToLastElement
          .addContent(
              new Element(PERCENTAGE_TO_ELEMENT_NAME)
                  .setText(String.valueOf(
                      value.getAutomaticApprovalWhenPercentageOfPreviousAmountUpperBound())));
      automaticallyApproveElement.addContent(whenAmountSimilarToLastElement);
    } else {
      // When automatic approval is off the bounds are not stored, so parse later restores them as
      // 80 and 120.
      automaticallyApproveElement.addContent(new Element(NEVER_ELEMENT_NAME));
    }
    rootElement.addContent(automaticallyApproveElement);
    return new PropertyValue(XmlUtil.toMIMEDocument(rootElement));
  }

  /**
   * {@inheritDoc}.
   */
  @Override
  public PaymentRequestApprovalConfiguration parse(PropertyValue value)
      throws PropertyParseException {
    // A null value, or one without a document, yields null rather than a configuration.
    if (value == null || value.getMimeDocument() == null) {
      return null;
    }
    Element rootElement = XmlUtil.getRootElement(value.getMimeDocument().getValue());
    String enabledText = rootElement.getChildText(ENABLED_ELEMENT_NAME);
    // A missing enabled element gives null text, which Boolean.valueOf turns into false.
    boolean paymentRequestApprovalEnabled = Boolean.valueOf(enabledText);

    boolean automaticApprovalEnabled = false;

    // Defaults if automatic approval is enabled
    int automaticApprovalWhenPercentageOfPreviousAmountLowerBound = 80;
    // These bounds are returned unchanged whenever the bounds element is absent, which covers both
    // the never case and a missing automaticallyApprove element.
    int automaticApprovalWhenPercentageOfPreviousAmountUpperBound = 120;
    Element automaticallyApproveElement = rootElement.getChild(AUTO_APPROVE_ELEMENT_NAME);
    if (automaticallyApproveElement != null) {
      Element whenAmountSimilarToLastElement =
          automaticallyApproveElement.getChild(WHEN_AMOUNT_SIMILAR_TO_LAST_ELEMENT_NAME);
      if (whenAmountSimilarToLastElement != null) {
        // Automatic approval is switched on by the bounds element alone, whether or not a never
        // element is also present.
        automaticApprovalEnabled = true;
        Element percentageFromElement =
            whenAmountSimilarToLastElement.getChild(PERCENTAGE_FROM_ELEMENT_NAME);
        Element percentageToElement =
            whenAmountSimilarToLastElement.getChild(PERCENTAGE_TO_ELEMENT_NAME);
        // Text is trimmed before parsing, so " 90 " reads as 90. Non-numeric text is rethrown as
        // PropertyParseException. The two bounds are not checked against each other.
        try {
          automaticApprovalWhenPercentageOfPreviousAmountLowerBound =
              Integer.parseInt(percentageFromElement.getTextTrim());
          automaticApprovalWhenPercentageOfPreviousAmountUpperBound =
              Integer.parseInt(percentageToElement.getTextTrim());
        } catch (NumberFormatException e) {
          throw new PropertyParseException("Unable to parse percentage", e);
        }
      }
    }
    return new PaymentRequestApprovalConfiguration(paymentRequestApprovalEnabled,
        automaticApprovalEnabled, automaticApprovalWhenPercentageOfPreviousAmountLowerBound,
        automaticApprovalWhenPercentageOfPreviousAmountUpperBound);
  }
}
