/*
 * Stores an Amazon SQS configuration as an XML document and reads it back with XStream. Null
 * converts to null in both directions and is also the default value.
 */
package dk.talnotia.eclub.base.props;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import dk.talnotia.eclub.base.AmazonSQSConfigurationDTO;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.general.BundleHandle;

public final class AmazonSQSConfigurationPropertyType implements PropertyType<AmazonSQSConfigurationDTO> {

    @Override
    public boolean useDocument() {
        return true;
    }

    @Override
    public PropertyValue format(AmazonSQSConfigurationDTO value) {
        if (value == null) {
            return null;
        }
        XStream xs = getXStreamer();
        String xml = xs.toXML(value);

        return new PropertyValue(MIMEDocument.getFromString(MIMEType.XML, xml));
    }

    @Override
    public AmazonSQSConfigurationDTO parse(PropertyValue value) throws PropertyParseException {
        if (value == null || value.getMimeDocument() == null) {
            return null;
        }

        XStream xs = getXStreamer();
        return (AmazonSQSConfigurationDTO) xs.fromXML(value.getMimeDocument().getValueAsString());
    }

    /**
     * Builds a new XStream on each call. It starts by denying every type, then allows null,
     * primitives, String and AmazonSQSConfigurationDTO, so XML that names any other class is
     * refused when read. format and parse share this setup, so everything format writes must stay
     * within these types.
     */
    private XStream getXStreamer() {
        XStream xs = new XStream();
        xs.addPermission(NoTypePermission.NONE);
        xs.addPermission(NullPermission.NULL);
        xs.addPermission(PrimitiveTypePermission.PRIMITIVES);
        xs.allowTypes(new Class[] { String.class, AmazonSQSConfigurationDTO.class });
        return xs;
    }

	@Override
	public AmazonSQSConfigurationDTO getDefaultValue() {
		return null;
	}

	/**
	 * Lists the URL, both keys and the number of messages to fetch. The value must not be null
	 * here.
	 */
	@Override
	public String toDisplayString(AmazonSQSConfigurationDTO value, BundleHandle bundle) {
		return "Url=" + value.getUrl() + ", AccessKey=" + value.getAccessKey() + ", SecretKey=" + value.getSecretKey() 
				+ ", MessagesToFetch=" + value.getNumberOfMessagesToFetch(); 
	}

}
