/*
 * Gives a user address a new SO user id. checkBeforStart loads the address with its region names
 * and requires the listed fields to be non-blank. It then resolves the zone's configured id and
 * cancels when the address already has an SO user id. Otherwise it takes the table's highest
 * so_user_id plus one as the next id, and process writes that id back to the address. The static
 * zone lookups read g_config and are also called by the return order handler.
 */
package com.velsatro.meipi.ofc;

import com.velsatro.meipi.ofc.order.User;

import java.sql.SQLException;
import java.util.Map;
import java.util.Vector;

import javax.xml.ws.Holder;

public class HandlerImpCreateSOUser extends TaskSQLHandler {
    private Vector<Map<String,String>> m_details;
    private User m_user;
	private String m_nextSOUserId;
	private String LSH_ID;

	
	public RET init(Task task) {
		m_sTableName = "order_head";
		m_sKeyName = "order_id";
		return super.init(task);
	}

	/**
	 * Builds the key from the zone, for example zone 5 gives LSH_SO_USER_ID_5, and throws when the
	 * config has no value for it.
	 */
	static public String transZone2RenronixId(int zoneId) throws Exception{
		String key = String.format("LSH_SO_USER_ID_%d",zoneId);
		if(g_config.getString(key) == null){
			System.out.println("trans fail "+zoneId);
			throw new Exception("trans fail "+zoneId);
		}
		return g_config.getString(key);
	}
	/**
	 * Same lookup as above but for the LSH_SO_COMPANY_ID_ key family.
	 */
	static public String transZone2RenronixComp(int zoneId) throws Exception{
		String key = String.format("LSH_SO_COMPANY_ID_%d",zoneId);
		if(g_config.getString(key) == null){
			System.out.println("trans fail "+zoneId);
			throw new Exception("trans fail "+zoneId);
		}
		return g_config.getString(key);
	}


	public RET checkBeforStart(){

		try{
			String sql = String.format("select a.*,b.name as county_name,c.name as city_name,d.name as province_name from user_address as a  "+
					"left join market_region as b on a.county=b.rid  "+
					"left join market_region as c on a.city=c.rid  "+
					"left join market_region as d on a.province=d.rid "+
					" where a.address_id='%s'",task.sId);
			Holder<Map<String,String>> hHead = new Holder<>();
			RET ret = getTaskFromSQL(sql,"3",hHead);
			if(ret != RET.SUCCESS){
				return ret;
			}
            String vCheckKeys[] = new String[]{"province_name","city_name","county_name","so_user_region","market_name","contact_name","contact_phone"};
			// A field fails when it is null, the text null in any case, or blank; the first
			// failure returns FATAL.
			for(int i=0; i< vCheckKeys.length; i++) {
			    if(hHead.value.get(vCheckKeys[i]) == null ||
					hHead.value.get(vCheckKeys[i]).toLowerCase().equals("null") || hHead.value.get(vCheckKeys[i]).trim().equals("")){
			        System.out.printf("key check fail [%s] value [%s]\n",vCheckKeys[i],hHead.value.get(vCheckKeys[i]));
                    return RET.FATAL;
                }
            }

            // Runs before the already-created check, so a zone without a mapping fails even for an
            // address that already has an SO id.
            LSH_ID = transZone2RenronixId(Integer.valueOf(hHead.value.get("zone_id")));
			m_user = new User();
			m_user.fromSQL(hHead.value);

			if(!m_user.m_sSoUserId.equals("")){
				addLog(LOG_TYPE.WARNING,"SO客户已创建成功,忽略任务");
				return RET.TASK_CANCEL;
			}
			System.out.println("zone id "+hHead.value.get("zone_id"));
			Vector<Map<String,String>> rsts = query("select max(so_user_id)+1 as max_so_id from user_address");
			// The next id is zero-padded to ten digits, for example a maximum of 41 becomes
			// 0000000042.
			m_nextSOUserId = String.format("%010d",Integer.valueOf(rsts.get(0).get("max_so_id")));

		}catch (SQLException e){
			e.printStackTrace();
			return RET.SQL_ERR;
		}
		catch (Exception e){
			e.printStackTrace();
			return RET.FAIL;
		}
		return RET.SUCCESS;
	}

	public RET process(){
		Holder<String> sSoUserId = new Holder<>("");
		try {
			addLog(LOG_TYPE.INFO,"执行SO远程调用开始");
            sSoUserId.value = m_nextSOUserId;
			System.out.println("get so id to update by "+sSoUserId.value);
			int ret = 0;
			if(ret != 0){
				addLog(LOG_TYPE.WARNING,"执行SO远程调用-创建SO客户号失败");
				return RET.FAIL;
			}

			addLog(LOG_TYPE.INFO,"执行SO远程调用完成");
		} catch (Exception e) {
			e.printStackTrace();
			return RET.FAIL;
		}
		// Writes the id computed in checkBeforStart, so process depends on that check having
		// succeeded first.
		String sql = String.format("update user_address set so_user_id='%s' where address_id='%s'",sSoUserId.value,task.sId);
		try {
			update(sql);
		}catch (SQLException e){
			e.printStackTrace();
			return RET.SQL_ERR;
		}
		return RET.SUCCESS;
	}
}
