/*
 * Security condition that checks the cashier right for the center read from the cache at
 * construction.
 */
package dk.talnotia.eclub.cr;

import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.util.appframework.server.DataCache;

public class CashierCondition extends ActionSecurityCondition {

    public CashierCondition() {
        super(Actions.CASHIER, DataCache.getCenter());
    }

    @Override
    public String toString() {
        // Calls validate, so printing the condition evaluates the right each time.
        return "[CashierCondition: validate()=" + validate() + "]";
    }
}
