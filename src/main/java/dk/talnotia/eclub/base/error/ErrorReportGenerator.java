package dk.talnotia.eclub.base.error;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.IFieldVisitor;
import com.dorviren.clublead.common.base.file.SystemInfoUtil;
import com.dorviren.clublead.person.IllegalEmailFormatException;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.checkin.CheckInDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.client.error.ErrorReportClubLeadCentralEntry;
import dk.talnotia.eclub.base.client.error.ErrorReportClubLeadCentralInfo;
import dk.talnotia.eclub.base.client.error.ErrorReportDTO;
import dk.talnotia.eclub.base.client.error.ErrorReportFacade;
import dk.talnotia.eclub.base.client.error.NewErrorReportDTO;
import dk.talnotia.eclub.main.UserEventLogger;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.ZipObject;
import dk.talnotia.eclub.util.ZipUtil;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.central.CheckInList;
import dk.talnotia.eclub.util.swt.central.PCList;
import dk.talnotia.eclub.util.swt.central.PCListEntry;
import dk.talnotia.eclub.util.webcam.ImageConverter;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.ejb.EJBException;
import javax.imageio.ImageIO;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Appender;
import org.apache.log4j.FileAppender;
import org.apache.log4j.spi.AppenderAttachable;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Collects client-side diagnostics into a NewErrorReportDTO and sends it through
 * ErrorReportFacade, optionally also exporting it to the issue tracker. The diagnostics are the
 * exception, the client log, a model field dump, recent user events, the latest central list
 * entries and zipped screenshots.
 */
public class ErrorReportGenerator {

	protected final Logger log = LoggerFactory.getLogger(this.getClass());

	// The max number of client log characters should be added to the error
	// report (based on the size of the file).
	private static final int MAX_CLIENT_LOG_CHARS = 1000000;
	private final Throwable throwable;
	private NewErrorReportDTO newErrorReportDTO;
	private final boolean automaticallyGenerated;
	private boolean exportToIssueTracker;
	private String senderAlias;
	private String cc;
	private String title;
	private String issueTrackerId;
	private String description;
	/**
	 * Set only at the end of buildErrorReport; sendReport builds the report only while this is
	 * still false.
	 */
	private boolean reportBuilt;

	// CONSTRUCTORS

	private ErrorReportGenerator(final Throwable throwable,
			boolean automaticallyGenerated, boolean exportToIssueTracker,
			String senderAlias, String cc) {
		this.throwable = throwable;
		this.newErrorReportDTO = new NewErrorReportDTO();
		this.automaticallyGenerated = automaticallyGenerated;
		newErrorReportDTO.setAutomaticallyGenerated(automaticallyGenerated);
		this.exportToIssueTracker = exportToIssueTracker;
		this.senderAlias = senderAlias;
		this.cc = cc;
	}

	// For the unhandled exception handler, you are always allowed to deploy an
	// issue tracker task
	public ErrorReportGenerator(final Throwable throwable,
			final boolean exportToIssueTracker) {
		// Reports from this constructor count as automatically generated, so checkAuthorization
		// never restricts their export flag or sender alias.
		this(throwable, true, exportToIssueTracker, null, null);
	}

	// Standard constructor
	public ErrorReportGenerator(final Throwable throwable) {
		// Manual report: no export and no sender alias until the setters are called, and those
		// setters check the user's rights.
		this(throwable, false, false, null, null);
	}

	// SMALL METHODS

	// For reports that were not automatically generated:
	// Exporting to the issue tracker requires the export role in the current
	// center, and only dorviren users are allowed to add a sender alias
	private void checkAuthorization() {
		// Each flag is reset before throwing, so after a rejected setter call the generator keeps
		// the permitted value rather than the requested one.
		if (!automaticallyGenerated) {
			if (exportToIssueTracker
					&& !SecurityHandlerManager.getInstance().getCurrent()
							.hasRoleInScope(Actions.EXPORT_TO_ISSUE_TRACKER,
									DataCache.getCenter())) {
				exportToIssueTracker = false;
				throw new IllegalArgumentException(
						"This user can't export to Service Desk");
			}
			if (senderAlias != null
					&& !SecurityHandlerManager.getInstance().getCurrent()
							.isDorviren()) {
				senderAlias = null;
				throw new IllegalArgumentException(
						"This user can't add a sender alias");
			}
		}
	}

	public Throwable getThrowable() {
		return throwable;
	}

