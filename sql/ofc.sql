-- Schema of the OFC: the databases lsh_market (sql_db) and lsh_base, with every table and column
-- that the handlers and SapAccount read or write.
CREATE DATABASE IF NOT EXISTS lsh_market DEFAULT CHARACTER SET utf8mb4;
CREATE DATABASE IF NOT EXISTS lsh_base DEFAULT CHARACTER SET utf8mb4;

USE lsh_market;

CREATE TABLE IF NOT EXISTS order_head (
  order_id BIGINT NOT NULL PRIMARY KEY,
  address_id BIGINT NOT NULL DEFAULT 0,
  zone_id INT NOT NULL DEFAULT 0,
  warehouse_id VARCHAR(16) NOT NULL DEFAULT '',
  warehouse_name VARCHAR(64) NOT NULL DEFAULT '',
  is_mp TINYINT NOT NULL DEFAULT 1,
  status INT NOT NULL DEFAULT 0,
  money DECIMAL(16,2) NOT NULL DEFAULT 0,
  coupon_money DECIMAL(16,2) NOT NULL DEFAULT 0,
  ticket_coupon_money DECIMAL(16,2) NOT NULL DEFAULT 0,
  discount_coupon_money DECIMAL(16,2) NOT NULL DEFAULT 0,
  floor_money DECIMAL(16,2) NOT NULL DEFAULT 0,
  created_at INT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS order_detail (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  order_id BIGINT NOT NULL,
  sku_id BIGINT NOT NULL,
  type INT NOT NULL DEFAULT 1,
  qty DECIMAL(16,2) NOT NULL DEFAULT 0,
  real_qty DECIMAL(16,2) NOT NULL DEFAULT 0,
  price DECIMAL(16,2) NOT NULL DEFAULT 0,
  sale_unit INT NOT NULL DEFAULT 1,
  money DECIMAL(16,2) NOT NULL DEFAULT 0,
  KEY (order_id)
);

CREATE TABLE IF NOT EXISTS order_return_head (
  return_order_id BIGINT NOT NULL PRIMARY KEY,
  order_id BIGINT NOT NULL,
  f_order_id BIGINT NOT NULL DEFAULT 0,
  address_id BIGINT NOT NULL DEFAULT 0,
  zone_id INT NOT NULL DEFAULT 0,
  warehouse_id VARCHAR(16) NOT NULL DEFAULT '',
  is_mp TINYINT NOT NULL DEFAULT 1,
  is_valid TINYINT NOT NULL DEFAULT 1,
  status INT NOT NULL DEFAULT 0,
  money DECIMAL(16,2) NOT NULL DEFAULT 0,
  created_at INT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS order_return_detail (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  return_order_id BIGINT NOT NULL,
  sku_id BIGINT NOT NULL,
  qty DECIMAL(16,2) NOT NULL DEFAULT 0,
  price DECIMAL(16,2) NOT NULL DEFAULT 0,
  sale_unit INT NOT NULL DEFAULT 1,
  money DECIMAL(16,2) NOT NULL DEFAULT 0,
  KEY (return_order_id)
);

CREATE TABLE IF NOT EXISTS order_receipt_head (
  receipt_order_id BIGINT NOT NULL PRIMARY KEY,
  order_id BIGINT NOT NULL,
  address_id BIGINT NOT NULL DEFAULT 0,
  is_valid TINYINT NOT NULL DEFAULT 1,
  money DECIMAL(16,2) NOT NULL DEFAULT 0,
  coupon_money DECIMAL(16,2) NOT NULL DEFAULT 0,
  ticket_coupon_money DECIMAL(16,2) NOT NULL DEFAULT 0,
  discount_coupon_money DECIMAL(16,2) NOT NULL DEFAULT 0,
  pay_coupon_money DECIMAL(16,2) NOT NULL DEFAULT 0,
  floor_money DECIMAL(16,2) NOT NULL DEFAULT 0,
  cash_coupon_money DECIMAL(16,2) NOT NULL DEFAULT 0,
  created_at INT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS order_receipt_detail (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  receipt_order_id BIGINT NOT NULL,
  sku_id BIGINT NOT NULL,
  qty DECIMAL(16,2) NOT NULL DEFAULT 0,
  money DECIMAL(16,2) NOT NULL DEFAULT 0,
  KEY (receipt_order_id)
);

CREATE TABLE IF NOT EXISTS order_shipping_head (
  shipping_order_id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  order_id BIGINT NOT NULL,
  cost_money DECIMAL(16,2) NOT NULL DEFAULT 0,
  cost_nt_money DECIMAL(16,2) NOT NULL DEFAULT 0,
  created_at INT NOT NULL DEFAULT 0,
  KEY (order_id)
);

-- so_user_id is '' until the address gets its SO customer number
CREATE TABLE IF NOT EXISTS user_address (
  address_id BIGINT NOT NULL PRIMARY KEY,
  uid BIGINT NOT NULL DEFAULT 0,
  zone_id INT NOT NULL DEFAULT 0,
  province INT NOT NULL DEFAULT 0,
  city INT NOT NULL DEFAULT 0,
  county INT NOT NULL DEFAULT 0,
  address VARCHAR(255) NOT NULL DEFAULT '',
  market_name VARCHAR(64) NOT NULL DEFAULT '',
  contact_name VARCHAR(32) NOT NULL DEFAULT '',
  contact_phone VARCHAR(32) NOT NULL DEFAULT '',
  real_position VARCHAR(64) NOT NULL DEFAULT '',
  trans_limit VARCHAR(64) NOT NULL DEFAULT '',
  so_user_id VARCHAR(16) NOT NULL DEFAULT '',
  so_user_region VARCHAR(32) NOT NULL DEFAULT '',
  status INT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS market_region (
  rid INT NOT NULL PRIMARY KEY,
  name VARCHAR(64) NOT NULL DEFAULT ''
);

CREATE TABLE IF NOT EXISTS item_sale (
  sku_id BIGINT NOT NULL PRIMARY KEY,
  item_id BIGINT NOT NULL
);

CREATE TABLE IF NOT EXISTS item_sku (
  item_id BIGINT NOT NULL PRIMARY KEY,
  sku_define INT NOT NULL DEFAULT 1,
  is_valid TINYINT NOT NULL DEFAULT 1
);

CREATE TABLE IF NOT EXISTS item_supply (
  item_id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(18) NOT NULL DEFAULT ''
);

CREATE TABLE IF NOT EXISTS ofc_main (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  order_id VARCHAR(64) NOT NULL,
  task_name VARCHAR(32) NOT NULL,
  task_id VARCHAR(64) NOT NULL,
  task_details TEXT,
  ofc_id VARCHAR(32) NOT NULL,
  created_at INT NOT NULL DEFAULT 0,
  updated_at INT NOT NULL DEFAULT 0,
  UNIQUE KEY (task_name, task_id)
);

CREATE TABLE IF NOT EXISTS ofc_bill (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  order_id VARCHAR(64) NOT NULL,
  system VARCHAR(32) NOT NULL DEFAULT '',
  out_order_id VARCHAR(64) NOT NULL DEFAULT '',
  bill_type VARCHAR(16) NOT NULL,
  bill_id VARCHAR(255) NOT NULL DEFAULT '',
  bill_details MEDIUMTEXT,
  bill_status VARCHAR(16) NOT NULL DEFAULT '',
  created_at INT NOT NULL DEFAULT 0,
  updated_at INT NOT NULL DEFAULT 0,
  KEY (order_id)
);

CREATE TABLE IF NOT EXISTS ofc_account_document (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  uid VARCHAR(64) NOT NULL DEFAULT '',
  name VARCHAR(16) NOT NULL DEFAULT '',
  waybill_no VARCHAR(32) NOT NULL DEFAULT '',
  order_id VARCHAR(64) NOT NULL DEFAULT '',
  dctype VARCHAR(8) NOT NULL,
  cd_type VARCHAR(4) NOT NULL DEFAULT '',
  doc_number VARCHAR(16) NOT NULL DEFAULT '',
  dd VARCHAR(16) NOT NULL DEFAULT '',
  money DECIMAL(16,2) NOT NULL DEFAULT 0,
  tax_rate VARCHAR(8) NOT NULL DEFAULT '',
  text VARCHAR(255) NOT NULL DEFAULT '',
  pstng_date DATE NOT NULL,
  customer VARCHAR(16) NOT NULL DEFAULT '',
  status INT NOT NULL DEFAULT 1,
  created_at INT NOT NULL DEFAULT 0,
  updated_at INT NOT NULL DEFAULT 0,
  KEY (order_id)
);

USE lsh_base;

CREATE TABLE IF NOT EXISTS item_sku (
  sku_id VARCHAR(18) NOT NULL,
  market_id INT NOT NULL DEFAULT 1,
  tax VARCHAR(8) NOT NULL DEFAULT '',
  is_valid TINYINT NOT NULL DEFAULT 1,
  PRIMARY KEY (sku_id, market_id)
);

CREATE TABLE IF NOT EXISTS item_cusar (
  sku_id VARCHAR(18) NOT NULL,
  kunnr VARCHAR(16) NOT NULL,
  vkorg VARCHAR(8) NOT NULL,
  kbetr DECIMAL(16,2) NOT NULL DEFAULT 0,
  PRIMARY KEY (sku_id, kunnr, vkorg)
);
