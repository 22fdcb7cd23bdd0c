/*
 * Static helpers that open modal search, selection, profile and message dialogs and hand back what
 * the user picked, or null when nothing was chosen. The search helpers build an action, run it
 * with runIfValid, and then read its selection or result. The profile helpers pair an
 * EmptyUIDialog, sized and titled by getPersonDialog or getCompanyDialog, with a window
 * controller. The controller is created into the dialog and told which page to show, and only then
 * is the dialog opened. The scope pickers build a list of filters and pass it, with a tree from
 * the global ScopeProvider, to SelectScopeUI.
 */
package dk.talnotia.eclub.util.swt.dialogs;

import com.dorviren.clublead.client.company.CreateCompanyAction;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageDTO;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageDeductionTime;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.FinderDialog;
import dk.talnotia.eclub.base.SelectScopeUI;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.TableRowDTO;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.base.scope.CountryScopeFilter;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeFilter;
import dk.talnotia.eclub.base.scope.ScopeNotBlockedFilter;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.ScopeTypeScopeFilter;
import dk.talnotia.eclub.base.scope.SecurityScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.payment.FindAccountDialog;
import dk.talnotia.eclub.main.CompanySearchAction;
import dk.talnotia.eclub.main.EmploymentDialog;
import dk.talnotia.eclub.main.PersonSearchAction;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.CompanyViewController;
import dk.talnotia.eclub.person.EmployeeDTO;
import dk.talnotia.eclub.person.MainCompanyWindowCTR;
import dk.talnotia.eclub.person.MainPersonWindowCTR;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonViewAction;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.composite.EmptyUIDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DialogFactory extends SimpleDialogFactory {
	private final static Logger log = LoggerFactory.getLogger(DialogFactory.class);

	/**
	 * The delegate overrides only displaySelectionButton, so every other search option keeps the
	 * delegate's defaults. The method returns whatever the action holds as its selection after
	 * runIfValid.
	 */
	public static PersonDTO getFindCustomerDialog(Shell shell) {
		PersonSearchAction action = new PersonSearchAction(shell, new PersonSearchAction.ParamDelegate() {
			@Override
			public boolean displaySelectionButton() {
				return true;
			}
		});
		action.runIfValid();
		return action.getSelection();
	}
	
	/**
	 * This is the same as the customer search, except that onlySearchForStaff is also switched on
	 * to limit the search to staff.
	 */
	public static PersonDTO getFindStaffDialog(Shell shell) {
		PersonSearchAction action = new PersonSearchAction(shell, new PersonSearchAction.ParamDelegate() {
			@Override
			public boolean onlySearchForStaff() {
				return true;
			}
			@Override
			public boolean displaySelectionButton() {
				return true;
			}
		});
		action.runIfValid();
		return action.getSelection();
	}

	/**
	 * Chains the staff search into the employment choice. If the search yields null, no employment
	 * dialog is shown and null is returned.
	 */
	public static EmployeeDTO getOpenStaffDialog(Shell shell) {
		PersonDTO responsible = getFindStaffDialog(shell);
		EmployeeDTO employee = null;
		if (responsible != null) {
			employee = getSelectEmploymentDialog(shell, responsible.getFederatedIntegerKey());
		}

		return employee;
	}

	public static EmployeeDTO getSelectEmploymentDialog(Shell shell, FederatedIntegerKey key) {
		EmploymentDialog e = new EmploymentDialog(shell, key);

		// initData may already settle on an employment. The window opens only when initData
		// returns null, so when initData finds one, the user is never asked.
		EmployeeDTO empKey = e.initData();

		if (empKey == null) {
			empKey = e.openWindow();
		}
		return empKey;
	}

	public static CompanyDTO getFindCompanyDialog(Shell shell) {
		CompanySearchAction action = new CompanySearchAction(shell);
		action.runIfValid();
		CompanySearchAction.Result result = action.getResult();
		
		// The action's Result decides what comes back. CREATE_COMPANY chains into
		// CreateCompanyAction and returns its company only if runIfValid returned true.
		// SELECT_COMPANY returns the company picked in the search. Any other result gives null.
		switch (result) {
		case CREATE_COMPANY: {
			CreateCompanyAction createCompanyAction = new CreateCompanyAction(shell);
			return	createCompanyAction.runIfValid() ? createCompanyAction.getCompany() : null;
		}
		case SELECT_COMPANY:
			return action.getSelectedCompany();
		default:
			return null;
		}
	}

	public static boolean getConfirmAdminKeyBoardEvent(Shell shell, String bundleTitleId, String bundleTextId, String personName) {
		String bundleText = ClientBundleHandleFactory.getDialogs().getText(bundleTextId);
		String bundleTitle = ClientBundleHandleFactory.getDialogs().getText(bundleTitleId);
		// The person name is appended directly after the bundle text with no separator added, so
		// the bundle text must end with its own spacing. The method returns true only when the
		// user confirms.
		return MessageDialog.openConfirm(shell, bundleTitle, bundleText + personName);
	}
	
	/**
	 * Open a select center dialog with filter.
	 */
	public static CenterInfo openSelectCenterDialog(Shell shell, CenterInfo startCenter, CountryInfo country, TreeType treeType, Actions role) {
		// The filters limit the tree to center scopes, then optionally to the given country, then
		// optionally to scopes the role may use according to the security resolver. Blocked scopes
		// are always excluded.
		List<ScopeFilter> filters = new ArrayList<ScopeFilter>();
		filters.add(new ScopeTypeScopeFilter(ScopeType.CENTER));
		if (country != null) {
			filters.add(new CountryScopeFilter(country));
		}
		if (role != null) {
			filters.add(
					new SecurityScopeFilter(role,
							SecurityHandlerManager.getInstance().getSecurityResolver()));
		}
		filters.add(new ScopeNotBlockedFilter());
		// startCenter must not be null because isBlocked is called on it. A blocked start would be
		// removed by ScopeNotBlockedFilter, so it is dropped and the dialog opens with no
		// preselection.
		if (startCenter.isBlocked()) {
			startCenter = null;
		}
		SelectScopeUI selectScopeUI = new SelectScopeUI(shell, ScopeProvider.getGlobal().getTree(treeType), startCenter, filters);
        // The cast relies on the selected scope being a CenterInfo.
        return (CenterInfo) selectScopeUI.openAndReturn();
	}

	public static CenterInfo openSelectCenterDialog(Shell shell, CenterInfo startCenter, CountryInfo country, Actions role) {
		// Defaults to the MEMBERS tree.
		return openSelectCenterDialog(shell, startCenter, country, TreeType.MEMBERS, role);
	}

	public static CenterInfo openSelectCenterDialog(Shell shell, CenterInfo startCenter, CountryInfo country) {
		// Passes no role, so no security filter is added.
		return openSelectCenterDialog(shell, startCenter, country, TreeType.MEMBERS, null);
	}
	
	/**
	 * Any scope type can be chosen here; only blocked scopes are filtered out. As with the center
	 * picker, startScope must be non-null, and a blocked start is cleared.
	 */
	public static Scope openSelectScopeDialog(Shell shell, TreeType treeType, Scope startScope) {
		List<ScopeFilter> filters = new ArrayList<ScopeFilter>();
		filters.add(new ScopeNotBlockedFilter());
		if (startScope.isBlocked()) {
			startScope = null;
		}
		SelectScopeUI selectScopeUI = new SelectScopeUI(shell, ScopeProvider.getGlobal().getTree(treeType), startScope, filters);
        return selectScopeUI.openAndReturn();
	}

	/**
	 * Runs the view action and then returns the person it reports as the result.
	 */
	public static PersonDTO openPersonViewDialog(Shell shell, PersonDTO personDTO, boolean showSelectButton) {
		PersonViewAction action = new PersonViewAction(shell, showSelectButton, personDTO);
		action.run();
		return action.getResultingPerson();
	}
	
	/**
	 * The WithoutRefresh variants differ from their partners only in the controller they use,
	 * which is built with the extra false constructor argument.
	 */
	public static void openPersonInformationDialogWithoutRefresh(Shell shell, PersonDTO personDTO, boolean disableShopAndQuickMenu) {
		EmptyUIDialog emptyUIDialog = getPersonDialog(shell, personDTO);
		MainPersonWindowCTR mainPersonWindowCTR = getPersonWindowControllerWithoutRefresh(personDTO, disableShopAndQuickMenu, emptyUIDialog);
		mainPersonWindowCTR.openSummary();
		emptyUIDialog.open();
	}
	
	public static void openPersonInformationDialog(Shell shell, PersonDTO personDTO, boolean disableShopAndQuickMenu) {
		EmptyUIDialog emptyUIDialog = getPersonDialog(shell, personDTO);
		MainPersonWindowCTR mainPersonWindowCTR = getPersonWindowController(personDTO, disableShopAndQuickMenu, emptyUIDialog);
		mainPersonWindowCTR.openSummary();
		emptyUIDialog.open();
	}
	
	public static void openPersonDetailsDialogWithoutRefresh(Shell shell, PersonDTO personDTO, boolean disableShopAndQuickMenu) {
		EmptyUIDialog emptyUIDialog = getPersonDialog(shell, personDTO);
		MainPersonWindowCTR mainPersonWindowCTR = getPersonWindowControllerWithoutRefresh(personDTO, disableShopAndQuickMenu, emptyUIDialog);
		mainPersonWindowCTR.openDetails();
		emptyUIDialog.open();
	}
	
	public static void openPersonDetailsDialog(Shell shell, PersonDTO personDTO, boolean disableShopAndQuickMenu) {
		EmptyUIDialog emptyUIDialog = getPersonDialog(shell, personDTO);
		MainPersonWindowCTR mainPersonWindowCTR = getPersonWindowController(personDTO, disableShopAndQuickMenu, emptyUIDialog);
		mainPersonWindowCTR.openDetails();
		emptyUIDialog.open();
	}
	
	public static void openPersonAccountDialog(Shell shell, PersonDTO personDTO, boolean disableShopAndQuickMenu) {
		EmptyUIDialog emptyUIDialog = getPersonDialog(shell, personDTO);
		MainPersonWindowCTR mainPersonWindowCTR = getPersonWindowController(personDTO, disableShopAndQuickMenu, emptyUIDialog);
		mainPersonWindowCTR.openAccounts();
		emptyUIDialog.open();
	}
	
	/**
	 * isCompany decides which cast is applied. The company branch always uses EDIT mode and
	 * ignores both arKey and disableShopAndQuickMenu. The person branch passes arKey on to
	 * openAccounts.
	 */
	public static void openCustomerAccountDialog(Shell shell, PersonBasedDTO personOrCompanyDTO, FederatedIntegerKey arKey, boolean disableShopAndQuickMenu) {
		if (personOrCompanyDTO.isCompany()) {
			CompanyDTO company = (CompanyDTO) personOrCompanyDTO;
			EmptyUIDialog emptyUIDialog = getCompanyDialog(shell, company);
			MainCompanyWindowCTR mainCompanyWindowCTR = getCompanyWindowController(company, emptyUIDialog, UIMode.EDIT);
			mainCompanyWindowCTR.openAccounts();
			emptyUIDialog.open();
		} else {
			PersonDTO person = (PersonDTO) personOrCompanyDTO;
			EmptyUIDialog emptyUIDialog = getPersonDialog(shell, person);
			MainPersonWindowCTR mainPersonWindowCTR = getPersonWindowController(person, disableShopAndQuickMenu, emptyUIDialog);
			mainPersonWindowCTR.openAccounts(arKey);
			emptyUIDialog.open();
		}
		
	}
	
	private static MainPersonWindowCTR getPersonWindowControllerWithoutRefresh(PersonDTO personDTO, boolean disableShopAndQuickMenu, EmptyUIDialog emptyUIDialog) {
		// The extra false argument is the only difference from getPersonWindowController. The flag
		// is set before create(emptyUIDialog), in the same order as that method uses.
		MainPersonWindowCTR mainPersonWindowCTR = new MainPersonWindowCTR(personDTO, UIMode.EDIT, false);
		mainPersonWindowCTR.setDisableShopAndQuickMenu(disableShopAndQuickMenu);
		mainPersonWindowCTR.create(emptyUIDialog);
		return mainPersonWindowCTR;	
	}
	
	private static MainPersonWindowCTR getPersonWindowController(PersonDTO personDTO, boolean disableShopAndQuickMenu, EmptyUIDialog emptyUIDialog) {
		MainPersonWindowCTR mainPersonWindowCTR = new MainPersonWindowCTR(personDTO, UIMode.EDIT);
		mainPersonWindowCTR.setDisableShopAndQuickMenu(disableShopAndQuickMenu);
		mainPersonWindowCTR.create(emptyUIDialog);
		return mainPersonWindowCTR;	
	}

	private static EmptyUIDialog getPersonDialog(Shell shell, PersonDTO personDTO) {
		EmptyUIDialog emptyUIDialog = new EmptyUIDialog(shell);
		// 900 by 650 is converted through ScalingTools.scalePixel. The title is the bundle text
		// with the full name appended directly, while the company title passes the name as a
		// bundle argument instead.
		emptyUIDialog.setDialogSize(ScalingTools.scalePixel(900), ScalingTools.scalePixel(650));
		emptyUIDialog.setTitle(ClientBundleHandleFactory.getDialogs().getText("TITLE_Person_Profil") + personDTO.getFullName());
		return emptyUIDialog;
	}

	public static void openPersonInformationDialog(Shell shell, PersonDTO personDTO) {
		// Shows the summary page with the shop and quick menu left enabled.
		openPersonInformationDialog(shell, personDTO, false);
	}

	public static void openCompanyInformationDialog(Shell shell, CompanyDTO companyDTO, UIMode mode) {
		EmptyUIDialog emptyUIDialog = getCompanyDialog(shell, companyDTO);
		MainCompanyWindowCTR mainCompanyWindowCTR = getCompanyWindowController(companyDTO, emptyUIDialog, mode);
		mainCompanyWindowCTR.openDetails();
		emptyUIDialog.open();
	}
	
	public static void openCompanyAgreementsDialog(Shell shell, CompanyDTO companyDTO, UIMode mode) {
		EmptyUIDialog emptyUIDialog = getCompanyDialog(shell, companyDTO);
		MainCompanyWindowCTR mainCompanyWindowCTR = getCompanyWindowController(companyDTO, emptyUIDialog, mode);
		mainCompanyWindowCTR.openAgreements();
		emptyUIDialog.open();
	}
	
	/**
	 * Unlike the person controller, this has no shop or quick-menu flag; the caller supplies the
	 * mode.
	 */
	private static MainCompanyWindowCTR getCompanyWindowController(CompanyDTO companyDTO, EmptyUIDialog emptyUIDialog, UIMode mode) {
		MainCompanyWindowCTR mainCompanyWindowCTR = new MainCompanyWindowCTR(companyDTO, mode);
		mainCompanyWindowCTR.create(emptyUIDialog);
		return mainCompanyWindowCTR;
	}

	private static EmptyUIDialog getCompanyDialog(Shell shell, CompanyDTO companyDTO) {
		EmptyUIDialog emptyUIDialog = new EmptyUIDialog(shell);
		emptyUIDialog.setDialogSize(ScalingTools.scalePixel(900), ScalingTools.scalePixel(650));
		// The company name is handed to getText as an argument instead of being concatenated onto
		// the text.
		emptyUIDialog.setTitle(ClientBundleHandleFactory.getDialogs().getText("titleCompanyProfile", companyDTO.getName()));
		return emptyUIDialog;
	}
	
	public static void openCompanyViewDialog(Shell parent, CompanyDTO companyDTO) {
        CompanyViewController controller = new CompanyViewController(parent, companyDTO);
        controller.open();
	}

	public static EmptyUIDialog getEmptyDialog(Shell parent, int width, int height) {
		// The caller sizes this dialog directly, without scaling.
		EmptyUIDialog emptyUIDialog = new EmptyUIDialog(parent, width, height);
		return emptyUIDialog;
	}

	public static EmptyUIDialog getEmptyDialog(Shell parent) {
		// The default size is 400 by 300, scaled.
		return getEmptyDialog(parent, ScalingTools.scalePixel(400), ScalingTools.scalePixel(300));
	}

	public static TableRowDTO getFindAccountDialog(Shell shell, TableDataDTO accountsDTO) {

		TableRowDTO account = null;
		FindAccountDialog dialog = new FindAccountDialog(shell, accountsDTO);
		account = dialog.openDialog();
		return account;

	}

	/**
	 * Creates a informationDialogWithoutButtons on the mainshell 
	 * @param msg The text of the message
	 */
	public static InformationDialogWithoutButtons openInformationDialogWithoutButtons(String title,String msg) {
		// The dialog's UI is built in its constructor, but the dialog is not opened here; the
		// caller must call openWindow. The parent is always the main window's shell, whatever
		// window the caller is in.
		InformationDialogWithoutButtons informationDialogWithoutButtons = new InformationDialogWithoutButtons(Main.getInstance().getMainWindow().getShell(),title,msg);
		return informationDialogWithoutButtons;
	}

	/**
	 * Creates a informationDialogWithoutButtons on the mainshell 
	 * @param msg The text of the message
	 */
	public static InformationDialogWithoutButtons openInformationDialogWithoutButtons(String title,String msg,boolean useCancel,boolean useProgressBar) {
		// The two flags add a cancel button and a progress bar. The caller reaches them through
		// getCancelButton and setProgress.
		InformationDialogWithoutButtons informationDialogWithoutButtons = new InformationDialogWithoutButtons(Main.getInstance().getMainWindow().getShell(),title,msg,useCancel,useProgressBar);
		return informationDialogWithoutButtons;
	}

	/**
	 * Open this dialog to raise an "exit without saving" situation
	 */
	public static boolean openConfirmOnCancelDialog(Shell s) {
		// Both arguments are bundle keys, handled by the inherited openConfirmDialogDeprecated.
		return openConfirmDialogDeprecated(s, "TITLE_CONTENTMODIFIED", "MSG_CONTENTMODIFIED");
	}

	public static boolean getCreditcardConfirmDialog(Shell shell, String title, String text) {
		// Continue is at index 0 and is also the default button. Only a return of 0 counts as
		// acceptance, so Cancel or any other outcome gives false.
		String[] buttonLabels = new String[2];
		buttonLabels[0] = ClientBundleHandleFactory.getDialogs().getText("BT_CONTINUE");
		buttonLabels[1] = ClientBundleHandleFactory.getDialogs().getText("BT_CANCEL");
		
		MessageDialog messageDialog = new MessageDialog(shell, title, null, text, MessageDialog.QUESTION, buttonLabels, 0);
		return messageDialog.open() == 0;
	}
	
	public static int getGeneralDialog(Shell shell, int dialogType, String title, String text, String[] answers) {
		
		// Returns the index in answers of the button pressed. The first answer is the default
		// button.
		MessageDialog messageDialog = new MessageDialog(shell, title, null, text, dialogType, answers, 0);
		return messageDialog.open();
	}
	
	public static int getGeneralDialog(Shell shell, String title, String text, String[] answers) {
		return getGeneralDialog(shell, MessageDialog.QUESTION, title, text, answers);
	}
	
	public static FederatedIntegerKey openFinderDialog(Shell shell, String title, String keyName, LoginNameType loginNameType) {
		// The finder dialog needs createUI, then initData, then openDialog, in that order. The key
		// chosen is what openDialog returns.
		FinderDialog finderDialog = new FinderDialog(shell, title, keyName, loginNameType);
		finderDialog.createUI();
		finderDialog.initData();
		return finderDialog.openDialog();
	}
	
	public static byte[] getFileDialog(String dialogText) {
		FileDialog dialog = new FileDialog(Main.getInstance().getMainWindow().getShell(), SWT.OPEN);
		dialog.setText(dialogText);
		String fileName = dialog.open();
		
		// Returns null when the dialog is cancelled, when the path is not an existing regular
		// file, or when reading fails; a read failure is first passed to SystemExceptionHandler.
		// On success the whole file is read into memory.
		if (fileName != null) {
			File file = new File(fileName);
			if (file.exists() && file.isFile()) {
				try {
					return FileUtils.readFileToByteArray(file);
				} catch (IOException e) {
					SystemExceptionHandler.getSingleton().handle(e);
				}
			}
		}
		return null;
	}
	
	public static void openPrivilegeUsageDialog(PrivilegeUsageDTO usage, PrivilegeUsageDeductionTime deductionTime) {
		// The dialog opens only when the usage has deduction information and its deduction time is
		// the same object as the requested one. Otherwise the call does nothing.
		if (usage != null && usage.getDeductionInformation() != null && usage.getDeductionTime() == deductionTime) {
			Object[] arguments = getPrivilegeUsageArguments(usage);
			
			// The resource key names the message, and getPrivilegeUsageArguments supplies the
			// values placed into it.
			String rootKey = usage.getDeductionInformation().getResourceKeyName();
			openInformationDialog(rootKey, arguments);
		}
	}
}
