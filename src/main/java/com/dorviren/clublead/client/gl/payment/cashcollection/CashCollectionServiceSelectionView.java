/*
 * Draws a single combo of cash collection services and binds it to the model's list and selected
 * service. When includeNotSent is set, the combo is created with an extra NOT_SENT entry. The
 * label provider shows services by name and that entry through its general text.
 */
package com.dorviren.clublead.client.gl.payment.cashcollection;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.gl.payment.CashCollectionServiceDTO;
import dk.talnotia.eclub.util.general.UITools;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.widgets.Composite;

public class CashCollectionServiceSelectionView  extends BaseView<CashCollectionServiceSelectionModel, CashCollectionServiceSelectionController> {
	/**
	 * A Localizable defined only by its resource key, passed both to the combo and to the binding.
	 */
	private static final Localizable NOT_SENT = new Localizable() {
		@Override
		public String getResourceKeyName() {
			return "notSent";
		}
	};
	
	private ComboViewer cvCashCollectionServices;

	/**
	 * Constructor.
	 * 
	 * @param parent
	 *            Parent composite
	 * @param controller
	 *            Controller
	 */
	protected CashCollectionServiceSelectionView(Composite parent,
			CashCollectionServiceSelectionController controller) {
		super(parent, controller);
	}

	/**
	 * Creates the view.
	 */
	protected void create() {
		/* Main components only */
		setLayout(UITools.getFillLayout());

		// includeNotSent must already be in the model here; the controller sets it before it
		// constructs this view.
		if (getModel().includeNotSent.get()) {
			cvCashCollectionServices = ComponentFactory.getCombo(this, NOT_SENT);
		} else {
			cvCashCollectionServices = ComponentFactory.getCombo(this);
		}
		cvCashCollectionServices.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				if (element instanceof CashCollectionServiceDTO) {
					return ((CashCollectionServiceDTO)element).getName();
				} else {
					// Any element that is not a service is cast to Localizable, which covers the
					// NOT_SENT entry.
					return getGeneralText((Localizable)element);
				}
			}
		});
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		super.bindModel(binder);

		/* Main bindings */
		binder.bindInputAndSingleSelection(cvCashCollectionServices,
				getModel().cashCollectionServices, 
				getModel().selectedCashCollectionService, NOT_SENT);
	}
	
}
