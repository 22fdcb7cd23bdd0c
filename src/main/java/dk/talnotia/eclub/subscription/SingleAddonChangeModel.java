/*
 * Holds the state of the add-on change dialog: the original SubscriptionAddonDTO, editable copies
 * of its center, quantity and unit price, and flags and limits taken from the add-on's product
 * definition. init fills these fields from the DTO and must run before the dialog reads them. The
 * three is...Changed methods compare the edited fields with the stored DTO. They drive both the
 * dialog's OK enablement and the controller's choice of update path.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.product.addon.AddOnProductDTO;
import com.dorviren.clublead.server.product.addon.AddOnProductDefinitionData;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonDTO;
import com.dorviren.clublead.util.BigDecimals;
import com.dorviren.clublead.util.Prices;

import dk.talnotia.eclub.base.scope.ScopeProvider;

import java.math.BigDecimal;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SingleAddonChangeModel extends BaseModel {
	private static final Logger log = LoggerFactory.getLogger(SingleAddonChangeModel.class);

	/**
	 * The add-on as loaded, set only by init; it is the baseline for all three change checks.
	 */
	final Field<SubscriptionAddonDTO> subscriptionAddOn = new Field<SubscriptionAddonDTO>(SubscriptionAddonDTO.class);
	final BooleanField mustSelectCenter = new BooleanField();
	final BooleanField mustSelectQuantity = new BooleanField();
	final CenterField homeCenter = new CenterField();
	final ScopeField center = new ScopeField();
	final IntegerField quantity = new IntegerField();
	final IntegerField maxQuantity = new IntegerField();
	final IntegerField minQuantity = new IntegerField();
	/**
	 * Starts false, so the dialog opens with no override requested even when the add-on already
	 * has an overridden price.
	 */
	final BooleanField useOverridePrice = new BooleanField(false);
	final BigDecimalField overridePrice = new BigDecimalField();
	final StringField customerPrice = new StringField();
	final StringField sponsorPrice = new StringField();

	void init(SubscriptionAddonDTO subscriptionAddonDTO) {
		this.subscriptionAddOn.set(subscriptionAddonDTO);

		AddOnProductDTO addOnProduct = subscriptionAddonDTO.getAddOnProduct();
		AddOnProductDefinitionData addOnDefinition = addOnProduct.getDefinitionData();

		// The home center is looked up from the subscription, not from the add-on's own center.
		this.homeCenter.set(ScopeProvider.getGlobal().getCenter(subscriptionAddonDTO.getSubscription()));
		this.mustSelectCenter.set(addOnDefinition.mustSelectCenter());
		this.mustSelectQuantity.set(addOnDefinition.mustSelectQuantity());
		this.center.set(subscriptionAddonDTO.getCenter());
		this.quantity.set(subscriptionAddonDTO.getQuantity());
		this.minQuantity.set(addOnDefinition.getMinimumQuantity());
		this.maxQuantity.set(addOnDefinition.getMaximumQuantity());

		// The amount field shows a unit price: the existing override if there is one, otherwise
		// the rebated price divided by the quantity, so a rebated price of 300 with quantity 3
		// gives 100.
		BigDecimal price = subscriptionAddonDTO.getOverriddenRebatedUnitPrice();
		if (price == null) {
			price = Prices.divide(subscriptionAddonDTO.getProductPrice().getRebatedPrice(), subscriptionAddonDTO
					.getQuantity());
		}

		this.overridePrice.set(price);
	}

	public boolean isCenterChanged() {
		// Objects.equals lets a null center on either side compare without throwing.
		return !Objects.equals(this.subscriptionAddOn.get().getCenter(), this.center.get());
	}

	public boolean isQuantityChanged() {
		return !Objects.equals(this.subscriptionAddOn.get().getQuantity(), this.quantity.get());
	}

	public boolean isOverridePriceChanged() {
		// An unticked checkbox counts as no change even if the amount was edited.
		return this.useOverridePrice.get()
				&& !BigDecimals.equalValues(this.subscriptionAddOn.get().getOverriddenRebatedUnitPrice(), this.overridePrice.get());
	}

}
