/*
 * Lists incoming or outgoing payment deliveries for the chosen scope, payment service type,
 * clearing house or cash collection service, state and date interval, and lets the user create,
 * view, clean, reconcile, cancel and batch-handle them. The model is the hub: selection listeners
 * call refreshDeliveries, which asks PaymentFileFacade or CashCollectionFacade depending on
 * delivery mode and service type and writes the result into the model's delivery list. The
 * constructor seeds the model, builds the view, then creates two child selection controllers whose
 * selections are mirror-bound to model fields. Handling all deliveries walks the VERIFIED or
 * HANDLING ones in list order, calling the server repeatedly per delivery until its progress
 * reports finished, and stops at the first failure.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.gl.payment.cashcollection.CashCollectionServiceSelectionController;
import com.dorviren.clublead.client.gl.payment.cashcollection.CashCollectionServiceSelectionModel;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.Type;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.gl.payment.CashCollectionFacade;
import dk.talnotia.eclub.gl.payment.CashCollectionReconciliationFileDTO;
import dk.talnotia.eclub.gl.payment.CashCollectionServiceDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseData;
import dk.talnotia.eclub.gl.payment.ClearingInState;
import dk.talnotia.eclub.gl.payment.ClearingOutState;
import dk.talnotia.eclub.gl.payment.DeliveryMode;
import dk.talnotia.eclub.gl.payment.GenerateOutgoingDeliveriesCTR;
import dk.talnotia.eclub.gl.payment.HandleIncomingAndOutgoingDeliveriesCTR;
import dk.talnotia.eclub.gl.payment.ImportDeliveriesCTR;
import dk.talnotia.eclub.gl.payment.ImportDelivery;
import dk.talnotia.eclub.gl.payment.ImportReconciliationCTR;
import dk.talnotia.eclub.gl.payment.IncomingCashCollectionDeliveryDTO;
import dk.talnotia.eclub.gl.payment.IncomingDeliveryDTO;
import dk.talnotia.eclub.gl.payment.IncomingDeliveryHandlingProgressDTO;
import dk.talnotia.eclub.gl.payment.OutgoingCashCollectionDeliveryDTO;
import dk.talnotia.eclub.gl.payment.OutgoingDeliveryDTO;
import dk.talnotia.eclub.gl.payment.PaymentFileFacade;
import dk.talnotia.eclub.gl.payment.PaymentFileHandlerFacade;
import dk.talnotia.eclub.gl.payment.PaymentServiceType;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionInState;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionOutState;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.FileTools;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.widget.ClearingProvider;
import dk.talnotia.eclub.util.swt.widget.ClearingProviderFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller for handling incoming and outgoing deliveries
 */
public class IncomingAndOutgoingDeliveriesController extends BaseController<IncomingAndOutgoingDeliveriesModel> {

	/**
	 * Records handleAll stopping early and EJBExceptions caught in handleIncomingDelivery.
	 */
	private static final Logger log = LoggerFactory.getLogger(IncomingAndOutgoingDeliveriesController.class);

	/**
	 * Built in the constructor; its shell is the parent of every dialog and sub-controller this
	 * class opens.
	 */
	private final IncomingAndOutgoingDeliveriesView dialog;
	/**
	 * Its selected clearing house is mirrored into the model; refreshPaymentServices swaps its
	 * clearing provider when the payment service type changes.
	 */
	private final ClearingHouseSelectionController clearingHouseSelectionController;
	/**
	 * Its selected service is mirrored into the model; the scope listener refills its service
	 * list.
	 */
	private final CashCollectionServiceSelectionController cashCollectionServiceSelectionController;

	/**
	 * Get controller for incoming deliveries
	 * @param parent Parent composite
	 * @param model Incoming deliveries model (null for new)
	 * @return Incoming delivery controller
	 */
	public static IncomingAndOutgoingDeliveriesController getIncomingDeliveries(Composite parent, IncomingDeliveriesModel model) {
		// A null model gives a fresh INCOMING model and load=true, so the constructor seeds
		// defaults; a given model is used as is with load=false, keeping its selections.
		IncomingDeliveriesModel incomingModel = model;
		if (model == null) {
			incomingModel = new IncomingDeliveriesModel();
			incomingModel.deliveryMode.set(DeliveryMode.INCOMING);
		}
		return new IncomingAndOutgoingDeliveriesController(parent, incomingModel, model == null);
	}

