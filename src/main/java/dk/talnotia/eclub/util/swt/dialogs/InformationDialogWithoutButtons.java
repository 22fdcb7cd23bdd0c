/*
 * A modal information dialog whose whole UI is built in the constructor. It can optionally show a
 * progress bar and a cancel button. openWindow and closeWindow post to the display thread, so
 * worker threads can show and hide it. To animate the bar, a caller first passes setThread the
 * work thread. incrementProgressBarInThread then starts a ticker that advances the bar on the UI
 * thread until that thread ends or the bar is disposed. No listener is attached to the cancel
 * button here; callers get it through getCancelButton.
 */
package dk.talnotia.eclub.util.swt.dialogs;

import com.dorviren.clublead.client.main.Main;

import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.composite.FormComposer;
import dk.talnotia.eclub.util.swt.composite.UIDialog;

import org.eclipse.swt.SWT;
import org.eclipse.swt.SWTException;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.ProgressBar;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InformationDialogWithoutButtons extends UIDialog {
	private final static Logger log = LoggerFactory.getLogger(InformationDialogWithoutButtons.class);

	private String title;
	private String msg;
	private Label lbMsg;
	private boolean useCancel;
	private boolean useProgressBar;
	private ProgressBar progressBar;
	private Thread thread = null;

	/**
	 * Inside the anonymous Thread in incrementProgressBarInThread, this means the Thread, so this
	 * field is used to reach the dialog's progress bar.
	 */
	private InformationDialogWithoutButtons myself = null;

	private Button btCancel;
	public InformationDialogWithoutButtons(Shell parent,String title,String msg) {
		this(parent,title,msg,false,false);
	}

	public InformationDialogWithoutButtons(Shell parent,String title,String msg,boolean useCancel,boolean useProgressBar) {
		super(parent, SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
		myself = this;

		this.title = title;
		this.msg = msg;
		this.useCancel = useCancel;
		this.useProgressBar = useProgressBar;
		
		createUI();
	}
	
	@Override
	protected void createUI() {
		// The widgets are placed by percentages of the main composite's height. The bar runs from
		// 5 to 15 percent. The label runs from 20 to 80 percent, or from 0 to 80 without a bar.
		// The cancel button's bottom edge sits at 95 percent, spanning 25 to 75 percent of the
		// width.
		shell.setSize(ScalingTools.scalePixel(300), ScalingTools.scalePixel(400));
		FormComposer composer = new FormComposer(shell);
		composer.addHeaderLabel(title);

		composer.initComponents();
		
		Composite main = composer.getMainComposite(); 

		FormLayout layout = new FormLayout();
		
		main.setLayout(layout);
		
		if (useProgressBar) {
			log.debug("use progressBar");
			progressBar = new ProgressBar(main, SWT.BORDER);
	        progressBar.setMaximum(100);
	        progressBar.setMinimum(0);
	        FormData fd0 = new FormData();
			fd0.left = new FormAttachment(0, 0);
			fd0.right = new FormAttachment(100, 0);
			fd0.top = new FormAttachment(5, 0);
			fd0.bottom = new FormAttachment(15, 0);
			progressBar.setLayoutData(fd0);
		}
		
		
		lbMsg = new Label(main, SWT.WRAP);
		FormData fd1 = new FormData();
		fd1.left = new FormAttachment(0, 10);
		fd1.right = new FormAttachment(100, -10);
		if (useProgressBar) {
			fd1.top = new FormAttachment(20, 0);
		}
		else {
			fd1.top = new FormAttachment(0, 0);
		}
		fd1.bottom = new FormAttachment(80, 0);
		lbMsg.setLayoutData(fd1);
		lbMsg.setText(msg);

		if (useCancel) {
			log.debug("use cancel");
			
			btCancel = new Button(main, SWT.PUSH);
			btCancel.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_CANCEL"));
			FormData fd2 = new FormData();
			fd2.left = new FormAttachment(25, 0);
			fd2.right = new FormAttachment(75, 0);
			fd2.bottom = new FormAttachment(95, 0);
			btCancel.setLayoutData(fd2);
		}

	}
	
	public void setLabelText(String text){
		lbMsg.setText(text);
	}
	
	/**
	 * asyncExec returns at once and open runs later on the UI thread. Runnables posted this way
	 * run in the order they were queued, so a closeWindow called after this call runs after the
	 * open.
	 */
	public void openWindow(){
		Runnable runnable = new Runnable() {
			@Override
			public void run() {
				open();
			}
		};
		Display.getDefault().asyncExec(runnable);
	}
	
	public void closeWindow(){
		Display.getDefault().asyncExec( new Runnable() {
			@Override
			public void run() {
				close();
			}
		});
	}
	
	/**
	 * Does nothing when the dialog has no bar. Like any SWT widget call, it must run on the UI
	 * thread.
	 */
	public void setProgress(int progressProcent) {
		if (progressBar != null) {
			progressBar.setSelection(progressProcent);
			progressBar.redraw();
		}
	}
	
	public int getProgress() {
		
		int progress = 0;
		
		if (progressBar != null) {
			progress = progressBar.getSelection();
		}
		
		return progress;
	}
	
	public void setThread(Thread thread) {
		this.thread = thread;
	}
	
	/**
	 * Nothing happens if setThread was not called first. The delay is in milliseconds and procent
	 * is added on each tick.
	 */
	public void incrementProgressBarInThread(final int delay, final int procent) {
		if (thread != null) {
			Thread t = new Thread() {
				public void run() {
					long startTime = ServerTimeSource.getMillis();
					while (thread.isAlive() && !myself.progressBar.isDisposed()) {
						try {
							// An interrupt only shortens this sleep; the loop keeps going while
							// the watched thread is alive.
							sleep(delay);
						} catch (InterruptedException e) {
						/* Don't care */	
						}
						
						Main.getInstance().getMainWindow().getShell().getDisplay().syncExec(
								new Runnable() {
									@Override
									public void run() {
										try {
											// Once the bar reaches 100 it wraps back to procent.
											// With procent 10, for example, it shows 10, 20 and so
											// on up to 100, then 10 again.
											if (getProgress() < 100) {
												setProgress(getProgress() + procent);	
											}
											else {
												setProgress(procent);
											}

											// Each tick also reports the active session as used,
											// for as long as the watched thread runs.
											SessionHandler.getInstance().getActiveSession().sessionUsed();
										} catch (SWTException e) {}
									}
								}						
							);
					}
					long endTime = ServerTimeSource.getMillis();
					// Integer division gives whole seconds, so 2500 ms is logged as 2.
					log.debug("The dialog was shown for: " + ((endTime - startTime) / 1000) + " secs...");
				}
			};
			t.start();
		}
			
	}
	
	/**
	 * Interrupts the watched work thread, not the ticker.
	 */
	public void interruptThread() {
		if (thread != null) {
			thread.interrupt();
		}
	}
	
	public Button getCancelButton() {
		return btCancel;
	}
	
}
