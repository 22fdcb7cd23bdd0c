/*
 * Connects access products to the granter service contract. Granters are read from the master
 * product register, either by global id or by primary key. Sources are rebuilt from an invoice and
 * the line chosen by the sub id of the source reference. Resolution is by source, and matching
 * goes through a new AccessProductPrivilegeCache returned by each getCache call. invalidateCache
 * and addValidUsageSQL do nothing, in line with a cache that resolves everything on each call.
 */
package com.dorviren.clublead.server.privilege.grant;

import com.dorviren.clublead.server.base.RefType;
import com.dorviren.clublead.server.privilege.PrivilegeResolveMode;
import com.dorviren.clublead.server.privilege.receiver.MatchingPrivilegeCache;
import com.dorviren.clublead.server.privilege.source.PrivilegeSource;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.ARTransactionDAOBean;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.ic.MasterProductRegister;
import dk.talnotia.eclub.gl.ic.MasterProductRegisterUtil;
import dk.talnotia.eclub.gl.ic.priv.AccessProductPrivilegeGranter;
import dk.talnotia.eclub.gl.ic.priv.AccessProductPrivilegeSource;
import dk.talnotia.eclub.util.jdbc.SQLQuery;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Granter service for access products; matching is done by the AccessProductPrivilegeCache.
 */
public final class AccessProductPrivilegeGranterService implements PrivilegeGranterService<Integer, FederatedIntegerSubKey> {

	private static final Logger log = LoggerFactory.getLogger(AccessProductPrivilegeGranterService.class);
	@Override
	public String getName() {
		return "Access product";
	}

	@Override
	public final RefType<FederatedIntegerSubKey> getSourceRefType() {
		// A source reference is a federated integer sub key: loadSource uses the whole key to
		// fetch the invoice and its sub id to pick the line.
		return RefType.FISK;
	}

	@Override
	public RefType<Integer> getGranterRefType() {
		return RefType.INTEGER;
	}

	@Override
	public AccessProductPrivilegeGranter loadGranter(String globalId, Scope scope) {
		try {
			return (AccessProductPrivilegeGranter) MasterProductRegisterUtil.getLocalHome().findMasterByGlobalId(globalId).getGranter();
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	public AccessProductPrivilegeGranter loadGranter(Integer id) {
		try {
			// The integer granter reference is the master product register's primary key, in the
			// same integer form that getGranterRefType declares.
			MasterProductRegister product = MasterProductRegisterUtil.getLocalHome().findByPrimaryKey(id);
			return (AccessProductPrivilegeGranter) product.getGranter();
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}
	@Override
	public PrivilegeResolveMode getResolveMode() {
		return PrivilegeResolveMode.SOURCE;
	}

	@Override
	public MatchingPrivilegeCache getCache() {
		return new AccessProductPrivilegeCache();
	}

	@Override
	public GranterServiceInfo getServiceInfo() {
		return GranterServiceInfo.ACCESS_PRODUCT;
	}

	@Override
	public void addValidUsageSQL(SQLQuery query) {

	}

	@Override
	public PrivilegeSource<Integer, FederatedIntegerSubKey> loadSource(Integer granterRef, FederatedIntegerSubKey sourceRef) {
		// The invoice is fetched outside the try, so a failure from getInvoice propagates as it is
		// and is not wrapped in an EJBException.
		Invoice invoice = new ARTransactionDAOBean().getInvoice(sourceRef);

		try {
			MasterProductRegister accessProduct = MasterProductRegisterUtil.getLocalHome().findByPrimaryKey(granterRef);
			AccessProductPrivilegeGranter granter = (AccessProductPrivilegeGranter) accessProduct.getGranter();
			// Builds the source the same way as AccessProductPrivilegeCache.getSource, with the
			// invoice entry time as the invoice time, but picks the line by sub id instead of by
			// line key.
			return new AccessProductPrivilegeSource(invoice.getEntryTime(), invoice.getLineWithSubId(sourceRef.getSubId()), granter);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	public void invalidateCache(Integer reference, Scope scope) {
	}
}
