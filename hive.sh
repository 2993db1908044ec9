#!/usr/bin/env bash
# Starts Hive's own CLI in local mode (embedded Derby metastore, files under run/target) with this
# project's jars on its classpath and every UDF registered by run/udfs.sql. Arguments go on to
# Hive: -e "SQL", -f file.sql, or none for the interactive shell.
set -euo pipefail
root=$(cd "$(dirname "$0")" && pwd)
work=$root/run/target
mvn -B -q -f "$root/pom.xml" install -DskipTests >&2
mvn -B -q -f "$root/run/pom.xml" dependency:build-classpath -Dmdep.outputFile="$work/classpath" >&2
opens=(--add-opens java.sql/java.sql=ALL-UNNAMED)
for p in java.lang java.net java.nio java.util java.lang.reflect java.io sun.nio.ch \
    java.util.concurrent java.util.concurrent.atomic java.util.regex java.text; do
  opens+=(--add-opens "java.base/$p=ALL-UNNAMED")
done
exec java "${opens[@]}" -Dderby.stream.error.file="$work/derby.log" -cp "$(cat "$work/classpath")" org.apache.hadoop.hive.cli.CliDriver \
  --hiveconf hive.metastore.schema.verification=false \
  --hiveconf datanucleus.schema.autoCreateAll=true \
  --hiveconf "javax.jdo.option.ConnectionURL=jdbc:derby:;databaseName=$work/metastore_db;create=true" \
  --hiveconf "hive.exec.scratchdir=$work/scratch" \
  --hiveconf "hive.exec.local.scratchdir=$work/local-scratch" \
  --hiveconf "hive.metastore.warehouse.dir=$work/warehouse" \
  -i "$root/run/udfs.sql" "$@"
