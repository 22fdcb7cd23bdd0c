package dk.talnotia.eclub.util.swt.dialogs;

import com.dorviren.clublead.server.privilege.usage.CardDeductionInformation;
import com.dorviren.clublead.server.privilege.usage.CashProductDeductionInformation;
import com.dorviren.clublead.server.privilege.usage.EFTProductDeductionInformation;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageDTO;

import dk.talnotia.eclub.util.ClientArgumentsFormatter;
import dk.talnotia.eclub.util.ExtendedLocalizable;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.appframework.resources.images.ImageContainer;
import dk.talnotia.eclub.util.appframework.resources.images.JFaceImageDescriptor;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.general.DateTools;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The simple dialogs factory object has all the factory methods related to creating various kinds of simple dialogs.
 */
public class SimpleDialogFactory
{

	private static final Logger log = LoggerFactory.getLogger( SimpleDialogFactory.class );

	/**
	 * All members are static. The constructor is protected so the class can be subclassed but is
	 * not meant to be created directly.
	 */
	protected SimpleDialogFactory()
	{
		// NOP
	}

	//////////////////////////////////////////////////////////
	// General
	//////////////////////////////////////////////////////////




	/**
	 * Gets the dialog title resource bundle key based on a dialog root key.
	 */
	public static String getTitleKey( String rootKey )
	{
		// For example, root key "DeleteMember" gives "DeleteMember.title".
		return rootKey + ".title";
	}

	/**
	 * Gets the dialog text resource bundle key based on a dialog root key.
	 */
	public static String getTextKey( String rootKey )
	{
		// For example, root key "DeleteMember" gives "DeleteMember.text".
		return rootKey + ".text";
	}

	/**
	 * Gets the dialog option resource bundle key based on a dialog root key.
	 */
	public static String getOptionKey( String rootKey, String optionKey )
	{
		// For example, root "Export" with option "csv" gives "Export.csv".
		return rootKey + "." + optionKey;
	}


	public static String getTitle( ExtendedLocalizable e )
	{
		// Title of a localizable, taken from the exceptions bundle under "<resource key>.title"
		// with its formatted arguments.
		return getExceptionBundleText( getTitleKey( e.getResourceKeyName() ), e.getResourceKeyArguments( ClientArgumentsFormatter.getInstance() ) );
	}


	public static String getText( ExtendedLocalizable e )
	{
		// Text of a localizable, taken from the exceptions bundle under "<resource key>.text" with
		// its formatted arguments.
		return getExceptionBundleText( getTextKey( e.getResourceKeyName() ), e.getResourceKeyArguments( ClientArgumentsFormatter.getInstance() ) );
	}

	/**
	 * Opens an error dialog by exception.
	 */
	public static void openExceptionDialog( Shell parent, ExtendedLocalizable e )
	{
		// The cast makes the returned arguments the varargs array itself instead of a single
		// element wrapped in a new array.
		openExceptionDialog( parent, e.getResourceKeyName(), e.getResourceKeyArguments( ClientArgumentsFormatter.getInstance() ) );
	}



	//////////////////////////////////////////////////////////
	// Exception dialogs
	//////////////////////////////////////////////////////////


	/**
	 * Gets localized text from the dialogs resource bundle.
	 */
	private static String getDialogBundleText( String bundleKey, Object... arguments )
	{
		return CommonBundleHandleFactory.getDialogs().getText( bundleKey, arguments );
	}

	private static String getExceptionBundleText( String bundleKey, Object... arguments )
	{
		return FrontControl.getApplicationResources().getExceptionsBundleHandle().getText( bundleKey, arguments );
	}


	protected static Shell getShell()
	{
		// Display.getCurrent is non-null only on a UI thread. On other threads the default display
		// is used instead. The active shell can be null when no window of the application has
		// focus.
		if ( Display.getCurrent() != null )
		{
			return Display.getCurrent().getActiveShell();
		}

		return Display.getDefault().getActiveShell();
	}


	@Deprecated
	/**
	 * Opens an exception dialog based on resource bundle exceptions title and text.
	 */
	public static void openExceptionDialogDeprecated( String titleBundleKey, String textBundleKey )
	{
		openExceptionDialogDeprecated( getShell(), titleBundleKey, textBundleKey );
	}


