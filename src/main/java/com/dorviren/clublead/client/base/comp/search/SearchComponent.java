/*
 * Search widget made of a text field plus optional clear, open and custom-select buttons laid out
 * in one row. Typing is served by a proposal adapter from the given factory, which reads the
 * search handlers and label provider through suppliers. Both therefore reach the adapter even when
 * they are added after construction. An accepted proposal or a button choice goes through
 * setMatch, which stores the match, rewrites the text from the label provider, toggles the open
 * button's condition and notifies listeners. Any key other than Enter drops a held match so the
 * field becomes editable search input again. While unmatched text has focus, the shell's default
 * button is suspended.
 */
package com.dorviren.clublead.client.base.comp.search;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.comp.search.matches.SearchMatch;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.StaticCondition;
import com.dorviren.common.client.uitest.TestAutomationIDs;
import com.google.common.base.Supplier;

import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ImageButtonType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SearchComponent<M> extends Composite {

    private static final Logger log = LoggerFactory.getLogger(SearchComponent.class);

    // Conditions
    private final StaticCondition condEnabled = new StaticCondition(true, getCustomText("condEnabled"));
    /**
     * Starts valid, but the clear() call during construction makes it invalid; only setMatch with
     * a non-null match makes it valid again, and it gates the open action.
     */
    private final StaticCondition condAnyMatch = new StaticCondition(true, getCustomText("condNoMatch"));

    // Actions
    private final ClubLeadAction actionClear = new ClubLeadAction(ImageButtonType.CLEAR) {
        @Override
		public void run() {
            clear();
            text.setFocus();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condEnabled);
        }
    };

    /**
     * Opens the held match; openHandler is assigned in addOpenButton before this action gets a
     * button, so the overrides can query it.
     */
    private final ClubLeadAction actionOpen = new ClubLeadAction(ImageButtonType.VIEW) {
        @Override
		public void run() {
            openHandler.open(match);
        }

        @Override
		public Collection<ICondition> getEnablementConditions() {
            // Copied into a new list so adding condAnyMatch leaves the handler's own collection
            // unchanged; the open button stays disabled while no match is held.
            Collection<ICondition> conditions = new ArrayList<ICondition>(openHandler.getEnablementConditions());
            conditions.add(condAnyMatch);
            return conditions;
        }

        @Override
		public Collection<ICondition> getVisibilityConditions() {
            return openHandler.getVisibilityConditions();
        }
    };

    private Text text;
    private boolean viewOnly;
    private SearchProposalAdapter<M> proposalAdapter;
    private IMatchLabelProvider<? super M> labelProvider;

    /**
     * The supplier from createSearchHandlersSupplier hands the adapter this same list, so handlers
     * added later are seen.
     */
    private final List<ISearchHandler<?, ? extends M>> searchHandlers = new ArrayList<ISearchHandler<?, ? extends M>>();

    private final List<ISearchComponentListener<? super M>> searchComponentListeners = new ArrayList<ISearchComponentListener<? super M>>();

    private final List<ICustomSelectHandler<? extends M>> customSelectHandlers = new ArrayList<ICustomSelectHandler<? extends M>>();

    private ISearchOpenHandler<M> openHandler;
    private M match;

    /**
     * Shell default button saved while the search field suspends it; the reference is kept after
     * restoring, so it is saved only once.
     */
    private Button savedDefaultButton;

    /**
     * Tracked separately because setEnabled below does not call the superclass; the composite
     * itself stays enabled.
     */
    private boolean enabled = true;

    private ClubLeadButton clearButton;

    private ClubLeadButton openButton;


    public SearchComponent(Composite parent, SearchProposalAdapterFactory<M> adapterFactory) {
        super(parent, SWT.NONE);
        create(adapterFactory);
        // Placeholder text comes from the bundle key "txSearch".
        setMessage(FrontControl.getApplicationResources().getCustomBundleHandle(getClass()).getText("txSearch"));
    }

    public SearchComponent(Composite parent, boolean useClear, boolean viewOnly, ISearchOpenHandler<M> openHandler, SearchProposalAdapterFactory<M> adapterFactory) {
        // Clear is added before open; handleButtonAdded then keeps the order text, clear, open.
        this(parent, adapterFactory);
        setViewOnly(viewOnly);
        if (useClear) {
            addClearButton();
        }
        if (openHandler != null) {
            addOpenButton(openHandler);
        }
    }

    private String getCustomText(String key) {
        return FrontControl.getApplicationResources().getCustomBundleHandle(getClass()).getText(key);
    }

    private void create(SearchProposalAdapterFactory<M> adapterFactory) {
        text = new Text(this, SWT.BORDER | SWT.SEARCH);
        TestAutomationIDs.setAutomationID(() -> this.text, "searchField");
        addTextListeners();
        // Gives the text its grid data; no open button exists yet, so that part does nothing.
        setViewOnly(false);
        resetLayout();
        // The adapter needs the text widget, so it is built after it; clear() runs last and
        // invalidates condAnyMatch without needing a label provider.
        initialiseContentProposal(adapterFactory);
        clear();
    }

    private void addTextListeners() {
        text.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                // A disabled component keeps its match even when keys are pressed.
                if (!isEnabled()) {
                    return;
                }

                // Enter is excluded so confirming a selected match does not wipe it; any other key
                // calls clear(), which empties the field and notifies listeners with matchCleared.
                if (getMatch() != null && !keyCodeIsEnter(e.keyCode)) {
                    //Clear the match so the text can be edited
                    clear();
                }
            }

            private boolean keyCodeIsEnter(int keyCode) {
                return keyCode == SWT.CR || keyCode == SWT.KEYPAD_CR;
            }
        });

        // Registered after the clearing listener, so with a match held the field is already
        // emptied when a replacer is asked and it receives length 0.
        text.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (text.isDisposed()) {
					return;
				}
				// Handlers are asked in the order they were added; the first non-null replacement
				// wins.
				for (ISearchHandler<?, ? extends M> searchHandler : searchHandlers) {
					if (searchHandler instanceof SearchCharacterReplacer) {
						String replacement = ((SearchCharacterReplacer) searchHandler).replace(e.character,
								text.getText().length());
						if (replacement != null) {
							// Cancelling the key event suppresses the typed character; the
							// replacement is inserted at the caret instead.
							e.doit = false;
							text.insert(replacement);
							break;
						}
					}
				}
			}
		});

        // Each text change and focus change re-evaluates whether the shell's default button must
        // be suspended.
        text.addModifyListener(new ModifyListener() {
            @Override
            public void modifyText(ModifyEvent evt) {
                updateDefaultButton();
            }
        });

        text.addFocusListener(new FocusListener() {
            @Override
            public void focusGained(FocusEvent evt) {
                updateDefaultButton();
            }

            @Override
            public void focusLost(FocusEvent evt) {
                updateDefaultButton();
            }
        });
    }

    /**
     * Set display mode. In display mode (viewOnly set to true) the search text field is not shown.
     *
     * @param viewOnly set to true to hide the search text field, or to false to allow full search functionality
     */
    public void setViewOnly(boolean viewOnly) {
        // The open button's height hint depends on the mode, so both layouts are redone and the
        // composite laid out again.
        this.viewOnly = viewOnly;
        updateTextLayout();
        updateOpenButtonLayout();
        layout(true);
    }

    public void addClearButton() {
        // The height hint copies the text field's current height so the button lines up with it.
        clearButton = new ClubLeadButton(this, actionClear, 33554432);
        clearButton.setLayoutData(GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.FILL).hint(SWT.DEFAULT, text.getSize().y).create());
        handleButtonAdded();
    }

    public void addOpenButton(ISearchOpenHandler<M> openHandler) {
        this.openHandler = openHandler;

        openButton = new ClubLeadButton(this, actionOpen, 33554432);
        updateOpenButtonLayout();
        handleButtonAdded();
    }

    private void updateOpenButtonLayout() {
        if (openButton == null) {
            return;
        }

        GridDataFactory factory = GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.FILL);
        // In view-only mode the text is hidden, so the open button gets no height hint.
        if (!viewOnly) {
            factory = factory.hint(SWT.DEFAULT, text.getSize().y);
        }
        openButton.setLayoutData(factory.create());
    }

    private void updateTextLayout() {
        GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
        // Excluding the hidden field makes the grid layout skip it instead of reserving space.
        gridData.exclude = viewOnly;
        text.setLayoutData(gridData);
        text.setVisible(!viewOnly);
    }

    @Override
    public Point computeSize(int wHint, int hHint, boolean changed) {
        Point defaultSize = super.computeSize(wHint, hHint, changed);
        // Only when both hints are SWT.DEFAULT is the preferred width fixed to 250 scaled
        // pixels. The height stays at its default.
        if (wHint == SWT.DEFAULT && hHint == SWT.DEFAULT) {
            return new Point(ScalingTools.scalePixel(250), defaultSize.y);
        } else {
            return defaultSize;
        }
    }

    /**
     * Both buttons are moved directly below the text, open first and clear second, so clear ends
     * up just after the text. With text, clear, open and a custom button, the order goes text,
     * open, clear, custom, then text, clear, open, custom. Custom buttons therefore stay after
     * both.
     */
    private void handleButtonAdded() {
        if (openButton != null) {
            openButton.getButton().moveBelow(text);
        }

        if (clearButton != null) {
            clearButton.getButton().moveBelow(text);
        }

        resetLayout();
    }

    private void resetLayout() {
        // One column per child puts every control in a single row; text, clear and open give 3
        // columns.
        int columns = getChildren().length;
        GridLayout gridLayout = new GridLayout(columns, false);
        gridLayout.marginHeight = 0;
        gridLayout.marginWidth = 0;
        setLayout(gridLayout);
        layout(true);
    }

    private void initialiseContentProposal(SearchProposalAdapterFactory<M> adapterFactory) {
    	proposalAdapter = adapterFactory.create(text, 
    			createProposalListener(),
    			createSearchHandlersSupplier(), 
    			createLabelProviderSupplier());
    }
    
	private SearchProposalAdapter.Listener<M> createProposalListener() {
        return new SearchProposalAdapter.Listener<M>() {
            @Override
            public void proposalAccepted(SearchMatch<M> match) {
                // setMatch runs first, so ordinary listeners get matchSelected before extension
                // listeners receive the full SearchMatch.
                setMatch(match.getContent());
                // Iterating over a copy lets a listener add or remove listeners during the
                // callback.
                for (ISearchComponentListener<? super M> searchComponentListener : new ArrayList<ISearchComponentListener<? super M>>(searchComponentListeners)) {
                    log.debug("proposalAccepted {}", match);
                    if (match != null && searchComponentListener instanceof ISearchComponentListenerExtension) {
                        ((ISearchComponentListenerExtension) searchComponentListener).contentMatchSelected(match);
                    }
                }
            }
        };
    }

    private Supplier<List<ISearchHandler<?, ? extends M>>> createSearchHandlersSupplier() {
        return new Supplier<List<ISearchHandler<?, ? extends M>>>() {
            // Returns the live list, not a snapshot, on every call.
            @Override
            public List<ISearchHandler<?, ? extends M>> get() {
                return searchHandlers;
            }
        };
    }

    private Supplier<IMatchLabelProvider<? super M>> createLabelProviderSupplier() {
        return new Supplier<IMatchLabelProvider<? super M>>() {
            @Override
            public IMatchLabelProvider<? super M> get() {
                return labelProvider;
            }
        };
    }

    public void setLabelProvider(IMatchLabelProvider<? super M> labelProvider) {
        // updateText calls this provider for every non-null match, so it must be set before a
        // match is set or accepted.
        this.labelProvider = labelProvider;
    }

    public void addSearchHandler(ISearchHandler<?, ? extends M> searchHandler) {
        searchHandlers.add(searchHandler);
    }

    public void addSearchElementFilter(ISearchElementFilter<? extends M> searchElementFilter) {
    	proposalAdapter.add(searchElementFilter);
    }

    /**
     * Returns instance of {@link SearchFilterManager} containing filters for this component.
     * 
     * @return Instance of {@link SearchFilterManager}
     */
    public SearchFilterManager<M> getFilterManager() {
        return proposalAdapter.getFilterManager();
    }

    public boolean hasComponentFocus() {
        // An open popup counts as focus even when the text field has lost focus to it.
        return proposalAdapter.isProposalPopupOpen() || (!text.isDisposed() && text.isFocusControl());
    }

    public boolean hasProposalAdapterFocus() {
        return proposalAdapter.isProposalPopupOpen();
    }

    public void addSearchComponentListener(ISearchComponentListener<? super M> searchComponentListener) {
        searchComponentListeners.add(searchComponentListener);
    }

    public void removeSearchComponentListener(ISearchComponentListener<? super M> searchComponentListener) {
        searchComponentListeners.remove(searchComponentListener);
    }

    public void addCustomSelectHandler(final ICustomSelectHandler<? extends M> selectHandler) {
        customSelectHandlers.add(selectHandler);

        ClubLeadAction actionSelect = createCustomSelectAction(selectHandler);

        ClubLeadButton button = new ClubLeadButton(this, actionSelect, 33554432);
        // Like the clear button, the height hint matches the text field, and handleButtonAdded
        // places the new button after clear and open.
        button.setLayoutData(GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.FILL).hint(SWT.DEFAULT, text.getSize().y).create());

        handleButtonAdded();
    }

    private ClubLeadAction createCustomSelectAction(final ICustomSelectHandler<? extends M> selectHandler) {
        return new ClubLeadAction(selectHandler.getImageDescriptorType()) {
            @Override
            public void run() {
                // The handler gets the current match, which may be null, and a null result leaves
                // the existing match and focus untouched.
                M match = selectHandler.select(SearchComponent.this.match);
                if (match != null) {
                    setMatch(match);
                    setFocus();
                }
            }

            @Override
            public Collection<ICondition> getEnablementConditions() {
                // condEnabled comes first, so a disabled component disables every custom button
                // whatever the handler's own conditions say.
                Collection<ICondition> conditions = new ArrayList<ICondition>();
                conditions.add(condEnabled);
                conditions.addAll(selectHandler.getEnablementConditions());
                return conditions;
            }
        };
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only the clear and custom buttons depend on condEnabled; the text stays focusable but
        // read-only.
        condEnabled.setValid(enabled);
        text.setEditable(enabled);
        this.enabled = enabled;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    public void clear() {
        setMatch(null);
    }

    public M getMatch() {
        return match;
    }

    public void setMatch(M match) {
        // The order is store, rewrite the text, update the open condition, then notify; listeners
        // are notified even when the same match is set again.
        this.match = match;

        updateText(match);

        condAnyMatch.setValid(match != null);

        // A copy is iterated so listeners may unregister themselves inside matchSelected or
        // matchCleared.
        for (ISearchComponentListener<? super M> searchComponentListener : new ArrayList<ISearchComponentListener<? super M>>(searchComponentListeners)) {
            if (match != null) {
                searchComponentListener.matchSelected(match);
            } else {
                searchComponentListener.matchCleared();
            }
        }
    }

    private void updateText(M match) {
        if (text.isDisposed()) {
            return;
        }

        if (match != null) {
            // The provider gets a one-element list here, whereas proposals pass all matches, so
            // the field's text may differ from the popup label.
            String matchText = labelProvider.getText(match, Collections.singletonList(match));
            setText(matchText);
        } else {
            setText("");
        }
    }

    private void setText(String matchText) {
        text.setText(matchText);
        // Puts the caret at the start with nothing selected.
        text.setSelection(0);
    }

    public void setMessage(String message) {
        text.setMessage(message);
    }

    public void setNoMatchesText(String noMatchesText) {
    	proposalAdapter.setNoMatchesText(noMatchesText);
    }

    public void setNoContentsText(String noContentsText) {
    	proposalAdapter.setNoContentsText(noContentsText);
    }

    @Override
    public void setToolTipText(String tooltip) {
        super.setToolTipText(tooltip);
        text.setToolTipText(tooltip);
    }

    private void updateDefaultButton() {
        // Case: field focused, text non-empty, no match; then the shell's default is saved once
        // and cleared so Enter stays in the search. Otherwise the saved button is restored if it
        // still exists. Example: typing "ab" suspends it, and accepting a match restores it.
        if (text.isFocusControl() && !text.getText().equals("") && match == null) {
            if (savedDefaultButton == null) {
                savedDefaultButton = getShell().getDefaultButton();
            }
            getShell().setDefaultButton(null);
        } else if (savedDefaultButton != null && !savedDefaultButton.isDisposed()) {
            getShell().setDefaultButton(savedDefaultButton);
        }
    }

    public Text getTextControl() {
        return text;
    }

    @Override
    public boolean setFocus() {
        // A disposed field cannot take focus, so false is returned rather than calling into it.
        if (text.isDisposed()) {
            return false;
        }

        return text.setFocus();
    }

    @Override
    public void setFont(Font font) {
        // Only the text field takes the font; the buttons keep theirs.
        text.setFont(font);
    }
}