	/**
	 * Get controller for outgoing deliveries
	 * @param parent Parent composite
	 * @param model Outgoing deliveries model (null for new)
	 * @return Outgoing delivery controller
	 */
	public static IncomingAndOutgoingDeliveriesController getOutgoingDeliveries(Composite parent, OutgoingDeliveriesModel model) {
		// Same as getIncomingDeliveries, with a fresh model set to OUTGOING.
		OutgoingDeliveriesModel outgoingModel = model;
		if (model == null) {
			outgoingModel = new OutgoingDeliveriesModel();
			outgoingModel.deliveryMode.set(DeliveryMode.OUTGOING);
		}
		return new IncomingAndOutgoingDeliveriesController(parent, outgoingModel, model == null);
	}

	/**
	 * @param model Model
	 */
	public <M extends IncomingAndOutgoingDeliveriesModel> IncomingAndOutgoingDeliveriesController(Composite parent, M model, boolean load) {
		// With load, defaults are seeded before the view and child controllers exist; without
		// load, the model must already hold a payment service type, since getClearingProvider
		// dereferences it below.
		super(model);

		if (load) {
			getModel().paymentServiceTypes.set(PaymentServiceType.getAllEnabled(DataCache.getCenter()));
			getModel().selectedPaymentServiceType.set(PaymentServiceType.EFT);
			getModel().selectedScope.set(DataCache.getCenter());
			// refreshStates picks the state list from delivery mode and payment service type, so
			// it must run after EFT has been set.
			refreshStates();
			getModel().dateInterval.set(DateTools.getIntervalUntilNow(TimeUnit.MONTH));
		}

		dialog = new IncomingAndOutgoingDeliveriesView(parent, this);

		initController();

		// The child controller starts with the clearing provider for the current payment service
		// type.
		clearingHouseSelectionController = new ClearingHouseSelectionController(
				dialog.getClearingHouseComposite(),
				false,
				getClearingProvider(getModel().selectedPaymentServiceType.get()));
		// A reused model's clearing house is pushed into the child before the fields are bound, so
		// the child starts on the model's choice.
		if (!load) {
			clearingHouseSelectionController.getModel().selectedClearingHouse.set(getModel().selectedClearingHouse.get());
		}
		AbstractField.bindMirrors(
				getModel().selectedClearingHouse,
				clearingHouseSelectionController.getModel().selectedClearingHouse);

		cashCollectionServiceSelectionController = new CashCollectionServiceSelectionController(
				dialog.getCashCollectionServiceComposite(),
				true,
				getCashCollectionServices());
		AbstractField.bindMirrors(
				getModel().selectedCashCollectionService,
				cashCollectionServiceSelectionController.getModel().selectedCashCollectionService);

		// For a new model the direction is reversed: whatever the children preselected is copied
		// into the model.
		if (load) {
			getModel().selectedClearingHouse.set(clearingHouseSelectionController.getModel().selectedClearingHouse.get());
			getModel().selectedCashCollectionService.set(cashCollectionServiceSelectionController.getModel().selectedCashCollectionService.get());
		}

		dialog.refreshTitle();
		dialog.recreateColumns();

		dialog.layout(true, true);

		// A reused model already carries its selections, so its delivery list is fetched once
		// here.
		if (!load) {
			refreshDeliveries();
		}

	}

	@Override
	public IncomingAndOutgoingDeliveriesView getView() {
		return dialog;
	}


