#!/bin/bash
# Prepares a run folder for the launcher's client example: copies install/ to <target>/install and
# creates the empty data folder <target>/data. The descriptor's client module
# (com.dorviren.client.module.ClientBootstrapModuleImpl) names no dependency jar: its classes come
# from the launcher's own class path, the parent of the modules' class loader.
#   usage: examples/launcher-client/prepare.sh <target>
set -euo pipefail
here="$(cd "$(dirname "$0")" && pwd)"
target="$1"
rm -rf "$target/install" "$target/data"
mkdir -p "$target/data"
cp -r "$here/install" "$target/install"
echo "prepared $target"
