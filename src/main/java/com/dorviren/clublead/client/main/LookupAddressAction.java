package com.dorviren.clublead.client.main;

import com.dorviren.clublead.address.pca.PostcodeAnywherePluginDescriptor;
import com.dorviren.clublead.address.qas.AddressValidationPlugin;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.comp.search.IMatchLabelProvider;
import com.dorviren.clublead.client.base.comp.search.MatchContentProposal;
import com.dorviren.clublead.client.base.cond.FirstInvalidCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.client.base.cond.SystemPropertyValueCondition;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlag;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlags;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.federation.ZipcodeFacade;
import dk.talnotia.eclub.util.AddressRecordDTO;
import dk.talnotia.eclub.util.ClubLeadPluginFactory;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.core.runtime.Assert;
import org.eclipse.jface.dialogs.PopupDialog;
import org.eclipse.jface.fieldassist.IContentProposal;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.ScrollBar;
import org.eclipse.swt.widgets.Shell;

/**
 * Actions of this class opens a popup which enables the user to choose an address by typing the zip code. The control where the address is placed is
 * populated when the user selects a specific address from the popup list of addresses.
 */
public class LookupAddressAction extends ClubLeadAction {

	/**
	 * The control that the popup will appear on.
	 */
	private final Control control;
	
	/**
	 * The data provider that will supply the zip code and country to search for.
	 */
	private final DataProvider dataProvider;
	
	/**
	 * Called when an address has been chosen from the popup.
	 */
	private final OnAddressSelection onAddressSelection;
	
	/**
	 * Condition that checks that the address completion plugin is available. 
	 */
	private final ICondition COND_ADDRESS_COOMPLETION_PLUGIN_CONDITION = getAddressCompletionPluginCondition();
	
	/**
	 * The current popup.
	 */
	private static AddressCompletionProposalPopup currentPopup;


	/**
	 * Getting the condition that will check whether the address validation plugin is available.
	 * @return {@link ICondition} which check the presence of the address validation plugin.
	 */
	private static ICondition getHasAddressCompletionPluginCondition() {
		// The center is read once, when the condition is built, not each time the condition is
		// checked.
		return new SystemPropertyValueCondition<ClubLeadPluginFactory<AddressValidationPlugin>>(SystemPropertyKey.ADDRESS_VALIDATION_CLIENT_PLUGIN_SETTINGS,
				DataCache.getCenter(), true, "Message for this");
	}
	
	/**
	 * Getting the condition that will check whether the address validation plugin is available and supports address completion.
	 * @return {@link ICondition} which check the presence of the address validation plugin and its address completion.
	 */
	public static ICondition getAddressCompletionPluginCondition() {
		// Unlike the setting check, this re-reads the setting and the current center on every
		// evaluation.
		ICondition cond = new SimpleCondition("") {
			@Override
			protected boolean isValid() {
				ClubLeadPluginFactory<AddressValidationPlugin> addressCompletionPluginFactory = DataCache.getSystemPropertyValue(SystemPropertyKey.ADDRESS_VALIDATION_CLIENT_PLUGIN_SETTINGS, DataCache.getCenter());
				final boolean usePostcodeAnywhereV2Api = BackwardsCompatibilityFlags.instance().isSet(BackwardsCompatibilityFlag.USE_POSTCODE_ANYWHERE_V2_API);
				// The flag is written into the plugin configuration before getPlugin() is called,
				// so the returned plugin sees the current backwards-compatibility setting.
				addressCompletionPluginFactory.getConfiguration().setValue(PostcodeAnywherePluginDescriptor.USE_POSTCODE_ANYWHERE_V2_API, usePostcodeAnywhereV2Api);
				try {
					return addressCompletionPluginFactory.getPlugin().hasAddressCompletion();
				} catch(EJBException ex) {
					return false;
				}
			}
		};
		// The setting check is listed before the completion check, which reads the setting without
		// testing it for null.
		return new FirstInvalidCondition(new ICondition[] { getHasAddressCompletionPluginCondition(), cond });
	}
	
