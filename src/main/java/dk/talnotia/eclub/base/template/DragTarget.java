/*
 * Turns a StyledText into a copy-only drop zone that accepts both files and text. Text is inserted
 * as given, while each dropped file is read whole into a string and appended in the order
 * received. The combined result is spliced in at the caret.
 */
package dk.talnotia.eclub.base.template;

import com.nimbusds.jose.util.IOUtils;

import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.io.File;
import java.io.IOException;

import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DropTarget;
import org.eclipse.swt.dnd.DropTargetEvent;
import org.eclipse.swt.dnd.DropTargetListener;
import org.eclipse.swt.dnd.FileTransfer;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;

/**
 * Makes a styled text a drop zone for text and files
 */
class DragTarget implements CommonDrag{
    public DragTarget(final StyledText control) {
		super();

		// Register the control as a drop zone
		DropTarget target = new DropTarget( control, OPERATION);

		//Allow the drop zone to handle both text and files
		final TextTransfer textTransfer = TextTransfer.getInstance();
		// File transfer is listed ahead of text transfer in the accepted types.
		final FileTransfer fileTransfer = FileTransfer.getInstance();
		Transfer[] types = new Transfer[] {fileTransfer, textTransfer};
		target.setTransfer(types);

		target.addDropListener ( new DropTargetListener() {

			@Override
			public void dragEnter(DropTargetEvent event) {
				// The drop is forced to a copy as the drag enters, which matches the copy
				// operation the target was registered with.
				event.detail = DND.DROP_COPY;
			}

			@Override
			public void dragOver(DropTargetEvent event) {
				event.feedback = DND.FEEDBACK_SELECT | DND.FEEDBACK_SCROLL;
				if (textTransfer.isSupportedType(event.currentDataType)) {
					String t = (String)textTransfer.nativeToJava(event.currentDataType);
				}
			}

			@Override public void dragOperationChanged(DropTargetEvent event) {}
			@Override public void dragLeave(DropTargetEvent event) {}
			@Override public void dropAccept(DropTargetEvent event) {}

			@Override
			public void drop(DropTargetEvent event) {
				// collect the dropped text or the content of the dropped files
				String dropped = "";
				if (textTransfer.isSupportedType(event.currentDataType)) {
					dropped = (String) event.data;
				}

				// Every file path is read in full and appended; a file that fails to read is
				// reported to the system handler and skipped, and the remaining files still go in.
				if (fileTransfer.isSupportedType(event.currentDataType)) {
					String[] files = (String[]) event.data;
					for (String file : files) {
						try {
							dropped = dropped + IOUtils.readFileToString( new File( file));
						} catch (IOException e) {
							SystemExceptionHandler.getSingleton().handle(e);
						}
					}
				}

				// insert the dropped text at the caret
				if( !dropped.equals("")){
					// Example: text "abcd" with the caret at 2 and "XY" dropped gives "abXYcd",
					// with the caret moved to 4, just past the inserted text. An empty result
					// leaves the control unchanged.
					final String currentString = control.getText();
					final int pos = control.getCaretOffset();

					final String before = currentString.substring(0, pos);
					final String after =  currentString.substring(pos);

					control.setText(before + dropped + after);
					control.setCaretOffset( pos + dropped.length());
				}
			}
		});
    }
}
