/*
 * Holds the availability page state: the scopes fed to the tree as input and the scopes currently
 * checked. Both are package-private so the controller and view reach them directly.
 */
package com.dorviren.clublead.client.product;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;

import dk.talnotia.eclub.base.scope.Scope;

public class ProductHarmonizeAvailabilityModel extends BaseModel {
	
	final CollectionField<Scope> definitionAvailabilityInput = new CollectionField<Scope>();
	final CollectionField<Scope> definitionAvailability = new CollectionField<Scope>();
}
