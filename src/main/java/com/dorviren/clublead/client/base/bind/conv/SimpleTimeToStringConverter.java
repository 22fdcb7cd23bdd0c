/*
 * Binding converter that formats a SimpleTime as text with DateTools.timeToString; convert casts
 * directly, so the value passed in must be a SimpleTime.
 */
package com.dorviren.clublead.client.base.bind.conv;

import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.util.general.DateTools;

import org.eclipse.core.databinding.conversion.Converter;

public class SimpleTimeToStringConverter extends Converter {

    public SimpleTimeToStringConverter() {
        super(SimpleTime.class, String.class);
    }

    @Override
    public Object convert(Object object) {
        SimpleTime time = (SimpleTime) object;
        return DateTools.timeToString(time);
    }
}
