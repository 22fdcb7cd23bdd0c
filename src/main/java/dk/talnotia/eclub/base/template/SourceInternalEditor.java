/*
 * Template source editor built on a JFace SourceViewer. draw creates the viewer with a
 * configuration, an optional line-number ruler, keyboard shortcuts and a DragTarget; open loads a
 * document's current text; update writes edited text back into that document. draw must be called
 * before the other methods, since they all use editWidget. The open document is kept so that
 * content assist can reach it through getCurrentDocument.
 */
package dk.talnotia.eclub.base.template;

import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.general.editor.EditorDocument;
import dk.talnotia.eclub.util.general.editor.InternalEditor;
import dk.talnotia.eclub.util.swt.colors.ColorMap;

import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.ITextOperationTarget;
import org.eclipse.jface.text.source.CompositeRuler;
import org.eclipse.jface.text.source.LineNumberRulerColumn;
import org.eclipse.jface.text.source.SourceViewer;
import org.eclipse.jface.text.source.SourceViewerConfiguration;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Simple editor showing the source of a template.
 * Used for editing the template
 * 
 */
public class SourceInternalEditor implements InternalEditor {
	private static final Logger log = LoggerFactory.getLogger(SourceInternalEditor.class);

	private SourceViewer editWidget;
	private EditorDocument currentDocument;

	@Override
	public void draw(Composite composite) {
		// The default form uses TemplateSourceViewerConfiguration bound to this editor and shows
		// line numbers.
		draw(composite, new TemplateSourceViewerConfiguration(this), true);
	}

	/**
	 * Draws the editor with the given configuration, optionally with line numbers
	 */
	public void draw(Composite composite, final SourceViewerConfiguration conf, boolean showLineNumbers) {
		composite.setLayout(new FillLayout());

		// Stays null when no line numbers are wanted, giving a viewer without a vertical ruler.
		CompositeRuler ruler = null;
		if (showLineNumbers) { // Add a line-number-ruler
			ruler = new CompositeRuler();
			LineNumberRulerColumn lineNumberRulerColumn = new LineNumberRulerColumn();
			lineNumberRulerColumn.setForeground(ColorMap.getInstance().getGreyedOutColor());
			ruler.addDecorator(0, lineNumberRulerColumn);
		}

		editWidget = new SourceViewer(composite, ruler, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL | SWT.WRAP);
		editWidget.configure(conf);

		// Keyboard shortcuts: CTRL-SPACE shows completions, CTRL-A selects all,
		// CTRL-Z undoes and CTRL-Y redoes
		editWidget.getTextWidget().addKeyListener(new KeyListener() {
			// CTRL state is tracked by hand from press and release events, so a shortcut key only
			// counts while CTRL is held within this widget.
			private boolean isCTRLDown = false;

			public void keyPressed(KeyEvent event) {
				switch (event.keyCode) {
				// KeyStrokes:
				case 32: // SPACE
					// CTRL-SPACE
					if (isCTRLDown) {
						// Completions come from the content assistant that the configuration
						// supplies for this viewer.
						conf.getContentAssistant(editWidget).showPossibleCompletions();
					}
					break;
				case 97: // a - SelectAll
					if (isCTRLDown)
						editWidget.doOperation(ITextOperationTarget.SELECT_ALL);
					break;
				case 122: // z - Undo
					if (isCTRLDown)
						editWidget.getUndoManager().undo();
					break;
				case 121: // y - redo
					if (isCTRLDown)
						editWidget.getUndoManager().redo();
					break;
				// CTRL:
				case 262144: // CTRL DOWN
					isCTRLDown = true;
					break;

				}
			}

			public void keyReleased(KeyEvent event) {
				switch (event.keyCode) {
				case 262144: // CTRL UP
					isCTRLDown = false;
					break;
				}
			}
		});

		// Add DragTarget to the StyledText:
		new DragTarget(editWidget.getTextWidget());
	}

	@Override
	public void setEnabled(boolean enabled) {
		editWidget.setEditable(enabled);
		// Disabling also greys the text; enabling changes only editability, not the colour.
		if (!enabled) {
			editWidget.setTextColor(ColorMap.getInstance().getGreyedOutColor());
		}
	}

	@Override
	public String getName() {
		return "Source editor";
	}

	@Override
	public void open(EditorDocument document) {
		this.currentDocument = document;
		// The top index is saved and restored so that replacing the document keeps the visible
		// scroll position.
		int topIndex = editWidget.getTopIndex();
		editWidget.setDocument(new Document(document.getCurrent().getValueAsString()));
		editWidget.setTopIndex(topIndex);
	}

	@Override
	public boolean update(EditorDocument document) {
		String text = editWidget.getDocument().get();
		// Only text that differs is pushed back, so the return value tells the caller whether the
		// document changed.
		if (!text.equals(document.getCurrent().getValueAsString())) {
			// The new MIMEDocument keeps the original's type and encoding; only the text content
			// changes.
			document.update(MIMEDocument.getFromString(document.getOriginal().getType(), document.getOriginal().getEncoding(), text));
			return true;
		}
		return false;
	}

	/**
	 * @return the current document
	 */
	public EditorDocument getCurrentDocument() {
		return currentDocument;
	}

	public SourceViewer getViewer() {
		return editWidget;
	}
}
