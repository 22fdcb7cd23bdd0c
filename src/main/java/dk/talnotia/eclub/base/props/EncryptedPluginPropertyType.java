/*
 * Plugin property type that keeps a plugin's password settings encrypted in storage. At
 * construction it collects the ids of password properties from every available plugin descriptor.
 * format puts the descriptor class name in the text value and writes the configuration, with those
 * ids encrypted, as an XML document. parse decrypts that document and pairs it with the descriptor
 * looked up from the text value.
 */
package dk.talnotia.eclub.base.props;

import com.dorviren.clublead.properties.PasswordStringProperty;
import com.dorviren.clublead.server.file.MapEncrypterDecrypter;
import com.dorviren.clublead.server.file.PropertyConfigurationEncrypterFactory;

import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.util.ClubLeadPlugin;
import dk.talnotia.eclub.util.ClubLeadPluginDescriptor;
import dk.talnotia.eclub.util.ClubLeadPluginFactory;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.xml.XmlUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.jdom.Element;

/**
 * Extends the plugin property type by adding the ability to encrypt and decrypt password
 * properties.
 */
public class EncryptedPluginPropertyType<T extends ClubLeadPlugin> extends PluginPropertyType<T> {
	private static final long serialVersionUID = 1391262268750645508L;
	/**
	 * Filled once in the constructor from all descriptors, and it may hold the same id more than
	 * once when descriptors share it.
	 */
	private final List<String> passwordProperties = new ArrayList<>();

	
	public EncryptedPluginPropertyType(ClubLeadPluginDescriptor... pluginDescriptorClasses) {
		// A null descriptor array fails here with NullPointerException.
		super(0, Objects.requireNonNull(pluginDescriptorClasses));
		getAvailablePluginDescriptors().forEach(this::getPasswordProperties);
	}


	private void getPasswordProperties(ClubLeadPluginDescriptor<T> descriptor) {
		// A property counts as a password when it reports isPassword or is a
		// PasswordStringProperty.
		List<String> descriptorPasswordProperties = descriptor.getProperties().stream()
				.filter( p -> p.isPassword() || p instanceof PasswordStringProperty )
				.map( p -> p.getId() )
				.collect(Collectors.toList());
		passwordProperties.addAll(descriptorPasswordProperties);
	}	
	

	@Override
	public PropertyValue format(ClubLeadPluginFactory<T> value) {
		if (value == null) {
			return null;
		}
		// The descriptor's class name is what parse later resolves back through
		// getPluginDescriptor.
		String textValue = value.getDescriptor().getClass().getName();
		// Without a configuration there is no document, and parse then builds the factory with
		// null properties.
		Map<String, String> encryptedMap = value.getConfiguration() == null ? null
				: getEncrypterDecrypter().encrypt(value.getConfiguration().toMap());
		PropertyConfiguration config = encryptedMap == null ? null : new PropertyConfiguration(encryptedMap);
		MIMEDocument mimeValue = null;
		if (config != null) {
			mimeValue = XmlUtil.toMIMEDocument(config.toXml());
		}
		return new PropertyValue(textValue, mimeValue);
	}


	@Override
	public ClubLeadPluginFactory<T> parse(PropertyValue value) throws PropertyParseException {
		// A missing text value gives null even when a document is present.
		if (value == null || value.getTextValue() == null) {
			return null;
		}
		PropertyConfiguration properties = null;
		if (value.getMimeDocument() != null) {
			Element rootElement = XmlUtil.getRootElement(value.getMimeDocument().getValue());
			Map<String, String> decryptedMap = getEncrypterDecrypter()
						.decrypt(PropertyConfiguration.fromXml(rootElement).toMap());
			properties = new PropertyConfiguration(decryptedMap);
		}
		return new ClubLeadPluginFactory<>(getPluginDescriptor(value.getTextValue()), properties);
	}	

	
	private MapEncrypterDecrypter getEncrypterDecrypter() {
		// A map encrypter is requested on each call with the collected password ids, so encryption
		// and decryption use the same key list.
		return PropertyConfigurationEncrypterFactory.getInstance().getMapEncrypterDecrypter(passwordProperties);
	}	

}
