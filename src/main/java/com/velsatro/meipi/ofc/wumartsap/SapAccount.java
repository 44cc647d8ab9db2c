/*
 * Posts pending accounting documents (status 1) from a MySQL table to a remote posting service and
 * marks the posted rows with status 2. main reads the config, opens a pooled connection and
 * branches on the document type. A type starting with BR is posted as one batch. Any other type is
 * posted one distinct waybill at a time. The query and update helpers bind String parameters to
 * prepared statements. LinebyMysql must be called with "start" before them and with "end"
 * afterwards, which releases the pools.
 */
package com.velsatro.meipi.ofc.wumartsap;

import com.velsatro.meipi.ofc.DBConnectionManager;
import com.velsatro.meipi.ofc.account.AccDoc;

import java.io.File;
import java.io.FileReader;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import org.json.JSONObject;

public class SapAccount {

  /**
   * args[0] is a config key whose value is the account name, args[1] is the document type and
   * args[2] is the posting date; with fewer than three arguments the indexing throws.
   */
  public static void main(String[] args) {

    JSONObject jsonConfig = null;
    // getJSON exits the process on any read or parse error, so jsonConfig is never null past this
    // line.
    jsonConfig = SapAccount.getJSON("OFCSvr.conf");
    Connection conn = SapAccount.LinebyMysql(jsonConfig, "start");
    System.out.flush();
    System.out.println("开始写入 " + jsonConfig.getString(args[0].trim()) + " " + args[1].trim() + " 凭证");
    // Only the first two characters are compared, so a type such as BR1 also takes this branch; a
    // type shorter than two characters makes substring throw.
    if ("BR".equals(args[1].trim().substring(0, 2))) {

      Vector<Map<String, String>> vDocSqls =
          SapAccount.queryWithParams(conn,
              "select * from ofc_account_document where status=1 and name = ? and dctype = ? and pstng_date = ?",
              jsonConfig.getString(args[0].trim()), args[1].trim(), args[2].trim());
      // The pools are released here too, because this early return skips the release at the end of
      // main.
      if (vDocSqls.isEmpty()) {
        System.out.println("没有记录");
        SapAccount.LinebyMysql(jsonConfig, "end");
        return;
      }

      detail_br(vDocSqls, conn, jsonConfig, args[0], args[1], args[2]);

    } else {
      Vector<Map<String, String>> waybill = new Vector<Map<String, String>>();

      // Each returned map holds only the waybill_no column, and each waybill is then handled on
      // its own.
      waybill =
          SapAccount.queryWithParams(conn,
              "select distinct waybill_no from ofc_account_document where status=1 and name = ? and dctype = ? and pstng_date = ?",
              jsonConfig.getString(args[0].trim()), args[1].trim(), args[2].trim());

      if (waybill.isEmpty()) {
        System.out.println("没有运单");
        SapAccount.LinebyMysql(jsonConfig, "end");
        return;
      }
      // 按运单逐个处理非 BR 类凭证
      detail_no_br(waybill, conn, jsonConfig, args[0], args[1], args[2]);
    }

    SapAccount.LinebyMysql(jsonConfig, "end");
  }

