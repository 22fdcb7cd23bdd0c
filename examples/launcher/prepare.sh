#!/bin/bash
# Prepares a run folder for the launcher example: copies install/ to <target>/install, builds the
# example module jar into <target>/install/dependencies/ under the digest file name the launcher's
# dependency store looks for, and creates the empty data folder <target>/data.
#   usage: examples/launcher/prepare.sh <launcher classes dir> <class path of libraries> <target>
# The jar holds ExampleModule (src/test/java/com/dorviren/bootstrap/example). The update check is the
# launcher's own: the updater registered in the main code's META-INF/services.
set -euo pipefail
here="$(cd "$(dirname "$0")" && pwd)"
root="$(cd "$here/../.." && pwd)"
classes="$1"; libs="$2"; target="$3"
work="$(mktemp -d)"
trap 'rm -rf "$work"' EXIT
javac -nowarn -proc:none -d "$work/classes" -cp "$classes:$libs" \
  "$root"/src/test/java/com/dorviren/bootstrap/example/ExampleModule.java
# File name = hex SHA-256 of name NUL version NUL type, as LocalFileSystemDigestFileNameResolver makes it.
name=$(printf 'example-module\x001.0.0\x00standard' | sha256sum | cut -d' ' -f1).jar
rm -rf "$target/install" "$target/data"
mkdir -p "$target/data"
cp -r "$here/install" "$target/install"
mkdir -p "$target/install/dependencies"
jar cf "$target/install/dependencies/$name" -C "$work/classes" .
echo "built $target/install/dependencies/$name"
