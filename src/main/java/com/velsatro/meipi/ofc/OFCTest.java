/*
 * Manual test driver for pieces of the service. With sCmd set to account, it reads account.list,
 * turns each 8-field comma-separated line into an AccDoc and submits the whole list through
 * CreateAccountingDocuments before exiting. Further branches keyed by args[1] query OBD info, run
 * the queue dispatcher, create a task in SQL and MongoDB, or build User and Order objects from
 * literals, command-line values and items.list.
 */
package com.velsatro.meipi.ofc;

import com.velsatro.meipi.ofc.account.AccDoc;
import com.velsatro.meipi.ofc.order.Order;
import com.velsatro.meipi.ofc.order.User;
import com.velsatro.meipi.ofc.webservice.OutboundOrderHead;
import com.velsatro.meipi.ofc.webservice.OutboundOrderItem;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.xml.ws.Holder;

public class OFCTest {

	public static void main(String[] args) {
		
		String LSH_ID = "100";
		System.out.println("lsh id " + LSH_ID);
		
		// With sCmd fixed to account, the first branch runs and ends the process through
		// System.exit.
		String sCmd = "account";

		RenronixApi.setUserPwd("USER_NAME_PLACEHOLDER","PASSWORD_PLACEHOLDER");
		
		if(sCmd.equals("account")) {
			Vector<AccDoc> vDocs = new Vector<AccDoc>();
			File fpItem = new File("account.list");
			try {
				System.out.println("以行为单位读取文件内容，一次读一整行：");
				BufferedReader reader = null;
				reader = new BufferedReader(new FileReader(fpItem));
				String tempString = null;
				
				int line = 1;
				try {
					while ((tempString = reader.readLine()) != null) {
						System.out.println("line " + line + ": " + tempString);
						// Each line must split into exactly 8 comma-separated fields or the run
						// exits with -1; split drops trailing empty strings, so a line ending in a
						// comma counts fewer fields.
						String data[] = tempString.trim().split(",");
						if(data.length!=8) {
							System.err.println("len not 7");
							System.exit(-1);
						}
						line++;
						
						AccDoc doc = new AccDoc();
						doc.sDocType = data[0].trim();
						doc.sDCType = data[1].trim();
						doc.sDocNumber = data[2].trim();
						doc.sDD = data[3].trim();
						doc.sMoney = data[4].trim();
						doc.sText = data[5].trim();
						doc.sDate = data[6].trim();
						doc.sCustomer = data[7].trim();
						// The tax rate is not read from the file and is left empty.
						doc.sTaxRate = "";
						vDocs.add(doc);
					}
				} catch (IOException e) {
					e.printStackTrace();
					System.exit(-1);
				}
				reader.close();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				System.exit(-1);
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			RenronixApi.CreateAccountingDocuments(vDocs);
			System.exit(0);
		}
		
		// The remaining branches are chosen by args[1], so they need at least two arguments.
		if(args[1].equals("obd")){
			Vector<OutboundOrderItem> vItems = new Vector<OutboundOrderItem>();
			// Prints the fields of a newly built head and the item list, which is empty here.
			OutboundOrderHead head = new OutboundOrderHead();
			int ret = 0;

			System.out.println("ret : " + ret);
			System.out.println("obd : " + head.getObdId());
			System.out.println("waybill : " + head.getWaybillId());
			System.out.println("itemcnt " + vItems.size());
			for(int i=0;i<vItems.size();i++) {
				System.out.printf("%d %s %s %s\n", i, vItems.get(i).getItemId(),vItems.get(i).getQty(),vItems.get(i).getWaybillId());
			}
			System.exit(0);
		}
		
		if(args[1].equals("obd2")){
			// obd2 initialises the dispatcher with a null config, then fetches and prints the OBD
			// info for the order id in args[2].
			QueueDispatcher.init(null);
			System.out.println(HandlerImpQueryOBD.getInfo(args[2]));
			System.exit(0);
		}
		
		if(args[1].equals("queue")){
			// queue runs the dispatcher with no config and blocks the main thread, as the server
			// does.
			QueueDispatcher dispatcher = new QueueDispatcher(null);
			QueueDispatcher.init(null);
			
			dispatcher.start();
			try {
				Thread.currentThread().join();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			
			System.exit(0);
		}
		
		
		if(args[1].equals("create_task")){
			QueueDispatcher.init(null);
			// args[2] is the task name, matched case-insensitively; args[3] and args[4] are the
			// order id and id, and the delay is 5.
			Task.TASK_NAME eName = Task.TASK_NAME.valueOf(args[2].toUpperCase());
			if(eName==null) {
				System.err.println("not valid task name");
			}
			Task task = Task.newInstance(eName, args[3], args[4], 5);
			
			// Same order as the ADD_TASK path, with the SQL row first, then the Mongo document,
			// then end; return values are not checked here.
			TaskSQLHandler sqlHander = new TaskSQLHandler();
			sqlHander.init(task);
			sqlHander.begin();
			sqlHander.createOFCTask(task);
			// backup to mongodb
			MongoQueueThread.createTaskInMongo(task);
			sqlHander.end();
			
			System.exit(0);
		}
		
		
		if(args[1].equals("user")) {
			User user = new User();
			Map<String,String> userInfo = new HashMap<String,String>();
			
			// args[4] supplies the region, args[5] the market name and args[6] the zone id.
			userInfo.put("id", "30");
			userInfo.put("uid", "555960577785063581");
			userInfo.put("address_id", "8601359848358743532");
			userInfo.put("contact_name", "");
			userInfo.put("contact_phone", "18500000000");
			userInfo.put("telephone", "010-12345678");
			userInfo.put("market_name", args[5]);
			userInfo.put("zone_id", args[6]);
			userInfo.put("address", "占位地址待修改");
			userInfo.put("so_user_id", "");
			userInfo.put("so_user_region", args[4]);
			userInfo.put("province_name", "北京市");
			userInfo.put("city_name", "市辖区");
			userInfo.put("county_name", "昌平区");
			
			user.fromSQL(userInfo);
			
			Holder<String> soid = new Holder<String>();
			// With args[2] equal to 1, args[3] replaces so_user_region in the map after fromSQL
			// has read it, and soid takes args[4].
			if(args[2].equals("1")) {
				userInfo.put("so_user_region", args[3]);
				soid.value = args[4];
			}
			
			System.out.printf("soid : %s", soid.value);
		}
		
		if(args[1].equals("order")){
			File fpItem = new File("items.list");
			Vector<Map<String, String>> details = new Vector<Map<String, String>>();
			try {
				System.out.println("以行为单位读取文件内容，一次读一整行：");
				BufferedReader reader = null;
				reader = new BufferedReader(new FileReader(fpItem));
				String tempString = null;
				
				int line = 1;
				try {
					while ((tempString = reader.readLine()) != null) {
						System.out.println("line " + line + ": " + tempString);
						// items.list lines need exactly 6 fields: out_sku_id, real_qty, price,
						// sale_unit, money, each_price; unlike the account branch, read errors
						// here are only logged.
						String data[] = tempString.trim().split(",");
						if(data.length!=6) {
							System.err.println("len not 6");
							System.exit(-1);
						}
						line++;
						
						Map<String,String> detail = new HashMap<String,String>();
						detail.put("out_sku_id", data[0].trim());
						detail.put("real_qty", data[1].trim());
						detail.put("price", data[2].trim());
						detail.put("sale_unit", data[3].trim());
						detail.put("money", data[4].trim());
						detail.put("each_price", data[5].trim());
						detail.put("sku_name", "");
						detail.put("sku_id", "");
						details.add(detail);
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
				reader.close();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			Order order = new Order();
			Map<String, String> head = new HashMap<String, String>();
			// ordered_at is the current time in epoch seconds.
			head.put("ordered_at", String.valueOf(System.currentTimeMillis()/1000));
			User user = new User();
			// args[3] is the so user id, args[2] the warehouse id and args[4] the order id.
			user.m_sSoUserId = args[3];
			head.put("warehouse_id", args[2]);
			head.put("order_id", args[4]);
			head.put("coupon_money", "31.02");
			head.put("ticket_coupon_money", "2.01");
			order.fromSQL(head, details);
			order.setUser(user);
			order.sLSHOuterUserIid = LSH_ID;
			order.m_duporder_id = order.get("order_id");
			order.m_warehouse_id = order.get("warehouse_id");
			
			// args[5] equal to ZMP makes a normal order; any other value makes a return whose
			// outer order id is args[6].
			if(args[5].equals("ZMP")) {
				order.iOrderType = Order.ORDER_TYPE.ORDER;
			}
			else { 
				order.iOrderType = Order.ORDER_TYPE.RETURN;
				order.sOuterOrderId = args[6];
			}
			
			Holder<String> sSoOrderId = new Holder<String>("");
			Holder<String> iCreateStatus = new Holder<String>("NORMAL");
			
			// Prints the holders' initial values, an empty order id and NORMAL.
			System.out.printf("Order id is %s status %s\n", sSoOrderId.value, iCreateStatus.value.toString());
		}
	}
}
