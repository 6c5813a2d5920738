#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin
# has copied every AAR to target/aars/ (main) and target/aars-test/ (test-only).
#  0. unpacks each to target/aar/<artifactId>/ and target/aar-test/<artifactId>/;
#  1. puts each AAR's classes.jar (and libs/*.jar) on the class path by unzipping it into
#     target/classes (main AARs) or target/test-classes (test-only AARs);
#  2. runs aapt once over the app's res/ and every AAR's res/ to write R.java for the app, for
#     every other R package the code imports (one resource set) and for each library package,
#     and the resources APK that Robolectric loads.
set -euo pipefail

basedir=${1:?usage: android-res.sh BASEDIR [TARGET]}
target=${2:-$basedir/target}
framework=/usr/share/android-framework-res/framework-res.apk

if ! command -v aapt >/dev/null || [ ! -f "$framework" ]; then
  echo "android-res.sh: needs aapt and $framework: apt-get install aapt android-framework-res" >&2
  exit 1
fi

unpack_aars() { # $1 = folder of .aar files, $2 = folder to unpack them into
  rm -rf "$2"; mkdir -p "$2"
  local aar
  for aar in "$1"/*.aar; do
    [ -f "$aar" ] || continue
    unzip -qo "$aar" -d "$2/$(basename "$aar" .aar)"
  done
}
unpack_aars "$target/aars" "$target/aar"
unpack_aars "$target/aars-test" "$target/aar-test"

unzip_classes() { # $1 = unpacked AARs folder, $2 = class output folder
  mkdir -p "$2"
  local jar
  for jar in "$1"/*/classes.jar "$1"/*/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -qqo "$jar" -d "$2"
  done
}
unzip_classes "$target/aar" "$target/classes"
unzip_classes "$target/aar-test" "$target/test-classes"

res_args=(-S "$basedir/src/main/res")
asset_args=()
[ -d "$basedir/src/main/assets" ] && asset_args+=(-A "$basedir/src/main/assets")
# the app's code imports R under these names too: one resource set, one R class each
packages=(com.fengyan.liaoleme com.ralrarel.record com.jpushlib com.meihu.beauty com.netease.nim.uikit
          com.netease.nim.demo com.ralrarel.appmodule com.ralrarel.modellib)
for aar in "$target"/aar/*/; do
  [ -f "$aar/AndroidManifest.xml" ] || continue
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    res_args+=(-S "$aar/res")
  fi
  if [ -d "$aar/assets" ] && [ -n "$(ls -A "$aar/assets")" ]; then
    asset_args+=(-A "$aar/assets")
  fi
  pkg=$(tr '\n' ' ' < "$aar/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*[[:space:]]package="\([^"]*\)".*/\1/p')
  [ -n "$pkg" ] && packages+=("$pkg")
done
extra=$(IFS=:; echo "${packages[*]}")

rm -rf "$target/generated-sources/r"
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors --no-crunch \
  -M "$basedir/src/main/AndroidManifest.xml" \
  "${res_args[@]}" ${asset_args[@]+"${asset_args[@]}"} \
  -I "$framework" \
  --extra-packages "$extra" \
  -J "$target/generated-sources/r" \
  -F "$target/resources.ap_"

# ButterKnife's R2 (the same ids, as constants) for the one class that binds through it
uikit="$target/generated-sources/r/com/netease/nim/uikit"
sed 's/^public final class R {/public final class R2 {/' "$uikit/R.java" > "$uikit/R2.java"
