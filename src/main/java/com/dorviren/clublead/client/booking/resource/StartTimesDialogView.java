/*
 * Builds the start-times dialog, with Add, Remove and Clear buttons above a list of times, and OK
 * and Cancel at the bottom. Each button's action only forwards to the controller. The list is
 * bound to the model, so replacing startTimes redraws it and selecting a row fills
 * selectedStartTime. Remove is enabled only while a time is selected.
 */
package com.dorviren.clublead.client.booking.resource;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;

import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.UITools;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.ListViewer;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class StartTimesDialogView extends BaseDialogView<StartTimesDialogModel, StartTimesDialogController> {

	/**
	 * False while selectedStartTime is null; its custom text gives the reason Remove is disabled.
	 */
	private final ICondition condStartTimeSelected = new FieldNotNullCondition(getModel().selectedStartTime, getCustomText("condNoStartTimeSelected"));

	private final ClubLeadAction actionAdd = new ClubLeadAction(getGeneralText("_eClub_ADD"), ShockIconsImageDescriptor.ADD_16) {

		@Override
		public void run() {
			getController().add();
		}
	};

	private final ClubLeadAction actionRemove = new ClubLeadAction(getGeneralText("_eClub_REMOVE"), ShockIconsImageDescriptor.TRASH_CAN_16) {

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condStartTimeSelected);
		}

		@Override
		public void run() {
			getController().remove();
		}
	};

	private final ClubLeadAction actionClear = new ClubLeadAction(getCustomText("actionClear")) {

		@Override
		public void run() {
			getController().clear();
		}
	};

	private final ClubLeadAction actionOK = new ClubLeadAction(getGeneralText("_eClub_OK")) {

		@Override
		public void run() {
			getController().actionOk();
		}
	};

	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {

		@Override
		public void run() {
			// Cancel is handled by the base controller, unlike OK, which just closes through the
			// controller's actionOk.
			getController().cancel();
		}
	};

	/**
	 * Set in fillMainComposite. bindModel dereferences it, so the main composite has to be filled
	 * before binding.
	 */
	private ListViewer lvStartTimes;

	StartTimesDialogView(Shell parent, StartTimesDialogController controller) {
		super(parent, controller);
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		// Buttons

		ButtonComposite buttonComposite = new ButtonComposite(mainComposite);
		buttonComposite.addLeft(actionAdd);
		buttonComposite.addLeft(actionRemove);
		buttonComposite.addLeft(actionClear);

		// List

		lvStartTimes = ComponentFactory.getList(mainComposite);
		lvStartTimes.setLabelProvider(new LabelProvider() {

			@Override
			public String getText(Object element) {
				// Times are shown in SimpleTime's own string form. The cast relies on the list
				// input being the startTimes field, whose elements are all SimpleTime.
				return ((SimpleTime) element).toString();
			}
		});

		lvStartTimes.getControl().setLayoutData(UITools.getFormData(UITools.ZERO, new FormAttachment(buttonComposite, -5)));
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		buttonComposite.addRight(actionOK);
		buttonComposite.addRight(actionCancel);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		// Calls the base binding first so its bindings stay in place alongside the list bindings.
		super.bindModel(binder);

		binder.bindInput(lvStartTimes, getModel().startTimes);
		// A selected row is written into selectedStartTime, which drives condStartTimeSelected and
		// tells remove() which time to drop.
		binder.bindSingleSelection(lvStartTimes, getModel().selectedStartTime);
	}
}
