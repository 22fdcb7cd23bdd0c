/*
 * Declares the local EJB view for pricing a center's subscriptions, clip cards and add-ons under
 * the privileges that a company agreement and receiver groups grant. The three price queries take
 * the same web, privilege and granter filters, and getSubscriptionTypes supplies the subscription
 * types that getPrices then prices.
 */
package dk.talnotia.eclub.subscription;

import java.util.Collection;
import java.util.List;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.Nullable;

import com.dorviren.clublead.server.privilege.group.ReceiverGroup;
import com.dorviren.clublead.server.product.addon.AvailableAddOnProduct;

import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.person.CompanyAgreement;

/**
 * The prices of subscriptions, clip cards and add-ons at a center, as privileges (company agreement, receiver
 * groups) make them.
 */
@Local
public interface SubscriptionPrivilegePriceService {

	/**
	 * @return the subscription types of the center, of the product group or of all groups when it is null
	 */
	Collection<SubscriptionType> getSubscriptionTypes(int centerId, @Nullable Integer productGroupKey);

	/**
	 * onlyAvailableOnWeb is a Boolean here, unlike in the other queries; the bean treats null as
	 * false.
	 */
	List<SubscriptionPrivilegePriceDTO> getPrices(int centerId, @Nullable Integer productGroupKey, boolean onlyWithPrivilege,
			Boolean onlyAvailableOnWeb, @Nullable CompanyAgreement companyAgreement, ReceiverGroup[] receiverGroups);

	/**
	 * Here productGroupKey is a plain int and cannot be null, so clip cards are always limited to
	 * one group.
	 */
	List<ClipcardPrivilegePriceDTO> getClipcardPrices(int centerId, int productGroupKey, boolean onlyWithPrivilege,
			boolean onlyAvailableOnWeb, @Nullable CompanyAgreement companyAgreement, ReceiverGroup[] receiverGroups);

	/**
	 * Takes no product group, so add-ons are priced across the whole center.
	 */
	List<AvailableAddOnProduct> getAddonPrices(int centerId, boolean onlyWithPrivilege, boolean onlyAvailableOnWeb,
			@Nullable CompanyAgreement companyAgreement, ReceiverGroup[] receiverGroups);
}