	/**
	 * Create new LookupAddressAction.
	 * @param control The control where the action will appear.
	 * @param dataProvider This data provider will return the data that the user will be using to search for addresses.
	 * @param onAddressSelection Called when an address has been chosen from the address popup.
	 */
	public LookupAddressAction(Control control, DataProvider dataProvider, OnAddressSelection onAddressSelection) {
		// onAddressSelection is not checked here; a null callback is only reported when an address
		// is accepted.
		Preconditions.checkNotNull(control);
		Preconditions.checkNotNull(dataProvider);
		this.control = control;
		this.dataProvider = dataProvider;
		this.onAddressSelection = onAddressSelection;
	}

	@Override
	public String getText() {
		// Icon-only action, so the text is empty.
		return "";
	}

	@Override
	public ImageDescriptor getImageDescriptor() {
		return ShockIconsImageDescriptor.ZOOM_16;
	}

	@Override
	public void run() {
		createMatchesPopup();
	}
	
	@Override
	public final Collection<ICondition> getVisibilityConditions() {
		// The condition is a per-instance field, so each action evaluates its own copy.
		return Arrays.asList(COND_ADDRESS_COOMPLETION_PLUGIN_CONDITION);
	}
	
	/**
	 * Creates a popup that contains matches.
	 */
	private void createMatchesPopup() {
		//  If there's no current popup, create one
		if (currentPopup != null)
			return;
		
		// currentPopup is static, so at most one lookup popup is open across all actions; running
		// again while one is open does nothing.
		final String countryId = dataProvider.getCountry();
		final String zipcode = dataProvider.getZipcode();
		// The plugin is fetched on every run; its step count decides how many list choices are
		// made before the detailed address is fetched.
		AddressValidationPlugin plugin = (AddressValidationPlugin) ((ClubLeadPluginFactory<?>) DataCache.getSystemPropertyValue(SystemPropertyKey.ADDRESS_VALIDATION_CLIENT_PLUGIN_SETTINGS, DataCache.getCenter())).getPlugin();
		int validationStepNumber = plugin.numberOfValidationSteps();
		// The first lookup passes country and zip code with no moniker; later steps pass only a
		// moniker.
		List<String[]> addressesFromZip = FacadeCaller.callFacade(ZipcodeFacade.class, "Loading details", new IFacadeCallerProvider<ZipcodeFacade, List<String[]>>() {
			@Override
			public List<String[]> callFacade(ZipcodeFacade facade) throws EJBException {
				return facade.getAddresses(null, countryId, zipcode);
			}
		});
		// Stored before open() so a repeated run is ignored; close() resets it to null.
		currentPopup = new AddressCompletionProposalPopup(control, getCustomText("popUpAddressCompletion", new Object[0]), validationStepNumber, addressesFromZip);

		currentPopup.open();
	}

	public interface OnAddressSelection {
		public void processResult(AddressRecordDTO addressRecord);
	}
	
	public interface DataProvider {
		public String getCountry();
		
		public String getZipcode();
	}

	/**
	 * Displays a popup with address proposals below the passed control. Selecting an entry either loads the next verification step or, at the last
	 * step, fetches the detailed address and passes it on.
	 */
	class AddressCompletionProposalPopup extends PopupDialog {
		private IMatchLabelProvider<String[]> zipAddressCompletionLabelProvider = new IMatchLabelProvider<String[]>() {
			@Override
			public String getText(String[] match, List<? extends String[]> sortedMatchesToDisplay) {
				// Element 1 is the text shown in the list; element 0 is the moniker passed to the
				// following lookups.
				return (match.length <= 0 ? "" : match[1]);
			}

			@Override
			public int compare(String[] o1, String[] o2) {
				return 0; // No special ordering, the list keeps its order
			}

			@Override
			public String getDescription(String[] match) {
				return null; // No description added
			}
		};

