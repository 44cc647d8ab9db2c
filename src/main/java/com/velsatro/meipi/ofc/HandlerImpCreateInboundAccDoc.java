/*
 * Reads an order's address, its ORDER bills and its OBD bills, then builds and submits accounting
 * lines for the goods cost, net of tax. checkBeforStart runs first and fills the handler's fields:
 * SAP user id, zone, per-SKU price and tax-rate maps, the item lists of the two OBD systems and
 * the bill date. process reads only those fields plus a skip-list file. It sums each item's net
 * amount and turns the non-zero sums into paired C/D lines for addAccDoc. createDoc runs the whole
 * task and maps its result to 0 or -1.
 */
package com.velsatro.meipi.ofc;

import com.velsatro.meipi.ofc.account.AccDoc;
import com.velsatro.meipi.ofc.webservice.OutboundOrderHead;
import com.velsatro.meipi.ofc.webservice.OutboundOrderItem;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.math.BigDecimal;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Builds inbound accounting documents for one order. Net-of-tax cost is summed separately for the
 * RENRONIX_SAP and RENRONIX_SAP_JISHOU OBD items, using supply prices and tax rates from the ORDER
 * bills.
 */
public class HandlerImpCreateInboundAccDoc extends TaskSQLHandler {

	/**
	 * Items of the single RENRONIX_SAP_JISHOU OBD bill, with the item id taken from the JSON
	 * "code" and the qty from "qty". The list is empty when that bill is absent or appears more
	 * than once.
	 */
	public Vector<OutboundOrderItem> m_vItems;
	/**
	 * Items of the single RENRONIX_SAP OBD bill, filled the same way. process costs these without
	 * the skip-list check.
	 */
	public Vector<OutboundOrderItem> m_vItems2;
	public OutboundOrderHead m_oHead;

	public String sSAPUserId;

	/**
	 * Read from order_shipping_head; process only prints the gross cost beside its own sums.
	 */
	public BigDecimal m_fCostMoney;
	public BigDecimal m_fCostNtMoney;

	/**
	 * Maps sku_id to supply_price as text, taken from every ORDER bill. A sku present in several
	 * bills keeps the value of the last bill read.
	 */
	Map<String, String> m_mapSupplyPrice;

	/**
	 * Maps sku_id to tax_rate as text, filled in the same pass as the price map and with the same
	 * last-wins rule.
	 */
	Map<String, String> m_mapTaxRate;

	/**
	 * True only when exactly one RENRONIX_SAP_JISHOU OBD bill was found.
	 */
	boolean m_bHasJishou;

	/**
	 * yyyy-MM-dd date of the first OBD row returned. process copies its first ten characters, the
	 * whole date, into every line's sDate.
	 */
	String m_sCreateTime;
	/**
	 * Zone of the order's address. The value 1001 changes the sDD of the RENRONIX_SAP lines and
	 * makes any non-zero JISHOU sum fail the run.
	 */
	int zone_id;

	@Override
	public RET init(Task task) {

		// Cleared before the base init, so a reused handler starts without an earlier order's user
		// id.
		sSAPUserId = "";

		return super.init(task);
	}

