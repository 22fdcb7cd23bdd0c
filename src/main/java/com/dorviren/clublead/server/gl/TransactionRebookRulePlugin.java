package com.dorviren.clublead.server.gl;

import dk.talnotia.eclub.base.props.PropertyHolder;
import dk.talnotia.eclub.gl.gl.AccountTransaction;

import java.math.BigDecimal;

/**
 * Rule describing how an account transaction is rebooked onto a target account
 */
public interface TransactionRebookRulePlugin extends PropertyHolder {

    /**
     * Calculate rebook amount. Amount for new transaction to be rebooked on target account
     * 
     * @param trans Input transaction for whom a rebook should be performed
     * 
     * @return Amount for rebooking
     */
    BigDecimal getRebookAmount(AccountTransaction trans);

    /**
     * Get target account global id. Identifies the account of the rebook transaction
     * 
     * @return target account global id
     */
    String getTargetAccountGlobalId();

    /**
     * Reverse sign of rebook transaction. Amount rebooked is rebooked with reversed sign of the input trans
     * 
     * From GL perspective, the rule represents 2 realms of reality.
     * <ul>
     * <li>
     * Passing on a negative value to the target as negative --> from GL perspective, this is a split: a positive sum is split after a certain percentage and deducted the
     * founding account</li>
     * <li>
     * Passing a negative value to the target as positive --> from GL perspective, this is a rebook: a negative sum is transfered to another target account as positive</li>
     * </ul>
     * 
     * @return true if the sign of the rebooked amount is reversed
     */
    boolean swapAccount();
}