	@Override
	protected void initListeners() {
		super.initListeners();

		/** Scope selection */
		getModel().selectedScope.addListener(new IFieldListener<Scope>() {
			@Override
			public void valueChanged(Scope oldValue, Scope newValue) {
				clear();
				if (newValue != null) {
					// getCashCollectionServices queries with the new scope, so the service list
					// follows the scope; with a null scope the previous list stays.
					cashCollectionServiceSelectionController.setCashCollectionServices(getCashCollectionServices());
				}
				refreshDeliveries();
			}
		});

		/** Payment type selection */
		getModel().selectedPaymentServiceType.addListener(new IFieldListener<PaymentServiceType>() {
			@Override
			public void valueChanged(PaymentServiceType oldValue, PaymentServiceType newValue) {
				// No direct refreshDeliveries call here; clear empties the list and rebuilds
				// states and the clearing provider for the new type.
				clear();
			}
		});

		/** Clearing house selection */
		getModel().selectedClearingHouse.addListener(new IFieldListener<ClearingHouseData>() {
			@Override
			public void valueChanged(ClearingHouseData oldValue, ClearingHouseData newValue) {
				refreshDeliveries();
			}
		});

		/** Cash collection service selection */
		getModel().selectedCashCollectionService.addListener(new IFieldListener<CashCollectionServiceDTO>() {
			@Override
			public void valueChanged(CashCollectionServiceDTO oldValue, CashCollectionServiceDTO newValue) {
				refreshDeliveries();
			}
		});

		/** State selection */
		getModel().selectedState.addListener(new IFieldListener<Type>() {
			@Override
			public void valueChanged(Type oldValue, Type newValue) {
				refreshDeliveries();
			}
		});

		/** Date interval selection */
		getModel().dateInterval.addListener(new IFieldListener<SimpleDateInterval>() {
			@Override
			public void valueChanged(SimpleDateInterval oldValue, SimpleDateInterval newValue) {
				refreshDeliveries();
			}
		});


	}

	/**
	 * Clear data
	 */
	private void clear() {
		// Empties the list and selection and rebuilds the view's columns, provider and states so
		// they follow the current mode and payment type.
		getModel().deliveries.set(Collections.emptyList());
		getModel().selectedDelivery.set(null);
		dialog.recreateColumns();
		refreshPaymentServices();
		refreshStates();
	}

	/**
	 * Refresh payment services
	 */
	private void refreshPaymentServices() {
		PaymentServiceType paymentServiceType = getModel().selectedPaymentServiceType.get();
		// Cash collection has no clearing house, so the child controller gets a null provider.
		if (paymentServiceType != PaymentServiceType.CASH_COLLECTION) {
			clearingHouseSelectionController.setClearingProvider(getClearingProvider(paymentServiceType));
		} else {
			clearingHouseSelectionController.setClearingProvider(null);
		}
	}

	/**
	 * Get clearing provider for selected payment service type
	 * @param paymentServiceType Payment service type
	 * @return Clearing provider
	 */
	private ClearingProvider getClearingProvider(PaymentServiceType paymentServiceType) {
		// Throws NullPointerException on a null payment service type; the scope is read from the
		// model at call time.
		return ClearingProviderFactory.getProvider(
				getModel().selectedScope.get(),
				Actions.IMPORT_AND_EXPORT_DELIVERY,
				false,
				paymentServiceType.getClearingHouseType());
	}

	/**
	 * Refresh delivery states
	 */
	private void refreshStates() {
		// Four cases, for example OUTGOING with CASH_COLLECTION gives CashCollectionOutState
		// values and INCOMING with EFT gives ClearingInState values.
		DeliveryMode deliveryMode = getModel().deliveryMode.get();
		PaymentServiceType paymentServiceType = getModel().selectedPaymentServiceType.get();
		if (deliveryMode == DeliveryMode.OUTGOING) {
			if (paymentServiceType == PaymentServiceType.CASH_COLLECTION) {
				getModel().states.set(new ArrayList<Type>(Arrays.asList(CashCollectionOutState.getAll())));
			} else {
				getModel().states.set(new ArrayList<Type>(Arrays.asList(ClearingOutState.getAll())));
			}
		} else {
			if (paymentServiceType == PaymentServiceType.CASH_COLLECTION) {
				getModel().states.set(new ArrayList<Type>(Arrays.asList(CashCollectionInState.getAll())));
			} else {
				getModel().states.set(new ArrayList<Type>(Arrays.asList(ClearingInState.getAll())));
			}
		}
		// Null means no state filter: refreshDeliveries queries all states when selectedState is
		// null.
		getModel().selectedState.set(null);
	}

