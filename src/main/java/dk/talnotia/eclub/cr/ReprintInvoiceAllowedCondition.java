/*
 * Condition bound to the invoice reprint action's security check for the center id passed in.
 */
package dk.talnotia.eclub.cr;

import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;

import dk.talnotia.eclub.base.Actions;

public class ReprintInvoiceAllowedCondition extends ActionSecurityCondition
{
    public ReprintInvoiceAllowedCondition(int centerId)
    {
        super(Actions.REPRINT_INVOICE, centerId);
    }

}
