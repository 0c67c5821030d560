#!/bin/bash
# Unpacks the AARs' classes into the build's class folder and links src/main/res with the AARs'
# res through Debian's aapt, writing R for the app, its own library packages and every AAR.
set -e
target="$1"
base="$(cd "$(dirname "$0")/.." && pwd)"
aars="$target/aar"
gen="$target/generated-sources/r"
fixed="$target/aar-res"
mkdir -p "$target/classes" "$gen" "$fixed"
for f in "$aars"/*.aar; do
  d="${f%.aar}"; [ -d "$d" ] && [ "$d" -nt "$f" ] || { rm -rf "$d"; unzip -qo "$f" -d "$d"; }
done
res_args=()
packages="com.mivono.base:com.meltezo.cockroach:com.meltezo.player:com.baidu.mobads.tools:com.meltezo.adsdkgroup"
for dir in "$aars"/*/; do
  name=$(basename "$dir")
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$target/classes" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/versions/*' 2>/dev/null || true
  for lib in "$dir"/libs/*.jar; do [ -f "$lib" ] && unzip -qo "$lib" -d "$target/classes" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/versions/*' 2>/dev/null || true; done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages="$packages:$pkg"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    rm -rf "$fixed/$name"; cp -r "$dir/res" "$fixed/$name"
    find "$fixed/$name" -path '*values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    res_args+=(-S "$fixed/$name")
  fi
done
# SmartRefreshLayout is served for Jetifier builds: its support-library names become AndroidX ones.
[ -n "$2" ] && [ -d "$target/classes/com/scwang" ] && java -cp "$2" "$base/build/Jetify.java" "$target/classes/com/scwang"
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" \
  "${res_args[@]}" "${assets[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" --extra-packages "$packages" -F "$target/resources.ap_"
