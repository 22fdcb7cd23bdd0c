/*
 * Extends the AvtaleGiro plugin with browser-based agreement sign-up. initSignup fills a redirect
 * URL template with the creditor's giro account and company name, a return URL, a reference and a
 * limit. getAuthorizationResult maps the status parameter of the returning request to an
 * AuthorizationResult with a localized message. The plugin also replaces the configuration with
 * the web variant and uses its own incoming file handler.
 */
package dk.talnotia.eclub.gl.payment.eft.avtalegiro;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.ClearingHouseWebSignupHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.util.AuthorizationResult;
import dk.talnotia.eclub.gl.payment.eft.util.WebSignupContext;
import dk.talnotia.eclub.util.general.ServerBundleHandleFactory;

import javax.servlet.http.HttpServletRequest;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class AvtaleGiroWebPlugin extends AvtaleGiroPlugin
{
   /**
    * Both templates take, in order, account, name, return URL and KID as strings and the limit as
    * an integer for %d.
    */
   private static final String redirectUrlTest = "https://pvu-test.nets.no/pvutest/atgtest.do?account=%s&name=%s&url=%s&kid=%s&limit=%d";
   private static final String redirectUrlProd = "https://nettbank.bbs.no/pvu/pvu.do?account=%s&name=%s&url=%s&kid=%s&limit=%d";

   private static String getRedirectUrl()
   {
      // The template is chosen on every call from Version, so test and production builds send
      // users to different hosts.
      if (Version.getVersion().isTest())
      {
         return redirectUrlTest;
      }
      else
      {
         return redirectUrlProd;
      }
   }

   private static String encode(String value)
   {
      try
      {
         // Every Java platform must support UTF-8, so the checked exception is only turned into an
         // unchecked one.
         return URLEncoder.encode(value, "UTF-8");
      }
      catch (UnsupportedEncodingException e)
      {
         throw new IllegalStateException(e);
      }
   }

   @Override
   public IClearingHouseConfiguration getClearingHouseConfiguration()
   {
      return new AvtaleGiroWebConfiguration();
   }

   @Override
   public ClearingHouseWebSignupHandler getWebSignupHandler(ClearingHouseDO clearinghouse)
   {
      return new ClearingHouseWebSignupHandler()
      {
         @Override
         public String initSignup(WebSignupContext webSignupContext)
         {
            String returnUrl = webSignupContext.getReturnUrl();

            returnUrl = encode(returnUrl);
            // Only the return URL and company name are URL-encoded; the account number and
            // reference go in unchanged. intValue drops any fractional part of the limit so it
            // fits %d.
            String url = String.format(getRedirectUrl(), webSignupContext.getCreditorFields().getValue(AvtaleGiroWebConfiguration.GIRO_ACCOUNT_NUMBER),
               encode(webSignupContext.getCreditorFields().getValue(AvtaleGiroWebConfiguration.COMPANY_NAME)), returnUrl, webSignupContext.getReference(), webSignupContext
                  .getLimmit().intValue());

            return url;
         }

         @Override
         public AuthorizationResult getAuthorizationResult(HttpServletRequest request, String paymentAgrementReference, int centerId)
         {
            // Only "ok", "cancel", "print" and "error" are mapped; any other value leaves the
            // status null.
            String status = request.getParameter("status");
            AuthorizationResult.AuthorizationStatus authorizationStatus = null;
            if (status.equals("ok"))
               authorizationStatus = AuthorizationResult.AuthorizationStatus.CONFIRMED;
            else if (status.equals("cancel"))
               authorizationStatus = AuthorizationResult.AuthorizationStatus.CANCELED;
            else if (status.equals("print"))
               authorizationStatus = AuthorizationResult.AuthorizationStatus.PRINT;
            else if (status.equals("error"))
               authorizationStatus = AuthorizationResult.AuthorizationStatus.ERROR;
            // The raw status string is also used as the key for the message text in the center's
            // bundle.
            return new AuthorizationResult(authorizationStatus, ServerBundleHandleFactory.getCustom(AvtaleGiroWebPlugin.class, centerId).getText(status, new Object[0]));

         }
      };
   }

   @Override
   public IClearingHouseIncomingFileHandler getIncomingFileHandler(ClearingHouseDO clearinghouse)
   {
      // Replaces the parent's incoming handler with a different one for web-enabled clearing
      // houses.
      return new AvtaleCamt054FileHandler();
   }
}
