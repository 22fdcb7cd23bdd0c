/*
 * Shows a JasperPrint inside an SWT dialog by embedding the Swing JRViewer in an Albireo
 * SwingControl. fillMainComposite builds the viewer from the model's report and wraps it in
 * ReportSwingControl, which fills the dialog. When that control is disposed, it detaches the shell
 * listener that its base class registered and empties the AWT root. The button area is left empty.
 */
package com.dorviren.clublead.client.reporting.jasper;

import com.dorviren.clublead.client.base.AppStyle;
import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.comp.ButtonComposite;

import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.lang.reflect.Field;

import javax.swing.JComponent;

import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.swing.JRViewer;

import org.eclipse.albireo.core.SwingControl;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ControlListener;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This is the dialog for viewing a Jasper report.
 */
public final class JasperReportDialog extends BaseDialogView<JasperReportModel, JasperReportController> {
	private final static Logger log = LoggerFactory.getLogger(JasperReportDialog.class);

	/**
	 * A SwingControl that displays a ready-made Swing component and cleans up its shell listener
	 * and AWT children when disposed.
	 */
	private final class ReportSwingControl extends SwingControl {
	  
	  private JComponent component;
	  
    private ReportSwingControl(Composite parent, JComponent component) {
      super(parent, SWT.NONE);
      this.component = component;
      
      // The dispose listener removes the base class's shell control listener from the shell and
      // clears the AWT hierarchy root if one exists.
      this.addListener(SWT.Dispose, new Listener() {
        @Override
        public void handleEvent(Event event) {
          // Removes the listener from the parent shell.
          getShell().removeControlListener(getShellControlListener());
          
          // Removes the registered component from the AWT hierarchy.
          if (getAWTHierarchyRoot() != null) {
            getAWTHierarchyRoot().removeAll();
          }
        }
      });
    }

    /**
     * SwingControl keeps its shell listener in a private field, so reflection reads it from this
     * instance. If any of the four caught exceptions occurs, it is passed to the system exception
     * handler and null is returned.
     */
    protected ControlListener getShellControlListener() {
      try {
        final Field declaredField = SwingControl.class.getDeclaredField("shellControlListener");
        declaredField.setAccessible(true);

        return (ControlListener) declaredField.get(this);
      } catch (IllegalArgumentException e) {
        SystemExceptionHandler.getSingleton().handleEx(e);
      } catch (SecurityException e) {
        SystemExceptionHandler.getSingleton().handle(e);
      } catch (IllegalAccessException e) {
        SystemExceptionHandler.getSingleton().handleEx(e);
      } catch (NoSuchFieldException e) {
        SystemExceptionHandler.getSingleton().handleEx(e);
      }
      
      return null;
    }
    
    /**
     * Reports the immediate parent composite as the layout ancestor.
     */
    public Composite getLayoutAncestor() {
      return super.getParent();
    }

    @Override
    protected JComponent createSwingComponent() {
      // Returns the component handed to the constructor instead of creating a new one.
      return component;
    }
	  
	}
	
	/**
	 * Action for closing the dialog.
	 */
	private final ClubLeadAction actionClose = new ClubLeadAction(getGeneralText("_eClub_CLOSE")) {
		@Override
		public void run() {
			getController().close();
		}
	};

	JasperReportDialog(JasperReportController controller) {
		// With no parent shell the dialog is a top-level window with shell trim and a border.
		super(null, controller, SWT.SHELL_TRIM | SWT.BORDER, AppStyle.FULL);
		getShell().setText(getModel().title.get());
	}

	JasperReportDialog(Shell parent, JasperReportController controller) {
		// With a parent shell the dialog uses dialog trim and can be resized.
		super(parent, controller, SWT.DIALOG_TRIM | SWT.RESIZE, AppStyle.FULL);
		getShell().setText(getModel().title.get());
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
	  // FillLayout makes the single embedded viewer control take the whole main area.
	  mainComposite.setLayout(new FillLayout());
	  
		final JRViewer viewer = new JRViewer(getModel().report.get());
		new ReportSwingControl(mainComposite, viewer);
	}

	/**
	 * No buttons are added, so the area below the viewer stays empty.
	 */
	@Override
  protected void fillButtonComposite(ButtonComposite buttonComposite) {
	}
	
}
