/*
 * Builds the dialog for creating or editing one sales tax configuration: a global id, a name, a
 * scope and a blocked check box, each bound to a field of SalesTaxConfigurationEntityModel. When
 * the controller already has a selected configuration, the global id is locked and the scope is
 * preloaded from it. The view mode chooses the title key and whether the scope may change. Save
 * and Cancel forward to the controller, and Save is enabled only while three not-null conditions
 * on the model hold.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;

import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadGlobalNamesText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class SalesTaxConfigurationEntityDialog extends
		BaseDialogView<SalesTaxConfigurationEntityModel, SalesTaxConfigurationEntityController> {
	private ClubLeadText txGlobalId;
	private ClubLeadText txName;
	private ClubLeadButton chBlocked;
	private ScopeComponent scopeComponent;

	// =====================
	// Conditions - start
	// =====================
	private ICondition condGlobalIdNotNull = new FieldNotNullCondition(getModel().globalId,
			getCustomText("condGlobalIdNull"));
	/**
	 * Instance field initializers run after the BaseDialogView constructor returns, so getModel()
	 * must already return the model at that point; all three conditions watch model fields, not
	 * widgets.
	 */
	private ICondition condNameNotNull = new FieldNotNullCondition(getModel().name,
			getCustomText("condNameNull"));
	private ICondition condScopeNotNull = new FieldNotNullCondition(getModel().scope,
			getCustomText("condScopeNull"));

	// =====================
	// Conditions - end
	// =====================

	// =====================
	// Actions - start
	// =====================
	private ClubLeadAction actionSave = new ClubLeadAction(getGeneralText("_eClub_SAVE")) {
		@Override
		public void run() {
			// The dialog only forwards to the controller; it does not read widget values itself,
			// because bindModel keeps them in the model.
			getController().actionSave();
		}

		// Save stays disabled until global id, name and scope are all non-null; for example, a
		// name and a scope with no global id keeps it disabled.
		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condGlobalIdNotNull, condNameNotNull, condScopeNotNull);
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


	public SalesTaxConfigurationEntityDialog(Shell parent, SalesTaxConfigurationEntityController controller) {
		super(parent, controller);
	}

	@Override
	protected String getTitleKey() {
		// The title key is built from the class name and the lower-cased mode, so EDIT gives
		// "SalesTaxConfigurationEntityDialog.title.edit".
		ViewMode viewMode = getModel().getViewMode();
		String navigationClassName = getClass().getSimpleName();
		return navigationClassName + ".title." + viewMode.name().toLowerCase();
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		FormBuilder formBuilder = new FormBuilder(mainComposite);

		txGlobalId = new ClubLeadGlobalNamesText(mainComposite, 30);
		formBuilder.addFullRow(getGeneralText("_eClub_GLOBAL_ID"), txGlobalId.getControl());
		
		// A selected configuration means an existing record, so its global id is shown read-only.
		if (getController().getSelectedSalesTaxConfiguration() != null) {
			txGlobalId.setEditable(false);
		}


		txName = new ClubLeadText(mainComposite, 30);
		formBuilder.addFullRow(getGeneralText("_eClub_NAME"), txName.getControl());

		// With a selection, the scope tree starts on that configuration's scope; with none, it
		// starts empty.
		if (getController().getSelectedSalesTaxConfiguration() != null) {
			scopeComponent = new ScopeComponent(mainComposite, getController()
					.getSelectedSalesTaxConfiguration().getScope(), TreeType.ACCOUNTING);
		} else {
			scopeComponent = new ScopeComponent(mainComposite, TreeType.ACCOUNTING);
		}
		formBuilder.addFullRow(getGeneralText("_eClub_SCOPE"), scopeComponent);
		
		// This check goes by the view mode rather than by the selection, so in EDIT mode the scope
		// is disabled even when no configuration was selected.
		if (getModel().getViewMode() == ViewMode.EDIT) {
			scopeComponent.setEnabled(false);
		}
		
		chBlocked = new ClubLeadButton(mainComposite, SWT.CHECK);
		formBuilder.addDynamicRow(getGeneralText("_eClub_BLOCKED"), chBlocked.getControl());
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		buttonComposite.addRight(actionSave);
		buttonComposite.addRight(actionCancel);
	}

	@Override
	protected void initListeners() {
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		// The superclass bindings are applied first, then these decorations; they need the widgets
		// from fillMainComposite to exist already, or the getControl calls would throw.
		super.bindConditions(binder);
		binder.bindDecoration(txGlobalId.getControl(), condGlobalIdNotNull);
		binder.bindDecoration(txName.getControl(), condNameNotNull);
	}

	@Override
	protected Collection<ICondition> getHeaderConditions() {
		// The global id condition is left out of the header; it still shows as a field decoration
		// and still blocks Save.
		return Arrays.asList(condNameNotNull, condScopeNotNull);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		// The widgets are tied to the same model fields that the not-null conditions observe, so
		// filling a widget is what enables Save.
		binder.bindScope(scopeComponent, getModel().scope);
		binder.bindText(txGlobalId, getModel().globalId);
		binder.bindText(txName, getModel().name);
		binder.bindCheck(chBlocked, getModel().blocked);
	}
}
