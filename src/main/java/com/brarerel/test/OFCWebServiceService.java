/*
 * Builds JAX-WS client proxies for the OFCWebService contract. A static block parses the built-in
 * WSDL URL once, at class load. The constructors without a URL read that value through
 * __getWsdlLocation. The others take a location from the caller and, optionally, a service name.
 * getOFCWebServicePort then asks the underlying Service for a proxy bound to the WSDL port.
 */
package com.brarerel.test;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

/**
 * WebService Service
 * 
 */
@WebServiceClient(name = "OFCWebServiceService", targetNamespace = "http://webservice.ofc.meipi.velsatro.com/", wsdlLocation = "http://localhost:8080/webservice/wsdl/renronix/so/push?wsdl")
public class OFCWebServiceService
    extends Service
{

    private final static URL OFCWEBSERVICESERVICE_WSDL_LOCATION;
    /**
     * Keeps a parse failure here instead of throwing it from the static block, so the class still
     * loads and only the constructors that need the default location fail.
     */
    private final static WebServiceException OFCWEBSERVICESERVICE_EXCEPTION;
    private final static QName OFCWEBSERVICESERVICE_QNAME = new QName("http://webservice.ofc.meipi.velsatro.com/", "OFCWebServiceService");

    static {
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("http://localhost:8080/webservice/wsdl/renronix/so/push?wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        // After this block exactly one of the two fields is non-null: the URL if parsing worked,
        // the exception if it did not.
        OFCWEBSERVICESERVICE_WSDL_LOCATION = url;
        OFCWEBSERVICESERVICE_EXCEPTION = e;
    }

    public OFCWebServiceService() {
        super(__getWsdlLocation(), OFCWEBSERVICESERVICE_QNAME);
    }

    public OFCWebServiceService(WebServiceFeature... features) {
        super(__getWsdlLocation(), OFCWEBSERVICESERVICE_QNAME, features);
    }

    /**
     * Skips the default location, so a malformed built-in URL does not affect this constructor or
     * those below it.
     */
    public OFCWebServiceService(URL wsdlLocation) {
        super(wsdlLocation, OFCWEBSERVICESERVICE_QNAME);
    }

    public OFCWebServiceService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, OFCWEBSERVICESERVICE_QNAME, features);
    }

    public OFCWebServiceService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public OFCWebServiceService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns OFCWebService
     */
    @WebEndpoint(name = "OFCWebServicePort")
    public OFCWebService getOFCWebServicePort() {
        // The port QName is rebuilt on each call and must name a port in the loaded WSDL.
        return super.getPort(new QName("http://webservice.ofc.meipi.velsatro.com/", "OFCWebServicePort"), OFCWebService.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns OFCWebService
     */
    @WebEndpoint(name = "OFCWebServicePort")
    public OFCWebService getOFCWebServicePort(WebServiceFeature... features) {
        return super.getPort(new QName("http://webservice.ofc.meipi.velsatro.com/", "OFCWebServicePort"), OFCWebService.class, features);
    }

    /**
     * Rethrows the same stored exception instance each time, so a bad built-in URL surfaces when a
     * no-URL constructor runs.
     */
    private static URL __getWsdlLocation() {
        if (OFCWEBSERVICESERVICE_EXCEPTION!= null) {
            throw OFCWEBSERVICESERVICE_EXCEPTION;
        }
        return OFCWEBSERVICESERVICE_WSDL_LOCATION;
    }

}
