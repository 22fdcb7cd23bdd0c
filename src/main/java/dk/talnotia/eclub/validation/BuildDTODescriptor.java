/*
 * Builds a DTODescriptor from an XML resource. createDTODescriptor opens the resource relative to
 * this class and turns each attribute element of the root into an AttributeDescriptor through
 * attribute. number supplies the default for a missing numeric XML attribute. The resource name is
 * kept, so each call reads and parses the resource again.
 */
package dk.talnotia.eclub.validation;

import dk.talnotia.eclub.xml.XmlUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.jdom.Element;

/**
 * Reads a {@link DTODescriptor} from an XML resource next to this class:
 *
 * <pre>
 * &lt;dto&gt;
 *   &lt;attribute name="..." type="0" maxSize="40" requirement="0"&gt;
 *     &lt;depended name="..." affection="1" values="a,b"/&gt;
 *   &lt;/attribute&gt;
 * &lt;/dto&gt;
 * </pre>
 *
 * maxSize -1 or missing means no limit; a missing values attribute means any value.
 */
public final class BuildDTODescriptor
{
    private final String resourceName;

    public BuildDTODescriptor( String resourceName )
    {
        this.resourceName = resourceName;
    }

    /**
     * @throws IOException when the resource is missing or unreadable
     * @throws IllegalArgumentException when the resource is not such a document
     */
    public DTODescriptor createDTODescriptor() throws IOException
    {
        // A name without a leading slash is looked up in this class's package; try-with-resources
        // closes the stream also when parsing fails.
        try ( InputStream in = BuildDTODescriptor.class.getResourceAsStream( this.resourceName ) )
        {
            // getResourceAsStream gives null for a missing resource, which is turned into the
            // documented IOException.
            if ( in == null )
            {
                throw new IOException( "Resource not found: " + this.resourceName );
            }
            DTODescriptor descriptor = new DTODescriptor();
            // Attributes are added in document order; JDOM's raw list is cast element by element.
            for ( Object child : XmlUtil.getRootElement( in ).getChildren( "attribute" ) )
            {
                descriptor.add( attribute( (Element) child ) );
            }
            return descriptor;
        }
    }

    private static AttributeDescriptor attribute( Element element )
    {
        List<DependedAttribute> depended = new ArrayList<>();
        for ( Object child : element.getChildren( "depended" ) )
        {
            Element d = (Element) child;
            String values = d.getAttributeValue( "values" );
            // The values are split on commas: "a,b" gives {"a", "b"}, and "a," gives {"a"} because
            // split drops trailing empty strings. A missing or empty value gives no values.
            depended.add( new DependedAttribute( d.getAttributeValue( "name" ), number( d, "affection", 0 ),
                values == null || values.isEmpty() ? new String[0] : values.split( "," ) ) );
        }
        // Missing numbers default to type 0, maxSize -1 and requirement 0.
        return new AttributeDescriptor( element.getAttributeValue( "name" ), number( element, "type", 0 ), number( element, "maxSize", -1 ),
            number( element, "requirement", 0 ), depended.toArray( new DependedAttribute[0] ) );
    }

    private static int number( Element element, String attribute, int missing )
    {
        String value = element.getAttributeValue( attribute );
        // The value is trimmed, so " 40 " gives 40; a value that is not a number throws
        // NumberFormatException, an IllegalArgumentException.
        return value == null ? missing : Integer.parseInt( value.trim() );
    }
}
