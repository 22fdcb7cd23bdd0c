/*
 * Builds the punishment screen: a top row with scope, date and misuse state controls, a
 * multi-select table of usages, and a button bar with cancel and view-person actions. bindModel
 * ties each control to a field of PrivilegePunishmentsModel. Edits reach the model, where the
 * controller's listeners rerun the search, and the search result comes back into the table. The
 * table selection is bound to the model's selected list, which the field conditions read to enable
 * or disable the two actions, and the actions only delegate to the controller.
 */
package com.dorviren.clublead.client.privilege.punishment;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.IScopeExtractor;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldListNotEmptyCondition;
import com.dorviren.clublead.client.base.cond.field.FieldSecurityCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.server.privilege.PrivilegeUsageViewDTO;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageMisuseState;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * {@code PrivilegePunishmentsView} presents the punishments in the eClub MVC pattern.
 * 
 * @see BaseView
 */
public final class PrivilegePunishmentsView extends BaseView<PrivilegePunishmentsModel,PrivilegePunishmentsController> {

	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(PrivilegePunishmentsView.class);
	
	// field conditions
	private final ICondition condPunishmentSelected = new FieldListNotEmptyCondition(getModel().selected, getCustomText("condNoPunishmentsSelected"));
	/**
	 * Wraps the non-empty condition together with a check that exactly one row is selected; for
	 * example, two selected rows fail the size check.
	 */
	private final ICondition condSinglePunishmentSelected = new GateCondition(
		condPunishmentSelected,
		new FieldCondition<List<PrivilegeUsageViewDTO>>(getModel().selected, getCustomText("condMultiplePunishmentsSelected")) {
			@Override
			public boolean isValid(List<PrivilegeUsageViewDTO> value) {
				return value.size() == 1;
			}
		}
	);
	
	// security conditions
	private final ICondition condHasRole = new GateCondition(
		condPunishmentSelected, 
		new FieldSecurityCondition(getModel().selected, Actions.CANCEL_PUNISHMENT, new IScopeExtractor<List<PrivilegeUsageViewDTO>>() {
			// Collects the target center of every selected usage into a set, so the
			// CANCEL_PUNISHMENT right is checked once per distinct center; three usages from two
			// centers give two scopes.
			public Set<Scope> getScopes(List<PrivilegeUsageViewDTO> value) {
				Set<Scope> centers = new HashSet<Scope>();
				for (PrivilegeUsageViewDTO usage : value) {
					centers.add(usage.getTargetCenter());
				}
				return centers;
			}
		})
	);
	/**
	 * Fails if any selected usage has a state outside the five listed. Of the six default filter
	 * states only CANCELLED is missing, so a selection containing a cancelled usage disables
	 * cancel. NOT_MATCHED, SPLITTED and PARTIALLY_UNMATCHED pass here and are turned away by the
	 * controller with their own error dialogs.
	 */
	private final ICondition condCanceable = new GateCondition(
		condPunishmentSelected,
		new FieldCondition<List<PrivilegeUsageViewDTO>>(getModel().selected, getCustomText("condNotCanceable")) {
			@Override
			public boolean isValid(List<PrivilegeUsageViewDTO> value) {
				for (PrivilegeUsageViewDTO usage : value) {
					if (usage.getMisuseState() != PrivilegeUsageMisuseState.MISUSED && 
						usage.getMisuseState() != PrivilegeUsageMisuseState.PUNISHED &&
						usage.getMisuseState() != PrivilegeUsageMisuseState.NOT_MATCHED &&
						usage.getMisuseState() != PrivilegeUsageMisuseState.SPLITTED &&
						usage.getMisuseState() != PrivilegeUsageMisuseState.PARTIALLY_UNMATCHED
							) {
						return false; //state that cannot be cancelled
					}
				}
				
				return true;
			}
		});
	
