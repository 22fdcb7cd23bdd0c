/*
 * Builds the create, copy and edit form for a scope structure. The form has a scope tree on the
 * booking tree, a name field and, in override mode only, a checkbox saying whether the name is
 * overridden. Widgets are made in fillMainComposite, and bindConditions and bindModel then tie
 * them to the model's fields, doing nothing if the widgets were not made yet. Save's enablement
 * conditions are the header conditions plus a delegate that bindConditions points at
 * saveConditions, a merge condition that subclasses fill with their own rules. Protected
 * conditions and addOverrideCondition let subclasses enable controls only while their override
 * checkbox is ticked.
 */
package com.dorviren.clublead.client.base.scope;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.DelegateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.model.ModelViewModeCondition;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.server.base.IScopeStructureCreateDTO;
import com.dorviren.clublead.server.base.IScopeStructureDTO;
import com.dorviren.clublead.server.base.IScopeStructureUpdateDTO;
import com.dorviren.clublead.server.base.scope.DefinitionState;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

@Deprecated
public abstract class BaseScopeStructureDialog<M extends BaseScopeStructureModel<S>, C extends BaseScopeStructureController<M, S, R, Q>, S extends IScopeStructureDTO<S>, R extends IScopeStructureCreateDTO, Q extends IScopeStructureUpdateDTO>
		extends BaseDialogView<M, C> {

	private FormBuilder formBuilder;
	protected ScopeComponent scopeComponent;
	protected ClubLeadText txName;
	private ClubLeadButton chOverrideName;
	// conditions

	private final ICondition condNoScopeSelected = new FieldNotNullCondition<Scope>(getModel().scope,
			ClientBundleHandleFactory.getCustom(BaseScopeStructureDialog.class).getText("condNoScopeSelected"));

	/**
	 * In override mode with the name not overridden, any name value passes. Otherwise the name
	 * must be non-null and non-empty. Example: override on, overrideName off and name null is
	 * valid.
	 */
	private final ICondition condNoNameEntered = new FieldCondition<String>(getModel().name,
			ClientBundleHandleFactory.getCustom(BaseScopeStructureDialog.class).getText("condNoNameEntered")) {
		@Override
		protected boolean isValid(String name) {
			if (isOverride() && !getModel().overrideName.get()) {
				return true;
			}
			return (name != null) && !"".equals(name);
		}
	};

	/**
	 * Holds only while the model's override flag is false. It is provided for subclasses to gate
	 * settings.
	 */
	protected final ICondition condNotOverride = new FieldEqualsCondition<Boolean>(getModel().override, getCustomText("condCannotOverrideSetting"),
			new Boolean[] { false });
	/**
	 * Starts without a target. bindConditions sets it to saveConditions, so anything added to
	 * saveConditions also gates Save.
	 */
	private final DelegateCondition saveDelegateCondition = new DelegateCondition();
	protected final MergeCondition saveConditions = new MergeCondition();
	// actions

	private final ClubLeadAction actionSave = new ClubLeadAction(getGeneralText("_eClub_SAVE")) {
		@Override
		public void run() {
			getController().actionSave();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// Copied into a new list so the delegate can be added without changing the list that
			// getHeaderConditions returns.
			Collection<ICondition> conditions = new ArrayList<ICondition>();
			conditions.addAll(getHeaderConditions());
			conditions.add(saveDelegateCondition);
			return conditions;
		}
	};
	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			getController().actionCancel();
		}
	};

	/**
	 * Holds only while overrideName is true. In override mode it enables the name field.
	 */
	private FieldEqualsCondition condNoNameOverride = new FieldEqualsCondition<Boolean>(getModel().overrideName,
				ClientBundleHandleFactory.getCustom(BaseScopeStructureDialog.class).getText("condNoNameOverride"), new Boolean[]{true});

	/**
	 * Holds in CREATE or COPY view mode. It enables the scope tree, so the scope of a structure
	 * being edited cannot be changed there.
	 */
	protected ICondition condModelCreateOrCopy = new ModelViewModeCondition<M>(getModel(),
			ClientBundleHandleFactory.getCustom(BaseScopeStructureDialog.class).getText("condModelCreateOrCopy"),
			new ViewMode[] { ViewMode.CREATE, ViewMode.COPY });

	protected ICondition condIsDraft = new FieldEqualsCondition<DefinitionState>(getModel().definitionState,
			ClientBundleHandleFactory.getCustom(BaseScopeStructureDialog.class).getText("condIsDraft"),
			new DefinitionState[] { DefinitionState.DRAFT });

	/**
	 * Holds when creating, when copying, or when the structure is still a draft.
	 */
	protected ICondition condIsCreateOrCopyOrDraft = condModelCreateOrCopy.or(condIsDraft);
	
	protected ClubLeadButton saveButton;
	protected ClubLeadButton cancelButton;	

	protected BaseScopeStructureDialog(Shell parent, C controller) {
		super(parent, controller);
	}

	@Override
	protected String getTitleKey() {
		// Example: a subclass named MyDialog in CREATE mode gives the key MyDialog.title.create.
		return getClass().getSimpleName() + ".title." + getModel().getViewMode().name().toLowerCase();
	}
	
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		saveButton = buttonComposite.addRightAsDefault(actionSave);
		cancelButton = buttonComposite.addRight(actionCancel);
	}

	protected void fillMainComposite(Composite mainComposite) {

		mainComposite.setLayout(UITools.getFormLayout());

		formBuilder = new FormBuilder(mainComposite);

		scopeComponent = new ScopeComponent(mainComposite, TreeType.BOOKING);
		// With no outer scope, no root scope is set on the tree.
		if (getModel().outerScope.get() != null) {
			scopeComponent.setRootScope(getModel().outerScope.get());
		}

		// createNameField can be overridden, and getNameField returns the control of whatever it
		// made for the form row.
		txName = createNameField(mainComposite);
		txName.setFocus();
		chOverrideName = createOverrideCheckbox(mainComposite);

		formBuilder.addFullRow(getGeneralText("_eClub_SCOPE"), scopeComponent);
		// In override mode the checkbox sits in the name row. Otherwise the row holds only the
		// field, and the checkbox is created but hidden.
		if (isOverride()) {
			formBuilder.addFullRow(getGeneralText("_eClub_NAME"), getNameField(), chOverrideName.getButton());
		} else {
			formBuilder.addFullRow(getGeneralText("_eClub_NAME"), getNameField());
			chOverrideName.setVisible(false);
		}
	}

	protected ClubLeadText createNameField(Composite mainComposite) {
		return new ClubLeadText(mainComposite, 50);
	}

	protected Collection<ICondition> getHeaderConditions() {
		return Arrays.asList(condNoNameEntered, condNoScopeSelected);
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);

		// Skips all binding when fillMainComposite has not created the widgets yet.
		if (scopeComponent != null) {

			binder.bindEnablement(scopeComponent, condModelCreateOrCopy);
			if (isOverride()) {
				// In override mode the name field is enabled only while its override checkbox is
				// ticked.
				binder.bindEnablement(txName.getControl(), condNoNameOverride);
			}

			saveDelegateCondition.setCondition(saveConditions);

			binder.bindDecoration(txName.getControl(), condNoNameEntered);
			binder.bindDecoration(scopeComponent, condNoScopeSelected);
		}
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		// Uses the same guard as bindConditions. The checkbox is bound even when it is hidden
		// outside override mode.
		if (scopeComponent != null) {
			binder.bindScope(scopeComponent, getModel().scope);
			binder.bindText(txName, getModel().name);
			binder.bindCheck(chOverrideName, getModel().overrideName);
		}
	}
	
	protected FormBuilder getFormBuilder() {
		return formBuilder;
	}

	protected ClubLeadButton createOverrideCheckbox(Composite composite) {
		ClubLeadButton chOverride = new ClubLeadButton(composite, SWT.CHECK);
		chOverride.setText(ClientBundleHandleFactory.getCustom(BaseScopeStructureDialog.class).getText("override"));
		return chOverride;
	}

	protected boolean isOverride() {
		return getModel().override.get();
	}

	/**
	 * In override mode, binds the control's tooltip and enablement to a condition that holds only
	 * while the given boolean field is true, with text from getCustomText. Outside override mode
	 * nothing is bound.
	 */
	protected void addOverrideCondition(ConditionBinder binder, Control control, BooleanField field, String conditionBundleKey) {
		if (isOverride()) {
			FieldEqualsCondition condition = 
					new FieldEqualsCondition<Boolean>(field, getCustomText(conditionBundleKey), new Boolean[]{true});
			binder.bindTooltip(control, condition);
			binder.bindEnablement(control, condition);
		}
	}

	/**
	 * Same as the overload above, but reads the text from the custom bundle of the given class
	 * through the application resources.
	 */
	protected void addOverrideCondition(ConditionBinder binder, Control control, BooleanField field, Class<?> customBundleHandleClass, String conditionBundleKey) {
		if (isOverride()) {
			FieldEqualsCondition condition = 
					new FieldEqualsCondition<Boolean>(field, FrontControl.getApplicationResources().getCustomBundleHandle(customBundleHandleClass).getText(conditionBundleKey), new Boolean[]{true});
			binder.bindTooltip(control, condition);
			binder.bindEnablement(control, condition);
		}
	}
	
	protected Control getNameField() {
		return txName.getControl();
	}
}
