/*
 * Shows one combo for choosing the VAT type to link, filled with the types held in the model plus
 * a none entry. Add forwards to the controller and is enabled only once a type is chosen. In
 * viewing mode the Add button is left out and the combo is disabled. The title key is formed from
 * the class name and the view mode.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.gl.gl.MasterVATTypeDTO;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class SalesTaxConfigurationVatRateEntityDialog extends
		BaseDialogView<SalesTaxConfigurationVatRateEntityModel, SalesTaxConfigurationVatRateEntityController> {

	/**
	 * bindModel gives this combo the model's vatTypes as its input and ties its single selection
	 * to vatType.
	 */
	private ComboViewer cbVAT;

	// =====================
	// Conditions - start
	// =====================
	private ICondition condNameNotNull = new FieldNotNullCondition(getModel().vatType,
			getCustomText("condVatTypeNull"));
	
	/** Used to enable or disable the VAT combo **/
	private final ICondition condIsNotView = new FieldNotEqualsCondition(getModel().viewModeNew,
			getGeneralText("_eClub_VIEW"), ViewMode.VIEW);

	// =====================
	// Conditions - end
	// =====================

	// =====================
	// Actions - start
	// =====================
	private ClubLeadAction actionCreate = new ClubLeadAction(getGeneralText("_eClub_ADD")) {
		@Override
		public void run() {
			getController().actionCreate();
		}
		// Add is enabled only while the model's vatType is non-null.
		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condNameNotNull);
		}
	};
	
	private ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			getController().actionCancel();
		}
	};
	// =====================
	// Actions - end
	// =====================

	public SalesTaxConfigurationVatRateEntityDialog(Shell parent, SalesTaxConfigurationVatRateEntityController controller) {
		super(parent, controller);
	}

	@Override
	protected String getTitleKey() {
		ViewMode viewMode = getModel().getViewMode();
		String navigationClassName = getClass().getSimpleName();
		return navigationClassName + ".title." + viewMode.name().toLowerCase();
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		// Two columns place the label in the first and the combo in the second.
		Layouts.applyGridLayout(mainComposite).fillDefaults().numColumns(2);

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_VAT"));
		cbVAT = ComponentFactory.getCombo(mainComposite, DummyValueFactory.getNone());
		// The combo holds both MasterVATTypeDTO values and the dummy none value from
		// DummyValueFactory, so the provider has to handle both kinds.
		cbVAT.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				if (element instanceof MasterVATTypeDTO) {
					MasterVATTypeDTO dto = (MasterVATTypeDTO)element;
					return dto.getGlobalId();
				} else {
					// This will render the "-None-" text passed in the binder
					return getGeneralText((Localizable) element);
				}
			}
		});
		// The combo grabs extra horizontal space only, so it widens with the dialog but does not
		// grow taller.
		Layouts.applyGridData(cbVAT.getControl()).fillDefaults().grab(true, false);
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		// When viewing, no link can be created, so only Cancel is added.
		if (!getModel().getViewMode().isViewing()) {
			buttonComposite.addRight(actionCreate);
		}
		buttonComposite.addRight(actionCancel);
	}

	@Override
	protected void initListeners() {
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);
		
		// The combo is enabled, with its tooltip, only while viewModeNew is not VIEW.
		binder.bindEnablementAndTooltip(cbVAT.getControl(), condIsNotView);
	}

	@Override
	protected Collection<ICondition> getHeaderConditions() {
		// The header reports the same vatType condition that gates Add.
		return Arrays.asList(condNameNotNull);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		// The none dummy is passed here as well, so the combo offers the none entry next to the
		// loaded types.
		binder.bindInputAndSingleSelection(cbVAT, getModel().vatTypes, getModel().vatType, DummyValueFactory.getNone());
	}
}