	@Deprecated
	/**
	 * Opens an exception dialog based on an exception title and a text with arguments in the exceptions resource bundle.
	 */
	public static void openExceptionDialogDeprecated( String titleBundleKey, String textBundleKey, Object... parameters )
	{
		openExceptionDialogDeprecated( getShell(), titleBundleKey, textBundleKey, parameters );
	}


	/**
	 * Opens an exception dialog based on an exception title and a text with arguments in the exceptions resource bundle.
	 */
	@Deprecated
	public static void openExceptionDialogDeprecated( Shell shell, String titleBundleKey, String textBundleKey, Object... parameters )
	{
		// Only the text receives the parameters. The title is always looked up without arguments.
		MessageDialog.openError( shell,
				getExceptionBundleText( titleBundleKey ),
				parameters == null ? getExceptionBundleText( textBundleKey ) : getExceptionBundleText( textBundleKey, parameters ) );
	}





	/**
	 * Opens an exception dialog based on an exception title and a text with arguments in the exceptions resource bundle.
	 */
	public static void openExceptionDialog( String dialogBundleKey, Object... parameters )
	{
		openExceptionDialog( getShell(), dialogBundleKey, parameters );
	}


	/**
	 * Opens an exception dialog based on an exception title and a text with arguments in the exceptions resource bundle.
	 */
	public static void openExceptionDialog( Shell shell, String rootKey, Object... parameters )
	{
		// A null parameters array, for example from a localizable with no arguments, falls back to
		// the lookup without arguments. The title and the text both get the same arguments.
		String title = parameters == null ?
				getExceptionBundleText( getTitleKey( rootKey ) ) :
				getExceptionBundleText( getTitleKey( rootKey ), parameters );
		String text = parameters == null ?
					getExceptionBundleText( getTextKey( rootKey ) ) :
					getExceptionBundleText( getTextKey( rootKey ), parameters );

		MessageDialog.openError( shell, title, text );
	}


	//////////////////////////////////////////////////////////
	// Error dialogs
	//////////////////////////////////////////////////////////

	/**
	 * Opens an error dialog based on an error title and a text with arguments in the dialogs resource bundle.
	 */
	@Deprecated
	public static void openErrorDialogDeprecated( String titleBundleKey, String textBundleKey, Object... parameters )
	{
		openErrorDialogDeprecated( getShell(), titleBundleKey, textBundleKey, parameters );
	}


	/**
	 * Opens an error dialog based on an error title and a text with arguments in the dialogs resource bundle.
	 */
	@Deprecated
	public static void openErrorDialogDeprecated( Shell shell, String titleBundleKey, String textBundleKey, Object... parameters )
	{
		openCommonErrorDialog( shell, titleBundleKey, textBundleKey, parameters );
	}

	/**
	 * Opens an error dialog based on an error title and a text with arguments in the dialogs resource bundle.
	 */
	public static void openErrorDialog( String dialogBundleKey, Object... parameters )
	{
		openErrorDialog( getShell(), dialogBundleKey, parameters );
	}


	/**
	 * Opens an error dialog based on an error title and a text with arguments in the dialogs resource bundle.
	 */
	public static void openErrorDialog( Shell shell, String rootKey, Object... parameters )
	{
		String titleKey = getTitleKey( rootKey );
		String textKey = getTextKey( rootKey );

		openCommonErrorDialog( shell, titleKey, textKey, parameters );
	}


	/**
	 * Error dialogs read from the dialogs bundle, while exception dialogs read from the exceptions
	 * bundle. The same parameters are applied to both title and text.
	 */
	private static void openCommonErrorDialog( final Shell shell, final String titleKey, final String textKey, final Object... parameters )
	{
		MessageDialog.openError( shell,
				getDialogBundleText( titleKey, parameters ),
					getDialogBundleText( textKey, parameters ) );
	}





	//////////////////////////////////////////////////////////
	// Confirm dialogs
	//////////////////////////////////////////////////////////


