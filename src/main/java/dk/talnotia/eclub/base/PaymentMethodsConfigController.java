/*
 * Drives the payment methods configuration screen: it owns a model holding the selected accounting
 * scope, the payment methods loaded for that scope and the table selection, and builds the view
 * over that model. Payment methods are read from and written to the server through a BaseFacade
 * that is fetched and released around each call. Server errors go to the shared exception handler
 * and are not rethrown. A change of scope reloads the list. The add and update actions save the
 * whole list for the scope and then set the model's list and selection.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeUtil;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

/**
 * Controller of payment methods configuration
 */
public class PaymentMethodsConfigController extends BaseController<PaymentMethodsConfigModel> {
	
	private PaymentMethodsConfigView view;
	
	/**
	 * When no model is passed in, the screen starts at the highest accounting scope sharing the
	 * cached center's country, and that scope's payment methods are loaded once the view and
	 * controller are set up. A passed-in model keeps its own scope and list.
	 */
	public PaymentMethodsConfigController(Composite parent, PaymentMethodsConfigModel model) {
		super(model);
		if (model == null)
			getModel().scope.set(ScopeUtil.getHighestScopeWithSameCountry(DataCache.getCenter(),
					TreeType.ACCOUNTING));
		view = new PaymentMethodsConfigView(parent, this);
		view.update();
		initController();
		if (model == null)
			getModel().paymentMethods.set(getPaymentMethods());
	}
	
	@Override
	protected PaymentMethodsConfigModel createNewModel() {
		return new PaymentMethodsConfigModel();
	}

	@Override
	public PaymentMethodsConfigView getView() {
		return view;
	}

	@Override
	protected void initListeners() {
		getModel().scope.addListener(new IFieldListener<Scope>() {

			@Override
			public void valueChanged(Scope oldValue, Scope newValue) {
				refreshScopeDependentPropertys();
			}

		});
	}
	
	/**
	 * Reloads from the server for the new scope; a null scope leaves the previous list in place
	 * rather than querying without a scope.
	 */
	private void refreshScopeDependentPropertys() {
		if (!getModel().scope.isNull()) {
			getModel().paymentMethods.set(getPaymentMethods());
		}
	}
	
	/**
	 * Returns the payment methods for the selected scope
	 */
	private Collection<ConfigurablePaymentMethodDTO> getPaymentMethods() {
		// The facade is released in the finally block on every path, including after an
		// EJBException. A failed call returns null, so callers must allow for a null collection.
		BaseFacade baseFacade = FacadeFactory.getFacade(BaseFacade.class);
		try {
			return baseFacade.getPaymentMethodConfig(getModel().scope.get());
		} catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
			return null;
		} finally {
			FacadeFactory.releaseFacade(baseFacade);
		}
	}
	
	/**
	 * Stores given payment methods for given scope
	 */
	private void persistSystemProperty(Collection<ConfigurablePaymentMethodDTO> paymentMethods, Scope scope) {
		// A failure is reported to the exception handler and not rethrown, so the calling actions
		// go on to update the model whether or not the save succeeded.
		BaseFacade baseFacade = FacadeFactory.getFacade(BaseFacade.class);
		try {
			baseFacade.setPaymentMethodConfig(scope, paymentMethods);
		} catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
			return;
		} finally {
			FacadeFactory.releaseFacade(baseFacade);
		}
	}
	
	/**
	 * Checks if id is unique
	 * 
	 * isCreating: true if id is newly created
	 */
	public boolean isIdUnique(int id, boolean isCreating) {
		// Checks against a fresh server list, not the model's list. When editing, the selected
		// method is removed first so it does not clash with its own id. For example, editing id 5
		// in a list with ids 3 and 5 leaves only 3, so 5 is reported unique. This removal depends
		// on the DTO's equality matching the fetched entry.
		Collection<ConfigurablePaymentMethodDTO> paymentMethods = getPaymentMethods();
		if (!isCreating && paymentMethods != null) {
			ConfigurablePaymentMethodDTO selectedPaymentMethod = getModel().selectedPaymentMethod.get();
			paymentMethods.remove(selectedPaymentMethod);
		}
		return !isIdInCollection(id, paymentMethods);
	}
	
	/**
	 * Returns true if id is in paymentMethods, else false
	 */
	private boolean isIdInCollection(int id, Collection<ConfigurablePaymentMethodDTO> paymentMethods) {
		// A null collection, as returned after a failed load, means no id is found, so isIdUnique
		// then reports true.
		if (paymentMethods == null)
			return false;
		for (ConfigurablePaymentMethodDTO paymentMethod : paymentMethods) {
			if (paymentMethod.getId() == id)
				return true;
		}
		return false;
	}
	
	private void openDialog(ViewMode viewMode, ConfigurablePaymentMethodDTO selectedDTO) {
		// The dialog gets the view's shell and this controller; for CREATE the DTO is null.
		PaymentMethodsEntityController controller = new PaymentMethodsEntityController(getView().getShell(),
				this, viewMode, selectedDTO);
		controller.open();
	}
	
	/** Opens the dialog for creating a new payment method */
	public void actionCreateRow() {
		openDialog(ViewMode.CREATE, null);
	}

	/** Opens the dialog for editing the selected payment method */
	public void actionEditRow() {
		ConfigurablePaymentMethodDTO selectedPaymentMethod = getModel().selectedPaymentMethod.get();
		openDialog(ViewMode.EDIT, selectedPaymentMethod);
	}
	
	/**
	 * Adds given payment method and saves
	 */
	public void actionAddRowAndSave(ConfigurablePaymentMethodDTO dto) {
		// Builds a new list from the model's list, or an empty one when none is loaded, so the
		// collection held by the model is not changed before set is called. The list passed to the
		// save is a further copy.
		Collection<ConfigurablePaymentMethodDTO> paymentMethods = (getModel().paymentMethods.get() != null) ?
				new ArrayList<>(getModel().paymentMethods.get()) : new ArrayList<ConfigurablePaymentMethodDTO>();
		paymentMethods.add(dto);
		persistSystemProperty(new ArrayList<>(paymentMethods), getModel().scope.get());
		// Setting the new list before selecting the added DTO puts the table selection on the new
		// row.
		getModel().paymentMethods.set(paymentMethods);
		getModel().selectedPaymentMethod.set(dto);
	}

	/**
	 * Replaces the selected payment method with given one and saves
	 */
	public void actionUpdateRowAndSave(ConfigurablePaymentMethodDTO dto) {
		// Unlike the add action, this copies the model list directly, so it needs a loaded,
		// non-null list. The new DTO replaces the selected one by a remove and then an add, so it
		// ends up last in the collection; the table sorter orders rows by id regardless.
		Collection<ConfigurablePaymentMethodDTO> paymentMethods = new ArrayList<>(getModel().paymentMethods.get());
		ConfigurablePaymentMethodDTO selectedPaymentMethod = getModel().selectedPaymentMethod.get();
		paymentMethods.remove(selectedPaymentMethod);
		paymentMethods.add(dto);
		
		persistSystemProperty(paymentMethods, getModel().scope.get());
		getModel().paymentMethods.set(paymentMethods);
		getModel().selectedPaymentMethod.set(dto);
	}
}
