/*
 * Fields that PropertiesController writes in update and clear: the property holder, its
 * configuration, the possible values per property and the selected scope. The view reads its data
 * from these fields.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PropertiesModel extends BaseModel {

	public final Field<PropertyHolder> propertyHolder = new Field<>(PropertyHolder.class);
	
	public final Field<PropertyConfiguration> propertyConfiguration= new Field<>(PropertyConfiguration.class);
		
	/**
	 * Raw Field(Map.class) because Java has no class literal for the generic type Map<Property,
	 * List<String>>.
	 */
	public final Field<Map<Property, List<String>>> possibleValues = new Field(Map.class);
	
	public final Field<Scope> selectedScope = new Field<Scope>(Scope.class);
	
	/**
	 * Raw for the same reason; PropertiesController never writes this field.
	 */
	public final Field<HashMap<Object, Object>> selectedObject = new Field(HashMap.class);
	
}
