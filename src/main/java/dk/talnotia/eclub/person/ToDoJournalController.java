package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.todo.ToDoController;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("null")
public final class ToDoJournalController extends BaseController<ToDoJournalModel> {
	private static final Logger log = LoggerFactory.getLogger(ToDoJournalController.class);
	private final ToDoJournalView view;

	public ToDoJournalController(Composite parent) {
		super(new ToDoJournalModel());
		view = new ToDoJournalView(parent, this);
		initController();
	}

	public void init(PersonDTO person) {
		getModel().customer.set(person);
	}

	public void init(CompanyDTO company) {
		getModel().customer.set(company);
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		getModel().customer.addListener(new IFieldListener<Object>() {

			@Override
			public void valueChanged(Object oldValue, Object newValue) {

				// Setting the customer to null does not reload, so the previous list stays in the
				// model.
				if (newValue != null) {
					loadToDos();
				}
			}
		});
	}

	@Override
	public ToDoJournalView getView() {
		return this.view;
	}

	private void loadToDos() {
		final FederatedIntegerKey customerKey;
		Object customer = getModel().customer.get();
		if (customer instanceof PersonDTO) {
			customerKey = ((PersonDTO)customer).getFederatedIntegerKey();
		} else if (customer instanceof CompanyDTO) {
			customerKey = ((CompanyDTO)customer).getPk();
		} else {
			return;
		}

		final Collection<ToDoDTO> todos = FacadeCaller.callFacade(ToDoFacade.class, "Loading todos", new IFacadeCallerProvider<ToDoFacade, Collection<ToDoDTO>>() {

			@Override
			public Collection<ToDoDTO> callFacade(ToDoFacade facade) throws EJBException {
				// The same facade call serves both persons and companies, using whichever key was
				// chosen above.
				return facade.getPersonToDoList(customerKey);
			}
		});
		// Replaces the whole list; the view's table is bound to this field and shows the new
		// contents.
		getModel().todos.set(todos);
	}

	private List<FederatedIntegerKey> getTodoKeys() {
		List<FederatedIntegerKey> keys = new ArrayList<FederatedIntegerKey>();

		for (ToDoDTO todo : getModel().selectedToDos.get()) {
			keys.add(todo.getKey());
		}

		return keys;
	}

	void actionCreate() {
		ToDoController controller = new ToDoController(view.getShell(), ViewMode.CREATE);
		final Object customer = getModel().customer.get();

		if (customer instanceof PersonDTO) {
			controller.init((PersonDTO)customer);
		} else if (customer instanceof CompanyDTO) {
			controller.init((CompanyDTO)customer);
		}
		controller.open();

		// Reloads only when the dialog was confirmed, which saves a facade call on cancel.
		if (!controller.wasCancelled()) {
			loadToDos();
		}
	}

	void actionEdit() {
		ToDoController controller = new ToDoController(view.getShell(), ViewMode.EDIT);
		// Uses the first selected to-do. The view enables edit only when exactly one to-do is
		// selected.
		controller.init(getModel().selectedToDos.get().get(0).getKey());

		controller.open();

		if (!controller.wasCancelled()) {
			loadToDos();
		}
	}

	void actionComplete() {
		FacadeCaller.callFacade(ToDoFacade.class, "Completing todos", new IFacadeCaller<ToDoFacade>() {

			@Override
			public void callFacade(ToDoFacade facade) throws EJBException {
				facade.markAllAsComplete(getTodoKeys(), null);
			}
		});

		// Reloads after the facade call so that completed statuses appear in the table.
		loadToDos();
	}
}
