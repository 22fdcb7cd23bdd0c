/*
 * Holds one employee's state at the client: key and credential, roles fetched lazily from the
 * login facade, a lazily made CentralController, the use time for timeouts, and a cache of screen
 * models. The default session has a null key, stands for nobody logged in and never loads login
 * information. The login information and the controller are guarded by the session's lock; the
 * other fields are read and written without it.
 */
package dk.talnotia.eclub.util.appframework.resources;

import java.util.List;

import javax.ejb.EJBAccessException;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.main.ModelInstance;
import com.dorviren.clublead.client.main.ModelInstanceClientCache;
import com.dorviren.clublead.client.main.ModelInstanceList;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.person.todo.ToDoListDTO;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.LoginFacade;
import dk.talnotia.eclub.person.LoginInformationDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.util.appframework.server.ClientCredential;
import dk.talnotia.eclub.util.swt.central.CentralController;

/**
 * The work of one employee at a client: who is logged in, with which credential, the employee's login
 * information (roles) and person lists, and when the session was last used. The default session is the one of
 * no employee, in force when nobody is logged in.
 */
public class ClientSession {

	/**
	 * Shared by all callers; since its key is null, getLoginInformationDTO always returns null for
	 * it.
	 */
	private static final ClientSession DEFAULT_SESSION = new ClientSession(null, null);

	private final EmployeeKey employeeKey;
	private ClientCredential employeeCredential;
	private LoginInformationDTO loginInformation;
	private CentralController centralController;
	private long lastUsed;
	/**
	 * The timeout is on from creation; see getLastUsed.
	 */
	private boolean timeoutEnabled = true;
	private boolean pauseMessages;
	private final ModelInstanceClientCache modelInstances = new ModelInstanceClientCache();
	private List<ToDoListDTO> todos;

	public ClientSession(EmployeeKey employeeKey, ClientCredential employeeCredential) {
		this.employeeKey = employeeKey;
		this.employeeCredential = employeeCredential;
		// A new session counts as used at creation, by the server time source.
		this.lastUsed = ServerTimeSource.getMillis();
	}

	/**
	 * @return the session of no employee
	 */
	public static ClientSession getDefaultSession() {
		return DEFAULT_SESSION;
	}

	public boolean isDefaultSession() {
		return employeeKey == null;
	}

	public EmployeeKey getEmployeeKey() {
		return employeeKey;
	}

	public FederatedIntegerKey getEmployeeKeyAsFederatedIntegerKey() {
		// Null for the default session, like the login name below.
		return employeeKey == null ? null : employeeKey.toFederatedIntegerKey();
	}

	public String getEmployeeLoginName() {
		return employeeKey == null ? null : employeeKey.toLoginName();
	}

	/**
	 * @return the login name of the employee, null for the default session
	 */
	public String getUserName() {
		return getEmployeeLoginName();
	}

	public ClientCredential getEmployeeCredential() {
		return employeeCredential;
	}

	public void setEmployeeCredential(ClientCredential employeeCredential) {
		this.employeeCredential = employeeCredential;
	}

	/**
	 * @return the person of the logged in employee, null for the default session or when the login is not accepted
	 */
	public PersonDTO getPerson() {
		try {
			// A refused login turns into null here; callers that must tell it apart from the
			// default session call getLoginInformationDTO instead.
			LoginInformationDTO information = getLoginInformationDTO();
			return information == null ? null : information.getPerson();
		} catch (InvalidLoginException e) {
			return null;
		}
	}

	/**
	 * @return the employee's login information, read from the server on first use; null for the default session
	 * @throws InvalidLoginException when the server does not accept the employee's credentials
	 */
	public synchronized LoginInformationDTO getLoginInformationDTO() throws InvalidLoginException {
		// Only a null value is fetched again, so a refused login asks the server anew on each
		// call, while loaded information stays until it is flushed.
		if (loginInformation == null && employeeKey != null) {
			LoginFacade facade = FacadeFactory.getFacade(LoginFacade.class);
			try {
				loginInformation = facade.getRoles(employeeKey.toFederatedIntegerKey());
			} catch (EJBAccessException e) {
				throw new InvalidLoginException(e);
			} finally {
				// The facade is released on every path, a refused login included.
				FacadeFactory.releaseFacade(facade);
			}
		}
		return loginInformation;
	}

	public synchronized boolean isLoginInformationLoaded() {
		// True only once a load has succeeded and no flush has followed.
		return loginInformation != null;
	}

	/**
	 * Forgets the login information, so that it is read again on next use.
	 */
	public synchronized void flushLoginInformationDTO() {
		loginInformation = null;
	}

	/**
	 * @return the controller of the session's person lists, made on first use
	 */
	public synchronized CentralController getCentralController() {
		if (centralController == null) {
			// Made once per session, with this session passed in.
			centralController = new CentralController(this);
		}
		return centralController;
	}

	/**
	 * Marks the session as used now.
	 */
	public void sessionUsed() {
		lastUsed = ServerTimeSource.getMillis();
	}

	/**
	 * @return when the session was last used; now, when its timeout is disabled
	 */
	public long getLastUsed() {
		// With the timeout off the session always looks just used, so an idle check against the
		// current time finds no idle time; getRealLastUsed gives the stored time instead.
		return timeoutEnabled ? lastUsed : ServerTimeSource.getMillis();
	}

	/**
	 * @return when the session was last used, whether its timeout is enabled or not
	 */
	public long getRealLastUsed() {
		return lastUsed;
	}

	public void setTimeoutEnabled(boolean timeoutEnabled) {
		// Turning the timeout back on makes getLastUsed return the stored time again, which did
		// not move while it was off unless sessionUsed was called.
		this.timeoutEnabled = timeoutEnabled;
	}

	public boolean isPauseMessages() {
		return pauseMessages;
	}

	public void setPauseMessages(boolean pauseMessages) {
		this.pauseMessages = pauseMessages;
	}

	// ---------------------------------------------------------------- the screens' models of the session

	public ModelInstanceList getModelInstanceList(Class<? extends BaseModel> modelClass) {
		// This and the other model methods below only pass through to the session's
		// ModelInstanceClientCache.
		return modelInstances.getModelInstanceList(modelClass);
	}

	public ModelInstance getLatestModelInstance() {
		return modelInstances.getLatestModelInstance();
	}

	public ModelInstance getPreviousAppModelInstance(ModelInstance modelInstance) {
		return modelInstances.getPreviousAppModelInstance(modelInstance);
	}

	/**
	 * @return the model kept for the class and key, null when none is kept
	 */
	public <M extends BaseModel> M getPersistedModelInstanceModel(Class<M> modelClass, Object key) {
		return modelInstances.getModelInstanceModel(modelClass, key);
	}

	/**
	 * Keeps the model under the class and key, with the header its tab shows.
	 */
	public <M extends BaseModel> void persistModelInstanceModel(Class<M> modelClass, Object key, String header, M model) {
		modelInstances.setModelInstanceModel(modelClass, key, header, model);
	}

	public void flushModelInstanceModel(Class<? extends BaseModel> modelClass, Object key) {
		modelInstances.flushModelInstanceModel(modelClass, key);
	}

	/**
	 * @return the to-dos last read for the employee, null before they are read
	 */
	public List<ToDoListDTO> getTodos() {
		return todos;
	}

	public void setTodos(List<ToDoListDTO> todos) {
		// The list is kept as given, so the caller's later changes to it show through getTodos.
		this.todos = todos;
	}

	@Override
	public String toString() {
		return isDefaultSession() ? "ClientSession[default]" : "ClientSession[" + employeeKey + "]";
	}
}
