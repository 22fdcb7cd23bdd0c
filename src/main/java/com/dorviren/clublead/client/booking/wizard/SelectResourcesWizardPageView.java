/*
 * Builds the booking wizard page where resources are picked: a wrapping label above a two-column
 * grid that holds one fixed-height sub-view per resource selection group. The page controller
 * fills the grid by calling disposeResourceSelectionGroups and then createSubView for each group.
 * Moving on to the next page is gated by a single condition that asks the controller how many
 * resources are still missing and shows a warning text while that count is not zero.
 */
package com.dorviren.clublead.client.booking.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.cond.ConditionDescription;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.AbstractFieldCondition;
import com.dorviren.clublead.server.booking.activity.ActivityResourceConfigurationDTO;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;

import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SelectResourcesWizardPageView extends BaseWizardPageView<BookingWizardModel, SelectResourcesWizardPageController> {

	private static final Logger log = LoggerFactory.getLogger(SelectResourcesWizardPageView.class);

	private ClubLeadLabel lbResources;
	private Composite cmResourceSelections;

	/**
	 * {@link ValidationStatus#warning(String)} while resources are missing
	 */
	private ICondition condResourcesMissing = new AbstractFieldCondition<Map<ActivityResourceConfigurationDTO, List<ResourceDTO>>>(
										getModel().selectedResources) {

		@Override
		public IStatus validate() {
			int resourcesMissing = getController().getResourcesMissing();
			if (resourcesMissing == 0) {
				return ValidationStatus.ok();
			}
			// A count of 1 picks the singular text key and any other nonzero count the plural one,
			// so a count of 3 gives "condResourcesMissing" with "3" as its argument.
			return ValidationStatus.warning(getCustomText(resourcesMissing == 1 ? "condResourceMissing" : "condResourcesMissing", "" + resourcesMissing));
		}

		@Override
		public ConditionDescription getConditionDescription() {
			return new ConditionDescription(2, getCustomText("condResourcesMissing"));
		}
	};

	protected SelectResourcesWizardPageView(Composite parent, SelectResourcesWizardPageController controller) {
		super(parent, controller);
	}

	/**
	 * Creates the resources label and the container for the resource selections
	 */
	@Override
	protected void create() {
		lbResources = new ClubLeadLabel(this, getCustomText("lbResources"), SWT.WRAP);

		cmResourceSelections = new Composite(this, SWT.NONE);
		// One edge is attached to the label control with a 20-pixel gap, so the selections follow
		// the label instead of overlapping it.
		cmResourceSelections.setLayoutData(UITools.getFormData(
				new FormAttachment(0, 20),
				UITools.HUNDRED,
				new FormAttachment(lbResources.getControl(), 20),
				UITools.HUNDRED));

		// Two equal-width columns, so sub-views fill the grid two per row in creation order.
		cmResourceSelections.setLayout(new GridLayout(2, true));
	}

	@Override
	protected Collection<ICondition> getNextConditions() {
		return Arrays.asList(
				condResourcesMissing);
	}

	/**
	 * Disposes every child of the grid, which means every sub-view made by createSubView, so this
	 * must run before a new set is added or stale groups stay visible.
	 */
	void disposeResourceSelectionGroups() {
		for (Control childControl : cmResourceSelections.getChildren()) {
			childControl.dispose();
		}
	}

	/**
	 * Each cell fills its grid column horizontally with a height hint of 200 pixels, scaled for
	 * the display.
	 */
	Composite createSubView(String name, boolean optional) {
		Composite cmSubView = new Composite(cmResourceSelections, SWT.NONE);
		cmSubView.setLayout(new FillLayout());
		GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
		gridData.heightHint = ScalingTools.scalePixel(200);
		cmSubView.setLayoutData(gridData);

		// Relayouts the grid with flushed caches so the newly added cell gets a size and position
		// right away.
		cmResourceSelections.layout(true);
		return cmSubView;
	}


}