	@Override
	public RET checkBeforStart() {
		// The id is formatted straight into the SQL below, part of it unquoted, so only ids of one
		// or more digits pass. Null or empty ids end as FATAL.
		if (!isNumericId(task.sOrderId)) {
			addLog(LOG_TYPE.SYS_FATAL, "order id is invalid");
			return RET.FATAL;
		}
		try {
			sql = String
					.format("select b.so_user_id,b.zone_id from order_head as a left join user_address as b on a.address_id=b.address_id where a.order_id=%s",
							task.sOrderId);
			// Only the first row is read. so_user_id becomes sCustomer on every line, and zone_id
			// must parse as an integer.
			Vector<Map<String, String>> vAddress = query(sql);
			this.sSAPUserId = vAddress.get(0).get("so_user_id");
			this.zone_id = Integer.valueOf(vAddress.get(0).get("zone_id"));
			System.out.printf("get sap so user id %s\n", this.sSAPUserId);

			Vector<Map<String, String>> vBills = null;
			sql = String
					.format("select * from ofc_bill where order_id='%s' and bill_type='ORDER'",
							task.sOrderId);
			vBills = query(sql);
			// At least one ORDER bill is required, because prices and tax rates come only from
			// these bills.
			if (vBills.size() == 0) {
				addLog(LOG_TYPE.SYS_FATAL, "so单数据不正常");
				return RET.FATAL;

			}

			m_mapSupplyPrice = new HashMap<String, String>();
			m_mapTaxRate = new HashMap<String, String>();

			for (int idx = 0; idx < vBills.size(); idx++) {
				Map<String, String> m_mapOBDSqlInfo = vBills.get(idx);

				JSONObject jsonObject = new JSONObject(
						m_mapOBDSqlInfo.get("bill_details"));
				JSONArray items = jsonObject.getJSONArray("items");

				for (int i = 0; i < items.length(); i++) {
					JSONObject item = items.getJSONObject(i);
					// Values stay strings. tax_rate may be an explicit rate such as 0.13 or a
					// short code such as 2, which process resolves later.
					m_mapSupplyPrice.put(item.getString("sku_id"),
							item.getString("supply_price"));
					m_mapTaxRate.put(item.getString("sku_id"),
							item.getString("tax_rate"));
				}

			}

			sql = String
					.format("select * from ofc_bill where order_id='%s' and bill_type='OBD'",
							task.sOrderId);
			vBills = query(sql);
			// Any OBD bill, whatever its system, is enough to pass here. The system-specific
			// queries below may still find none.
			if (vBills.size() == 0) {
				addLog(LOG_TYPE.SYS_FATAL, "obd发货数据不正常");
				return RET.FATAL;

			}

			Map<String, String> m_mapOBDSqlInfo = vBills.get(0);
			// created_at holds seconds, hence the × 1000 for Date. The date is formatted in the
			// JVM's default time zone.
			this.m_sCreateTime = (new SimpleDateFormat("yyyy-MM-dd"))
					.format(new Date(Long.valueOf(m_mapOBDSqlInfo
							.get("created_at")) * 1000));

			sql = String
					.format("select * from ofc_bill where order_id='%s' and bill_type='OBD' and system='RENRONIX_SAP_JISHOU'",
							task.sOrderId);
			vBills = query(sql);

			this.m_vItems = new Vector<OutboundOrderItem>();

			// Only exactly one bill fills the list. Zero or several bills leave it empty, so
			// process adds no JISHOU cost.
			if (vBills.size() == 1) {
				m_mapOBDSqlInfo = vBills.get(0);
				Vector<OutboundOrderItem> vItems = new Vector<OutboundOrderItem>();

				JSONObject jsonObject = new JSONObject(
						m_mapOBDSqlInfo.get("bill_details"));
				JSONArray items = jsonObject.getJSONArray("items");

				for (int i = 0; i < items.length(); i++) {
					OutboundOrderItem item = new OutboundOrderItem();
					item.setItemId(items.getJSONObject(i).getString("code"));
					item.setQty(items.getJSONObject(i).getString("qty"));
					vItems.add(item);

				}

				this.m_vItems = vItems;
				this.m_bHasJishou = true;
			} else {
				this.m_bHasJishou = false;
			}

			sql = String
					.format("select * from ofc_bill where order_id='%s' and bill_type='OBD' and system='RENRONIX_SAP'",
							task.sOrderId);
			vBills = query(sql);

			this.m_vItems2 = new Vector<OutboundOrderItem>();
			// Same rule for RENRONIX_SAP. Without exactly one bill, m_vItems2 stays empty and no
			// WE/WA lines are built.
			if (vBills.size() == 1) {
				m_mapOBDSqlInfo = vBills.get(0);
				Vector<OutboundOrderItem> vItems2 = new Vector<OutboundOrderItem>();

				JSONObject jsonObject = new JSONObject(
						m_mapOBDSqlInfo.get("bill_details"));
				JSONArray items = jsonObject.getJSONArray("items");

				for (int i = 0; i < items.length(); i++) {
					OutboundOrderItem item = new OutboundOrderItem();
					item.setItemId(items.getJSONObject(i).getString("code"));
					item.setQty(items.getJSONObject(i).getString("qty"));
					vItems2.add(item);

				}

				this.m_vItems2 = vItems2;
			}

			sql = String
					.format("select cost_money,cost_nt_money from order_shipping_head where order_id=%s",
							task.sOrderId);
			Vector<Map<String, String>> vShipping = query(sql);

			// Exactly one shipping head row must exist. Its cost_money and cost_nt_money must be
			// decimal text to build the BigDecimals.
			if (vShipping.size() != 1) {
				addLog(LOG_TYPE.SYS_FATAL, "shipping order size not 1");
				return RET.FATAL;

			}

			m_fCostMoney = new BigDecimal(vShipping.get(0).get("cost_money"));
			m_fCostNtMoney = new BigDecimal(vShipping.get(0).get(
					"cost_nt_money"));

		} catch (SQLException e) {
			// Only SQLException is mapped to SQL_ERR here; the JSON, number and date parsing above
			// is outside this catch.
			e.printStackTrace();
			return RET.SQL_ERR;
		}
		return RET.SUCCESS;
	}

