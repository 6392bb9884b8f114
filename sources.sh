#!/usr/bin/env bash
# Links every file of src/main/java into target/src, less those listed in excluded.txt (paths below
# src/main/java, one a line, # starts a comment): the files that do not compile yet. Both kotlinc and javac read target/src.
set -euo pipefail
rm -rf target/src; mkdir -p target/src
# link DIR: links each file that standard input names (a path below DIR) into target/src.
link() {
  while read -r f; do mkdir -p "target/src/$(dirname "$f")"; ln -s "$PWD/$1/$f" "target/src/$f"; done
}
(cd src/main/java && find . -type f | sed 's#^\./##' | sort) | grep -vxFf <(sed 's/#.*//; s/[[:space:]]*$//; /^$/d' excluded.txt) | link src/main/java
# The stand-ins that main code compiles against (stubs/sceneform, stubs/arcore, stubs/blurview, stubs/marketingcloud, stubs/healthconnect) are linked in beside it.
for stub in sceneform arcore blurview marketingcloud healthconnect; do (cd "stubs/$stub" && find . -type f | sed 's#^\./##') | link "stubs/$stub"; done
# Classes compiled earlier from files that are now excluded must not stay on the class path: drop the app's
# compiled classes (target/classes also holds the libraries and the R classes, which stay).
for d in $(ls src/main/java); do
  [ "$d" = androidx ] && continue
  [ -d "target/classes/$d" ] && find "target/classes/$d" -name '*.class' ! -name 'R.class' ! -name 'R$*.class' -delete
done
rm -f target/classes/androidx/databinding/DataBinderMapperImpl*.class target/classes/androidx/databinding/DataBindingComponent.class
