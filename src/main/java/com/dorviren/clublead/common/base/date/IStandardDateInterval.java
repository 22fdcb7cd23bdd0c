package com.dorviren.clublead.common.base.date;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.SimpleDateInterval;

/**
 * A date interval named relative to today, such as "last month", that a date interval field can
 * offer as a choice.
 */
public interface IStandardDateInterval extends Localizable {

    /**
     * @param scope the center (or other scope) whose today the interval is counted from
     * @return the dates of the interval as of today
     */
    SimpleDateInterval getDateInterval(Scope scope);
}
