/*
 * A search bar with a text field and Next/Previous buttons that tells registered listeners what to
 * search for and in which direction. Each request also says whether the text differs from the last
 * one sent, so listeners can start a new search or continue the old one. The buttons' conditions
 * follow whether the field holds text.
 */
package dk.talnotia.eclub.util.swt.widget;

import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.composite.UIComposer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;

/**
 * Reusable composite for searching text. Allows sending search text one time or using same text for next/previous buttons.
 * Fires notifications to all {@link ISearchComponentListener} listeners attached to it.
 */
@Deprecated
public class SearchComponent extends UIComposer implements IReturnListener {
	
	private ClubLeadLabel lbSearch;
	private ClubLeadText txSearch;
	private ClubLeadButton btNext, btPrevious;
	/**
	 * Last text sent to listeners; null until the first request, so the first search is always
	 * reported as new.
	 */
	private String previousSearchString;
	private final List listeners = new ArrayList();
	
	public SearchComponent(Composite composite) {
		super(composite);
		createUI();
		// Applies the button conditions for the initially empty field before any typing happens.
		update();
	}

	@Override
	protected void createUI() {
		lbSearch = new ClubLeadLabel(composite, ClientBundleHandleFactory.getGeneral().getText("_eClub_SEARCH"));
		txSearch = new ClubLeadText(composite, 100); 
		
		btNext = new ClubLeadButton(composite);
		btNext.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_NEXT"));
		btPrevious = new ClubLeadButton(composite);
		btPrevious.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_PREVIOUS"));
		
		initListeners();
	}
	
	private void initListeners() {
		txSearch.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				update();
			}
		});
		txSearch.addKeyListener(new ReturnListener(this));
		btNext.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				returnPressed();
			}
		});
		btPrevious.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Previous searches backwards and is not gated by hasText here, unlike Next and
				// Return, which both go through returnPressed.
				notifyListenersSearchRequested(!sameSearchString(), true);
			}
		});
	}
	
	public void returnPressed() {
		if (txSearch.hasText()) {
			notifyListenersSearchRequested(!sameSearchString(), false);
		}
	}
	
	private boolean sameSearchString() {
		// Case-insensitive, so after "abc" a search for "ABC" continues instead of starting over.
		return previousSearchString != null && previousSearchString.equalsIgnoreCase(txSearch.getText());
	}
	
	public ClubLeadLabel getSearchLabel() {
		return lbSearch;
	}
	
	public ClubLeadText getSearchTextControl() {
		return txSearch;
	}
	
	public ClubLeadButton getNextButton() {
		return btNext;
	}
	
	public ClubLeadButton getPreviousButton() {
		return btPrevious;
	}

	public void addListener(ISearchComponentListener listener) {
		listeners.add(listener);
	}
	
	public void removeListener(ISearchComponentListener listener) {
		listeners.remove(listener);
	}
	
	private void notifyListenersSearchRequested(boolean newSearch, boolean backwards) {
		// Recorded before notifying, so the next request compares against this text.
		previousSearchString = txSearch.getText();
		
        for (int i = 0; i < listeners.size(); i++) {
            ((ISearchComponentListener) listeners.get(i)).searchRequested(txSearch.getText(), newSearch, backwards);
        }
	}
	
	private void update() {
		btNext.setCondition(txSearch.hasText(), "condNoSearchTextEntered");
		btPrevious.setCondition(txSearch.hasText(), "condNoSearchTextEntered");
	}
}