	/**
	 * Refresh deliveries
	 */
	private void refreshDeliveries() {
		// Selections are copied into finals so the anonymous facade callbacks can read them.
		DeliveryMode deliveryMode = getModel().deliveryMode.get();
		PaymentServiceType paymentServiceType = getModel().selectedPaymentServiceType.get();
		final ClearingHouseData clearingHouse = getModel().selectedClearingHouse.get();
		final CashCollectionServiceDTO cashCollectionService = getModel().selectedCashCollectionService.get();
		final Type state = getModel().selectedState.get();
		final SimpleDateInterval dateInterval = getModel().dateInterval.get();

		List<ImportDelivery> deliveries = new ArrayList<ImportDelivery>();

		if (deliveryMode == DeliveryMode.OUTGOING) {

			if (paymentServiceType == PaymentServiceType.CASH_COLLECTION) {
				// Nothing is fetched without a service; the instanceof test skips a state from
				// another family (say a ClearingOutState left over) instead of failing on the cast
				// below.
				if (cashCollectionService != null
						&& (state == null || (state instanceof CashCollectionOutState))) {
					deliveries.addAll(
							FacadeCaller.callFacade(
									CashCollectionFacade.class,
									"Getting outgoing cash collection deliveries",
									new IFacadeCallerProvider<CashCollectionFacade, List<OutgoingCashCollectionDeliveryDTO>>() {
										@Override
										public List<OutgoingCashCollectionDeliveryDTO> callFacade(CashCollectionFacade facade) throws EJBException {
											return facade.getOutgoingCashCollectionDeliveries(
													cashCollectionService.getId(),
													(CashCollectionOutState)state,
													dateInterval);
										}
									}));
				}
			} else {
				// Same guard as the cash collection branch, requiring a clearing house and a
				// ClearingOutState or no state.
				if (clearingHouse != null
						&& (state == null || (state instanceof ClearingOutState))) {
					deliveries.addAll(
							FacadeCaller.callFacade(
									PaymentFileFacade.class,
									"Getting outgoing deliveries",
									new IFacadeCallerProvider<PaymentFileFacade, List<OutgoingDeliveryDTO>>() {
										@Override
										public List<OutgoingDeliveryDTO> callFacade(PaymentFileFacade facade) throws EJBException {
											return facade.getOutgoingDeliveries(
													clearingHouse.getClearingHouseId(),
													(ClearingOutState)state,
													dateInterval);
										}
									}));
				}
			}
		} else {


			if (paymentServiceType == PaymentServiceType.CASH_COLLECTION) {
				// Incoming counterpart: needs a service and a CashCollectionInState or no state.
				if (cashCollectionService != null
						&& (state == null || (state instanceof CashCollectionInState))) {
					deliveries.addAll(
							FacadeCaller.callFacade(
									CashCollectionFacade.class,
									"Getting incoming cash collection deliveries",
									new IFacadeCallerProvider<CashCollectionFacade, List<IncomingCashCollectionDeliveryDTO>>() {
										@Override
										public List<IncomingCashCollectionDeliveryDTO> callFacade(CashCollectionFacade facade) throws EJBException {
											return facade.getIncomingCashCollectionDeliveries(
													cashCollectionService.getId(),
													(CashCollectionInState)state,
													dateInterval);
										}
									}));
				}
			} else {
				// Incoming counterpart: needs a clearing house and a ClearingInState or no state.
				if (clearingHouse != null
						&& (state == null || (state instanceof ClearingInState))) {
					deliveries.addAll(
							FacadeCaller.callFacade(
									PaymentFileFacade.class,
									"Getting incoming deliveries",
									new IFacadeCallerProvider<PaymentFileFacade, List<IncomingDeliveryDTO>>() {
										@Override
										public List<IncomingDeliveryDTO> callFacade(PaymentFileFacade facade) throws EJBException {
											return facade.getIncomingDeliveries(
													clearingHouse.getClearingHouseId(),
													(ClearingInState)state,
													dateInterval);
										}
									}));
				}
			}

		}

		// The list is replaced wholesale, empty when a guard failed, and the selection is dropped
		// because it may not be in the new list.
		getModel().deliveries.set(deliveries);
		getModel().selectedDelivery.set(null);
	}

