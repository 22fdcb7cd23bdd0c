/*
 * Lists every system property key, copied into a new ArrayList so callers get a modifiable
 * collection separate from the array getAll returns.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.base.change.KeyFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public class SystemPropertyKeyFactory implements KeyFactory<SystemPropertyKey> {

    @Override
    public Collection<SystemPropertyKey> getKeys() {
        return new ArrayList<>(Arrays.asList(SystemPropertyKey.getAll()));
    }
}
