/*
 * Turns a PriceModification into display text, using the default locale and the general bundle,
 * for data binding. Any input that is not a PriceModification fails the cast.
 */
package com.dorviren.clublead.client.privilege;

import com.dorviren.clublead.server.privilege.price.PriceModification;

import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.util.Locale;

import org.eclipse.core.databinding.conversion.IConverter;

public final class PriceModificationToStringConverter implements IConverter {

	@Override
	public Object convert(Object input) {
		PriceModification priceModification = (PriceModification) input;
		return priceModification.toDisplayString(Locale.getDefault(), ClientBundleHandleFactory.getGeneral());
	}

	@Override
	public Object getFromType() {
		return PriceModification.class;
	}

	@Override
	public Object getToType() {
		return String.class;
	}

}
