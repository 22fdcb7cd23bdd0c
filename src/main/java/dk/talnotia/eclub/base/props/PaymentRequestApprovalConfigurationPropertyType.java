/*
 * Adapts the payment request approval converter to the property type interface: useDocument,
 * format and parse are forwarded unchanged, and this class adds a default value and a display
 * string.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.gl.payment.PaymentRequestApprovalConfiguration;
import dk.talnotia.eclub.util.general.BundleHandle;

public final class PaymentRequestApprovalConfigurationPropertyType
    implements PropertyType<PaymentRequestApprovalConfiguration> {

  /**
   * The converter holds no state and is created once per instance, so all XML handling lives
   * there.
   */
  private PaymentRequestApprovalConfigurationPropertyValueConverter valueConverter;
  private PaymentRequestApprovalConfiguration defaultValue;

  public PaymentRequestApprovalConfigurationPropertyType(
      final PaymentRequestApprovalConfiguration defaultValue) {
    valueConverter = new PaymentRequestApprovalConfigurationPropertyValueConverter();
    // The default is kept exactly as passed, including null.
    this.defaultValue = defaultValue;

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean useDocument() {
    return valueConverter.useDocument();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public PropertyValue format(PaymentRequestApprovalConfiguration value) {
    return valueConverter.format(value);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public PaymentRequestApprovalConfiguration parse(PropertyValue value)
      throws PropertyParseException {
    return valueConverter.parse(value);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public PaymentRequestApprovalConfiguration getDefaultValue() {
    return defaultValue;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String toDisplayString(PaymentRequestApprovalConfiguration value, BundleHandle bundle) {
    // The display text is looked up in the bundle using the configuration object itself.
    return bundle.getText(value);
  }

}
