/*
 * Drives the delivery list screen. The constructor fills default filters when it is given no
 * model, loads deliveries once, builds the view, and then registers listeners through
 * initController. One shared listener on each filter field (scope, supplier, date interval,
 * invoice/order number, unpaid-only) reloads the whole list through the inventory facade. create
 * and generateImportedDeliveries run a dialog or an import, widen the scope if the result lies
 * outside it, reload, and select the result. view opens the selected delivery in view mode.
 */
package com.dorviren.clublead.client.inventory;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.server.inventory.DeliveryDTO;
import com.dorviren.clublead.server.inventory.InventoryFacade;
import com.dorviren.clublead.server.inventory.SupplierDTO;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.DateTools;

import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller for deliveries
 * 
 */
public final class DeliveriesController extends BaseController<DeliveriesModel>
{
	private static final Logger log = LoggerFactory.getLogger(DeliveriesController.class);

	// View
	private final DeliveriesView view;

	/**
	 * Main constructor
	 */
	public DeliveriesController(Composite parent, DeliveriesModel model)
	{
		// The null check below tests the constructor argument, but the defaults are written
		// through getModel, which returns the model held by the base class.
		super(model);
		
		// Populate Model
		if (model == null)
		{
			// Default filters are the current center, and a date range that starts one month
			// before today, moved forward one day, and ends today.
			getModel().scope.set(DataCache.getCenter());
			getModel().dateInterval.set(new SimpleDateInterval(DateTools.today().getPrevious(
					TimeUnit.MONTH).getNextDay(), DateTools.today()));
		}

		// Load deliveries before the view is created
		refreshDeliveries();
		
		// Instantiate view
		view = new DeliveriesView(parent, this);
		
		// Register listeners for Model and View
		initController();
	}
	
	@Override
	public DeliveriesModel createNewModel()
	{
		return new DeliveriesModel();
	}

	@Override
	public DeliveriesView getView()
	{
		return view;
	}
	
	@Override
	protected void initListeners()
	{
		super.initListeners();
		// Every filter change triggers a full reload, not an incremental update. A scope change
		// made inside create or generateImportedDeliveries therefore reloads once through this
		// listener and again through their explicit call.
		IFieldListener<Object> refreshListener = new IFieldListener<Object>()
		{
			@Override
			public void valueChanged(Object oldValue, Object newValue)
			{
				refreshDeliveries();
			}
		};
		// These listeners are registered after the constructor's defaults and first load, so
		// setting the defaults does not reload a second time.
		getModel().scope.addListener(refreshListener);
		getModel().supplier.addListener(refreshListener);
		getModel().dateInterval.addListener(refreshListener);
		getModel().invoiceNoOrderNo.addListener(refreshListener);
		getModel().notRegisteredPaymentOnly.addListener(refreshListener);
	}
	
	
	// --- Button events ---
	
	void create()
	{
		DeliveryController deliveryController = new DeliveryController(
				Main.getInstance().getMainWindow().getShell(), ViewMode.CREATE);
		deliveryController.open();
		// A cancelled dialog leaves the scope, the list and the selection unchanged.
		if (!deliveryController.wasCancelled()) 
		{
			// Switch scope to the delivery's center if the current scope does not contain it
			if (!getModel().scope.get().contains(deliveryController.getModel().center.get()))
				getModel().scope.set(deliveryController.getModel().center.get());
			// Reload and select the new delivery
			refreshDeliveries();
			// The selection is set after the reload, so that it refers to a list that already
			// contains the new delivery. The explicit refresh above also covers the case where the
			// scope did not change and no listener fired.
			getModel().selectedDelivery.set(deliveryController.getCreatedDelivery());
		}
	}
	
	void view()
	{
		DeliveryController deliveryController = new DeliveryController(
				Main.getInstance().getMainWindow().getShell(), ViewMode.VIEW);
		// The dialog is initialised with the current selection before it opens. The view's button
		// for this action is enabled only while a delivery is selected.
		deliveryController.init(getModel().selectedDelivery.get());
		deliveryController.open();
	}

	void generateImportedDeliveries()
	{
		ImportDeliveryProductsAction deliveryAction = new ImportDeliveryProductsAction();
		deliveryAction.run();
		// Mirrors create: the import's scope replaces the current scope only when the current
		// scope does not contain it.
		if (!deliveryAction.wasCancelled()) 
		{
			// Switch scope to the import scope if the current scope does not contain it
			if (!getModel().scope.get().contains(deliveryAction.getScope()))
				getModel().scope.set(deliveryAction.getScope());
			// Reload and select the imported delivery
			refreshDeliveries();
			getModel().selectedDelivery.set(deliveryAction.getDelivery());
		}
	}
	
	/**
	 * Reload whole table with deliveries according to current scope and date interval
	 */
	public void refreshDeliveries()
	{
		final Scope scope = getModel().scope.get();
		// Without a scope the table is cleared and the facade is not called.
		if (scope==null) 
		{
			getModel().deliveries.set(null);
			return;
		}
		
		// Passes a null key when no supplier is chosen. Otherwise it passes the chosen supplier's
		// key.
		final FederatedIntegerKey supplierKey = 
				( getModel().supplier.get()==null ? null : getModel().supplier.get().getKey() );
		
		// scope and supplierKey are captured as final locals. The invoice/order text, the date
		// interval and the unpaid-only flag are read inside the callback when the facade is
		// invoked. The result becomes the table input through the deliveries field.
		List<DeliveryDTO> deliveries = FacadeCaller.callFacade(
				InventoryFacade.class, "Getting deliveries",
				new IFacadeCallerProvider<InventoryFacade, List<DeliveryDTO>>()
				{
					@Override
					public List<DeliveryDTO> callFacade(InventoryFacade facade) throws EJBException
					{
						String invoiceNoOrderNo = getModel().invoiceNoOrderNo.get();
						return facade.getDeliveries(scope, supplierKey, getModel().dateInterval.get(), invoiceNoOrderNo, getModel().notRegisteredPaymentOnly.get() );
					}
				});
		getModel().deliveries.set(deliveries);
	}
	
}