	// actions
	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL"), ShockIconsImageDescriptor.BLOCK_16) {
		@Override
		public void run() {
			getController().actionCancel();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// Cancel needs a non-empty selection, every selected row in a cancelable state, and
			// the right at each target center.
			return Arrays.asList(condPunishmentSelected, condCanceable, condHasRole);
		}
	};
	
	private final ClubLeadAction actionViewPerson = new ClubLeadAction(getGeneralText("_eClub_VIEW"), ShockIconsImageDescriptor.INFO_16) {
		@Override
		public void run() {
			getController().actionViewPerson();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// getPersonKey in the controller reads the first selected row, which these conditions
			// restrict to a single one.
			return Arrays.asList(condPunishmentSelected, condSinglePunishmentSelected);
		}
	};
	
	// components
	private ScopeComponent scopeComponent;
	private DateComboBox dcbDate;
	private TableComposite tcPunishments;
	private ComboViewer cvMisuseState;

	/**
	 * Sole constructor.
	 * 
	 * @param parent The composite to attach this view.
	 */
	PrivilegePunishmentsView(final Composite parent, final PrivilegePunishmentsController controller, final Composite titleComposite) {
		super(parent, controller);
	}
	
	/**
	 * Uses a form layout. The table is attached below the control row and 5 pixels above the
	 * button bar, so it fills the space between them.
	 */
	protected void create() {
		setLayout(UITools.getFormLayout(5));
		
		// local control composite
		Composite cmTop = new Composite(this, SWT.NONE);
		// Six columns hold the three label and control pairs on one row.
		cmTop.setLayout(new GridLayout(6, false));
		cmTop.setLayoutData(UITools.getFormData(UITools.ZERO, null));
		
		// instantiate control components
		new ClubLeadLabel(cmTop, getGeneralText("_eClub_SCOPE"));
		scopeComponent = new ScopeComponent(cmTop, ScopeProvider.getGlobal(), TreeType.MEMBERS);
		new ClubLeadLabel(cmTop, getGeneralText("_eClub_DATE"));
		dcbDate = new DateComboBox(cmTop);		
		new ClubLeadLabel(cmTop, getCustomText("lbMisuseState"));
		cvMisuseState = ComponentFactory.getTypeCombo(cmTop, DummyValueFactory.getAll());

		// instantiate table composite
		tcPunishments = new TableComposite(this, SWT.MULTI | SWT.FULL_SELECTION | SWT.BORDER);
		// Each column shows the named property of the row object; the source owner column shows
		// the name property of sourceOwner.
		TableViewerColumnFactory.addFieldColumn(tcPunishments.getTableViewer(), getCustomText("thTargetName"), "targetName");
		TableViewerColumnFactory.addFieldColumn(tcPunishments.getTableViewer(), getCustomText("thTargetCenter"), "targetCenter");
		TableViewerColumnFactory.addFieldColumn(tcPunishments.getTableViewer(), getCustomText("thTargetStartTime"), "targetStartTime");
		TableViewerColumnFactory.addFieldColumn(tcPunishments.getTableViewer(), getCustomText("thSourceName"), "sourceName");
		TableViewerColumnFactory.addFieldColumn(tcPunishments.getTableViewer(), getCustomText("thSourceOwner"), "sourceOwner", "name");
		TableViewerColumnFactory.addFieldColumn(tcPunishments.getTableViewer(), getCustomText("thSanctionName"), "sanctionName");
		TableViewerColumnFactory.addFieldColumn(tcPunishments.getTableViewer(), getCustomText("thMisuseState"), "misuseState");

		//Add button bar
		ButtonComposite buttonComposite = new ButtonComposite(this);
		buttonComposite.addLeft(actionCancel);
		buttonComposite.addLeft(actionViewPerson);

		// organise layout
		tcPunishments.setLayoutData(UITools.getFormData(new FormAttachment(cmTop), new FormAttachment(buttonComposite, -5)));
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		
		// table composite double click
		tcPunishments.addDoubleClickListener(new ActionDoubleClickAdapter(actionViewPerson));
	}
	
	@Override
	protected void bindModel(ModelBinder binder) {
		super.bindModel(binder);
		
		// control composite
		binder.bindScope(scopeComponent, (AbstractField) getModel().scope);
		binder.bindDate(dcbDate, getModel().date);
		// The combo entries come from misuseStates, and its single selection is written to
		// selectedMisuseState. The combo was created and bound with the same
		// DummyValueFactory.getAll() value.
		binder.bindInput(cvMisuseState, getModel().misuseStates);
		binder.bindSingleSelection(cvMisuseState, getModel().selectedMisuseState, DummyValueFactory.getAll());
		
		// table composite
		binder.bindInput(tcPunishments.getTableViewer(), getModel().punishments);
		// Selection changes update the model's selected list, which the field conditions read.
		binder.bindMultipleSelection(tcPunishments.getTableViewer(), getModel().selected);
	}
	
}
