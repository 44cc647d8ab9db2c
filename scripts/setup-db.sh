#!/usr/bin/env bash
# Readies the MySQL that conf/OFCSvr.conf names on this machine: installs MariaDB from Debian's
# packages where it is missing, starts it, creates the user ofc/ofc (sql_user, sql_passwd) and
# loads the schema sql/ofc.sql.
set -euo pipefail
cd "$(dirname "$0")/.."
SUDO=""
[ "$(id -u)" = 0 ] || SUDO=sudo

if ! command -v mariadbd >/dev/null && ! command -v mysqld >/dev/null; then
  $SUDO apt-get update -q
  DEBIAN_FRONTEND=noninteractive $SUDO apt-get install -y -q mariadb-server
fi
if ! $SUDO mariadb-admin ping >/dev/null 2>&1; then
  $SUDO service mariadb start || ($SUDO mysqld_safe >/dev/null 2>&1 &)
  for _ in $(seq 60); do
    $SUDO mariadb-admin ping >/dev/null 2>&1 && break
    sleep 1
  done
fi

$SUDO mariadb < sql/ofc.sql
for host in localhost 127.0.0.1; do
  $SUDO mariadb -e "CREATE USER IF NOT EXISTS 'ofc'@'$host' IDENTIFIED BY 'ofc';
    GRANT ALL ON lsh_market.* TO 'ofc'@'$host'; GRANT ALL ON lsh_base.* TO 'ofc'@'$host';"
done
echo "MariaDB ready: lsh_market and lsh_base for ofc@127.0.0.1"
