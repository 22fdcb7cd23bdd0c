/*
 * Local EJB contract for looking up a subscription product by its product key or by its creation
 * product's key, and for listing available subscription products for a center, person, person
 * type, subscription type and company.
 */
package com.dorviren.clublead.server.subscription;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.product.ProductKey;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.gl.ic.intf.LocalSubscriptionProductInterface;
import dk.talnotia.eclub.person.CompanyKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;

import java.util.List;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.NonNull;

@Local
public interface SubscriptionProductService {
	public abstract LocalSubscriptionProductInterface getProduct(@NonNull ProductKey productKey);

	public abstract LocalSubscriptionProductInterface getProductByCreationProduct(@NonNull ProductKey key);

	public List<AvailableSubscriptionProductDTO> getAvailableSubscriptionProductsInCompanyAgreement(
			CenterKey centerKey,
			PersonKey personKey, PersonType personType,
			SubscriptionTypeType type, CompanyKey companyKey);

}