		/** Preferred size for the popup */
		private Point popupSize;
		/** Listener which closes the popup on external events */
		private PopupCloserListener popupCloser;
		private org.eclipse.swt.widgets.List addressList;
		private MatchContentProposal<String[]>[] contentProposals;
		/**
		 * Prevents a second step lookup from starting while one is still pending.
		 */
		private boolean pendingVerificationStepUpdate = false;
		
		/** Height of one row in pixels */
		private static final int POPUP_CHAR_HEIGHT = 20;
		/**
		 * The popup is at least this wide, or as wide as the control if that is wider.
		 */
		private static final int POPUP_MINIMUM_WIDTH = 550;

		/**
		 * Gap in pixels between the control and the popup shell.
		 */
		private static final int POPUP_OFFSET = 3;

		private final Control parentControl;
		/**
		 * Starts at 1 and is raised by every setupContent() call, so it is already 2 when the
		 * first list is shown. With 3 steps, the first double-click loads a second list (ranking
		 * 3) and the next one accepts.
		 */
		private int verificationRanking = 1;
		private final int verificationSteps;

		/**
		 * Create a popup for an address lookup.
		 * 
		 * @param parentControl
		 *            the control for which the popup is shown.
		 * @param infoText
		 *            the text to be displayed in the additional information control, or <code>null</code> if none.
		 * @param verificationSteps
		 *            the number of verification steps before an address is accepted.
		 * @param content
		 *            the initial address entries shown in the popup.
		 */
		AddressCompletionProposalPopup(Control parentControl, String infoText, int verificationSteps, List<String[]> content) {
			// The popup does not take focus on open; open() activates the shell explicitly
			// afterwards.
			super(
					parentControl.getShell(), /* parent */
					SWT.RESIZE, /* shell style */
					false, /* take focus */
					false, /* persist size */
					false, /* persist location */
					false, /* showDialogMenu */
					false, /* showPersistAction */
					null, /* titleText */
					infoText); /* infoText */
			this.parentControl = parentControl;
			this.verificationSteps = verificationSteps;
			// Loading the initial content counts as the first step.
			setupContent(content);
		}

		private void setupContent(List<String[]> content) {
			this.verificationRanking++;
			// Null content yields an empty proposal array.
			int localCount = content != null ? content.size() : 0;
			this.contentProposals = new MatchContentProposal[localCount];
			int count = 0;
			if (content != null) {
				for (String[] address : content) {
					contentProposals[count++] = new MatchContentProposal<String[]>(address, content, zipAddressCompletionLabelProvider);
				}
			}
		}

		@Override
		protected Color getForeground() {
			return JFaceResources.getColorRegistry().get("CONTENT_ASSIST_FOREGROUND_COLOR");
		}

		@Override
		protected Color getBackground() {
			return JFaceResources.getColorRegistry().get("CONTENT_ASSIST_BACKGROUND_COLOR");
		}

		/**
		 * Fill the dialog area with the address list.
		 * 
		 * @param parent
		 *            the parent composite
		 * @return the content area control.
		 */
		@Override
		protected final Control createDialogArea(final Composite parent) {
			addressList = new org.eclipse.swt.widgets.List(parent, SWT.H_SCROLL | SWT.V_SCROLL);
			// The proposals prepared in the constructor reach the widget only here, because
			// isValid() is false until the list exists.
			setContentProposals(contentProposals);
			addressList.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
				}

