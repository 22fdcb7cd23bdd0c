/*
 * A toggle button for one clip card product that keeps a shared list of selected products in step
 * with its own selection state. It starts selected when the list already contains the product.
 * Each selection event adds the product to the list or removes it from the list.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.field.ListField;

import dk.talnotia.eclub.subscription.ClipcardPrivilegePriceDTO;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;

public class ClipCardProductButton extends ClubLeadButton
{
	private final ClipcardPrivilegePriceDTO clipCardProduct;
	private final ListField<ClipcardPrivilegePriceDTO> selectedClipCardProducts;

	public ClipCardProductButton(Composite composite, final ClipcardPrivilegePriceDTO clipCardProduct, ListField<ClipcardPrivilegePriceDTO> selectedClipCardProducts)
	{
		// The button style is passed to ClubLeadButton as a single combined constant.
		super(composite, 524354);
		this.clipCardProduct = clipCardProduct;
		this.selectedClipCardProducts = selectedClipCardProducts;

		setSelection(selectedClipCardProducts.contains(clipCardProduct));
		setText(clipCardProduct.getName());

		addSelectionListener(new SelectionAdapter()
		{
			@Override
			public void widgetSelected(SelectionEvent e)
			{
				// getSelection already holds the new state when the event arrives, so a checked
				// button adds and an unchecked one removes.
				if (getSelection())
				{
					ClipCardProductButton.this.selectedClipCardProducts.add(clipCardProduct);
				}
				else
				{
					ClipCardProductButton.this.selectedClipCardProducts.remove(clipCardProduct);
				}
			}
		});
	}

}
