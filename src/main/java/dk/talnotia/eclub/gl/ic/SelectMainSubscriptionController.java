/*
 * Drives the dialog in which the user picks a main subscription product, either for a local
 * product or across a given scope. Callers choose the mode with initLocal or initGlobal. Each of
 * them ends by setting the model's scope, and the scope listener loads the candidate products into
 * the model's product list from the product facade or the master product facade. actionSelect
 * closes the dialog, and getSelectedProduct then returns the model's selection.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.product.ProductFacade;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.intf.ProductInterface;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SelectMainSubscriptionController
		extends
		BaseDialogController<SelectMainSubscriptionModel> {
	private static final Logger log = LoggerFactory
			.getLogger(SelectMainSubscriptionController.class);

	private final SelectMainSubscriptionDialog dialog;

	public SelectMainSubscriptionController(final Shell parent) {
		super(new SelectMainSubscriptionModel());

		this.dialog = new SelectMainSubscriptionDialog(parent, this);

		initController();
	}

	@Override
	protected Point getSizeHint() {
		return new Point(500, 400);
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		// Reloads the candidates on every scope change; the branch depends on the local flag, so
		// local and childKey must already hold their values when the scope is set.
		getModel().scope.addListener(new IFieldListener<Scope>() {
			@Override
			public void valueChanged(Scope oldValue, Scope newValue) {
				// Local mode asks for main subscriptions possible for the scope id and the child
				// key; global mode asks the master facade for subscriptions of the whole scope.
				if (getModel().local.get()) {
					ProductFacade productFacade = FacadeFactory
							.getFacade(ProductFacade.class);
					try {
						// Copies the facade result into a fresh list typed to ProductInterface
						// before handing it to the model.
						List<ProductInterface> products = new ArrayList<ProductInterface>();
						products.addAll(productFacade
								.getPossibleMainSubscriptions(
										getModel().scope.get().getScopeId(),
										getModel().childKey.get()));
						getModel().products.set(products);
					} catch (EJBException ex) {
						SystemExceptionHandler.getSingleton().handle(ex);
					} finally {
						// Released in finally so the facade is given back on success and on
						// failure alike.
						FacadeFactory.releaseFacade(productFacade);
					}
				} else {
					MasterProductFacade productFacade = FacadeFactory
							.getFacade(MasterProductFacade.class);
					try {
						List<ProductInterface> products = new ArrayList<ProductInterface>();
						products.addAll(productFacade
								.getPossibleSubscriptions(getModel().scope
										.get()));
						getModel().products.set(products);
					} catch (EJBException ex) {
						SystemExceptionHandler.getSingleton().handle(ex);
					} finally {
						FacadeFactory.releaseFacade(productFacade);
					}
				}
			}
		});
	}

	/**
	 * In local mode the scope is always the center from DataCache; it is set last, after local and
	 * childKey are in place.
	 */
	public void initLocal(FederatedIntegerKey childKey) {
		getModel().local.set(true);
		getModel().childKey.set(childKey);
		getModel().scope.set(DataCache.getCenter());
	}

	public void initGlobal(Scope scope) {
		getModel().local.set(false);
		// Clears any child key left from earlier local use; the global lookup does not read it.
		getModel().childKey.set(null);
		getModel().scope.set(scope);
	}

	@Override
	public SelectMainSubscriptionDialog getDialog() {
		return dialog;
	}

	/**
	 * Closing is all that selecting does; the choice already sits in the model's selectedProduct
	 * through the dialog's table binding.
	 */
	public void actionSelect() {
		close();
	}

	public ProductInterface getSelectedProduct() {
		return getModel().selectedProduct.get();
	}
}
