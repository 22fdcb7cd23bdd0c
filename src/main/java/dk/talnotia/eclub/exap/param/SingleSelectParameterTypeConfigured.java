/*
 * Parameter executor that can also list the values a single select may offer.
 */
package dk.talnotia.eclub.exap.param;

import java.util.List;

public interface SingleSelectParameterTypeConfigured<T> extends ParameterExecutor<T> {

    List<T> getPossibleValues();
}