	/**
	 * Opens a confirm dialog based on a confirm title and text with parameters in the dialog resource bundle.
	 */
	@Deprecated
	public static boolean openConfirmDialogDeprecated( String titleBundleKey, String textBundleKey, Object... parameters )
	{
		return openConfirmDialogDeprecated( getShell(), titleBundleKey, textBundleKey, parameters );
	}


	/**
	 * Opens a confirm dialog based on a confirm title and text with parameters in the dialog resource bundle.
	 */
	@Deprecated
	public static boolean openConfirmDialogDeprecated( Shell shell, String titleBundleKey, String textBundleKey, Object... parameters )
	{
		return MessageDialog.openConfirm( shell, getDialogBundleText( titleBundleKey, parameters ), getDialogBundleText( textBundleKey, parameters ) );
	}

	/**
	 * Opens a confirm dialog based on a confirm title and text with parameters in the dialog resource bundle.
	 */
	public static boolean openConfirmDialog( String dialogBundleKey, Object... parameters )
	{
		return openConfirmDialog( getShell(), dialogBundleKey, parameters );
	}


	/**
	 * Opens a confirm dialog based on a confirm title and text with parameters in the dialog resource bundle.
	 */
	public static boolean openConfirmDialog( Shell shell, String rootKey, Object... parameters )
	{
		return MessageDialog.openConfirm( shell, getDialogBundleText( getTitleKey( rootKey ), parameters ), getDialogBundleText( getTextKey( rootKey ), parameters ) );
	}

	/**
	 * Open a custom dialog with resource root keys.
	 */
	public static String openCustomDialog( Shell shell, String rootKey, String[] optionKeys, Object... parameters )
	{
		String[] options = new String[optionKeys.length];

		for ( int i = 0; i < optionKeys.length; i++ )
		{
			// Option labels are looked up under the root key, for example root "Export" with
			// option "csv" reads "Export.csv". The same parameters fill the title, text and every
			// option.
			options[i] = getDialogBundleText( getOptionKey( rootKey, optionKeys[i] ), parameters );
		}

		MessageDialog dialog = new MessageDialog( shell,
				getDialogBundleText( getTitleKey( rootKey ), parameters ),
				ImageContainer.getInstance().getImage( JFaceImageDescriptor.QUESTION ),
				getDialogBundleText( getTextKey( rootKey ), parameters ),
				MessageDialog.QUESTION,
				options,
				0 );

		int index = dialog.open();

		// MessageDialog.open returns -1 when the dialog is closed without pressing a button. That
		// case becomes null, so callers must handle null.
		if ( index == -1 )
		{
			return null;
		}

		// The options array was filled in optionKeys order, so the pressed button index maps
		// straight back to its key. The caller gets the untranslated key, not the visible label.
		return optionKeys[index];
	}


	/**
	 * Open a custom dialog with root resource keys.
	 */
	public static String openCustomDialogWithRootOptionKeys( Shell shell, String rootKey, String[] optionKeys, int defaultIndex, Object... parameters )
	{
		String[] options = new String[optionKeys.length];

		for ( int i = 0; i < optionKeys.length; i++ )
		{
			// Unlike openCustomDialog, each option key is used as a complete bundle key and is not
			// prefixed with the root key.
			options[i] = getDialogBundleText( optionKeys[i], parameters );
		}

		MessageDialog dialog = new MessageDialog( shell,
				getDialogBundleText( getTitleKey( rootKey ), parameters ),
				ImageContainer.getInstance().getImage( JFaceImageDescriptor.QUESTION ),
				getDialogBundleText( getTextKey( rootKey ), parameters ),
				MessageDialog.QUESTION,
				options,
				defaultIndex );

		int index = dialog.open();

		if ( index == -1 )
		{
			return null;
		}

		return optionKeys[index];
	}


	//////////////////////////////////////////////////////////
	// Question dialogs
	//////////////////////////////////////////////////////////

	/**
	 * Opens a question dialog based on a question title and text with parameters in the dialog resource bundle.
	 */
	@Deprecated
	public static boolean openQuestionDialogDeprecated( String titleBundleKey, String textBundleKey, Object... parameters )
	{
		return openQuestionDialogDeprecated( getShell(), titleBundleKey, textBundleKey, parameters );
	}


