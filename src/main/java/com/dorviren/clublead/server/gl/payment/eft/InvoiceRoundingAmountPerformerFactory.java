/*
 * Chooses the rounding performer for a center from the INVOICE_ROUNDING_AMOUNT_POLICY system
 * property. When the policy names both a GL account and a rounding limit, the account is looked up
 * in that center and a DefaultInvoiceRoundingAmountPerformer is built around it. Otherwise an
 * EmptyInvoiceRoundingAmountPerformer is returned, so callers always get a non-null performer. A
 * single eagerly created factory instance serves all callers.
 */
package com.dorviren.clublead.server.gl.payment.eft;

import com.dorviren.clublead.gl.payment.eft.CompanyInvoiceRoundingAmountPolicy;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.gl.gl.Account;
import dk.talnotia.eclub.gl.gl.AccountUtil;
import dk.talnotia.eclub.gl.gl.TransactionService;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

public class InvoiceRoundingAmountPerformerFactory {

    private static InvoiceRoundingAmountPerformerFactory instance = new InvoiceRoundingAmountPerformerFactory();

    private InvoiceRoundingAmountPerformerFactory() {}

    public static InvoiceRoundingAmountPerformerFactory getInstance() {
        return instance;
    }

    /**
     * Setting only one of the two policy values counts as no policy. A GL account id that does not
     * exist in the center is not ignored: it fails with an EJBException wrapping the
     * ObjectNotFoundException.
     */
    public InvoiceRoundingAmountPerformer createRoundingAmountPerformer(CenterInfo center) {
        PropertyConfiguration propertyConfiguration = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.INVOICE_ROUNDING_AMOUNT_POLICY, center);
        InvoiceRoundingAmountPerformer roundingAmountPerformer = null;
        if(propertyConfiguration != null) {
            String glAccount = propertyConfiguration.getValue(CompanyInvoiceRoundingAmountPolicy.GL_ACCOUNT_GLOBAL_ID);
            Double roundingAmountLimit = propertyConfiguration.getValue(CompanyInvoiceRoundingAmountPolicy.ROUNDING_AMOUNT_LIMIT);
            if(glAccount != null && roundingAmountLimit != null) {
                try {
                    Account account = AccountUtil.getLocalHome().findByCenterAndGlobalId(center.getId(), glAccount);
                    // TransactionService is fetched from ServiceLookup each time a performer is
                    // created, and the Double limit is unboxed into the constructor's double
                    // parameter.
                    roundingAmountPerformer = new DefaultInvoiceRoundingAmountPerformer(roundingAmountLimit, account, (TransactionService) ServiceLookup.byType(TransactionService.class));
                } catch (ObjectNotFoundException e) {
                    throw new EJBException(e);
                }
            }
        }
        if(roundingAmountPerformer == null) {
            roundingAmountPerformer = new EmptyInvoiceRoundingAmountPerformer();
        }
        return roundingAmountPerformer;
    }
}
