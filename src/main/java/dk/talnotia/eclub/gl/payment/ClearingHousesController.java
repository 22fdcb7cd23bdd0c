/*
 * Client controller for a screen that lists clearing houses for a scope and runs actions on them:
 * creating, viewing, editing and changing their state, adding or removing their payment cycle
 * configurations, and exporting them to XML. It keeps its state in a ClearingHousesModel;
 * listeners on the scope, type filter and selected house reload the list or the payment cycles
 * when those fields change. Each action opens a dialog or calls a server facade, and most then
 * call refreshClearingHouses so the list shows the server's current data. The selected house is
 * carried over across reloads by matching its clearing house id.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.IFieldListener;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeUtil;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;

import javax.ejb.EJBException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

/**
 * The controller responsible for rendering a list of clearing houses and perform actions against them.
 */
public final class ClearingHousesController extends BaseController<ClearingHousesModel> {

	private final ClearingHousesView view;

	public ClearingHousesController(Composite parent) {
		super(new ClearingHousesModel());
		// The initial scope is the highest one in the current center's country for the clearing
		// house tree, and every enum value is offered as a type filter.
		getModel().scope.set(ScopeUtil.getHighestScopeWithSameCountry(DataCache.getCenter(), TreeType.CLEARINGHOUSES));
		getModel().clearingHouseTypes.set(Arrays.asList(ClearingHouseType.values()));

		view = new ClearingHousesView(parent, this);

		// Model values are filled in before the view is built and the controller initialised, and
		// the first list load is then started explicitly here.
		initController();
		refreshClearingHouses();
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		getModel().scope.addListener(new IFieldListener<Scope>() {
			@Override
			public void valueChanged(Scope oldValue, Scope newValue) {
				// A null scope leaves the current list in place instead of querying with no scope.
				if (newValue != null) refreshClearingHouses();
			}
		});
		getModel().selectedClearingHouseType.addListener(new IFieldListener<ClearingHouseType>() {
			@Override
			public void valueChanged(ClearingHouseType oldValue, ClearingHouseType newValue) {
				// A filter change reloads the list and also recomputes the payment cycles from
				// whichever house is still selected.
				refreshClearingHouses();
				updatePaymentCycleConfigs();
			}
		});
		getModel().selectedClearingHouse.addListener(new IFieldListener<ClearingHouseData>() {
			@Override
			public void valueChanged(ClearingHouseData oldValue, ClearingHouseData newValue) {
				updatePaymentCycleConfigs();
			}
		});
	}

	@Override
	public ClearingHousesView getView() {
		return view;
	}

	/**
	 * Needs a selected clearing house, since its id is read to build the selection dialog.
	 */
	void actionAddPaymentCycleConfig() {
		PaymentCycleConfigSelectionController controller = new PaymentCycleConfigSelectionController(
				view.getShell(), getModel().selectedClearingHouse.get().getClearingHouseId());

		if (!controller.isPaymentCycleConfigsAvailable()) {
			// When the house has no more configurations to offer, an error is shown and the dialog
			// is never opened.
			DialogFactory.openErrorDialog("errorNoMorePaymentCycleConfigs");
			return;
		}

		controller.open();

		// The list is reloaded only when the user confirmed and the facade call returned true.
		if (!controller.wasCancelled() && addPaymentCycleConfig(controller.getSelectedPaymentCycleConfig())) {
			refreshClearingHouses();
		}
	}

	void actionViewPaymentCycleConfig() {
		// Loads the selected configuration again by its key, with deduction day validation data,
		// and shows it read-only.
		PaymentCycleDeductionDayValidationConfigDTO extendedDTO = FacadeCaller.callFacade(PaymentRequestFacade.class,
				"Retrieving extended payment cycle configuration",
				new IFacadeCallerProvider<PaymentRequestFacade, PaymentCycleDeductionDayValidationConfigDTO>() {
					@Override
					public PaymentCycleDeductionDayValidationConfigDTO callFacade(PaymentRequestFacade facade)
							throws EJBException {
						final PaymentCycleDeductionDayValidationConfigDTO extendedDTO = facade
								.getPaymentCycleConfigsExtendedWithDeductionDayValidation(getModel().selectedPaymentCycleConfig
										.get().getKey());
						return extendedDTO;
					}
				});

		PaymentCycleConfigController controller = new PaymentCycleConfigController(
				view.getShell(), extendedDTO, ViewMode.VIEW);
		controller.open();
	}

	void actionRemovePaymentCycleConfig() {
		// The removal runs only after the user confirms, and the list is reloaded only when the
		// call returned true.
		if (DialogFactory.openConfirmDialog("confirmRemovePaymentCycleConfig") && removePaymentCycleConfig()) {
			refreshClearingHouses();
		}
	}

	void actionCreateClearingHouse() {
		final ClearingHouseCTR clearingHouseCTR = new ClearingHouseCTR();
		clearingHouseCTR.create(view.getShell(), UIMode.CREATE);
		// A new house is created under the screen's current scope; the list is reloaded after the
		// dialog closes whether or not anything was saved.
		clearingHouseCTR.initData(getModel().scope.get());
		clearingHouseCTR.open();
		refreshClearingHouses();
	}