  /**
   * For each waybill, re-queries its pending rows, posts them as one call chosen by type, and
   * marks them status 2 only when the call returns 0; a failed or unknown type leaves that
   * waybill's rows at status 1 and moves on to the next waybill.
   */
  private static void detail_no_br(Vector<Map<String, String>> waybill, Connection conn, JSONObject jsonConfig,
      String args0, String args1, String args2) {
    for (int i = 0; i < waybill.size(); i++) {
      Vector<AccDoc> m_vDocs = new Vector<AccDoc>();
      Vector<Integer> m_vIds = new Vector<Integer>();
      AccDoc waybilldoc = new AccDoc();
      // fromSQL gets a map holding only waybill_no, and only sWaybillno is read from the result.
      waybilldoc.fromSQL(waybill.get(i));
      String waybill_no = waybilldoc.sWaybillno;

      Vector<Map<String, String>> vDocSqls =
          SapAccount.queryWithParams(conn,
              "select * from ofc_account_document where status=1 and name = ? and waybill_no = ? and dctype = ? and pstng_date = ?",
              jsonConfig.getString(args0.trim()), waybill_no, args1.trim(), args2.trim());
      if (vDocSqls.isEmpty()) {
        System.out.println("查询" + jsonConfig.getString(args0.trim()) + "财务凭证 " + waybill_no + " 无数据");
        continue;
      }
      for (int j = 0; j < vDocSqls.size(); j++) {
        AccDoc doc = new AccDoc();
        doc.fromSQL(vDocSqls.get(j));
        // The id column is parsed as an integer; a non-numeric value throws NumberFormatException
        // and ends the run.
        m_vIds.add(Integer.valueOf(vDocSqls.get(j).get("id")));
        m_vDocs.add(doc);
      }

      RenroNixProcess.setUserPwd(jsonConfig.getString("LSH_SO_USER_NAME"),
          jsonConfig.getString("LSH_SO_USER_PASSWORD")); // 设置用户名 密码

      int ret = 0;

      if ("RE".equals(args1.trim())) {
        ret = RenroNixProcess.CreateAccountingDocuments_re(m_vDocs, args0.trim(), waybill_no); // 写入财务凭证
      } else if ("RV".equals(args1)) {
        ret = RenroNixProcess.CreateAccountingDocuments_rv(m_vDocs, args0.trim(), waybill_no);
      } else if ("ZV1".equals(args1)) {
        ret = RenroNixProcess.CreateAccountingDocuments_zv1(m_vDocs, args0.trim(), waybill_no);
      } else if ("ZV2".equals(args1)) {
        ret = RenroNixProcess.CreateAccountingDocuments_zv2(m_vDocs, args0.trim(), waybill_no);
      } else if ("RE_F".equals(args1)) {
        ret = RenroNixProcess.CreateAccountingDocuments_ref(m_vDocs, args0.trim(), waybill_no);
      } else {
        // An unrecognized type yields 2, which takes the same failure path as a rejected post.
        ret = 2;
      }

      if (ret != 0) {
        System.out.print(jsonConfig.getString(args0.trim()) + "财务凭证 " + waybill_no + " 失败\n");
        continue;
      }

      // For ids 5 and 9 the loop builds '5','9'. The == test holds only while sIds is still the
      // initial literal, which is what marks the first element.
      String sIds = "";
      for (int k = 0; k < m_vIds.size(); k++) {
        String id = "'" + m_vIds.get(k) + "'";
        sIds = (sIds == "") ? id : (sIds + "," + id);
      }

      // The ids are integers, so they are formatted straight into the IN list; waybill_no is the
      // one bound parameter and is written back unchanged.
      String sql =
          String.format(
              "update ofc_account_document set status=2,updated_at=unix_timestamp(now()),waybill_no = ? where id in (%s)",
              sIds);

      SapAccount.updateWithParams(conn, sql, waybill_no); // 调用业务库更新status=2

    }
  }

  /**
   * Posts all matching BR rows in one call dated by args2 and marks them with one update; if the
   * call returns nonzero, nothing is marked.
   */
  private static void detail_br(Vector<Map<String, String>> vDocSqls, Connection conn, JSONObject jsonConfig,
      String args0, String args1, String args2) {

    Vector<AccDoc> m_vDocs = new Vector<AccDoc>();
    Vector<Integer> m_vIds = new Vector<Integer>();

    for (int j = 0; j < vDocSqls.size(); j++) {
      AccDoc doc = new AccDoc();
      doc.fromSQL(vDocSqls.get(j));
      m_vIds.add(Integer.valueOf(vDocSqls.get(j).get("id")));
      m_vDocs.add(doc);
    }
    RenroNixProcess.setUserPwd(jsonConfig.getString("LSH_SO_USER_NAME"), jsonConfig.getString("LSH_SO_USER_PASSWORD")); // 设置用户名 密码

    int ret = 0;

    // main calls this method only from its BR branch, so the else value 2 is not reached from
    // there.
    if ("BR".equals(args1.trim().substring(0, 2))) {
      ret = RenroNixProcess.CreateAccountingDocuments_br(m_vDocs, args0.trim(), args2.trim()); // 写入财务凭证
    } else {
      ret = 2;
    }

    if (ret != 0) {
      System.out.print(jsonConfig.getString(args0.trim()) + "财务凭证 " + args2 + " 失败\n");
      return;
    }

    String sIds = "";
    for (int k = 0; k < m_vIds.size(); k++) {
      String id = "'" + m_vIds.get(k) + "'";
      sIds = (sIds == "") ? id : (sIds + "," + id);
    }

    String sql =
        String.format("update ofc_account_document set status=2,updated_at=unix_timestamp(now()) where id in (%s)",
            sIds);

    SapAccount.toUpdate(conn, sql); // 调用业务库更新status=2
  }

