/*
 * Holds the editable state of an add-on product definition on top of the fields of
 * BaseProductDefinitionModel, with each value in a typed field that
 * AddOnProductDefinitionController reads and sets. The initial values apply until the controller
 * loads a definition. Fields marked @SecondaryState hold lists of choices rather than values of
 * the definition.
 */
package com.dorviren.clublead.client.product.addon;

import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.product.BaseProductDefinitionModel;
import com.dorviren.clublead.server.product.addon.AddOnProductDefinitionData;
import com.dorviren.clublead.server.product.addon.AddOnProductOverrideData;

import dk.talnotia.eclub.base.SecondaryMembershipType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeSelection;
import dk.talnotia.eclub.gl.ic.ProductRestrictionDTO;
import dk.talnotia.eclub.gl.ic.StartDateRestriction;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.subscription.AddOnProductDefinitionKey;
import dk.talnotia.eclub.templates.TemplateTO;
import dk.talnotia.eclub.time.TimeSpan;

public final class AddOnProductDefinitionModel
		extends BaseProductDefinitionModel<AddOnProductDefinitionKey, AddOnProductDefinitionData, AddOnProductOverrideData> {

	public final Field<TimeSpan> pricePeriod = new Field<>(TimeSpan.class);
	/**
	 * Negated into includeHomeCenter on save, and honoured only when useScopeSelection is true.
	 */
	public final BooleanField excludeHomeCenter = new BooleanField(false);
	public final Field<ScopeSelection> scopeSelection = new Field<>(ScopeSelection.class);
	/**
	 * Gates scopeSelection: when false, the selection is saved as null.
	 */
	public final BooleanField useScopeSelection = new BooleanField(false);
    final BooleanField secondaryMembershipAddOn = new BooleanField(false);
    final Field<SecondaryMembershipType> secondaryMembershipType = new Field<>(SecondaryMembershipType.class);
    /**
     * Starts with the selectable types and is reset to the same list on each load.
     */
    final ListField<SecondaryMembershipType> availableSecondaryMembershipTypes = ListField.create(SecondaryMembershipType.class, true, SecondaryMembershipType.getSelectable());
    final Field<ProductRestrictionDTO> secondaryMembershipProductRestriction = new Field<>(ProductRestrictionDTO.class);
    final BooleanField configureQuantity = new BooleanField(true);
    /**
     * All three quantities start at 1, and a load overwrites them with the definition's values.
     */
    final IntegerField defaultQuantity = new IntegerField(1);
    final IntegerField minQuantity = new IntegerField(1);
    final IntegerField maxQuantity = new IntegerField(1);
    final IntegerField numberOfSecondaryMembersPerUnit = new IntegerField(1);
    /**
     * Stored inverted on the server as useIndividualPrice. The create-mode default comes from a
     * system property.
     */
    final BooleanField useDynamicPrice = new BooleanField(false);
    final Field<MasterProductInterface> freezeFeeProduct = new Field<>(MasterProductInterface.class);
    final BooleanField includeInProRataPeriod = new BooleanField(true);
    final BooleanField useBindingPeriod = new BooleanField(false);
    /**
     * Saved only when useBindingPeriod is true. After a load without a binding period it holds one
     * month.
     */
    final Field<TimeSpan> bindingPeriodSpan = new Field<>(TimeSpan.class);
    final Field<StartDateRestriction> startDateRestrictionField = new Field<>(StartDateRestriction.class);
    @SecondaryState
    final CollectionField<StartDateRestriction> possibleStartDateRestrictions = new CollectionField<>();

    final BooleanField useContractTemplate = new BooleanField(false);
    final Field<TemplateTO> contractTemplate = new Field<>(TemplateTO.class);
    @SecondaryState
    final CollectionField<TemplateTO> availableContractTemplates = new CollectionField<>();

    public final BooleanField isDefault = new BooleanField(false);

    /**
     * Has no initial value, so it can be null; a null is saved as an absent Optional.
     */
    public final IntegerField periodCommission = new IntegerField();

    /**
     * Package-private, so only classes in this package, such as the controller, can create the
     * model.
     */
    AddOnProductDefinitionModel(ViewMode viewMode, Scope scope) {
		super(viewMode, scope);
	}

}
