/*
 * Builds the client configuration screen: a titled view with shutdown, restart and long-call test
 * buttons, a group showing the selected client with change, create and set-local buttons, and a
 * tab folder below it. Actions and listeners call back into ConfigureClientsCTR, which holds the
 * selection state; initData reads the selected client from it to refresh the label and button
 * enablement. createUI must run before initData or getTabFolder are used.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.DorvirenTabFolder;
import com.dorviren.clublead.client.base.ViewBuilder;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.group.DorvirenGroup;
import com.dorviren.clublead.client.configure.CreateClientAction;
import com.dorviren.clublead.client.main.clients.ClientConfigurationModel;
import com.dorviren.clublead.client.restart.RestartClientsAction;
import com.dorviren.common.client.uitest.TestAutomationIDs;

import dk.talnotia.eclub.base.client.ClientDTO;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.composite.UIComposer;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.DorvirenSecurityCondition;

import java.util.Arrays;
import java.util.Collection;

import org.apache.commons.lang.StringUtils;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * UI for {@link ConfigureClientsCTR}.
 *
 * Shows the selected client above a tab folder.
 */
public class ConfigureClientsUI extends UIComposer {

  /**
   * Actions are created as fields along with the UI object, but their run methods reach control
   * only when invoked, after the constructor has assigned it.
   */
  private final ClubLeadAction actionShutdownAll = new ClubLeadAction(getCustomText("actionShutdownAll")) {

    @Override
    public void run() {
      control.actionShutdownAll();
    }

  };

  private final RestartClientsAction actionRestartClients = new RestartClientsAction(getComposite().getShell());
  
  private final ClubLeadAction actionTestLongServerCalls = new ClubLeadAction(getCustomText("actionTestLongServerCalls")) {
    
    @Override
    public void run() {
      control.testLongServerCalls();
    }

    @Override
    public Collection<ICondition> getVisibilityConditions() {
      // The button's visibility depends on DorvirenSecurityCondition.
      return Arrays.asList( new ICondition[]{
        new DorvirenSecurityCondition()
      } );
    }

  };
  
  private final ClubLeadAction actionSetLocalClient = new ClubLeadAction(getCustomText("ConfigureClientsUI.setLocalClient")) {

    @Override
    public void run() {

      // Stores the local client and then reloads, which fetches it again by reference and reopens
      // the stored tab.
      control.getParentModel().setSelectedClient(ConfigureClientsCTR.getLocalClientDTO());
      control.reload();
    }

  };

  private final ConfigureClientsCTR control;

  private Label lbSelectedClient;

  private ClubLeadButton btChangeClient;
  private ClubLeadButton btSetCurrentClient;

  private Composite mainComposite;

  private DorvirenGroup gpClient;

  private DorvirenTabFolder tfAll;

  /**
   * @param parent
   * @param control the control this UI relates to
   */
  public ConfigureClientsUI(Composite parent, ConfigureClientsCTR control) {
    super(parent);
    this.control = control;
  }

  @Override
  protected void createUI() {

    ViewBuilder viewBuilder = new ViewBuilder(composite, null);
    viewBuilder.setTitle(getCustomText("titleConfigureClients"));
    mainComposite = viewBuilder.getMainComposite();
    mainComposite.setLayout(UITools.getFormLayout(SWT.NONE, 5));

    viewBuilder.getButtonComposite().addLeft(actionShutdownAll);
    viewBuilder.getButtonComposite().addLeft(actionRestartClients);
    ClubLeadButton testLongServerCallsButton = viewBuilder.getButtonComposite().addLeft(actionTestLongServerCalls);
    // The supplier gives test automation access to this button under a fixed ID.
    TestAutomationIDs.setAutomationID(() -> testLongServerCallsButton, "testServerCallsButton");
    
    gpClient = new DorvirenGroup(mainComposite, SWT.NONE);
    gpClient.setText(getCustomText("ConfigureClientsUI.selectedClient"));
    // Four columns hold the client label and the three buttons on one row.
    gpClient.setLayout(UITools.getGridLayout(4, 0, 0, 5, 5));
    gpClient.setLayoutData(UITools.getFormData(new FormAttachment(0, 5), null, UITools.ZERO, null));

    lbSelectedClient = new Label(gpClient, SWT.RIGHT);

    btChangeClient = new ClubLeadButton(gpClient, getCustomText("ConfigureClientsUI.changeClient"), ShockIconsImageDescriptor.GEAR_16);

    new ClubLeadButton(gpClient, new CreateClientAction(gpClient.getShell()));

    btSetCurrentClient = new ClubLeadButton(gpClient, actionSetLocalClient);

    tfAll = new DorvirenTabFolder(mainComposite, SWT.NONE);
    // The tab folder is attached 3 pixels from the client group and to the full extent of the
    // parent.
    tfAll.setLayoutData(UITools.getFormData(new FormAttachment(gpClient, 3), new FormAttachment(100)));

    initListeners();
  }

  public DorvirenTabFolder getTabFolder() {
    return tfAll;
  }

  //{{ initialization
  private void initListeners() {

    btChangeClient.addSelectionListener(new SelectionAdapter() {

      @Override
      public void widgetSelected(SelectionEvent e) {
        control.openSelectClient();
      }
    });

  }

  /**
   * The label falls back from the client name to its host name and then to "No name"; a client
   * with a blank name and host "till-2" shows " [ till-2 ]". The layout call resizes the label to
   * fit the new text.
   */
  public void initData() {

    ClientDTO selectedClient = control.getSelectedClient();
    if (selectedClient != null) {
      String text = selectedClient.getName();
      if (StringUtils.isBlank(text)) {
        text = selectedClient.getClientInfo().getHostname();
      }
      if (StringUtils.isBlank(text)) {
        text = "No name";
      }
      lbSelectedClient.setText(" [ " + text + " ]");
      mainComposite.layout(true);
    }

    updateEnablements();
  }
  //}} initialization

  //{{ update data
  private void updateEnablements() {

    ClientDTO selectedClient = control.getSelectedClient();
    // Set-local is disabled when the selected client already equals the local client, as decided
    // by ClientDTO.equals.
    boolean enabledSetCurrentClient = !(selectedClient.equals(ConfigureClientsCTR.getLocalClientDTO()));
    btSetCurrentClient.setEnabled(enabledSetCurrentClient);
    gpClient.layout(true, true);
  }
  //}} update data
}
