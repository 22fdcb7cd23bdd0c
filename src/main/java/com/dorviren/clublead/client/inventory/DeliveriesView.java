/*
 * Builds the delivery list screen: a wrapping row of filter controls above a table of deliveries,
 * with create and view buttons on the left and an import button on the right. The anonymous
 * actions forward to the controller's create, view and generateImportedDeliveries. bindModel ties
 * each control to its model field, so edits reach the controller's refresh listeners and reloaded
 * lists flow back into the table. Paid-amount and delivery-amount columns are added only when the
 * security resolver grants the payment-registration role in the model's scope at build time.
 */
package com.dorviren.clublead.client.inventory;

import com.dorviren.clublead.client.base.SimpleView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.date.DateIntervalComponent;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.base.searchcomponent.FieldScopeProvider;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.server.inventory.DeliveryDTO;
import com.dorviren.clublead.server.inventory.DeliveryState;
import com.dorviren.clublead.server.inventory.SupplierDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.layout.RowLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * View for deliveries
 * 
 */
public final class DeliveriesView extends SimpleView<DeliveriesModel, DeliveriesController>
{
	private static final Logger	log	= LoggerFactory.getLogger(DeliveriesView.class);
	
	// Conditions
	private final ICondition					condDelivery			= new FieldNotNullCondition(getModel().selectedDelivery, getCustomText("condDelivery"));

	// Actions
	private final ClubLeadAction					actionCreateDelivery	= new ClubLeadAction(getGeneralText("_eClub_CREATE"), ShockIconsImageDescriptor.ADD_16)
	{
		@Override
		public void run()
		{
			getController().create();
		}
	};

	/**
	 * The button and the table's double-click adapter share this one instance.
	 */
	private final ClubLeadAction						actionViewDelivery		= new ClubLeadAction(getGeneralText("_eClub_VIEW"), ShockIconsImageDescriptor.INFO_16)
	{
		@Override
		public void run()
		{
			getController().view();
		}

		@Override
		public Collection<ICondition> getEnablementConditions()
		{
			// Enablement rests on condDelivery, which holds only while selectedDelivery is
			// non-null. This keeps the button from starting the controller's view with nothing
			// selected.
			return Arrays.asList(condDelivery);
		}
	};

	/**
	 * Has no enablement conditions, so import stays available whatever the selection.
	 */
	private final ClubLeadAction					    actionImportDelivery		= new ClubLeadAction(getGeneralText("_eClub_IMPORT"), ShockIconsImageDescriptor.DOWNLOAD_16)
	{
		@Override
		public void run()
		{
			getController().generateImportedDeliveries();
		}

	};
	
	// Components
	private ScopeComponent							scopeComponent;
	private SearchComponent<SupplierDTO> scSupplier;
	private DateIntervalComponent					dcDateInterval;
	private TableComposite<DeliveryDTO>             tcDeliveries;
	private ClubLeadText                            txInvoiceNoOrderNo;
	private ClubLeadButton                          chNotRegisteredPaymentOnly;
	
	public DeliveriesView(Composite parent, DeliveriesController controller)
	{
		super(parent, controller);
	}

	@Override
	protected void fillMainComposite(Composite mainComposite)
	{
		// Layout
		mainComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(1).create());

		// Top composite
		final Composite cmTop = new Composite(mainComposite, SWT.NONE);
		// Wrapping lets the filter groups flow onto further rows in a narrow window. The top
		// composite grabs width but not height, leaving the remaining height to the table below.
		cmTop.setLayout(RowLayoutFactory.fillDefaults().wrap(true).pack(true).spacing(5).create());
		cmTop.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		// Scope
		Composite cmScope = UITools.getGridLayoutComposite(cmTop, 2, 5, 0, 0, 0);
		new ClubLeadLabel(cmScope, getGeneralText("_eClub_SCOPE"));
		// The scope picked here reaches the model's scope field through bindModel, which triggers
		// a reload.
		scopeComponent = new ScopeComponent(cmScope, TreeType.PRODUCTS);

