/*
 * Builds a dialog where the user picks one scope from a tree. The tree can be rooted at a parent
 * scope and narrowed by an action filter and a license filter, all taken from the model. The tree
 * component is created in fillMainComposite, and bindModel binds it to the model's scope field, so
 * bindModel relies on fillMainComposite having run first. The same two conditions gate both the
 * Select action and the header, and Select hands off to the controller, which closes the dialog.
 */
package com.dorviren.clublead.client.base.scope;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeFilter;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BaseScopeSelectionDialog<M extends BaseScopeSelectionModel, C extends BaseScopeSelectionController<M>>
		extends BaseDialogView<M, C> {

	private final static Logger log = LoggerFactory.getLogger(BaseScopeSelectionDialog.class);

	private ScopeComponent scopeComponent;

	/**
	 * Blocks selection while no scope is picked. The message comes from this class's custom
	 * bundle.
	 */
	private final ICondition condScopeSelected = new FieldNotNullCondition<Scope>(getModel().scope, 
			ClientBundleHandleFactory.getCustom(BaseScopeSelectionDialog.class).getText("condScopeSelected"));

	/**
	 * Valid when there is no parent scope, or when the picked scope differs from it, so the parent
	 * the tree is built from cannot itself be chosen. Example: with parent A, picking A fails and
	 * picking a child of A passes.
	 */
	private final ICondition condNotParentScope =	new FieldCondition<Scope>(getModel().scope, 
			ClientBundleHandleFactory.getCustom(BaseScopeSelectionDialog.class).getText("condNotParentScope")) {
		@Override
		protected boolean isValid(Scope value) {
			return (getModel().parentScope.get() == null) || !getModel().parentScope.get().equals(value);
		}
	};

	/**
	 * Select's enablement conditions are the same list that getHeaderConditions returns.
	 */
	private final ClubLeadAction actionSelect = new ClubLeadAction(getGeneralText("_eClub_SELECT")) {
		public void run() {
			getController().select();
		}

		public Collection<ICondition> getEnablementConditions() {
			return getConditionsForSelect();
		}
	};

	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		public void run() {
			getController().cancel();
		}
	};

	protected BaseScopeSelectionDialog(Shell parent, C controller) {
		super(parent, controller);
	}

	/** {@inheritDoc} */
	protected void fillMainComposite(Composite mainComposite) {
		mainComposite.setLayout(UITools.getGridLayout(2, 0, 0, 5, 5));

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_SCOPE"));

		// Without a parent scope, the component is built from the tree type alone. With one, the
		// parent is passed as well.
		if (getModel().parentScope.get() == null) {
			scopeComponent = new ScopeComponent(mainComposite, getModel().treeType.get());
		} else {
			scopeComponent = new ScopeComponent(mainComposite, getModel().parentScope.get(), getModel().treeType
					.get());
		}
		// Each filter is added only when its model value is set, so a null action or a null
		// license type adds no filter of that kind.
		if(getModel().action.get() != null) {
			scopeComponent.addViewFilter(getModel().action.get());
		}
		if(getModel().licenseType.get() != null) {
			scopeComponent.addViewFilter(new ScopeFilter() {
				@Override
				public boolean isValid(Scope scope) {
					// Keeps a scope only when the license resolver reports the model's license
					// type enabled for it.
					return FrontControl.getApplicationResources().getLicenseResolver().isLicenseEnabled(getModel().licenseType.get(), scope);
				}
			});
		}
	}

	/** {@inheritDoc} */
	protected final void fillButtonComposite(ButtonComposite buttonComposite) {
		buttonComposite.addRight(actionSelect);
		buttonComposite.addRight(actionCancel);
	}

	/** {@inheritDoc} */
	@Override
	protected void bindModel(ModelBinder binder) {
		super.bindModel(binder);

		// Uses the scopeComponent made in fillMainComposite, so the picked scope reaches the model
		// field that the controller's getSelectedScope reads.
		binder.bindScope(scopeComponent, getModel().scope);
	}

	/** {@inheritDoc} */
	protected final Collection<ICondition> getHeaderConditions() {
		return getConditionsForSelect();
	}

	/**
	 * Subclasses may override this to add conditions. Because both getHeaderConditions and the
	 * Select action call it, one override changes both.
	 */
	protected Collection<ICondition> getConditionsForSelect() {
		return Arrays.asList(condScopeSelected, condNotParentScope);
	}
}
