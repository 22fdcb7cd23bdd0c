#!/usr/bin/env bash
# The ClubLead server on this machine: PostgreSQL 15 and WildFly 26.1.3.Final, both under target/, on 127.0.0.1.
#
#   scripts/server.sh db      install PostgreSQL if missing, start the cluster target/postgres (port 55432), create
#                             role and database clublead (password clublead) and load src/main/resources/db/schema/*.sql
#                             into a new database (administrator password: $CLUBLEAD_ADMIN_PASSWORD, default below)
#   scripts/server.sh start   db, build target/clublead.ear (profile "server"), unpack and configure WildFly once
#                             (src/main/wildfly/configure.cli), deploy, start it and wait for the deployment's outcome
#                             (HTTP 127.0.0.1:8080, HTTPS 127.0.0.1:8443; log target/wildfly/standalone/log/server.log)
#   scripts/server.sh stop    stop WildFly and PostgreSQL
set -euo pipefail
LAUNCHER=
LOG_FROM=1

ROOT=$(cd "$(dirname "$0")/.." && pwd)
TARGET=$ROOT/target
PG_BIN=/usr/lib/postgresql/15/bin
PG_DATA=$TARGET/postgres
PG_PORT=55432
WF_VERSION=26.1.3.Final
WF_HOME=$TARGET/wildfly
WF_CONFIG=$WF_HOME/standalone/configuration
WF_LOG=$WF_HOME/standalone/log/server.log
WF_ZIP=$HOME/.m2/repository/org/wildfly/wildfly-dist/$WF_VERSION/wildfly-dist-$WF_VERSION.zip
PG_DRIVER_VERSION=42.7.13
PG_DRIVER_JAR=$HOME/.m2/repository/org/postgresql/postgresql/$PG_DRIVER_VERSION/postgresql-$PG_DRIVER_VERSION.jar
EAR=$TARGET/clublead.ear
ADMIN_PASSWORD=${CLUBLEAD_ADMIN_PASSWORD:-clublead-admin}
WF_HEAP=${CLUBLEAD_SERVER_HEAP:-3g}
# the realm's login check is a bean whose local view is java.util.function.BiFunction, which WildFly reflects on
ADD_OPENS="--add-opens=java.base/java.util.function=ALL-UNNAMED"
DEPLOY_TIMEOUT=${CLUBLEAD_DEPLOY_TIMEOUT:-900}

log() { echo "server.sh: $*"; }
die() { echo "server.sh: $*" >&2; exit 1; }

# Runs a PostgreSQL program as the owner of the cluster: initdb and postgres refuse root.
as_pg() {
	if [ "$(id -u)" = 0 ]; then
		runuser -u postgres -- "$@"
	else
		"$@"
	fi
}

psql_admin() {
	as_pg "$PG_BIN/psql" -X -q -h "$PG_DATA" -p "$PG_PORT" -U postgres -d postgres -v ON_ERROR_STOP=1 "$@"
}

db() {
	if [ ! -x "$PG_BIN/initdb" ]; then
		log "installing PostgreSQL"
		if [ ! -e /etc/postgresql-common/createcluster.conf ]; then
			# no cluster of its own on 5432: ours is the one under target/
			mkdir -p /etc/postgresql-common
			echo "create_main_cluster = false" > /etc/postgresql-common/createcluster.conf
		fi
		apt-get update -q
		DEBIAN_FRONTEND=noninteractive apt-get install -y -q postgresql
	fi
	mkdir -p "$TARGET"
	if [ ! -s "$PG_DATA/PG_VERSION" ]; then
		log "creating the cluster $PG_DATA"
		mkdir -p "$PG_DATA"
		if [ "$(id -u)" = 0 ]; then
			chown postgres:postgres "$PG_DATA"
			chmod 700 "$PG_DATA"
		fi
		as_pg "$PG_BIN/initdb" -D "$PG_DATA" -U postgres -E UTF8 --locale=C.UTF-8 \
			--auth-local=trust --auth-host=scram-sha-256 > "$TARGET/postgres-initdb.log"
	fi
	if ! as_pg "$PG_BIN/pg_ctl" -D "$PG_DATA" status > /dev/null 2>&1; then
		log "starting PostgreSQL on 127.0.0.1:$PG_PORT"
		as_pg "$PG_BIN/pg_ctl" -D "$PG_DATA" -l "$PG_DATA/postgres.log" -w -t 60 \
			-o "-p $PG_PORT -c listen_addresses=127.0.0.1 -c unix_socket_directories=$PG_DATA -c max_prepared_transactions=100" start > /dev/null
	fi
	if [ "$(psql_admin -tA -c "select 1 from pg_database where datname = 'clublead'")" != 1 ]; then
		log "creating the database clublead"
		if [ "$(psql_admin -tA -c "select 1 from pg_roles where rolname = 'clublead'")" != 1 ]; then
			psql_admin -c "create role clublead login createdb password 'clublead'"
		fi
		psql_admin -c "create database clublead owner clublead encoding 'UTF8'"
	fi
	# a database made before the schema files were there gets them once they are
	if [ "$(psql_admin -tA -c "select shobj_description(oid, 'pg_database') from pg_database where datname = 'clublead'")" != "schema loaded" ]; then
		load_schema
	fi
}