	/**
	 * Opens a question dialog based on a question title and text with parameters in the dialog resource bundle.
	 */
	@Deprecated
	public static boolean openQuestionDialogDeprecated( Shell shell, String titleBundleKey, String textBundleKey, Object... parameters )
	{
		return MessageDialog.openQuestion(
				shell,
				getDialogBundleText( titleBundleKey, parameters ),
				getDialogBundleText( textBundleKey, parameters ) );
	}

	/**
	 * Opens a question dialog based on a question title and text with parameters in the dialog resource bundle.
	 */
	public static boolean openQuestionDialog( String dialogBundleKey, Object... parameters )
	{
		return openQuestionDialog( getShell(), dialogBundleKey, parameters );
	}


	/**
	 * Opens a question dialog based on a question title and text with parameters in the dialog resource bundle.
	 */
	public static boolean openQuestionDialog( Shell shell, String rootKey, Object... parameters )
	{
		return MessageDialog.openQuestion(
				shell,
				getDialogBundleText( getTitleKey( rootKey ), parameters ),
				getDialogBundleText( getTextKey( rootKey ), parameters ) );
	}


	//////////////////////////////////////////////////////////
	// Information dialogs
	//////////////////////////////////////////////////////////

	/**
	 * Opens information dialog based on a information title and text.
	 */
	@Deprecated
	public static void openInformationDialogDeprecated( String titleBundleKey, String textBundleKey, Object... parameters )
	{
		openInformationDialogDeprecated( getShell(), titleBundleKey, textBundleKey, parameters );
	}


	/**
	 * Opens information dialog based on a information title and text.
	 */
	@Deprecated
	public static void openInformationDialogDeprecated( Shell shell, String titleBundleKey, String textBundleKey, Object... parameters )
	{
		MessageDialog.openInformation(
				shell,
				getDialogBundleText( titleBundleKey, parameters ),
					getDialogBundleText( textBundleKey, parameters ) );
	}


	/**
	 * Opens information dialog based on a information title and text.
	 */
	public static void openInformationDialog( String dialogBundleKey, Object... parameters )
	{
		openInformationDialog( getShell(), dialogBundleKey, parameters );
	}


	/**
	 * Opens information dialog based on a information title and text.
	 */
	public static void openInformationDialog( Shell shell, String rootKey, Object... parameters )
	{
		MessageDialog.openInformation(
				shell,
				getDialogBundleText( getTitleKey( rootKey ), parameters ),
					getDialogBundleText( getTextKey( rootKey ), parameters ) );
	}


	//////////////////////////////////////////////////////////
	// Warning dialogs
	//////////////////////////////////////////////////////////


	/**
	 * Opens a warning dialog based on a warning title and text in the dialogs resource bundle.
	 */
	@Deprecated
	public static void openWarningDialogDeprecated( String titleBundleKey, String textBundleKey )
	{
		openWarningDialogDeprecated( getShell(), titleBundleKey, textBundleKey );
	}


	/**
	 * Opens a warning dialog based on a warning title and text in the dialogs resource bundle.
	 */
	@Deprecated
	public static void openWarningDialogDeprecated( String titleBundleKey, String textBundleKey, Object... parameters )
	{
		openWarningDialogDeprecated( getShell(), titleBundleKey, textBundleKey, parameters );
	}


	/**
	 * Opens a warning dialog based on a warning title and text in the dialogs resource bundle.
	 */
	@Deprecated
	public static void openWarningDialogDeprecated( Shell shell, String titleBundleKey, String textBundleKey, Object... parameters )
	{
		MessageDialog.openWarning(
				shell,
				getDialogBundleText( titleBundleKey, parameters ),
					getDialogBundleText( textBundleKey, parameters ) );
	}

	/**
	 * Opens a warning dialog based on a warning title and text in the dialogs resource bundle.
	 */
	public static void openWarningDialog( String dialogBundleKey )
	{
		openWarningDialog( getShell(), dialogBundleKey );
	}

