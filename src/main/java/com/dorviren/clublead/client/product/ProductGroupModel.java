/*
 * Holds the observable fields behind the product group dialog: choice lists with their selected
 * entries, setting flags with matching override flags, texts, ranking and translation sources. The
 * fields are package-private, so the dialog in the same package binds widgets to them directly.
 * Most flags start false, and ranking starts at 0.
 */
package com.dorviren.clublead.client.product;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.client.base.scope.ScopeStructureModel;
import com.dorviren.clublead.server.base.ClientProfileDTO;
import com.dorviren.clublead.server.booking.group.ColourGroupDTO;
import com.dorviren.clublead.server.gl.ProductAccountConfigurationDTO;
import com.dorviren.clublead.server.product.ProductGroupDTO;
import com.dorviren.server.translation.TranslationSourceDTO;

import dk.talnotia.eclub.base.scope.Scope;

public class ProductGroupModel extends ScopeStructureModel<ProductGroupDTO> {
    /**
     * Parent and dimension lists feed the dialog combos, whose choices land in the two selected
     * fields below.
     */
    final CollectionField<Integer> childProductGroupKeys = new CollectionField<>();
    final CollectionField<ProductGroupDTO> parentProductGroups = new CollectionField<>();
    final CollectionField<ProductGroupDTO> dimensionProductGroups = new CollectionField<>();

    final Field<ProductGroupDTO> selectedParentProductGroup = new Field<>(ProductGroupDTO.class);
    final Field<ProductGroupDTO> selectedDimensionProductGroup = new Field<>(ProductGroupDTO.class);

    /**
     * showInShop, showOnWeb and their override flags, like overrideSingleProductInBasket, are
     * built without an explicit initial value, unlike most flags here.
     */
    final BooleanField showInShop = new BooleanField();
    final BooleanField showOnWeb = new BooleanField();
    final BooleanField overrideShowInShop = new BooleanField();
    final BooleanField overrideShowOnWeb = new BooleanField();
    final CollectionField<ProductAccountConfigurationDTO> productAccountConfigurations = new CollectionField<>();
    final Field<ProductAccountConfigurationDTO> selectedAccountConfig = new Field<>(ProductAccountConfigurationDTO.class);
    final BooleanField overrideColourGroup = new BooleanField(false);
    /**
     * The starting value of 0 keeps the ranking decoration quiet until the user empties the box.
     */
    final IntegerField ranking = new IntegerField(0);
    final CollectionField<ColourGroupDTO> colourGroups = new CollectionField<>();
    final Field<ColourGroupDTO> selectedColourGroup = new Field<>(ColourGroupDTO.class);

    final BooleanField overrideDescription = new BooleanField(false);
    final StringField description = new StringField();
    final BooleanField overrideExternalId = new BooleanField(false);
    final StringField externalId = new StringField();

    final BooleanField inSubscriptionSales = new BooleanField(false);
    final BooleanField overrideInSubscriptionSales = new BooleanField(false);
    final BooleanField hideInReportParameters = new BooleanField(false);
    final BooleanField excludeFromMemberCount = new BooleanField(false);
    final BooleanField excludeFromProductCleaning = new BooleanField(false);
    final BooleanField installmentPlansEnabled = new BooleanField(false);
    final BooleanField overrideHideInReportParameters = new BooleanField(false);
    final Field<ClientProfileDTO> selectedClientProfile = new Field<>(ClientProfileDTO.class);
    final CollectionField<ClientProfileDTO> clientProfiles = new CollectionField<>();

    final BooleanField overrideSingleProductInBasket = new BooleanField();
    final BooleanField singleProductInBasket = new BooleanField(false);

    /**
     * Bound by the dialog to the name and description translation widgets; the name source is
     * bound only outside override mode.
     */
    final Field<TranslationSourceDTO> translationsForName = new Field<>(TranslationSourceDTO.class);
    final Field<TranslationSourceDTO> translationsForDescription = new Field<>(TranslationSourceDTO.class);

    final BooleanField includeInTerminationPolicy = new BooleanField(false);
    final BooleanField overrideIncludeInTerminationPolicy = new BooleanField(false);

    /**
     * The override argument goes to the base model; the dialog's condNotOverride reads that flag
     * through the override field.
     */
    public ProductGroupModel(ViewMode viewMode, boolean override, Scope outerScope) {
        super(viewMode, override, outerScope);
    }

    /**
     * Returns the root key of the selected colour group, or null when none is selected, so callers
     * need no null check of their own.
     */
    Integer getSelectedColourGroupKey() {
        return selectedColourGroup.get() == null ? null : selectedColourGroup.get().getRootKey();
    }
}
