/*
 * Turns an access product into its display text and prefixes the label given at construction
 * whenever the supplied condition does not validate as OK. A null product yields an empty string,
 * not null.
 */
package com.dorviren.clublead.client.base.bind.conv;

import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.server.base.usage.AccessProductDTO;

import org.eclipse.core.databinding.conversion.Converter;

public class AccessProductToStringConverter extends Converter {
  private final String needsToBuyLabel;
  private final ICondition multipleAccessProductsAvailable;

  public AccessProductToStringConverter(String needsToBuyLabel, ICondition multipleAccessProductsAvailable) {
    super(AccessProductDTO.class, String.class);
    this.needsToBuyLabel = needsToBuyLabel;
    this.multipleAccessProductsAvailable = multipleAccessProductsAvailable;
  }

  @Override
  public Object convert(Object value) {
    AccessProductDTO product = (AccessProductDTO) value;
    if (product == null)
      return "";
    String displayText = product.getDisplayText();
    // The condition is evaluated on every conversion. Example: label "Buy" and text "Day pass"
    // give "Buy: Day pass" when the condition fails, and "Day pass" when it passes.
    if (!multipleAccessProductsAvailable.validate().isOK()) {
      displayText = needsToBuyLabel + ": " + displayText;
    }
    return displayText;
  }
}
