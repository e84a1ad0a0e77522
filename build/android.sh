#!/usr/bin/env bash
# Run by Maven in generate-sources (pom.xml). Maven puts no AAR on a class path, so this
#  1. unpacks each AAR (target/aar-files) into target/aar and its classes.jar and bundled
#     libs/*.jar into target/android-classes,
#  2. builds the resources with aapt: the app's src/main/res over the AARs' res, giving
#     target/resources.ap_ and R classes for the app and for each AAR's package,
#  3. compiles those R classes into target/android-classes, copies that into target/classes
#     (the compile and test class path), and writes Robolectric's test_config.properties.
set -euo pipefail
FRAMEWORK=${1:-/usr/share/android-framework-res/framework-res.apk}
cd "$(dirname "$0")/.."
T=$(realpath --relative-to=. "${2:-target}")
FINAL=$T/android-classes
OUT=$T/android-classes.new   # built aside, then swapped in: other builds may be reading the old one
GEN=$T/android-gen
mkdir -p "$GEN" "$T/classes" "$T/test-classes/com/android/tools"
stamp=$T/android.stamp
inputs=$( ( (cd $T/aar-files 2>/dev/null && find . -type f -printf '%p %s\n' | sort); find src/main/res src/main/AndroidManifest.xml -type f | sort | xargs md5sum 2>/dev/null; cat "$0" build/aar-res.py) | md5sum | cut -d' ' -f1)
if [ -f "$stamp" ] && [ "$(cat $stamp)" = "$inputs" ] && [ -f $T/resources.ap_ ]; then
  cp -r "$FINAL"/. "$T/classes/"
  exit 0
fi
rm -rf "$OUT" "$GEN" $T/aar; mkdir -p "$OUT" "$GEN/r" "$GEN/res" $T/aar
for f in $T/aar-files/*.aar; do
  n=$(basename "$f" .aar)
  unzip -qo "$f" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' -d "$T/aar/$n" 2>/dev/null || true
done

for d in $T/aar/*/; do
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] && { unzip -qqo "$j" -d "$OUT" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' >/dev/null 2>&1 || [ $? -eq 11 ]; }
  done
done

# aapt reads the AARs' resources; what the Android 10 framework that aapt knows lacks is left out
# by build/aar-res.py, which copies them into $GEN/res/<aar>.
python3 build/aar-res.py "$FRAMEWORK" $T/aar "$GEN/res" > "$GEN/packages.txt"
args=(-S src/main/res)
for r in "$GEN"/res/*/; do args+=(-S "$r"); done
aapt package -f --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK" "${args[@]}" \
  -J "$GEN/r" -F $T/resources.ap_
# One R for the app and a copy for each AAR's package (what aapt's --extra-packages would write),
# and for package unnamed, whose files name the app's R without an import.
r=$(find "$GEN/r" -name R.java | head -1)
for p in ai.welneren unnamed $(cat "$GEN/packages.txt"); do
  d="$GEN/r-pkg/${p//.//}"; mkdir -p "$d"
  sed "s/^package .*;/package $p;/" "$r" > "$d/R.java"
done
find "$GEN/r-pkg" -name '*.java' > "$GEN/r-sources.txt"
javac -nowarn -d "$OUT" @"$GEN/r-sources.txt"
rm -rf "$FINAL.old"; [ -d "$FINAL" ] && mv "$FINAL" "$FINAL.old"; mv "$OUT" "$FINAL"; rm -rf "$FINAL.old"
OUT=$FINAL

cp -r "$OUT"/. "$T/classes/"
root=$(pwd)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$(realpath $T/resources.ap_)
android_merged_assets=$root/src/main/assets
android_custom_package=ai.welneren
PROPS
echo "$inputs" > "$stamp"
