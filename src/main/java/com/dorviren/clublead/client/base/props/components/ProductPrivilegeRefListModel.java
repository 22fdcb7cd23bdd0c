/*
 * Holds state shared by the product privilege reference view and its property component. This
 * covers the scope and scope type set from outside, the list of references, and the selected
 * reference.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.server.privilege.product.ProductPrivilegeRef;

import dk.talnotia.eclub.base.scope.ScopeType;

public class ProductPrivilegeRefListModel extends BaseModel {

	@SecondaryState
	final ScopeField									scope			= new ScopeField();
	@SecondaryState
	final Field<ScopeType>								scopeType		= new Field<>(ScopeType.class);

	final CollectionField<ProductPrivilegeRef>			subscriptions	= new CollectionField<>();
	@SecondaryState
	final Field<ProductPrivilegeRef>					selectedSubscription	= new Field<>(ProductPrivilegeRef.class);

}
