/*
 * Lets the user pick one of a person's employments. The constructor builds the list and buttons
 * and wires mouse, button and Enter handling. initData then fetches the unblocked employments.
 * With none, it closes the dialog and shows an information dialog. With exactly one, it closes the
 * dialog and returns that employment. Otherwise it fills the list and preselects the employment at
 * the current center. openWindow must come after initData: it uses the flag initData sets and
 * returns the chosen employment or null.
 */
package dk.talnotia.eclub.main;

import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.EmployeeDTO;
import dk.talnotia.eclub.person.EmployeeFacade;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.composite.GlobalCompositeListener;
import dk.talnotia.eclub.util.swt.composite.UIDialog;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.EJBException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Shell;

public class EmploymentDialog extends UIDialog {

	private EmployeeDTO employeeDTO;
	private Button btSelect;
	private Button btCancel;
	private List list;
	private FederatedIntegerKey personKey;
	/**
	 * Set only by initData; openWindow reads it to skip opening.
	 */
	private boolean noEmployments = false;

	public EmploymentDialog(Shell parent, FederatedIntegerKey personKey) {
		super(parent);
		this.personKey = personKey;
		// Must run before the listener setup, which attaches to the list and buttons created here.
		createUI();
		initListener();
		initKeyListener();
		list.setFocus();
	}
	
	private void initListener() {
		list.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDoubleClick(MouseEvent e) {
				selectItem();
			}
		});
		btSelect.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				selectItem();
			}
		});
		btCancel.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				// Clearing the choice makes openWindow return null after a cancel.
				employeeDTO = null;
				close();
			}
		});
	}

	/**
	 * Shared by double click, the Select button and Enter; with nothing selected it still closes
	 * and leaves employeeDTO as it was.
	 */
	public void selectItem() {
		if (list.getSelectionIndex() != -1) {
			// Entries are stored under their label text by initData, so the label is the key back
			// to the DTO.
			employeeDTO = (EmployeeDTO) list.getData(list.getItem(list.getSelectionIndex()));
		}
		close();
	}
	
	public EmployeeDTO initData() {
		Collection<EmployeeDTO> employments = getEmployments();
		// Null and empty are treated alike: the dialog closes and the information dialog opens on
		// the main window's shell.
		if (employments == null || employments.size() == 0) {
			close();
			noEmployments = true;
			DialogFactory.openInformationDialogDeprecated(Main.getInstance().getMainWindow().getShell(), "TITLE_No_Emploments", "TEXT_No_Emploments", new Object[] {});
			return null;
		}
		// With one employment the loop returns on its first pass, before anything is added to the
		// list.
		boolean autoSelect = employments.size() == 1;
		int index = 0;
		int selected = 0;
		for (EmployeeDTO employment : employments) {
			CenterInfo centerInfo = ScopeProvider.getGlobal().getCenter(employment.getEmployeeId());
			// The label is the center name followed by the employee login name in parentheses.
			String item = centerInfo.getName() + " (" + employment.getEmployeeId().toLoginName(LoginNameType.EMPLOYEE) + ")";
			if (autoSelect) {
				close();
				return employment;
			}
			// The employment at the current DataCache center is preselected; if several match the
			// last wins, and if none match the first item stays selected.
			if (employment.getEmployeeId().getCenter() == DataCache.getCenter().getId()) {
				selected = index;
			}
			list.add(item);
			list.setData(item, employment);
			index++;
		}
		list.select(selected);
		return null;
	}

	public void initKeyListener() {
		// Listens across the whole dialog shell, so Enter selects from any widget in it.
		GlobalCompositeListener globalKeyListener = new GlobalCompositeListener(getShell());
		globalKeyListener.addListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == 13) { // Carriage Return
					selectItem();
				}
			}
		});
	}
	
	/**
	 * The shell gets a scaled size of 300 by 150 pixels. The list fills the top 75 percent of the
	 * content. Both buttons start at 78 percent of the height: Select spans 54 to 74 percent of
	 * the width, and Cancel spans 75 percent to 5 pixels short of the right edge.
	 */
	protected void createUI() {
		FormLayout fl = new FormLayout();
		    fl.marginHeight = 3;
		    fl.marginWidth = 3;
		shell.setLayout(fl);
		shell.setSize(ScalingTools.scalePixel(300), ScalingTools.scalePixel(150));
		shell.setText("Select employment");
	    	
	    Composite content = new Composite(shell, SWT.NONE);
	    content.setLayout(new FormLayout());
	    FormData fd = new FormData();
	    	 fd.top = new FormAttachment(0, 0);
	    	 fd.bottom = new FormAttachment(100, 0);
	    	 fd.left = new FormAttachment(0, 0);
	    	 fd.right = new FormAttachment(100, 0);
	    content.setLayoutData(fd);

	    list = new List(content, SWT.SINGLE | SWT.BORDER);
	    btSelect = new Button(content, SWT.PUSH);
	    btCancel = new Button(content, SWT.PUSH);
	    btSelect.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_SELECT"));
	    btCancel.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_CANCEL"));
	    
	    fd = new FormData();
	    	 fd.top = new FormAttachment(0,0);
	    	 fd.bottom = new FormAttachment(75,0);
	    	 fd.left = new FormAttachment(0,0);
	    	 fd.right = new FormAttachment(100,0);
	    list.setLayoutData(fd);
	    
        fd = new FormData();
        	 fd.top = new FormAttachment(78,0);
        	 fd.left = new FormAttachment(54,0);
        	 fd.right = new FormAttachment(74,0);
        btSelect.setLayoutData(fd);
        
        fd = new FormData();
	    	 fd.top = new FormAttachment(78,0);
	    	 fd.left = new FormAttachment(75,0);
	    	 fd.right = new FormAttachment(100,-5);
	    btCancel.setLayoutData(fd);
	}

	/**
	 * Blocked employments are dropped. An EJBException goes to the system handler, and the
	 * employments collected so far, possibly none, are returned. The facade is released in every
	 * case.
	 */
	public Collection<EmployeeDTO> getEmployments() {
		Collection<EmployeeDTO> employees = new ArrayList<EmployeeDTO>();
		EmployeeFacade facade = FacadeFactory.getFacade(EmployeeFacade.class);
		try {
			Collection<EmployeeDTO> employments = facade.getEmployementsOfPerson(personKey);
			for (EmployeeDTO employee : employments) {
				if (!employee.isBlocked())
					employees.add(employee);
			}
		} catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
		return employees;
	}
	/**
	 * Returns whatever employeeDTO holds when open returns, which is null after a cancel.
	 */
	public EmployeeDTO openWindow() {
		if (noEmployments)
			return null;
		open();
		return employeeDTO;
	}

}
