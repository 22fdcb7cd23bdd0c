/*
 * Builds and drives a before/after comparison dialog for one change log entry. The constructor
 * creates the model and dialog, and initData must then be called before the dialog is opened.
 * initData fetches both text versions of the entry from the change log facade and stores them in
 * the model. compareFiles then runs a line diff over them, and a hunk visitor renders the result
 * into the dialog's before and after viewers.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.changelog.ChangeLogFacade;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.Locale;

import javax.ejb.EJBException;

import jlibdiff.Diff;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;

/**
 * Controller of changeLogDifferenceDialog
 */
public class ChangeLogDifferenceController extends BaseDialogController<ChangeLogDifferenceModel> {
	
	private final ChangeLogDifferenceDialog dialog;
		
	/**
	 * Create the dialog.
	 * 
	 * @param parentShell is the parent Shell
	 */
	public ChangeLogDifferenceController(Shell parentShell, ViewMode viewMode, ChangeLogDTO changeLogDTO){
		super(new ChangeLogDifferenceModel(viewMode));
		dialog = new ChangeLogDifferenceDialog(parentShell, this);
		initController();
	}

	@Override
	public ChangeLogDifferenceDialog getDialog() {
		return dialog;
	}

	protected Point getSizeHint() {
		return new Point(950, 650);
	}
	
	/**
	 * Action close message dialog
	 */
	public final void actionClose() {
		close();
	}
	
	
	/**
	 * Init data
	 * @param changeLogDTO
	 */
	public void initData(ChangeLogDTO changeLogDTO){
		ChangeLogFacade facade = FacadeFactory.getFacade(ChangeLogFacade.class);
		ChangeLogDifferenceDTO dto = null;
		try {
			dto = facade.getChangeLogDifference(changeLogDTO.getId(), Locale.getDefault());
		}
		catch(EJBException re) {
			SystemExceptionHandler.getSingleton().handle(re);
			// If the facade fails, the error is reported and the model is left unchanged, so no
			// diff is run. The finally block still releases the facade.
			return;
		}
		finally {
			FacadeFactory.releaseFacade(facade);
		}
		
		//distribute value
		getModel().valueBefore.set(dto.getValueBefore() == null ? "" : dto.getValueBefore());
		getModel().valueAfter.set(dto.getValueAfter() == null ? "" : dto.getValueAfter());
		
		//compare text and distribute to the viewers
		compareFiles();
	}

	/**
	 * Compares valueBefore and valueAfter and distribute result to before-/afterViewer objects 
	 */
	public void compareFiles() {
		try {
			Diff diff = new Diff();
			
			// Null is checked again here because compareFiles is public and may run on a model
			// that initData did not fill.
			String before = getModel().valueBefore.get() == null ? "" : getModel().valueBefore.get();
			String after = getModel().valueAfter.get() == null ? "" : getModel().valueAfter.get();
			
			BufferedReader beforeReader = new BufferedReader(new StringReader(before));
			BufferedReader afterReader = new BufferedReader(new StringReader(after));
			
			// Both texts go through buffered readers, so the diff compares them line by line and
			// the visitor receives hunks of whole lines.
			diff.diffBuffer(beforeReader, afterReader);
			diff.accept(new DifferenceHunkVisitor(dialog.getBeforeViewer(), dialog
					.getAfterViewer()));
		}
		catch (IOException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		}
	}
}
