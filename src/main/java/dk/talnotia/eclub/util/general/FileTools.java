package dk.talnotia.eclub.util.general;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.reports.ExcelReportConverter;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.general.editor.EditorException;
import dk.talnotia.eclub.util.general.editor.ExternalEditorFactory;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import org.eclipse.swt.widgets.Display;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Various frontend file tools and stuff
 * 
 */
public final class FileTools {
	
	private static final Logger log = LoggerFactory.getLogger(FileTools.class);

	private FileTools(){}

	/**
	 * Does not overwrite the file if it already exists
	 * @param file location
	 * @param byteArray data to save
	 */
	public static File saveFile(File file, byte[] byteArray){
		// Delegates with overwriting disabled.
		return saveFile(file, byteArray, false);
	}
	
	/**
	 * 
	 * @param file location
	 * @param byteArray data to save. If this is null, then the file will be created as empty  
	 * @param allowOverride
	 * @return
	 */
	public static File saveFile(File file, byte[] byteArray, boolean allowOverride ){
		if (file == null){			
			throw new IllegalArgumentException("can not run saveFile as file is null");
		}
		try{
			// createNewFile creates an empty file when none exists, so the file is on disk even if
			// the write below fails. It returns false when the file already existed.
			boolean alreadyExists = !file.createNewFile();
			// Writes only when overwriting is allowed or the file was just created. A null
			// byteArray leaves an existing file untouched and a new one empty.
			if ( allowOverride || (!allowOverride && !alreadyExists) ){
				if (byteArray != null){
					try(FileOutputStream fos = new FileOutputStream(file)){
						fos.write(byteArray);
						fos.flush();
					}
				}
				return file;
			} else {
				log.error("The file {} already exists. It will not be overwritten", file);
			}
		} catch(IOException e){
			log.error("Error when saving file", e);
		}
		// Null is returned both for a refused overwrite and for an IOException; only the log tells
		// them apart.
		return null;
	}
	
	public static void viewTableDataDTOInExcel (String sheetName, TableDataDTO tableDataDTO, ExcelReportConverter.ExcelFormat format ) throws IOException{
		// Wraps the single table and name into one-element arrays.
		TableDataDTO[] tableDataDTOs = new TableDataDTO[1];
		tableDataDTOs[0] = tableDataDTO;
		String[] sheetNames = new String[1];
		sheetNames[0]=sheetName;
		viewTableDataDTOInExcel(sheetNames, tableDataDTOs, format);
	}
	
	/**
	 * Note that the sheetnames and the tabledatadtos should be of same length
	 * @throws IOException
	 */
	public static void viewTableDataDTOInExcel (String[] sheetNames, TableDataDTO[] tableDataDTOs, ExcelReportConverter.ExcelFormat format )
			throws IOException {
		MIMEDocument xls = convertToExcel(sheetNames, tableDataDTOs, format );
		openExcelDoc(xls);
	}
	
	/**
	 * Opens the document in an external editor, showing an error dialog on failure
	 * @param xls
	 */
	public static void openExcelDoc(MIMEDocument xls){
		// Editor failures go to an error dialog instead of being thrown. The active shell can be
		// null when no shell has focus.
		try {
			ExternalEditorFactory.view(xls);
		} catch (EditorException e) {
			SimpleDialogFactory.openExceptionDialog(Display.getDefault().getActiveShell(), e);
		}
	}
	
	/**
	 * Converts an array of tables to an Excel MIMEDocument.
	 * 
	 * @param sheetNames names for the new sheets in the Excel file, one for each table
	 * @param tableDataDTOs tables to export
	 * @param converter converter used for conversion
	 * @param format format of the Excel file to be generated
	 * @return MIMEDocument containing the excel file
	 * @throws IOException
	 */
	public static MIMEDocument convertToExcel (String[] sheetNames, TableDataDTO[] tableDataDTOs, ExcelReportConverter converter, ExcelReportConverter.ExcelFormat format) 
			throws IOException {
		final ByteArrayOutputStream bos = new ByteArrayOutputStream();		
		converter.convert(tableDataDTOs, sheetNames, bos, Optional.absent());
		bos.flush();
		// Closing a ByteArrayOutputStream has no effect, and toByteArray stays valid afterwards.
		bos.close();
		// XLSX maps to MSEXCELX. Any other format maps to MSEXCEL.
		return MIMEDocument.getFromBytes(format == ExcelReportConverter.ExcelFormat.XLSX ? MIMEType.MSEXCELX : MIMEType.MSEXCEL, bos.toByteArray());
	}
	
	/**
	 * Converts an array of tables to an Excel MIMEDocument
	 * 
	 * @param sheetNames names for the new sheets in the Excel file, one for each table
	 * @param tableDataDTOs tables to export
	 * @param format format of the Excel file to be generated
	 * @return MIMEDocument containing the excel file
	 * @throws IOException
	 */
	 public static MIMEDocument convertToExcel (String[] sheetNames, TableDataDTO[] tableDataDTOs, ExcelReportConverter.ExcelFormat format )
			 throws IOException {
		// The converter is built from the same format that selects the MIME type.
		return convertToExcel(sheetNames, tableDataDTOs, new ExcelReportConverter(format), format);
	}
	 
	 
	public static String[] getLines(File file) throws IOException{
		final List<String> lines = new LinkedList<String>();
		// FileReader uses the platform default charset. Line terminators are stripped, and an
		// empty file gives an empty array.
		try(FileReader fileIn = new FileReader(file)){
			try(BufferedReader in = new BufferedReader(fileIn)){
				String line;
				while ( (line = in.readLine()) != null){
					lines.add(line);
				}
			}
		}
		return lines.toArray(new String[0]);
	}

	 
}
