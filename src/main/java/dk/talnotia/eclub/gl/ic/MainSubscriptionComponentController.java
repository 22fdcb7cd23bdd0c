/*
 * Drives a picker that holds one selected main subscription product for a form. A caller first
 * runs initLocal or initGlobal, which decides whether searches are local or global and in which
 * scope. actionFind then opens SelectMainSubscriptionController with that context and, unless the
 * user cancels, copies the chosen product into the model. The view shows the model's name through
 * its binding. actionClear empties the selection, and getLocalKey and getGlobalId read it back.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.client.base.BaseController;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;
import dk.talnotia.eclub.gl.ic.intf.ProductInterface;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class MainSubscriptionComponentController extends BaseController<MainSubscriptionComponentModel> {

    private static final Logger log = LoggerFactory.getLogger(MainSubscriptionComponentController.class);

    private final MainSubscriptionComponentView view;

    /**
     * The model exists before the view is built with this controller, and initController runs once
     * both are in place.
     */
    public MainSubscriptionComponentController(Composite parent) {
        super(new MainSubscriptionComponentModel());

        this.view = new MainSubscriptionComponentView(parent, this);

        initController();
    }


    public void initLocal(String name, FederatedIntegerKey localKey, FederatedIntegerKey childKey) {
        getModel().local.set(true);
        getModel().childKey.set(childKey);
        getModel().scope.set(DataCache.getCenter());
        getModel().name.set(name);
        getModel().localKey.set(localKey);
    }

    public void initGlobal(String name, String globalId, Scope scope) {
        getModel().local.set(false);
        getModel().childKey.set(null);
        getModel().scope.set(scope);
        getModel().name.set(name);
        getModel().globalId.set(globalId);
    }


    @Override public MainSubscriptionComponentView getView() {
        return view;
    }


    public void actionFind() {
        SelectMainSubscriptionController subController = new SelectMainSubscriptionController(getView().getShell());

        // The local flag set by initLocal or initGlobal decides which context the selector
        // receives.
        if (getModel().local.get()) {
            subController.initLocal(getModel().childKey.get());
        } else {
            subController.initGlobal(getModel().scope.get());
        }

        subController.open();

        // On cancel the model keeps its previous selection.
        if (!subController.wasCancelled()) {
            ProductInterface product = subController.getSelectedProduct();
            getModel().name.set(product.getName());
            getModel().globalId.set(product.getGlobalId());
            // Only local products carry a product key, so other products leave localKey as it was.
            if (product instanceof LocalProductInterface) {
                getModel().localKey.set(((LocalProductInterface) product).getProductKey());
            }

        }
    }


    /**
     * Only the selection is cleared. Scope, the local flag and the child key stay, so a later find
     * uses the same context.
     */
    public void actionClear() {
        getModel().name.set(null);
        getModel().localKey.set(null);
        getModel().globalId.set(null);
    }


    public FederatedIntegerKey getLocalKey() {
        return getModel().localKey.get();
    }

    public String getGlobalId() {
        return getModel().globalId.get();
    }

}
