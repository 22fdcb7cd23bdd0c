/*
 * Builds a two-column form in which each row pairs a radio button with the controls for one way of
 * choosing a privilege scope. It then binds those controls to model fields and ties their
 * enablement to conditions. bindModel and bindConditions use the widgets built in create, so
 * create must have run before either of them. The radio choice is stored in the model's option
 * field, and each option's detail controls depend on conditions that check that value.
 */
package com.dorviren.clublead.client.privilege;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldSecurityCondition;
import com.dorviren.clublead.client.privilege.PrivilegeScopeSelectionController.ConfigureableOption;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;

public final class PrivilegeScopeSelectionView extends BaseView<PrivilegeScopeSelectionModel, PrivilegeScopeSelectionController> {
	ClubLeadButton radioLocal;
	ClubLeadButton radioAbsolute;
	ScopeComponent scopeComponent;
	ClubLeadButton radioRelative;
	ComboViewer cvTree;
	ClubLeadNumberText txExpansion;
	ClubLeadButton radioAccessGroup;
	ComboViewer cvGroups;
	ClubLeadRadioGroup radioGroup;

	/**
	 * True only in EDIT or CREATE mode; every enablement binding below passes it alongside a
	 * second condition.
	 */
	private final ICondition condCanEdit = new FieldCondition<ViewMode>(getModel().viewModeNew, "") {
		@Override
		protected boolean isValid(ViewMode value) {
			return value == ViewMode.EDIT || value == ViewMode.CREATE;
		}
	};
	
	/**
	 * Field initializers run after the superclass constructor returns, so the action value is read
	 * once, when the view is constructed; a later change to the action field is not seen by these
	 * two conditions.
	 */
	private final ICondition condRelativeSelectable = new ActionSecurityCondition(getModel().action.get());
	private final ICondition condLocalSelectable = new FieldSecurityCondition(getModel().limitScopeField, getModel().action.get());
	
	/**
	 * True only while ABSOLUTE is chosen; it gates the scope component.
	 */
	private final ICondition condAbsoluteSelected = new FieldCondition<ConfigureableOption>(getModel().option, getCustomText("condLocalSelected")) {
		@Override
		protected boolean isValid(ConfigureableOption value) {
			return value == ConfigureableOption.ABSOLUTE;
		}
	};
	
	/**
	 * True only while RELATIVE is chosen; it gates the tree combo and the expansion input.
	 */
	private final ICondition condRelativeSelected = new FieldCondition<ConfigureableOption>(getModel().option, getCustomText("condLocalSelected")) {
		@Override
		protected boolean isValid(ConfigureableOption value) {
			return value == ConfigureableOption.RELATIVE;
		}
	};
	
	/**
	 * True only while ACCESS_GROUP is chosen; it gates the access-group combo.
	 */
	private final ICondition condAccessGroupSelected = new FieldCondition<ConfigureableOption>(getModel().option, getCustomText("condLocalSelected")) {
		@Override
		protected boolean isValid(ConfigureableOption value) {
			return value == ConfigureableOption.ACCESS_GROUP;
		}
	};
	
	private ClubLeadLabel lbExample;

	protected PrivilegeScopeSelectionView(Composite parent, PrivilegeScopeSelectionController controller, int style) {
		super(parent, controller, style);
	}

