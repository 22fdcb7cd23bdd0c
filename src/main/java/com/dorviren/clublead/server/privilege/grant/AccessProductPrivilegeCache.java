/*
 * Resolves access-product privileges for anonymous receivers from the invoice line the product was
 * sold on. getMatchingPrivileges calls getSource, which goes from invoice line key to invoice,
 * product, master product register and granter, and wraps these in an
 * AccessProductPrivilegeSource. It passes that source to the inherited three-argument overload and
 * then removes every match whose usage-deduction window, counted from the invoice time in the
 * center's time zone, ends before the requested start. No state is kept between calls, so
 * invalidate has nothing to clear.
 */
package com.dorviren.clublead.server.privilege.grant;

import com.dorviren.clublead.server.privilege.BasePrivilegeCache;
import com.dorviren.clublead.server.privilege.receiver.AnonymousPrivilegeReceiver;
import com.dorviren.clublead.server.privilege.receiver.MatchingPrivilege;
import com.dorviren.clublead.server.privilege.receiver.MatchingPrivilegeCache;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeMatcher;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;
import com.dorviren.clublead.server.product.ProductService;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.ARTransactionDAOBean;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.gl.ic.MasterProductRegister;
import dk.talnotia.eclub.gl.ic.MasterProductRegisterUtil;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.priv.AccessProductPrivilegeGranter;
import dk.talnotia.eclub.gl.ic.priv.AccessProductPrivilegeSource;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.util.TimeSetting;

import io.opentelemetry.instrumentation.annotations.WithSpan;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.Predicate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Integrates {@link AccessProductPrivilegeGranter} with {@link AnonymousPrivilegeReceiver}. Extends {@link BasePrivilegeCache} to fit
 * the case of an {@code AnonymousPrivilegeReceiver}.
 */
public class AccessProductPrivilegeCache extends BasePrivilegeCache implements MatchingPrivilegeCache {

	private static final Logger log = LoggerFactory.getLogger(AccessProductPrivilegeCache.class);

	private static final Logger perfomanceLog = LoggerFactory.getLogger("PrivilegeResolutionPerformanceLogger");

	/**
	 * Nothing to invalidate; privileges are resolved from the invoice on each call.
	 */
	@Override
	public void invalidate(PrivilegeReceiver receiver) {
	}

	/**
	 * Only an AnonymousPrivilegeReceiver that has an invoice line key can yield matches. Receivers
	 * of other types get a new mutable empty list, while anonymous receivers without a key get the
	 * immutable Collections.emptyList().
	 */
	@Override
	@WithSpan
	public Collection<MatchingPrivilege> getMatchingPrivileges(PrivilegeReceiver privilegeReceiver, final PrivilegeMatcher matcher) {
		if (privilegeReceiver instanceof AnonymousPrivilegeReceiver) {
			AnonymousPrivilegeReceiver receiver = (AnonymousPrivilegeReceiver) privilegeReceiver;

			if (receiver.getInvoiceLineKey() == null) {
                // Receivers without an invoice line have no access product source
                return Collections.emptyList();
            }

            // The start time is used only for the trace timing entry written below.
            long startTime = ServerTimeSource.getMillis();
			// The source is built once per call, and the predicate below reuses it for the invoice
			// time.
			final AccessProductPrivilegeSource source = getSource(receiver);

			List<MatchingPrivilege> matchingPrivileges = getMatchingPrivileges(matcher, receiver, source);

			// Keeps a privilege when its deduction duration span is zero, or when the attend start
			// is no later than the duration applied to the invoice time. For example, if transform
			// turns invoice time 1000 into 5000, an attend start of 5000 is kept and one of 5001
			// is removed.
			Predicate<MatchingPrivilege> matchingPrivilegeDeductionPredicate = matchingPrivilege -> {
				PrivilegeGrant grant = matchingPrivilege.getResolvedPrivilege().getGrant();
				TimeZone timeZone = matcher.getCenter().get().getTimeZone();
				long invoiceTime = source.getInvoiceTime();
				// Only the start of the spanning interval is compared, so a visit that starts
				// inside the window is kept even if it ends after the window closes.
				long attendTime = matcher.getTimeIntervals().getSpanning().getStart();

				boolean isAttendable;
				TimeSetting duration = grant.getUsageDeduction().getDuration();
				if (duration.getSpan().getValue() == 0) {
					isAttendable = true;
				} else {
					long lastValidUsageTime = duration.transform(invoiceTime, timeZone);
					isAttendable = attendTime <= lastValidUsageTime;
				}
				return isAttendable;
			};
			// filter changes the list in place, so the list returned is the overload's own list
			// with rejected entries removed.
			CollectionUtils.filter(matchingPrivileges, matchingPrivilegeDeductionPredicate);

			if (perfomanceLog.isTraceEnabled()) {
				perfomanceLog.trace("AccessProductPrivilegeCache.getMatchingPrivileges lasted {} ms for {}", ServerTimeSource.getMillis() - startTime, receiver.getName());
			}

			return matchingPrivileges;
		}

		log.debug("PrivilegeReceiver not supported for AccessProductPrivilegeCache: {}", privilegeReceiver);
		return new ArrayList<>();
	}

	/**
	 * The source pairs the invoice entry time and the invoice line with the granter of the master
	 * product that shares the product's global id.
	 */
	private AccessProductPrivilegeSource getSource(AnonymousPrivilegeReceiver receiver) {
		Invoice invoice = new ARTransactionDAOBean().getInvoice(receiver.getInvoiceLineKey().getInvoiceKey());
		InvoiceLine invoiceLine = invoice.getLine(receiver.getInvoiceLineKey());
		FederatedIntegerKey productKey = invoiceLine.getProduct();

		ProductService service = ServiceLookup.byType(ProductService.class);
		try {
			Product product = service.getProduct(productKey);

			// Rejecting other product types here gives a clear message naming the type and the
			// line, rather than a failing cast on the granter below.
			if (product.getType() != ProductType.ACCESS) {
				throw new IllegalArgumentException("Cannot get Access privilege from product of type " + product.getType() + " - invoice line " + invoiceLine);
			}

			MasterProductRegister accessProduct = MasterProductRegisterUtil.getLocalHome().findMasterByGlobalId(product.getGlobalId());
			AccessProductPrivilegeGranter granter = (AccessProductPrivilegeGranter) accessProduct.getGranter();

			return new AccessProductPrivilegeSource(invoice.getEntryTime(), invoiceLine, granter);
		} catch (ObjectNotFoundException e) {
			// An ObjectNotFoundException from the product or master register lookup is rethrown
			// wrapped in an unchecked EJBException.
			throw new EJBException(e);
		}
	}


}