	/**
	 * Get cash collection services
	 * @return Cash collection services
	 */
	private List<CashCollectionServiceDTO> getCashCollectionServices() {
		// Fetches the cash collection services available for delivery in the currently selected
		// scope; used at construction and on scope change.
		return FacadeCaller.callFacade(
				CashCollectionFacade.class,
				"Getting cash collection services",
				new IFacadeCallerProvider<CashCollectionFacade, List<CashCollectionServiceDTO>>() {
					@Override
					public List<CashCollectionServiceDTO> callFacade(CashCollectionFacade facade) throws EJBException {
						return facade.getCashCollectionServicesForDelivery(getModel().selectedScope.get());
					}
				});
	}

	/**
	 * Create
	 */
	void create() {
		// Opens a generator for outgoing deliveries or an importer for incoming ones; the selected
		// service or clearing house must be non-null for the chosen type, otherwise a
		// NullPointerException follows. The list is refreshed afterwards.
		DeliveryMode deliveryMode = getModel().deliveryMode.get();
		PaymentServiceType paymentServiceType = getModel().selectedPaymentServiceType.get();
		// The payment service type's display name comes from the general client bundle and is
		// passed to the generator.
		String paymentServiceTypeName = ClientBundleHandleFactory.getGeneral().getText(paymentServiceType);
		ClearingHouseData clearingHouse = getModel().selectedClearingHouse.get();
		CashCollectionServiceDTO cashCollectionService = getModel().selectedCashCollectionService.get();


		if (deliveryMode == DeliveryMode.OUTGOING) {

			if (paymentServiceType == PaymentServiceType.CASH_COLLECTION) {
				GenerateOutgoingDeliveriesCTR deliveriesCTR = new GenerateOutgoingDeliveriesCTR(paymentServiceType, dialog.getShell(), null);
				deliveriesCTR.initData(paymentServiceTypeName, cashCollectionService.getName(), cashCollectionService.getId());
			} else {
				// The scope key restricts generation only when selectedScopeOnly is set; otherwise
				// null is passed.
				GenerateOutgoingDeliveriesCTR deliveriesCTR = new GenerateOutgoingDeliveriesCTR(
						paymentServiceType,
						dialog.getShell(),
						getModel().selectedScopeOnly.get() ? getModel().selectedScope.get().getScopeKey() : null);
				deliveriesCTR.initData(paymentServiceTypeName, clearingHouse.getClearingHouse().getName(), clearingHouse.getClearingHouseId());
			}
		} else {
			if (paymentServiceType == PaymentServiceType.CASH_COLLECTION) {
				ImportDeliveriesCTR importCTR = new ImportDeliveriesCTR(paymentServiceType, dialog.getShell());
				importCTR.initData(cashCollectionService.getName(), cashCollectionService.getId());



			} else {
				ImportDeliveriesCTR importCTR = new ImportDeliveriesCTR(paymentServiceType, dialog.getShell());
				importCTR.initData(clearingHouse.getClearingHouse().getName(), clearingHouse.getClearingHouseId());

			}
		}
		refreshDeliveries();
	}

