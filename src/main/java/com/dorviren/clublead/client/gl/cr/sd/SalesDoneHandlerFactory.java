/*
 * Picks the post-sale handler for a sale from a static map keyed by the sales info class. The map
 * is filled once when the class loads, with a single shared handler instance per sale type.
 * Callers then call print and openTab on the returned handler.
 */
package com.dorviren.clublead.client.gl.cr.sd;

import com.dorviren.clublead.server.product.addon.AddonSalesInfoDTO;
import com.dorviren.clublead.server.subscription.FreezeProductSalesInfoDTO;
import com.dorviren.clublead.server.subscription.SubscriptionBuyoutFeeSalesInfoDTO;

import dk.talnotia.eclub.gl.ar.ClipcardSalesInfoTO;
import dk.talnotia.eclub.gl.ar.GiftCardSalesInfoDTO;
import dk.talnotia.eclub.gl.ar.MemberCardSalesInfoDTO;
import dk.talnotia.eclub.gl.ar.SalesInfoTO;
import dk.talnotia.eclub.gl.ar.SubscriptionSalesInfoDTO;

import java.util.HashMap;

public class SalesDoneHandlerFactory {
	/**
	 * Raw types are used, so the generic match between the key class and the handler's R is not
	 * checked by the compiler.
	 */
	private static HashMap<Class, ISalesDoneHandler> mapHandlers = new HashMap<>();
	
	static {
		mapHandlers.put(GiftCardSalesInfoDTO.class, new GiftSalesDoneHandler());
		mapHandlers.put(AddonSalesInfoDTO.class, new AddOnSalesDoneHandler());
		mapHandlers.put(FreezeProductSalesInfoDTO.class, new FreezeSalesDoneHandler());
		mapHandlers.put(MemberCardSalesInfoDTO.class, new MemberCardSalesDoneHandler());
		mapHandlers.put(SubscriptionSalesInfoDTO.class, new SubscriptionSalesDoneHandler());
		mapHandlers.put(ClipcardSalesInfoTO.class, new ClipCardSalesDoneHandler());
		mapHandlers.put(SubscriptionBuyoutFeeSalesInfoDTO.class, new SubscriptionBuyoutFeeSalesDoneHandler());
	}
	
	private SalesDoneHandlerFactory() {
	}
	
	/**
	 * The lookup uses the exact runtime class, so a subclass of a registered DTO, or any
	 * unregistered type, gets null. A null argument throws a NullPointerException from getClass.
	 */
	public static ISalesDoneHandler getHandler(SalesInfoTO salesInfoTOs) {
		return mapHandlers.get(salesInfoTOs.getClass());
	}
}