	void actionViewClearingHouse() {
		final ClearingHouseCTR clearingHouseCTR = new ClearingHouseCTR();
		clearingHouseCTR.create(view.getShell(), UIMode.VIEW);
		// View mode changes nothing, so no reload follows.
		clearingHouseCTR.initData(getModel().selectedClearingHouse.get().getClearingHouse().getId(), UIMode.VIEW);
		clearingHouseCTR.open();
	}

	void actionEditClearingHouse() {
		final ClearingHouseCTR clearingHouseCTR = new ClearingHouseCTR();
		clearingHouseCTR.create(view.getShell(), UIMode.EDIT);
		clearingHouseCTR.initData(getModel().selectedClearingHouse.get().getClearingHouse().getId(), UIMode.EDIT);
		clearingHouseCTR.open();
		refreshClearingHouses();
	}

	void actionChangeState() {
		final ChangeClearingHouseStateController clearingHouseCTR = new ChangeClearingHouseStateController(view.getShell());
		// The dialog gets the full DTO fetched from the server for the selected house, not the row
		// shown in the list.
		clearingHouseCTR.initData(this.getClearingHouse());
		clearingHouseCTR.open();
		refreshClearingHouses();
	}

	void actionExport() {
		// The export is fetched from the server before the save dialog, so it is loaded even if
		// the user then cancels.
		final byte[] data = exportClearingHouses();
		final File newFile = DialogFactory.getFileDialog(view.getShell(), SWT.SAVE, new String[] { "*.xml" },
				"clearingHouses.xml");
		// A null file means the dialog was cancelled and nothing is written.
		if (newFile != null) {
			try {
				final FileOutputStream fos = new FileOutputStream(newFile);
				try {
					fos.write(data);
				} finally {
					// Closing in finally releases the stream even when the write fails; a failure
					// from either is passed to the system exception handler.
					fos.close();
				}
			} catch (final IOException e) {
				SystemExceptionHandler.getSingleton().handle(e);
			}
		}
	}

	private void refreshClearingHouses() {
		// The old selection is kept so it can be matched against the reloaded objects.
		final ClearingHouseData selected = getModel().selectedClearingHouse.get();

		getModel().clearingHouses.set(null);
		getModel().clearingHouses.set(getClearingHouses());

		if (selected == null)
			return;

		// Selection is matched by clearing house id, because the reloaded list holds new objects:
		// if house 7 was selected and the new list has a house 7, that new object becomes the
		// selection. If no id matches, the old object stays selected.
		for (final ClearingHouseData clearingHouse : getModel().clearingHouses.get())
			if (clearingHouse.getClearingHouseId().equals(selected.getClearingHouseId()))
				getModel().selectedClearingHouse.set(clearingHouse);
	}

	private void updatePaymentCycleConfigs() {
		// No selected house gives a null payment cycle list.
		getModel().paymentCycles.set(getModel().selectedClearingHouse.get() == null ? null
				: getModel().selectedClearingHouse.get().getAllPaymentCycleConfigs());
	}

	private static byte[] exportClearingHouses() {
		return FacadeCaller.callFacade(ClearingHouseFacade.class, "Exporting clearing house",
				new IFacadeCallerProvider<ClearingHouseFacade, byte[]>() {
					@Override
					public byte[] callFacade(ClearingHouseFacade facade) throws EJBException {
						return facade.exportClearingHouses();
					}
				});
	}

	private ClearingHouseDTO getClearingHouse() {
		return FacadeCaller.callFacade(ClearingHouseFacade.class, "Loading clearing house",
				new IFacadeCallerProvider<ClearingHouseFacade, ClearingHouseDTO>() {
					@Override
					public ClearingHouseDTO callFacade(ClearingHouseFacade facade) throws EJBException {
						return facade.getClearingHouseDTO(getModel().selectedClearingHouse.get().getClearingHouse().getId());
					}
				});
	}

	private Collection<ClearingHouseData> getClearingHouses() {
		final Scope scope = getModel().scope.get();
		final ClearingHouseType clearingHouseType = getModel().selectedClearingHouseType.get();

		final ClearingHouseFacade facade = FacadeClient.blocking(ClearingHouseFacade.class, "Loading clearing houses");
		// Without a selected type the facade returns the scope's houses unfiltered; otherwise only
		// houses of that type.
		if (clearingHouseType == null)
			return facade.getClearingHouses(scope);
		else
			return facade.getClearingHouses(scope, clearingHouseType);
	}

	private boolean addPaymentCycleConfig(final PaymentCycleConfigDTO paymentCycleConfig) {
		return FacadeCaller.callFacade(ClearingHouseFacade.class, "Adding payment cycle config",
				new IFacadeCaller<ClearingHouseFacade>() {
					@Override
					public void callFacade(ClearingHouseFacade facade) throws EJBException {
						facade.addPaymentCycleConfig(
								getModel().selectedClearingHouse.get().getClearingHouse().getId(),
								paymentCycleConfig.getKey());
					}
				});
	}

	private boolean removePaymentCycleConfig() {
		return FacadeCaller.callFacade(ClearingHouseFacade.class, "Adding apyment cycle config",
				new IFacadeCaller<ClearingHouseFacade>() {
					@Override
					public void callFacade(ClearingHouseFacade facade) throws EJBException {
						facade.removePaymentCycleConfig(getModel().selectedClearingHouse.get().getClearingHouse().getId(),
								getModel().selectedPaymentCycleConfig.get().getKey());
					}
				});
	}
}
