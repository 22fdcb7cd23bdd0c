/*
 * Runtime client exception that carries a KPI field name alongside its message. The container
 * rolls the transaction back, subclasses do not inherit that marking, and the name is the only
 * formatting argument.
 */
package com.dorviren.clublead.server.kpi;

import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import javax.ejb.ApplicationException;

@ApplicationException(rollback = true, inherited = false)
public class KpiFieldNotCalculatedException extends ClientRuntimeException {
    private String fieldName = null;

    public KpiFieldNotCalculatedException(String message, String kpiFieldName) {
        super(message);
        this.fieldName = kpiFieldName;
    }

    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        return new Object[] { fieldName };
    }
}
