#!/usr/bin/env bash
# Unpacks each AAR, puts its classes.jar (and libs/*.jar) on the class paths, and compiles the
# app's resources with those of every AAR (Debian's aapt): R.java for the app and each library
# package, and the resource APK plus test_config.properties that Robolectric reads.
set -euo pipefail
target=$1
for f in "$target"/aar-files/*.aar; do
  a="$target/aar/$(basename "$f" .aar)"
  [ -d "$a" ] && continue
  python3 -m zipfile -e "$f" "$a"
  case $(basename "$a") in androidx.test.*) out="$target/test-classes" ;; *) out="$target/classes" ;; esac
  for j in "$a"/classes.jar "$a"/libs/*.jar; do [ -f "$j" ] && python3 -m zipfile -e "$j" "$out"; done
  [ -d "$a/res" ] && python3 build/aar-res-fix.py "$a/res"
done
aars=$(ls -d "$target"/aar/*/res | xargs -n1 dirname)
packages=$(for a in $aars; do sed -n 's/.*package="\([^"]*\)".*/\1/p' "$a/AndroidManifest.xml" | head -1; done | sort -u | paste -sd:)
overlays=$(for a in $aars; do echo "-S $a/res"; done)
mkdir -p "$target/generated-sources/r" "$target/generated-test-resources/com/android/tools"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res $overlays -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" --extra-packages "$packages" -F "$target/resources.ap_"
cat > "$target/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=uno.intersoft.pphe
PROPS
