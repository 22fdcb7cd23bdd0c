package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldLicenseCondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.client.base.table.formatters.SimplePersonColumnFormatter;
import com.dorviren.clublead.server.person.todo.TodoRules;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.swt.tables.TableImageUtil;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ToDoJournalView extends BaseView<ToDoJournalModel, ToDoJournalController> {
	private static final Logger log = LoggerFactory.getLogger(ToDoJournalView.class);
	private final ICondition condPersonEditable = new BaseFieldCondition<Object>(getModel().customer, getCustomText("condPersonNotEditable")) {

		@Override
		protected boolean isValid(Object value) {
			// No customer or a company counts as editable; only a person is asked through
			// isEditable.
			return value == null || value instanceof CompanyDTO || ((PersonDTO) value).isEditable();
		}
	};

	private final ICondition condSingleSelected = new BaseFieldCondition<List<ToDoDTO>>(getModel().selectedToDos, getCustomText("condNoTodoSelected")) {

		@Override
		protected boolean isValid(List<ToDoDTO> value) {
			// Exactly one selected to-do is required, because edit opens a single to-do.
			return value != null && value.size() == 1;
		}
	};

	private final ICondition condAnySelected = new BaseFieldCondition<List<ToDoDTO>>(getModel().selectedToDos, getCustomText("condNoTodosSelected")) {

		@Override
		protected boolean isValid(List<ToDoDTO> value) {
			// At least one selected to-do is required. Completing works on the whole selection.
			return value != null && value.size() >= 1;
		}
	};

	private final ICondition condCanBeCompleted = new GateCondition(condAnySelected,
			new BaseFieldCondition<List<ToDoDTO>>(getModel().selectedToDos, getCustomText("condCannotBeCompleted")) {

				@Override
				protected boolean isValid(List<ToDoDTO> value) {
					for (ToDoDTO todo : value) {
						if (!TodoRules.canBeCompleted(todo.getStatus())) {
							return false;
						}
					}

					return true;
				}
			});

	private final ICondition condTodoLicenseEnabled = new FieldLicenseCondition(getModel().customer,
			(customer) -> {
				if (customer instanceof PersonDTO) {
					return ((PersonDTO)customer).getScope();
				} else if (customer instanceof CompanyDTO) {
					return ((CompanyDTO)customer).getScope();
				} else {
					return ScopeProvider.getGlobal();
				}

			},
			LicenseType.TASK_MANAGEMENT);

	private final ClubLeadAction actionCreate = new ClubLeadAction(getGeneralText("_eClub_CREATE"), ShockIconsImageDescriptor.ADD_16) {

		@Override
		public void run() {
			getController().actionCreate();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// Create needs no selection, only an editable customer and the license.
			return Arrays.asList(condPersonEditable, condTodoLicenseEnabled);
		}

	};

	private final ClubLeadAction actionEdit = new ClubLeadAction(getGeneralText("_eClub_EDIT"), ShockIconsImageDescriptor.GEAR_16) {

		@Override
		public void run() {
			getController().actionEdit();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// Edit is limited to a single selection because the controller opens only the first
			// selected to-do.
			return Arrays.asList(condPersonEditable, condSingleSelected, condTodoLicenseEnabled);
		}

	};

	private final ClubLeadAction actionComplete = new ClubLeadAction(getCustomText("actionComplete"), ShockIconsImageDescriptor.CHECKMARK_16) {

		@Override
		public void run() {
			getController().actionComplete();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// condAnySelected is listed here as well as inside condCanBeCompleted.
			return Arrays.asList(condAnySelected, condCanBeCompleted, condTodoLicenseEnabled);
		}
	};

	private TableComposite<ToDoDTO> tcTodos;

	public ToDoJournalView(Composite parent, ToDoJournalController controller) {
		super(parent, controller);
	}

	@Override
	protected void create() {
		setLayout(GridLayoutFactory.fillDefaults().create());

		// SWT.MULTI lets the complete action act on several rows at once.
		tcTodos = new TableComposite<ToDoDTO>(this, SWT.MULTI | SWT.FULL_SELECTION | SWT.BORDER);
		tcTodos.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		// This first column reads status but shows only an image, marked when the state is
		// COMPLETED. Its header is the COMPLETED resource text.
		TableViewerColumnFactory.addFieldColumn(tcTodos.getTableViewer(), getGeneralText(ToDoState.COMPLETED.getResourceKeyName()), "status", new AbstractColumnFormatter<ToDoState>() {

			@Override
			public Image getImage(ToDoState object) {
				return TableImageUtil.getImage(object == ToDoState.COMPLETED);
			}

		});
		TableViewerColumnFactory.addFieldColumn(tcTodos.getTableViewer(), getGeneralText("_eClub_DEADLINE"), "deadline");
		// Shows the name property of each to-do's group.
		TableViewerColumnFactory.addFieldColumn(tcTodos.getTableViewer(), getGeneralText("_eClub_GROUP"), "group", "name");
		TableViewerColumnFactory.addFieldColumn(tcTodos.getTableViewer(), getGeneralText("_eClub_SUBJECT"), "subject");
		TableViewerColumnFactory.addFieldColumn(tcTodos.getTableViewer(), getGeneralText("_eClub_STATUS"), "status");
		TableViewerColumnFactory.addFieldColumn(tcTodos.getTableViewer(), getGeneralText("_eClub_ASSIGNED_TO"), "assignedTo",
				new SimplePersonColumnFormatter(false));
		TableViewerColumnFactory.addFieldColumn(tcTodos.getTableViewer(), getGeneralText("_eClub_CREATED"), "creationTime");
		// Shows each key in the login-name form for to-dos.
		TableViewerColumnFactory.addFieldColumn(tcTodos.getTableViewer(), getGeneralText("_eClub_ID"), "key", new AbstractColumnFormatter<FederatedIntegerKey>() {
			@Override
			public String getText(FederatedIntegerKey object) {
				return object.toLoginName(LoginNameType.TODO);
			}

		});

		ButtonComposite bcButtons = new ButtonComposite(this);
		bcButtons.addLeft(actionCreate);
		bcButtons.addLeft(actionEdit);
		bcButtons.addLeft(actionComplete);
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		// Double-clicking a row runs the edit action.
		tcTodos.addDoubleClickListener(new ActionDoubleClickAdapter(actionEdit));
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		// Binding the selection keeps selectedToDos current, and every enablement condition above
		// reads that field.
		binder.bindInputAndMultipleSelection(tcTodos.getTableViewer(), getModel().todos, getModel().selectedToDos);
	}

}
