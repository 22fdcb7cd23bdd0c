/*
 * Lays out the dashboard: a top group with scope, date, group and include-draft controls, and
 * below it a vertically scrolling area of field panels. bindModel links these widgets to the model
 * fields, so user edits reach the controller's listeners. bindConditions ties the group combo to a
 * selected scope and a non-empty group list, and shows the draft check only under a security
 * condition on the scope. When the model's fields list changes, recreateFields disposes the old
 * panels and builds one FieldDashboardController per DTO.
 */
package com.dorviren.clublead.client.kpi.perf;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCollectionNotEmptyCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldSecurityCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.kpi.FieldDashboardDTO;
import com.dorviren.clublead.server.kpi.KPIGroupDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.SecurityScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *
 * Implementation of KPI Dashboard screen
 *
 */
public final class DashboardView extends BaseView<DashboardModel, DashboardController> {
	private static final Logger log = LoggerFactory.getLogger(DashboardView.class);

	/**
	 * Fails with the condNoScopeSelected text while the scope field is null.
	 */
	private final ICondition condScopeSelected = new FieldNotNullCondition((AbstractField) getModel().scope,
			getCustomText("condNoScopeSelected"));
	private final ICondition condAnyGroups = new FieldCollectionNotEmptyCondition(getModel().groups,
			getCustomText("condNoGroups"));
	/**
	 * Checks Actions.EDIT_KPI_FIELD against the scope field; it drives the draft checkbox's
	 * visibility.
	 */
	private final ICondition condCanIncludeDraft = new FieldSecurityCondition((AbstractField) getModel().scope,
			Actions.EDIT_KPI_FIELD);

	private ScopeComponent scScope;
	private DateComboBox dcbDate;
	private ComboViewer cvGroup;
	private Composite cmFields;
	private ScrolledComposite scFields;
	private ClubLeadButton chIncludeDraft;

	public DashboardView(Composite parent, DashboardController controller) {
		super(parent, controller);
	}

	@Override
	protected void create() {
		setLayout(GridLayoutFactory.swtDefaults().numColumns(1).create());

		Group grTop = new Group(this, SWT.NONE);
		// Seven columns match the seven controls added below (three labels, scope, date, group
		// combo, checkbox), so they all sit on one row.
		grTop.setLayout(GridLayoutFactory.swtDefaults().numColumns(7).spacing(15, 5).create());
		grTop.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		grTop.setText(getCustomText("grTop"));
		new ClubLeadLabel(grTop, getGeneralText("_eClub_SCOPE"));
		scScope = new ScopeComponent(grTop, ScopeProvider.getGlobal(), TreeType.KPI);
		// The scope tree is filtered to scopes that pass a VIEW_KPI_DASHBOARD check from the
		// security resolver.
		scScope.addViewFilter(new SecurityScopeFilter(Actions.VIEW_KPI_DASHBOARD, SecurityHandlerManager.getInstance()
				.getSecurityResolver()));
		new ClubLeadLabel(grTop, getGeneralText("_eClub_DATE"));
		dcbDate = new DateComboBox(grTop);
		dcbDate.setLatestDate(DateTools.today().getPreviousDay());
		new ClubLeadLabel(grTop, getGeneralText("_eClub_GROUP"));
		// The combo is built with the dummy all-groups entry, and the same entry is passed to
		// bindInputAndSingleSelection. The label provider casts every element to KPIGroupDTO, so
		// that entry must be one too.
		cvGroup = ComponentFactory.getCombo(grTop, DummyValueFactory.getKPIGroupAll());
		cvGroup.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				return ((KPIGroupDTO) element).getName();
			}
		});

		chIncludeDraft = new ClubLeadButton(grTop, getCustomText("chIncludeDraft"), SWT.CHECK);

		scFields = new ScrolledComposite(this, SWT.V_SCROLL);
		FillLayout fillLayout = new FillLayout();
		fillLayout.marginHeight = 0;
		fillLayout.marginWidth = 0;
		scFields.setLayout(fillLayout);
		scFields.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		scFields.setExpandHorizontal(true);
		scFields.setExpandVertical(true);
		// On resize, the minimum size is recomputed at the current client width, so the RowLayout
		// wraps panels to that width and the vertical scrollbar covers the wrapped height. It
		// reads cmFields, which is assigned further down.
		scFields.addControlListener(new ControlAdapter() {
			@Override
			public void controlResized(ControlEvent e) {
				Rectangle r = scFields.getClientArea();
				scFields.setMinSize(cmFields.computeSize(r.width, SWT.DEFAULT));
			}
		});

		cmFields = new Composite(scFields, SWT.NONE);
		RowLayout rowLayout = new RowLayout(SWT.HORIZONTAL);
		rowLayout.spacing = 10;
		rowLayout.marginWidth = 0;
		rowLayout.marginHeight = 0;
		// pack false gives every panel the same size, and fill true makes panels in a row equally
		// tall.
		rowLayout.pack = false;
		rowLayout.fill = true;
		cmFields.setLayout(rowLayout);
		scFields.setContent(cmFields);
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		getModel().fields.addListener(new IFieldListener<Collection<FieldDashboardDTO>>() {
			@Override
			public void valueChanged(Collection<FieldDashboardDTO> oldValue, Collection<FieldDashboardDTO> newValue) {
				recreateFields();
			}
		});
	}

	private void recreateFields() {
		// Old panels are disposed first; without this, each reload would append to the previous
		// panels.
		for (Control child : cmFields.getChildren()) {
			child.dispose();
		}
		for (FieldDashboardDTO field : getModel().fields.get()) {
			// Each controller builds its view inside cmFields, then init fills it from the DTO.
			FieldDashboardController controller = new FieldDashboardController(cmFields);
			controller.init(field);
		}
		// Once the new panels are laid out, the minimum size is recomputed as in the resize
		// handler, so scrolling reflects the new content height.
		layout(true, true);
		Rectangle r = scFields.getClientArea();
		scFields.setMinSize(cmFields.computeSize(r.width, SWT.DEFAULT));
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);
		binder.bindDecoration(scScope, condScopeSelected);
		// The group combo is bound to two conditions: a scope must be selected and the group list
		// must be non-empty.
		binder.bindEnablementAndTooltip(cvGroup.getControl(), condScopeSelected);
		binder.bindEnablementAndTooltip(cvGroup.getControl(), condAnyGroups);
		binder.bindVisibility(condCanIncludeDraft, chIncludeDraft.getControl());
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		binder.bindScope(scScope, (AbstractField) getModel().scope);
		binder.bindDate(dcbDate, getModel().date);
		binder.bindInputAndSingleSelection(cvGroup, getModel().groups, getModel().selectedGroup,
				DummyValueFactory.getKPIGroupAll());
		binder.bindCheck(chIncludeDraft, getModel().includeDraft);
	}

}
