/*
 * Turns a StepRounding into display text. It fills the bundle's "rounding" message with the
 * localized name of the rounding method, the scale plus two, and the rounding values, each
 * formatted by RoundingFormatter and joined with ", ".
 */
package com.dorviren.clublead.client.privilege;

import com.dorviren.clublead.server.privilege.StepRounding;

import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.math.BigDecimal;

import org.eclipse.core.internal.databinding.conversion.ObjectToStringConverter;

public class RoundingConverter extends ObjectToStringConverter {

	public RoundingConverter() {
		super(StepRounding.class);
	}

	@Override
	public String convert(Object toObject) {
		// Null input gives null text, not a message.
		if (toObject == null) {
			return null;
		}
		
		BundleHandle bundleHandle = ClientBundleHandleFactory.getCustom(RoundingConverter.class);
		
		StepRounding rounding = (StepRounding) toObject;
		
		String roundingMethod = bundleHandle.getText(rounding.getRoundingMethod().getExternalName());
		
		StringBuffer buffer = new StringBuffer();
		// Starts empty so the separator only goes between values, for example "a, b, c".
		String comma = "";

		for (BigDecimal value : rounding.getRoundings()) {
			buffer.append(comma + RoundingFormatter.format(rounding.getScale(), value));
			comma = ", ";
		}
		
		String result = bundleHandle.getText("rounding", roundingMethod, rounding.getScale()+2, buffer);
		
		return result;
	}

}
