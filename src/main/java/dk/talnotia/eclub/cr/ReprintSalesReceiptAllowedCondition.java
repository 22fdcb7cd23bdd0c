/*
 * Condition bound to the sales receipt reprint action's security check for the center id passed
 * in.
 */
package dk.talnotia.eclub.cr;

import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;

import dk.talnotia.eclub.base.Actions;

public class ReprintSalesReceiptAllowedCondition extends ActionSecurityCondition
{
    public ReprintSalesReceiptAllowedCondition(int centerId)
    {
        super(Actions.REPRINT_SALES_RECEIPTS, centerId);
    }
}
