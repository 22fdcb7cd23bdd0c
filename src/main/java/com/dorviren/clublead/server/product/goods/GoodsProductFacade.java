/*
 * Remote EJB interface for goods products that declares no methods.
 */
package com.dorviren.clublead.server.product.goods;

import javax.ejb.Remote;

@Remote @SuppressWarnings({"EmptyMethod"})
public interface GoodsProductFacade
{
}
