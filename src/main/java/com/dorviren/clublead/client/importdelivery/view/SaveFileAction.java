/*
 * Saves one exchanged file's content to a local file chosen by the user. For a cancelled outgoing
 * file, run first asks for confirmation. It then fetches the content through the file facade and
 * suggests a name, adding the MIME type's default extension when the name has none. Next it opens
 * a save dialog and copies the raw stream to disk, decompressing it with GZIP first when the
 * content is marked zipped. Errors go to the system exception handler and are not thrown.
 */
package com.dorviren.clublead.client.importdelivery.view;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.file.ExchangedFileContentDTO;
import com.dorviren.clublead.server.file.ExchangedFileListDTO;
import com.dorviren.clublead.server.file.ExchangedFileMode;
import com.dorviren.clublead.server.file.ExchangedFileStatus;
import com.dorviren.clublead.server.file.FileFacade;

import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;

import javax.ejb.EJBException;

import org.apache.commons.io.IOUtils;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SaveFileAction extends ClubLeadAction
{
    private static final Logger log = LoggerFactory.getLogger(SaveFileAction.class);
    
    private final Shell shell;
    private final ExchangedFileListDTO file;

    public SaveFileAction(Shell shell, ExchangedFileListDTO file)
    {
	this.shell = shell;
	this.file = file;
    }

    @Override
    public void run()
    {
	// Only an outgoing file with status CANCELLED needs confirmation. Declining stops before any
	// server call.
	if (file.getMode() == ExchangedFileMode.OUTGOING
		&& file.getStatus() == ExchangedFileStatus.CANCELLED
		&& !SimpleDialogFactory.openConfirmDialog("ConfirmSavingCancelledFile"))
	{
	    return;
	}
	ExchangedFileContentDTO fileContent = getFileContent();
	if (fileContent == null)
	{
	    // the error has already been reported
	    return;
	}
	String fileName = fileContent.getFilename();
	// For example, "report" with a default extension of txt becomes "report.txt". Any name that
	// already contains a dot is kept unchanged.
	if (!fileName.contains("."))
	{
	    fileName = fileName + "." + fileContent.getMimeType().getDefaultExtension();
	}
	File outputFile = DialogFactory.getFileDialog(shell, SWT.SAVE, fileContent.getMimeType().getExtensions(), fileName);
	// Nothing is written when the dialog returns no file.
	if (outputFile != null)
	{
	    // Try-with-resources closes the output and then the input stream, even when copying fails.
	    try (InputStream is = fileContent.getRawFileStream()) 
	    {
		try (OutputStream os = new FileOutputStream(outputFile))
		{
		    if (fileContent.isZipped())
		    {
			// Decompression errors are handled in this inner catch and do not reach the outer one.
			// The outer catch covers opening the streams and the plain copy.
			try (GZIPInputStream zis = new GZIPInputStream(is))
			{
			    IOUtils.copy(zis, os);
			} catch (IOException e)
			{
			    SystemExceptionHandler.getSingleton().handle(e);
			} 
		    } else
		    {
			IOUtils.copy(is, os);
		    }
		}
	    } catch (IOException e)
	    {
		SystemExceptionHandler.getSingleton().handle(e);
	    }
	}
    }

    private ExchangedFileContentDTO getFileContent()
    {
	FileFacade facade = FacadeFactory.getFacade(FileFacade.class);
	try
	{
	    return facade.getContent(file.getId());
	} catch (EJBException e)
	{
	    SystemExceptionHandler.getSingleton().handle(e);
	    // A null return tells run the error was already reported, so it simply stops.
	    return null;
	} finally
	{
	    // Releases the facade on success and on failure alike.
	    FacadeFactory.releaseFacade(facade);
	}
    }

}