load_schema() {
	local files=("$ROOT"/src/main/resources/db/schema/*.sql)
	if ! ls "$ROOT"/src/main/resources/db/schema/[01][0-9]-*.sql > /dev/null 2>&1; then
		# the area files (2x-) add to the base schema (00- to 19-): without it none is applied
		log "no base schema (src/main/resources/db/schema/00-*.sql ...) yet: the database stays empty"
		return
	fi
	local f
	for f in $(printf '%s\n' "${files[@]}" | LC_ALL=C sort); do
		log "applying ${f#$ROOT/}"
		if ! PGPASSWORD=clublead "$PG_BIN/psql" -X -q -h 127.0.0.1 -p "$PG_PORT" -U clublead -d clublead \
				-v ON_ERROR_STOP=1 -v admin_password="$ADMIN_PASSWORD" -f "$f" > "$TARGET/postgres-schema.log" 2>&1; then
			cat "$TARGET/postgres-schema.log" >&2
			psql_admin -c "drop database clublead"
			die "$f failed; the database is dropped again (fix the file and run again)"
		fi
	done
	psql_admin -c "comment on database clublead is 'schema loaded'"
}

build_ear() {
	cd "$ROOT"
	if [ ! -f target/classes/META-INF/persistence.xml ]; then
		log "compiling (target/classes is missing)"
		mvn -B -q compile
	fi
	log "building $EAR"
	mvn -B -q -Pserver -Dmaven.main.skip -Dmaven.test.skip package
}

install_wildfly() {
	if [ -x "$WF_HOME/bin/standalone.sh" ]; then
		return
	fi
	if [ ! -f "$WF_ZIP" ]; then
		log "fetching wildfly-dist $WF_VERSION"
		mvn -B -q dependency:get -Dartifact=org.wildfly:wildfly-dist:$WF_VERSION:zip -Dtransitive=false
	fi
	log "unpacking WildFly into $WF_HOME"
	rm -rf "$TARGET/wildfly-$WF_VERSION"
	unzip -q "$WF_ZIP" -d "$TARGET"
	mv "$TARGET/wildfly-$WF_VERSION" "$WF_HOME"
}

# The realm module: the classes of com.dorviren.clublead.server.security.realm, taken anew at each start, with the
# service file through which service-loader-http-server-mechanism-factory finds the client token mechanism.
realm_module() {
	local dir=$WF_HOME/modules/com/dorviren/clublead/security/main
	if ! ls "$ROOT"/target/classes/com/dorviren/clublead/server/security/realm/*.class > /dev/null 2>&1; then
		log "WARNING: target/classes has no com/dorviren/clublead/server/security/realm: no logins (compile first)"
		return
	fi
	mkdir -p "$dir"
	local services
	services=$(mktemp -d)
	mkdir -p "$services/META-INF/services"
	echo com.dorviren.clublead.server.security.realm.ClientTokenMechanismFactory \
		> "$services/META-INF/services/org.wildfly.security.http.HttpServerAuthenticationMechanismFactory"
	(cd "$ROOT/target/classes" && jar cf "$dir/clublead-security-realm.jar" com/dorviren/clublead/server/security/realm/*.class \
		-C "$services" META-INF/services)
	rm -rf "$services"
	cat > "$dir/module.xml" <<-EOF
	<?xml version="1.0" encoding="UTF-8"?>
	<module xmlns="urn:jboss:module:1.9" name="com.dorviren.clublead.security">
	    <resources><resource-root path="clublead-security-realm.jar"/></resources>
	    <dependencies><module name="org.wildfly.security.elytron"/><module name="javax.api"/><module name="com.fasterxml.jackson.core.jackson-databind"/></dependencies>
	</module>
	EOF
}

configure_wildfly() {
	if [ -f "$WF_CONFIG/.clublead-configured" ]; then
		return
	fi
	log "configuring WildFly (src/main/wildfly/configure.cli)"
	if [ ! -f "$PG_DRIVER_JAR" ]; then
		(cd "$ROOT" && mvn -B -q dependency:get -Dartifact=org.postgresql:postgresql:$PG_DRIVER_VERSION -Dtransitive=false)
	fi
	rm -rf "$WF_HOME/modules/org/postgresql"
	"$WF_HOME/bin/jboss-cli.sh" --command="module add --name=org.postgresql --resources=$PG_DRIVER_JAR --dependencies=javax.api,javax.transaction.api" > /dev/null

	local https_pwd ca_pwd salt broker_pwd
	https_pwd=$(openssl rand -hex 16)
	broker_pwd=$(openssl rand -hex 16)
	ca_pwd=$(openssl rand -hex 16)
	salt=2a10$(openssl rand -base64 32 | tr -dc 'A-Za-z0-9./' | head -c 22)
	rm -f "$WF_CONFIG/clublead-https.p12" "$WF_CONFIG/clublead-ca.p12"
	keytool -genkeypair -keystore "$WF_CONFIG/clublead-https.p12" -storetype PKCS12 -storepass "$https_pwd" \
		-alias server -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=localhost, O=ClubLead" \
		-ext "SAN=dns:localhost,ip:127.0.0.1" 2> /dev/null
	keytool -genkeypair -keystore "$WF_CONFIG/clublead-ca.p12" -storetype PKCS12 -storepass "$ca_pwd" \
		-alias clublead-ca -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=ClubLead CA, O=ClubLead" \
		-ext bc:c -ext ku:c=keyCertSign,cRLSign 2> /dev/null
	# the secret keys the server encrypts data with (SecretKeyAlias), in the same store
	local alias
	for alias in dorviren_bank_account dorviren_property_configuration dorviren_sftp_private_key dorviren_journal_notes \
			dorviren_ssn dorviren_web_link_key; do
		keytool -genseckey -keystore "$WF_CONFIG/clublead-ca.p12" -storetype PKCS12 -storepass "$ca_pwd" \
			-alias "$alias" -keyalg AES -keysize 256 2> /dev/null
	done
	cat > "$TARGET/wildfly-setup.properties" <<-EOF
	clublead.wf.config=$WF_CONFIG
	clublead.https.pwd=$https_pwd
	clublead.ca.pwd=$ca_pwd
	clublead.bcrypt.salt=$salt
	clublead.installer.dir=$ROOT/src/main/wildfly/installer
	clublead.broker.user=clublead-broker
	clublead.broker.pwd=$broker_pwd
	EOF
	if ! "$WF_HOME/bin/jboss-cli.sh" --resolve-parameter-values --properties="$TARGET/wildfly-setup.properties" \
			--file="$ROOT/src/main/wildfly/configure.cli" > "$TARGET/wildfly-configure.log" 2>&1; then
		tail -40 "$TARGET/wildfly-configure.log" >&2
		die "configuring WildFly failed (whole log: target/wildfly-configure.log)"
	fi
	# the broker login that the server hands its clients is an application user of the broker's domain
	"$WF_HOME/bin/add-user.sh" -a -u clublead-broker -p "$broker_pwd" -g guest -sc "$WF_CONFIG" > /dev/null
	if ! "$WF_HOME/bin/jboss-cli.sh" --resolve-parameter-values --properties="$TARGET/wildfly-setup.properties" \
			--file="$ROOT/src/main/wildfly/broker.cli" >> "$TARGET/wildfly-configure.log" 2>&1; then
		tail -40 "$TARGET/wildfly-configure.log" >&2
		die "configuring the broker failed (whole log: target/wildfly-configure.log)"
	fi
	touch "$WF_CONFIG/.clublead-configured"
}

wildfly_pid() {
	pgrep -f -- "-Djboss.home.dir=$WF_HOME( |$)" | head -1 || true
}

start_wildfly() {
	local dep=$WF_HOME/standalone/deployments
	LOG_FROM=1
	[ -f "$WF_LOG" ] && LOG_FROM=$(($(wc -l < "$WF_LOG") + 1))
	rm -f "$dep"/clublead.ear*
	cp "$EAR" "$dep/clublead.ear"
	if [ -n "$(wildfly_pid)" ]; then
		log "WildFly is running: redeploying"
	else
		log "starting WildFly (standalone-full, heap $WF_HEAP)"
		mkdir -p "$(dirname "$WF_LOG")"
		rm -f "$WF_LOG"
		JAVA_OPTS="-Xms512m -Xmx$WF_HEAP -XX:MetaspaceSize=256m -XX:MaxMetaspaceSize=1g -Djava.net.preferIPv4Stack=true -Djava.awt.headless=true $ADD_OPENS" \
		LAUNCH_JBOSS_IN_BACKGROUND=1 \
			nohup "$WF_HOME/bin/standalone.sh" -c standalone-full.xml > "$TARGET/wildfly-console.log" 2>&1 &
		LAUNCHER=$!
	fi
	wait_deployment
}

wait_deployment() {
	local dep=$WF_HOME/standalone/deployments waited=0
	while [ $waited -lt "$DEPLOY_TIMEOUT" ]; do
		if [ -f "$dep/clublead.ear.deployed" ]; then
			log "deployed: clublead.ear is up (http://127.0.0.1:8080, https://127.0.0.1:8443, EJB over /wildfly-services)"
			return 0
		fi
		if [ -f "$dep/clublead.ear.failed" ]; then
			report_failure
			return 1
		fi
		if [ -z "$(wildfly_pid)" ] && ! kill -0 "${LAUNCHER:-0}" 2> /dev/null; then
			tail -30 "$TARGET/wildfly-console.log" >&2
			die "WildFly stopped (target/wildfly-console.log)"
		fi
		sleep 5
		waited=$((waited + 5))
	done
	die "no outcome of the deployment after $DEPLOY_TIMEOUT s (see $WF_LOG)"
}

# What the log says of this failed deployment: its first errors with their causes, then every service it names as
# missing (a bean or resource that nothing provides).
report_failure() {
	local attempt=$TARGET/wildfly-deploy-failure.log
	tail -n +"$LOG_FROM" "$WF_LOG" > "$attempt"
	log "the deployment of clublead.ear FAILED (log: ${WF_LOG#$ROOT/}; this attempt: ${attempt#$ROOT/})"
	echo "--- first errors and causes:"
	grep -E '^[0-9-]+ [0-9:,]+ ERROR |^Caused by: |^    Caused by: ' "$attempt" | cut -c1-400 | awk '!seen[$0]++' | head -25 || true
	echo "--- missing beans (injected or looked-up interfaces no bean implements):"
	grep -oE "No Jakarta Enterprise Beans found with interface of type '[^']+'" "$attempt" | sed "s/.*type '//; s/'\$//" | sort -u || true
	echo "--- missing services (less those of the deployment's own parts that wait for the failed step):"
	grep -oE 'service [^ ]+ \(missing\)' "$attempt" | sed 's/ (missing)//; s/^service //' \
		| grep -vE '^jboss\.(naming\.context\.java\.(comp|module|app)\.clublead|deployment\.(unit|subunit)\."clublead\.ear"|persistenceunit\."clublead\.ear/)' | sort -u || true
}

stop() {
	local pid
	pid=$(wildfly_pid)
	if [ -n "$pid" ]; then
		log "stopping WildFly ($pid)"
		kill "$pid"
		for _ in $(seq 60); do
			[ -z "$(wildfly_pid)" ] && break
			sleep 1
		done
	fi
	if [ -s "$PG_DATA/PG_VERSION" ] && as_pg "$PG_BIN/pg_ctl" -D "$PG_DATA" status > /dev/null 2>&1; then
		log "stopping PostgreSQL"
		as_pg "$PG_BIN/pg_ctl" -D "$PG_DATA" -m fast -w stop > /dev/null
	fi
}

case "${1:-}" in
	db)
		db
		;;
	start)
		db
		build_ear
		install_wildfly
		realm_module
		configure_wildfly
		start_wildfly
		;;
	stop)
		stop
		;;
	*)
		echo "usage: $0 db|start|stop" >&2
		exit 2
		;;
esac
