/*
 * Opens a dialog sized 1050 by 700 scaled pixels, whose main area is a single tab folder. A class
 * activation tab is always added, and a program activation tab is added only when the
 * COURSES_AND_LEVELS license is enabled for the scope. The constructor creates the dialog,
 * initializes the controller, builds the tab controller into the dialog's main composite, and then
 * lays out and focuses. The date interval, scope, booking and this controller are passed on to the
 * tab controllers.
 */
package com.dorviren.clublead.client.booking.calendar.bookingactivation;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.DorvirenTabFolder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.example.emptyview.EmptyModel;
import com.dorviren.clublead.server.booking.BookingViewDTO;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.control.TabFolderCTR;
import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.composite.UIComposer;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * EmptyModel means this controller keeps no bound state of its own. The dialog only hosts the tab
 * controllers.
 */
public class BookingActivationController extends BaseDialogController<EmptyModel>
{

	private final BookingActivationDialog	view;

	public BookingActivationController(Shell parent, SimpleDateInterval dateInterval, Scope scope, BookingViewDTO bookingViewDTO)
	{
		super(new EmptyModel());

		view = new BookingActivationDialog(parent, this);
		initController();
		
		BookingActivateCTR control = new BookingActivateCTR(dateInterval, scope, bookingViewDTO, this);
		// Reads mainComposite, which is assigned only in fillMainComposite. The tab UI and its
		// tabs are built inside it before layout.
		control.create(view.mainComposite);

		view.layout();
		view.setFocus();
	}

	@Override
	protected Point getSizeHint()
	{
		// The size is scaled for display density, so high-DPI screens get a proportionally larger
		// dialog.
		return ScalingTools.scalePoint(1050, 700);
	}
	
	@Override
	public BaseDialogView getDialog()
	{
		return view;
	}

	protected static class BookingActivationDialog extends BaseDialogView<EmptyModel, BookingActivationController>
	{
		protected Composite mainComposite;

		protected BookingActivationDialog(Shell parent, BookingActivationController controller)
		{
			super(parent, controller);
		}

		@Override
		protected void fillMainComposite(Composite mainComposite)
		{
			// Kept so the constructor can build the tab folder into it. The form layout lets the
			// folder attach to all edges.
			this.mainComposite = mainComposite;
			mainComposite.setLayout(UITools.getFormLayout());
		}
		
		@Override
		protected void fillButtonComposite(ButtonComposite buttonComposite)
		{
		}
	}
	
	protected static class BookingActivateCTR extends TabFolderCTR
	{

		private SimpleDateInterval dateInterval;
		private Scope scope;
		private BookingViewDTO bookingViewDTO;
		private BookingActivateUI ui;
		private BookingActivationController parentController;

		protected BookingActivateCTR(SimpleDateInterval dateInterval, Scope scope, BookingViewDTO bookingViewDTO, BookingActivationController bookingActivationControllerThing)
		{
			super(UIMode.EDIT);
			this.dateInterval = dateInterval;
			this.scope = scope;
			this.bookingViewDTO = bookingViewDTO;
			parentController = bookingActivationControllerThing; 
		}
		
		@Override
		protected DorvirenTabFolder getTabFolder()
		{
			// ui is assigned in create, so the tab folder is available only after create has run.
			return ui.getTabFolder();
		}


		@Override
		public void create(Composite composite)
		{
			ui = new BookingActivateUI(composite);
			ui.createUI();
			
			createTabs();
		}
		
		private void createTabs()
		{
			ClassActivationController classController = new ClassActivationController(dateInterval, scope, bookingViewDTO, parentController);
			addTabControl(classController);
			// Programs get a tab only when the course license is enabled for this scope. Otherwise
			// the dialog shows only class activation.
			if (FrontControl.getApplicationResources().getLicenseResolver().isLicenseEnabled(LicenseType.COURSES_AND_LEVELS, scope))
			{
				ProgramActivationController courseController = new ProgramActivationController(scope, bookingViewDTO, parentController);
				addTabControl(courseController);
			}
		}
	}
	
	
	protected static class BookingActivateUI extends UIComposer
	{
		private DorvirenTabFolder tfAll;

		public BookingActivateUI(Composite composite)
		{
			super(composite);
		}
		
		@Override
		protected void createUI()
		{
			this.tfAll = new DorvirenTabFolder(composite, SWT.NONE);
			// Attachments at 0 and 100 make the tab folder fill the whole main composite.
			this.tfAll.setLayoutData(UITools.getFormData(new FormAttachment(0), new FormAttachment(100)));
		}
		
		public DorvirenTabFolder getTabFolder()
		{
			return tfAll;
		}

	}

	
}
