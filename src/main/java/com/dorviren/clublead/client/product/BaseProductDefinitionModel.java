/*
 * Holds a product definition's editable state as field objects that the definition controller
 * reads, listens to and replaces. Most collections pair with a field for the current selection:
 * productGroups with selectedProductGroup, prices with selectedPrice, and the two applicability
 * collections with their selected entries. Subclasses add type-specific fields and pass view mode
 * and scope up.
 */
package com.dorviren.clublead.client.product;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.client.base.scope.TypedDefinitionModel;
import com.dorviren.clublead.server.gl.ProductAccountConfigurationDTO;
import com.dorviren.clublead.server.product.ProductApplicableDTO;
import com.dorviren.clublead.server.product.ProductGroupDTO;
import com.dorviren.clublead.server.product.ProductGroupKey;
import com.dorviren.clublead.util.Barcode;
import com.dorviren.server.product.MasterProductRegisterKey;
import com.dorviren.server.scope.IDefinitionData;
import com.dorviren.server.scope.IOverrideData;

import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.ic.ProductPriceDTO;
import dk.talnotia.eclub.person.RoleDTO;

public abstract class BaseProductDefinitionModel<DOOK extends Key<DOOK>, DD extends IDefinitionData, OD extends IOverrideData<OD>> extends TypedDefinitionModel<DOOK, DD, OD> {

	private static final long							serialVersionUID					= -8187998790514364550L;

	public final StringField									comment										= new StringField();
	public final StringField									externalID								= new StringField();
	public final StringField									infoText									= new StringField();
	/**
	 * Kept by the controller with the primary group first and the rest sorted by name ignoring
	 * case.
	 */
	public final CollectionField<ProductGroupDTO>	productGroups							= new CollectionField<ProductGroupDTO>();
	public final Field<ProductGroupDTO>				selectedProductGroup			= new Field<ProductGroupDTO>(ProductGroupDTO.class);
	/**
	 * Set by the controller to the first group when it is null and groups exist, and cleared when
	 * that group is removed.
	 */
	public final Field<ProductGroupDTO>				primaryProductGroup				= new Field<ProductGroupDTO>(ProductGroupDTO.class);
	/**
	 * Follows the account configuration selector through its selection listener.
	 */
	public final Field<ProductAccountConfigurationDTO> selectedAccountConfiguration = new Field<ProductAccountConfigurationDTO>(ProductAccountConfigurationDTO.class);
	public final BooleanField									requiresPrivilege					= new BooleanField(false);
	public final BooleanField									printQROnRecipt					= new BooleanField(false);

	public final Field<RoleDTO>								requiredRole								= new Field<RoleDTO>(RoleDTO.class);

	/**
	 * Sorted by the controller after each add and on load; on load a price starting today is
	 * dropped first.
	 */
	public final CollectionField<ProductPriceDTO>	prices									= new CollectionField<ProductPriceDTO>();
	public final Field<ProductPriceDTO>				selectedPrice							= new Field<ProductPriceDTO>(ProductPriceDTO.class);
	public final BigDecimalField							price											= new BigDecimalField();
	public final BooleanField									required									= new BooleanField(false);

	public final IntegerField									salesCommission						= new IntegerField();
	public final IntegerField									salesUnits								= new IntegerField();
	public final BigDecimalField							flatRateCommission						= new BigDecimalField();
	/**
	 * Starts as NONE and is replaced by the stored commissionable when definition data is loaded.
	 */
	public final Field<Commissionable>				selectedCommissionable				= new Field<Commissionable>(Commissionable.class);
	/**
	 * Offers every Commissionable constant, set once in the controller constructor.
	 */
	public final ListField<Commissionable>		commissionables						= new ListField<Commissionable>(Commissionable.class);

	/**
	 * Subscription-period products chosen through addSubscriptionProduct, each kept as a register
	 * key and name.
	 */
	public final CollectionField<ProductApplicableDTO<MasterProductRegisterKey>>	applicableToProducts				= CollectionField.createDefaultEmptyNotPersisted();
	public final Field<ProductApplicableDTO<MasterProductRegisterKey>> 				selectedApplicableToProduct = new Field<ProductApplicableDTO<MasterProductRegisterKey>>(ProductApplicableDTO.class);

	/**
	 * Group entries added through addProductGroupWithSubscriptionProduct, each kept as a group key
	 * and name.
	 */
	public final CollectionField<ProductApplicableDTO<ProductGroupKey>>					applicableToGroups					= CollectionField.createDefaultEmptyNotPersisted();
	public final Field<ProductApplicableDTO<ProductGroupKey>>							selectedApplicableToGroup		= new Field<ProductApplicableDTO<ProductGroupKey>>(ProductApplicableDTO.class);

	public final ListField<Barcode>				oldBarcodes					= ListField.createDefaultEmptyNotPersisted(Barcode.class);
	public final ListField<Barcode>				barcodes						= ListField.createDefaultEmptyNotPersisted(Barcode.class);

	protected BaseProductDefinitionModel(final ViewMode view, final Scope scope) {
		super(view, scope);
	}

}
