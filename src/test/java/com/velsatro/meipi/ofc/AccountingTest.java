/*
 * Integration tests of the accounting documents. Each test seeds the database and bills through
 * TestEnv, runs a command or a main class, and checks the rows of ofc_account_document.
 * CREATE_ACC_DOC_INBOUND and CREATE_ACC_DOC_RECEIPT build documents and write nothing for the
 * order when they return FAIL. CREATE_SAP_ACC_DOC posts one document type, moving balanced rows
 * from status 1 to 2 and leaving an unbalanced one at 1.
 */
package com.velsatro.meipi.ofc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;

/** Accounting documents: built from the bills, posted to SAP by the service, OFCTest and SapAccount. */
public class AccountingTest extends TestEnv {
	/**
	 * Builds the request by concatenation, inserting orderId and more unescaped, so more must be
	 * empty or start with a comma. For example, ,"doc_type":"WE" yields
	 * {"cmd":"CREATE_SAP_ACC_DOC","order_id":"8701","doc_type":"WE"}.
	 */
	static String cmd(String cmd, String orderId, String more) throws Exception {
		return TestEnv.call("{\"cmd\":\"" + cmd + "\",\"order_id\":\"" + orderId + "\"" + more + "}").getString("ret");
	}

	/**
	 * Adds every row's money as a BigDecimal. Callers test signum() rather than equality with
	 * zero, because BigDecimal.equals would tell 0.00 from 0. A row without money throws.
	 */
	static BigDecimal sum(List<Map<String, String>> docs) {
		BigDecimal sum = BigDecimal.ZERO;
		for (Map<String, String> doc : docs) {
			sum = sum.add(new BigDecimal(doc.get("money")));
		}
		return sum;
	}

	/** Order with ORDER bill prices priceA and 11.30 under the given tax codes, shipped 2 and 1 on an OBD of obdSystem. */
	static void shippedOrder(long orderId, String priceA, String taxA, String taxB, String obdSystem) throws Exception {
		TestEnv.address(orderId + 100, "0000000082");
		TestEnv.sql("insert into order_head(order_id,address_id,zone_id,status) values (?,?,1000,7)", orderId, orderId + 100);
		TestEnv.sql("insert into order_shipping_head(order_id,cost_money,cost_nt_money,created_at) values (?,35.10,30.00,unix_timestamp())", orderId);
		// The ORDER bill prices A at priceA under taxA and B at 11.30 under taxB. The OBD bill
		// then ships 2 of A and 1 of B, so A's gross is twice priceA, for example 23.40 for 11.70.
		JSONObject order = ObdTest.orderBill(ObdTest.A, priceA, taxA);
		order.getJSONArray("items").put(new JSONObject().put("sku_id", ObdTest.B).put("supply_price", "11.30").put("tax_rate", taxB));
		TestEnv.bill(String.valueOf(orderId), "RENRONIX_SAP", "SO" + orderId, "ORDER", "SO" + orderId, order);
		JSONObject obd = ObdTest.obdBill(String.valueOf(orderId), "SO" + orderId, "OBD" + orderId, ObdTest.A, "2");
		obd.getJSONArray("items").put(new JSONObject().put("code", ObdTest.B).put("qty", "1"));
		TestEnv.bill(String.valueOf(orderId), obdSystem, "SO" + orderId, "OBD", "OBD" + orderId, obd);
	}

	@Test
	public void inboundDocumentsArePostedByTheirTypeAndTaxCodesMap() throws Exception {
		// tax code 1 is 17 %, an explicit 0.13 stays
		shippedOrder(8701, "11.70", "1", "0.13", "RENRONIX_SAP");
		assertEquals("SUCCESS", cmd("CREATE_ACC_DOC_INBOUND", "8701", ""));
		// The build leaves two WE and two WA rows, and each pair sums to zero, so one line of a
		// pair carries the negated amount.
		List<Map<String, String>> we = TestEnv.rows("select * from ofc_account_document where order_id='8701' and dctype='WE'");
		List<Map<String, String>> wa = TestEnv.rows("select * from ofc_account_document where order_id='8701' and dctype='WA'");
		assertEquals(2, we.size());
		assertEquals(2, wa.size());
		// 23.40 / 1.17 + 11.30 / 1.13
		assertEquals("30.00", TestEnv.value("select money from ofc_account_document where order_id='8701' and dctype='WE' and cd_type='C'"));
		assertEquals(0, sum(we).signum());
		assertEquals(0, sum(wa).signum());

		// Posting with doc_type WE moves just the two WE rows to status 2; the WA rows of the same
		// order stay at 1.
		assertEquals("SUCCESS", cmd("CREATE_SAP_ACC_DOC", "8701", ",\"doc_type\":\"WE\""));
		assertEquals(2, TestEnv.rows("select id from ofc_account_document where order_id='8701' and status=2").size());
		assertEquals("1", TestEnv.value("select distinct status from ofc_account_document where order_id='8701' and dctype='WA'"));

		// The same order shape with tax code 9 on A: the build fails and writes no row at all for
		// the order.
		shippedOrder(8702, "11.70", "9", "0.13", "RENRONIX_SAP");
		assertEquals("FAIL", cmd("CREATE_ACC_DOC_INBOUND", "8702", ""));
		assertEquals(0, TestEnv.rows("select id from ofc_account_document where order_id='8702'").size());

		// a consignment OBD: 20.00 / 1.17 = 17.094 and 11.30 / 1.13 = 10.00, each half up to the cent
		shippedOrder(8704, "10.00", "1", "0.13", "RENRONIX_SAP_JISHOU");
		// A's 2 × 10.00 = 20.00 nets 17.09 after rounding, B nets 10.00, and the credit line of
		// that dd carries their sum, 27.09.
		assertEquals("SUCCESS", cmd("CREATE_ACC_DOC_INBOUND", "8704", ""));
		assertEquals("27.09", TestEnv.value("select money from ofc_account_document where order_id='8704' and dd='C092100110' and cd_type='C'"));
	}

