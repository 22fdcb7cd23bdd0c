/*
 * Builds a two-column dialog with a center picker restricted to center-type scopes in the same
 * country as the person's center, excluding that center. Below it are four full-width sections:
 * add-ons that cannot move, children, secondary members, and a warning for a person who is a
 * secondary member. Each section's visibility is bound to a condition. OK requires a selected
 * center and, when add-ons cannot move, the stop-add-ons checkbox; the header shows the same
 * conditions. When only one center is selectable, it is preselected.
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
import dk.talnotia.eclub.subscription.sale.TransferChildrenUtil;
import dk.talnotia.eclub.subscription.sale.TransferSecondaryMemberUtil;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * Dialog for transferring a person to a different center.
 * 
 */
public final class TransferPersonDialog extends BaseDialogView<TransferPersonModel, TransferPersonController> {
	
	private static final Logger log = LoggerFactory.getLogger(TransferPersonDialog.class);
	
	private ScopeComponent scopeComponent;
	
	private ClubLeadButton btTransferChildren;
	
	private SeparatorComponent addons;
	
	private SeparatorComponent children;
	
	/**
	 * Holds once a target center is chosen; its text is the message shown when no center is
	 * selected.
	 */
	private final ICondition condCenterSelected = new FieldNotNullCondition(getModel().selectedCenter,
			getCustomText("condCenterNotSelected"));
	
	/**
	 * Holds while notAvailableAddons is true; it drives the add-on section's visibility and gates
	 * the stop requirement.
	 */
	private final ICondition condHasNotAvailableAddons = new FieldEqualsCondition(getModel().notAvailableAddons, "",
			true);
	
	private final ICondition condIsAddonsStopped = new FieldEqualsCondition(getModel().stopAddons,
			getCustomText("condUnavailableAddonsNotStopped"), true);
	
	/**
	 * Combines condHasNotAvailableAddons as the gate with condIsAddonsStopped, tying the
	 * stop-add-ons requirement to the existence of add-ons that cannot move.
	 */
	private final ICondition condUnavailableAddonsStopped = new GateCondition(condHasNotAvailableAddons, condIsAddonsStopped);
	
	private ClubLeadButton btStopAddons;
	
	private ClubLeadLabel lbNotAvailableAddons;
	
	private ClubLeadButton btTransferSecondaryMembers;
	
	private SeparatorComponent secondaryMembers;
	
	private SeparatorComponent isSecondaryMember;
	
	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
		
		@Override
		public void run() {
			getController().ok();
		}
		
