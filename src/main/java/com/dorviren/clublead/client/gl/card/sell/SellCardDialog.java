/*
 * Lays out the card-choice dialog: an intro label above a table of products, with OK and Cancel
 * buttons. The table's input and its single selection are bound to the model's product collection
 * and selected product. OK's enablement condition requires that selection to be non-null. OK and
 * Cancel delegate to the controller's ok() and cancel(), and double-clicking a row fires the same
 * OK action.
 */
package com.dorviren.clublead.client.gl.card.sell;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.server.base.usage.AccessProductDTO;

import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SellCardDialog extends BaseDialogView<SellCardModel, SellCardController>
{
	private static final Logger log = LoggerFactory.getLogger(SellCardDialog.class);

	private final ICondition condProductSelected;

	private final ClubLeadAction actionOk;
	private final ClubLeadAction actionCancel;

	private TableComposite tcProducts;

	public SellCardDialog(final Shell parent, final SellCardController controller)
	{
		super(parent, controller);

		// The condition watches the model field that the table selection is bound to, so it tracks
		// the current row choice; its text comes from the custom key condNoProductSelected.
		condProductSelected = new FieldNotNullCondition(getModel().selectedAccessProduct,
			getCustomText("condNoProductSelected")); //$NON-NLS-1$

		actionOk = new ClubLeadAction(getGeneralText("_eClub_OK"))
		{
			@Override
			public void run()
			{
				getController().ok();
			}

			@Override
			public Collection<ICondition> getEnablementConditions()
			{
				// The only enablement rule for OK is that a product is selected.
				return Arrays.asList(condProductSelected);
			}
		};
		actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL"))
		{
			@Override
			public void run()
			{
				getController().cancel();
			}
		};
	}

	protected void fillMainComposite(final Composite mainComposite)
	{
		mainComposite.setLayout(GridLayoutFactory.swtDefaults().create());

		// The intro text is filled with the person name, target name and number of products, in
		// that order; SWT.WRAP lets long text break across lines.
		ClubLeadLabel lbIntro = new ClubLeadLabel(mainComposite, getCustomText("intro",
			getModel().personName.get(), getModel().targetName.get(), getModel().accessProducts.get().size()), SWT.WRAP);
		lbIntro.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		tcProducts = new TableComposite<AccessProductDTO>(mainComposite);
		tcProducts.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		// Columns are field columns keyed by the strings "name" and "price", which must match the
		// product DTO's property names.
		TableViewerColumnFactory.addFieldColumn(tcProducts.getTableViewer(), getGeneralText("_eClub_NAME"), "name");
		TableViewerColumnFactory.addFieldColumn(tcProducts.getTableViewer(), getGeneralText("_eClub_CUSTOMER_PRICE"), "price");
	}

	protected void fillButtonComposite(final ButtonComposite buttonComposite)
	{
		buttonComposite.addRightAsDefault(actionOk);
		buttonComposite.addRight(actionCancel);
	}

	@Override
	protected void initListeners()
	{
		super.initListeners();

		// This must run after fillMainComposite has created tcProducts, or the field is still null
		// here.
		tcProducts.addDoubleClickListener(new ActionDoubleClickAdapter(actionOk));
	}

	@Override
	protected void bindModel(final ModelBinder binder)
	{
		// Binds the table's rows to accessProducts and its single selection to
		// selectedAccessProduct, linking the row choice to the OK condition.
		binder.bindInputAndSingleSelection(tcProducts.getTableViewer(), getModel().accessProducts, getModel().selectedAccessProduct);
	}
}