  /**
   * Sizes the buffer from file.length() and reads it in a single read call. Any exception prints
   * an error and exits with -1 rather than returning null.
   */
  public static JSONObject getJSON(String jsonpath) {
    JSONObject jsonConfig = null;
    try {
      File file = new File(jsonpath);

      FileReader reader = new FileReader(file);

      int fileLen = (int) file.length();
      char[] chars = new char[fileLen];
      reader.read(chars);
      reader.close();

      String txt = String.valueOf(chars);

      jsonConfig = new JSONObject(txt);
    } catch (Exception e) {
      System.err.println("read conf err");
      System.exit(-1);
    }

    return jsonConfig;
  }

  /**
   * With "start", this registers the pool name jdbc.mysql.dt_db twice and returns a connection
   * from it. The second registration builds its URL from the config keys sql_host, sql_port,
   * sql_db, sql_user and sql_passwd. Any other action releases the manager's pools and returns
   * null.
   */
  public static Connection LinebyMysql(JSONObject jsonConfig, String action) {

    Connection conn = null;
    DBConnectionManager dbmanager = DBConnectionManager.getInstance();

    if ("start".equals(action)) {
      dbmanager.addPool(
          "jdbc.mysql.dt_db",
          "com.mysql.jdbc.Driver",
          "jdbc:mysql://192.168.60.49:3332/dt_db?user=root&password=DB_PASSWORD&useUnicode=true&characterEncoding=UTF-8&connectTimeout=3000&socketTimeout=3000");

      dbmanager.addPool(
          "jdbc.mysql.dt_db",
          "com.mysql.jdbc.Driver",
          String.format("jdbc:mysql://" + jsonConfig.getString("sql_host") + ":" + jsonConfig.getString("sql_port") + "/" + jsonConfig.getString("sql_db") + "?user=" + jsonConfig.getString("sql_user")
              + "&password=" + jsonConfig.getString("sql_passwd") + "&useUnicode=true&characterEncoding=UTF-8&connectTimeout=3000&socketTimeout=3000"));
      conn = (Connection) dbmanager.getConnection("jdbc.mysql.dt_db");
    } else {
      dbmanager.release();
    }
    return conn;
  }

  public static Vector<Map<String, String>> toQuery(Connection conn, String sql) {
    return queryWithParams(conn, sql);
  }

  /**
   * Binds params in order to placeholders 1..n and returns one map per row, keyed by column label.
   * A SQL NULL becomes a null value. On SQLException the trace is printed and the rows gathered so
   * far are returned, so an empty result can mean no rows or a failed query.
   */
  private static Vector<Map<String, String>> queryWithParams(Connection conn, String sql, String... params) {
    Vector<Map<String, String>> rst = new Vector<Map<String, String>>();

    try (PreparedStatement pstmt = conn.prepareStatement(sql)) {
      for (int p = 0; p < params.length; p++) {
        pstmt.setString(p + 1, params[p]);
      }

      ResultSet result = pstmt.executeQuery();
      // Column labels come from the statement's metadata and are read once for the whole result
      // set.
      ResultSetMetaData metaData = pstmt.getMetaData();
      int cols = metaData.getColumnCount();

      while (result.next()) {
        Map<String, String> mapRow = new HashMap<String, String>();
        for (int i = 1; i <= cols; i++) {
          mapRow.put(metaData.getColumnLabel(i), result.getString(i));
        }
        rst.add(mapRow);
      }
    } catch (SQLException e) {
      e.printStackTrace();
    }

    return rst;
  }

  /**
   * Runs a statement that has no placeholders; any failure exits the process through
   * updateWithParams.
   */
  public static void toUpdate(Connection conn, String sql) {
    updateWithParams(conn, sql);
  }

  /**
   * A failure is logged with its statement and ends the run with -1: the documents are already
   * posted, so no further waybill is posted while their status cannot be recorded.
   */
  private static void updateWithParams(Connection conn, String sql, String... params) {
    try (PreparedStatement pstmt = conn.prepareStatement(sql)) {
      for (int p = 0; p < params.length; p++) {
        pstmt.setString(p + 1, params[p]);
      }
      pstmt.executeUpdate();
    } catch (SQLException e) {
      System.out.println("update fail");
      System.out.println(sql);
      e.printStackTrace();
      System.exit(-1);
    }
  }
}