		@Override
		public Collection<ICondition> getEnablementConditions() {
			// OK is enabled only when both a center is selected and the add-on condition holds.
			return Arrays.asList(condCenterSelected, condUnavailableAddonsStopped);
		}
		
	};
	
	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		
		@Override
		public void run() {
			getController().cancel();
		}
	};
	
	/**
	 * @param parent
	 */
	public TransferPersonDialog(Shell parent, TransferPersonController controller) {
		super(parent, controller);
	}
	
	protected void fillMainComposite(Composite mainComposite) {
		
		// The first row is a label and the scope picker; every section below spans both columns.
		GridLayout mainLayout = GridLayoutFactory.swtDefaults().numColumns(2).create();
		mainComposite.setLayout(mainLayout);
		
		// Center
		new ClubLeadLabel(mainComposite, getCustomText("lbToCenter"));
		// The person's current center, used below both for the country filter and for excluding
		// that center as a target.
		CenterInfo centerInfo = ScopeProvider.getGlobal().getCenter(getModel().person.get().getPersonKey());
		scopeComponent = new ScopeComponent(mainComposite, TreeType.MEMBERS);
		// The three filters together leave only centers, in the person's country, other than the
		// person's own center.
		scopeComponent.addViewFilter(new ScopeTypeScopeFilter(ScopeType.CENTER));
		scopeComponent.addViewFilter(new CountryScopeFilter(centerInfo.getCountryInfo()));
		scopeComponent.addViewFilter(new NotCenterFilter(centerInfo));
		
		// ADD-ON
		addons = new SeparatorComponent(mainComposite, GridLayoutFactory.swtDefaults().numColumns(1).create(),
				getGeneralText("_eClub_ADD_ON"));
		addons.setLayoutData(GridDataFactory.fillDefaults().span(2, 1).create());
		new ClubLeadLabel(addons.getInnerComposite(), getCustomText("lbNotSupportedAddons"));
		lbNotAvailableAddons = new ClubLeadLabel(addons.getInnerComposite());
		// The indent sets the bullet list of unavailable add-ons in from its heading label.
		lbNotAvailableAddons.setLayoutData(GridDataFactory.fillDefaults().indent(20, 0).create());
		btStopAddons = new ClubLeadButton(addons.getInnerComposite(), getCustomText("btStopAddOns"), SWT.CHECK);
		
		// CHILDREN
		children = new SeparatorComponent(mainComposite, GridLayoutFactory.swtDefaults().numColumns(1).create(),
				getGeneralText("_eClub_CHILDREN"));
		children.setLayoutData(GridDataFactory.fillDefaults().span(2, 1).create());
		new ClubLeadLabel(children.getInnerComposite(), getCustomText("lbTransferChildren"));
		TransferChildrenUtil.addChildren(children.getInnerComposite(), getModel().person.get());
		btTransferChildren = new ClubLeadButton(children.getInnerComposite(),
				getCustomText("btAlsoTransferFollowingChildren"), SWT.CHECK);
		
		// Secondary membership
		secondaryMembers = new SeparatorComponent(mainComposite, GridLayoutFactory.swtDefaults().numColumns(1)
				.create(), getGeneralText("_eClub_SECONDARY_MEMBERSHIP"));
		secondaryMembers.setLayoutData(GridDataFactory.fillDefaults().span(2, 1).create());
		new ClubLeadLabel(secondaryMembers.getInnerComposite(), getCustomText("lbTransferSecondaryMembers"));
		TransferSecondaryMemberUtil.addSecondaryMembers(secondaryMembers.getInnerComposite(), getModel().person
				.get());
		btTransferSecondaryMembers = new ClubLeadButton(secondaryMembers.getInnerComposite(),
				getCustomText("btAlsoTransferFollowingSecondaryMembers"), SWT.CHECK);
		
		// Is Secondary membership no buttons / warning only
		isSecondaryMember = new SeparatorComponent(mainComposite, GridLayoutFactory.swtDefaults().numColumns(1)
				.create(), getGeneralText("_eClub_SECONDARY_MEMBERSHIP"));
		isSecondaryMember.setLayoutData(GridDataFactory.fillDefaults().span(2, 1).create());
		new ClubLeadLabel(isSecondaryMember.getInnerComposite(), getCustomText("lbIsSecondaryMembersWarning"));
		
	}
	
	@Override
	protected void bindConditions(ConditionBinder binder) {
		// Each section's visibility comes from a condition; the children and secondary-member
		// conditions are built from the person.
		super.bindConditions(binder);
		binder.bindVisibility(children, TransferChildrenUtil.getVisibilityCondition(getModel().person.get()));
		// The add-on section is shown only when the last lookup found add-ons that cannot move.
		binder.bindVisibility(addons, this, condHasNotAvailableAddons);
		binder.bindDecoration(scopeComponent, condCenterSelected);
		// Decorates the stop checkbox while unavailable add-ons are still not stopped.
		binder.bindDecoration(btStopAddons, condUnavailableAddonsStopped);
		binder.bindVisibility(secondaryMembers,
				TransferSecondaryMemberUtil.getVisibilityCondition(getModel().person.get()));
		binder.bindVisibility(isSecondaryMember,
				TransferSecondaryMemberUtil.getVisibilityConditionForSecondaryMember(getModel().person.get()));
	}
	
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		buttonComposite.addRightAsDefault(actionOk);
		buttonComposite.addRight(actionCancel);
	}
	
	protected Collection<ICondition> getHeaderConditions() {
		// The header reuses OK's enablement conditions, so its messages match the reasons OK is
		// disabled.
		return actionOk.getEnablementConditions();
	}
	
	/**
	 * Model to UI binding
	 */
	@Override
	protected void bindModel(ModelBinder binder) {
		// Binds the picker to selectedCenter; the controller listens on that field to reload
		// add-on data.
		binder.bindScope(scopeComponent, getModel().selectedCenter);
		binder.bindCheck(btTransferChildren, getModel().transferChildren);
		binder.bindLabel(lbNotAvailableAddons, getModel().notAvailableAddonNames);
		binder.bindCheck(btStopAddons, getModel().stopAddons);
		binder.bindCheck(btTransferSecondaryMembers, getModel().transferSecondaryMembers);
		
		// Preselects the center when the filters leave exactly one. For example, a country with
		// centers A and B and a person in A leaves only B, which is set at once and notifies
		// selectedCenter's listeners.
		if (scopeComponent.getSelectableScopes().size() == 1) {
			getModel().selectedCenter.set(scopeComponent.getSelectableScopes().iterator().next());
		}
	}
	
}
