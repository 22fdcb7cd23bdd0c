/*
 * Abstract search box that pairs a text input with a clear button, shows the MAGNIFIER placeholder
 * while empty, and turns each real change of the typed text into a call to searchFor, which
 * subclasses implement. The constructor builds the whole widget through create. After that, text
 * edits, the clear button and addListenersFor all lead to searchFor with the current text from
 * getText. Subclasses are expected to read only getText, which hides the placeholder, and never
 * the raw widget text.
 */
package dk.talnotia.eclub.util.swt.widget;

import static com.google.common.base.Optional.absent;
import static com.google.common.base.Optional.of;
import static com.google.common.base.Preconditions.checkNotNull;
import static dk.talnotia.eclub.util.general.ScalingTools.scalePixel;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.field.Field;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Nameable;

import java.util.Arrays;
import java.util.function.Consumer;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

public abstract class FreeTextFilter<T> extends Composite {

	/**
	 * Placeholder text shown while nothing is typed; getText strips it, so it never reaches a
	 * search.
	 */
	protected static final String MAGNIFIER = "\uD83D\uDD0D"; 

	protected ClubLeadText widget;

	/**
	 * Creates the composite with style NONE and calls {@link #create()}
	 */
	protected FreeTextFilter(Composite parent) {
		super(checkNotNull(parent), SWT.NONE);
		// Runs inside the superclass constructor, so subclass fields are not yet assigned when the
		// widgets are built.
		create();
	}

	private void create() {
		// Two columns: the text box and the clear button share one row.
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(this);

		widget = new ClubLeadText(this, 50);
		// Called before initListeners, so setting the placeholder here raises no modify event and
		// no searchFor reaches a subclass that is not yet constructed.
		clear();
		GridDataFactory.fillDefaults().grab(true, false).minSize(scalePixel(100), -1).applyTo(widget.getControl());

		initListeners(widget);

		// Uses the actionClearSearch field, which is already assigned here because field
		// initializers run before the constructor body calls create.
		new ClubLeadButton(this, actionClearSearch, SWT.LEFT_TO_RIGHT);
	}

	private void initListeners(ClubLeadText widget) {
		widget.addModifyListener(new ModifyListener() {

			// Starts absent to match the initial placeholder, so the first search happens only
			// when real text appears.
			private Optional<String> lastText = absent();

			@Override
			public void modifyText(ModifyEvent event) {
				Optional<String> currentText = getText();
				// Compares trimmed, placeholder-free values, so edits that only add or remove
				// surrounding spaces do not search again. Setting or removing the placeholder does
				// not search again either; for example, "abc" then "abc " both give "abc".
				if (!lastText.equals(currentText)) {
					searchFor(currentText);
				}
				lastText = currentText;
			}

		});
		
		widget.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent event) {
				// Puts the placeholder back when the box loses focus with no real text.
				if (!getText().isPresent()) {
					widget.setText(MAGNIFIER);
				}
			}
		});
		
		widget.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent event) {
				// Removes the placeholder on the first key press while it is the whole text, so
				// the user starts from an empty box.
				if (MAGNIFIER.equals(widget.getText())) {
					widget.setText(null);
				}
			}
		});
	}

	/**
	 * Receives absent when the box is empty or holds only the placeholder.
	 */
	protected abstract void searchFor(Optional<String> text);

	protected Optional<String> getText() {
		// Returns the trimmed text, or absent when the text is null, blank or only the
		// placeholder; for example, "  anna " gives "anna".
		return widget.getText() != null && !widget.getText().trim().replace(MAGNIFIER, "").isEmpty() ? of(widget.getText().trim()) : absent();
	}

	public void clear() {
		// Restoring the placeholder fires the modify listener, so a previous search is cleared
		// with searchFor(absent).
		widget.setText(MAGNIFIER);
		widget.getControl().setSelection(MAGNIFIER.length());
	}
	
	@SuppressWarnings("unchecked")
	public <T> T withMargin(int margin) {
		// Rebuilds the current grid layout with equal horizontal and vertical margins. The
		// method's own T hides the class parameter, so the unchecked cast only fails where the
		// caller stores the result.
		GridLayoutFactory.createFrom((GridLayout) getLayout()).margins(margin, margin).applyTo(this);
		return (T) this;
	}

	private final ClubLeadAction actionClearSearch = new ClubLeadAction(ImageButtonType.CLEAR) {

		@Override
		public void run() {
			clear();
		}

	};

	public boolean isTyping() {
		return widget.isFocusControl();
	}

	/**
	 * Matches only {@link Nameable} instances by their {@link Nameable#getName()} <br>
	 * Can be replaced by passing a custom {@link FreeTextFilterExecutor} to the executor 
	 */
	public boolean matchesDefault(T element, String text) {
		// Elements that are not Nameable are always kept, and a Nameable with a null name is
		// dropped. Otherwise the match is a case-insensitive substring test; for example, name
		// "Anna" with text "NN" matches.
		return !(element instanceof Nameable) || (((Nameable) element).getName() != null && ((Nameable) element).getName().toLowerCase().contains(text.toLowerCase()));
	}

	/**
	 * Adds Field listeners to call search() when a given Field is modified
	 */
	public void addListenersFor(Field<?> ...fields) {
		// Each change of any given field reruns the search with the current text.
		Arrays.stream(fields).forEach(field -> field.addListener((oldValue, newValue) -> searchFor(getText())));
	}

	public void addKeyPressListener(Consumer<KeyEvent> callback) {
		widget.addKeyListener(new KeyAdapter() {

			@Override
			public void keyPressed(KeyEvent e) {
				callback.accept(e);
			}

		});
	}
}