	/**
	 * Opens a warning dialog based on a warning title and text in the dialogs resource bundle.
	 */
	public static void openWarningDialog( String dialogBundleKey, Object... parameters )
	{
		openWarningDialog( getShell(), dialogBundleKey, parameters );
	}


	/**
	 * Opens a warning dialog based on a warning title and text in the dialogs resource bundle.
	 */
	public static void openWarningDialog( Shell shell, String rootKey, Object... parameters )
	{
		MessageDialog.openWarning(
				shell,
				getDialogBundleText( getTitleKey( rootKey ), parameters ),
					getDialogBundleText( getTextKey( rootKey ), parameters ) );
	}



	/**
	 * Opens a warning dialog
	 */
	public static void openExceptionWarningDialog( String rootKey, Object... parameters )
	{
		openExceptionWarningDialog( getShell(), rootKey, parameters );
	}


	/**
	 * Opens a warning dialog.
	 */
	public static void openExceptionWarningDialog( Shell shell, String rootKey, Object... parameters )
	{
		// Warning variant of the exceptions-bundle lookup. A null parameters array uses the lookup
		// without arguments, as in openExceptionDialog.
		String title = parameters == null ?
				getExceptionBundleText( getTitleKey( rootKey ) ) :
				getExceptionBundleText( getTitleKey( rootKey ), parameters );
		String text = parameters == null ?
					getExceptionBundleText( getTextKey( rootKey ) ) :
					getExceptionBundleText( getTextKey( rootKey ), parameters );

		MessageDialog.openWarning( shell, title, text );
	}



	/**
	 * Open warning dialog from extended localizable
	 */
	public static void openWarningDialog( Shell shell, ExtendedLocalizable e )
	{
		openExceptionWarningDialog( shell, e.getResourceKeyName(), e.getResourceKeyArguments( ClientArgumentsFormatter.getInstance() ) );
	}


	/**
	 * Opens a confirm dialog warning that changes will be lost.
	 */
	public static boolean getConfirmDialogStandardChangesWillBeLost( Shell shell )
	{
		// Uses fixed keys from the common dialogs bundle, with no root key or parameters.
		String bundleText = CommonBundleHandleFactory.getDialogs().getText( "ConfirmCancel.text" );
		String bundleTitle = CommonBundleHandleFactory.getDialogs().getText( "ConfirmCancel.title" );

		return MessageDialog.openConfirm( shell, bundleTitle, bundleText );
	}


	/**
	 * Gets a continue dialog
	 */
	public static boolean getContinueDialog( Shell shell, String bundleTitleId, String bundleTextId, Object... parameters )
	{
		// Only the text is formatted with parameters. The title is looked up without them.
		String bundleText = CommonBundleHandleFactory.getDialogs().getText( bundleTextId, parameters );
		String bundleTitle = CommonBundleHandleFactory.getDialogs().getText( bundleTitleId );

		// Continue is button 0 and the default, and Cancel is button 1.
		String[] buttonLabels = new String[2];
		buttonLabels[0] = CommonBundleHandleFactory.getDialogs().getText( "BT_CONTINUE" );
		buttonLabels[1] = CommonBundleHandleFactory.getDialogs().getText( "BT_CANCEL" );

		MessageDialog messageDialog = new MessageDialog( shell, bundleTitle, null, bundleText, MessageDialog.QUESTION, buttonLabels, 0 );
		int result = messageDialog.open();

		// True only for Continue. Cancel or closing the dialog (-1) both give false.
		return result == 0;
	}


	/**
	 * Gets a continue dialog
	 */
	public static boolean getContinueDialog( Shell shell, String bundleTitleId, String bundleTextId )
	{
		String bundleText = CommonBundleHandleFactory.getDialogs().getText( bundleTextId );
		String bundleTitle = CommonBundleHandleFactory.getDialogs().getText( bundleTitleId );

		String[] buttonLabels = new String[2];
		buttonLabels[0] = CommonBundleHandleFactory.getDialogs().getText( "BT_CONTINUE" );
		buttonLabels[1] = CommonBundleHandleFactory.getDialogs().getText( "BT_CANCEL" );

		MessageDialog messageDialog = new MessageDialog( shell, bundleTitle, null, bundleText, MessageDialog.QUESTION, buttonLabels, 0 );
		int result = messageDialog.open();

		return result == 0;
	}


