/*
 * Shows a model's enum values as a list in priority order, with buttons that move the selected
 * value up or down. The constructor builds three conditions on the model's selected-enum field and
 * two actions that depend on them. create() lays out the list and the button row, and bindModel()
 * ties the list's input and single selection to the model. Checking whether a move is possible and
 * doing the reorder are both left to the controller.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.LocalizableLabelProvider;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.LambdaFieldCondition;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.util.general.UITools;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ListViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;

class PrioritizedEnumsView<E extends Enum<E> & Localizable> extends
		BaseView<PrioritizedEnumsModel<E>, PrioritizedEnumsController<E>> {

	/**
	 * The first condition holds when the model's selected enum is set. The other two ask the
	 * controller whether that selection can still move toward the top or the bottom.
	 */
	ICondition						condEnumSelected;
	ICondition						condNotTopEnumSelected;
	ICondition						condNotBottomEnumSelected;

	private ClubLeadAction			actionMoveSelectedUp;
	private ClubLeadAction			actionMoveSelectedDown;

	private ListViewer				lvPrioritizedEnums;

	PrioritizedEnumsView(Composite parent, PrioritizedEnumsController<E> controller) {
		super(parent, controller);

		condEnumSelected = new FieldNotNullCondition(getModel().selectedEnum,
				getCustomText("condEnumSelected"));

		// The position check is passed as a method reference on the controller rather than
		// computed here.
		condNotTopEnumSelected = new LambdaFieldCondition<>(getModel().selectedEnum,
				getCustomText("condNotTopEnumSelected"), getController()::canMoveSelectedUp);
		condNotBottomEnumSelected = new LambdaFieldCondition<>(getModel().selectedEnum,
				getCustomText("condNotBottomEnumSelected"), getController()::canMoveSelectedDown);

		actionMoveSelectedUp = new ClubLeadAction(getCustomText("btMoveSelectedUp")) {
			@Override
			public Collection<ICondition> getEnablementConditions() {
				// condEnumSelected is listed on its own and is also the first argument of the
				// GateCondition with the not-top check. This ties the position check to there
				// being a selection.
				return Arrays.asList(condEnumSelected, new GateCondition(condEnumSelected,
						condNotTopEnumSelected));
			}

			@Override
			public void run() {
				getController().moveSelectedUp();
			}
		};

		// Mirrors the move-up action, using the not-bottom check and the controller's
		// moveSelectedDown.
		actionMoveSelectedDown = new ClubLeadAction(getCustomText("btMoveSelectedDown")) {
			@Override
			public Collection<ICondition> getEnablementConditions() {
				return Arrays.asList(condEnumSelected, new GateCondition(condEnumSelected,
						condNotBottomEnumSelected));
			}

			@Override
			public void run() {
				getController().moveSelectedDown();
			}
		};
	}

	@Override
	protected void create() {
		// A single column, so the button row sits below the list.
		setLayout(UITools.getGridLayout(1, 0, 0, 0, 5));

		// ArrayContentProvider accepts the collection bound as input in bindModel. The label
		// provider can be used because the element type E is declared as Localizable.
		lvPrioritizedEnums = new ListViewer(this, SWT.BORDER);
		lvPrioritizedEnums.setContentProvider(new ArrayContentProvider());
		lvPrioritizedEnums.setLabelProvider(new LocalizableLabelProvider());
		// The list stretches across the width but does not take extra vertical space.
		lvPrioritizedEnums.getControl().setLayoutData(
				new GridData(GridData.FILL_HORIZONTAL));

		// Both buttons are right-aligned, with up placed before down.
		ButtonComposite buttonComposite = new ButtonComposite(this);
		buttonComposite.addRight(actionMoveSelectedUp);
		buttonComposite.addRight(actionMoveSelectedDown);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		// The base bindings are kept before this view's own bindings are added.
		super.bindModel(binder);

		binder.bindInput(lvPrioritizedEnums, getModel().enums);
		// The selection binding feeds selectedEnum, which every condition built in the constructor
		// watches.
		binder.bindSingleSelection(lvPrioritizedEnums, getModel().selectedEnum);
	}
}
