#!/usr/bin/env bash
# Unpacks the AndroidX/Compose AARs (classes onto the class paths, res for aapt) and links the
# app's resources with Debian's aapt into R classes and target/resources.ap_ for Robolectric.
set -euo pipefail
target=$1
base=$(cd "$target/.." && pwd)
cd "$target"
rm -rf aar aar-test generated-sources/r
mkdir -p aar aar-test generated-sources/r classes test-classes
for f in $(find aars -name '*.aar' | sort); do
  name=$(basename "$f" .aar)
  case $f in
    */androidx/test/*|*ui-test*) dir=aar-test/$name; out=test-classes ;;
    *) dir=aar/$name; out=classes ;;
  esac
  unzip -qo "$f" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$out"; fi
done
# aapt 1 knows neither the Android 12 attribute lStar nor the short <id name=".."/> form.
find aar -path '*/res/values*' -name '*.xml' -exec sed -i \
  -e 's#<attr name="android:lStar"/>##g' \
  -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' {} +
libs=()
for res in aar/*/res; do libs+=(-S "$res"); done
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk -S "$base/src/main/res" "${libs[@]}" \
  -J generated-sources/r --custom-package ro.quarania.tirpin.truck \
  --extra-packages androidx.activity:androidx.appcompat:androidx.appcompat.resources:androidx.compose.foundation:androidx.compose.material3:androidx.compose.ui:androidx.compose.ui.graphics:androidx.core:androidx.core.viewtree:androidx.customview.poolingcontainer:androidx.fragment:androidx.lifecycle.runtime:androidx.lifecycle.viewmodel:androidx.savedstate:androidx.startup \
  -F resources.ap_
