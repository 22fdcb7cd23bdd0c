/*
 * Returns the SystemPropertyProvider that callers read system properties through.
 */
package dk.talnotia.eclub.base.props;

import com.dorviren.system.properties.SystemPropertyProvider;

public interface SystemPropertyInstanceProvider {
    SystemPropertyProvider getInstance();
}
