/*
 * Turns the grouped VAT links of one document into VAT rates paired with their ledger
 * transactions, one line at a time. For a line key, it loads each linked account transaction and
 * that transaction's VAT type through the EJB homes. It then builds a VATRate from the type's
 * global id, name and external id together with the link's rate and original rate. The results are
 * collected into a set.
 */
package dk.talnotia.eclub.gl.ar;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Sets;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.VATRate;
import dk.talnotia.eclub.gl.gl.AccountTransaction;
import dk.talnotia.eclub.gl.gl.AccountUtil;
import dk.talnotia.eclub.gl.gl.VATType;
import dk.talnotia.eclub.gl.gl.VATTypeUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

public class VATLinkMap extends HashMap<FederatedIntegerSubKey, List<VATLineExtractor.VATLink>> {

    public VATLinkMap(Map<FederatedIntegerSubKey, List<VATLineExtractor.VATLink>> map) {
        super(Preconditions.checkNotNull(map));
    }

    /**
     * Returns an empty set for a line that has no links. A link is skipped if it has no
     * transaction key, if its transaction has no VAT type key, or if the VAT type lookup returns
     * null. An ObjectNotFoundException inside the try is rethrown as an EJBException. Set
     * membership compares rates only, so when two links yield equal rates, only the first
     * transaction is kept.
     */
    public Set<VATRateWithTransaction> getVATRatesWithTransactions(FederatedIntegerSubKey invoiceLineId) {
        final Set<VATRateWithTransaction> vatRateWithTransactions = Sets.newHashSet();
        AccountTransaction vatAccountTrans;
        VATType vatType;

        if (this.containsKey(invoiceLineId)) {
            final List<VATLineExtractor.VATLink> vatLinks = this.get(invoiceLineId);

            for (VATLineExtractor.VATLink vatLink : vatLinks) {
                vatAccountTrans = null;
                final FederatedIntegerSubKey vatAccountTransId = vatLink.getTransactionKey();

                if (vatAccountTransId != null) {
                    vatAccountTrans = AccountUtil.getLocalHome().getTransaction(vatAccountTransId);
                    try {
                        if (vatAccountTrans.getVATTypeKey() != null) {
                            vatType = VATTypeUtil.getLocalHome().findByPrimaryKey(vatAccountTrans.getVATTypeKey());
                            if (vatType != null) {
                                final VATRate vatRate = new VATRate(vatType.getGlobalId(), vatType.getName(), vatLink.getRate(), vatLink.getOriginalRate(), Optional.fromNullable(vatType.getExternalId()));
                                vatRateWithTransactions.add(VATRateWithTransaction.of(vatRate, vatAccountTrans));
                            }
                        }
                    } catch (ObjectNotFoundException e) {
                        throw new EJBException(e);
                    }
                }

            }

        }
        return vatRateWithTransactions;
    }

}
