#!/usr/bin/env bash
# Android resource step for the Maven build (no Android SDK / Gradle needed).
#   usage: tools/android-res.sh <target-dir> <framework-res.apk>
# Input : <target>/aar-files/*.aar       AARs copied by maven-dependency-plugin (compile scope)
#         <target>/aar-test-files/*.aar  AARs copied for test scope
#         src/main/AndroidManifest.xml, src/main/res
# Output: <target>/classes            + every AAR's classes.jar and libs/*.jar (compile classpath)
#         <target>/test-classes       + test-scope AAR classes, com/android/tools/test_config.properties
#         <target>/generated-sources/r  R.java for com.sun.wsm and every library package
#         <target>/android/resources.ap_  binary resources (resources.arsc + compiled xml + manifest)
set -euo pipefail
T=$(cd "$1" && pwd); FW=$2
APP_PKG=$(grep -o 'package="[^"]*"' src/main/AndroidManifest.xml | head -1 | cut -d'"' -f2)
[ -f "$FW" ] || { echo "missing $FW: apt-get install aapt android-framework-res" >&2; exit 1; }
command -v aapt >/dev/null || { echo "missing aapt: apt-get install aapt android-framework-res" >&2; exit 1; }

mkdir -p "$T/classes" "$T/test-classes"
unpack() { # <dir-of-.aar-files> <dest-root>: one folder per AAR
  rm -rf "$2"; mkdir -p "$2"
  [ -d "$1" ] || return 0
  for f in "$1"/*.aar; do [ -f "$f" ] && unzip -qo "$f" -d "$2/$(basename "$f" .aar)"; done; true; }
unpack "$T/aar-files" "$T/aar"
unpack "$T/aar-test-files" "$T/aar-test"
SKIP=('META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/versions/*' 'module-info.class')
explode() { # <aar-root> <dest-classes>
  for d in "$1"/*/; do
    # keep META-INF/*.kotlin_module: kotlinc finds top-level functions (bundleOf, viewModelScope, ...) through them
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$2" -x "${SKIP[@]}"
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2" -x "${SKIP[@]}"; done
  done; true; }
rm -rf "$T/aar-classes"; mkdir -p "$T/aar-classes"
[ -d "$T/aar" ] && explode "$T/aar" "$T/aar-classes"
rm -rf "$T/aar-classes/net/sourceforge/zbar"  # ZBar's binding to its native decoder: stubs/net/sourceforge/zbar stands in
[ -d "$T/aar-test" ] && explode "$T/aar-test" "$T/test-classes"

# Library res, patched for aapt v1 against the API-29 framework.
R="$T/android/libres"; rm -rf "$R"; mkdir -p "$R"
SARGS=(); PKGS=()
for d in "$T"/aar/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  n=$(basename "$d"); cp -r "$d/res" "$R/$n"
  # resource qualifiers newer than API 29 may reference framework resources aapt can't see
  find "$R/$n" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])' -exec rm -rf {} +
  find "$R/$n" -name '*.xml' -path '*/values*' -print0 | xargs -0 -r perl -pi -e '
    s/<attr\s+format="[^"]*"\s+name="(android:[^"]+)"/<attr name="$1"/g;   # re-declared framework attrs
    s/<attr\s+name="(android:[^"]+)"\s+format="[^"]*"/<attr name="$1"/g;
    s#<dimen name="([^"]+)">(-?[0-9.]+%p?)</dimen>#<item name="$1" type="dimen" format="fraction">$2</item>#g;
    s#\s*<attr name="android:lStar"\s*/>##g;
    s#<id name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g;       # <id> tag is aapt2-only'
  find "$R/$n" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r perl -pi -e '
    s/"\@id\//"\@+id\//g;                     # forward id references (aapt2 tolerates, aapt1 not)
    s/\s+android:lStar="[^"]*"//g;'
  SARGS+=(-S "$R/$n")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && PKGS+=("$p")
done
PKGS+=(com.sun.shared)  # the app's shared module, whose code imports com.sun.shared.R
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r" "$T/android"
cp src/main/AndroidManifest.xml "$T/android/AndroidManifest.xml"
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${SARGS[@]}" \
  -I "$FW" --extra-packages "$EXTRA" \
  -J "$T/generated-sources/r" -F "$T/android/resources.ap_"
set +x

# Robolectric (binary resources mode) finds everything through this file on the test classpath.
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$T/android/AndroidManifest.xml
android_resource_apk=$T/android/resources.ap_
android_custom_package=$APP_PKG
P
echo "android-res: $(ls "$T"/aar | wc -l) AARs, ${#SARGS[@]} res args, R for $APP_PKG + ${#PKGS[@]} library packages"
