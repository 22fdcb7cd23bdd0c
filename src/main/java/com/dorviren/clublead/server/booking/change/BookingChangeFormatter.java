/*
 * Converts a change value of type T to and from a stored string, and renders it for display
 * through a localizing formatter.
 */
package com.dorviren.clublead.server.booking.change;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public interface BookingChangeFormatter<T>
{
    public T parse(String s, CenterInfo center);
    public String format(T t);
    public String toDisplayString(T t, LocalizableArgumentsFormatter formatter);
}
