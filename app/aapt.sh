#!/bin/bash
# Build step of the app module, run by Maven in generate-sources:
#  1. copies src/main/java to target/src-main, less the files named in app/excluded-sources.txt;
#  2. links src/main/res with every AAR's res through Debian's aapt (app first, then the AARs in resolution order),
#     writing R.java for com.crm.leadmanager, one R class per AAR package holding only that AAR's symbols, the
#     resources .ap_ that Robolectric loads, and Robolectric's test_config.properties.
set -euo pipefail
main=$(cd "$1" && pwd)
aars=$(cd "$2" && pwd)
target=$3
here=$(cd "$(dirname "$0")" && pwd)
framework=/usr/share/android-framework-res/framework-res.apk

rm -rf "$target/src-main"
cp -r "$main/java" "$target/src-main"
if [ -f "$here/excluded-sources.txt" ]; then
  { grep -v -E '^\s*(#|$)' "$here/excluded-sources.txt" || true; } | while read -r f; do rm -f "$target/src-main/$f"; done
fi

gen=$target/generated-sources/r
out=$target/aapt
rm -rf "$gen" "$out"; mkdir -p "$gen" "$out"
args=(-S "$main/res")
while read -r name; do
  [ -d "$aars/$name/res" ] && [ -n "$(ls -A "$aars/$name/res")" ] && args+=(-S "$aars/$name/res")
done < "$aars/order.txt"
assets=()
[ -d "$main/assets" ] && assets=(-A "$main/assets")
aapt package -f -m --auto-add-overlay -M "$main/AndroidManifest.xml" "${args[@]}" "${assets[@]}" \
  -I "$framework" -J "$gen" -F "$out/resources.ap_" --output-text-symbols "$out"

# R of each library package: that AAR's symbols, with the values of the final table.
python3 - "$aars" "$out/R.txt" "$gen" <<'PY'
import os, re, sys
aars, rtxt, gen = sys.argv[1:4]
final = {}
for line in open(rtxt):
    kind, typ, name, val = line.rstrip('\n').split(' ', 3)
    final[(typ, name)] = (kind, val)
packages = {}
for name in open(os.path.join(aars, 'order.txt')).read().split():
    d = os.path.join(aars, name)
    r, m = os.path.join(d, 'R.txt'), os.path.join(d, 'AndroidManifest.xml')
    if not (os.path.exists(r) and os.path.exists(m)):
        continue
    pkg = re.search(r'package="([^"]+)"', open(m).read()).group(1)
    if pkg == 'com.crm.leadmanager':
        continue
    syms = packages.setdefault(pkg, {})
    for line in open(r):
        parts = line.rstrip('\n').split(' ', 3)
        if len(parts) == 4 and (parts[1], parts[2]) in final:
            syms.setdefault(parts[1], {})[parts[2]] = final[(parts[1], parts[2])]
for pkg, types in packages.items():
    d = os.path.join(gen, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'R.java'), 'w') as f:
        f.write('package %s;\n\npublic final class R {\n' % pkg)
        for typ in sorted(types):
            f.write('  public static final class %s {\n' % typ)
            for name, (kind, val) in sorted(types[typ].items()):
                if kind == 'int[]':
                    val = 'new int[]' + val
                f.write('    public static final %s %s = %s;\n' % (kind, name, val))
            f.write('  }\n')
        f.write('}\n')
PY

props=$target/generated-test-resources/robolectric/com/android/tools
mkdir -p "$props"
cat > "$props/test_config.properties" <<PROPS
android_merged_manifest=$main/AndroidManifest.xml
android_resource_apk=$(cd "$out" && pwd)/resources.ap_
android_custom_package=com.crm.leadmanager
PROPS
