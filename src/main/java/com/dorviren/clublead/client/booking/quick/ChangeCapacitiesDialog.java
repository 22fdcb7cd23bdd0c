/*
 * Capacity dialog view: two number fields bound to the model's class and waiting-list capacities,
 * plus an empty composite that the controller fills with effect options. Three validation
 * conditions are shared between OK enablement, the header and the field decorations: class
 * capacity at least one, waiting-list capacity at least zero, and class capacity no greater than
 * the model's maximum resource capacity. OK and Cancel only forward to the controller's ok and
 * cancel.
 */
package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.HorizontalAlignment;
import com.dorviren.clublead.client.base.VerticalAlignment;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.components.SeparatorComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.ComparisonOperator;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldsComparisonCondition;
import com.dorviren.clublead.client.base.field.AbstractField;

import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ChangeCapacitiesDialog extends BaseDialogView<ChangeCapacitiesModel, ChangeCapacitiesController> {
	private static final Logger log = LoggerFactory.getLogger(ChangeCapacitiesDialog.class);

	/**
	 * A null value passes, so an empty field is not flagged by this check; 0 fails and 1 passes.
	 */
	private final ICondition condClassCapacityMinOne = new FieldCondition<Integer>((AbstractField) getModel().classCapacity, getCustomText("condClassCapacityLessThanOne")) {
		@Override
		public boolean isValid(Integer value) {
			return value == null || value >= 1;
		}
	};

	/**
	 * Compares class capacity against the maxResourceCapacity field that initData filled from the
	 * server; for example, 12 with a limit of 10 fails.
	 */
	private final ICondition condClassCapacityLimit = new FieldsComparisonCondition(
			getCustomText("condQuantityLessOrEqualToMax"),
			(AbstractField) getModel().classCapacity,
			ComparisonOperator.LESS_THAN_OR_EQUAL,
			(AbstractField) getModel().maxResourceCapacity,
			true);

	/**
	 * Zero is a valid waiting-list capacity, unlike class capacity; -1 fails and null passes.
	 */
	private final ICondition condWaitingListCapacityMinZero = new FieldCondition<Integer>((AbstractField) getModel().waitingListCapacity, getCustomText("condWaitingListCapacityLessThanZero")) {
		@Override
		public boolean isValid(Integer value) {
			return value == null || value >= 0;
		}
	};

	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
		@Override
		public void run() {
			ChangeCapacitiesDialog.this.getController().ok();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// Whether OK is enabled depends on the same three conditions the header shows.
			return Arrays.asList(condClassCapacityMinOne, condWaitingListCapacityMinZero, condClassCapacityLimit);
		}
	};

	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			ChangeCapacitiesDialog.this.getController().cancel();
		}
	};

	private ClubLeadNumberText txClassCapacity;
	private ClubLeadNumberText txWaitingListCapacity;
	/**
	 * Left empty by this view; the controller passes it to EffectController through
	 * getEffectComposite.
	 */
	private Composite cmEffect;

	public ChangeCapacitiesDialog(Shell parent, ChangeCapacitiesController controller) {
		super(parent, controller);
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		// set mainComposite layout
		mainComposite.setLayout(UITools.getGridLayout(1, 0, 0, 5, 5));

		// configuration group:
		SeparatorComponent scCapacities = new SeparatorComponent(mainComposite, new GridLayout(2, false), getCustomText("grCapacities"));
		// row 1: Class capacity:
		new ClubLeadLabel(scCapacities.getInnerComposite(), getCustomText("lbClassCapacity"));
		txClassCapacity = new ClubLeadNumberText(scCapacities.getInnerComposite());
		GridData gridData = new GridData();
		// Fixed 50-pixel width hint and 15-pixel indent. The waiting-list field below gets an
		// identical but separate GridData, since SWT layout data should not be shared between
		// controls.
		gridData.widthHint = 50;
		gridData.horizontalIndent = 15;
		txClassCapacity.setLayoutData(gridData);
		// row 2: Waiting list capacity:
		new ClubLeadLabel(scCapacities.getInnerComposite(), getCustomText("lbWaitingListCapacity"));
		txWaitingListCapacity = new ClubLeadNumberText(scCapacities.getInnerComposite());
		gridData = new GridData();
		gridData.widthHint = 50;
		gridData.horizontalIndent = 15;
		txWaitingListCapacity.setLayoutData(gridData);

		cmEffect = new Composite(mainComposite, SWT.NONE);
		cmEffect.setLayoutData(UITools.getGridData(true, false, HorizontalAlignment.FILL, VerticalAlignment.FILL));
		// FillLayout lets a single control added by the effect controller take up the whole
		// composite.
		cmEffect.setLayout(new FillLayout());
	}
	
	public Composite getEffectComposite() {
		return cmEffect;		
	}
	
	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		buttonComposite.addRight(actionOk);
		buttonComposite.addRight(actionCancel);
	}

    @Override
    protected Collection<ICondition> getHeaderConditions() {
        return Arrays.asList(condClassCapacityMinOne, condWaitingListCapacityMinZero, condClassCapacityLimit);
    }

	@Override
	protected void bindConditions(ConditionBinder binder) {
        // The base binding runs first, then each capacity field gets markers only for the
        // conditions about its own value.
        super.bindConditions(binder);

		binder.bindDecoration(txClassCapacity.getControl(),  new ICondition[]{condClassCapacityMinOne
			,condClassCapacityLimit});
		binder.bindDecoration(txWaitingListCapacity.getControl(), new ICondition[]{condWaitingListCapacityMinZero});
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		// Only the two capacities are bound; maxResourceCapacity has no widget and is set by the
		// controller alone.
		binder.bindInteger(txClassCapacity, getModel().classCapacity);
		binder.bindInteger(txWaitingListCapacity, getModel().waitingListCapacity);
	}
}
