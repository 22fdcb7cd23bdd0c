/*
 * Builds the template list panel: a top row with a scope selector, a layout combo and a free-text
 * filter, a table of templates, and a row of buttons. Every button action forwards to the
 * controller, and the edit, remove, view changes and move up actions carry conditions on the
 * selected template. bindModel ties the widgets to the model's fields, so a selection in the table
 * becomes selectedTemplate, which the controller reads when an action runs.
 */
package com.dorviren.clublead.client.template;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.templates.TemplateTO;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.FreeTextFilterExecutor;
import dk.talnotia.eclub.util.swt.widget.FreeTextListFilter;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Template list view.
 * 
 */
public final class TemplateListView extends BaseView<TemplateListModel, TemplateListController> {

	private static final Logger log = LoggerFactory.getLogger(TemplateListView.class);

	/**
	 * Used by the edit, remove, view changes and move up actions, none of which work without a
	 * selected template.
	 */
	private final ICondition condTemplateSelected = new FieldNotNullCondition(getModel().selectedTemplate, getCustomText("condNoTemplateSelected"));

	/**
	 * Valid when nothing is selected or when the selected template's parent in the template tree
	 * is not the global scope, so a template whose parent is global cannot move up.
	 */
	private final ICondition condTemplateParentScopeAvailable = new FieldCondition<TemplateTO>(getModel().selectedTemplate,
			getCustomText("condCannotMoveUp")) {
		
		@Override
		public boolean isValid(final TemplateTO value) {
			// Reads the model field directly instead of the value argument; a null selection
			// counts as valid here and is left to condTemplateSelected.
			TemplateTO eventDTO = getModel().selectedTemplate.get();
			return eventDTO == null || !eventDTO.getScope().getParent(TreeType.TEMPLATES).equals(ScopeProvider.getGlobal());
		}
	};
	
	/**
	 * Unlike the other actions, Add lists no enablement conditions, since creating needs no
	 * selection.
	 */
	private final ClubLeadAction actionAdd = new ClubLeadAction(getGeneralText("_eClub_ADD"), ShockIconsImageDescriptor.ADD_16) {

		@Override
		public void run() {
			getController().actionCreate();
		}
	};

