/*
 * Resolves VAT for VAT type groups. It looks up the AccountVatTypeLink rows of a group, loads each
 * linked VAT type by its federated key, and derives rates from those types. The rate methods and
 * the total all build on getVatTypesForVatTypeGroup, so a group with no links yields empty lists
 * and a zero total.
 */
package com.dorviren.clublead.server.gl;

import com.dorviren.clublead.server.core.entities.AccountVatTypeLink;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.VATRate;
import dk.talnotia.eclub.gl.VATRatesGroup;
import dk.talnotia.eclub.gl.gl.VATType;
import dk.talnotia.eclub.gl.gl.VATTypeEntityService;
import dk.talnotia.eclub.gl.ic.Product;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * VAT of VAT type groups: the VAT types linked to a group (AccountVatTypeLink) and their rates.
 */
@Stateless
public class VatServiceBean implements VatService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@EJB
	private VATTypeEntityService vatTypeEntityService;

	/** The rates of the VAT types in the group with the id. */
	@Override
	public List<VATRate> getVatRates(Integer vatTypeId) {
		// The argument is passed on as a VAT type group id, giving one rate per linked VAT type in
		// link order.
		return getVatTypesForVatTypeGroup(vatTypeId).stream().map(VATType::getVATRate).collect(Collectors.toList());
	}

	@Override
	public List<VATType> getVatTypesForVatTypeGroup(Integer vatTypeGroupId) {
		List<AccountVatTypeLink> links = em.createNamedQuery(AccountVatTypeLink.QUERY_NAME_FIND_BY_VAT_TYPE_GROUP_ID, AccountVatTypeLink.class)
				.setParameter(AccountVatTypeLink.QUERY_PARAM_ACCOUNT_VAT_TYPE_GROUP_ID, vatTypeGroupId)
				.getResultList();
		List<VATType> vatTypes = new ArrayList<>(links.size());
		for (AccountVatTypeLink link : links) {
			// Each link names its VAT type by center and id, which together form the federated
			// key.
			try {
				vatTypes.add(vatTypeEntityService.findByPrimaryKey(new FederatedIntegerKey(link.getVatTypeCenter(), link.getVatTypeId())));
			} catch (ObjectNotFoundException e) {
				// A link to a VAT type that cannot be found fails the whole call with a system
				// exception, which rolls back the container transaction rather than returning a
				// partial list.
				throw new EJBException("VAT type group " + vatTypeGroupId + " links a missing VAT type", e);
			}
		}
		return vatTypes;
	}

	@Override
	public BigDecimal getTotalVatRateForGroup(Integer vatTypeGroupId) {
		// Adds the used rate of every linked type, starting from zero. Used rates 0.10 and 0.15
		// give 0.25, and a group with no links gives BigDecimal.ZERO.
		return getVatRates(vatTypeGroupId).stream().map(VATRate::getUsedRate).reduce(BigDecimal.ZERO, BigDecimal::add);
	}

	/** The rates of the VAT type group of the product's income account; zero VAT when it has none. */
	@Override
	public VATRatesGroup getVatRates(Product product) {
		Integer vatTypeGroupId = product.getIncomeAccountEntity().getVatTypeGroupId();
		if (vatTypeGroupId == null) {
			return new VATRatesGroup(VATRate.ZERO);
		}
		return new VATRatesGroup(getVatRates(vatTypeGroupId));
	}
}
