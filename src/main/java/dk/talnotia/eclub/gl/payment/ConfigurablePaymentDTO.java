/*
 * Serializable value holding a configurable payment method, an amount and a free text, all final
 * and set once in the constructor. toTemplateData passes the same three values to the templates
 * package under fixed node names.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.base.ConfigurablePaymentMethodDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;

import java.io.Serializable;
import java.math.BigDecimal;

public class ConfigurablePaymentDTO implements Serializable, Formattable {

  private static final long serialVersionUID = -8722733471535134370L;

  private final ConfigurablePaymentMethodDTO method;
  private final BigDecimal amount;
  private final String text;

  public ConfigurablePaymentDTO(ConfigurablePaymentMethodDTO method, BigDecimal amount, String text) {
    this.method = method;
    this.amount = amount;
    this.text = text;
  }

  public ConfigurablePaymentMethodDTO getMethod() {
    return method;
  }

  public BigDecimal getAmount() {
    return amount;
  }

  public String getText() {
    return text;
  }

  @Override
  public Data toTemplateData() {
    Data data = new Data();

    // Values are added exactly as held, with no formatting or null checks here.
    data.addNode("amount", amount);
    data.addNode("text", text);
    data.addNode("method", method);

    return data;
  }

  /**
   * Create instance for testing purposes.
   */
  public static ConfigurablePaymentDTO getDefaultTestInstance() {
    // BigDecimal.valueOf(double) goes through Double.toString, so the amount is exactly 123.45
    // with scale 2.
    return new ConfigurablePaymentDTO(ConfigurablePaymentMethodDTO.getDefaultTestInstance(),
        BigDecimal.valueOf(123.45), "The payment is made by custom payment method.");
  }
}
