/*
 * Shows the tasks of one person for a selectable date interval. The constructor stores the person
 * in the model before the view is built. A listener on the model's date interval reloads the tasks
 * whenever the interval changes, and loadTasks writes the server result into the model's task list
 * for the view to show.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.prospecting.TaskDateFilterType;
import com.dorviren.clublead.server.prospecting.TaskFilterKey;
import com.dorviren.clublead.server.prospecting.TaskListItemDTO;
import com.dorviren.clublead.server.prospecting.TaskStatus;
import com.dorviren.clublead.server.prospecting.TasksFacade;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PersonTasksController extends BaseController<PersonTasksModel> {

	private final static Logger log = LoggerFactory.getLogger(PersonTasksController.class);

	private PersonTasksView view;

	public PersonTasksController(Composite composite, PersonBasedDTO personBasedDTO) {
		super(new PersonTasksModel());

		// The customer is set before the view is constructed and the controller initialised, so
		// loadTasks can rely on it.
		getModel().customer.set(personBasedDTO);

		view = new PersonTasksView(composite, this);
		initController();
	}

	@Override
	public PersonTasksView getView() {
		return view;
	}


	@Override
	protected void initListeners() {
		super.initListeners();

		// Every change of the interval, including one set from code, triggers a server call
		// through loadTasks.
		getModel().dateInterval.addListener(new IFieldListener<SimpleDateInterval>() {
			@Override
			public void valueChanged(SimpleDateInterval oldValue, SimpleDateInterval newValue) {
				loadTasks();
			}
		});
	}

	public void loadTasks() {
		// A customer must be set; its federated key is the only person criterion in the filter.
		final PersonBasedDTO customer = getModel().customer.get();
		final FederatedIntegerKey customerKey = customer.getFederatedIntegerKey();
		final SimpleDateInterval dateInterval = getModel().dateInterval.get();

		log.warn("" + customer);
		log.warn("" + dateInterval);
		// Tasks are matched by creation time within the chosen interval, and passing every
		// TaskStatus value includes tasks in any status.
		final TaskFilterKey filter = new TaskFilterKey(null, null, null, null, customerKey, null, dateInterval, TaskDateFilterType.TASK_CREATION_TIME, null, TaskStatus.values());
		List<TaskListItemDTO> tasks = FacadeCaller.callFacade(TasksFacade.class, "Loading tasks", new IFacadeCallerProvider<TasksFacade, List<TaskListItemDTO>>() {
			@Override
			public List<TaskListItemDTO> callFacade(TasksFacade facade) throws EJBException {
				return facade.getTasks(filter);
			}
		});
		// Setting the list field replaces the previous tasks in one step, so the view sees only
		// the result of the latest load.
		getModel().tasks.set(tasks);
	}
}
