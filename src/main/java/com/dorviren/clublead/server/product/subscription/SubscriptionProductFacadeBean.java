/*
 * Stateless EJB facade that lets STAFF or SYSTEM callers look up subscription products by product
 * key. Each call goes straight to the injected SubscriptionProductService, and its result comes
 * back unchanged.
 */
package com.dorviren.clublead.server.product.subscription;

import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.subscription.SubscriptionProductService;

import dk.talnotia.eclub.gl.ic.intf.LocalSubscriptionProductInterface;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.NonNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Stateless
@RolesAllowed({"STAFF", "SYSTEM"})
public class SubscriptionProductFacadeBean implements SubscriptionProductFacade
{
  private static final Logger log = LoggerFactory.getLogger(SubscriptionProductFacadeBean.class);

  // Services
  @EJB
  private SubscriptionProductService subscriptionProductService;

  @Override
  public LocalSubscriptionProductInterface getProduct(@NonNull ProductKey productKey)
  {
    return subscriptionProductService.getProduct(productKey);
  }

  @Override
  public LocalSubscriptionProductInterface getProductByCreationProduct(@NonNull ProductKey productKey)
  {
    // A second lookup path keyed by the creation product. What comes back, including when no
    // product matches, is decided entirely by the service.
    return subscriptionProductService.getProductByCreationProduct(productKey);
  }

}
