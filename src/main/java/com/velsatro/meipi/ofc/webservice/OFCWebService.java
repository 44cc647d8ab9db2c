/*
 * Exposes one SOAP operation that passes an outbound order head and its items to
 * HandlerImpPushOBD.pushOBD and returns the CallRet it produces. main loads the config, hands it
 * to the handler, initializes QueueDispatcher, and only then publishes one implementor at two
 * ports, so a request can't arrive before that shared state is set.
 */
package com.velsatro.meipi.ofc.webservice;

import com.velsatro.meipi.ofc.HandlerImpPushOBD;
import com.velsatro.meipi.ofc.QueueDispatcher;
import com.velsatro.meipi.ofc.wumartsap.SapAccount;

import java.util.Vector;

import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.ws.Endpoint;

import org.json.JSONObject;

@WebService(name="OFCWebService")
@SOAPBinding(style = SOAPBinding.Style.DOCUMENT)

public class OFCWebService {
    @WebResult(name="ret")
    public CallRet putOutboundOrder(
            @WebParam(name="head") OutboundOrderHead head,
            @WebParam(name="items") Vector<OutboundOrderItem> items) {
        
        System.out.printf("fuck %s %s\n", head.getSoId(), head.getObdId());
        System.out.flush();
        // The log line below reads ret.code, so pushOBD has to return a non-null CallRet.
        CallRet ret = HandlerImpPushOBD.pushOBD(head, items);
        System.out.printf("push so %s ret %s\n", head.getSoId(), ret.code);
        return ret;
    }

    
    public static void main(String[] argv){
        // the pushes need the settings and the pools that OFCSvr registers
        JSONObject config = SapAccount.getJSON("conf/OFCSvr.conf");
        HandlerImpPushOBD.g_config = config;
        QueueDispatcher.init(config);
        Object implementor = new OFCWebService();
        String address = "http://0.0.0.0:8080/webservice/wsdl/renronix/so/push";
        String address2 = "http://0.0.0.0:8090/webservice/wsdl/renronix/so/push";
        Endpoint.publish(address, implementor);
        Endpoint.publish(address2, implementor);
    }
}