	/**
	 * Gets a continue dialog
	 */
	public static boolean getContinueDialog( Shell shell, String bundleKey )
	{
		return getContinueDialog( shell, getTitleKey( bundleKey ), getTextKey( bundleKey ) );
	}


	//////////////////////////////////////////////////////////
	// File dialogs
	//////////////////////////////////////////////////////////


	/**
	 * Opens a file dialog.
	 */
	public static File getFileDialog( Shell shell, int style, String[] extensions )
	{
		return getFileDialog( shell, style, extensions, null );
	}


	/**
	 * Opens a file dialog.
	 */
	public static File getFileDialog( Shell shell, int style, String[] extensions, String defaultFileName )
	{
		return getFileDialog( shell, style, extensions, defaultFileName, null );
	}



	/**
	 * Returns the File selected in a SWT FileDialog opened with the settings passed into the method.
	 * The role of the parameter style is to make the FileDialog behave as a FileOpen-dialog or a FileSaveAs-dialog.
	 * A FileOpen-dialog can ONLY accept existing files whereas a FileSaveAs-dialog asks for confirmation before accepting an existing file. <br /> <br />
	 *
	 * The parameter extensions applies the specified extensions to the FileDialog window.<br /> <br />
	 *
	 * The parameter filterPath applies the specified filterPath to the FileDialog window.<br /> <br />
	 *
	 * @param shell The shell which this dialog will belong to.
	 * @param style A bit Mask. Available: SWT.SAVE | SWT.OPEN.
	 * @param extensions A string array of extensions applies to the file dialog.
	 * @param defaultFileName The file name preset in a FileSaveAs-dialog.
	 * @param filterPath A path to be show when the dialog opens.
	 *
	 * @return A File instance representing the file selection in the FileDialog window.
	 */
	public static File getFileDialog( Shell shell, int style, String[] extensions, String defaultFileName, String filterPath )
	{
		File newFile = null;
		FileDialog fileDialog = new FileDialog( shell, style );
		fileDialog.setFilterExtensions( extensions );

		if ( filterPath != null )
		{
			fileDialog.setFilterPath( filterPath );
		}

		// The style is compared for equality, so a style with extra bits besides SWT.SAVE gets no
		// preset name. Such a style also skips the overwrite and existence checks below.
		if ( style == SWT.SAVE && defaultFileName != null )
		{
			fileDialog.setFileName( defaultFileName );
		}

		// Null here means the user cancelled, and the method then returns null.
		String filename = fileDialog.open();

		if ( filename != null )
		{
			newFile = new File( filename );

			log.debug( "file exists = " + newFile.exists() );

			// The existence check runs only after the user has picked a name, so a save over an
			// existing file needs a second confirmation.
			if ( newFile.exists() && style == SWT.SAVE )
			{
				boolean saveFile = openConfirmDialogDeprecated( shell, "TITLE_FileAlreadyExists",
						"TEXT_FileAlreadyExists" );

				if ( !saveFile )
				{
					// Declining the overwrite reopens a fresh save dialog with only the
					// extensions. The default file name and filter path are not passed on. The
					// loop ends when the user accepts a name or cancels, which returns null.
					return getFileDialog( shell, SWT.SAVE, extensions );
				}
			}
			else if ( !newFile.exists() && style == SWT.OPEN )
			{
				openErrorDialogDeprecated( shell, "TITLE_FileDoesNotExists", "TEXT_FileDoesNotExists" );
				// The retry is an open dialog built from the extensions alone, without the earlier
				// filter path.
				return getFileDialog( shell, SWT.OPEN, extensions );
			}
		}

		return newFile;
	}

	public static List<File> getFileDialogMultipleSelect( Shell shell, String[] extensions )
	{
		return getFileDialogMultipleSelect( shell, extensions, null );
	}


