/*
 * Builds the tabbed central with one tab per CentralList from the controller. It is drawn either
 * into the controller's attachable composite or, when the controller is selecting, into a modal
 * shell with OK and Cancel buttons. The view registers as a selection listener on each list, so a
 * tab switch and a selection change inside a list both run updateInfo, which passes the selected
 * entity's PageCentralInfo to the controller. Tab selection is also reported through listSelected,
 * and closing a tab removes its list from the controller. selectList and isActive rely on the
 * folder and group that createUI assigns during draw.
 */
package dk.talnotia.eclub.util.swt.central;

import com.dorviren.clublead.client.main.Main;

import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.composite.RowBuilder;
import dk.talnotia.eclub.util.swt.dialogs.DialogHelper;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabFolder2Adapter;
import org.eclipse.swt.custom.CTabFolderEvent;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Clublead central.
 */
public class CentralView implements ICentralListSelectionChangedListener
{
	private static final Logger log = LoggerFactory.getLogger(CentralView.class);

	private final CentralController controller;
	private Composite group;
	private Composite composite;
	/**
	 * the shell if select from central is used.
	 */
	protected Shell shell;
	
	private CTabFolder folder;

	private final class ListSelectionListener extends SelectionAdapter
	{
		@Override
		public void widgetSelected(SelectionEvent e)
		{
			if (!folder.isDisposed())
			{
				// The tab's data is the CentralList that createComposite stored on it, so the cast
				// matches how every tab was tagged.
				CentralList list = (CentralList) folder.getItem(folder.getSelectionIndex()).getData();
				controller.listSelected(list);
			}
		}
	}
	private final SelectionListener listSelectionListener = new ListSelectionListener();

	
	public CentralView(CentralController control)
	{
		this.controller = control;
	}
	
	public void draw()
	{
		// Selecting mode opens its own modal shell, 350 scaled pixels wide and as tall as the main
		// window, centred on the main window.
		if (controller.isSelecting()) 
		{
			log.debug("open to select customer");
			shell = new Shell(Display.getCurrent(), SWT.BORDER | SWT.TITLE | SWT.CLOSE | SWT.APPLICATION_MODAL);
			shell.setSize(ScalingTools.scalePixel(350),
					Main.getInstance().getMainWindow().getShell().getBounds().height);
			DialogHelper.placeDialogInCenter(Main.getInstance().getMainWindow().getShell(), shell);
			createUI(shell);
			shell.getShell().setBackground(ColorMap.getInstance().getBlueColor());
			shell.getShell().layout();
			shell.open();

			final Display display = shell.getDisplay();
			// A local event loop makes draw block until the shell is disposed, for example when
			// Cancel closes it.
			while (!shell.isDisposed())
			{
				if (!display.readAndDispatch()) display.sleep();
			}
		}
		else {
			createUI(controller.getAttachable().getAttachableComposite());
			
			// Layout is skipped if the attachable composite was disposed while the UI was being
			// built.
			if (!controller.getAttachable().getAttachableComposite().isDisposed())
			{
				controller.getAttachable().getAttachableComposite().layout();
			}
		}
	}

