#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to <build directory>/aar, their classes onto the class paths,
# and runs aapt over the app's resources, the stand-ins' resources and every library's, giving one
# R with the same ids in each package; then writes Robolectric's test_config.properties.
# Usage (from the pom): aapt.sh <build directory> <framework-res.apk>
set -e
BUILD_DIR="$1"; FRAMEWORK="$2"
mkdir -p "$BUILD_DIR/classes" "$BUILD_DIR/test-classes/com/android/tools" "$BUILD_DIR/generated-sources/r"
RES=(); PKGS=''
for scope in main test; do
  out="$BUILD_DIR/classes"; [ $scope = test ] && out="$BUILD_DIR/test-classes"
  for f in "$BUILD_DIR/aar/$scope-files"/*.aar; do
    [ -f "$f" ] || continue
    d="$BUILD_DIR/aar/$scope/$(basename "$f" .aar)"
    if [ ! -d "$d" ]; then
      mkdir -p "$d"; unzip -qo "$f" -d "$d"
      for j in "$d/classes.jar" "$d"/libs/*.jar; do
        if [ -f "$j" ]; then unzip -qo "$j" -d "$out"; fi
      done
    fi
    if [ $scope = main ]; then
      if [ -d "$d/res" ]; then RES+=(-S "$d/res"); fi
      if [ -s "$d/R.txt" ]; then
        PKGS="$PKGS$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1):"
      fi
    fi
  done
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  -S src/main/res -S stubs/res "${RES[@]}" -J "$BUILD_DIR/generated-sources/r" \
  --extra-packages "${PKGS}com.achao0721014:cn.zenderex:cn.telvirix" -F "$BUILD_DIR/resources.ap_"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.evvovio.yacht\n' \
  "$BUILD_DIR/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > "$BUILD_DIR/test-classes/com/android/tools/test_config.properties"
