/*
 * Turns one receipt order into a set of accounting documents. checkBeforStart loads the valid
 * receipt head for task.sId and requires exactly one shipping order for it. It copies that order's
 * created_at into the head as receipt_at and reads zone_id and so_user_id from the receipt's
 * address. process depends on m_head, sOrderId, zone_id and sSAPUserId, so it must run after
 * checkBeforStart. For each ORDER bill, process sums the matching receipt detail lines, spreads
 * the receipt's discounts over them and splits the total into tax parts, making one credit
 * document and one debit document per positive part. It then checks the grand total before passing
 * every document to addAccDoc.
 */
package com.velsatro.meipi.ofc;

import com.velsatro.meipi.ofc.account.AccDoc;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.math.BigDecimal;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class HandlerImpCreateReceiptAccDoc extends TaskSQLHandler {

	/**
	 * Receipt head row loaded in checkBeforStart, with receipt_at added from the shipping order;
	 * process reads money, the coupon fields and receipt_at from it.
	 */
	private Map<String, String> m_head;
	public String sSAPUserId;
	public String sOrderId;
	/**
	 * Zone of the receipt's address; 1001 changes the sDD code, and a bill with system
	 * RENRONIX_SAP_JISHOU in that zone is fatal.
	 */
	public int zone_id;
	
	@Override
	public RET init(Task task) {
		m_sTableName = "order_receipt_head";
		m_sKeyName = "receipt_order_id";
		sSAPUserId = "";
		return super.init(task);
	}

	@Override
	public RET checkBeforStart() {
		try {
			sql = String.format("select * from %s where %s=? and is_valid=1", m_sTableName, m_sKeyName);
			Vector<Map<String, String>> rsts = query(sql, task.sId);
			// Zero rows or duplicate valid rows for the task id both stop the task as FATAL.
			if(rsts.size() != 1) {
				addLog(LOG_TYPE.SYS_FATAL, "任务依赖单号数据不唯一 size[%d]", rsts.size());
				return RET.FATAL;
			}
			m_head = rsts.get(0);
			
			sql = String.format("select * from order_shipping_head where order_id=%s", m_head.get("order_id"));
			rsts = query(sql);
			if(rsts.size() != 1) {
				addLog(LOG_TYPE.SYS_FATAL, "订单号不唯一 %s %d", m_head.get("order_id"), rsts.size());
				return RET.FATAL;
			}
			sOrderId = rsts.get(0).get("order_id");
			
			// Shipping created_at is stored in seconds; process multiplies it by 1000 to build the
			// document date, formatted in the JVM's default time zone.
			m_head.put("receipt_at", rsts.get(0).get("created_at"));
			
			sql = "select b.so_user_id,b.zone_id from order_receipt_head as a left join user_address as b on a.address_id=b.address_id where a.receipt_order_id=?";
			Vector<Map<String, String>> vAddress = query(sql, task.sId);
			// Only the first joined row is used, since receipt_order_id selects a single head.
			zone_id = Integer.valueOf(vAddress.get(0).get("zone_id"));
			sSAPUserId = vAddress.get(0).get("so_user_id");
			System.out.printf("get sap so user id %s\n", sSAPUserId);
		} catch (SQLException e) {
			e.printStackTrace();
			return RET.SQL_ERR;
		}
		return RET.SUCCESS;
	}

	@Override
	public RET process() {
		try {
			
			Set<Long> setDaiXiao = new HashSet<Long>();
			{
				// Each non-blank line must hold exactly one SKU id. Lines that split into more
				// than one comma field are logged and skipped, and a non-numeric id throws
				// NumberFormatException.
				File fpItem = new File("conf/daixiao.conf");
				try (BufferedReader reader = new BufferedReader(new FileReader(fpItem))) {
					String tempString = null;
					while ((tempString = reader.readLine()) != null) {
						if(tempString.trim().equals("")) {
							continue;
						}
						String[] data = tempString.trim().split(",");
						if(data.length != 1) {
							System.err.println("len not 1");
							continue;
						}
						setDaiXiao.add(Long.valueOf(data[0].trim()));
					}
				} catch (FileNotFoundException e) {
					// without the list, consignment items would be booked as taxed revenue
					e.printStackTrace();
					return RET.FAIL;
				} catch (IOException e1) {
					e1.printStackTrace();
					return RET.FAIL;
				}
			}
			
			Vector<AccDoc> vDocs = new Vector<AccDoc>();
			
			Vector<Map<String, String>> vBills = null;
			sql = String.format("select * from ofc_bill where order_id='%s' and bill_type='ORDER'", sOrderId);
			vBills = query(sql);
			if(vBills.size() == 0) {
				addLog(LOG_TYPE.SYS_FATAL, "so单数据不正常");
				return RET.FATAL;
			}
			
			// Gross total of all bill detail lines, checked after the loop against money plus
			// discounts.
			BigDecimal allSumMoney = new BigDecimal("0.00");
			BigDecimal bDiscountMoney = new BigDecimal("0.00");
			bDiscountMoney = bDiscountMoney.add(new BigDecimal(m_head.get("coupon_money")));
			bDiscountMoney = bDiscountMoney.add(new BigDecimal(m_head.get("ticket_coupon_money")));
			bDiscountMoney = bDiscountMoney.add(new BigDecimal(m_head.get("discount_coupon_money")));
			bDiscountMoney = bDiscountMoney.add(new BigDecimal(m_head.get("pay_coupon_money")));
			bDiscountMoney = bDiscountMoney.add(new BigDecimal(m_head.get("floor_money")));
			bDiscountMoney = bDiscountMoney.add(new BigDecimal(m_head.get("cash_coupon_money")));
			
			BigDecimal allMoney = new BigDecimal(m_head.get("money"));
			// Ratio of paid money to pre-discount value, kept to 20 decimal places. Example: money
			// 90 and discounts 10 give 90/100 = 0.9, so a bill whose lines sum to 50.00 is booked
			// at 45.00.
			BigDecimal discountRate = allMoney.divide(allMoney.add(bDiscountMoney), 20, BigDecimal.ROUND_HALF_DOWN);
			
			// Running total of the amounts already given to earlier bills, so the last bill can
			// take the remainder.
			BigDecimal allTakeMoney = new BigDecimal("0.00");
			for(int idx = 0; idx < vBills.size(); ++idx) {
				
				String sDD = "C092100000";
				if(zone_id == 1001) {
					sDD = "C092100210";
				}
				boolean bJishou = false;
				if(vBills.get(idx).get("system").equals("RENRONIX_SAP_JISHOU")) {
					sDD = "C092100110";
					bJishou = true;
					if(zone_id == 1001) {
						System.err.println("wo cao zen me you jishou le tianjin " + task.sOrderId);
						return RET.FATAL;
					}
				}
				
					// The bill's items supply the SKU list that limits which receipt detail rows
					// belong to this bill.
					JSONObject jsonObject = new JSONObject(vBills.get(idx).get("bill_details"));
					JSONArray items = jsonObject.getJSONArray("items");
					String sku_ids = "";
					for(int i=0; i < items.length(); ++i) {
						JSONObject item = items.getJSONObject(i);
						sku_ids = sku_ids.equals("") ? item.getString("sku_id") : (sku_ids + "," + item.getString("sku_id"));
					}
					// Only rows whose item_sku entry is valid and has market_id 1 are kept; rows
					// failing those joins drop out of this bill's sums.
					sql = String.format("select a.*,c.code as out_sku_id,d.tax from order_receipt_detail as a left join item_sale as b on a.sku_id=b.sku_id left join item_supply as c on b.item_id=c.item_id left join lsh_base.item_sku as d on c.code=d.sku_id where a.receipt_order_id=? and d.is_valid=1 and d.market_id=1 and c.code in (%s)", sku_ids);
					Vector<Map<String, String>> vDetails = query(sql, task.sId);
					BigDecimal sumMoney = new BigDecimal("0"), tax17 = new BigDecimal("0"), tax13 = new BigDecimal("0");
					BigDecimal in17 = new BigDecimal("0"), in13 = new BigDecimal("0");
					BigDecimal money17 = new BigDecimal("0"), money13 = new BigDecimal("0"), money0 = new BigDecimal("0");
					BigDecimal daixiao = new BigDecimal("0");
					for(int i = 0; i < vDetails.size(); ++i) {
						Map<String, String> detail = vDetails.get(i);
						BigDecimal money = new BigDecimal(detail.get("money"));
						String sTax = detail.get("tax"); 
						// Tax values ".13", ".17" and "00" pass unchanged. Codes "0", "1", "2" and
						// "3" map to "00", ".17", ".13" and ".13", and any other value stops the
						// task as FATAL.
						if(!(    sTax.compareTo(".13") == 0 
							  || sTax.compareTo(".17") == 0 
							  || sTax.compareTo("00") == 0) ) {
							if(sTax.compareTo("0") == 0) {
								sTax = "00";
							} else if(sTax.compareTo("1") == 0) {
								sTax = ".17";
							} else if(sTax.compareTo("2") == 0) {
								sTax = ".13";
							} else if(sTax.compareTo("3") == 0) {
								sTax = ".13";
							} else {
								System.err.printf("tax is invalid %s %s\n", detail.get("sku_id"), sTax);
								return RET.FATAL;
							}
						}
						System.out.printf("sku_id %s code %s tax %s\n", detail.get("sku_id"), detail.get("out_sku_id"), sTax);
						// Prefixing "0" gives "0.13", "0.17" or "000"; "000" compares equal to
						// 0.00 because compareTo ignores scale.
						BigDecimal tax = new BigDecimal("0" + sTax);
						sumMoney = sumMoney.add(money);
						// On a bill with system RENRONIX_SAP_JISHOU, lines whose out_sku_id is in
						// the daixiao set still count toward sumMoney but skip the tax buckets.
						if(bJishou && setDaiXiao.contains(Long.valueOf(detail.get("out_sku_id")))) {
							System.out.println("ping tai dai xiao " + detail.get("out_sku_id") + " " + task.sOrderId);
							daixiao = daixiao.add(money);
							continue;
						}
						if(tax.compareTo(new BigDecimal("0.17")) == 0) {
							money17 = money17.add(money);
						} else if(tax.compareTo(new BigDecimal("0.13")) == 0) {
							money13 = money13.add(money);
						} else if(tax.compareTo(new BigDecimal("0.00")) == 0) {
							money0 = money0.add(money);
						} else {
							System.err.printf("tax is invalid %s %s\n", detail.get("sku_id"), detail.get("tax"));
							return RET.FATAL;
						}
					}
					BigDecimal curAllMoney = sumMoney.multiply(discountRate).setScale(2, BigDecimal.ROUND_HALF_UP);
					// the last bill takes the remainder so the bill totals add up to the receipt money
					if(idx == vBills.size() - 1) {
						// Example: with money 100.00 and two bills each rounding to 33.33 and
						// 66.66, the second bill gets 100.00 - 33.33 = 66.67, so the bill amounts
						// add up exactly.
						curAllMoney = allMoney.subtract(allTakeMoney);
					}
					allTakeMoney = allTakeMoney.add(curAllMoney);
					allSumMoney = allSumMoney.add(sumMoney);
						
					System.out.printf("all %s sum %s 0 %s 13 %s 17 %s dx %s\n",
							curAllMoney.toString(), sumMoney.toString(), money0.toString(),
							money13.toString(), money17.toString(), daixiao.toString());
					
					daixiao = discountRate.multiply(daixiao).setScale(2, BigDecimal.ROUND_HALF_DOWN);
					money0 = discountRate.multiply(money0).setScale(2, BigDecimal.ROUND_HALF_UP);
					
					money13 = discountRate.multiply(money13).setScale(2, BigDecimal.ROUND_HALF_UP);
					// money17 is the remainder rather than a scaled value, so the parts always add
					// up to curAllMoney despite rounding.
					money17 = curAllMoney.subtract(money0).subtract(money13).subtract(daixiao).setScale(2, BigDecimal.ROUND_HALF_UP);
					
					// The tax is extracted from a gross amount. Example: 11.30 / 1.13 = 10.00,
					// times 0.13 gives tax13 1.30, so in13 is 10.00.
					tax13 = money13.divide(new BigDecimal("1.13"), 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal("0.13")).setScale(2, BigDecimal.ROUND_HALF_UP);
					in13 = money13.subtract(tax13);

					tax17 = money17.divide(new BigDecimal("1.17"), 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal("0.17")).setScale(2, BigDecimal.ROUND_HALF_UP);

					curAllMoney = curAllMoney.setScale(2, BigDecimal.ROUND_HALF_UP);
					// This works out to money17 minus tax17. Example: a money17 of 117.00 gives
					// tax17 17.00 and in17 100.00, so the debit parts sum to curAllMoney.
					in17 = curAllMoney.subtract(tax13).subtract(in13).subtract(tax17).subtract(money0).subtract(daixiao);
					
					System.out.printf("all %s 0 %s 13 %s 17 %s dx %s\n",
							curAllMoney.toString(), money0.toString(),
							money13.toString(), money17.toString(), daixiao.toString());
						
					// Credit line for the whole bill amount. The debit lines below carry negated
					// amounts, so when their parts are positive they offset this line.
					AccDoc doc = new AccDoc();
					doc.sDocType = "RV";
					doc.sDCType = "C";
					doc.sDocNumber = "";
					doc.sDD = sDD;
					doc.sMoney = curAllMoney.toString();
					doc.sDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.valueOf(m_head.get("receipt_at"))*1000));
					doc.sText = "";
					doc.sCustomer = sSAPUserId;
					doc.sTaxRate = "";
					
					vDocs.add(doc);
					
					// 代销单
					if(daixiao.compareTo(new BigDecimal("0")) > 0) {
						AccDoc doc1 = new AccDoc();
						doc1.sDocType = "RV";
						doc1.sDCType = "D";
						doc1.sDocNumber = "2241990100";
						doc1.sDD = sDD;
						doc1.sMoney = daixiao.negate().toString();
						doc1.sDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.valueOf(m_head.get("receipt_at"))*1000));
						doc1.sText = doc1.sDate;
						doc1.sCustomer = sSAPUserId;
						doc1.sTaxRate = "";
						
						vDocs.add(doc1);
					}
					
					// W3 value
					if(money0.compareTo(new BigDecimal("0")) > 0) {
						AccDoc doc1 = new AccDoc();
						doc1.sDocType = "RV";
						doc1.sDCType = "D";
						doc1.sDocNumber = "6001010200";
						doc1.sDD = sDD;
						doc1.sMoney = money0.negate().toString();
						doc1.sDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.valueOf(m_head.get("receipt_at"))*1000));
						doc1.sText = "";
						doc1.sCustomer = sSAPUserId;
						doc1.sTaxRate = "0";
						
						vDocs.add(doc1);
					}
					
					// W2 in value
					if(in13.compareTo(new BigDecimal("0")) > 0) {
						AccDoc doc1 = new AccDoc();
						doc1.sDocType = "RV";
						doc1.sDCType = "D";
						doc1.sDocNumber = "6001010200";
						doc1.sDD = sDD;
						doc1.sMoney = in13.negate().toString();
						doc1.sDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.valueOf(m_head.get("receipt_at"))*1000));
						doc1.sText = "";
						doc1.sCustomer = sSAPUserId;
						doc1.sTaxRate = "13";
						
						vDocs.add(doc1);
					}
					
					// W1 in value
					if(in17.compareTo(new BigDecimal("0")) > 0) {
						AccDoc doc1 = new AccDoc();
						doc1.sDocType = "RV";
						doc1.sDCType = "D";
						doc1.sDocNumber = "6001010200";
						doc1.sDD = sDD;
						doc1.sMoney = in17.negate().toString();
						doc1.sDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.valueOf(m_head.get("receipt_at"))*1000));
						doc1.sText = "";
						doc1.sCustomer = sSAPUserId;
						doc1.sTaxRate = "17";
						
						vDocs.add(doc1);
					}
					
					// W2 tax
					if(tax13.compareTo(new BigDecimal("0")) > 0) {
						AccDoc doc1 = new AccDoc();
						doc1.sDocType = "RV";
						doc1.sDCType = "D";
						doc1.sDocNumber = "2221010700";
						doc1.sDD = sDD;
						doc1.sMoney = tax13.negate().toString();
						doc1.sDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.valueOf(m_head.get("receipt_at"))*1000));
						doc1.sText = "";
						doc1.sCustomer = sSAPUserId;
						doc1.sTaxRate = "13";
						
						vDocs.add(doc1);
					}
					// W1 tax
					if(tax17.compareTo(new BigDecimal("0")) > 0) {
						AccDoc doc1 = new AccDoc();
						doc1.sDocType = "RV";
						doc1.sDCType = "D";
						doc1.sDocNumber = "2221010800";
						doc1.sDD = sDD;
						doc1.sMoney = tax17.negate().toString();
						doc1.sDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.valueOf(m_head.get("receipt_at"))*1000));
						doc1.sText = "";
						doc1.sCustomer = sSAPUserId;
						doc1.sTaxRate = "17";
						
						vDocs.add(doc1);
					}
					
				}

			allMoney = allMoney.add(bDiscountMoney);
			// allSumMoney includes daixiao lines, so it must equal the pre-discount value of the
			// head; otherwise no documents are written. The check uses compareTo, so scale
			// differences do not matter.
			if(allMoney.compareTo(allSumMoney) != 0) {
				addLog(LOG_TYPE.FATAL, "金额不匹配 %s %s", allMoney.toString(), allSumMoney.toString());
				return RET.FATAL;
			}
			allMoney = allMoney.subtract(bDiscountMoney);
			
			return addAccDoc("", vDocs);
		} catch (SQLException e) {
			e.printStackTrace();
			return RET.SQL_ERR;
		}
	}
	
	static public int createDoc(String sOrderId) {
		// The order id is used for both task identifiers, so checkBeforStart looks up the receipt
		// head by it.
		Task task = Task.newInstance(Task.TASK_NAME.CREATE_ACC_DOC_RECEIPT, sOrderId, sOrderId, 0);
		HandlerImpCreateReceiptAccDoc handler = new HandlerImpCreateReceiptAccDoc();
		RET ret = syncdo(handler, task);
		// TASK_CANCEL counts as success; every other non-success result returns -1.
		if(ret != RET.SUCCESS && ret != RET.TASK_CANCEL)  {
			return -1;
		} else {
			return 0;
		}
	}

}
