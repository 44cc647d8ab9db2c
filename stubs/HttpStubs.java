// Stand-ins for the three HTTP services that CREATE_SO_ORDER calls: the ATP stock service
// (atp_server, stock read from stubs/atp_stock.txt), the risk server (risk_server_url) and the TMS
// (tms_server), which prints and keeps each order it takes.
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Each service gets its own HttpServer on the configured host and port and answers JSON with 200.
 * An answer that throws a RuntimeException gets 400 with the exception's message as the body. An
 * IOException, such as an unreadable stock file, is not caught there.
 */
public class HttpStubs {
	public static final String STOCK_FILE = "stubs/atp_stock.txt";
	/** every order the TMS stand-in took, newest last */
	public static final List<JSONObject> tmsOrders = new CopyOnWriteArrayList<JSONObject>();

	public static void start(JSONObject config) throws IOException {
		serve(URI.create(config.getString("atp_server")), "/api/atp/java/v1/inventory/queryofc", HttpStubs::atp);
		serve(URI.create(config.getString("risk_server_url")), URI.create(config.getString("risk_server_url")).getPath(), HttpStubs::risk);
		serve(URI.create("http://" + config.getString("tms_server")), "/order/order/addorder", HttpStubs::tms);
	}

	interface Answer {
		JSONObject answer(String body) throws IOException;
	}

	private static void serve(URI uri, String path, Answer answer) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
		server.createContext(path, new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
				byte[] out;
				int code = 200;
				try {
					out = answer.answer(body).toString().getBytes(StandardCharsets.UTF_8);
				} catch (RuntimeException e) {
					code = 400;
					out = String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8);
				}
				exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
				exchange.sendResponseHeaders(code, out.length);
				try (OutputStream os = exchange.getResponseBody()) {
					os.write(out);
				}
			}
		});
		server.start();
		System.out.println("http stand-in on " + uri.getHost() + ":" + uri.getPort() + path);
	}

	// stock of the item ids asked, a line of the stock file each: item id, DC, quantity
	static JSONObject atp(String body) throws IOException {
		JSONArray asked = new JSONObject(body).getJSONArray("items");
		Map<Long, Boolean> ids = new HashMap<Long, Boolean>();
		for (int i = 0; i < asked.length(); i++) {
			ids.put(asked.getJSONObject(i).getLong("item_id"), true);
		}
		JSONArray items = new JSONArray();
		for (String line : Files.readAllLines(Paths.get(STOCK_FILE))) {
			String[] data = line.trim().split(",");
			if (data.length == 3 && ids.containsKey(Long.valueOf(data[0].trim()))) {
				items.put(new JSONObject().put("item_id", Long.valueOf(data[0].trim())).put("dc", data[1].trim())
						.put("qty", Long.valueOf(data[2].trim())));
			}
		}
		return new JSONObject().put("status", 0).put("items", items);
	}

	// a bill with items passes
	static JSONObject risk(String body) {
		JSONObject bill = new JSONObject(body);
		boolean bHasItems = bill.has("items") && bill.getJSONArray("items").length() > 0;
		return new JSONObject().put("head", new JSONObject().put("status", bHasItems ? 1 : 0));
	}

	// form fields info and from_system; info must be JSON with an order_id
	static JSONObject tms(String body) throws IOException {
		Map<String, String> form = new HashMap<String, String>();
		for (String pair : body.split("&")) {
			String[] kv = pair.split("=", 2);
			form.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
		}
		JSONObject info;
		try {
			info = new JSONObject(form.getOrDefault("info", ""));
		} catch (RuntimeException e) {
			return new JSONObject().put("ret", 1).put("msg", "info is not JSON");
		}
		if (!info.has("order_id")) {
			return new JSONObject().put("ret", 2).put("msg", "info has no order_id");
		}
		System.out.println("tms takes order " + info.get("order_id") + " from " + form.get("from_system") + ": " + info);
		tmsOrders.add(info);
		return new JSONObject().put("ret", 0);
	}
}
