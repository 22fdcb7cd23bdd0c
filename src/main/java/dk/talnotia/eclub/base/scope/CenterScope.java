package dk.talnotia.eclub.base.scope;

import com.dorviren.clublead.common.base.scope.CenterKey;

import java.util.TimeZone;

/**
 * A center seen as a scope.
 */
public interface CenterScope extends Scoped
{
    CenterKey getKey();

    CenterKey getCenterKey();

    int getId();

    String getName();

    TimeZone getTimeZone();

    boolean isBlocked();
}