		// Date
		Composite cmDate = UITools.getGridLayoutComposite(cmTop, 4, 5, 0, 0, 0);
		dcDateInterval = new DateIntervalComponent(cmDate);
		// Both combo widths are 110 pixels scaled by ScalingTools. A hint of -1 keeps SWT's
		// default height.
		dcDateInterval.getFromCombo().setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(110), -1).create());
		dcDateInterval.getToCombo().setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(110), -1).create());
		
		// Supplier
		Composite cmSupplier = UITools.getGridLayoutComposite(cmTop, 2, 5, 0, 0, 0);
		new ClubLeadLabel(cmSupplier, getGeneralText("_eClub_SUPPLIER"));
		// The supplier search reads the model's scope field through FieldScopeProvider, so its
		// results follow the scope currently chosen.
		scSupplier = ExtendedComponentFactory.getSupplierSearchComponent(
				cmSupplier,
				new FieldScopeProvider(getModel().scope));
		
		// InvoiceNo/OrderNo
		Composite cmInvoice = UITools.getGridLayoutComposite(cmTop, 2, 5, 0, 0, 0);
		new ClubLeadLabel(cmInvoice, getGeneralText("_eClub_INVOICE_NO") + "/" + getGeneralText("_eClub_ORDER_NO"));
		txInvoiceNoOrderNo = new ClubLeadText(cmInvoice, 50);
		txInvoiceNoOrderNo.setLayoutData(GridDataFactory.swtDefaults().hint(100, -1).create());
		
		// Not fully paid only check box
        Composite cmNotPaidOnly = UITools.getGridLayoutComposite(cmTop, 2, 5, 0, 0, 0);
        new ClubLeadLabel(cmNotPaidOnly, getCustomText("notPaidOnly"));
        // The check box has no text of its own. Its caption comes from the label created just
        // before it.
        chNotRegisteredPaymentOnly = new ClubLeadButton(cmNotPaidOnly, "", SWT.CHECK);
		
		tcDeliveries = new TableComposite<DeliveryDTO>(mainComposite);
		// The table grabs both directions, so it takes all the space the filter row leaves.
		tcDeliveries.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		
		// Columns name DeliveryDTO members by string, so these strings must stay in step with that
		// class. This column reads key and shows the name of the center that ScopeProvider
		// resolves for it.
		TableViewerColumnFactory.addFieldColumn(
			tcDeliveries.getTableViewer(), 
			getGeneralText("_eClub_CENTER"), 
			"key", 
			new AbstractColumnFormatter<FederatedIntegerKey>()
			{
				@Override
				public String getText(FederatedIntegerKey object)
				{
					return ScopeProvider.getGlobal().getCenter(object).getName();
				}
			});
		TableViewerColumnFactory.addFieldColumn(tcDeliveries.getTableViewer(), getGeneralText("_eClub_INVOICE_NO"), "invoiceNo");
		TableViewerColumnFactory.addFieldColumn(tcDeliveries.getTableViewer(), getGeneralText("_eClub_ORDER_NO"), "orderNo");
		TableViewerColumnFactory.addFieldColumn(tcDeliveries.getTableViewer(), getGeneralText("_eClub_SUPPLIER"), "supplierName");
		TableViewerColumnFactory.addFieldColumn(tcDeliveries.getTableViewer(), getCustomText("deliveryDate"), "deliveryDate");
		TableViewerColumnFactory.addFieldColumn(tcDeliveries.getTableViewer(), getGeneralText("_eClub_STATE"), "deliveryState", new AbstractColumnFormatter<DeliveryState>()
		{
			@Override
			public String getText(DeliveryState object)
			{
				// Shows the state as the general text for its bundle key, not as the enum name.
				return getGeneralText(object.getBundleKey());
			}
		});
		TableViewerColumnFactory.addFieldColumn(tcDeliveries.getTableViewer(), getGeneralText("_eClub_EMPLOYEE_ID"), "employeeKey", LoginNameType.EMPLOYEE );
		// Unlike the field columns, this column calls the DTO's isError method and renders the
		// result with WarningColumnFormatter.
		TableViewerColumnFactory.addMethodColumn(tcDeliveries.getTableViewer(), "isError", getCustomText("thError"), new WarningColumnFormatter());
		TableViewerColumnFactory.addFieldColumn(tcDeliveries.getTableViewer(), getGeneralText("_eClub_COMMENT"), "comment");
		
		// Payment info
        if (SecurityHandlerManager.getInstance().getSecurityResolver().hasRoleInScope(Actions.REGISTER_DELIVERY_PAYMENT, getModel().scope.get()))
        {
    		// The role check runs once, while the view is built, against the scope at that moment.
    		// Later scope changes neither add nor remove these two columns.
    		TableViewerColumnFactory.addFieldColumn(tcDeliveries.getTableViewer(), getGeneralText("_eClub_PAID_AMOUNT"), "paidAmount");
    		TableViewerColumnFactory.addFieldColumn(tcDeliveries.getTableViewer(), getGeneralText("_eClub_DELIVERY_AMOUNT"), "deliveryAmount");
        }
	}
	
	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite)
	{
		// Create and view sit on the left, and import sits alone on the right.
		buttonComposite.addLeft(actionCreateDelivery);
		buttonComposite.addLeft(actionViewDelivery);
		buttonComposite.addRight(actionImportDelivery);
	}
	
	@Override
	protected void initListeners()
	{
		super.initListeners();
		// A double-click on a row runs the same action as the view button.
		tcDeliveries.addDoubleClickListener(new ActionDoubleClickAdapter(actionViewDelivery));
	}
	
	@Override
	protected void bindModel(ModelBinder binder)
	{
		// Each binding links a control to the model field whose listener in the controller reloads
		// the list.
		binder.bindScope(scopeComponent, getModel().scope);
		binder.bindDateInterval(dcDateInterval, getModel().dateInterval);
		binder.bindSearchSelection(scSupplier, getModel().supplier);
		binder.bindText(txInvoiceNoOrderNo, getModel().invoiceNoOrderNo);
		binder.bindCheck(chNotRegisteredPaymentOnly, getModel().notRegisteredPaymentOnly);
		// The deliveries field supplies the table input, and the single selected row is written
		// back to selectedDelivery, which drives condDelivery.
		binder.bindInputAndSingleSelection(
				tcDeliveries.getTableViewer(), getModel().deliveries, getModel().selectedDelivery);
	}
	
	public IHelpContext getHelpContext()
	{
		// Links the screen to the inventory deliveries help page.
		return ClubLeadHelpPage.INVENTORY_DELIVERIES_PAGE;
	}
}
