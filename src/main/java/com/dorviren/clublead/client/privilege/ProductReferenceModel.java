/*
 * Holds the state shown and edited by the product reference dialog: the scope and its type,
 * filters for the product searches, the allowed reference types, the chosen type, and one
 * selection field for each type. The fields are package-private so the dialog and its conditions
 * can read them directly. Only the selection field that matches type is required before OK.
 */
package com.dorviren.clublead.client.privilege;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.server.privilege.product.ProductPrivilegeRefType;
import com.dorviren.clublead.server.product.ProductGroupDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ProductReferenceModel extends BaseModel {

	private static final Logger log = LoggerFactory.getLogger(ProductReferenceModel.class);

	public static final ProductGroupDTO ALL_PRODUCT_GROUP = new ProductGroupDTO(-1);
	
	/** Scope state */
	@SecondaryState
	final ScopeField scope = new ScopeField();
	/** Scope state */
	@SecondaryState
	final Field<ScopeType> scopeType = new Field<>(ScopeType.class);
	/** For filtering local and global products */
	final ListField<ProductType> validProductTypes = new ListField<>(ProductType.class);
	/** Local, global or product group */
	final Field<ProductPrivilegeRefType> type = new Field<>(ProductPrivilegeRefType.class);
	/**
	 * Input list for the product group combo; selectedProductGroup holds the single chosen entry
	 * and is required when type is PRODUCT_GROUP.
	 */
	final ListField<ProductGroupDTO> productGroups = new ListField<>(ProductGroupDTO.class);
	final Field<ProductGroupDTO> selectedProductGroup = new Field<>(ProductGroupDTO.class);
	/**
	 * Selections from the global and local product searches, each required only when its matching
	 * type is chosen.
	 */
	final Field<MasterProductInterface> selectedGlobalProduct = new Field<>(MasterProductInterface.class);
	final Field<LocalProductInterface> selectedLocalProduct = new Field<>(LocalProductInterface.class);
	/**
	 * Passed to the global product search when it is created, so it must be set before the dialog
	 * builds its widgets.
	 */
	final Field<Actions> requiredAction = new Field<>(Actions.class);

	/** product reference types are allowed for this context (if blank, all are allowed).
	 * May be left empty in normal usage */ 
	@SecondaryState
	final ListField<ProductPrivilegeRefType> allowedProductRefTypes = 
			ListField.createDefaultEmptyNotPersisted(ProductPrivilegeRefType.class);

}