	private final ClubLeadAction actionEdit = new ClubLeadAction(getGeneralText("_eClub_EDIT"), ShockIconsImageDescriptor.GEAR_16) {

		@Override
		public void run() {
			getController().actionEdit();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condTemplateSelected);
		}
	};

	private final ClubLeadAction actionDelete = new ClubLeadAction(getGeneralText("_eClub_REMOVE"), ShockIconsImageDescriptor.TRASH_CAN_16) {

		@Override
		public void run() {
			getController().actionDelete();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condTemplateSelected);
		}
	};

	private final ClubLeadAction actionViewChanges = new ClubLeadAction(getCustomText("actionViewChanges"), ShockIconsImageDescriptor.INFO_16) {

		@Override
		public void run() {
			getController().actionViewChanges();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condTemplateSelected);
		}
	};
	
	/**
	 * Lists both conditions: a template must be selected and its parent scope must not be global.
	 */
	protected final ClubLeadAction actionMoveUp = new ClubLeadAction(getGeneralText("_eClub_MOVE_UP"), ShockIconsImageDescriptor.ARROW_UP_16) {

		@Override
		public void run() {
			getController().actionMoveUp();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condTemplateSelected, condTemplateParentScopeAvailable);
		}
	};	
	
	/**
	 * The widget fields are assigned in create(), and bindModel and initListeners use them.
	 */
	private ScopeComponent scopeComponent;
	private ComboViewer cvLayout;
	private TableComposite tcTemplates;

	private FreeTextListFilter<TemplateTO> freeTextFilter;

	/**
	 * Constructor.
	 * 
	 * @param parent
	 *            parent composite
	 * @param controller
	 *            view controller
	 */
	public TemplateListView(final Composite parent, final TemplateListController controller) {
		super(parent, controller);
	}

	@Override
	protected void create() {
		
		Composite cmTop = new Composite(this, SWT.NONE);
		// Five columns fit the top row: scope label, scope selector, layout label, layout combo
		// and filter.
		cmTop.setLayout(GridLayoutFactory.fillDefaults().numColumns(5).create());
		cmTop.setLayoutData(UITools.getFormData(UITools.ZERO, null));

		this.setLayout(UITools.getFormLayout(5));

		new ClubLeadLabel(cmTop, getGeneralText("_eClub_SCOPE"));
		scopeComponent = new ScopeComponent(cmTop, TreeType.TEMPLATES);
		// Restricts the scope tree to scopes allowed for template editing and preselects the
		// default one for that action.
		scopeComponent.addViewFilter(Actions.EDIT_TEMPLATES);
		scopeComponent.selectDefaultScopeForAction(TreeType.TEMPLATES, Actions.EDIT_TEMPLATES);
		
		new ClubLeadLabel(cmTop, getGeneralText("_eClub_LAYOUT"));
		// The same DummyValueFactory.getAll() value is passed again to the selection binding in
		// bindModel.
		cvLayout = ComponentFactory.getTypeCombo(cmTop, DummyValueFactory.getAll());
		
		// matches on translated type or description
		freeTextFilter = new FreeTextListFilter<TemplateTO>(cmTop, getModel().templates, (FreeTextFilterExecutor) (item, search) -> {
			final TemplateTO template = (TemplateTO) item;
			return getGeneralText(template.getType()).toLowerCase().contains(search)
					|| (template.getDescription() != null && template.getDescription().toLowerCase().contains(search));
		});

		tcTemplates = new TableComposite(this);

		// table columns
		TableViewerColumnFactory.addFieldColumn(tcTemplates.getTableViewer(), getGeneralText("_eClub_TYPE"), "type");
		TableViewerColumnFactory.addFieldColumn(tcTemplates.getTableViewer(), getGeneralText("_eClub_SCOPE"), "scope");
		TableViewerColumnFactory.addFieldColumn(tcTemplates.getTableViewer(), getGeneralText("_eClub_DESCRIPTION"), "description");
		TableViewerColumnFactory.addFieldColumn(tcTemplates.getTableViewer(), getGeneralText("_eClub_LAYOUT"), "layout");
		TableViewerColumnFactory.addFieldColumn(tcTemplates.getTableViewer(), getGeneralText("_eClub_METHOD"), "method");

		// button composite
		final ButtonComposite buttonComposite = new ButtonComposite(this);
		buttonComposite.addLeft(actionAdd);
		buttonComposite.addLeft(actionEdit);
		buttonComposite.addRight(actionDelete);
		buttonComposite.addLeft(actionViewChanges);
		buttonComposite.addLeft(actionMoveUp);
		// The table fills the space between the top row and the buttons, with a 10-pixel gap on
		// each side.
		tcTemplates.setLayoutData(UITools.getFormData(new FormAttachment(cmTop, 10), new FormAttachment(buttonComposite, -10)));		
	}
	
	@Override
	protected void initListeners() {
		super.initListeners();
		
		// Double-clicking a row runs the same edit action as the Edit button.
		tcTemplates.addDoubleClickListener(new ActionDoubleClickAdapter(actionEdit));		
	}

	@Override
	protected void bindModel(final ModelBinder binder) {
		binder.bindScope(scopeComponent, getModel().scope);
		binder.bindInput(cvLayout, getModel().layouts);
		binder.bindSingleSelection(cvLayout, getModel().selectedLayout, DummyValueFactory.getAll());
		
		// The table shows the filter's output rather than the model's template list directly, so
		// typing narrows the rows shown.
		binder.bindInput(tcTemplates.getTableViewer(), freeTextFilter.getFilteredField());
		// The table's selection is bound to selectedTemplate, which the enablement conditions
		// check and the controller's actions read.
		binder.bindSingleSelection(tcTemplates.getTableViewer(), getModel().selectedTemplate);
	}

	@Override
	public IHelpContext getHelpContext() {
		return ClubLeadHelpPage.CONFIGURE_TEMPLATE_PAGE;
	}
}