	/**
	 * View
	 */
	void view() {
		// The selected delivery is cast to the DTO type that refreshDeliveries loads for the same
		// mode and payment type, so a selection is required and must come from the current list.
		DeliveryMode deliveryMode = getModel().deliveryMode.get();
		PaymentServiceType paymentServiceType = getModel().selectedPaymentServiceType.get();
		Object delivery = getModel().selectedDelivery.get();

		// The handler is opened in EDIT mode whatever the delivery's state; the list is reloaded
		// afterwards.
		HandleIncomingAndOutgoingDeliveriesCTR handler = new HandleIncomingAndOutgoingDeliveriesCTR(
				dialog.getShell(), paymentServiceType, deliveryMode, UIMode.EDIT);
		if (deliveryMode == DeliveryMode.OUTGOING) {
			if (paymentServiceType == PaymentServiceType.CASH_COLLECTION) {
				handler.initData(((OutgoingCashCollectionDeliveryDTO)delivery).getKey());
			} else {
				handler.initData(((OutgoingDeliveryDTO)delivery).getKey());
			}
		} else {
			if (paymentServiceType == PaymentServiceType.CASH_COLLECTION) {
				handler.initData(((IncomingCashCollectionDeliveryDTO)delivery).getKey());
			} else {
				handler.initData(((IncomingDeliveryDTO)delivery).getKey());
			}
		}
		refreshDeliveries();
	}

	/**
	 * Clean
	 */
	void clean() {
		// The selection is cast to an incoming DTO, so this only works on an incoming delivery of
		// the matching payment type.
		if (getModel().selectedPaymentServiceType.get() == PaymentServiceType.CASH_COLLECTION) {
			FacadeCaller.callFacade(
					CashCollectionFacade.class,
					"Cleaning incoming cash collection delivery",
					new IFacadeCaller<CashCollectionFacade>() {
						@Override
						public void callFacade(CashCollectionFacade facade) throws EJBException {
							facade.cleanIncomingCashCollectionDelivery(((IncomingCashCollectionDeliveryDTO)getModel().selectedDelivery.get()).getKey());
						}
					});
		} else {
			FacadeCaller.callFacade(
					PaymentFileFacade.class,
					"Cleaning incoming delivery",
					new IFacadeCaller<PaymentFileFacade>() {
						@Override
						public void callFacade(PaymentFileFacade facade) throws EJBException {
							facade.cleanIncomingFile(((IncomingDeliveryDTO)getModel().selectedDelivery.get()).getKey());
						}
					});
		}
		refreshDeliveries();
	}

	/**
	 * Reconcile
	 */
	void reconcile() {
		// Outgoing: asks for a .csv save path and writes the server-generated reconciliation file
		// for the selected cash collection service; closing the file dialog without a choice does
		// nothing. Incoming: opens the reconciliation import.
		if (getModel().deliveryMode.get() == DeliveryMode.OUTGOING) {
			File saveFile = DialogFactory.getFileDialog(dialog.getShell(), SWT.SAVE, new String[]{"*.csv"});
			if (saveFile != null) {
				final CashCollectionReconciliationFileDTO fileDTO = FacadeCaller.callFacade(
						CashCollectionFacade.class,
						"Reconciling export",
						new IFacadeCallerProvider<CashCollectionFacade, CashCollectionReconciliationFileDTO>() {
							@Override
							public CashCollectionReconciliationFileDTO callFacade(CashCollectionFacade facade) throws EJBException {
								return facade.generateReconciliationFile(getModel().selectedCashCollectionService.get().getId());
							}
						});
				FileTools.saveFile(saveFile, fileDTO.getBytes());
				DialogFactory.openInformationDialog(dialog.getShell(), "ReconciliationFileExported");
			}
		} else {
			ImportReconciliationCTR control = new ImportReconciliationCTR(dialog.getShell());
			control.open();
		}
	}