	@Override
	public RET process() {

		// sku ids whose cost is skipped for consignment items
		Set<Long> setDaiXiao = new HashSet<Long>();
		File fpItem = new File("conf/daixiao.conf");

		try (BufferedReader reader = new BufferedReader(new FileReader(fpItem))) {
			String tempString = null;
			// Each line must hold a single numeric id. Blank lines and lines with a comma are
			// skipped; a missing or unreadable file fails the run, as no item could be left out.
			while ((tempString = reader.readLine()) != null) {
				if (tempString.trim().equals("")) {
					continue;
				}
				String[] data = tempString.trim().split(",");
				if (data.length != 1) {
					System.err.println("len not 1");
					continue;
				}

				// Ids are stored as Long, so codes such as "0012" and "12" match the same entry
				// when items are checked below.
				setDaiXiao.add(Long.valueOf(data[0].trim()));

			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return RET.FAIL;
		} catch (IOException e) {
			e.printStackTrace();
			return RET.FAIL;
		}

		BigDecimal jishou_money = new BigDecimal("0");
		BigDecimal jishou_nt_money = new BigDecimal("0");

		jishou_money.setScale(2);
		jishou_nt_money.setScale(2);

		// Costs each JISHOU item unless its code is in the skip list. The code must be numeric for
		// the Long lookup.
		for (int i = 0; i < this.m_vItems.size(); i++) {
			String sku_id = this.m_vItems.get(i).getItemId();
			if (setDaiXiao.contains(Long.valueOf(sku_id))) {
				System.out.println("ping tai dai xiao cheng ben skip " + sku_id);
				continue;
			}

			BigDecimal it_price = new BigDecimal(this.m_mapSupplyPrice.get(this.m_vItems
					.get(i).getItemId()));

			String sTax = this.m_mapTaxRate.get(this.m_vItems.get(i).getItemId());

			// map tax codes to rates; explicit rates are kept as they are
			if (sTax.compareTo("0.13") == 0 || sTax.compareTo("0.17") == 0
					|| sTax.compareTo("0.00") == 0
					|| sTax.compareTo("00.13") == 0
					|| sTax.compareTo("00.17") == 0
					|| sTax.compareTo("00.00") == 0) {
			} else if (sTax.compareTo("0") == 0 || sTax.compareTo("00") == 0
					|| sTax.compareTo("000") == 0) {
				// Code 0 becomes "00", which parses as a zero rate, so net equals gross. Codes 1
				// to 3 become .17 or .13, and any other value ends the run as FATAL.
				sTax = "00";
			} else if (sTax.compareTo("1") == 0 || sTax.compareTo("01") == 0) {
				sTax = ".17";
			} else if (sTax.compareTo("2") == 0 || sTax.compareTo("02") == 0) {
				sTax = ".13";
			} else if (sTax.compareTo("3") == 0 || sTax.compareTo("03") == 0) {
				sTax = ".13";
			} else {
				System.err.printf("tax is invalid %s %s\n", sku_id, sTax);
				return RET.FATAL;
			}

			BigDecimal tax_rate = new BigDecimal(sTax);

			BigDecimal each_it_money = it_price.multiply(new BigDecimal(
					this.m_vItems.get(i).getQty()));

			// Example: price 11.30, qty 2 and rate .13 give 22.60 / 1.13 = 20.00. Each item is
			// rounded to cents before summing, so a total can differ by cents from rounding the
			// gross sum once.
			BigDecimal each_nt_money = each_it_money.divide(new BigDecimal(1)
					.add(tax_rate), 2, BigDecimal.ROUND_HALF_UP).setScale(2, BigDecimal.ROUND_HALF_UP);

			System.out.printf(
					"jishou sku_id: %s, qty : %s, price %s it_amount %s nt_amount %s\n",
					sku_id, this.m_vItems.get(i).getQty(), it_price.toString(),
					each_it_money.toString(), each_nt_money.toString());
			jishou_money = jishou_money.add(each_it_money);
			jishou_nt_money = jishou_nt_money.add(each_nt_money);
		}

		BigDecimal nt_money = new BigDecimal("0");
		BigDecimal money = new BigDecimal("0");

		money.setScale(2);
		nt_money.setScale(2);

		// Same costing and tax-code rules for RENRONIX_SAP items, but with no skip-list check.
		for (int i = 0; i < this.m_vItems2.size(); i++) {
			String sku_id = this.m_vItems2.get(i).getItemId();
			BigDecimal it_price = new BigDecimal(this.m_mapSupplyPrice.get(this.m_vItems2
					.get(i).getItemId()));
			String sTax = this.m_mapTaxRate.get(this.m_vItems2.get(i)
					.getItemId());

			if (sTax.compareTo("0.13") == 0 || sTax.compareTo("0.17") == 0
					|| sTax.compareTo("0.00") == 0
					|| sTax.compareTo("00.13") == 0
					|| sTax.compareTo("00.17") == 0
					|| sTax.compareTo("00.00") == 0) {
			} else if (sTax.compareTo("0") == 0 || sTax.compareTo("00") == 0
					|| sTax.compareTo("000") == 0) {
				sTax = "00";
			} else if (sTax.compareTo("1") == 0 || sTax.compareTo("01") == 0) {
				sTax = ".17";
			} else if (sTax.compareTo("2") == 0 || sTax.compareTo("02") == 0) {
				sTax = ".13";
			} else if (sTax.compareTo("3") == 0 || sTax.compareTo("03") == 0) {
				sTax = ".13";
			} else {
				System.err.printf("tax is invalid %s %s\n", sku_id, sTax);
				return RET.FATAL;
			}

			BigDecimal tax_rate = new BigDecimal(sTax);

			BigDecimal each_it_money = it_price.multiply(new BigDecimal(
					this.m_vItems2.get(i).getQty()));

			BigDecimal each_nt_money = each_it_money.divide(new BigDecimal(1)
					.add(tax_rate), 2, BigDecimal.ROUND_HALF_UP).setScale(2, BigDecimal.ROUND_HALF_UP);

			System.out.printf(
					"sku_id: %s, qty : %s, price %s it_amount %s nt_amount %s\n",
					sku_id, this.m_vItems2.get(i).getQty(), it_price.toString(),
					each_it_money.toString(), each_nt_money.toString());
			money = money.add(each_it_money);
			nt_money = nt_money.add(each_nt_money);
		}

		System.out
				.printf("cost money %s, cal money %s nt_money %s  jishou money %s nt_money %s\n",
						this.m_fCostMoney.toString(), money.toString(),
						nt_money.toString(), jishou_money.toString(),
						jishou_nt_money.toString());

		Vector<AccDoc> vDocs = new Vector<AccDoc>();

		// A zero RENRONIX_SAP net sum adds no lines. Otherwise two WE and two WA lines are built,
		// each pair with the amount positive on C and negated on D, so each pair nets to zero.
		if (nt_money.compareTo(new BigDecimal("0")) != 0) {
			String sDD = "C092100000";
			// Zone 1001 selects a different sDD, shared by all four lines of this block.
			if (zone_id == 1001) {
				sDD = "C092100210";
			}
			AccDoc doc = new AccDoc();
			doc.sDocType = "WE";
			doc.sDCType = "C";
			doc.sDocNumber = "1405010100";
			doc.sDD = sDD;
			doc.sMoney = nt_money.toString();
			doc.sText = "";
			doc.sDate = this.m_sCreateTime.substring(0, 10);
			doc.sCustomer = this.sSAPUserId;
			doc.sTaxRate = "";
			vDocs.add(doc);

			AccDoc doc1 = new AccDoc();
			doc1.sDocType = "WE";
			doc1.sDCType = "D";
			doc1.sDocNumber = "2202020500";
			doc1.sDD = sDD;
			doc1.sMoney = nt_money.multiply(new BigDecimal("-1")).toString();
			doc1.sText = "";
			doc1.sDate = this.m_sCreateTime.substring(0, 10);
			doc1.sCustomer = this.sSAPUserId;
			doc1.sTaxRate = "";
			vDocs.add(doc1);

			AccDoc doc2 = new AccDoc();
			doc2.sDocType = "WA";
			doc2.sDCType = "C";
			doc2.sDocNumber = "6401010100";
			doc2.sDD = sDD;
			doc2.sMoney = nt_money.toString();
			doc2.sText = "";
			doc2.sDate = this.m_sCreateTime.substring(0, 10);
			doc2.sCustomer = this.sSAPUserId;
			doc2.sTaxRate = "";
			vDocs.add(doc2);

			AccDoc doc3 = new AccDoc();
			doc3.sDocType = "WA";
			doc3.sDCType = "D";
			doc3.sDocNumber = "1405010100";
			doc3.sDD = sDD;
			doc3.sMoney = nt_money.multiply(new BigDecimal("-1")).toString();
			doc3.sText = "";
			doc3.sDate = this.m_sCreateTime.substring(0, 10);
			doc3.sCustomer = this.sSAPUserId;
			doc3.sTaxRate = "";
			vDocs.add(doc3);

		}

		// A non-zero JISHOU sum adds one WA pair with a fixed sDD. For zone 1001 it returns FATAL
		// before addAccDoc is called, so the RENRONIX_SAP lines built above are not submitted
		// either.
		if (jishou_nt_money.compareTo(new BigDecimal("0")) != 0) {
			if (zone_id == 1001) {
				System.err.println("wo cao zen me you jishou le tianjin " + task.sOrderId);
				return RET.FATAL;
			}

			AccDoc doc = new AccDoc();
			doc.sDocType = "WA";
			doc.sDCType = "C";
			doc.sDocNumber = "6401010100";
			doc.sDD = "C092100110";
			doc.sMoney = jishou_nt_money.toString();
			doc.sText = "";
			doc.sDate = this.m_sCreateTime.substring(0, 10);
			doc.sCustomer = this.sSAPUserId;
			doc.sTaxRate = "";
			vDocs.add(doc);

			AccDoc doc1 = new AccDoc();
			doc1.sDocType = "WA";
			doc1.sDCType = "D";
			doc1.sDocNumber = "1405010100";
			doc1.sDD = "C092100110";
			doc1.sMoney = jishou_nt_money.multiply(new BigDecimal("-1"))
					.toString();
			doc1.sText = "";
			doc1.sDate = this.m_sCreateTime.substring(0, 10);
			doc1.sCustomer = this.sSAPUserId;
			doc1.sTaxRate = "";
			vDocs.add(doc1);

		}

		// All lines go in one addAccDoc call with an empty first argument. When both sums are
		// zero, the vector passed is empty.
		return addAccDoc("", vDocs);
	}

	private static boolean isNumericId(String sId) {
		// Java's \d matches only ASCII digits by default, so the id must be non-null and made of
		// one or more of 0 to 9.
		return sId != null && sId.matches("\\d+");
	}

	public static int createDoc(String sOrderId) {
		Task task = Task.newInstance(Task.TASK_NAME.CREATE_ACC_DOC_INBOUND,
				sOrderId, sOrderId, 0);
		HandlerImpCreateInboundAccDoc handler = new HandlerImpCreateInboundAccDoc();

		TaskHandler.RET ret = syncdo(handler, task);
		// A cancelled task counts as success and returns 0; any other result except SUCCESS gives
		// -1.
		if ((ret == TaskHandler.RET.SUCCESS)
				|| (ret == TaskHandler.RET.TASK_CANCEL))
			return 0;
		return -1;
	}

}
