/*
 * Builds the deleted-persons screen: a wrapping filter row with scope, date interval and state
 * combo, a bar of four action buttons, and a multi-select table. bindModel ties each widget to a
 * model field. Filter edits therefore reach the controller's reload listeners, and table
 * selections fill selectedDeletedPersons. Each button's enablement comes from conditions over that
 * selection, and running it calls the matching controller method.
 */
package com.dorviren.clublead.client.person.dc.deletedpersons;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.date.DateIntervalComponent;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldListNotEmptyCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractMaskableColumnFormatter;
import com.dorviren.clublead.client.base.table.formatters.FederatedIntegerColumnFormatter;
import com.dorviren.clublead.common.mask.FieldMasker;
import com.dorviren.clublead.server.mask.MaskedField;
import com.dorviren.clublead.server.mask.MaskingLevel;
import com.dorviren.clublead.server.person.dc.DeletedPersonDTO;
import com.dorviren.clublead.server.person.dc.DeletedPersonState;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.util.AttributeStringConstants;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.RowLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DatacleaningDeletedPersonListView extends
		BaseView<DatacleaningDeletedPersonListModel, DatacleaningDeletedPersonListController> implements
		AttributeStringConstants {

	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(DatacleaningDeletedPersonListView.class);

	private ScopeComponent scopeComponent;
	private DateIntervalComponent dateIntervalComponent;

	/**
	 * Valid only when exactly one row is selected; a null, empty or multi-row selection fails.
	 * Used by the view-person action, which double-clicks also run.
	 */
	private final ICondition condSinglePersonSelection = new FieldCondition<List<DeletedPersonDTO>>(
			getModel().selectedDeletedPersons,
			getCustomText("condSelectSinglePerson")) {

		@Override
		public boolean isValid(List<DeletedPersonDTO> value) {
			return (value != null) && (value.size() == 1);
		}
	};

	/**
	 * Shared by the delete, undelete and mark-handled actions, so none of them run on an empty
	 * selection.
	 */
	private final ICondition condNoSelection = new FieldListNotEmptyCondition(getModel().selectedDeletedPersons,
			getCustomText("condNoSelection"));

	/**
	 * A null selection passes. Otherwise any selected row whose handled value is set makes the
	 * condition fail.
	 */
	private final ICondition condPersonNotMarkedAsHandled = new FieldCondition<List<DeletedPersonDTO>>(
			getModel().selectedDeletedPersons,
			getCustomText("condSelectedPersonAlreadyHandled")) {

		@Override
		protected boolean isValid(List<DeletedPersonDTO> value) {
			if (value == null) {
				return true;
			}
			Collection<DeletedPersonDTO> persons = getValue();
			for (DeletedPersonDTO person : persons) {
				if (person.getHandled() != null) {
					return false;
				}
			}
			return true;
		}
	};

	/**
	 * Passes only when every selected row has status DELETED, so undelete is offered only for rows
	 * that are currently deleted.
	 */
	private final ICondition condPersonDeleted = new FieldCondition<List<DeletedPersonDTO>>(
			getModel().selectedDeletedPersons,
			getCustomText("condSelectedPersonIsNotDeleted")) {

		@Override
		protected boolean isValid(List<DeletedPersonDTO> value) {
			if (value == null) {
				return true;
			}
			Collection<DeletedPersonDTO> persons = getValue();
			for (DeletedPersonDTO person : persons) {
				if (person.getPersonStatus() != PersonStatus.DELETED) {
					return false;
				}
			}
			return true;
		}
	};

	/**
	 * The inverse check: it fails if any selected row is DELETED. With one deleted and one
	 * non-deleted row selected, this condition and condPersonDeleted both fail, so delete,
	 * undelete and mark-handled are all disabled.
	 */
	private final ICondition condPersonNotDeleted = new FieldCondition<List<DeletedPersonDTO>>(
			getModel().selectedDeletedPersons,
			getCustomText("condSelectedPersonIsDeleted")) {

		@Override
		protected boolean isValid(List<DeletedPersonDTO> value) {
			if (value == null) {
				return true;
			}
			Collection<DeletedPersonDTO> persons = getValue();
			for (DeletedPersonDTO person : persons) {
				if (person.getPersonStatus() == PersonStatus.DELETED) {
					return false;
				}
			}
			return true;
		}
	};

	/**
	 * Enabled for a non-empty selection in which no row is already DELETED.
	 */
	private final ClubLeadAction actionDelete = new ClubLeadAction(getCustomText("btDelete")) {

		@Override
		public void run() {
			getController().deletePersons();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condNoSelection, condPersonNotDeleted);
		}
	};

	private ClubLeadAction actionOpenPerson = new ClubLeadAction(getCustomText("btViewPerson")) {

		@Override
		public void run() {
			getController().viewPerson();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condSinglePersonSelection);
		}
	};

	/**
	 * Enabled for a non-empty selection in which every row is DELETED.
	 */
	private ClubLeadAction actionUndelete = new ClubLeadAction(getCustomText("btUndelete")) {

		@Override
		public void run() {
			getController().reverseDeletedPersons();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condNoSelection, condPersonDeleted);
		}
	};

	/**
	 * Enabled only when the selection is non-empty, contains no DELETED row and contains no row
	 * already handled.
	 */
	private ClubLeadAction actionMarkAsHandled = new ClubLeadAction(getCustomText("btMarkAsHandled")) {

		@Override
		public void run() {
			getController().markPersonsAsHandled();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condNoSelection, condPersonNotDeleted, condPersonNotMarkedAsHandled);
		}
	};

	private TableComposite tableComposite;
	private ComboViewer cbState;

	public DatacleaningDeletedPersonListView(Composite parent, DatacleaningDeletedPersonListController controller,
			Composite titleComposite) {

		super(parent, controller);
	}

	/**
	 * Uses a form layout: the filter row is pinned to the top, and the table is stretched between
	 * that row and the button bar.
	 */
	protected void create() {
		setLayout(UITools.getFormLayout(5));

		// top
		Composite topComposite = new Composite(this, SWT.NONE);
		topComposite.setLayoutData(UITools.getFormData(new FormAttachment(0), null));
		// The row layout wraps the scope, date and state groups onto extra lines when the window
		// is narrow.
		topComposite.setLayout(RowLayoutFactory.fillDefaults().wrap(true).pack(true).create());

		Composite scopeComposite = UITools.getGridLayoutComposite(topComposite, 2, 5, 0);
		new ClubLeadLabel(scopeComposite, getGeneralText("_eClub_SCOPE"));
		scopeComponent = new ScopeComponent(scopeComposite, TreeType.MEMBERS);
		// The scope selector's width hint is 200 pixels, scaled for the display.
		scopeComponent.setLayoutData(GridDataFactory.swtDefaults().hint(
				ScalingTools.scalePixel(200), SWT.DEFAULT).create());

		Composite dateComposite = UITools.getGridLayoutComposite(topComposite, 4, 5, 0);
		dateIntervalComponent = new DateIntervalComponent(dateComposite);

		Composite stateComposite = UITools.getGridLayoutComposite(topComposite, 2, 5, 0);
		new ClubLeadLabel(stateComposite, getGeneralText("_eClub_STATE"));
		cbState = ComponentFactory.getCombo(stateComposite);
		// Each state in the combo is shown through its localized general text rather than its enum
		// name.
		cbState.setLabelProvider(new LabelProvider() {

			@Override
			public String getText(Object element) {
				return getGeneralText((DeletedPersonState) element);
			}
		});

		// Buttons appear left to right in the order delete, undelete, mark as handled, view
		// person.
		ButtonComposite buttonComposite = new ButtonComposite(this);
		buttonComposite.addLeft(actionDelete);
		buttonComposite.addLeft(actionUndelete);
		buttonComposite.addLeft(actionMarkAsHandled);
		buttonComposite.addLeft(actionOpenPerson);

		// SWT.MULTI lets the user select several rows, and the bulk actions operate on all of
		// them.
		tableComposite = new TableComposite<DeletedPersonDTO>(this, SWT.MULTI | SWT.FULL_SELECTION | SWT.BORDER);
		// The table's top edge sits 5 pixels below the filter row and its bottom edge 5 pixels
		// above the button bar, so it takes up the space between them.
		tableComposite.setLayoutData(UITools.getFormData(new FormAttachment(topComposite,
				5), new FormAttachment(buttonComposite, -5)));
		tableComposite.addDoubleClickListener(new ActionDoubleClickAdapter(actionOpenPerson));

		createDeletedPersonsTable(tableComposite);
	}

	/**
	 * Each column reads the named property of DeletedPersonDTO. The ID column formats the person
	 * key with the person login-name type.
	 */
	private void createDeletedPersonsTable(final TableComposite tableComposite) {
		TableViewerColumnFactory.addFieldColumn(tableComposite.getTableViewer(),
				getGeneralText("_eClub_ID"),
				"personKey",
				new FederatedIntegerColumnFormatter(LoginNameType.PERSON));

		// The name masking level is read per center from the MASKING_LEVELS system property. The
		// formatter uses it to choose between the masked full name and the clear name.
		@SuppressWarnings("unchecked")
		MaskingLevel nameMaskingLevel = SystemPropertyProviderUtil.getValue(
				SystemPropertyKey.MASKING_LEVELS, DataCache.getCenter()).get(MaskedField.NAME);
		TableViewerColumnFactory.addFieldColumn(tableComposite.getTableViewer(),
				getGeneralText("_eClub_NAME"),
				"personName",
				new AbstractMaskableColumnFormatter<String>(nameMaskingLevel) {

					@Override
					public String getMaskedText(String object) {
						return FieldMasker.maskPersonFullName(object);
					}

					@Override
					public String getClearText(String object) {
						return object;
					}
				});
		TableViewerColumnFactory.addFieldColumn(tableComposite.getTableViewer(),
				getCustomText("tablePersonStatus"),
				"personStatus");
		TableViewerColumnFactory.addFieldColumn(tableComposite.getTableViewer(),
				getGeneralText("_eClub_CREATED"),
				"created");
		TableViewerColumnFactory.addFieldColumn(tableComposite.getTableViewer(),
				getGeneralText("_eClub_HANDLED"),
				"handled");
		TableViewerColumnFactory.addFieldColumn(tableComposite.getTableViewer(),
				getCustomText("tableDatacleaningStatus"),
				"datacleaningStatus");
	}

	/**
	 * The table takes its rows from deletedPersons and writes its rows into
	 * selectedDeletedPersons. The combo lists deletePersonStates and writes its choice into
	 * selectedState. Because the controller listens to scope, interval and selectedState, editing
	 * any of the filter widgets reloads the list.
	 */
	@Override
	protected void bindModel(ModelBinder binder) {
		binder.bindInputAndMultipleSelection(tableComposite.getTableViewer(),
				getModel().deletedPersons,
				getModel().selectedDeletedPersons);
		binder.bindScope(scopeComponent, (AbstractField) getModel().scope);
		binder.bindDateInterval(dateIntervalComponent, getModel().dateInterval);
		binder.bindInput(cbState, getModel().deletePersonStates);
		binder.bindSingleSelection(cbState, getModel().selectedState);
	}

	/**
	 * Links this screen to the data cleaning deletion help page.
	 */
	public IHelpContext getHelpContext() {
		return ClubLeadHelpPage.DATA_CLEANING_DELETION_PAGE;
	}
}