	public void setExportToIssueTracker(boolean exportToIssueTracker) {
		this.exportToIssueTracker = exportToIssueTracker;
		// Runs after the assignment so the check sees the new value; an unauthorised true is
		// reverted to false and the call throws.
		this.checkAuthorization();
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getIssueTrackerId() {
		return issueTrackerId;
	}

	public void setIssueTrackerId(String issueTrackerId) {
		this.issueTrackerId = issueTrackerId;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getSenderAlias() {
		return senderAlias;
	}

	public void setSenderAlias(String senderAlias) {
		this.senderAlias = senderAlias;
		// An alias from a non-dorviren user is cleared to null and IllegalArgumentException is
		// thrown.
		this.checkAuthorization();
	}

	public String getCc() {
		return cc;
	}

	public void setCc(String cc) {
		this.cc = cc;
	}

	// MEDIUM SIZED METHODS

	// If the error report was not automatically generated, this method should
	// be called
	// to deploy an error report and/or an issue tracker task.
	//
	// Method returns whether the error report has been successfully saved.
	public boolean sendReport() {

		// If the error report is not built already:
		if (!reportBuilt) {
			// A report built earlier is not rebuilt, so its screenshots and logs reflect that
			// earlier moment.
			buildErrorReport();
		}

		StringBuilder sbTitle = new StringBuilder();
		// A null title is appended as the text "null".
		sbTitle.append(title);

		// If the error report was automatically generated, mark it in the title
		if (automaticallyGenerated)
			sbTitle.append(" - Automatically generated");

		newErrorReportDTO.setTitle(sbTitle.toString());
		newErrorReportDTO.setIssueTrackerId(issueTrackerId);
		newErrorReportDTO.setDescription(description);

		final ErrorReportFacade facade = FacadeFactory
				.getFacade(ErrorReportFacade.class);
		// The report is created on the server before the export, so a failing export returns false
		// even though the report already exists.
		try {
			// Create the report (on the server)
			ErrorReportDTO createdNewErrorReport = facade
					.createNewErrorReport(newErrorReportDTO);

			// Create the issue tracker task
			if (exportToIssueTracker) {
				exportToIssueTracker(facade, createdNewErrorReport);
			}

		} catch (EJBException rx) {
			log.error(rx.toString(), rx);
			SystemExceptionHandler.getSingleton().handle(rx);
			return false;
		} catch (IllegalEmailFormatException e) {
			log.error(e.toString(), e);
			SystemExceptionHandler.getSingleton().handleEx(e);
			return false;
		} finally {
			// Released on every path, including the early returns.
			FacadeFactory.releaseFacade(facade);
		}
		return true;
	}

	// The client application sends that to the server application.
	public NewErrorReportDTO getNewErrorReport() {
		return newErrorReportDTO;
	}

	// LONG METHODS

	// Set up the different elements of the error log on the client
	public void buildErrorReport() {
		UserEventLogger.getInstance().getLastEvents();

		// Get necessary information
		newErrorReportDTO
				.setClientInstanceRef(DataCache.getClientInstanceRef());
		newErrorReportDTO.setException(throwable);
		// Both the client log and the model field dump are zipped byte arrays, or null if reading
		// or zipping failed.
		newErrorReportDTO.setClientLog(getClientLog());
		newErrorReportDTO.setModelFields(getModelFields());
		newErrorReportDTO.setUserEventLog(UserEventLogger.getInstance()
				.getLastEvents());
		newErrorReportDTO.setClubLeadCentralInfo(this.getClubLeadCentralInfo());

		// Take the screenshots
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		// Each kept shell becomes one PNG entry in this in-memory zip, which is stored as the
		// report's screenshots.
		ZipOutputStream zipStream = new ZipOutputStream(os);
		int i = 1;
		final Display mainShell = Display.getDefault();
		List<Shell> shells = new ArrayList<Shell>(Arrays.asList(mainShell
				.getShells()));
		for (Shell shell : shells) {
			BufferedImage image = captureScreenshot(shell);
			// TODO fix this magic string
			String title = shell.getText();
			// Untitled shells and the error report wizard itself are skipped, the same filter
			// getModelFields uses.
			if ("".equals(title)
					|| ClientBundleHandleFactory.getCustom(
							WizardErrorReport.class, "WizardBundle",
							DataCache.getLocale()).getText(
							"titleWizardErrorReport", new Object[] {})
							.equals(title)) {
				continue;
			}
			// The counter advances only for kept shells, so entries are named "1 - Title", "2 -
			// Title" and so on without gaps.
			ZipEntry zipEntry = new ZipEntry(i++ + " - " + title);
			try {
				// Stream zipped
				zipStream.putNextEntry(zipEntry);
				ImageIO.write(image, "png", zipStream);
				zipStream.closeEntry();
			} catch (IOException e) {
				// A failed entry is reported and the loop continues with the remaining shells.
				SystemExceptionHandler.getSingleton().handle(e);
			}
		}
		try {
			zipStream.close();
		} catch (IOException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		}
		MIMEDocument mimeDocument = MIMEDocument.getFromBytes(MIMEType.ZIP,
				os.toByteArray());
		newErrorReportDTO.setScreenshots(mimeDocument);
		reportBuilt = true;
	}

	// Make a screenshot of the GUI
	private BufferedImage captureScreenshot(Shell shell) {
		// Sized to the shell's client area and disposed in the finally block, after its data has
		// been converted to a BufferedImage.
		Image image = new Image(shell.getDisplay(), shell.getClientArea());
		try {
			GC gc = new GC(shell);
			if (SystemInfoUtil.isOSX()) {
				Display display = shell.getDisplay();
				display.readAndDispatch();
				return ImageConverter.convert(image.getImageData());
			} else {
				try {
					gc.copyArea(image, 0, 0);
				} finally {
					gc.dispose();
				}
				return ImageConverter.convert(image.getImageData());
			}
		} finally {
			image.dispose();
		}
	}

	// Get the client.log file from the hard drive as a byte array
	private byte[] getClientLog() {
		// Only the log4j appender named "FILE" is read; without it, or without its file on disk,
		// the zip holds an empty client.log.
		FileAppender fileAppender = (FileAppender) getAppenderByName(
				org.apache.log4j.Logger.getRootLogger(), "FILE");
		StringBuffer buffer = new StringBuffer();
		try {
			if (fileAppender != null && fileAppender.getFile() != null) {
				File file = new File(fileAppender.getFile());
				if (file.exists()) {
					FileReader fileReader = new FileReader(file);
					try {
						BufferedReader bufferedReader = new BufferedReader(
								fileReader);
						try {
							// Keeps roughly the tail of the log. For a file length of 1,500,000
							// the first 500,000 characters are skipped, so the first kept line may
							// be partial.
							if (file.length() > MAX_CLIENT_LOG_CHARS)
								bufferedReader.skip(file.length()
										- MAX_CLIENT_LOG_CHARS);
							String line = null;
							while ((line = bufferedReader.readLine()) != null) {
								// Line endings are normalised to "\n".
								buffer.append(line + "\n");
							}
						} finally {
							bufferedReader.close();
						}
					} finally {
						fileReader.close();
					}
				}
			}

			List<ZipObject> zipObjects = new ArrayList<ZipObject>();
			zipObjects.add(new ZipObject("client.log", buffer.toString()
					.getBytes()));
			// On an IOException from reading or zipping, the error is reported and null is
			// returned.
			return ZipUtil.zipObjects(zipObjects);
		} catch (IOException e) {
			SystemExceptionHandler.getSingleton().handle(e);
			return null;
		}
	}

	// Find an appender by name, starting at the given logger
	private Appender getAppenderByName(org.apache.log4j.Logger logger,
			String name) {
		// Seek appender to the logger
		Appender appender = logger.getAppender(name);
		// Looks directly on the logger first; the recursive search also finds appenders nested
		// inside other appenders.
		if (appender != null)
			return appender;

		// Seek in the root logger and continue down
		return getAppenderByNameRecursively(logger, name);
	}

	// Search the attached appenders, and the appenders nested in them, by name
	private Appender getAppenderByNameRecursively(AppenderAttachable logger,
			String name) {
		// Seek in the root logger and continue down
		Enumeration e = logger.getAllAppenders();
		while (e.hasMoreElements()) {
			Appender appender = (Appender) e.nextElement();
			// Depth-first search: the first match in attachment order wins.
			if (name.equals(appender.getName()))
				return appender;
			if (appender instanceof AppenderAttachable) {
				appender = getAppenderByNameRecursively(
						(AppenderAttachable) appender, name);
				if (appender != null)
					return appender;
			}
		}
		// Not found
		return null;
	}

	// Log the final view and controller models of the GUI. (The program only
	// exchanges data through model fields between controller, models and views
	// in BaseModel objects.)
	private byte[] getModelFields() {

		// Catch all shells from the display
		final Display mainShell = Display.getDefault();
		List<Shell> shells = new ArrayList<Shell>(Arrays.asList(mainShell
				.getShells()));

		// Collect all visible models
		LinkedHashMap<BaseModel, Integer> reachableModels = new LinkedHashMap<BaseModel, Integer>();
		// reachableModels keeps discovery order, so the dump follows the widget tree. Each model
		// maps to the view nesting depth where it was first found.
		StringBuffer fields = new StringBuffer();
		for (Shell shell : shells) {
			String title = shell.getText();
			// If not the error report
			// TODO: Avoid this constant!
			if (!"".equals(title)
					&& !ClientBundleHandleFactory.getCustom(
							WizardErrorReport.class, "WizardBundle",
							DataCache.getLocale()).getText(
							"titleWizardErrorReport", new Object[] {}).equals(
							title))
				goThroughChildren(shell, 0, reachableModels);
		}

		// The program can only add the fields from the BaseModel reachable from
		// the visible views.
		for (BaseModel model : reachableModels.keySet()) {
			// Example: a model of a top-level view has indent 0, so its header gets no tab and its
			// fields get one tab.
			int indent = reachableModels.get(model);
			fields.append(StringUtils.repeat("\t", indent));
			fields.append("--" + model.getClass().getName() + "-- \n");
			model.visitFields(new IFieldVisitor() {
				@Override
				public void visit(AbstractField<?> field, String fieldName,
						Class<? extends BaseModel> modelType) {
					fields.append(StringUtils.repeat("\t", indent + 1));
					// Built by string concatenation, so a null field value prints as "null".
					fields.append(fieldName + ": " + field.get() + "\n");
				}
			});
		}

		// Zipping the final text report and return the content as a byte array
		try {
			List<ZipObject> zipObjects = new ArrayList<ZipObject>();
			zipObjects.add(new ZipObject("model_fields.log", fields.toString()
					.getBytes()));
			return ZipUtil.zipObjects(zipObjects);
		} catch (IOException e) {
			SystemExceptionHandler.getSingleton().handle(e);
			return null;
		}
	}

	// Gather models by a visit of the view-controller elements by using
	// composite objects
	private void goThroughChildren(Composite c, final int indent,
			LinkedHashMap<BaseModel, Integer> reachableModels) {
		// Only BaseView children add a level of indent; plain composites are walked at the same
		// depth.
		for (Control child : c.getChildren()) {
			if (child instanceof BaseView) {
				BaseView view = (BaseView) child;
				try {
					// getModel is not accessible here, so it is invoked by
					// reflection
					Method getModel = BaseView.class
							.getDeclaredMethod("getModel");
					getModel.setAccessible(true);
					BaseModel model = (BaseModel) getModel.invoke(view);
					// A model shared by several views is listed once, at the first indent found
					// depth-first.
					if (!reachableModels.containsKey(model)) {
						reachableModels.put(model, indent);
					}
				} catch (Exception e) {
					log.error("Could not get model state for the view "
							+ child.getClass().getName()
							+ ". This will not be added to the log file.");
				}
				// Children are walked even when reading this view's model failed.
				goThroughChildren(view, indent + 1, reachableModels);
			} else if (child instanceof Composite) {
				Composite composite = (Composite) child;
				goThroughChildren(composite, indent, reachableModels);
			}
		}
	}

	/**
	 * Uses the latest PC list entry and the latest check-in; either may be null when its list is
	 * empty.
	 */
	private ErrorReportClubLeadCentralInfo getClubLeadCentralInfo() {
		// Get ClubLead entries from clublead central (check-in and person)
		final PCListEntry lastestPCListEntry = PCList.getInstance().getLatest();

		// These have to get the appropriate error report entries
		return new ErrorReportClubLeadCentralInfo(
				this.getEntry(lastestPCListEntry != null ? lastestPCListEntry.getContent() : null), 
						this.getEntry(CheckInList.getInstance().getLatest()));
	}

	// Either use a personKey and fullName, or use a personKey and name.  
	// The second type is used for companies and check-ins.
	private ErrorReportClubLeadCentralEntry getEntry(Object latestListEntry) {
		
		// Used for an empty list
		if (latestListEntry == null)
			return null;
		
		// Anything that is neither a PersonDTO nor a CompanyDTO must be a CheckInDTO; any other
		// type fails with ClassCastException.
		if (latestListEntry instanceof PersonDTO) {
			// Return person from PC list
			PersonDTO personDTO = (PersonDTO) latestListEntry;
			return new ErrorReportClubLeadCentralEntry(personDTO.getPersonKey(), personDTO.getFullName());			
		} else if (latestListEntry instanceof CompanyDTO) {			
			// Return company from the PC list
			CompanyDTO companyDTO = (CompanyDTO) latestListEntry;
			return new ErrorReportClubLeadCentralEntry(PersonKey.orNull(companyDTO.getPk()), companyDTO.getName());
		} else {
			// Return check-in person or company
			CheckInDTO checkInDTO = (CheckInDTO) latestListEntry; 
			return new ErrorReportClubLeadCentralEntry(PersonKey.orNull(checkInDTO.getPersonKey()), checkInDTO.getName());
		}
	}

	/**
	 * Exports just this one report, with priority "normal", the sender alias and cc, for the
	 * current client.
	 */
	private void exportToIssueTracker(ErrorReportFacade facade,
			ErrorReportDTO createdNewErrorReport) throws EJBException,
			IllegalEmailFormatException {
		// Create the issue tracker task
		facade.exportToIssueTracker(
				Arrays.asList(new Integer[] { createdNewErrorReport.getId() }),
				"normal", senderAlias, cc, DataCache.getClientInstanceRef()
						.getClient());
	}
}
