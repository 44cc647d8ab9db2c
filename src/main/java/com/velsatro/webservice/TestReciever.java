/*
 * Makes one manual call to the outbound-order service. It fills a head and a single item through
 * ObjectFactory and sends them through a proxy built from the default WSDL location. It then
 * prints the returned code and message, followed by the elapsed milliseconds.
 */
package com.velsatro.webservice;

import com.brarerel.test.CallRet;
import com.brarerel.test.OFCWebServiceService;
import com.brarerel.test.ObjectFactory;
import com.brarerel.test.OutboundOrderHead;
import com.brarerel.test.OutboundOrderItem;

import java.util.LinkedList;
import java.util.List;

public class TestReciever {
	
	public static void main(String[] args) {
		ObjectFactory objectFactory = new ObjectFactory();
		OutboundOrderHead head = objectFactory.createOutboundOrderHead();
		OutboundOrderItem item = objectFactory.createOutboundOrderItem();
		
		head.setSoId("0010005565");
		head.setObdId("1111");
		head.setAmount("12.2");
		head.setDriverInfo("京A12345/王五/13000000000");
		head.setWaybillId("000000200000436427");
		head.setBoxNum(12);
		head.setTurnoverboxNum(2);
		// Empty strings rather than null, so JAXB still writes these elements, just with no text.
		head.setPickTime("");
		head.setDeliveryTime("");
		head.setCreateTime("");
		head.setTemp1("TC05");
		head.setTemp2("4箱2");
		
		item.setItemId("000000000000256986");
		item.setQty("50.00000000000000 ");
		item.setDriverInfo("京A12345/王五/13000000000");
        item.setWaybillId("000000200000436427");
    		item.setTemp1("20");
    		item.setTemp2("10");
    		item.setTemp3("1");
    	
		List<OutboundOrderItem> list = new LinkedList<OutboundOrderItem>();
		list.add(item);
		
		OFCWebServiceService reciever = new OFCWebServiceService();
		// Timing starts after the service is built but before getOFCWebServicePort, so the printed
		// cost covers proxy creation, the remote call and the first println.
		long start = System.currentTimeMillis();
		CallRet ret = reciever.getOFCWebServicePort().putOutboundOrder(head, list);
		
		System.out.println("fuck get " + ret.getCode() + " msg " + ret.getErrMsg());
		
		long end = System.currentTimeMillis();
		
		System.out.println("push obd cost " + (end - start));
	}

}
