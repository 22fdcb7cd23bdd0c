/*
 * Builds the change log search screen: a six-column grid of filters (date interval, employee key,
 * service combo, primary source combo) above a search button, with the result table of a
 * ChangeLogComponent attached beneath it. Each filter is tied to a model field through the model
 * binder, and the search button calls the controller's search. The primary source combo and its
 * label are shown only while the model's primarySources field is not null. Primary source labels
 * are rendered through the key converter of the currently selected service, so they depend on
 * selectedService being set.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.date.DateIntervalComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;

import dk.talnotia.eclub.base.change.ChangeLogService;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.AttributeStringConstants;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.PrimaryKeyText;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;

/**
 * View for the change log search
 * 
 * 
 */
public class ChangeLogSearchView extends BaseView<ChangeLogSearchModel, ChangeLogSearchController> implements AttributeStringConstants {

	private DateIntervalComponent dateIntervalComponent;
	private ChangeLogComponent changeLogComponent;
	private ClubLeadText txEmployee;
	private ComboViewer cvServices;
	private ComboViewer cvPrimarySource;
	private ClubLeadLabel lbPrimarySource;

	/**
	 * The message text is empty because this condition is used only to toggle visibility in
	 * bindConditions, never as user-facing validation.
	 */
	private final ICondition condPrimarySourcesNotNull = new FieldNotNullCondition(getModel().primarySources, "");

	private ClubLeadButton btSearch;

	public ChangeLogSearchView(final Composite parent, final ChangeLogSearchController controller) {
		super(parent, controller);

		// The component receives this view, and create() later builds its table inside this view;
		// getChangeLogComponent() returns the same instance.
		changeLogComponent = new ChangeLogComponent(this);
	}

	@Override
	protected void create() {
		// A form layout on the view itself is what lets the result table be attached below the
		// filter composite with a FormAttachment at the end of create().
		this.setLayout(UITools.getFormLayout(5, 5));

		Composite composite = new Composite(this, SWT.NONE);
		// Six columns fit the filters as label-and-input pairs; the search button spans all six,
		// so it gets a row of its own.
		composite.setLayout(UITools.getGridLayout(6, 0, 0, 10, 10));

		GridData btData = new GridData();
		btData.widthHint = ScalingTools.scalePixel(100);

		// One layout data object gives both combos the same width of 165 scaled pixels.
		GridData cvData = new GridData();
		cvData.widthHint = ScalingTools.scalePixel(165);

		dateIntervalComponent = new DateIntervalComponent(composite);

		new ClubLeadLabel(composite, getGeneralText("_eClub_EMPLOYEE"));
		txEmployee = new PrimaryKeyText(composite, SWT.BORDER, LoginNameType.EMPLOYEE);

		new ClubLeadLabel(composite, ClientBundleHandleFactory.getCustom(this.getClass()).getText("serviceName"));

		// Both combos are built with the shared "all" dummy value, which the label providers below
		// recognise by identity and render through the general text bundle.
		cvServices = ComponentFactory.getCombo(composite, DummyValueFactory.getAll());
		cvServices.getControl().setLayoutData(cvData);

		lbPrimarySource = new ClubLeadLabel(composite, getCustomText("sourcePrimary"));

		cvPrimarySource = ComponentFactory.getCombo(composite, DummyValueFactory.getAll());
		cvPrimarySource.getControl().setLayoutData(cvData);

		btSearch = new ClubLeadButton(composite);
		btSearch.setText(getGeneralText("_eClub_SEARCH"));
		// Spanning six columns and aligning left puts the button alone under the filters at its
		// natural size.
		btSearch.getControl().setLayoutData(GridDataFactory.fillDefaults().span(6, 1).align(SWT.LEFT, SWT.CENTER).create());

		// Listeners and label providers are attached only after the button and combos above exist,
		// since they refer to those fields.
		initListenersAndProviders();

		// The table is attached 5 pixels below the filter composite.
		changeLogComponent.createTableComposite(this, new FormAttachment(composite, 5));
	}

	private void initListenersAndProviders() {
		btSearch.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent event) {
				getController().search();
			}
		});

		cvServices.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				// The dummy is matched by identity, and every other element is cast to
				// ChangeLogService, so the combo's input may hold only those two kinds of value.
				if (element == DummyValueFactory.getAll()) {
					return getGeneralText(DummyValueFactory.getAll());
				} else {
					return getCustomText((((ChangeLogService) element).getServiceName()));
				}
			}
		});

		cvPrimarySource.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				if (element == DummyValueFactory.getAll()) {
					return getGeneralText(DummyValueFactory.getAll());
				} else {
					// The label for a primary source comes from the selected service's converter,
					// so a service must be selected whenever real source entries are listed.
					ChangeLogService service = getModel().selectedService.get();
					return service.getPrimaryKeyConverter().toString(element, ClientBundleHandleFactory.getGeneral());
				}
			}
		});

	}

	@Override
	protected void bindConditions(final ConditionBinder binder) {
		super.bindConditions(binder);

		// While primarySources is null, both the combo and its label are hidden together.
		binder.bindVisibility(condPrimarySourcesNotNull, cvPrimarySource.getControl(), lbPrimarySource.getControl());
	}

	@Override
	protected void bindModel(final ModelBinder binder) {
		super.bindModel(binder);

		binder.bindDateInterval(dateIntervalComponent, getModel().dateInterval);
		binder.bindText(txEmployee, getModel().employeeKey);

		// The service list and the chosen service are separate model fields; the "all" dummy value
		// is passed along with the selection binding.
		binder.bindInput(cvServices, getModel().services);
		binder.bindSingleSelection(cvServices, getModel().selectedService, DummyValueFactory.getAll());

		binder.bindInput(cvPrimarySource, getModel().primarySources);
		binder.bindSingleSelection(cvPrimarySource, getModel().selectedPrimarySource, DummyValueFactory.getAll());
	}

	/**
	 * Returns the component created in the constructor, whose table is built in create().
	 */
	public ChangeLogComponent getChangeLogComponent() {
		return changeLogComponent;
	}

}
