/*
 * Persisting SimpleDate field that uses the default equality comparator.
 */
package com.dorviren.clublead.client.base.field;

import dk.talnotia.eclub.time.SimpleDate;

public class DateField extends Field<SimpleDate> {

    private static final long serialVersionUID = 1368166345468519756L;

    public DateField () {
        super(SimpleDate.class);
    }

}