	/**
	 * Cancel
	 */
	void cancel() {
		// Confirmation is asked before the mode and selection checks; only an OutgoingDeliveryDTO
		// (not a cash collection delivery) passes them.
		boolean isConfirmed = DialogFactory.openConfirmDialog(
				dialog.getShell(),
				"IncomingAndOutgoingDeliveriesController.confirmCancel");
		if (isConfirmed) {
			if (getModel().deliveryMode.get() != DeliveryMode.OUTGOING) {
				DialogFactory.openWarningDialog(
						dialog.getShell(),
						"IncomingAndOutgoingDeliveriesController.onlyOutgoingEntriesCanBeCancelled");
				return;
			}
			if (!(getModel().selectedDelivery.get() instanceof OutgoingDeliveryDTO)) {
				DialogFactory.openWarningDialog(
						dialog.getShell(),
						"IncomingAndOutgoingDeliveriesController.onlyDeliveriesCanBeCancelled");
				return;
			}
			final OutgoingDeliveryDTO outgoingDeliveryDTO = (OutgoingDeliveryDTO)getModel().selectedDelivery.get();

			// The returned DTO is not used; refreshDeliveries reloads the list to show the new
			// state.
			FacadeCaller.callFacade(PaymentFileFacade.class, "Resetting outgoing delivery", new IFacadeCallerProvider<PaymentFileFacade, OutgoingDeliveryDTO>() {
				@Override
				public OutgoingDeliveryDTO callFacade(PaymentFileFacade facade) throws EJBException {
					return facade.cancelOutgoingDelivery(outgoingDeliveryDTO.getKey());
				}
			});
			refreshDeliveries();
		}
	}

	/**
	 * Handle All
	 */
	void handleAll() {
		// Only deliveries in a handleable state are processed; an empty result ends with an
		// information dialog before any confirmation.
		Collection<ImportDelivery> deliveriesToProcess = filterDeliveriesByCorrectState();

		if (deliveriesToProcess.size() == 0) {
			DialogFactory.openInformationDialog(
					dialog.getShell(),
					"IncomingAndOutgoingDeliveriesController.noDeliveriesToHandle");
			return;
		}

		boolean isConfirmed = DialogFactory.openConfirmDialog(
				dialog.getShell(),
				"IncomingAndOutgoingDeliveriesController.confirmHandleAll",
				deliveriesToProcess.size());
		if (isConfirmed) {
			Shell shell = dialog.getShell();
			// Starts true, and the loop runs at least once because the size is above zero.
			boolean importCompleted = true;
			Integer key;
			int progressCounter = 0;
			for (ImportDelivery delivery : deliveriesToProcess) {
				progressCounter++;
				key = delivery.getKey();
				// For example the third of five deliveries with key 42 shows "Processing import 42
				// (file 3 of 5)".
				String statusMessage = "Processing import " + key + " (file " + progressCounter + " of " + deliveriesToProcess.size() + ")";

				importCompleted = handleImport(shell, key, statusMessage);
				// Deliveries are handled one at a time, and the first failure stops the rest,
				// leaving them in their current state.
				if (!importCompleted) {
					log.info("Import operation not completed for delivery: " + key);
					break;
				}
			}

			if (importCompleted) {
				DialogFactory.openInformationDialog(
						dialog.getShell(),
						"IncomingAndOutgoingDeliveriesController.handleAllOperationCompleted");
			} else {
				DialogFactory.openInformationDialog(
						dialog.getShell(),
						"IncomingAndOutgoingDeliveriesController.handleAllOperationNotCompleted");
			}
			refreshDeliveries();
		}
	}

	/**
	 * Filter out the deliveriesToProcess that are not in the correct state.
	 * @return correctly filtered deliveriesToProcess.
	 */
	private Collection<ImportDelivery> filterDeliveriesByCorrectState() {
		// Keeps the order of the model's delivery list.
		Collection<ImportDelivery> deliveriesByCorrectState = new ArrayList<ImportDelivery>();
		for (ImportDelivery delivery : getModel().deliveries.get()) {
			if (stateAllowsHandling(delivery)) {
				deliveriesByCorrectState.add(delivery);
			}
		}
		return deliveriesByCorrectState;
	}

	/**
	 * Checks the current state of delivery (either VERIFIED or HANDLING).
	 * @param delivery The delivery to check.
	 * @return true if the state is either VERIFIED or HANDLING, else false.
	 */
	private boolean stateAllowsHandling(final ImportDelivery delivery) {
		// States are compared by external name, case-insensitively, against ClearingInState
		// VERIFIED and HANDLING, for cash collection deliveries as well.
		final String state = delivery.getState().getExternalName();
		return state.equalsIgnoreCase(ClearingInState.VERIFIED.getExternalName())
				|| state.equalsIgnoreCase(ClearingInState.HANDLING.getExternalName());
	}

