/*
 * Stateless facade bean open to STAFF and SYSTEM roles that declares no methods of its own beyond
 * extending FacadeBeanBase and implementing GoodsProductFacade.
 */
package com.dorviren.clublead.server.product.goods;

import dk.talnotia.eclub.base.FacadeBeanBase;

import javax.annotation.security.RolesAllowed;
import javax.ejb.Stateless;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@RolesAllowed({ "STAFF", "SYSTEM" })
@Stateless
public class GoodsProductFacadeBean extends FacadeBeanBase implements GoodsProductFacade
{
	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger( GoodsProductFacadeBean.class );


}
