#!/usr/bin/env bash
# Does the Android build steps that Maven has no plugin for here: unpacks the AARs and the
# pull-to-refresh apklib that dependency:copy-dependencies left in target/aars, puts their classes on
# the class path (target/classes), and makes R and the resource table with Debian's aapt.
set -euo pipefail
target=$1
base=$2
aars=$target/aars
work=$target/unpacked
classes=$target/classes
gen=$target/generated-sources
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$work" "$gen/r" "$gen/apklib"
mkdir -p "$work" "$classes" "$gen/r" "$gen/apklib"
res_args=()
packages=()
manifest_package() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -n 1; }
for f in "$aars"/*.aar "$aars"/*.apklib; do
  [ -e "$f" ] || continue
  name=$(basename "$f")
  dir=$work/$name
  mkdir -p "$dir"
  unzip -q -o "$f" -d "$dir"
  case "$name" in
    *.aar)
      for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -e "$jar" ] && unzip -q -o "$jar" -d "$classes" -x 'META-INF/*' >/dev/null 2>&1
      done
      ;;
    *.apklib)
      cp -r "$dir"/src/. "$gen/apklib/"
      ;;
  esac
  has_res=no
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    has_res=yes
  fi
  if [ $has_res = yes ] || [ -s "$dir/R.txt" ]; then
    pkg=$(manifest_package "$dir/AndroidManifest.xml")
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  -I "$framework" -J "$gen/r" --extra-packages "$extra" -F "$target/resources.ap_"
mkdir -p "$classes/com/android/tools"
cat > "$classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$target/resources.ap_
PROPS