	/**
	 * Handle import
	 * @param shell Shell
	 * @param id Import id
	 * @param message Message for show the handling the current import
	 * @return true if handling was completed, otherwise false
	 */
	private boolean handleImport(final Shell shell, final Integer id, final String message) {
		log.debug("Handle incoming delivery:");
		// The facade is obtained and released in finally but not passed to the helpers; an
		// EJBException rethrown by handleIncomingDelivery is reported here and turns into false.
		PaymentFileHandlerFacade facade = FacadeFactory.getFacade(PaymentFileHandlerFacade.class);
		try {
			if (getModel().selectedPaymentServiceType.get() == PaymentServiceType.CASH_COLLECTION) {
				return handleIncomingCashCollectionFile(id, message);
			} else {
				return handleIncomingDelivery(shell, id, message);
			}
		} catch(EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
			return false;
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
	}

	/**
	 * Handle incoming cash collection file
	 * @param id Incoming file Id
	 * @param message Process status message
	 * @return false if the server call failed (already reported), otherwise true
	 */
	private boolean handleIncomingCashCollectionFile(final Integer id, final String message) {
		// The callback returns the id, so a non-null result means the call succeeded, because
		// FacadeCaller yields null on failure; a null id would also read as failure.
		return null != FacadeCaller.callFacade(
				PaymentFileHandlerFacade.class,
				message,
				new IFacadeCallerProvider<PaymentFileHandlerFacade, Integer>() {
					@Override
					public Integer callFacade(PaymentFileHandlerFacade facade) throws EJBException {
						facade.handleIncomingCashCollectionFile(id);
						return id;
					}
				});
	}

	/**
	 * Handle incoming delivery
	 * @param shell Shell
	 * @param id Incoming file Id
	 * @param message Process status message
	 * @return false if a server call failed (already reported), otherwise true
	 */
	private boolean handleIncomingDelivery(final Shell shell, final Integer id, final String message) {
		try {
			// Handles the file in repeated server calls: each call returns progress for the work
			// done so far, and the loop continues until isFinished is true.
			if(getModel().selectedPaymentServiceType.get() != PaymentServiceType.CASH_COLLECTION) {

				IncomingDeliveryHandlingProgressDTO stateDto = null;

				do {
					String statusOfProcessedRecords="";
					// The first call has no prior progress, so no count is shown; later calls show
					// e.g. "Records completed: 200/1000" from the end record and total.
					if (stateDto!=null) statusOfProcessedRecords="\n     Records completed: " + stateDto.getEndRecord() + "/" + stateDto.getTotalRecords();

					final IncomingDeliveryHandlingProgressDTO incomingDeliveryHandlingProgressDto = FacadeCaller.callFacade(
							PaymentFileHandlerFacade.class,
							message + statusOfProcessedRecords,
							new IFacadeCallerProvider<PaymentFileHandlerFacade, IncomingDeliveryHandlingProgressDTO>() {
								@Override
								public IncomingDeliveryHandlingProgressDTO callFacade(PaymentFileHandlerFacade facade) throws EJBException {
									return facade.handleIncomingFile(id);
								}
							});

					// FacadeCaller reports a failed call and returns null.
					if (incomingDeliveryHandlingProgressDto == null) return false;
					// Folds the previous progress into the new DTO so counts accumulate across
					// calls.
					if (stateDto!=null) incomingDeliveryHandlingProgressDto.addDtoValues(stateDto);
					stateDto = incomingDeliveryHandlingProgressDto;
				} while (stateDto != null && (!stateDto.isFinished()));
			}
			// Also reached for cash collection, where the loop is skipped entirely.
			return true;
		} catch(EJBException e) {
			// The exception is logged here and rethrown, so the caller's EJBException branch
			// reports it and stops the handling.
			log.error(e.toString(), e);
			throw e;
		}
	}
}