	/**
	 * Returns a File list, which is retrieved by a multiple selection open FileDialog.
	 *
	 * The parameter extensions applies the specified extensions to the FileDialog window.<br /> <br />
	 *
	 * @param shell The shell which this dialog will belong to.
	 * @param extensions A string array of extensions applies to the file dialog.
	 * @param defaultFileName Not used.
	 *
	 * @return The files selected in the FileDialog window; empty if the dialog was cancelled.
	 */
	public static List<File> getFileDialogMultipleSelect( Shell shell, String[] extensions, String defaultFileName )
	{
		FileDialog fileDialog = new FileDialog( shell, SWT.OPEN | SWT.MULTI );
		fileDialog.setFilterExtensions( extensions );

		List<File> files = new ArrayList<File>();

		// open returns only the first selected path. Its only use here is as the cancel signal; a
		// null result leaves the list empty.
		String firstFile = fileDialog.open();

		if ( firstFile != null )
		{
			String seperator = File.separator;
			String[] filenames = fileDialog.getFileNames();

			for ( String filename : filenames )
			{
				// getFileNames returns bare names relative to the filter path, so each is joined
				// to that directory. For example, path "C:\data" and name "a.csv" give
				// "C:\data\a.csv" on Windows.
				files.add( new File( fileDialog.getFilterPath() + seperator + filename ) );
			}
		}

		return files;
	}


	/**
	 * Opens a textedit box dialog.
	 */
	public static String getTextEntryDialog( Shell shell, String title, String label, boolean useBundle, boolean multiline )
	{
		TextEntryDialog textEntryDialog = new TextEntryDialog( shell, title, label, useBundle, multiline );
		return textEntryDialog.openDialog();
	}


	/**
	 * Opens a textedit box dialog.
	 */
	public static String getTextEntryDialog( Shell shell, String title, String label, boolean useBundle )
	{
		TextEntryDialog textEntryDialog = new TextEntryDialog( shell, title, label, useBundle, false );
		return textEntryDialog.openDialog();
	}

	/**
	 * Opens a textedit box dialog.
	 */
	public static String getTextEntryDialog( Shell shell, String title, String label, boolean useBundle, boolean multiline, Integer textLimit )
	{
		TextEntryDialog textEntryDialog = new TextEntryDialog( shell, title, label, useBundle, multiline );
		// The limit is applied before openDialog, because openDialog is the call that shows the
		// dialog.
		textEntryDialog.setTextLimit( textLimit );
		return textEntryDialog.openDialog();
	}

	/**
	 * Opens a textedit box dialog.
	 */
	public static String getTextEntryDialog( Shell shell, String title, String label, boolean useBundle, boolean multiline, Integer textLimit, String defaultText )
	{
		TextEntryDialog textEntryDialog = new TextEntryDialog( shell, title, label, useBundle, multiline, defaultText );
		textEntryDialog.setTextLimit( textLimit );
		return textEntryDialog.openDialog();
	}

	/**
	 * Opens a wait dialog.
	 */
	public static MessageDialog openWaitDialog( Shell shell, String rootKey )
	{
		final MessageDialog messageDialog = new MessageDialog(
				shell,
				SimpleDialogFactory.getDialogBundleText( SimpleDialogFactory.getTitleKey( rootKey ) ),
				null,
				SimpleDialogFactory.getDialogBundleText( SimpleDialogFactory.getTextKey( rootKey ) ),
				MessageDialog.INFORMATION,
				new String[] {},
				0 );

		// Non-blocking, so open returns immediately and the caller gets the live dialog. It has no
		// buttons, so the caller is responsible for closing it.
		messageDialog.setBlockOnOpen( false );
		messageDialog.open();

		return messageDialog;
	}

