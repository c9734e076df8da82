#!/bin/bash
# Unpacks every AAR named in target/aar-classpath.txt into target/aars/<artifactId>-<version>/ (its res/ rewritten
# from AAPT2 forms to forms Debian's AAPT1 reads), lists them in resolution order in target/aars/order.txt, and
# merges each AAR's classes.jar and libs/*.jar into target/classes, so that this module's jar carries them.
set -euo pipefail
target=$1
aars=$target/aars
classes=$target/classes
mkdir -p "$aars" "$classes"
: > "$aars/order.txt"
tr ':' '\n' < "$target/aar-classpath.txt" | while read -r aar || [ -n "$aar" ]; do
  [ -n "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir=$aars/$name
  echo "$name" >> "$aars/order.txt"
  [ -f "$dir/.done" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then
      unzip -q -o "$jar" -d "$classes" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' 2>/dev/null || [ $? -eq 11 ]
    fi
  done
  if [ -d "$dir/res" ]; then
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#="@id/#="@+id/#g' {} +
  fi
  touch "$dir/.done"
done