				public void widgetDefaultSelected(SelectionEvent e) {
					// Only default selection (double-click or Enter) advances; a plain selection
					// change does nothing.
					if (verificationRanking >= verificationSteps) {
						acceptCurrentSelection();
					} else {
						showSecondVerification();
					}
				}
			});
			return addressList;
		}
		
		/**
		 * Makes sure that the location of popup is okay. Overridden from {@link PopupDialog}.
		 */
		@Override
		protected void adjustBounds() {
			// Maps the control's location into display coordinates so the shell can be placed
			// relative to the screen.
			Point location = parentControl.getDisplay().map(parentControl.getParent(), null, parentControl.getLocation());
			int initialX = location.x + POPUP_OFFSET;
			// Places the popup just below the control: a control at y 100 with height 25 gives 100
			// + 25 + 3 = 128.
			int initialY = location.y + parentControl.getSize().y + POPUP_OFFSET;
			// The size is computed once; later calls reuse it, and the resize listener keeps it
			// current.
			if (popupSize == null) {
				// Set address list layout data
				GridData data = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.GRAB_HORIZONTAL | GridData.VERTICAL_ALIGN_FILL | GridData.GRAB_VERTICAL);
				data.heightHint = Math.min(addressList.getItemHeight(), 6 )* POPUP_CHAR_HEIGHT;
				data.widthHint = Math.max(parentControl.getSize().x, POPUP_MINIMUM_WIDTH);
				addressList.setLayoutData(data);
				// Pack shell and get preffered size
				getShell().pack();
				this.popupSize = getShell().getSize();
			}
			// Make sure we are not positioning the popup outside of the screen space; if it does not fit below the control, place it above.
			Rectangle constrainedBounds = getConstrainedShellBounds(new Rectangle(initialX, initialY, popupSize.x, popupSize.y));
			// A constrained y above the requested one means the popup does not fit below, so it is
			// placed above the control: location y 700 with height 150 gives 550.
			if (constrainedBounds.y < initialY) {
				getShell().setBounds(initialX, location.y - popupSize.y, popupSize.x, popupSize.y);
			} else {
				getShell().setBounds(initialX, initialY, popupSize.x, popupSize.y);
			}
			getShell().addListener(SWT.Resize, new Listener() {
				@Override
				public void handleEvent(Event e) {
					popupSize = getShell().getSize();
				}
			});
		}

		/**
		 * Set the content proposals of this popup to the passed array. Note that this method must be called on the UI thread.
		 * 
		 * @param newProposals
		 */
		private void setContentProposals(MatchContentProposal<String[]>[] newProposals) {
			// Null or empty input leaves the list widget's items unchanged.
			if (newProposals == null || newProposals.length == 0) {
				return;
			}
			this.contentProposals = newProposals;
			// Before the dialog area exists, the array is only stored and is shown later by
			// createDialogArea.
			if (!isValid()) {
				return;
			}
			// Redraw is suspended while all items are replaced, so the list is repainted only
			// once.
			this.addressList.setRedraw(false);
			String[] newItemLabels = new String[newProposals.length];
			for (int i = 0; i < newProposals.length; i++) {
				newItemLabels[i] = getString(newProposals[i]);
			}
			addressList.setItems(newItemLabels);
			this.addressList.setRedraw(true);
			if (newProposals.length > 0) {
				// The first entry is preselected so Enter accepts or advances without a click.
				selectProposal(0);
			}
		}
		
		private void showSecondVerification() {
			// Loads the addresses of the selected entry as the next verification step and shows them in the list.
			// The lookup is started from a separate thread and applied on the UI thread while the popup is still open.
			if (pendingVerificationStepUpdate) {
				return;
			}
			Runnable contentFilterer = new Runnable() {
				@Override
				public void run() {
					pendingVerificationStepUpdate = true;
					// If the popup has been closed, don't do anything.
					if (isValid()) {
						// Widgets may only be touched on the UI thread; syncExec blocks the worker
						// thread until the block has run.
						getShell().getDisplay().syncExec(new Runnable() {
							@Override
							public void run() {
								MatchContentProposal<String[]> p = getSelectedAddressProposal();
								if (p != null) {
									// Element 0 of the chosen entry is the moniker for the next
									// lookup.
									final String moniker = p.getMatch()[0];
									List<String[]> addressesFromZip = FacadeCaller.callFacade(ZipcodeFacade.class, "Loading details", new IFacadeCallerProvider<ZipcodeFacade, List<String[]>>() {
										@Override
										public List<String[]> callFacade(ZipcodeFacade facade) throws EJBException {
											return facade.getAddresses(moniker, null, null);
										}
									});
									// setupContent() raises the ranking for the new step before
									// the list is refreshed.
									setupContent(addressesFromZip);
									setContentProposals(contentProposals);
									pendingVerificationStepUpdate = false;
								}
							}
						});
					}
				}
			};
			new Thread(contentFilterer).start();
		}

		private String getString(IContentProposal proposal) {
			if (proposal == null) {
				return "";
			}
			// Falls back to the proposal content when it has no label.
			return (proposal.getLabel() == null ? proposal.getContent() : proposal.getLabel());
		}

		/**
		 * Return a boolean indicating whether the receiver is in a valid state in which it can continue. The address list
		 * must exist and must not have been disposed.
		 * 
		 * @return true if the address list is usable
		 */
		private boolean isValid() {
			return addressList != null && !addressList.isDisposed();
		}

		/**
		 * Return a boolean indicating whether the receiver hase the focus.
		 * 
		 * @return true if the popup shell or the address list has the focus
		 */
		private boolean hasFocus() {
			if (!isValid()) {
				return false;
			}
			if (getShell().isFocusControl()) {
				return true;
			}
			if (addressList.isFocusControl()) {
				return true;
			}
			return false;
		}
		
		private MatchContentProposal<String[]> getSelectedAddressProposal() {
			if (!isValid()) {
				return null;
			}
			int i = addressList.getSelectionIndex();
			if (contentProposals == null || i < 0 || i >= contentProposals.length) {
				return null;
			}
			return contentProposals[i];
		}

		/**
		 * Selects the proposal at the given zero-relative index in this PopupList.
		 * 
		 * @param index
		 *            the zero-relative index value
		 */
		private void selectProposal(int index) {
			// A negative index fails the assertion; an index past the end is ignored.
			Assert.isTrue(index >= 0, "Proposal index should never be negative"); //$NON-NLS-1$
			if (!isValid() || contentProposals == null || index >= contentProposals.length) {
				return;
			}
			this.addressList.setSelection(index);
			this.addressList.showSelection();
		}
		
		@Override
		public int open() {
			int value = super.open();
			if (popupCloser == null) {
				popupCloser = new PopupCloserListener();
			}
			// Listeners are installed after super.open() because the shell and list exist only
			// from then on.
			popupCloser.installListeners();
			/* Make the shell active */
			getShell().setActive();
			return value;
		}

		@Override
		public boolean close() {
			/* Remove our listeners */
			popupCloser.removeListeners();
			boolean ret = super.close();
			// Clears the static reference so the action can open a new popup.
			LookupAddressAction.currentPopup = null;
			return ret;
		}

		/**
		 * Accepts the current selection: closes the popup, fetches the detailed address of the selected entry and passes it to the
		 * address selection callback.
		 */
		private void acceptCurrentSelection() {
			MatchContentProposal<String[]> address = getSelectedAddressProposal();
			if (address == null) {
				return;
			}
			// The popup is closed before the server call, so it is already gone while details are
			// fetched.
			close();
			if (onAddressSelection == null)
				throw new NullPointerException("Address selection not specified");
			final String moniker = address.getMatch()[0];
			AddressRecordDTO addressRecord = FacadeCaller.callFacade(ZipcodeFacade.class, "Fetching address details", new IFacadeCallerProvider<ZipcodeFacade, AddressRecordDTO>() {
				@Override
				public AddressRecordDTO callFacade(ZipcodeFacade facade) throws EJBException {
					return facade.getDetailedAddress(moniker);
				}
			});
			onAddressSelection.processResult(addressRecord);
		}

		/**
		 * Closes the popup if a focus lost event is received for the parent control or any of its children and the popup does not itself have the focus.
		 */
		private final class PopupCloserListener implements Listener {
			/** Indicates whether a mouse button was depressed on the popup's scrollbars */
			private boolean scrollbarClicked = false;

			public void handleEvent(final Event e) {
				if (e.type == SWT.FocusOut) {
					// Check one event loop iteration later whether the focus has moved into the popup before closing it.
					this.scrollbarClicked = false;
					// The check is deferred one event loop iteration, because the new focus owner
					// is not yet known while FocusOut is being handled.
					e.display.asyncExec(new Runnable() {
						public void run() {
							// check if we already closed
							if (!isValid()) {
								return;
							}
							// If a scrollbar of the selection list was clicked on, don't close.
							if (scrollbarClicked || hasFocus()) {
								return;
							}
							// The popup also stays open while its own shell is the active one.
							Shell activeShell = e.display.getActiveShell();
							if (activeShell == getShell()) {
								return;
							}
							close();
						}

					});
				} else if (e.type == SWT.Selection) {
					// Remember scrollbar use so that the following focus lost event does not close the popup.
					this.scrollbarClicked = true;
				} else {
					// Otherwise close the popup.
					close();
				}
			}

			/**
			 * Installs the listeners needed to detect whether the popup should be closed because of external events.
			 */
			void installListeners() {
				// Monitor the selection list for clicks in the scrollbar.
				addressList.addListener(SWT.FocusOut, this);
				ScrollBar scrollbar = addressList.getVerticalBar();
				if (scrollbar != null) {
					scrollbar.addListener(SWT.Selection, this);
				}
				// The shell is the popup, so when it is deactivated or closed, we can close.
				getShell().addListener(SWT.Deactivate, this);
				// Deactivate and Close on the popup shell fall through to the final branch of
				// handleEvent and close the popup.
				getShell().addListener(SWT.Close, this);
				// Mouse clicks, disposal or focus loss of the control close the popup.
				LookupAddressAction.this.control.addListener(SWT.MouseDoubleClick, this);
				LookupAddressAction.this.control.addListener(SWT.MouseDown, this);
				LookupAddressAction.this.control.addListener(SWT.Dispose, this);
				LookupAddressAction.this.control.addListener(SWT.FocusOut, this);
				// Moving or resizing the control's shell closes the popup.
				Shell controlShell = LookupAddressAction.this.control.getShell();
				controlShell.addListener(SWT.Move, this);
				controlShell.addListener(SWT.Resize, this);
			}

			/**
			 * Removes the listeners needed to detect whether the popup should be closed because of external events.
			 */
			void removeListeners() {
				// Popup widgets can already be disposed when close() runs, so only live widgets
				// are detached.
				if (isValid()) {
					addressList.removeListener(SWT.FocusOut, this);
					ScrollBar scrollbar = addressList.getVerticalBar();
					if (scrollbar != null) {
						scrollbar.removeListener(SWT.Selection, this);
					}
					getShell().removeListener(SWT.Deactivate, this);
					getShell().removeListener(SWT.Close, this);
				}
				// The control may be disposed by now, for example when its own Dispose event
				// triggered the close.
				if (LookupAddressAction.this.control != null && !LookupAddressAction.this.control.isDisposed()) {
					LookupAddressAction.this.control.removeListener(SWT.MouseDoubleClick, this);
					LookupAddressAction.this.control.removeListener(SWT.MouseDown, this);
					LookupAddressAction.this.control.removeListener(SWT.Dispose, this);
					LookupAddressAction.this.control.removeListener(SWT.FocusOut, this);
					Shell controlShell = LookupAddressAction.this.control.getShell();
					controlShell.removeListener(SWT.Move, this);
					controlShell.removeListener(SWT.Resize, this);
				}
			}
		}
	}
}
