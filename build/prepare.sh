#!/usr/bin/env bash
# Build step run by maven-antrun-plugin at generate-sources (see pom.xml):
#  1. copies src/main/java into target/src, less the files the pom's excluded.sources lists;
#  2. unpacks each AAR that copy-dependencies put in target/aars, puts its classes on the
#     class path (target/classes) and fixes two values tags Debian's aapt v1 can't read;
#  3. runs aapt over the app's and the AARs' resources: R classes for every package and the
#     resource package Robolectric loads (target/resources.ap_);
#  4. writes Robolectric's test_config.properties.
set -euo pipefail
base="$1"; t="$2"; shift 2
excluded="$*"
cd "$base"
rm -rf $t/src $t/aar $t/generated-sources/r
mkdir -p $t/src $t/aar $t/generated-sources/r $t/classes $t/test-classes/com/android/tools
cp -r src/main/java/. $t/src/
for pattern in $excluded; do
  (cd "$t/src" && rm -rf -- $pattern)
done

res_args=()
packages=()
for aar in $t/aars/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir=$t/aar/$name
  mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then
    unzip -qo "$dir/classes.jar" -x 'META-INF/MANIFEST.MF' -d $t/classes 2>/dev/null || [ $? -eq 11 ]
  fi
  for jar in "$dir"/libs/*.jar; do
    [ -e "$jar" ] && { unzip -qo "$jar" -x 'META-INF/MANIFEST.MF' -d $t/classes 2>/dev/null || [ $? -eq 11 ]; }
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i \
      -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
      -e 's|<attr name="android:lStar"\s*/>|<attr name="android_lStar" format="float"/>|g' \
      -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' {} +
    # aapt v1 wants a forward id reference in a layout written as @+id
    find "$dir/res" -name '*.xml' -path '*layout*' -exec sed -i 's|"@id/|"@+id/|g' {} +
    res_args+=(-S "$dir/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
extra=$(IFS=:; echo "${packages[*]:-}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  ${extra:+--extra-packages "$extra"} \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $t/generated-sources/r -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=hr.dalnobex.indexme
PROPS
