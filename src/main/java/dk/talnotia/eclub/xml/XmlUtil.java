/*
 * Parses XML into JDOM elements from bytes, streams, readers and files, and writes elements back
 * out as UTF-8 bytes, MIME documents or strings. Every parse gets a fresh builder from newBuilder,
 * and every parse failure comes back as an IllegalArgumentException. Writing a single element goes
 * through asDocument, which gives the element a document of its own without taking an attached
 * element out of its tree.
 */
package dk.talnotia.eclub.xml;

import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

/**
 * Reading and writing XML documents with JDOM. Documents that cannot be read give an
 * {@link IllegalArgumentException}.
 */
public final class XmlUtil
{
    private XmlUtil()
    {
    }

    /**
     * A new builder for each call means no parser state is shared between parses. With the doctype
     * feature on, any input that carries a DOCTYPE declaration fails to parse.
     */
    private static SAXBuilder newBuilder()
    {
        SAXBuilder builder = new SAXBuilder();
        // no external entities or DTDs are fetched while reading
        builder.setFeature( "http://apache.org/xml/features/disallow-doctype-decl", true );
        // With expansion off, entity references stay in the tree as reference nodes instead of
        // being replaced by their text.
        builder.setExpandEntities( false );
        return builder;
    }

    public static Element getRootElement( byte[] bytes )
    {
        return getRootElement( new ByteArrayInputStream( bytes ) );
    }

    public static Element getRootElement( MIMEDocument document )
    {
        return getRootElement( document.getValue() );
    }

    public static Element getRootElement( InputStream in )
    {
        try
        {
            return newBuilder().build( in ).getRootElement();
        }
        catch ( JDOMException | IOException e )
        {
            throw new IllegalArgumentException( "Not a readable XML document", e );
        }
    }

    public static Element getRootElement( InputStream in, Charset charset )
    {
        // Wrapping the stream in a Reader decodes it with the given charset, so the encoding named
        // in the XML declaration is not used for decoding.
        return getRootElement( new InputStreamReader( in, charset ) );
    }

    public static Element getRootElement( Reader reader )
    {
        try
        {
            return newBuilder().build( reader ).getRootElement();
        }
        catch ( JDOMException | IOException e )
        {
            throw new IllegalArgumentException( "Not a readable XML document", e );
        }
    }

    public static Element getRootElement( File file )
    {
        try
        {
            return newBuilder().build( file ).getRootElement();
        }
        catch ( JDOMException | IOException e )
        {
            throw new IllegalArgumentException( "Not a readable XML document: " + file, e );
        }
    }

    /**
     * @return the element, detached from its document, as the root of a new document
     */
    private static Document asDocument( Element element )
    {
        // An attached element is cloned because JDOM will not make an element that already has a
        // parent the root of another document; the caller's tree stays unchanged. A free element
        // becomes the new document's root, so afterwards it belongs to that document and a later
        // call clones it.
        Element root = element.getDocument() == null && element.getParent() == null ? element : (Element) element.clone();
        return root.getDocument() != null ? root.getDocument() : new Document( root );
    }

    /**
     * @return the element as UTF-8 XML
     */
    public static byte[] toByteArray( Element element )
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The writer is closed before out.toByteArray() runs, which flushes the encoder's buffered
        // bytes into out.
        try ( Writer writer = new OutputStreamWriter( out, StandardCharsets.UTF_8 ) )
        {
            // The encoding named in the declaration matches the writer's UTF-8, so the bytes agree
            // with their own declaration.
            XMLOutputter outputter = new XMLOutputter( Format.getRawFormat().setEncoding( "UTF-8" ) );
            outputter.output( asDocument( element ), writer );
        }
        catch ( IOException e )
        {
            throw new IllegalStateException( e );
        }
        return out.toByteArray();
    }

    /**
     * @return the element as an XML document
     */
    public static MIMEDocument toMIMEDocument( Element element )
    {
        return MIMEDocument.getFromBytes( MIMEType.XML, StandardCharsets.UTF_8, toByteArray( element ) );
    }

    public static String toString( Element element, Charset charset )
    {
        return toString( element, charset, Format.getRawFormat() );
    }

    public static String toString( Element element, Charset charset, Format format )
    {
        StringWriter writer = new StringWriter();
        try
        {
            // setEncoding changes the passed Format itself. The result is a String of characters,
            // so the charset only sets the declared encoding and guides escaping.
            new XMLOutputter( format.setEncoding( charset.name() ) ).output( asDocument( element ), writer );
        }
        catch ( IOException e )
        {
            throw new IllegalStateException( e );
        }
        return writer.toString();
    }

    /**
     * Writes the document, indented.
     *
     * @throws IOException when the writer fails
     */
    public static void outputDocument( Writer writer, Document document ) throws IOException
    {
        // Unlike the element writers, this writes the document as given, without copying it, and
        // an IOException reaches the caller unwrapped.
        new XMLOutputter( Format.getPrettyFormat() ).output( document, writer );
    }
}
