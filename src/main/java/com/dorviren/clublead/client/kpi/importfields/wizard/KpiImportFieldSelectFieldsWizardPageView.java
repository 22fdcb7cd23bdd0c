/*
 * Builds the wizard page where the user picks which CSV header column holds the center, the date
 * and the value, using three combos. All three combos show the model's existingFields, and each is
 * bound to one role field. A ComboFieldFilter hides any column already taken by another role.
 * Listeners on each role field refresh the other two combos so their filters run again, and they
 * reset hasInvalidData. Next is allowed only when all three roles are set and hasInvalidData is
 * false.
 */
package com.dorviren.clublead.client.kpi.importfields.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IFieldListener;

import dk.talnotia.eclub.kpi.CSVKpiColumn;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;

public class KpiImportFieldSelectFieldsWizardPageView extends BaseWizardPageView<KpiImportFieldWizardModel, KpiImportFieldSelectFieldsWizardPageController> {

	private ComboViewer cbCenter, cbDate, cbValue;

	/**
	 * Field initializers run after the super constructor returns and call getModel() directly.
	 * Each of these three conditions fails with its own message while its role field is still
	 * null.
	 */
	private final ICondition condCenterSelected = new FieldNotNullCondition(getModel().centerFieldName, getCustomText("condNoCenterNameSelected"));
	private final ICondition condDateSelected = new FieldNotNullCondition(getModel().dateFieldName, getCustomText("condNoDateNameSelected"));
	private final ICondition condValueNameSelected = new FieldNotNullCondition(getModel().valueFieldName, getCustomText("condNoValueNameSelected"));

	/**
	 * Groups the three selection checks so getNextConditions can return them as a single entry.
	 */
	private final ICondition condFieldsSelected = new MergeCondition(Arrays.asList(condCenterSelected, condDateSelected, condValueNameSelected));
	/**
	 * Passes only while hasInvalidData equals false. Any change to a role field sets it back to
	 * false, so changing the mapping clears this block.
	 */
	private final ICondition condInvalidData = new FieldEqualsCondition<Boolean>(getModel().hasInvalidData, getCustomText("msgInvalidData"), false);

	protected KpiImportFieldSelectFieldsWizardPageView(Composite parent, KpiImportFieldSelectFieldsWizardPageController controller) {
		super(parent, controller);
	}

	protected void create() {
		setLayout(GridLayoutFactory.fillDefaults().create());

		final Group gpFields = new Group(this, SWT.NONE);
		gpFields.setLayout(new GridLayout(2, false));
		gpFields.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		gpFields.setText(getCustomText("titleImportFields"));

		final Label lbCenter = new Label(gpFields, SWT.NONE);
		lbCenter.setText(getCustomText("lbCenter"));

		// The none sentinel is the combo's empty entry. The label provider below checks for it by
		// identity and returns null for it, and returns the column name for any other element.
		cbCenter = ComponentFactory.getTypeCombo(gpFields, DummyValueFactory.getNone());
		cbCenter.getControl().setLayoutData(GridDataFactory.swtDefaults().hint(120, SWT.DEFAULT).create());
		cbCenter.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				if (element == DummyValueFactory.getNone()) {
					return null;
				}
				else {
					return ((CSVKpiColumn) element).getName();
				}
			}
		});
		// The filter is keyed to this combo's own role field, so the column currently chosen here
		// stays visible while columns chosen for date or value are hidden.
		cbCenter.addFilter(new ComboFieldFilter<>(getModel().centerFieldName));

		final Label lbDate = new Label(gpFields, SWT.NONE);
		lbDate.setText(getGeneralText("_eClub_DATE"));

		cbDate = ComponentFactory.getTypeCombo(gpFields, DummyValueFactory.getNone());
		cbDate.getControl().setLayoutData(GridDataFactory.swtDefaults().hint(120, SWT.DEFAULT).create());
		cbDate.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				if (element == DummyValueFactory.getNone()) {
					return null;
				}
				else {
					return ((CSVKpiColumn) element).getName();
				}
			}
		});
		cbDate.addFilter(new ComboFieldFilter<>(getModel().dateFieldName));

		final Label lbValue = new Label(gpFields, SWT.NONE);
		lbValue.setText(getGeneralText("_eClub_VALUE"));

		cbValue = ComponentFactory.getTypeCombo(gpFields, DummyValueFactory.getNone());
		cbValue.getControl().setLayoutData(GridDataFactory.swtDefaults().hint(120, SWT.DEFAULT).create());
		cbValue.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				if (element == DummyValueFactory.getNone()) {
					return null;
				}
				else {
					return ((CSVKpiColumn) element).getName();
				}
			}
		});
		cbValue.addFilter(new ComboFieldFilter<>(getModel().valueFieldName));
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		// Each role listener refreshes only the other two combos, because the column it just took
		// or released must appear or disappear in their filtered lists.
		getModel().centerFieldName.addListener(new IFieldListener<CSVKpiColumn>() {
			@Override
			public void valueChanged(CSVKpiColumn oldValue, CSVKpiColumn newValue) {
				cbValue.refresh();
				cbDate.refresh();
				// Any new mapping may fix the data problem, so the flag is cleared and Next can be
				// tried again.
				getModel().hasInvalidData.set(false);
			}
		});
		getModel().dateFieldName.addListener(new IFieldListener<CSVKpiColumn>() {
			@Override
			public void valueChanged(CSVKpiColumn oldValue, CSVKpiColumn newValue) {
				cbCenter.refresh();
				cbValue.refresh();
				getModel().hasInvalidData.set(false);
			}
		});
		getModel().valueFieldName.addListener(new IFieldListener<CSVKpiColumn>() {
			@Override
			public void valueChanged(CSVKpiColumn oldValue, CSVKpiColumn newValue) {
				cbCenter.refresh();
				cbDate.refresh();
				getModel().hasInvalidData.set(false);
			}
		});
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		// existingFields supplies every combo's items and the role field receives the selection.
		// Choosing the none sentinel leaves the role field empty, which keeps its not-null
		// condition failing.
		binder.bindInputAndSingleSelection(cbCenter, getModel().existingFields, getModel().centerFieldName, DummyValueFactory.getNone());
		binder.bindInputAndSingleSelection(cbDate, getModel().existingFields, getModel().dateFieldName, DummyValueFactory.getNone());
		binder.bindInputAndSingleSelection(cbValue, getModel().existingFields, getModel().valueFieldName, DummyValueFactory.getNone());
	}

	protected void showError(String msg) {
		ValidationStatus.error(msg);
	}

	protected String getTranslate(String bundleKey, Object... param) {
		return getCustomText(bundleKey, param);
	}

	@Override
	protected Collection<ICondition> getNextConditions() {
		return Arrays.asList(condFieldsSelected, condInvalidData);
	}

	/**
	 * Hides a column when it equals the value of any role field other than the one this filter
	 * belongs to. For example, with center set to "Club" and date set to "Day", the date combo
	 * hides "Club" but keeps "Day", because "Day" is its own value. Unset roles return null, and
	 * element.equals(null) is false, so the sentinel and unused columns always remain.
	 */
	class ComboFieldFilter<T> extends ViewerFilter {

		protected Field<T> currentField;

		public ComboFieldFilter(Field<T> field) {
			currentField = field;
		}

		@Override
		public boolean select(Viewer viewer, Object parent, Object element) {
			boolean display = true;
			for (Field<CSVKpiColumn> field : getModel().getFieldNames()) {
				if (element.equals(field.get()) && !element.equals(currentField.get())) {
					display = false;
					break;
				}
			}
			return display;
		}
	}
}
