/*
 * Builds the recurring-services panel: an include-inactive checkbox above a table with one column
 * per service attribute. bindModel ties the table's input and single selection to the model's
 * collection and selected field, and the checkbox to includeInactive, so user changes reach the
 * controller's listeners. Double clicks on a row are passed to the controller, which forwards them
 * to its optional runner.
 */
package com.dorviren.client.recurringservice;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.person.recurringservice.RecurringServiceDTO;

import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import java.util.Objects;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public final class AssignedRecurringServicesView extends BaseView<AssignedRecurringServicesModel, AssignedRecurringServicesController>
{
	private TableComposite<RecurringServiceDTO> recurringServices;
	private ClubLeadButton includeInactive;

	public AssignedRecurringServicesView(Composite parent, AssignedRecurringServicesController controller)
	{
		super(parent, controller);
	}

	protected void create()
	{
		setLayout(GridLayoutFactory.fillDefaults().numColumns(1).create());

		includeInactive = new ClubLeadButton(this, getGeneralText("_eClub_INCLUDE_INACTIVATE"), SWT.CHECK);
		// Right-aligned in a row that grabs horizontal space but no vertical space, leaving the
		// rest of the height to the table.
		GridDataFactory.fillDefaults().align(SWT.RIGHT, SWT.CENTER).grab(true, false).applyTo(includeInactive.getControl());

		recurringServices = new TableComposite<>(this);
		recurringServices.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		// The action has no label since it is only triggered by double click, never shown as a
		// button.
		recurringServices.addDoubleClickAction(ClubLeadAction.simple(null, () -> getController().doubleClicked()));
		TableViewerColumnFactory.addStringColumn(recurringServices, getGeneralText("_eClub_NAME"), RecurringServiceDTO::getName);
		// requireNonNull makes an unknown center key fail with NullPointerException while
		// rendering the cell instead of showing an empty name.
		TableViewerColumnFactory.addStringColumn(recurringServices, getGeneralText("_eClub_CENTER"), i -> Objects.requireNonNull(ScopeProvider.getGlobal().getCenter(i.getCenterKey())).getName());
		// The status value itself is used as the key into the general text bundle.
		TableViewerColumnFactory.addStringColumn(recurringServices, getGeneralText("_eClub_STATUS"), i -> getGeneralText(i.getStatus()));
		TableViewerColumnFactory.addPriceColumn(recurringServices, getGeneralText("_eClub_RENEWAL_PRICE"), RecurringServiceDTO::getRenewalPrice);
		TableViewerColumnFactory.addStringColumn(recurringServices, getGeneralText("_eClub_START"), i -> DateTools.dateToString(i.getStart()));
		// Stop and billed-until dates are optional; an absent date gives null cell text.
		TableViewerColumnFactory.addStringColumn(recurringServices, getGeneralText("_eClub_STOP"), i -> i.getStop().map(DateTools::dateToString).orElse(null));
		TableViewerColumnFactory.addStringColumn(recurringServices, getGeneralText("_eClub_BILLED_UNTIL"), i -> i.getBilledUntil().map(DateTools::dateToString).orElse(null));
	}

	@Override
	protected void bindModel(ModelBinder binder)
	{
		// The table shows the model's collection and writes its single selection back into
		// selectedRecurringService, which the stop and edit conditions read.
		binder.bindInputAndSingleSelection(recurringServices.getTableViewer(), getModel().recurringServices, getModel().selectedRecurringService);
		binder.bindCheck(includeInactive, getModel().includeInactive);
	}
}
