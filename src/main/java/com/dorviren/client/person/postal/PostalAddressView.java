/*
 * Builds the postal address form: a country combo and, below it, one row of labelled field
 * components per line of the PostalAddressStructure for the selected country and format. Every
 * component gets a listener that recomputes the model's complete and empty flags from the
 * controller's save DTO. Selecting another country resets strictness and flags, rebuilds the
 * fields, re-registers change listeners, rebinds the model and asks the parent to lay out again.
 * The view also registers itself as a PostalAddressChangeListener alongside the components.
 */
package com.dorviren.client.person.postal;

import com.dorviren.client.person.postal.components.PostalFieldComponent;
import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.monitor.VisibilityLayoutChangeHandler;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.person.postal.PostalAddressStructure;
import com.dorviren.person.postal.PostalLine;
import com.dorviren.person.postal.PostalStrictness;
import com.dorviren.person.postal.SavePostalAddressDTO;

import dk.talnotia.eclub.util.CountryCode;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PostalAddressView extends BaseView<PostalAddressModel, PostalAddressController> implements PostalAddressChangeListener {

	private static final Logger log = LoggerFactory.getLogger(PostalAddressView.class);
	
	private final VisibilityLayoutChangeHandler parentLayoutHandler;
	private final Collection<PostalAddressChangeListener> listeners = new ArrayList<>();

	private Composite postalFieldsComposite;
	
	private ComboViewer cbCountry;
	
	/**
	 * Runs on any component value change; the flags it sets are what getValidCondition checks.
	 */
	private final IFieldListener<String> addressStatusListener = (oldValue, newValue) -> {
		SavePostalAddressDTO address = getController().getSavePostalAddress();
		getModel().isAddressComplete.set(address.isComplete());
		getModel().isAddressEmpty.set(address.isEmpty());
	};
	
	public PostalAddressView(Composite parent, PostalAddressController controller, VisibilityLayoutChangeHandler parentLayoutHandler) {
		super(parent, controller);
		this.parentLayoutHandler = parentLayoutHandler;
	}

	@Override
	protected void create() {
		this.setLayout(GridLayoutFactory.fillDefaults().numColumns(1).create());

		new ClubLeadLabel(this, getGeneralText("_eClub_COUNTRY"));
		cbCountry = ComponentFactory.getCombo(this);
		cbCountry.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(final Object element) {
				// Each country's label is the general text keyed by the _eClub_COUNTRY_ prefix
				// followed by the country's external name.
				return getGeneralText("_eClub_COUNTRY_" + ((CountryCode)element).getExternalName());
			}
		});
		// The default ViewerComparator sorts the countries by their label text.
		cbCountry.setComparator(new ViewerComparator());
		cbCountry.setInput(PostalAddressStructure.getCountries(getModel().format.get()));

		recreatePostalFields(getModel().country.get());
	}

	private void recreatePostalFields(CountryCode country) {
		// Disposing the previous composite removes the old field widgets; with a null country no
		// new fields are built.
		if (postalFieldsComposite != null) {
			postalFieldsComposite.dispose();
		}
		if (country == null) {
			return;
		}
		postalFieldsComposite = new Composite(this, SWT.NONE);
		postalFieldsComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(1).create());
		PostalAddressStructure structure = PostalAddressStructure.get(country, getModel().format.get());
		setLayout(GridLayoutFactory.fillDefaults().numColumns(1).create());
		
		// Emptied before the lines refill it, so the list holds only the components of the new
		// country.
		getModel().components.clear();
		final PostalStrictness strictness = getController().getPostalStrictness(country);
		structure.getLines().forEach(line -> fillLine(line, strictness));
		// Attached only after all lines are filled, so every new component reports its changes to
		// addressStatusListener.
		getModel().components.forEach(c -> c.addListener(addressStatusListener));
	}

	private void fillLine(PostalLine line, PostalStrictness postalStrictness) {
		Composite composite = new Composite(postalFieldsComposite, SWT.NONE);
		// One column per part, with all labels added before all components, puts each label
		// directly above its field: a line of two parts gives a two-column grid with labels in the
		// first row and inputs in the second.
		composite.setLayout(GridLayoutFactory.fillDefaults().numColumns(line.getParts().size()).create());
		CountryCode country = getModel().country.get();
		
		line.getParts().forEach(part -> new ClubLeadLabel(composite, part.getLabel()));
		line.getParts()
			.forEach(part -> getModel().components
				.add(PostalFieldComponent.get(part.getField())
					.create(composite, country, getModel().initialAddress.get(), postalStrictness, part.isOptional())));
		
	}

	@Override
	protected void initListeners() {
		
		addListeners();
		getModel().country.addListener((oldValue, newValue) -> {
			getModel().postalStrictness.set(getController().getPostalStrictness(newValue));
			getModel().isAddressComplete.set(false);
			getModel().isAddressEmpty.set(true);
			recreatePostalFields(newValue);
			// Emptied and refilled so that addListeners wires the newly created components rather
			// than the disposed ones.
			listeners.clear();
			addListeners();
			rebind();
			layout(true, true);
			// The parent is told because the number of field rows can differ between countries.
			parentLayoutHandler.layoutChanged(this);
		});
	}

	private void addListeners() {
		listeners.add(this);
		PostalFieldComponent.initListeners(listeners, getModel().components);
		getModel().country.addListener((oldValue, newValue) -> {
			getModel().initialAddress.set(null);
		});
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		PostalFieldComponent.bindModels(binder, getModel().components);
		binder.bindSingleSelection(cbCountry, getModel().country);
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		PostalFieldComponent.bindConditions(binder, getModel().components);
	}
}