	/**
	 * Get privilege usage dialog arguments
	 */
	public static Object[] getPrivilegeUsageArguments( PrivilegeUsageDTO usage )
	{
		String targetService = CommonBundleHandleFactory.getGeneral().getText( usage.getTarget().getService() );
		String targetDate = ClientArgumentsFormatter.getInstance().formatDate( usage.getTarget().getTimeInterval().getStart() );
		String targetTime = ClientArgumentsFormatter.getInstance().formatTime( usage.getTarget().getTimeInterval().getStart() );
		String granterService = CommonBundleHandleFactory.getGeneral().getText( usage.getSource().getGranter().getService() );

		// These lookups run before the type check, so the target and source must be present even
		// for an unknown deduction type.
		if ( usage.getDeductionInformation() instanceof CardDeductionInformation )
		{
			CardDeductionInformation cardDeductionInformation = (CardDeductionInformation) usage.getDeductionInformation();

			// The order of this array fixes the numbered placeholders in the bundle text. The
			// deducted clip count is placed at index 0 and negated, so 2 clips show as -2. The
			// clips left are at index 8 and the expiry date at index 9.
			return new Object[] {
					-cardDeductionInformation.getClips(),
					usage.getSource().getName(),
					usage.getSource().getGranter().getName(),
					granterService,
					usage.getTarget().getName(),
					targetService,
					targetDate,
					targetTime,
					cardDeductionInformation.getClipsLeft(),
					DateTools.dateToString( cardDeductionInformation.getExpireDate() ) };
		}
		else if ( usage.getDeductionInformation() instanceof EFTProductDeductionInformation )
		{
			EFTProductDeductionInformation productDeductionInformation = (EFTProductDeductionInformation) usage.getDeductionInformation();
			// Eight arguments. Index 0 is the price without a currency symbol, and there is no
			// balance entry.
			return new Object[] {
					CurrencyTools.amountToStringWithoutCurrencySymbol( productDeductionInformation.getPrice() ),
					usage.getSource().getName(),
					usage.getSource().getGranter().getName(),
					granterService,
					usage.getTarget().getName(),
					targetService,
					targetDate,
					targetTime };
		}
		else if ( usage.getDeductionInformation() instanceof CashProductDeductionInformation )
		{
			CashProductDeductionInformation productDeductionInformation = (CashProductDeductionInformation) usage.getDeductionInformation();
			// Nine arguments, matching the EFT case plus the remaining balance without a currency
			// symbol at index 8.
			return new Object[] {
					CurrencyTools.amountToStringWithoutCurrencySymbol( productDeductionInformation.getPrice() ),
					usage.getSource().getName(),
					usage.getSource().getGranter().getName(),
					granterService,
					usage.getTarget().getName(),
					targetService,
					targetDate,
					targetTime,
					CurrencyTools.amountToStringWithoutCurrencySymbol( productDeductionInformation.getBalance() ) };
		}
		else
		{
			// Any other deduction type yields no arguments, so placeholders in the text stay
			// unfilled.
			return new Object[] {};
		}
	}


	public static enum YesNoCancelResult
	{
		YES,

		NO,

		CANCEL;

		public boolean isYes()
		{
			return this == YES;
		}
	}


	public static YesNoCancelResult openYesNoCancelDialog( String dialogBundleKey, Object... parameters )
	{
		String title = getDialogBundleText( getTitleKey( dialogBundleKey ), parameters );
		String text = getDialogBundleText( getTextKey( dialogBundleKey ), parameters );

		MessageDialog messageDialog = new MessageDialog( getShell(),
			title,
			null,
			text,
			MessageDialog.QUESTION,
			getLabels( YesNoCancelResult.values() ),
			YesNoCancelResult.CANCEL.ordinal() );

		int result = messageDialog.open();

		// Closing the dialog without pressing a button counts as cancel
		if ( result == -1 )
		{
			return YesNoCancelResult.CANCEL;
		}

		// The returned index is used directly as an enum ordinal, because getLabels builds the
		// buttons in values() order. Reordering or adding constants changes both the button order
		// and this mapping together, so the bundle keys must follow.
		return YesNoCancelResult.values()[result];
	}


	private static <T extends Enum<?>> String[] getLabels( T[] values )
	{
		// Labels are kept in the same order as the values array, which lets the caller turn a
		// button index back into a constant.
		Collection<String> buttonLabels = new ArrayList<String>();

		for ( T value : values )
		{
			// Button labels come from keys built from the constant names, for example YES gives
			// "BT_YES". Renaming a constant requires a matching bundle entry. This lookup uses the
			// client dialogs bundle, not the common one used elsewhere in this class.
			String label = ClientBundleHandleFactory.getDialogs().getText( "BT_" + value.name() );

			buttonLabels.add( label );
		}

		return buttonLabels.toArray( new String[0] );
	}


}
