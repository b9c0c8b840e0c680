#!/usr/bin/env bash
# The start command: builds, then runs the app from its launcher under Robolectric (AppRunner).
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q --no-transfer-progress test-compile dependency:build-classpath -Dmdep.outputFile=target/cp.txt
java -Drobolectric.usePreinstrumentedJars=false -cp "target/test-classes:target/classes:$(cat target/cp.txt)" \
  com.pelreria.merchant.AppRunner
