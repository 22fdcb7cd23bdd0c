/*
 * Posts a message to the receiver's Facebook feed when the SOCIAL license is enabled for the
 * event's scope. execute reads the receiver's stored Facebook id and access token from person
 * attributes. It builds the message text from the configured template, or from the event's own
 * template data when there is none. It resolves the link from the configured URL or a center
 * system property. postMessageToFacebook then sends a form-encoded POST to the Graph API feed
 * endpoint. Without the license or a stored Facebook id nothing is posted. Any failure becomes an
 * EJBException.
 */
package com.dorviren.clublead.server.action;

import com.dorviren.clublead.server.events.Event;
import com.dorviren.clublead.server.events.EventUtil;
import com.dorviren.clublead.server.license.LicenseCache;
import com.dorviren.clublead.server.person.PersonAttributeUtil;
import com.dorviren.common.template.TemplateKey;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.license.LicenseResolverImpl;
import dk.talnotia.eclub.person.ExtendedAttributeName;
import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;
import dk.talnotia.eclub.templates.Template;
import dk.talnotia.eclub.templates.TemplateUtil;
import dk.talnotia.eclub.util.MIMEDocument;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBException;

import org.apache.commons.io.IOUtils;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FacebookActionExecutor implements ActionExecutor {
    private static final Logger log = LoggerFactory.getLogger(FacebookActionExecutor.class);

    @Override
    public boolean execute(Event event, EventConfigurationDTO configuration) {

    	LicenseResolverImpl licenseResolver = new LicenseResolverImpl(LicenseCache.getInstance());
    	// The license is checked against the event's scope; without it execute returns true and
    	// posts nothing.
    	if (licenseResolver.isLicenseEnabled(LicenseType.SOCIAL, event.getData().getScope())) {
    		
	        try {
	             FederatedIntegerKey userKey = event.getData().getReceiver().getPk();
	             event.getData().getScope();
	
	             Integer templateKey = configuration.getTemplateKey();
	            
	             String userFacebookId = PersonAttributeUtil.getPerson(userKey, ExtendedAttributeName.FACEBOOK_ID);
	             String access_token = PersonAttributeUtil.getPerson(userKey, ExtendedAttributeName.FACEBOOK_ACCESS_TOKEN);
	             // Only the id decides whether to post; a null access token is still sent in the
	             // request.
	             if (userFacebookId != null) {
	                 Template template = null;
	                 MIMEDocument postData = null;
	                 if (templateKey != null) {
	                     // A null template key or a null lookup result leaves template null and
	                     // selects the event-data fallback below.
	                     template = TemplateUtil.getLocalHome().get(TemplateKey.of(templateKey));
	                 }
	                 if (template != null) {
	                     postData = template.format(event.getData()).getDocument();
	                 } else {
	                     postData =  event.getData().toTemplateData().toMIMEDocument();
	                 }
	                 
	                 String message = postData.getValueAsString();
	                 // The configured URL may reference event fields resolved here; a null or
	                 // empty result falls back to the center's FACEBOOK_POST_LINK property.
	                 String urlLink = EventUtil.parseEventField(event, configuration.getUrl());
	                 String urlPicture = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.FACEBOOK_POST_IMAGE_URL, userKey.getCenter());
	
	                 if (urlLink == null || urlLink.length() == 0) {
	                	 urlLink = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.FACEBOOK_POST_LINK, userKey.getCenter());
	                 }
	                 // Link title is fixed text and caption is always null from this path, so
	                 // postMessageToFacebook chooses the caption by urlLink alone.
	                 String linkTitle = "Join me!";
	                 String caption = null;
	                 postMessageToFacebook(userFacebookId, access_token, message, urlLink, urlPicture, linkTitle, caption);
	             }
	            
	
	        } catch (Exception e) {
	            // The catch covers every exception, including runtime ones and EJBExceptions from
	            // postMessageToFacebook, and wraps them in a new EJBException.
	            throw new EJBException(e);
	        }
    	}
        return true;
    }

    @Override
    public void init(PropertyConfiguration properties) {
    }
    
    /**
     * Creates a new HTTP client for each call and posts to the feed of the given id; all
     * parameters are sent as given, nulls included.
     */
    public void postMessageToFacebook(String facebookId, String facebookAccessToken, String message, String urlLink, String urlPicture, String linkTitle, String caption) {

			try {
				String urlRequest = "https://graph.facebook.com/"+facebookId+"/feed";
			    HttpClient httpclient = new DefaultHttpClient();
			    HttpPost httppost = new HttpPost(urlRequest);			
			
			    List<NameValuePair> parameters = new ArrayList<NameValuePair>();
			    parameters.add(new BasicNameValuePair("access_token", facebookAccessToken));
			    parameters.add(new BasicNameValuePair("message", message));
			    parameters.add(new BasicNameValuePair("link", urlLink));
			    parameters.add(new BasicNameValuePair("name", linkTitle));
			    parameters.add(new BasicNameValuePair("picture", urlPicture));
			    
			    // With both link and caption null a single space is sent as caption; for example,
			    // a null link with a null caption posts caption " ".
			    if (urlLink == null && caption == null) {
			    	parameters.add(new BasicNameValuePair("caption", " "));
			    } else {
				    parameters.add(new BasicNameValuePair("caption", caption));
			    }
			    
		    	// The parameters are URL-encoded as a UTF-8 form body.
		    	httppost.setEntity(new UrlEncodedFormEntity(parameters, "UTF-8"));			    
			    
	    		HttpResponse response = httpclient.execute(httppost);
	    		
	            //read content
	            String content = IOUtils.toString(response.getEntity().getContent());
	            // The response body is read only to log it at debug level; the status code is not
	            // examined.
	            log.debug("[FACEBOOK] Content"+ content);
	            
			} catch (MalformedURLException e) {
				throw new EJBException(e);

			} catch (UnsupportedEncodingException e) {
			    throw new EJBException(e);

			} catch (ClientProtocolException e) {
			    throw new EJBException(e);

			} catch (IOException e) {
			    throw new EJBException(e);
			}
	    }
}
