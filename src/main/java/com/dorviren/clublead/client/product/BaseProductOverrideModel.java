/*
 * Holds the price-override state that the product override dialog binds to: the entered price, the
 * override flag, the scheduled price list and the row selected in it.
 */
package com.dorviren.clublead.client.product;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.scope.TypedOverrideModel;
import com.dorviren.server.scope.IOverrideData;

import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.ic.ProductPriceDTO;

import org.eclipse.jdt.annotation.NonNull;

public abstract class BaseProductOverrideModel<DOOK extends Key<DOOK>, OD extends IOverrideData<OD>> extends TypedOverrideModel<DOOK, OD> {

	/**
	 * May hold no value; the dialog's price-entered condition checks for this when the override is
	 * on.
	 */
	public final BigDecimalField price = new BigDecimalField();
	/**
	 * Starts unchecked, so the price controls start disabled.
	 */
	public final BooleanField overridePrice = new BooleanField(false);	
	/**
	 * Shown as the dialog's price history table; it must not hold two entries starting today for
	 * OK to pass.
	 */
	public final CollectionField<ProductPriceDTO> scheduledPrices = new CollectionField<ProductPriceDTO>();
	/**
	 * Set by the table's single selection; no value means no row is selected.
	 */
	public final Field<ProductPriceDTO> selectedScheduledPrice = new Field<ProductPriceDTO>(ProductPriceDTO.class);

	/**
	 * Requires a non-null product definition key and passes it, with the view mode and scope, to
	 * the superclass.
	 */
	protected BaseProductOverrideModel(ViewMode viewMode, @NonNull DOOK productDefinitionKey, Scope scope) {

		super(viewMode, productDefinitionKey, scope);

	}

}