	@Test
	public void unbalancedDocumentStaysUnposted() throws Exception {
		// Two SA lines of 100.00 and -90.00 leave 10.00 over, so posting fails and both rows still
		// read status 1.
		TestEnv.sql("insert into ofc_account_document(order_id,dctype,cd_type,doc_number,dd,money,pstng_date,customer) values "
				+ "('8703','SA','C','1405010100','C092100000',100.00,'2026-12-01','0000000082'),('8703','SA','D','2202020500','C092100000',-90.00,'2026-12-01','0000000082')");
		assertEquals("FAIL", cmd("CREATE_SAP_ACC_DOC", "8703", ",\"doc_type\":\"SA\""));
		assertEquals("1", TestEnv.value("select distinct status from ofc_account_document where order_id='8703'"));
	}

	static void receipt(long receiptId, String money) throws Exception {
		TestEnv.items("2", "1");
		TestEnv.address(8811, "0000000083");
		// Order 8802, address 8811 and the detail amounts 57.50 and 42.50, which sum to 100.00,
		// are fixed, and only the receipt id and head money vary. Both tests call TestEnv.wipe()
		// before reusing this helper.
		TestEnv.sql("insert into order_receipt_head(receipt_order_id,order_id,address_id,money) values (?,8802,8811,?)", receiptId, money);
		TestEnv.sql("insert into order_receipt_detail(receipt_order_id,sku_id,money) values (?,8301,57.50),(?,8302,42.50)", receiptId, receiptId);
		TestEnv.sql("insert into order_shipping_head(order_id,created_at) values (8802,unix_timestamp())");
		JSONObject order = ObdTest.orderBill(ObdTest.A, "10.00", "0.13");
		order.getJSONArray("items").put(new JSONObject().put("sku_id", ObdTest.B).put("supply_price", "20.00").put("tax_rate", "0.17"));
		TestEnv.bill("8802", "RENRONIX_SAP", "SO8802", "ORDER", "SO8802", order);
	}

	@Test
	public void receiptDocumentsBalanceAndPostAndAMoneyMismatchFails() throws Exception {
		receipt(8801, "100.00");
		assertEquals("SUCCESS", cmd("CREATE_ACC_DOC_RECEIPT", "8801", ""));
		// Receipt documents are stored under the receipt id, here 8801, not under its order 8802.
		List<Map<String, String>> rv = TestEnv.rows("select * from ofc_account_document where order_id='8801' and dctype='RV' order by id");
		assertEquals(5, rv.size());
		// The first row is the receipt's own money with an empty doc_number; the other four are
		// net and tax lines.
		assertEquals("100.00", rv.get(0).get("money"));
		assertEquals("", rv.get(0).get("doc_number"));
		// net and tax lines of 13 % and 17 %, stored negative, balance the receipt's money
		assertEquals(0, sum(rv).signum());
		// tax on the net rounded half up to the cent: 57.50 / 1.13 = 50.885, 42.50 / 1.17 = 36.325
		assertEquals("-6.61", TestEnv.value("select money from ofc_account_document where order_id='8801' and doc_number='2221010700'"));
		// Each tax line is the gross less its net rounded half up: 57.50 − 50.89 = 6.61 and 42.50
		// − 36.33 = 6.17. So 100.00 − 50.89 − 6.61 − 36.33 − 6.17 = 0.
		assertEquals("-6.17", TestEnv.value("select money from ofc_account_document where order_id='8801' and doc_number='2221010800'"));
		assertEquals("SUCCESS", cmd("CREATE_SAP_ACC_DOC", "8801", ",\"doc_type\":\"RV\""));
		assertEquals("2", TestEnv.value("select distinct status from ofc_account_document where order_id='8801'"));

		TestEnv.wipe();
		receipt(8803, "90.00");
		// Head money of 90.00 against details summing to 100.00: the build fails and stores
		// nothing.
		assertEquals("FAIL", cmd("CREATE_ACC_DOC_RECEIPT", "8803", ""));
		assertEquals(0, TestEnv.rows("select id from ofc_account_document where order_id='8803'").size());
	}

