/*
 * Answers a log request by reading the configured log file and keeping only its last lines, within
 * a byte limit and an optional line count taken from the request data. It returns those lines
 * zipped as a single entry in a byte array. getLogFile resolves the file under the configured log
 * directory, readAndTruncateLog selects the lines, and handle writes them into an in-memory zip. A
 * configuration error, a missing file or an IO error gives a null response.
 */
package dk.talnotia.eclub.util.jms.control;

import dk.talnotia.eclub.util.appframework.configuration.ConfigurationException;
import dk.talnotia.eclub.util.appframework.configuration.ConfigurationUtil;
import dk.talnotia.eclub.util.control.client.ClientRequestHandler;
import dk.talnotia.eclub.util.control.client.ClientResponse;
import dk.talnotia.eclub.util.control.server.ServerRequest;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Request handler that returns a zip-file of the configured logfile.
 * 
 */
public class LogClientRequestHandler implements ClientRequestHandler
{

    private static final Logger log = LoggerFactory.getLogger( LogClientRequestHandler.class );
    
    private static final int MAX_BYTES = 62000;
    private static final String TRUNCATION_MESSAGE = "Truncated log after " + MAX_BYTES + " bytes ...";
    
    /**
     * Base name without an extension, because getLogFile appends ".log".
     */
    private final String filename;

    /**
     * Create a new instance.
     * @param filename The file name of the log file to return. Hint: do not add ".log"
     */
    public LogClientRequestHandler( final String filename )
    {
        this.filename = filename;
    }
    
    @Override
    public ClientResponse handle( final String messageId, final ServerRequest serverRequst )
    {
        // Null request data means there is no line limit, so only the byte limit applies.
        Integer maxLines = (Integer) serverRequst.getData();
        File logFile = getLogFile();
        if( logFile == null )
        {
            return null;
        }
        
        try( ByteArrayOutputStream byteOut = new ByteArrayOutputStream() ;
             ZipOutputStream zipOut = new ZipOutputStream( byteOut ) ) 
        {
            // The returned list already alternates lines and separators, so each element is
            // written as it is.
            List<String> lines = readAndTruncateLog( logFile.toPath(), MAX_BYTES, maxLines );

            ZipEntry zipEntry = new ZipEntry( "log" );
            zipOut.putNextEntry( zipEntry );
            
            for( String line : lines )
            {
                zipOut.write( line.getBytes() );
            }

            // The entry is closed and the stream finished before toByteArray, because the zip data
            // is only complete once the stream is finished.
            zipOut.closeEntry();
            zipOut.finish();
            return new ClientResponse( messageId, byteOut.toByteArray() );
            
        }
        catch( IOException e )
        {
            log.error( "Error writing log file", e );
        }
        return null;
    }

    private File getLogFile()
    {
        File logFile = null;
        
        try
        {
            File dir = ConfigurationUtil.getLogDirectory();
            logFile = new File( dir, filename + ".log" );
        }
        catch( ConfigurationException ce )
        {
            log.error( "Could not read log file directory", ce );
            return null;
        }
        
        if( !logFile.exists() )
        {
            log.info( "No log file found" );
            return null;
        }
        return logFile;
    }

    /**
     * Walks the lines from the end of the file, adding each line's byte length plus the separator
     * length, and stops at the first line that brings the total to maxBytes or goes past maxLines.
     * That line is dropped and the truncation message is placed at the top instead. Adding kept
     * lines to the front restores file order. For example, with maxLines 2 and lines a, b, c, d,
     * the walk keeps d and c, stops at b, and returns the message, c and d, each followed by a
     * separator. An empty file gives an empty list.
     */
    private List<String> readAndTruncateLog( final Path logSourceFile, final int maxBytes, final Integer maxLines)
        throws IOException
    {
        List<String> lines = Files.readAllLines( logSourceFile, Charset.defaultCharset() );
        
        // walk from the newest line backwards
        Collections.reverse( lines );
        
        String lineSeperator = System.getProperty( "line.separator" );
        int lineSeperatorLength = lineSeperator.getBytes().length;
        
        Iterator<String> lineIterator = lines.iterator();
        int bytesRead = 0;
        int linesRead = 0;
        LinkedList<String> linked= new LinkedList<>();
        while( lineIterator.hasNext() )
        {
            String line = lineIterator.next();
            bytesRead += line.getBytes().length + lineSeperatorLength;
            linesRead++;
            
            if( bytesRead >= maxBytes || ( maxLines!=null && linesRead > maxLines ) ) 
            {
                linked.addFirst( lineSeperator );
                linked.addFirst( TRUNCATION_MESSAGE );
                break;
            }
            else
            {
                linked.addFirst( lineSeperator );
                linked.addFirst( line );
            }
        }
        return linked;
    }
    
}
