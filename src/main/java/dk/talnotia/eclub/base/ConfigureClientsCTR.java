/*
 * Drives the client configuration screen: it builds ConfigureClientsUI and its tabs, chooses a
 * client and tab, and runs the shutdown-all, restart-all and long-call test actions. The selected
 * client and tab are kept in the shared ClientConfigurationModel rather than here. init is the
 * single path for showing a client; create, reload, openSelectClient and the set-local action in
 * the UI all end in it.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.DorvirenTabFolder;
import com.dorviren.clublead.client.configure.ClientShutdownController;
import com.dorviren.clublead.client.main.clients.ClientConfigurationModel;
import com.dorviren.clublead.client.restart.RestartClientsAction;
import com.dorviren.clublead.client.test.TestLongServerCallsController;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.client.ClientDTO;
import dk.talnotia.eclub.base.client.ClientFacade;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import javax.ejb.EJBException;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * controller for {@link ConfigureClientsUI}
 */
public class ConfigureClientsCTR extends BaseClientTabCTR {

  private static final Logger log = LoggerFactory.getLogger(ConfigureClientsCTR.class);

  private ConfigureClientsUI ui;
  private ClientConfigurationModel parentModel;

  /**
   *
   * @param parentModel
   */
  public ConfigureClientsCTR(ClientConfigurationModel parentModel) {
    super();
    this.parentModel = parentModel;
  }

  /**
   * creates the model and the UI using it
   *
   * @param composite
   */
  @Override
  public void create(Composite composite) {

    // The UI must exist before createTabs and init, since the tab folder and the client label are
    // reached through it.
    ui = new ConfigureClientsUI(composite, this);
    ui.createUI();
    createTabs();

    //the init(..) is called before the selection listener is added
    if (parentModel != null && parentModel.getSelectedClient().isPresent()) {
      ClientTab ClientTab = parentModel.getClientTab().isPresent() ? parentModel.getClientTab().get() : getDefaultTab();
      init(parentModel.getSelectedClient().get(), ClientTab);
    } else {
      init(getLocalClientDTO(), getDefaultTab());
    }

    //this listener must be added as the last
    getTabFolder().addSelectionListener(new SelectionAdapter() {

      @Override
      public void widgetSelected(SelectionEvent event) {
        parentModel.setClientTab(getSelectedTab());
      }
    });
  }

  //{{ access to the top part
  @Override
  protected DorvirenTabFolder getTabFolder() {
    return ui.getTabFolder();
  }
  
  public ClientConfigurationModel getParentModel() {
    return parentModel;
  }
  //}} access to the top part

  //{{ public methods

  public void init(ClientDTO client, ClientTab ClientTab) {
    // Tabs are flushed before the new client is stored, then the header label and enablements are
    // refreshed, and the tab is selected last.
    flushAllTabs();
    parentModel.setSelectedClient(client);
    ui.initData();

    setTab(ClientTab);
  }

  //}} public methods
  
  @Override
  public ClientDTO getSelectedClient() {

    // Optional.get throws if no client is stored, so init must have run before this is called.
    return parentModel.getSelectedClient().get();
  }

  @Override
  public void reload() {
    // Fetches a fresh copy of the selected client by its reference and reopens it on the stored
    // tab, or the default tab if none is stored.
    ClientDTO clientDTO = getClientDTO(getSelectedClient().getClientRef());
    parentModel.setSelectedClient(clientDTO);
    ClientTab clientTab = parentModel.getClientTab().isPresent() ? parentModel.getClientTab().get() : getDefaultTab();
    init(clientDTO, clientTab);
  }
  

  /**
   * use {@link SelectClientDialogController} to select a client
   */
  public void openSelectClient() {

    SelectClientDialogController controller = new SelectClientDialogController(ui.getComposite().getShell());
    controller.open();
    // The current tab is kept when switching to the chosen client.
    if (!controller.wasCancelled() && controller.getSelectedClient() != null) {
      init(controller.getSelectedClient(), getSelectedTab());
    }
  }

  /**
   * action for shutting down all clients
   */
  public void actionShutdownAll() {
    ClientShutdownController controller = new ClientShutdownController(ui.getComposite().getShell());
    controller.open();
    if (!controller.wasCancelled()) {
      // The facade is released in finally on every path; an EJBException is passed to the system
      // exception handler instead of being rethrown.
      ClientFacade facade = FacadeFactory.getFacade(ClientFacade.class);
      try {
        facade.shutdownAllClients(controller.getData());
      } catch (EJBException rx) {
        SystemExceptionHandler.getSingleton().handle(rx);
        return;
      } finally {
        FacadeFactory.releaseFacade(facade);
      }
    }
  }

  public void actionRestartAll() {
    RestartClientsAction action = new RestartClientsAction(ui.getComposite().getShell());
    action.runIfValid();
  }

  public void testLongServerCalls() {
    // The test runs against the currently selected client's reference.
    TestLongServerCallsController controller = new TestLongServerCallsController(ui.getComposite().getShell(), getSelectedClient().getClientRef());
    controller.open();
  }
}
