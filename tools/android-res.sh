#!/usr/bin/env bash
# Puts the AndroidX/Play AARs on the class path and compiles the app's resources with Debian's aapt
# (see ../shared/android-build.md): unzips each AAR's classes into target/classes (test-only AARs into
# target/test-classes), rewrites the library res that aapt 1 rejects, writes R for the app and for every
# library package, and the file through which Robolectric finds the merged resources.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
APP=wtf.kyl.new_yourplanner_madebykongyinlam
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
STAMP=$T/aapt.stamp
if [ -f "$STAMP" ] && [ -z "$(find pom.xml src/main/res src/main/AndroidManifest.xml tools -newer "$STAMP" 2>/dev/null)" ]; then
  exit 0
fi
rm -rf $T/aar-unpacked $T/generated-sources/aapt
mkdir -p $T/aar-unpacked $T/classes $T/test-classes $T/generated-sources/aapt

unpack() { # aar, destination of its classes
  local aar=$1 dest=$2 name dir
  name=$(basename "$aar" .aar); dir=$T/aar-unpacked/$name
  mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$dest" -x "META-INF/*" 2>/dev/null || true
  for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$dest" -x "META-INF/*" 2>/dev/null || true; done
  return 0
}
for a in $T/aars/*.aar; do unpack "$a" $T/classes; done
for a in $T/test-aars/*.aar; do
  [ -f "$T/aars/$(basename "$a")" ] || unpack "$a" $T/test-classes
done

RES_ARGS=(); PKGS=()
for dir in $(ls -d $T/aar-unpacked/* | sort); do
  if [ -f "$dir/AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && [ "$pkg" != "$APP" ] && PKGS+=("$pkg")
  fi
  [ -d "$dir/res" ] || continue
  # folders for API 30 and later are unknown to aapt 29
  find "$dir/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?' -exec rm -rf {} +
  find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
    -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
  find "$dir/res" -name '*.xml' -not -path '*/values*' -exec sed -i -E 's#="@id/#="@+id/#g' {} +
  RES_ARGS+=(-S "$dir/res")
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" petrov.kristiyan.colorpicker | sort -u | paste -sd: -)

aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I "$FRAMEWORK" -S src/main/res "${RES_ARGS[@]}" -J $T/generated-sources/aapt \
  --extra-packages "$EXTRA" -F $T/resources.ap_

mkdir -p $T/classes/com/android/tools
cat > $T/classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$APP
PROPS
touch "$STAMP"
