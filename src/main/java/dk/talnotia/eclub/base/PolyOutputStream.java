/*
 * Fans every write and close out to a list of output streams, skipping null entries. Each
 * operation loops over the list in order. A failing stream is logged, and when allOrNothing is set
 * it ends the operation with an IOException, leaving earlier streams already written; otherwise
 * the loop carries on to the rest. After the loop, an IOException is raised if no stream
 * succeeded, which also happens when the list is empty or holds only nulls. getFileOutputStream
 * picks out the first plain file stream from the same list.
 */
package dk.talnotia.eclub.base;

import dk.talnotia.eclub.util.MIMEDocument;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.Properties;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PolyOutputStream extends OutputStream {

	private static final Logger log = LoggerFactory.getLogger(PolyOutputStream.class);
	
	private List<OutputStream> outputStreams;
	/**
	 * When true, the first failing stream ends the whole operation with an IOException; when
	 * false, failures are only logged and the operation succeeds if any stream worked.
	 */
	private boolean allOrNothing;
	
	public PolyOutputStream(List<OutputStream> outputStreams, boolean allOrNothing) {
		this.outputStreams = outputStreams;
		this.allOrNothing = allOrNothing;
	}
	
	@Override
	public void close() throws IOException {
		// Records whether at least one stream closed; with allOrNothing false and two streams of
		// which one fails, close still returns normally.
		boolean oneSuccess = false;
		for(OutputStream os : outputStreams) {
			if(os == null) continue;
			try {
				os.close();
				oneSuccess = true;
			} catch(IOException iox) {
				//HACK: do not print stack trace (iox)
				log.warn("OutputStream was not closed: " + os.toString());
				// Throwing here leaves every later stream in the list unclosed.
				if(allOrNothing) {
					throw new IOException("An OutputStream failed to close!");
				}
			}
		}
		if(!oneSuccess) throw new IOException("No OutputStream's closed properly!");
	}

	/**
	 * The inherited write(byte[], int, int) of OutputStream lands here once per byte, since this
	 * class does not override it.
	 */
	@Override
	public void write(int b) throws IOException {
		boolean oneSuccess = false;
		for(OutputStream os : outputStreams) {
			if(os == null) continue;
			try {
				os.write(b);
				oneSuccess = true;
			} catch(IOException iox) {
				//HACK: do not print stack trace (iox)
				log.warn("Bytes were not written for OutputStream: " + os.toString());
				if(allOrNothing) {
					throw new IOException("An OutputStream failed to write bytes!");
				}
			}
		}
		if(!oneSuccess) throw new IOException("No OutputStream's wrote bytes properly!");
	}
	
	/**
	 * Each non-null stream receives the whole array in a single call, not byte by byte through
	 * write(int).
	 */
	@Override
	public void write(byte[] b) throws IOException {
		boolean oneSuccess = false;
		for(OutputStream os : outputStreams) {
			if(os == null) continue;
			try {
				os.write(b);
				oneSuccess = true;
			} catch(IOException iox) {
				//HACK: do not print stack trace (iox)
				log.warn("Bytes were not written for OutputStream: " + os.toString());
				if(allOrNothing) {
					throw new IOException("An OutputStream failed to write bytes!");
				}
			}
		}
		if(!oneSuccess) throw new IOException("No OutputStream's wrote bytes properly!");
	}
	
	/**
	 * Nothing here catches exceptions from doc.write, so any it throws leaves the loop at once
	 * whatever allOrNothing is, and nothing is logged.
	 */
	public void write(MIMEDocument doc) throws IOException {
		boolean oneSuccess = false;
		for(OutputStream os : outputStreams) {
			if(os == null) continue;
			doc.write(os);
			oneSuccess = true;
		}
		if(!oneSuccess) throw new IOException("No OutputStream's wrote bytes properly!");
	}
	
	/**
	 * The workbook is serialized again for each stream, so the cost grows with the number of
	 * targets.
	 */
	public void writeHSSFWorkbook(HSSFWorkbook workbook) throws IOException {
		boolean oneSuccess = false;
		for(OutputStream os : outputStreams) {
			if(os == null) continue;
			try {
				workbook.write(os);
				oneSuccess = true;
			} catch(IOException iox) {
				//HACK: do not print stack trace (iox)
				log.warn("HSSFWorkbook was not written for OutputStream: " + os.toString());
				if(allOrNothing) {
					throw new IOException("An OutputStream failed to write workbook!");
				}
			}
		}
		if(!oneSuccess) throw new IOException("No OutputStream's wrote workbook properly!");
	}
	
	/**
	 * Properties.store writes the header as a comment line and uses ISO 8859-1, and it runs once
	 * for each stream.
	 */
	public void writeProperties(Properties props, String header) throws IOException {
		boolean oneSuccess = false;
		for(OutputStream os : outputStreams) {
			if(os == null) continue;
			try {
				props.store(os, header);
				oneSuccess = true;
			} catch(IOException iox) {
				//HACK: do not print stack trace (iox)
				log.warn("Properties were not written for OutputStream: " + os.toString());
				if(allOrNothing) {
					throw new IOException("An OutputStream failed to write properties!");
				}
			}
		}
		if(!oneSuccess) throw new IOException("No OutputStream's wrote properties properly!");
	}
	
	/**
	 * Returns the first FileOutputStream in list order, or null if there is none; null entries
	 * fail instanceof and are passed over.
	 */
	public FileOutputStream getFileOutputStream() {
		for(OutputStream os : outputStreams) {
			if(os instanceof FileOutputStream) {
				return (FileOutputStream)os;
			}
		}
		return null;
	}

}
