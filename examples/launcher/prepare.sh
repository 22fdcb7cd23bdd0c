#!/bin/bash
# Prepares a run folder for the launcher example: copies install/ to <target>/install, builds the
# example module jar into <target>/install/dependencies/ under the digest file name the launcher's
# dependency store looks for, and creates the empty data folder <target>/data.
#   usage: examples/launcher/prepare.sh <launcher classes dir> <class path of libraries> <target>
# The jar holds ExampleModule and ExampleHeadlessUpdater (src/test/java/com/dorviren/bootstrap/example)
# and registers the updater in META-INF/services, so the launcher runs its update check.
set -euo pipefail
here="$(cd "$(dirname "$0")" && pwd)"
root="$(cd "$here/../.." && pwd)"
classes="$1"; libs="$2"; target="$3"
work="$(mktemp -d)"
trap 'rm -rf "$work"' EXIT
javac -nowarn -proc:none -d "$work/classes" -cp "$classes:$libs" \
  "$root"/src/test/java/com/dorviren/bootstrap/example/ExampleModule.java \
  "$root"/src/test/java/com/dorviren/bootstrap/example/ExampleHeadlessUpdater.java
mkdir -p "$work/classes/META-INF/services"
echo com.dorviren.bootstrap.example.ExampleHeadlessUpdater \
  > "$work/classes/META-INF/services/com.dorviren.common.application.updater.ApplicationUpdater"
# File name = hex SHA-256 of name NUL version NUL type, as LocalFileSystemDigestFileNameResolver makes it.
name=$(printf 'example-module\x001.0.0\x00standard' | sha256sum | cut -d' ' -f1).jar
rm -rf "$target/install" "$target/data"
mkdir -p "$target/data"
cp -r "$here/install" "$target/install"
mkdir -p "$target/install/dependencies"
jar cf "$target/install/dependencies/$name" -C "$work/classes" .
echo "built $target/install/dependencies/$name"
