/*
 * Builds the company window's header and tab folder and connects them to MainCompanyWindowCTR. The
 * header row holds an expand button, the company name and key labels, and a shop button. The tab
 * folder below takes the remaining space and is handed to the controller through getTabFolder.
 * initData and updateTexts read the controller's current companyDTO each time they run, treating
 * null as a company still being created.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.DorvirenTabFolder;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.main.Main;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.cr.LocalCashRegisterCondition;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.composite.UIComposer;
import dk.talnotia.eclub.util.swt.fonts.Fonts;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;

public class MainCompanyWindowUI extends UIComposer {

  private MainCompanyWindowCTR control;

  private ClubLeadLabel lbCompanyName;
  private Label lbCompanyKey;
  private ClubLeadButton btShop;

  private DorvirenTabFolder tabFolder;
  private ClubLeadButton btExpand;

  /**
   * Delegates to the controller, which runs the expand action that was set on it.
   */
  private final ClubLeadAction actionExpand = new ClubLeadAction() {
    @Override
    public void run() {
      control.expand();
    }
  };

  private Composite cmTop;

  public MainCompanyWindowUI(Composite parent, MainCompanyWindowCTR control) {
    super(parent);
    this.control = control;
  }

  @Override
  protected void createUI() {

    // composite is the root that UIComposer supplies for this window.
    final Composite detailsComposite = composite;
    detailsComposite.setLayout(UITools.getGridLayout(1, 0));

    cmTop = new Composite(detailsComposite, SWT.NONE);
    cmTop.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
    // Three columns: the expand button, the name and key block, and the button block.
    cmTop.setLayout(new GridLayout(3, false));

    btExpand = new ClubLeadButton(cmTop, actionExpand, SWT.NO_FOCUS);
    btExpand.setLayoutData(GridDataFactory.fillDefaults().grab(false, false).create());

    Composite cmMemberData = new Composite(cmTop, SWT.NONE);
    cmMemberData.setLayoutData(GridDataFactory.swtDefaults().grab(true, true).create());
    GridLayout gdMemberData = new GridLayout(1, false);
    gdMemberData.marginLeft = 0;
    gdMemberData.verticalSpacing = 1;
    cmMemberData.setLayout(gdMemberData);

    lbCompanyName = new ClubLeadLabel(cmMemberData, SWT.FLAT | SWT.NO_FOCUS);
    lbCompanyName.setForeground(Colors.headerForeground());
    lbCompanyName.setFont(Fonts.personName());

    lbCompanyKey = new Label(cmMemberData, SWT.NONE);
    lbCompanyKey.setForeground(Colors.headerForeground());
    lbCompanyKey.setFont(Fonts.personID());

    Composite cmTopButtons = new Composite(cmTop, SWT.NONE);
    // INHERIT_FORCE makes the button area take on the header background, including the red used
    // for a deleted company.
    cmTopButtons.setBackgroundMode(SWT.INHERIT_FORCE);
    GridLayout gridLayout = new GridLayout(1, true);
    gridLayout.marginHeight = 10;
    gridLayout.marginWidth = 0;
    cmTopButtons.setLayout(gridLayout);

    btShop = new ClubLeadButton(cmTopButtons);
    btShop.setText(getCustomText("btShop"));
    btShop.setLayoutData(GridDataFactory.fillDefaults().grab(false, false).create());

    tabFolder = new DorvirenTabFolder(detailsComposite, SWT.NONE);
    tabFolder.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

    initListeners();
  }

  public void initListeners() {

    btShop.addSelectionListener(new SelectionAdapter() {
      @Override
      public void widgetSelected(SelectionEvent e) {

        // Reads the company from the controller at click time, so a company set later through
        // setCompanyDTO is used.
        Main.getInstance().getMainWindow().getShopApp().showForCompany(control.getCompanyDTO());
      }
    });

    // One clipboard serves the window for its whole life and is disposed together with the key
    // label.
    final Clipboard cb = new Clipboard(Display.getCurrent());
    lbCompanyKey.addListener(SWT.Dispose, new Listener() {
      @Override
      public void handleEvent(Event e) {
        cb.dispose();
      }
    });

    // Copies the company key to the clipboard when the name or key is clicked
    MouseListener companyNameCopier = new MouseAdapter() {
      @Override
      public void mouseDown(MouseEvent e) {
        CompanyDTO company = control.getCompanyDTO();

        // Nothing is copied while a company is being created.
        if (company == null) {
          return;
        }

        TextTransfer textTransfer = TextTransfer.getInstance();
        // The copied text is the company key in login-name form, the same string the key label
        // shows before the centre name.
        String companyKey = company.getPk().toLoginName(LoginNameType.COMPANY);

        cb.setContents(new Object[] { companyKey }, new Transfer[] { textTransfer });
      }
    };

    lbCompanyKey.addMouseListener(companyNameCopier);
    lbCompanyName.addMouseListener(companyNameCopier);

    // Hovering turns the key label black to show it can be clicked, and leaving restores the
    // header colour.
    lbCompanyKey.addListener(SWT.MouseEnter, new Listener() {
      @Override
      public void handleEvent(Event e) {
        lbCompanyKey.setForeground(ColorMap.getInstance().getBlackColor());
      }
    });

    lbCompanyKey.addListener(SWT.MouseExit, new Listener() {
      @Override
      public void handleEvent(Event e) {
        lbCompanyKey.setForeground(Colors.headerForeground());
      }
    });
  }

  public void initData() {
    updateEnablements();
    updateTexts();
  }

  private void updateEnablements() {
    CompanyDTO company = control.getCompanyDTO();
    boolean isCreating = company == null;
    // Each condition pairs a requirement with a message key: the company must exist and must not
    // be deleted or blacklisted, it must pass the local cash register check, and SELL_TO_COMPANY
    // is required in its centre.
    btShop.addCondition(isCreating || !company.getStatus().isDeleted(), "condCompanyDeleted");
    btShop.addCondition(!isCreating, "condCompanyNotCreated");
    if (!isCreating) {
      btShop.addCondition(!company.isBlacklisted(), "condUserFromBlockedCenter");
      btShop.addCondition(new LocalCashRegisterCondition(company.getPk()));
      btShop.addRole(Actions.SELL_TO_COMPANY, company.getPk().getCenter());
    }
  }

  public DorvirenTabFolder getTabFolder() {
    return tabFolder;
  }

  void updateTexts() {
    CompanyDTO companyDTO = control.getCompanyDTO();

    boolean creating = companyDTO == null;

    // For example, a deleted company named Example is shown as "Example (" plus the translated
    // deleted text plus ")".
    String companyName = creating ? "" : companyDTO.getName();
    if (!creating && companyDTO.getStatus().isDeleted()) {
      companyName += " (" + getGeneralText("_eClub_DELETED") + ")";
    }
    lbCompanyName.setText(companyName);

    // Shows the login-name key followed by the centre name in brackets, or nothing while creating.
    lbCompanyKey.setText(creating ? "" : companyDTO.getPk().toLoginName(LoginNameType.COMPANY) + " ("
        + ScopeProvider.getGlobal().getCenter(companyDTO.getPk()).getName() + ")");

    // Lays out again so the labels resize to fit their new text.
    composite.layout(true, true);

    // A deleted company gets a red header with white name and key text.
    if (!creating && companyDTO.getStatus().isDeleted()) {
      cmTop.setBackground(ColorMap.getInstance().getRedColor());
      lbCompanyKey.setForeground(ColorMap.getInstance().getWhiteColor());
      lbCompanyName.setForeground(ColorMap.getInstance().getWhiteColor());
    }

  }

  public void setExpandableImage(ImageDescriptor imageDescriptor) {
    btExpand.setImageDescriptor(imageDescriptor);
  }

  public void close() {
    // closeAccepted runs before the dialog check, so the unsaved-changes prompt can appear even
    // when the window is not a dialog.
    if (control.closeAccepted() && control.isDialog()) {
      control.closeDialog();
    }

  }

  public void forceClose() {
    // Closes without asking about unsaved details changes.
    if (control.isDialog()) {
      control.closeDialog();
    }
  }
}