	protected void create() {
		Layouts.applyGridLayout(this)
			.fillDefaults()
			.marginLeft(5)
			.marginRight(5)
			.marginBottom(5)
			.marginTop(5)
			.numColumns(2);
		
		// Spans both columns, so the example text sits above the radio rows instead of taking a
		// radio's cell.
		lbExample = new ClubLeadLabel(this, SWT.NONE);
		Layouts.applyGridData(lbExample)
			.horizontalSpan(2)
			.grab(true, false)
			.fill();
		
		// Each radio fills the first column and its label or group fills the second; adding or
		// removing one without its partner would shift every later row in the grid.
		radioLocal = new ClubLeadButton(this, SWT.RADIO);
		ClubLeadLabel lbLocal = new ClubLeadLabel(this, getCustomText("lbLocal"));
		Layouts.applyGridData(lbLocal.getControl())
			.grab(true, false)
			.fill();
			
		radioAbsolute = new ClubLeadButton(this, SWT.RADIO);
		Group groupAbsolute = new Group(this, SWT.NONE);
		groupAbsolute.setText(getCustomText("groupAbsolute"));
		Layouts.applyGridLayout(groupAbsolute)
			.marginLeft(5)
			.marginRight(5)
			.marginTop(5)
			.marginBottom(5);
		
		// Created with the global scope provider and the SYSTEM tree type.
		scopeComponent = new ScopeComponent(groupAbsolute, ScopeProvider.getGlobal(), TreeType.SYSTEM);
		Layouts.applyGridData(scopeComponent)
			.grab(true, false)
			.fill();
		
		radioRelative = new ClubLeadButton(this, SWT.RADIO);
		Group groupRelative = new Group(this, SWT.NONE);
		groupRelative.setText(getCustomText("groupRelative"));
		Layouts.applyGridLayout(groupRelative)
			.numColumns(2)
			.marginLeft(5)
			.marginRight(5)
			.marginTop(5)
			.marginBottom(5);
		Layouts.applyGridData(groupRelative)
			.grab(true, false)
			.fill();
		ClubLeadLabel lbTree = new ClubLeadLabel(groupRelative, SWT.NONE);
		lbTree.setText(getCustomText("lbTree"));
		cvTree = ComponentFactory.getNameCombo(groupRelative);
		Layouts.applyGridData(cvTree.getControl())
			.grab(true, false)
			.fill();
		
		ClubLeadLabel lbExpansion = new ClubLeadLabel(groupRelative, SWT.NONE);
		lbExpansion.setText(getCustomText("lbExpansion"));
		txExpansion = new ClubLeadNumberText(groupRelative, -10, 10);
		Layouts.applyGridData(txExpansion)
			.grab(true, false)
			.fill();
		
		radioAccessGroup = new ClubLeadButton(this, SWT.RADIO);
		Group groupAccessGroup = new Group(this, SWT.NONE);
		// The access-group box gets its layout data from this factory, which fills and grabs
		// horizontal space; it is applied after the group's own layout is set.
		GridDataFactory gridDataFactory = GridDataFactory.fillDefaults()
				.grab(true, false);
		groupAccessGroup.setText(getCustomText("groupAccessGroup"));
		Layouts.applyGridLayout(groupAccessGroup)
			.marginLeft(5)
			.marginRight(5)
			.marginTop(5)
			.marginBottom(5);
		groupAccessGroup.setLayoutData(gridDataFactory.create());
		
		cvGroups = ComponentFactory.getNameCombo(groupAccessGroup);
		Layouts.applyGridData(cvGroups.getControl())
			.grab(true, false)
			.fill();
		
		// Maps each radio to its option. bindRadio uses this mapping to keep the model's option in
		// step with whichever radio is checked, and the selected-option conditions depend on that.
		radioGroup = new ClubLeadRadioGroup();
		radioGroup.add(radioLocal, ConfigureableOption.LOCAL);
		radioGroup.add(radioAbsolute, ConfigureableOption.ABSOLUTE);
		radioGroup.add(radioRelative, ConfigureableOption.RELATIVE);
		radioGroup.add(radioAccessGroup, ConfigureableOption.ACCESS_GROUP);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		super.bindModel(binder);
		
		binder.bindLabel(lbExample, getModel().example);
		binder.bindScope(scopeComponent, getModel().scope);
		// Adds a view filter to the scope component, built from the model's action value at the
		// time of binding.
		scopeComponent.addViewFilter(getModel().action.get());
		
		// The combo's contents come from trees, and its selection is written to tree; the
		// access-group combo below follows the same pattern, using the caller-supplied list.
		binder.bindInputAndSingleSelection(cvTree, getModel().trees, getModel().tree);
		binder.bindInteger(txExpansion, getModel().expansion);
		
		binder.bindInputAndSingleSelection(cvGroups, getModel().accessGroups, getModel().accessGroup);
		
		binder.bindRadio(radioGroup, getModel().option);
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);
		
		// The local and absolute radios both need the security condition on the limit scope and
		// action. The relative and access-group radios below use the condition on the action
		// alone.
		binder.bindEnablement(radioLocal, condLocalSelectable, condCanEdit);
		binder.bindEnablement(radioAbsolute, condLocalSelectable, condCanEdit);
		binder.bindEnablement(scopeComponent, condAbsoluteSelected, condCanEdit);

		binder.bindEnablement(radioRelative, condRelativeSelectable, condCanEdit);
		binder.bindEnablement(cvTree.getControl(), condRelativeSelected, condCanEdit);
		binder.bindEnablement(txExpansion, condRelativeSelected, condCanEdit);
		
		// The access-group radio reuses the relative radio's action-only condition, while its
		// combo follows the ACCESS_GROUP selection.
		binder.bindEnablement(radioAccessGroup, condRelativeSelectable, condCanEdit);
		binder.bindEnablement(cvGroups.getControl(), condAccessGroupSelected, condCanEdit);
	}

}
