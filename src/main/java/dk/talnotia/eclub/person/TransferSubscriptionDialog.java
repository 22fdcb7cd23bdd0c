/*
 * Lays out the subscription transfer dialog. The center picker shows only centers in the same
 * country as the subscription's center, excluding that center itself. Below it, an add-on section
 * is shown only when the model flags add-ons unavailable at the chosen center. The section lists
 * those add-ons and offers a stop-add-ons check box. OK is enabled by a selected center plus a
 * gate combining the unavailable-add-ons flag with that check box. The header shows the same
 * conditions.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.components.SeparatorComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.CountryScopeFilter;
import dk.talnotia.eclub.base.scope.NotCenterFilter;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.ScopeTypeScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public final class TransferSubscriptionDialog
		extends BaseDialogView<TransferSubscriptionModel, TransferSubscriptionController> {

	private ScopeComponent scopeComponent;

	private SeparatorComponent addons;

	private ClubLeadButton btStopAddons;

	private ClubLeadLabel lbNotAvailableAddons;
	
	private final ICondition condCenterSelected = new FieldNotNullCondition(getModel().selectedCenter,
			getCustomText("condCenterNotSelected"));

	/**
	 * The empty message means this condition drives visibility and the gate without an error text
	 * of its own.
	 */
	private final ICondition condHasNotAvailableAddons = new FieldEqualsCondition(getModel().notAvailableAddons,
			"", Boolean.TRUE);

	private final ICondition condIsAddonsStopped = new FieldEqualsCondition(getModel().stopAddons,
			getCustomText("condUnavailableAddonsNotStopped"), Boolean.TRUE);

	private final ICondition condUnavailableAddonsStopped = new GateCondition(condHasNotAvailableAddons,
			condIsAddonsStopped);

	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {

		@Override
		public void run() {
			getController().ok();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condCenterSelected, condUnavailableAddonsStopped);
		}
	};

	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {

		@Override
		public void run() {
			getController().cancel();
		}
	};

	public TransferSubscriptionDialog(Shell parent, TransferSubscriptionController controller) {
		super(parent, controller);
	}

	protected void fillMainComposite(Composite mainComposite) {
		mainComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());
		new ClubLeadLabel(mainComposite, getCustomText("lbToCenter"));

		// The subscription's own center, looked up by subscription id, supplies both the country
		// filter and the center to exclude.
		CenterInfo center = ScopeProvider.getGlobal().getCenter(getModel().selectedSubscription.get().getId());

		scopeComponent = new ScopeComponent(mainComposite, TreeType.MEMBERS);
		scopeComponent.addViewFilter(new ScopeTypeScopeFilter(ScopeType.CENTER));
		scopeComponent.addViewFilter(new CountryScopeFilter(center.getCountryInfo()));
		scopeComponent.addViewFilter(new NotCenterFilter(center));

		addons = new SeparatorComponent(mainComposite, GridLayoutFactory.swtDefaults().numColumns(1).create(),
				getGeneralText("_eClub_ADD_ON"));
		// Spans both grid columns, so the add-on section sits below the label and the picker.
		addons.setLayoutData(GridDataFactory.fillDefaults().span(2, 1).create());
		new ClubLeadLabel(addons.getInnerComposite(), getCustomText("lbNotSupportedAddons"));

		lbNotAvailableAddons = new ClubLeadLabel(addons.getInnerComposite());
		// The 20-pixel indent sets the bulleted add-on names in from the explanatory label above
		// them.
		lbNotAvailableAddons.setLayoutData(GridDataFactory.fillDefaults().indent(20, 0).create());
		btStopAddons = new ClubLeadButton(addons.getInnerComposite(), getCustomText("btStopAddOns"), SWT.CHECK);
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);
		// The section's visibility follows the flag, which is why the controller re-lays out the
		// dialog after each center change.
		binder.bindVisibility(addons, this, condHasNotAvailableAddons);
		binder.bindDecoration(scopeComponent, condCenterSelected);
		binder.bindDecoration(btStopAddons, condUnavailableAddonsStopped); 
	}

	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		buttonComposite.addRightAsDefault(actionOk);
		buttonComposite.addRight(actionCancel);
	}

	/**
	 * Reusing OK's enablement conditions lets the header show the reason OK is disabled.
	 */
	protected Collection<ICondition> getHeaderConditions() {
		return actionOk.getEnablementConditions();
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		binder.bindScope(scopeComponent, getModel().selectedCenter);
		binder.bindLabel(lbNotAvailableAddons, getModel().notAvailableAddonNames);
		binder.bindCheck(btStopAddons, getModel().stopAddons);

		// When exactly one center can be selected, it is chosen automatically, so the user does
		// not have to pick it.
		if (scopeComponent.getSelectableScopes().size() == 1) {
			getModel().selectedCenter.set(scopeComponent.getSelectableScopes().iterator().next());
		}
	}
}
