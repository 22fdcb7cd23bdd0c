/*
 * Declares the two configurable properties of a rounding-amount policy, a general ledger account
 * and a double-valued rounding limit, and exposes them to the property framework through
 * getProperties. The account property accepts every account type returned by AccountType.getAll().
 */
package com.dorviren.clublead.gl.payment.eft;

import dk.talnotia.eclub.base.props.AccountPropertyType;
import dk.talnotia.eclub.base.props.DoublePropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyHolder;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.gl.gl.AccountType;

import java.util.Arrays;
import java.util.Collection;

public class CompanyInvoiceRoundingAmountPolicy implements PropertyHolder {

    private static final long serialVersionUID = 1L;

    public static final Property<String> GL_ACCOUNT_GLOBAL_ID = new SimpleProperty(
        "GeneralLedgerAccount",
        new AccountPropertyType(AccountType.getAll()),
        true
    );

    public static final Property<Double> ROUNDING_AMOUNT_LIMIT = new SimpleProperty(
        "roundingAmountLimit",
        (PropertyType) new DoublePropertyType(),
        false
    );

    /**
     * @return the collection of properties.
     */
    @Override
    public Collection<? extends Property<?>> getProperties() {
        // Builds a new fixed-size list on each call, with the limit first and the account second,
        // so callers cannot add or remove entries.
        return Arrays.asList(
            ROUNDING_AMOUNT_LIMIT,
            GL_ACCOUNT_GLOBAL_ID
        );
    }
}
