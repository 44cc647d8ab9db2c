/*
 * Holds one order: the header row map, its detail rows wrapped as OrderDetail objects, and a
 * discount total that fromSQL sums from four header columns. The user is attached separately
 * through setUser.
 */
package com.velsatro.meipi.ofc.order;

import java.math.BigDecimal;
import java.util.Map;
import java.util.Vector;

import org.json.JSONObject;

public class Order {
	public enum ORDER_TYPE {
		ORDER,
		RETURN,
	}
	
	public String sOuterOrderId;
	public String sLSHOuterUserIid;
	public ORDER_TYPE iOrderType; 		//销售单或退货单
	public BigDecimal bDiscountMoney;	//coupon_money + ticket_coupon_money + discount_coupon_money + floor_money
	
	public String m_duporder_id;
	public String m_system;
	public String m_warehouse_id;
	public JSONObject m_jsonObject;
	
	public User user;
	/**
	 * Null until fromSQL runs, so get must not be called before it.
	 */
	Map<String, String> m_head;
	public Vector<OrderDetail> m_vOrderDetail;
	
	public void fromSQL(Map<String, String> head, Vector<Map<String, String>> detail) {
		m_head = head;
		
		m_vOrderDetail = new Vector<OrderDetail>();
		for (int i = 0; i < detail.size(); i++) {
			OrderDetail eachDetail = new OrderDetail();
			
			eachDetail.fromSQL(detail.get(i));
			
			m_vOrderDetail.add(eachDetail);
		}
		
		// Each discount column is added only when present. For coupon_money 5.00 and floor_money
		// 1.50 with the others absent, the total is 6.50. A present but non-numeric value throws
		// NumberFormatException.
		bDiscountMoney = new BigDecimal("0.00");
		if (head.get("coupon_money") != null)
			bDiscountMoney = bDiscountMoney.add(new BigDecimal(head.get("coupon_money")));
		if (head.get("ticket_coupon_money") != null)
			bDiscountMoney = bDiscountMoney.add(new BigDecimal(head.get("ticket_coupon_money")));
		if (head.get("discount_coupon_money") != null)
			bDiscountMoney = bDiscountMoney.add(new BigDecimal(head.get("discount_coupon_money")));
		if (head.get("floor_money") != null)
			bDiscountMoney = bDiscountMoney.add(new BigDecimal(head.get("floor_money")));
		
		System.out.printf("discount %s coupon %s ticket_coupon %s discount %s\n",bDiscountMoney.toString(),
																			  head.get("coupon_money"),
																			  head.get("ticket_coupon_money"),
																			  head.get("discount_coupon_money"));
	}
		
	public String get(String key) {
		return m_head.get(key);
	}
	public void setUser(User user) {
		this.user = user;
	}
}
