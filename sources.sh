#!/usr/bin/env bash
# Links every file of src/main/java into target/src, less those listed in excluded.txt (paths below
# src/main/java, one a line, # starts a comment): the files that do not compile yet. Both kotlinc and javac read target/src.
set -euo pipefail
rm -rf target/src; mkdir -p target/src
cd src/main/java
find . -type f | sed 's#^\./##' | sort | grep -vxFf <(sed 's/#.*//; s/[[:space:]]*$//; /^$/d' ../../../excluded.txt) | while read -r f; do
  mkdir -p "../../../target/src/$(dirname "$f")"; ln -s "$PWD/$f" "../../../target/src/$f"
done
