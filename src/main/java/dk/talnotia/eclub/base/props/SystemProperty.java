/*
 * A stored system property: an integer-keyed, master-scoped entity exposing its key, client and
 * value, with an update method that takes a new PropertyValue.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.scope.MasterScoped;

public interface SystemProperty extends KeyedEntity<Integer>, MasterScoped {

	SystemPropertyKey getSystemPropertyKey();

	PropertyValue getValue(boolean isMaster);

	Integer getClient();

	void update(PropertyValue propertyValue);

}
