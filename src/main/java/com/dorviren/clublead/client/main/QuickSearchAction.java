/*
 * Opens a small tool window at the main window's quick search button, with a search field and
 * buttons that fit the selected app: company, family or, for any other app, person. A chosen
 * match, a person picked in the advanced search, or a personal data card read hands its result to
 * the selected app's doQuickSearchAction. The window lives in a static field guarded by a static
 * lock, so all instances share at most one open quick search. It closes on a match, on a click on
 * its icon, or when the search field loses focus to anything but its proposal list.
 */
package com.dorviren.clublead.client.main;

import com.dorviren.clublead.client.Orientation;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.comp.search.ISearchComponentListener;
import com.dorviren.clublead.client.base.comp.search.ISearchComponentListenerExtension;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.comp.search.matches.SearchMatch;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.components.search.SearchComponentBuilder;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.CountryScopeProvider;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.SSNSearchHandler;
import com.dorviren.clublead.client.company.CreateCompanyAction;
import com.dorviren.clublead.client.family.CreateFamilyAction;
import com.dorviren.clublead.client.main.app.App;
import com.dorviren.clublead.client.person.wizard.CreateGuestAction;
import com.dorviren.clublead.hardware.device.personaldatareader.PersonalDataReadEvent;
import com.dorviren.clublead.server.person.LeadCreationSource;
import com.dorviren.common.client.uitest.TestAutomationIDs;
import com.dorviren.family.FamilyDTO;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.main.FindCompanyAction;
import dk.talnotia.eclub.main.PersonSearchAction;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.appframework.resources.images.CustomImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.general.devices.DirectVirtualDevice;
import dk.talnotia.eclub.util.general.devices.UIControlPersonalDataReaderDeviceListener;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.fonts.Fonts;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class QuickSearchAction extends ClubLeadAction {

   private final Control control;
   private SSNSearchHandler ssnSearchHandler;

   /**
    * Shared by every instance; null or disposed means no quick search is open.
    */
   static private Shell quickSearchShell;
   /**
    * Guards the check-then-open in run and the close-and-clear in closeShell, so two runs cannot
    * open two windows.
    */
   static private Object quickSearchLock = new Object();

   /**
    * Fallback when the ENABLE_NEW_PERSON_SEARCH property has no value for the current center.
    */
   private static final boolean NEW_PERSON_SEARCH_BY_DEFAULT = false;

   public QuickSearchAction(Control control) {
      this.control = control;
      this.ssnSearchHandler = new SSNSearchHandler(new CountryScopeProvider());
   }

   @Override
   public void run() {
      // Opens the window only when the login check and the selected app both allow it. If a window
      // is already open, it is focused instead of a second one being opened.
      if (checkLogin() && checkApp()) {
         synchronized (quickSearchLock) {
            if (!isSearchActive()) {
               openShell();
            } else {
               quickSearchShell.setFocus();
            }
         }
      }
   }

   /**
    * Lets the selected app refuse a quick search.
    */
   private boolean checkApp() {
      App selectedApp = Main.getInstance().getMainWindow().getSelectedApp();
      return selectedApp.canOpenQuickSearch();
   }

   private boolean isSearchActive() {
      return quickSearchShell != null && !quickSearchShell.isDisposed();
   }

   /**
    * Closes the window unless it is already disposed and clears the shared field, so the next run
    * opens a fresh window.
    */
   private void closeShell() {
      synchronized (quickSearchLock) {
         if (!quickSearchShell.isDisposed()) {
            quickSearchShell.close();
         }
         quickSearchShell = null;
      }
   }

   /**
    * Builds the window in a fixed order: widgets first, then size and position, then open, and
    * only after that the listeners. Sizing has to follow widget creation, because computeSize in
    * setBoundLocation measures the children.
    */
   private void openShell() {
      quickSearchShell = new Shell(control.getShell(), SWT.TOOL);

      quickSearchShell.setForeground(Colors.quickSearchForeground());
      quickSearchShell.setBackground(Colors.quickSearchBackground());
      quickSearchShell.setBackgroundMode(SWT.INHERIT_DEFAULT);

      quickSearchShell.setLayout(UITools.getGridLayout(2, 0, 0, 0, 0, false));

      ClubLeadLabel lbIcon = new ClubLeadLabel(quickSearchShell, SWT.CENTER);
      lbIcon.setImage(CustomImageDescriptor.MENU_QUICKSEARCH);
      // The icon takes the menu width from MainWindow and spans both rows beside the search area;
      // clicking it closes the window.
      lbIcon.setLayoutData(GridDataFactory.fillDefaults().span(1, 2).grab(false, false).hint(MainWindow.getMenuWidth(), -1).create());

      // label and search area
      Composite cmOthers = new Composite(quickSearchShell, SWT.NONE);
      cmOthers.setLayout(UITools.getGridLayout(4, 5, 5, 3, 3));
      cmOthers.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).align(SWT.RIGHT, SWT.CENTER).create());

      ClubLeadLabel label = new ClubLeadLabel(cmOthers, getCustomText("lbQuickSearch") + " (Ctrl+Space)", SWT.NO_FOCUS);
      label.setFont(Fonts.smallText());
      label.setForeground(Colors.quickSearchForeground());
      label.setLayoutData(GridDataFactory.fillDefaults().hint(ScalingTools.scalePixel(300), -1).create());

      final SearchComponent searchComponent = createSearchComponentAndButtons(cmOthers);

      searchComponent.setFont(Fonts.bodyText());
      searchComponent.setLayoutData(GridDataFactory.fillDefaults().create());

      searchComponent.getTextControl().setLayoutData(GridDataFactory.fillDefaults().hint(ScalingTools.scalePixel(250), -1).create());

      setBoundLocation(quickSearchShell);

      quickSearchShell.open();
      quickSearchShell.forceActive();
      quickSearchShell.setFocus();

      lbIcon.addMouseListener(new MouseAdapter() {

         @Override
         public void mouseDown(MouseEvent e) {
            closeShell();
         }

      });
      // Only contentMatchSelected is overridden, since the abstract base below supplies empty
      // bodies for the other callbacks. The field is cleared and the window closed before the app
      // receives the match content.
      searchComponent.addSearchComponentListener(new SearchComponentListener<Object>() {

         @Override
         public void contentMatchSelected(SearchMatch<Object> match) {
            searchComponent.clear();
            closeShell();
            Main.getInstance().getMainWindow().getSelectedApp().doQuickSearchAction(match.getContent());
         }

      });
      searchComponent.getTextControl().addFocusListener(new FocusAdapter() {

         @Override
         public void focusLost(FocusEvent e) {
            // Focus moving into the search component's proposal list must not close the window, or
            // it would be gone before a proposal could be chosen.
            if (searchComponent.hasProposalAdapterFocus()) {
               // do nothing
            } else {
               closeShell();
            }
         }

      });

      // Handles a personal data card read while the window exists. The card's SSN is searched and
      // the first matching person, if any, goes to the selected app; no match does nothing.
      UIControlPersonalDataReaderDeviceListener ssnCardListener = new UIControlPersonalDataReaderDeviceListener() {

         @Override
         public Control getControl() {
            return QuickSearchAction.this.control;
         }

         @Override
         public boolean eventOccurred(final PersonalDataReadEvent event) {
            // syncExec runs the search and the app call on the UI thread and makes the reading
            // thread wait until they finish.
            Display.getDefault().syncExec(new Runnable() {

               @Override
               public void run() {
                  List<PersonDTO> personList = ssnSearchHandler.getMatches(event.getCard().getSsn());
                  if (!personList.isEmpty()) {
                     Main.getInstance().getMainWindow().getSelectedApp().doQuickSearchAction(personList.get(0));
                  }
               }

            });
            return true;
         }

      };

      DirectVirtualDevice.getInstance().addPersonalDataDeviceListener(ssnCardListener);

      // A new listener is added every time a shell opens. It is removed when the shell is disposed.
      quickSearchShell.addDisposeListener(new DisposeListener() {

         @Override
         public void widgetDisposed(DisposeEvent e) {
            DirectVirtualDevice.getInstance().removePersonalDataDeviceListener(ssnCardListener);
         }

      });

   }

   /**
    * Compares the selected app with the main window's company and family apps; every other app
    * gets the person search. Each builder adds its buttons before returning the field. The buttons
    * span two rows and three columns in total: family 3; company 1 and 2; person 1, 1 and 1. With
    * the label they fill the first row of four cells, so the field, created last, falls into the
    * second row under the label.
    */
   private SearchComponent createSearchComponentAndButtons(Composite cmOthers) {
      App currentApp = Main.getInstance().getMainWindow().getSelectedApp();
      if (currentApp.equals(Main.getInstance().getMainWindow().getCompanyApp())) {
         return buildCompanySearchComponent(cmOthers);
      } else if (currentApp.equals(Main.getInstance().getMainWindow().getFamilyApp()) ){
         return buildFamilySearchComponent(cmOthers);
      } else {
         return buildPersonSearchComponent(cmOthers);
      }
   }

   	private SearchComponent<CompanyDTO> buildCompanySearchComponent(Composite cmOthers) {

		// search buttons
		{
			new ClubLeadButton(cmOthers, new CreateCompanyAction(control.getShell()), SWT.NO_FOCUS).setLayoutData(GridDataFactory.fillDefaults().span(1, 2).align(SWT.CENTER, SWT.CENTER).create());
		}
		{
			new ClubLeadButton(cmOthers, new FindCompanyAction(), SWT.NO_FOCUS).setLayoutData(GridDataFactory.fillDefaults().span(2, 2).align(SWT.CENTER, SWT.CENTER).create());
		}

		// search field
		return ExtendedComponentFactory.getCompanySearchComponent(cmOthers, new CountryScopeProvider(), null, null, false, false, false);
	}

	private SearchComponent<FamilyDTO> buildFamilySearchComponent(Composite cmOthers) {
		new ClubLeadButton(cmOthers, new CreateFamilyAction(), SWT.NO_FOCUS).setLayoutData(GridDataFactory.fillDefaults().span(3, 2).align(SWT.CENTER, SWT.CENTER).create());
		return ExtendedComponentFactory.getFamilySearchComponent(cmOthers, new CountryScopeProvider(), null, false, false);
	}

	/**
	 * Adds a create-lead button for private persons, a create-guest button and an advanced search
	 * button. It then builds the field with either the newer proposal viewer or the older factory,
	 * as useNewProposalViewer decides.
	 */
	private SearchComponent buildPersonSearchComponent(Composite cmOthers) {
		// create lead button
		{
			CreateGuestAction leadAction = new CreateGuestAction(
					control.getShell(),
					null,
					PersonType.PRIVATE,
					SystemPropertyKey.PERSON_CREATION_FIELDS,
					true,
					getCustomText(PersonType.PRIVATE.getExternalName()),
					LeadCreationSource.FRONT_DESK);

			ClubLeadButton createLeadBtn = new ClubLeadButton(cmOthers, leadAction, SWT.NO_FOCUS);
			createLeadBtn.setLayoutData(GridDataFactory.fillDefaults().align(SWT.CENTER, SWT.CENTER).span(1, 2).create());

			// Gives the create lead button the automation ID CreateLead, passed through a supplier
			// of its control.
			TestAutomationIDs.setAutomationID(()->createLeadBtn.getControl(), "CreateLead");

		}

		{
			ClubLeadButton createGuest = new ClubLeadButton(cmOthers, new CreateGuestAction(control.getShell(), null, PersonType.GUEST, null, true, LeadCreationSource.QUICK_SEARCH_CREATE_GUEST), SWT.NO_FOCUS);

			createGuest.setLayoutData(GridDataFactory.fillDefaults().align(SWT.CENTER, SWT.CENTER).span(1, 2).create());

		}
		// search button
		{
			new ClubLeadButton(cmOthers, createPersonSearchAction(), SWT.NO_FOCUS).setLayoutData(GridDataFactory.fillDefaults().span(1, 2).align(SWT.CENTER, SWT.CENTER).create());
		}


		if (useNewProposalViewer()) {
			return SearchComponentBuilder
					.forPerson(cmOthers)
					.withNewProposalViewer()
					.withDefaultSearchHandlers(new CountryScopeProvider())
					.withMessage(getCustomText("inputPrompt.person"))
					.getComponent();
		} else {
			return ExtendedComponentFactory.getPersonSearchComponent(cmOthers, new CountryScopeProvider(), false, null, false, false, null);
		}
    }

	/**
	 * Reads ENABLE_NEW_PERSON_SEARCH for the current center; a missing value falls back to
	 * NEW_PERSON_SEARCH_BY_DEFAULT, which is false.
	 */
	private boolean useNewProposalViewer() {
		CenterInfo scope = DataCache.getCenter();
		Boolean enabled = DataCache.getSystemPropertyValue(SystemPropertyKey.ENABLE_NEW_PERSON_SEARCH, scope);
		return (enabled != null) ? enabled : NEW_PERSON_SEARCH_BY_DEFAULT;
	}

	private PersonSearchAction createPersonSearchAction() {
		// The advanced search shows a selection button and passes the chosen person to the
		// selected app, the same way a quick search match is passed.
		PersonSearchAction action = new PersonSearchAction(control.getShell(), new PersonSearchAction.ParamDelegate() {

			@Override
            public boolean displaySelectionButton() {
               return true;
            }

			@Override
            public void selectPerson(PersonDTO personDTO) {
               Main.getInstance().getMainWindow().getSelectedApp().doQuickSearchAction(personDTO);
            }

		});
		action.setText(getCustomText("advancedSearch"));
		return action;
	}

   /**
    * Places the window at the quick search button's top-left corner, converted from control's
    * coordinates to display coordinates. It gets the button's height and the width its contents
    * need. Orientation.apply receives these bounds and the shell's orientation before they are
    * set.
    */
   private void setBoundLocation(Shell quickSearchShell) {
      Rectangle quickSearchButtonBounds = Main.getInstance().getMainWindow().getQuickSearchButtonBounds();
      Point anchor = control.toDisplay(quickSearchButtonBounds.x, quickSearchButtonBounds.y);
      Point size = quickSearchShell.computeSize(SWT.DEFAULT, quickSearchButtonBounds.height);
      Rectangle orientedBounds = Orientation.apply(new Rectangle(anchor.x, anchor.y, size.x, size.y), quickSearchShell.getOrientation());
      quickSearchShell.setBounds(orientedBounds);
      quickSearchShell.redraw();
   }

   /**
    * Supplies empty matchSelected and matchCleared, so anonymous listeners only implement
    * contentMatchSelected. As an inner class, each instance holds a reference to the enclosing
    * action.
    */
   abstract class SearchComponentListener<M> implements ISearchComponentListener<M>, ISearchComponentListenerExtension<M> {

      @Override
      public void matchSelected(Object match) {
      }

      @Override
      public void matchCleared() {
      }

   }
}
