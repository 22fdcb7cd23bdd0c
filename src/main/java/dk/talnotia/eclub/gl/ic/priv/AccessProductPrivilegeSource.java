/*
 * Wraps a single invoice line as an access product privilege source. Owner, reference, name and
 * center all come from that invoice line, and the granter is supplied at construction. The source
 * is valid at all times and always reports a remaining quantity of 1. Deduct, cancel, update and
 * usePlanned change nothing, and the information getters return null, so using this source records
 * nothing against the invoice line. Equality is not overridden, so instances compare by identity.
 */
package dk.talnotia.eclub.gl.ic.priv;

import com.dorviren.clublead.server.privilege.LimitedValidity;
import com.dorviren.clublead.server.privilege.ValidityPeriod;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGranter;
import com.dorviren.clublead.server.privilege.source.DeductablePrivilegeSource;
import com.dorviren.clublead.server.privilege.source.PrivilegeSourceType;
import com.dorviren.clublead.server.privilege.target.PrivilegeTarget;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsage;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageDeductionInformation;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.ClientException;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.jdt.annotation.Nullable;

public class AccessProductPrivilegeSource implements DeductablePrivilegeSource<Integer, FederatedIntegerSubKey> {

    private static final long serialVersionUID = 992659274215631277L;

    private final AccessProductPrivilegeGranter granter;
    private final InvoiceLine                   invoiceLine;
    /**
     * Kept only to be exposed through getInvoiceTime; nothing in this class interprets it.
     */
    private final long                          invoiceTime;

    public AccessProductPrivilegeSource(long invoiceTime, InvoiceLine invoiceLine, AccessProductPrivilegeGranter granter) {
        this.invoiceTime = invoiceTime;
        this.invoiceLine = invoiceLine;
        this.granter = granter;
    }

    @Override
    public @Nullable PersonKey getOwner() {
        // May be null, as the annotation allows, when the invoice line carries no person.
        return invoiceLine.getPersonKey();
    }

    @Override
    public FederatedIntegerSubKey getReference() {
        // The invoice line id serves as this source's reference.
        return invoiceLine.getId();
    }

    @Override
    public Scope getScope() {
        // The center is derived from the invoice line id by looking it up in the global scope.
        return ScopeProvider.getGlobal().getCenter(invoiceLine.getId());
    }

    @Override
    public String getName() {
        return invoiceLine.getText();
    }

    public long getInvoiceTime() {
        return invoiceTime;
    }

    @Override
    public Collection<? extends LimitedValidity> getValidPeriods() {
        // NB: Access product sources are valid forever...
        return Collections.singleton((LimitedValidity) ValidityPeriod.always());
    }

    @Override
    public PrivilegeGranter<Integer> getGranter() {
        return granter;
    }

    @Override
    public String toString() {
        return "AccessProductPrivilegeSource [granter=" + granter + ", invoiceLine=" + invoiceLine + ", invoiceTime=" + invoiceTime + "]";
    }

    @Override
    public Integer getRemainingQuantity(String product) {
        // This is a constant 1 for any product, because deduct never lowers it.
        return 1;
    }

    @Override
    public String deduct(int quantity, String product, PrivilegeUsage usage, PrivilegeTarget target) throws ClientException {
        // No deduction is recorded and the returned deduction key is null, so repeated use leaves
        // the source unchanged.
        return null;
    }

    @Override
    public void cancel(String deductionKey, PrivilegeTarget target) throws ClientException {
        // Ignored
    }


    /**
     * Intentionally a no-op; there is no stored deduction to link to a usage.
     */
    @Override
    public void update(String deductionKey, int usageId) {
    }

    @Override
    public PrivilegeUsageDeductionInformation getDeductionInformation(String deductionKey, boolean useCashAccount) {
        // There is no deduction record to describe, so this is always null.
        return null;
    }

    @Override
    public PrivilegeUsageDeductionInformation getUsageInformation(int quantity, String productGlobalId) {
        // No usage preview is offered for access products.
        return null;
    }

    @Override
    public PrivilegeSourceType getPrivilegeType() {
        return PrivilegeSourceType.ACCESS_PRODUCT;
    }

    @Override
    public boolean isOverrideGrantDeductionTime() { return false; }

    @Override
    public void usePlanned(PrivilegeUsage usage) { }
}
