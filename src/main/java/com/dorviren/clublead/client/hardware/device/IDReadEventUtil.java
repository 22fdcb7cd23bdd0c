/*
 * Sorts reads from an ID reader into member cards and products, and fetches the product that a
 * barcode read names for the current center.
 */
package com.dorviren.clublead.client.hardware.device;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.hardware.device.idreader.IDReadEvent;
import com.dorviren.clublead.server.product.ProductFacade;

import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import javax.ejb.EJBException;

public class IDReadEventUtil {

	/**
	 * Any read that is not a barcode counts as a member card; a barcode counts only when its whole
	 * id matches the member card format pattern from the cached member configuration.
	 */
	public static boolean isMemberCard(final IDReadEvent event) {
		return event.getIdType() != IdentityMethod.BARCODE
				|| event.getId().matches(DataCache.getMemberConfiguration().getMemberCardFormat());
	}

	/**
	 * Exactly the reads isMemberCard rejects, which are barcodes whose id does not match the
	 * member card format.
	 */
	public static boolean isProduct(final IDReadEvent event) {
		return !isMemberCard(event);
	}

	/**
	 * Does not check isProduct first; the event's id goes to the facade as the barcode, together
	 * with the cached center's id.
	 */
	public static LocalProductInterface getProduct(final IDReadEvent event) {
		return FacadeCaller.callFacade(ProductFacade.class, "Loading product",
				new IFacadeCallerProvider<ProductFacade, LocalProductInterface>() {

					@Override
					public LocalProductInterface callFacade(final ProductFacade facade)
							throws EJBException, ClientException {
						return facade.getProductByBarcode(DataCache.getCenter().getId(), event.getId());
					}
				});
	}

}
