/*
 * Boots the server process. It loads the JSON config from conf/OFCSvr.conf, exiting with -1 if the
 * file cannot be read or parsed, and shares the config through TaskHandler.g_config. It then sets
 * the API credentials, starts the queue dispatcher, and publishes the SOAP web service only when
 * open_webservice is 1. Finally it starts a Netty service on the configured port that routes
 * requests to OFCServiceHandler, and keeps main alive.
 */
package com.velsatro.meipi.ofc;

import com.velsatro.common.NettyService;
import com.velsatro.common.Service;
import com.velsatro.meipi.ofc.webservice.OFCWebService;

import java.io.File;
import java.io.FileReader;

import javax.xml.ws.Endpoint;

import org.json.JSONObject;

public class OFCSvr {
	public static void main(String args[]) {
		
		JSONObject jsonConfig = null;
		try {
			File file = new File("conf/OFCSvr.conf");
			FileReader reader = new FileReader(file);
			// The buffer is sized from the file length in bytes and filled by a single read call.
			int fileLen = (int)file.length();
			char[] chars = new char[fileLen];
			reader.read(chars);
			reader.close();
			String txt = String.valueOf(chars);
			jsonConfig = new JSONObject(txt);
		}
		catch(Exception e) {
			System.err.println("read conf err");
			System.exit(-1);
		}
		
		// share the config with the task handlers
		TaskHandler.g_config = jsonConfig;

		// set the credentials for the Renronix API
		RenronixApi.setUserPwd(jsonConfig.getString("LSH_SO_USER_NAME"),jsonConfig.getString("LSH_SO_USER_PASSWORD"));
		
		QueueDispatcher dispatcher = new QueueDispatcher(jsonConfig);
		QueueDispatcher.init(TaskHandler.g_config);
		
		dispatcher.start();
		
		if(jsonConfig.getInt("open_webservice")==1) {
			Object implementor = new OFCWebService();
			String address = "http://0.0.0.0:8080/webservice/wsdl/renronix/so/push";
			Endpoint.publish(address, implementor);
			System.out.println("webservice start");
		}
		else {
			System.out.println("webservice skip");
		}
		
		Service service = new NettyService();
		service.init("com.velsatro.meipi.ofc.OFCServiceHandler",
				Integer.valueOf(jsonConfig.getString("port")), false, 100);
		service.start();
		
		try {
			// Joining its own thread blocks main indefinitely, so the process stays up while the
			// other threads serve requests.
			Thread.currentThread().join();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		
		System.exit(0);
	}
}
