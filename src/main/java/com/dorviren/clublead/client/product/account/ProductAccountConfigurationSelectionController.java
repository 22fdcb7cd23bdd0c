/*
 * Drives a combo for picking one product account configuration: choices are loaded from
 * GeneralLedgerFacade into the model's collection field, which the view binds to the combo, and
 * the chosen entry lives in the model's selected field. Every change to that field becomes a JFace
 * SelectionChangedEvent for registered listeners, so the controller serves as an
 * ISelectionProvider over the model. select(id) fetches and inserts a configuration the loaded set
 * lacks. A product group choice fills an empty selection from the group's configuration id.
 */
package com.dorviren.clublead.client.product.account;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.components.ProductGroupSelectionListener;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.gl.ProductAccountConfigurationDTO;
import com.dorviren.clublead.server.product.ProductGroupDTO;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.gl.GeneralLedgerFacade;
import dk.talnotia.eclub.gl.ic.ProductType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Widget;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller for selecting a product account configuration.
 */
public final class ProductAccountConfigurationSelectionController //
		extends BaseController<ProductAccountConfigurationSelectionModel> //
		implements ProductGroupSelectionListener, ISelectionProvider {

	private static final Logger log = LoggerFactory.getLogger(ProductAccountConfigurationSelectionController.class);

	private final ProductAccountConfigurationSelectionView view;
	/**
	 * An ArrayList allows duplicates, so a listener added twice is notified twice and each remove
	 * drops one occurrence.
	 */
	private final Collection<ISelectionChangedListener> listeners = new ArrayList<ISelectionChangedListener>();

	public ProductAccountConfigurationSelectionController(Composite parent, boolean isSelectionMandatory) {
		super(new ProductAccountConfigurationSelectionModel());

		// The model is filled before the view is built, so the view sees the caller's flag and a
		// non-null empty set when it reads the model.
		getModel().isSelectionMandatory.set(isSelectionMandatory);
		getModel().productAccountConfigurations.set(new HashSet<ProductAccountConfigurationDTO>());

		this.view = new ProductAccountConfigurationSelectionView(parent, this);

		initController();
	}

	public ProductAccountConfigurationSelectionView getView() {
		return this.view;
	}

	public void setSelectionMandatory(boolean isSelectionMandatory) {
		// The view reads this flag once when it builds its label provider, so later calls change
		// the decoration condition but not the combo's none label.
		getModel().isSelectionMandatory.set(isSelectionMandatory);
	}

	@Override
	protected void initListeners() {
		getModel().selectedProductAccountConfiguration.addListener(new IFieldListener<ProductAccountConfigurationDTO>() {
			@Override
			public void valueChanged(ProductAccountConfigurationDTO oldValue, ProductAccountConfigurationDTO newValue) {
				for (ISelectionChangedListener listener : listeners) {
					// Each listener gets its own event, built from getSelection(), which is empty
					// when the field was set to null.
					listener.selectionChanged(new SelectionChangedEvent(ProductAccountConfigurationSelectionController.this, getSelection()));
				}
			}
		});
	}

	public void select(final Integer productAccountConfigurationId) {
		// A null id does nothing, and the current selection is kept.
		if (productAccountConfigurationId != null) {
			for (ProductAccountConfigurationDTO productAccountConfiguration : getModel().productAccountConfigurations.get()) {
				if (productAccountConfiguration.getId().equals(productAccountConfigurationId)) {
					getModel().selectedProductAccountConfiguration.set(productAccountConfiguration);

					// The field is already set on the line before, and setSelection sets it again
					// to the same object.
					setSelection(new StructuredSelection(productAccountConfiguration));

					return;
				}
			}

			// The product account configuration was not previously in the combo
			// box, so we
			// need to load and select it now.

			List<ProductAccountConfigurationDTO> productAccountConfigurations = new ArrayList<ProductAccountConfigurationDTO>(getModel().productAccountConfigurations.get());
			// Example: with ids 3 and 7 loaded, select(5) misses, fetches configuration 5, stores
			// the sorted three, and the recursive call then finds it and selects it.
			productAccountConfigurations.add(getProductAccountConfiguration(productAccountConfigurationId));
			// Sorting relies on the DTO's own Comparable ordering, so new entries take their place
			// among the existing ones.
			Collections.sort(productAccountConfigurations);

			getModel().productAccountConfigurations.set(productAccountConfigurations);
			select(productAccountConfigurationId);
		}
	}

	private ProductAccountConfigurationDTO getProductAccountConfiguration(final Integer productAccountConfigurationId) {
		return FacadeCaller.callFacade(GeneralLedgerFacade.class, "Getting product account configuration", new IFacadeCallerProvider<GeneralLedgerFacade, ProductAccountConfigurationDTO>() {
			@Override
			public ProductAccountConfigurationDTO callFacade(GeneralLedgerFacade facade) throws EJBException {
				return facade.getProductAccountConfiguration(productAccountConfigurationId);
			}
		});
	}

	public void actionView() {
		// Needs a non-null selection; the view's action is conditioned on one being chosen.
		ProductAccountConfigurationController productAccountConfigurationController = new ProductAccountConfigurationController(this.getView().getShell(), //
				getModel().selectedProductAccountConfiguration.get().getId(), false);

		productAccountConfigurationController.open();
	}

	public void init(final Scope scope, final ProductType productType) {
		loadProductAccountConfigurations(new IFacadeCallerProvider<GeneralLedgerFacade, Collection<ProductAccountConfigurationDTO>>() {
			@Override
			public Collection<ProductAccountConfigurationDTO> callFacade(GeneralLedgerFacade facade) throws EJBException {
				return facade.getProductAccountConfigurations(scope, productType, false);
			}
		});
	}

	private void loadProductAccountConfigurations(IFacadeCallerProvider<GeneralLedgerFacade, Collection<ProductAccountConfigurationDTO>> callerProvider) {
		Collection<ProductAccountConfigurationDTO> productAccountConfigurations = FacadeCaller.callFacade(GeneralLedgerFacade.class, "Loading product account configurations", callerProvider);

		getModel().productAccountConfigurations.set(productAccountConfigurations);
		// Loading replaces the whole set and drops any earlier choice: exactly one result is
		// chosen automatically, while zero or two or more results leave nothing chosen.
		getModel().selectedProductAccountConfiguration.set(productAccountConfigurations.size() == 1 ? productAccountConfigurations.iterator().next() : null);
	}

	/**
	 * @return The currently selected item in the control, or <code>null</code> if no option is selected.
	 */
	public ProductAccountConfigurationDTO getProductAccountConfiguration() {
		return getModel().selectedProductAccountConfiguration.get();
	}

	/**
	 * @return The actual control for the selection, so that it possible to bind it directly.
	 */
	@Deprecated
	public Widget getComboControl() {
		return getView().cvProductAccountConfigurations.getCombo();
	}

	@Override
	@SuppressWarnings("deprecation")
	public void productGroupsSelected(Collection<ProductGroupDTO> productGroups) {
		// Only an empty selection is filled, so a choice made earlier is never overwritten by a
		// later product group pick.
		if (productGroups != null && productGroups.size() > 0 && getProductAccountConfiguration() == null) {
			// Only the first group in the collection's iteration order is used.
			select(productGroups.iterator().next().getProductAccountConfigurationId());
		}
	}

	@Override
	public void addSelectionChangedListener(ISelectionChangedListener listener) {
		this.listeners.add(listener);
	}

	@Override
	public ISelection getSelection() {
		if (getModel().selectedProductAccountConfiguration.get() == null) {
			return new StructuredSelection();
		}

		return new StructuredSelection( //
				getModel().selectedProductAccountConfiguration.get());
	}

	@Override
	public void removeSelectionChangedListener(ISelectionChangedListener listener) {
		this.listeners.remove(listener);
	}

	@Override
	public void setSelection(ISelection selection) {
		// The selection must be an IStructuredSelection whose first element is a
		// ProductAccountConfigurationDTO; an empty one gives null and clears the choice, and any
		// further elements are ignored.
		Object selected = ((IStructuredSelection) selection).getFirstElement();

		getModel().selectedProductAccountConfiguration.set((ProductAccountConfigurationDTO) selected);
	}
}
