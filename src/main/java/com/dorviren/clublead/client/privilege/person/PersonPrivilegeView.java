/*
 * Shows the privileges resolved for one person in an SWT view, with filter widgets for center,
 * date, time and privilege type above a table and two edit buttons below it. bindModel ties each
 * widget to a field of PersonPrivilegeModel, and the model's privileges field fills the table. The
 * selected row is written back to selectedPrivilege. The conditions declared first read that field
 * to decide whether the edit actions are enabled. When an action runs, the work is handed to
 * PersonPrivilegeController.
 */
package com.dorviren.clublead.client.privilege.person;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.comp.time.TimeComboBox;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ConditionDescription;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.IScopeExtractor;
import com.dorviren.clublead.client.base.cond.field.AbstractFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldSecurityCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.client.privilege.OpenPrivilegeGranterAction;
import com.dorviren.clublead.client.privilege.PriceModificationToStringConverter;
import com.dorviren.clublead.server.privilege.LimitedValidity;
import com.dorviren.clublead.server.privilege.PersonResolvedPrivilegeDTO;
import com.dorviren.clublead.server.privilege.Privilege;
import com.dorviren.clublead.server.privilege.PrivilegeScopeSelection;
import com.dorviren.clublead.server.privilege.PrivilegeType;
import com.dorviren.clublead.server.privilege.access.AccessPrivilegeDTO;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantUsageDeduction;
import com.dorviren.clublead.server.privilege.product.ProductPrivilege;
import com.dorviren.clublead.server.privilege.product.ProductPrivilegeDTO;
import com.dorviren.clublead.server.privilege.product.ProductPrivilegeRef;
import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilege;
import com.dorviren.clublead.server.privilege.sponsor.Sponsorship;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.ScopeTypeScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientTools;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.layout.RowLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PersonPrivilegeView extends BaseView<PersonPrivilegeModel, PersonPrivilegeController> {
	private static final Logger log = LoggerFactory.getLogger(PersonPrivilegeView.class);
	/**
	 * Field initializers run after the BaseView constructor returns, so getModel() must already
	 * work by then. Every other condition in this class uses this one as its gate.
	 */
	private final ICondition condPrivilegeSelected = new FieldNotNullCondition(getModel().selectedPrivilege, getCustomText("condNoPrivilegeSelected"));
	/**
	 * The scope extractor below calls methods on the selected value without a null check, so the
	 * security check is wrapped with condPrivilegeSelected as its gate.
	 */
	private final ICondition condCanEditPrivilegeSet = new GateCondition(condPrivilegeSelected, new FieldSecurityCondition(getModel().selectedPrivilege, Actions.EDIT_PRIVILEGE_SET, new IScopeExtractor<PersonResolvedPrivilegeDTO>() {

		@Override
		public Set<Scope> getScopes(PersonResolvedPrivilegeDTO value) {
			// Permission to edit is checked against the scope of the set the privilege belongs to,
			// given as a one-element set.
			return Collections.singleton(value.getResolvedPrivilege().getSet().getScope());
		}
	}));
	private final ICondition condCanEditGranter = new GateCondition(condPrivilegeSelected, new AbstractFieldCondition<PersonResolvedPrivilegeDTO>(getModel().selectedPrivilege) {

		// Built anew on every call from the current selection, so the result always follows the
		// row selected now and nothing is cached between calls.
		private ICondition getSubCondition() {
			return OpenPrivilegeGranterAction.getSecurityCondition(getValue().getResolvedPrivilege().getSource().getGranter());
		}

		@Override
		public ConditionDescription getConditionDescription() {
			return getSubCondition().getConditionDescription();
		}

		@Override
		public IStatus validate() {
			return getSubCondition().validate();
		}
	});
	private final ClubLeadAction actionEditPrivilegeSet = new ClubLeadAction(getCustomText("actionEditPrivilegeSet"), ShockIconsImageDescriptor.GEAR_16) {

		@Override
		public void run() {
			controller.actionEditPrivilegeSet();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// Both the plain selection check and the gated security check are listed. A button
			// bound to this action reflects both of them.
			return Arrays.asList(condPrivilegeSelected, condCanEditPrivilegeSet);
		}
	};
	private final ClubLeadAction actionEditGranter = new ClubLeadAction(getCustomText("actionEditGranter"), ShockIconsImageDescriptor.GEAR_16) {

		@Override
		public void run() {
			controller.actionEditGranter();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// Lists the selection check and the granter check, which OpenPrivilegeGranterAction
			// builds for the selected row's granter.
			return Arrays.asList(condPrivilegeSelected, condCanEditGranter);
		}
	};
	/**
	 * Assigned in the constructor after the field initializers have run. The anonymous actions
	 * read it only inside run(), which happens later.
	 */
	private final PersonPrivilegeController controller;
	private Composite cmTop;
	private DateComboBox dcbDate;
	private TimeComboBox cdtTime;
	private ComboViewer cvType;
	private TableComposite<PersonResolvedPrivilegeDTO> tcPrivileges;
	private ScopeComponent scopeComponent;

	public PersonPrivilegeView(Composite parent, PersonPrivilegeController controller) {
		super(parent, controller);
		this.controller = controller;
	}

	@Override
	protected void create() {
		setLayout(GridLayoutFactory.fillDefaults().create());
		cmTop = new Composite(this, SWT.NONE);
		// Wrap and pack let the four label/widget pairs flow onto new rows when the view is
		// narrow, with 15 pixels between them.
		cmTop.setLayout(RowLayoutFactory.fillDefaults().wrap(true).pack(true).spacing(15).create());
		cmTop.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		Composite scopeComposite = UITools.getGridLayoutComposite(cmTop, 2, 10, 0);
		new ClubLeadLabel(scopeComposite, getGeneralText("_eClub_CENTER"));
		scopeComponent = new ScopeComponent(scopeComposite, ScopeProvider.getGlobal(), TreeType.MEMBERS);
		// Limits which scopes can be selected to those of type CENTER, even though the tree shows
		// the members hierarchy.
		scopeComponent.addSelectFilter(new ScopeTypeScopeFilter(ScopeType.CENTER));
		Composite dateComposite = UITools.getGridLayoutComposite(cmTop, 2, 10, 0);
		new ClubLeadLabel(dateComposite, getGeneralText("_eClub_DATE"));
		dcbDate = new DateComboBox(dateComposite);
		Composite timeComposite = UITools.getGridLayoutComposite(cmTop, 2, 10, 0);
		new ClubLeadLabel(timeComposite, getGeneralText("_eClub_TIME"));
		// The minute step of the time picker comes from a system property looked up for the
		// current center.
		cdtTime = new TimeComboBox(timeComposite, DataCache.getSystemPropertyValue(SystemPropertyKey.TIME_PICKER_MINUTE_INTERVAL, DataCache.getCenter()));
		// Re-runs the time check on every edit, so typed text is verified as it changes rather
		// than only on binding.
		cdtTime.addModifyListener(e -> cdtTime.verifyTime());
		Composite typeComposite = UITools.getGridLayoutComposite(cmTop, 2, 10, 0);
		new ClubLeadLabel(typeComposite, getGeneralText("_eClub_TYPE"));
		// The combo gets DummyValueFactory.getAll() as an extra entry. The same value is passed
		// again in bindModel so the binder can recognise that entry among the PrivilegeType
		// values.
		cvType = ComponentFactory.getTypeCombo(typeComposite, DummyValueFactory.getAll());
		cvType.setInput(PrivilegeType.values());
		tcPrivileges = new TableComposite<>(this);
		tcPrivileges.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		// Each column names a property of PersonResolvedPrivilegeDTO ("resolvedPrivilege" or
		// "validity"), and its formatter receives that property's value.
		TableViewerColumnFactory.addFieldColumn(tcPrivileges.getTableViewer(), getCustomText("thSourceType"), "resolvedPrivilege", new AbstractColumnFormatter<ResolvedPrivilege>() {

			@Override
			public String getText(ResolvedPrivilege object) {
				// The granter's service value is used as a text key, so its label comes from the
				// general texts.
				return getGeneralText(object.getSource().getGranter().getService());
			}
		});
		TableViewerColumnFactory.addFieldColumn(tcPrivileges.getTableViewer(), getGeneralText("_eClub_SOURCE"), "resolvedPrivilege", new AbstractColumnFormatter<ResolvedPrivilege>() {

			@Override
			public String getText(ResolvedPrivilege object) {
				return object.getSource().getName();
			}
		});
		TableViewerColumnFactory.addFieldColumn(tcPrivileges.getTableViewer(), getCustomText("thPrivilege"), "resolvedPrivilege", new AbstractColumnFormatter<ResolvedPrivilege>() {

			@Override
			public String getText(ResolvedPrivilege object) {
				// Product privileges show "<type text>: <name>". Access privileges show the group
				// name, for example a tentative group "Gym" becomes "Gym (<tentative text>)". Any
				// other privilege type gives null and an empty cell.
				Privilege privilege = object.getPrivilege();
				if (privilege instanceof ProductPrivilege) {
					ProductPrivilegeRef ref = ((ProductPrivilege) privilege).getRef();
					return getGeneralText(ref.getType()) + ": " + ref.getName();
				} else if (privilege instanceof AccessPrivilegeDTO) {
					AccessPrivilegeDTO accessPrivilegeDTO = (AccessPrivilegeDTO) privilege;
					String groupName = accessPrivilegeDTO.getGroupName();
					if (accessPrivilegeDTO.isTentativeOnly()) {
						groupName += " (" + getGeneralText("_eClub_TENTATIVE_ONLY") + ")";
					}
					return groupName;
				}
				return null;
			}
		});
		TableViewerColumnFactory.addFieldColumn(tcPrivileges.getTableViewer(), getCustomText("thPriceModification"), "resolvedPrivilege", new AbstractColumnFormatter<ResolvedPrivilege>() {

			@Override
			public String getText(ResolvedPrivilege object) {
				Privilege privilege = object.getPrivilege();
				// Here the check is against ProductPrivilegeDTO, and only those privileges get a
				// price modification text. Every other type leaves the cell empty.
				if (privilege instanceof ProductPrivilegeDTO) {
					return (String) new PriceModificationToStringConverter().convert(((ProductPrivilegeDTO) privilege).getPriceModification());
				}
				return null;
			}
		});
		TableViewerColumnFactory.addFieldColumn(tcPrivileges.getTableViewer(), getCustomText("thValidFor"), "resolvedPrivilege", new AbstractColumnFormatter<ResolvedPrivilege>() {

			@Override
			public String getText(ResolvedPrivilege object) {
				// The validFor selection is resolved relative to the scope of the privilege's
				// source, giving either a scope name or an access group name.
				PrivilegeScopeSelection validFor = object.getPrivilege().getValidFor();
				return DataCache.getResolvedScopeNameOrAccessGroupName(validFor, object.getSource().getScope());
			}
		});
		TableViewerColumnFactory.addFieldColumn(tcPrivileges.getTableViewer(), getCustomText("thValidFrom"), "validity", new AbstractColumnFormatter<LimitedValidity>() {

			@Override
			public String getText(LimitedValidity object) {
				// A start value that is null or 1 or less counts as having no start, so 0 and 1
				// leave the cell empty while 2 and above are formatted as date and time.
				if (object.getValidFrom() == null || object.getValidFrom() <= 1) {
					return null;
				}
				return DateTools.dateAndTimeToString(object.getValidFrom());
			}
		});
		TableViewerColumnFactory.addFieldColumn(tcPrivileges.getTableViewer(), getCustomText("thValidTo"), "validity", new AbstractColumnFormatter<LimitedValidity>() {

			@Override
			public String getText(LimitedValidity object) {
				// An open-ended validity has a null end and shows as an empty cell.
				if (object.getValidTo() == null) {
					return null;
				}
				return DateTools.dateAndTimeToString(object.getValidTo());
			}
		});
		TableViewerColumnFactory.addFieldColumn(tcPrivileges.getTableViewer(), getCustomText("thSponsorship"), "resolvedPrivilege", new AbstractColumnFormatter<ResolvedPrivilege>() {

			@Override
			public String getText(ResolvedPrivilege object) {
				// The grant must not be null here. Only the sponsorship may be absent, which
				// leaves the cell empty.
				Sponsorship sponsorship = object.getGrant().getSponsorship();
				if (sponsorship != null) {
					return ClientTools.toString(sponsorship);
				}
				return null;
			}
		});
		TableViewerColumnFactory.addFieldColumn(tcPrivileges.getTableViewer(), getCustomText("thDeduction"), "resolvedPrivilege", new AbstractColumnFormatter<ResolvedPrivilege>() {

			@Override
			public String getText(ResolvedPrivilege object) {
				PrivilegeGrantUsageDeduction usageDeduction = object.getGrant().getUsageDeduction();
				if (usageDeduction != null) {
					// A deduction with a product id uses the productDeduction text with quantity,
					// product id and duration span. Without one it falls back to clipDeduction,
					// which has quantity and span only.
					if (usageDeduction.getProductGlobalId() != null) {
						return getCustomText("productDeduction", usageDeduction.getQuantity(), usageDeduction.getProductGlobalId(), ClientTools.toString(usageDeduction.getDuration().getSpan()));
					}
					return getCustomText("clipDeduction", usageDeduction.getQuantity(), ClientTools.toString(usageDeduction.getDuration().getSpan()));
				}
				return null;
			}
		});
		// Buttons are added on the left in order, so edit privilege set comes before edit granter.
		ButtonComposite buttonComposite = new ButtonComposite(this);
		buttonComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		buttonComposite.addLeft(actionEditPrivilegeSet);
		buttonComposite.addLeft(actionEditGranter);
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		// Double-clicking a row runs actionEditPrivilegeSet, the same action as its button. That
		// action's enablement conditions apply as they do for the button.
		tcPrivileges.addDoubleClickListener(new ActionDoubleClickAdapter(actionEditPrivilegeSet));
	}

	/**
	 * Left empty because each action carries its own enablement conditions through
	 * getEnablementConditions.
	 */
	@Override
	protected void bindConditions(ConditionBinder binder) {
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		binder.bindDate(dcbDate, getModel().date);
		binder.bindTime(cdtTime, getModel().time);
		binder.bindSingleSelection(cvType, getModel().type, DummyValueFactory.getAll());
		// The center field is cast to a raw AbstractField before it is handed to bindScope.
		binder.bindScope(scopeComponent, (AbstractField) getModel().center);
		// The table's rows come from the privileges field, and the chosen row is written to
		// selectedPrivilege, which all three conditions above read.
		binder.bindInputAndSingleSelection(tcPrivileges.getTableViewer(), getModel().privileges, getModel().selectedPrivilege);
	}
}