	@Test
	public void daixiaoListSkipsBlankLinesAndWithoutItNoDocumentIsBuilt() throws Exception {
		Path list = Paths.get("conf/daixiao.conf");
		// conf/daixiao.conf must exist under the working directory. Its bytes are kept and written
		// back in finally, so a failed assertion still restores the file.
		byte[] given = Files.readAllBytes(list);
		try {
			// Trimming and then appending two newlines makes the list end in a blank line, which
			// both builds must skip.
			Files.write(list, (new String(given, StandardCharsets.UTF_8).trim() + "\n\n").getBytes(StandardCharsets.UTF_8));
			shippedOrder(8705, "11.70", "1", "0.13", "RENRONIX_SAP");
			assertEquals("SUCCESS", cmd("CREATE_ACC_DOC_INBOUND", "8705", ""));
			receipt(8805, "100.00");
			assertEquals("SUCCESS", cmd("CREATE_ACC_DOC_RECEIPT", "8805", ""));

			TestEnv.wipe();
			Files.delete(list);
			shippedOrder(8705, "11.70", "1", "0.13", "RENRONIX_SAP");
			assertEquals("FAIL", cmd("CREATE_ACC_DOC_INBOUND", "8705", ""));
			receipt(8805, "100.00");
			assertEquals("FAIL", cmd("CREATE_ACC_DOC_RECEIPT", "8805", ""));
			assertEquals(0, TestEnv.rows("select id from ofc_account_document where order_id in ('8705','8805')").size());
		} finally {
			Files.write(list, given);
		}
	}

	@Test
	public void ofcTestPostsItsAccountList() throws Exception {
		File dir = Files.createTempDirectory("ofctest").toFile();
		// Two SA lines whose moneys, 100.00 and -100.00, cancel; the run passes when its output
		// holds a message of type S.
		Files.write(Paths.get(dir.getPath(), "account.list"), ("SA,C,1405010100,C092100000,100.00,t,2026-12-01,0000000082\n"
				+ "SA,D,2202020500,C092100000,-100.00,t,2026-12-01,0000000082\n").getBytes());
		assertTrue(TestEnv.run(dir, "com.velsatro.meipi.ofc.OFCTest").contains("type : S"));
	}

	@Test
	public void sapAccountPostsBrInOneCallAndOtherTypesByWaybill() throws Exception {
		String rows = "insert into ofc_account_document(name,waybill_no,dctype,cd_type,doc_number,dd,money,tax_rate,pstng_date) values ";
		// Both BR lines carry 100.00 with the same sign and no waybill, and a single run posts
		// them together.
		TestEnv.sql(rows + "('C092','','BR','C','6001010200','C092100000',100.00,'17','2026-12-01'),('C092','','BR','D','1001','C092100000',100.00,'','2026-12-01')");
		TestEnv.sql(rows + "('C092','W1','RE','C','2202020500','C092100000',50.00,'','2026-12-01'),('C092','W1','RE','D','100001','C092100000',50.00,'','2026-12-01'),"
				+ "('C092','W2','RE','C','2202020500','C092100000',50.00,'','2026-12-01'),('C092','W2','RE','D','100001','C092100000',40.00,'','2026-12-01')");
		File dir = Files.createTempDirectory("sapaccount").toFile();
		Files.copy(Paths.get("conf/OFCSvr.conf"), Paths.get(dir.getPath(), "OFCSvr.conf"), StandardCopyOption.REPLACE_EXISTING);

		TestEnv.run(dir, "com.velsatro.meipi.ofc.wumartsap.SapAccount", "C092", "BR", "2026-12-01");
		assertEquals("2", TestEnv.value("select distinct status from ofc_account_document where dctype='BR'"));
		TestEnv.run(dir, "com.velsatro.meipi.ofc.wumartsap.SapAccount", "C092", "RE", "2026-12-01");
		// RE lines are posted per waybill in one run. W1, with 50.00 on each side, reaches status
		// 2, while W2, with 50.00 against 40.00, stays at 1.
		assertEquals("2", TestEnv.value("select distinct status from ofc_account_document where waybill_no='W1'"));
		// W2 does not balance
		assertEquals("1", TestEnv.value("select distinct status from ofc_account_document where waybill_no='W2'"));
	}
}