	private void createUI(Composite parent)
	{
		log.debug("creating clublead central");
		parent.setLayout(new FillLayout());

		group = new Composite(parent, SWT.NONE);
		group.setLayout(new FormLayout());

		FormData fd = new FormData();
		fd.top = new FormAttachment(0, 0);
		fd.bottom = new FormAttachment(100, 0);
		fd.left = new FormAttachment(0, 0);
		fd.right = new FormAttachment(100, 0);
		composite = new Composite(group, SWT.NONE);
		composite.setLayoutData(fd); 
		composite.setLayout(new FormLayout());

		folder = new CTabFolder(composite, SWT.BORDER);
		// The single percent of 100 spreads the gradient over the whole tab, from the first colour
		// to the second, and true makes it run vertically.
		folder.setSelectionBackground(new Color[] {Colors.gradientCentralComponentFrom(),
				Colors.gradientCentralComponentTo()},	new int[] {100}, true);
		folder.setTabHeight(22);
		folder.setSelectionForeground(Colors.tabFolderSelectionForeground());
		folder.setLayoutData(UITools.getFormData());
		folder.addCTabFolder2Listener(new CTabFolder2Adapter()
		{
			public void close(CTabFolderEvent event)
			{
				// The view is detached from the closed list before the controller drops it, so the
				// removed list stops notifying this view.
				CentralList data = (CentralList) event.item.getData();
				data.removeSelectionChangeListener(CentralView.this);
				controller.removeList(data);
			}
		});
		folder.addSelectionListener(listSelectionListener);
		
		for (CentralList list : controller.getLists())
		{
			Composite composite = createComposite(list);
			list.addSelectionChangeListener(this);

			new CentralListComponent(composite, controller, list);
		}
		// The controller's selected list becomes the initial tab, and if no tab carries that list,
		// no tab is selected.
		selectList(controller.getSelectedList());
		
		if (controller.isSelecting()) 
		{
			// The buttons go on the outer composite field, because the loop variable of the same
			// name only shadows it inside the loop.
			final Button btOk = new Button(composite, SWT.PUSH);
			btOk.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_OK"));
			final Button btCancel = new Button(composite, SWT.PUSH);
			btCancel.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_CANCEL"));
			btOk.addSelectionListener(new SelectionAdapter() 
			{
				@Override
				public void widgetSelected(SelectionEvent e)
				{
					((SelectFromCentralController) controller).personSelected();
				}
			});
			btCancel.addSelectionListener(new SelectionAdapter() 
			{
				@Override
				public void widgetSelected(SelectionEvent e) 
				{
					shell.close();
				}
			});
			RowBuilder b = new RowBuilder(90, 0);
			b.addLeadingControl(btOk, 56, 76);
			b.addControl(btCancel, 78, 98);
		}
		
		initListeners();

		parent.layout();
	}

	Composite createComposite(final CentralList list)
	{
		Composite composite = new Composite(folder, SWT.NONE);

		// Only lists that report themselves closable get a close button, so only their tabs can
		// reach the folder's close handler.
		CTabItem tab = new CTabItem(folder, list.isClosable() ? SWT.CLOSE : SWT.NONE);
		tab.setData(list);

		tab.setText("  " + list.getName() + "  ");
		tab.setControl(composite);
		return composite;
	}
		
	/**
	 * Listen to events in the central.
	 */
	private void initListeners()
	{
		folder.addSelectionListener(new SelectionAdapter()
		{
			@Override
			public void widgetSelected(SelectionEvent event)
			{
				updateInfo();
			}
		});

		// Lists can outlive this view, for example the singleton CheckInList, so the view
		// unregisters on dispose to keep them from calling updateInfo on a disposed folder.
		folder.addDisposeListener(new DisposeListener()
		{
			@Override
			public void widgetDisposed(DisposeEvent event)
			{
				for (CentralList list : controller.getLists())
				{
					list.removeSelectionChangeListener(CentralView.this);
				}
			}
		});
	}

	@Override
	public void selectionChanged(Object selection)
	{
		updateInfo();
	}

	/**
	 * Update the controller with info about the selected object.
	 */
	private void updateInfo()
	{
		CTabItem item = folder.getSelection();
		// Returns early when no tab is selected or the selected tab is already disposed.
		if (item == null || item != null && item.isDisposed()) return;

		CentralList list = (CentralList) item.getData();
		Object selection = list.getSelection();

		// The controller is only updated when the list has a selection and turns it into non-null
		// info.
		if (selection != null)
		{
			PageCentralInfo info = list.getInfo(selection);

			if (info != null)
			{
				controller.updateInfo(info);
			}
		}
	}

	public boolean isActive()
	{
		// True while the group built by createUI has not been disposed.
		return group.isDisposed() ? false : true;
	}

	public void selectList(CentralList list)
	{
		if (folder != null && !folder.isDisposed())
		{
			CTabItem[] items = folder.getItems();
			for (CTabItem item : items)
			{
				// Tabs are matched by identity with the list, not by equals.
				if (!item.isDisposed() && item.getData() == list)
				{
					folder.setSelection(item);
				}
			}
		}
	}
}
